/*
 * Answers whether API 33 (TIRAMISU) rules apply: both the running device and the app's target SDK
 * must be at least TIRAMISU.
 */
package app.permission;

import android.content.Context;
import android.os.Build;

import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.utils.PermissionUtils;

import kotlin.Metadata;

@Metadata
public final class AndroidTargetChecker {
    public static final AndroidTargetChecker instance = new AndroidTargetChecker();

    private AndroidTargetChecker() {
    }

    /**
     * When the context is null, the target SDK is read from the application object instead.
     */
    public final boolean isTargetSdk33Plus(Context context) {
        return context == null ? Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && PermissionUtils.getTargetSdkVersion(NiMoAppApi.getApplication()) >= Build.VERSION_CODES.TIRAMISU : Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && PermissionUtils.getTargetSdkVersion(context) >= Build.VERSION_CODES.TIRAMISU;
    }
}
