/*
 * Reports whether overlay display is allowed for a PermissionEnvironment. On an API 23+ device
 * whose environment targets 23+, it needs both the environment's enabled flag and
 * PermissionRequest.canShowOverlay; otherwise canShowOverlay alone decides. The constructor picks
 * a FallbackPermissionRequest or an OverlayPermissionRequest using the same version test.
 */
package app.permission2;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import source.PermissionEnvironment;
import permission.FallbackPermissionRequest;
import permission.OverlayPermissionRequest;
import permission.PermissionRequest;

public class PermissionStatusChecker {

    @NonNull
    private final PermissionEnvironment environment;
    @NonNull
    private final PermissionRequest checker;

    public PermissionStatusChecker(@NonNull PermissionEnvironment environment) {
        this.environment = environment;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && environment.getTargetSdkVersion() >= Build.VERSION_CODES.M) {
            // 常规的 Android 6.0 的权限请求
            this.checker = new FallbackPermissionRequest(environment);
        } else {
            this.checker = new OverlayPermissionRequest(environment);
        }
    }

    public boolean hasPermission() {
        Context context = environment.getContext();
        // Without a context the overlay state cannot be queried, so the method reports not
        // granted.
        if (context == null) {
            return false;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && environment.getTargetSdkVersion() >= Build.VERSION_CODES.M) {
            return environment.isEnabled() && PermissionRequest.canShowOverlay(context);
        } else {
            return PermissionRequest.canShowOverlay(context);
        }
    }
}
