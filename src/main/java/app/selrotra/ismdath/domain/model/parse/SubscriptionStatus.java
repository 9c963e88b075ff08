/*
 * Parse SubscriptionStatus row with start and end as longs, a plan name and an expired flag, which
 * is the only field with a setter.
 */
package app.selrotra.ismdath.domain.model.parse;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("SubscriptionStatus")
public class SubscriptionStatus extends ParseObject {
    /**
     * getLong gives 0 when the field is absent.
     */
    public Long getEnd() {
        return getLong("end");
    }

    public String getPlanName() {
        return getString("plan_name");
    }

    public Long getStart() {
        return getLong("start");
    }

    public Boolean isExpired() {
        return getBoolean("expired");
    }

    public void setIsExpired(boolean expired) {
        put("expired", expired);
    }
}
