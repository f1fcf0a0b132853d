package util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.duowan.auk.ArkValue;

import java.nio.charset.StandardCharsets;

/**
 * A second copy of some boolean settings, kept apart from the app config (UserInfoConfig keeps the
 * privacy-policy flag here as well): each value is stored Base64-encoded in its own preferences
 * file. Throws when the application context is not set yet; the callers catch it.
 */
public class Base64Util {
    private static final String PREFS_NAME = "base64_util";

    private static SharedPreferences prefs() {
        Context context = ArkValue.gContext;
        if (context == null) {
            throw new IllegalStateException("Base64Util: no application context");
        }
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The stored value, or defaultValue when the key was never written.
     */
    public static boolean getBooleanValue(String key, boolean defaultValue) {
        String stored = prefs().getString(key, null);
        if (stored == null) {
            return defaultValue;
        }
        return Boolean.parseBoolean(new String(Base64.decode(stored, Base64.NO_WRAP), StandardCharsets.UTF_8));
    }

    public static void setBooleanValue(String key, boolean value) {
        String encoded = Base64.encodeToString(String.valueOf(value).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        prefs().edit().putString(key, encoded).apply();
    }
}
