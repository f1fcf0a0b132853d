package im;

import android.os.Build;
import android.provider.Settings;

import com.duowan.auk.ArkValue;

/**
 * Whether the floating windows of the live screens (snack bars, the live state view, window
 * toasts) may be shown: they need the draw-over-apps permission, which the system grants from
 * Android M on and which older systems always have.
 */
public class TrackDragState {

    private static final TrackDragState INSTANCE = new TrackDragState();

    private final OverlayPermission permission = new OverlayPermission();
    private final ShowConfig showConfig = new ShowConfig();

    public static TrackDragState getInstance() {
        return INSTANCE;
    }

    public OverlayPermission getHelper() {
        return permission;
    }

    public OverlayPermission getPermissionHelper() {
        return permission;
    }

    public OverlayPermission getPermissionChecker() {
        return permission;
    }

    public ShowConfig getShowConfig() {
        return showConfig;
    }

    public static class OverlayPermission {

        public boolean hasOverlayPermission() {
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(ArkValue.gContext);
        }

        public boolean isSupported() {
            return hasOverlayPermission();
        }
    }

    /**
     * Window toasts are shown while floating windows may be; otherwise a plain toast is used.
     */
    public class ShowConfig {

        public boolean isEnabled() {
            return permission.hasOverlayPermission();
        }
    }
}
