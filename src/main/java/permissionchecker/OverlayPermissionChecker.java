package permissionchecker;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;

/**
 * Like the default check, but the overlay permission is read from the system's draw-over-apps
 * setting, which is where it is granted.
 */
public class OverlayPermissionChecker extends DefaultPermissionChecker {

    @Override
    boolean hasPermission(@NonNull Context context, @NonNull String permission) {
        if (Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission)) {
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
        }
        return super.hasPermission(context, permission);
    }
}
