/*
 * Checks permissions one by one in two steps: the package-manager grant, then, for a permission
 * that maps to an app-op, the op mode noted for this package, so a refused op denies even a
 * granted permission; subclasses override hasPermission for special cases.
 */
package permissionchecker;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.dallevex.permissions.check.PermissionChecker;

/**
 * A permission counts as held when it is granted and, where it maps to an app-op, the op is not
 * refused. Before M every permission is held from install.
 */
public class DefaultPermissionChecker implements PermissionChecker {

    @Override
    public boolean hasPermissions(@NonNull Context context, @NonNull String... permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        // Stops at the first permission not held; an empty list passes.
        for (String permission : permissions) {
            if (!hasPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    boolean hasPermission(@NonNull Context context, @NonNull String permission) {
        if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        String op = AppOpsManager.permissionToOp(permission);
        // A permission without an app-op rests on the grant alone.
        if (op == null) {
            return true;
        }
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // If the app-ops service is unavailable, the grant alone decides.
        if (appOps == null) {
            return true;
        }
        // Returns a mode instead of throwing; modes such as MODE_IGNORED or MODE_ERRORED deny.
        int mode = appOps.noteProxyOpNoThrow(op, context.getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED || mode == AppOpsManager.MODE_DEFAULT;
    }
}
