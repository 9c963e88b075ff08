/*
 * Top-level message body read by Gson. message_type can be compared with TYPE_USER_ALERT or
 * TYPE_ACTION, and there is one payload field for each type.
 */
package app.selrotra.ismdath.repository.model;

import com.google.gson.annotations.SerializedName;

public class DataPayload {
    public static final String TYPE_USER_ALERT = "user_alert";
    public static final String TYPE_ACTION = "action";

    @SerializedName("message_type")
    public String message_type;

    @SerializedName("action_payload")
    public ActionPayload action_payload;

    @SerializedName("user_alert_payload")
    public UserAleartPayload user_aleart_payload;

}
