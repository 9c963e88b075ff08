/*
 * Stand-in for Splunk Mint crash reporting (com.splunk.mint is not served here). The reporting service is
 * not rebuilt: what the app hands it goes to the Android log under the tag "Mint".
 */
package com.splunk.mint;

import android.content.Context;
import android.util.Log;

public final class Mint {
    private static final String TAG = "Mint";

    private Mint() {
    }

    public static void initAndStartSession(Context context, String apiKey) {
        Log.i(TAG, "session started");
    }

    public static void addExtraData(String key, String value) {
        Log.i(TAG, key + "=" + value);
    }

    public static void logEvent(String event) {
        Log.i(TAG, String.valueOf(event));
    }

    public static void logException(Exception exception) {
        Log.w(TAG, exception);
    }

    public static void flush() {
    }
}
