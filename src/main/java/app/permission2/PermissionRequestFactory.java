/*
 * Builds permission requests for a PermissionEnvironment after checking that each requested
 * permission appears in the app manifest. The manifest list is read lazily once per process into a
 * volatile static field and shared by all instances. The request type depends on both the device
 * API level and the environment's target SDK: an API 23+ device with a 23+ target gets a
 * BridgeablePermissionRequest, and anything else gets a SimplePermissionRequest.
 */
package app.permission2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallevex.permissions.check.PermissionChecker;

import java.util.Arrays;
import java.util.List;

import permissionchecker.DefaultPermissionChecker;
import permissionchecker.OverlayPermissionChecker;
import permissionchecker.StoragePermissionChecker;

import source.PermissionEnvironment;
import permission3.BridgeablePermissionRequest;
import permission3.PermissionRequest;
import permission3.SimplePermissionRequest;

/**
 * 权限申请 Creator
 */
public class PermissionRequestFactory {

    /**
     * 常规权限校验
     */
    private static final PermissionChecker standardChecker = new DefaultPermissionChecker();
    /**
     * 存储权限校验
     */
    private static final PermissionChecker specialChecker = new StoragePermissionChecker();
    /**
     * 悬浮窗权限校验
     */
    private static final PermissionChecker extraChecker = new OverlayPermissionChecker();
    /**
     * 在 AndroidManifest.xml 中注册过的权限
     */
    @Nullable
    private static volatile List<String> registeredPermissions = null;

    @NonNull
    private final PermissionEnvironment environment;

    public PermissionRequestFactory(@NonNull PermissionEnvironment environment) {
        this.environment = environment;
    }

    /**
     * 检查指定的权限是否被注册在 AndroidManifest.xml 文件中
     */
    private static void ensureRegistered(@NonNull Context context, @NonNull String... permissions) {
        // An empty varargs call is rejected before any manifest lookup.
        if (permissions.length == 0) {
            throw new IllegalArgumentException("Please enter at least one permission.");
        }
        // This is double-checked locking: the second null test inside the lock stops two threads
        // from loading twice, and volatile publishes the loaded list to other threads.
        if (registeredPermissions == null) {
            synchronized (PermissionRequestFactory.class) {
                if (registeredPermissions == null) {
                    registeredPermissions = loadManifestPermissions(context);
                }
            }
        }

        // The field is read once so the null test and the loop see the same list. Null means the
        // manifest could not be read, so the check is skipped, and the next call tries to load it
        // again.
        List<String> registered = registeredPermissions;
        if (registered == null) {
            return;
        }

        for (String permission : permissions) {
            // Matching is exact and case-sensitive. For example, requesting CAMERA when only
            // RECORD_AUDIO is declared throws an IllegalStateException naming CAMERA.
            if (!registered.contains(permission)) {
                throw new IllegalStateException(String.format("The permission %s is not registered in AndroidManifest.xml", permission));
            }
        }
    }

    @Nullable
    private static List<String> loadManifestPermissions(@NonNull Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            String[] permissions = info.requestedPermissions;
            // This exception is caught just below, so a manifest with no permissions also ends up
            // as null, with its stack trace printed.
            if (permissions == null || permissions.length == 0) {
                throw new IllegalStateException("You don't register any permissions in the AndroidManifest.xml");
            }

            return Arrays.asList(permissions);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @NonNull
    public PermissionRequest createRequest(@NonNull String... permissions) {
        Context context = environment.getContext();
        // With no context the manifest check is skipped and the request is still built.
        if (context != null) {
            ensureRegistered(context, permissions);
        }

        // Both conditions must hold; for example, an API 30 device with target 22 still gets a
        // SimplePermissionRequest.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && environment.getTargetSdkVersion() >= Build.VERSION_CODES.M)) {
            return new BridgeablePermissionRequest(environment, permissions);
        } else {
            // 使用的技术方案在 23 以下使用的权限申请方式
            return new SimplePermissionRequest(environment, permissions);
        }
    }
}
