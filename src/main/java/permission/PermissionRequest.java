/*
 * Base for permission requests tied to a PermissionEnvironment. Subclasses decide in
 * requestPermission how to ask, then finish through notifyGranted or notifyDenied, which run the
 * optional callbacks. canShowOverlay gives them a static test of overlay rights that shows a real
 * dialog.
 */
package permission;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallevex.permissions.Action;
import com.dallevex.permissions.R;
import com.dallevex.permissions.Rationale;
import com.dallevex.permissions.Request;

import java.io.File;

import source.PermissionEnvironment;

public abstract class PermissionRequest {
    @Nullable
    Rationale<File> rationale;
    @NonNull
    final PermissionEnvironment host;
    @Nullable
    private Action<Void> grantCallback;
    @Nullable
    private Action<Void> denyCallback;
    @NonNull
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable requestRunnable = new Runnable() {
        @Override
        public void run() {
            requestPermission();
        }
    };

    PermissionRequest(@NonNull PermissionEnvironment host) {
        this.host = host;
    }

    @MainThread
    abstract void requestPermission();

    // Probes the overlay permission by briefly showing a system-type dialog.
    public static boolean canShowOverlay(@NonNull Context context) {
        // A true result needs show to return normally; any exception, such as the window manager
        // refusing the type, gives false.
        Dialog dialog = null;
        boolean isSuccess = false;
        try {
            dialog = new Dialog(context, R.style.HyzsPermissions_Theme);
            final int type;
            // From API 26 the overlay window type is TYPE_APPLICATION_OVERLAY; earlier releases
            // use TYPE_SYSTEM_ERROR.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
            }
            Window window = dialog.getWindow();
            // If the dialog has no window, no type is set and show can still succeed, giving true.
            if (window != null) {
                window.setType(type);
            }
            dialog.show();
            isSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
            isSuccess = false;
        } finally {
            // Dismisses in finally so the probe dialog does not stay on screen, whether show
            // succeeded or threw.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        return isSuccess;
    }

    final void notifyDenied() {
        if (denyCallback != null) {
            denyCallback.apply(null);
        }
    }

    final void notifyGranted() {
        if (grantCallback != null) {
            grantCallback.apply(null);
        }
    }

    /**
     * Without a context it returns silently, so neither callback fires; otherwise the rationale
     * gets null data and this request.
     */
    final void showRationale(@NonNull Request request) {
        if (host.getContext() == null) {
            return;
        }
        if (rationale != null) {
            rationale.showRationale(host.getContext(), null, request);
        }
    }
}
