/*
 * Holds the action part of a message that Gson reads from JSON: an action name and an installation
 * id to exclude. The three constants are the action names the code defines, and toString prints
 * both fields.
 */
package app.selrotra.ismdath.repository.model;

import com.google.gson.annotations.SerializedName;

public class ActionPayload {
    public static final String ACTION_CHECK_FOR_UPDATE = "action_check_for_update";
    public static final String ACTION_TARGETED_LOGOUT = "action_targeted_logout";
    public static final String ACTION_MASS_LOGOUT = "action_mass_logout";

    @SerializedName("action")
    public String action;
    @SerializedName("exclude_installation_id")
    public String exclude_installation_id;


    @Override
    public String toString() {
        return "ActionPayload{" +
                "action='" + action + '\'' +
                ", exculdeInstallationId='" + exclude_installation_id + '\'' +
                '}';
    }
}
