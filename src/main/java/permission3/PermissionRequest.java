package permission3;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallevex.permissions.Action;
import permission2.Permission;
import source.PermissionEnvironment;

/**
 * 权限请求抽象
 *
 * 管理请求的权限列表与回调结果并切换到主线程执行实际申请。
 */
public abstract class PermissionRequest {
    /**
     * The action run when only when all of request permissions have granted.
     */
    @Nullable
    Action<Void> grantedAction;

    /**
     * The action run when only when there is any of request permissions have denied.
     */
    @Nullable
    Action<Void> deniedAction;

    /**
     * The action run for every permission of request permissions has check result.
     */
    @Nullable
    Action<Permission> resultAction;

    /**
     * Defaults to true, so execute uses the overlay checker unless this is cleared.
     */
    boolean useOverlayChecker = true;

    @NonNull
    final PermissionEnvironment environment;
    /**
     * The permissions will be requested.
     */
    @Nullable
    String[] permissions;

    @NonNull
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private Runnable startRunnable = new Runnable() {
        @Override
        public void run() {
            doRequest();
        }
    };

    PermissionRequest(@NonNull PermissionEnvironment environment, @NonNull String... permissions) {
        this.environment = environment;
        // The varargs array is stored as given.
        this.permissions = permissions;
    }

    /**
     * add error callback
     */
    @NonNull
    public PermissionRequest setDeniedAction(@Nullable Action<Void> action) {
        deniedAction = action;
        return this;
    }

    /**
     * add success callback
     */
    @NonNull
    public PermissionRequest setGrantedAction(@Nullable Action<Void> action) {
        grantedAction = action;
        return this;
    }

    public final void start() {
        // On the main thread the request runs synchronously, so callbacks may fire before start
        // returns. Otherwise it is posted and runs later.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            doRequest();
        } else {
            mainHandler.post(startRunnable);
        }
    }

    @MainThread
    abstract void doRequest();
}
