/*
 * Read-only Parse view of a MenuItems row: a numeric id and priority, Arabic and English names,
 * and an active flag.
 */
package app.selrotra.ismdath.domain.model.parse;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("MenuItems")
public class MenuItem extends ParseObject {
    public Integer getMenuId() {
        return getInt("menu_id");
    }

    public String getNameArabic() {
        return getString("menu_name_ar");
    }

    public String getNameEnglish() {
        return getString("menu_name_en");
    }

    /**
     * The key is capitalised as Priority, unlike the lower-case keys; Parse keys are
     * case-sensitive.
     */
    public Integer getPriority() {
        return getInt("Priority");
    }

    public Boolean isActive() {
        return getBoolean("active");
    }
}
