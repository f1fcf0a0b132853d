/*
 * Checks each requested permission with a shared storage checker and at once runs grantedAction if
 * none is denied or deniedAction otherwise, with no rationale or bridge step; per-permission
 * results go to resultAction.
 */
package permission3;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.dallevex.permissions.check.PermissionChecker;

import java.util.ArrayList;
import java.util.List;

import permissionchecker.StoragePermissionChecker;
import permission2.Permission;
import source.PermissionEnvironment;

/**
 * 基础权限请求实现
 *
 * 直接批量校验权限，不走桥接逻辑。
 */
public class SimplePermissionRequest extends PermissionRequest {
    private final static PermissionChecker sStorageChecker = new StoragePermissionChecker();

    public SimplePermissionRequest(@NonNull PermissionEnvironment environment, @NonNull String... permissions) {
        super(environment, permissions);
    }

    @Override
    void doRequest() {
        Context context = environment.getContext();
        // No context returns without any callback, whereas null permissions throw.
        if (context == null) return;
        if (null == permissions) {
            throw new RuntimeException("the permissions must not be null.");
        }
        List<String> deniedPermissions = new ArrayList<>(1);
        String manufacturer = Build.MANUFACTURER;
        // On devices whose Build.MANUFACTURER matches either of these two strings, ignoring case,
        // the loop is skipped: deniedPermissions stays empty, so grantedAction runs with no check
        // and resultAction is never called.
        boolean isOppo = "oppo".equalsIgnoreCase(manufacturer);
        boolean isVivo = "vivo".equalsIgnoreCase(manufacturer);
        if (!isOppo && !isVivo) {
            //判断权限，获取被拒绝权限
            for (String permission : permissions) {
                boolean hasPermission = sStorageChecker.hasPermissions(context, permission);
                if (!hasPermission) {
                    deniedPermissions.add(permission);
                }
                if (resultAction != null) {
                    resultAction.apply(new Permission(permission, hasPermission));
                }
            }
        }
        // A single denied permission is enough to choose deniedAction.
        if (deniedPermissions.isEmpty()) {
            if (grantedAction != null) {
                grantedAction.apply(null);
            }
        } else {
            if (deniedAction != null) {
                deniedAction.apply(null);
            }
        }
    }
}
