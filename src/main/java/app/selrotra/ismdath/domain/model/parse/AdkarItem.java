/*
 * Read-only Parse view of an AdkarItem row: its text data, a numeric id, Arabic and English names,
 * an active flag and an md5 string.
 */
package app.selrotra.ismdath.domain.model.parse;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("AdkarItem")
public class AdkarItem extends ParseObject {
    public String data() {
        return getString("data");
    }

    /**
     * Parse's getInt gives 0 for a missing field, so a missing ItemId reads as 0 here and in
     * getPriority.
     */
    public Integer getMenuId() {
        return getInt("ItemId");
    }

    public String getNameArabic() {
        return getString("ItemNameAr");
    }

    public String getNameEnglish() {
        return getString("ItemNameEn");
    }

    public Integer getPriority() {
        return getInt("ItemId");
    }

    public Boolean isActive() {
        return getBoolean("active");
    }

    public String md5() {
        return getString("md5");
    }
}
