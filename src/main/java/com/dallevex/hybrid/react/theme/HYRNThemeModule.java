/*
 * Exposes the current light or dark theme to React Native as the constant "currentTheme", read
 * from the night bits of the resources configuration.
 */
package com.dallevex.hybrid.react.theme;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.Nullable;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.common.MapBuilder;
import com.dallevex.hybrid.react.HYReact;
import com.dallevex.hybrid.react.ReactLog;

import java.util.Map;

public class HYRNThemeModule extends ReactContextBaseJavaModule {

    private final static String TAG = "HYRNThemeModule";

    private final static String REACT_CLASS = "HYRNThemeModule";

    public HYRNThemeModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return REACT_CLASS;
    }

    @Nullable
    @Override
    public Map<String, Object> getConstants() {

        // Prefers the current activity, then the React application context, then the app; if all
        // are null the resulting exception is caught and "light" is returned.
        Context context = getCurrentActivity();
        if (context == null) context = getReactApplicationContext();
        if (context == null) context = HYReact.getApplication();
        final int uiMode;
        try {
            final Configuration configuration = context.getResources().getConfiguration();
            // Masking keeps only the night bits, e.g. uiMode 0x21 gives 0x20 (UI_MODE_NIGHT_YES).
            uiMode = configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        } catch (Exception e) {
            ReactLog.error(TAG, "get uiMode failed %s", e);
            return MapBuilder.<String, Object>of("currentTheme", "light");
        }

        return MapBuilder.<String, Object>of("currentTheme", isDarkMode(uiMode) ? "dark" : "light");
    }

    // 只有明确为非夜间模式时才是浅色主题
    private boolean isDarkMode(int uiMode) {
        // UI_MODE_NIGHT_UNDEFINED (0) also counts as dark here.
        return uiMode != Configuration.UI_MODE_NIGHT_NO;
    }
}
