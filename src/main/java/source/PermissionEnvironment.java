package source;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Where a permission request comes from (an activity, a fragment or a plain context): it gives the
 * context, starts the settings screens and tells what the app may do.
 */
public abstract class PermissionEnvironment {

    @Nullable
    public abstract Context getContext();

    public abstract boolean shouldShowRationale(@NonNull String permission);

    public abstract void startActivity(@NonNull Intent intent);

    public abstract void startActivityForResult(@NonNull Intent intent, int requestCode);

    /**
     * The target SDK the app is built for; 0 without a context.
     */
    public int getTargetSdkVersion() {
        Context context = getContext();
        return context == null ? 0 : context.getApplicationInfo().targetSdkVersion;
    }

    /**
     * Whether the app may draw over other apps: always before M, else as the system's setting says.
     */
    public boolean isEnabled() {
        Context context = getContext();
        if (context == null) {
            return false;
        }
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    public boolean isBridgeSupported() {
        return isEnabled();
    }

    /**
     * Whether permission results may be delivered to the source's activity; sources that can't
     * take them override this.
     */
    public boolean supportsPermissionActions() {
        return true;
    }
}
