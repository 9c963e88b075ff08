/*
 * Stand-in for Parse's FCM module (com.parse.fcm is not served here): register() does what the app needs
 * of it, putting the FCM token on this device's ParseInstallation and saving it.
 */
package com.parse.fcm;

import com.parse.ParseInstallation;

public final class ParseFCM {

    private ParseFCM() {
    }

    public static void register(String token) {
        ParseInstallation installation = ParseInstallation.getCurrentInstallation();
        installation.setDeviceToken(token);
        installation.setPushType("gcm");
        installation.saveInBackground();
    }
}
