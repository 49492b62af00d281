/*
 * Static accessors over one private SharedPreferences file. Each call fetches the file by name
 * from the given Context, so no instance is needed and every accessor reads or writes the same
 * store.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

//SharedPreferences 管理区，key - value , getter/setter
public class StormPrefs {
    private static final String KEYS_STORM_CLEAN_SP = "keys_storm_clean_sp";
    private static final String KEY_FIRST_START = "key_first_start";
    private static final String KEY_AD_ENABLE = "key_ad_enable";
    private static final String KEY_NOTIFICATION_SHOW_TIME = "key_notification_show_time";
    private static final String KEY_CLEAN_CACHE = "key_clean_cache";

    public static boolean isFirstStart(Context context) {

        SharedPreferences sp = context.getSharedPreferences(KEYS_STORM_CLEAN_SP, Context.MODE_PRIVATE);

        // Reads true until false is stored under this key.
        return sp.getBoolean(KEY_FIRST_START, true);
    }

    public static boolean isAdEnabled(Context context) {

        SharedPreferences sp = context.getSharedPreferences(KEYS_STORM_CLEAN_SP, Context.MODE_PRIVATE);

        // An absent value means ads are off.
        return sp.getBoolean(KEY_AD_ENABLE, false);
    }

    public static void setNotificationShowTime(Context context, long milliseconds) {
        SharedPreferences sp = context.getSharedPreferences(KEYS_STORM_CLEAN_SP, Context.MODE_PRIVATE);

        // apply updates the in-memory values at once and writes to disk asynchronously, giving no
        // success result.
        sp.edit().putLong(KEY_NOTIFICATION_SHOW_TIME, milliseconds).apply();
    }

    public static long getCleanedSize(Context context) {

        SharedPreferences sp = context.getSharedPreferences(KEYS_STORM_CLEAN_SP, Context.MODE_PRIVATE);

        // Returns 0 when no cleaned size was ever stored, so callers must treat 0 as never cleaned.
        return sp.getLong(KEY_CLEAN_CACHE, 0);
    }



}
