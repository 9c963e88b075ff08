/*
 * Read-only Parse view of a Plans row: plan_id, cost and validity as ints, a name and an active
 * flag. Missing numbers read as 0 and a missing flag as false.
 */
package app.selrotra.ismdath.domain.model.parse;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("Plans")
public class Plan extends ParseObject {
    public Integer getCost() {
        return getInt("cost");
    }

    public String getName() {
        return getString("name");
    }

    public Integer getPlanId() {
        return getInt("plan_id");
    }

    public Integer getValidity() {
        return getInt("validity");
    }
    
    public Boolean isActive() {
        return getBoolean("active");
    }
}
