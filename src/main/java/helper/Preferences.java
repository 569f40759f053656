/*
 * Wraps one private SharedPreferences file named "settings" with typed save and read pairs. Every
 * save uses apply, which updates the in-memory values at once and writes to disk later, so a read
 * straight after a save already sees the new value.
 */
package helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preference store; absent keys read as 0, false or "" (ads default to on).
 */
public class Preferences {

    /**
     * Every helper goes through this lookup, so all keys share a single file whichever Context is
     * passed.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public static void saveString(String key, String value, Context context) {
        // apply returns before the disk write and does not report a failed write.
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getString(String key, Context context) {
        return prefs(context).getString(key, "");
    }

    public static void saveInteger(String key, int value, Context context) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static int getInteger(String key, Context context) {
        return prefs(context).getInt(key, 0);
    }

    public static void saveLong(String key, long value, Context context) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public static long getLong(String key, Context context) {
        return prefs(context).getLong(key, 0);
    }

    public static void saveBoolean(String key, boolean value, Context context) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, Context context) {
        return prefs(context).getBoolean(key, false);
    }

    /**
     * Differs from getBoolean only in its default: an unsaved key reads true, so ads stay on until
     * "statusAd" is saved as false.
     */
    public static boolean getBooleanAds(String key, Context context) {
        return prefs(context).getBoolean(key, true);
    }
}
