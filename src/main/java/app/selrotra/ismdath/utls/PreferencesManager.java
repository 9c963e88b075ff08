package app.selrotra.ismdath.utls;

import android.content.Context;
import android.content.SharedPreferences;

import app.selrotra.ismdath.domain.constant.CommonConst;

/**
 * The app's settings and check times, in one SharedPreferences file. A missing string reads "", a
 * missing long 0 (so every "last done" time counts as long ago) and a missing int -1.
 */
public final class PreferencesManager {

    private PreferencesManager() {
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(CommonConst.ALL_PURPOSE_FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        return preferences(context).getString(key, "");
    }

    public static long getLong(Context context, String key) {
        return preferences(context).getLong(key, 0L);
    }

    public static int getInt(Context context, String key) {
        return preferences(context).getInt(key, -1);
    }

    public static void set(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    public static void set(Context context, String key, long value) {
        preferences(context).edit().putLong(key, value).apply();
    }

    public static void set(Context context, String key, int value) {
        preferences(context).edit().putInt(key, value).apply();
    }

    public static void clearPreferences(Context context) {
        preferences(context).edit().clear().apply();
    }
}
