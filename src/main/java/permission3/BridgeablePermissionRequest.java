/*
 * Checks a set of permissions and, for those not yet held, shows a rationale or dispatches a
 * BridgeRequest to ask for them, then reports through the granted, denied or no-rationale action.
 * doRequest is the entry point, run by the base class on the main thread. It collects denied
 * permissions into pendingPermissions with the default checker, and launchBridgeRequest later
 * reads that list. execute does the final check, using the overlay checker while useOverlayChecker
 * is set, and is the only place per-permission results reach resultAction.
 */
package permission3;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallevex.permissions.Action;
import com.dallevex.permissions.Rationale;
import com.dallevex.permissions.Request;
import com.dallevex.permissions.bridge.BridgeRequest;
import com.dallevex.permissions.bridge.PermissionRequestDispatcher;
import com.dallevex.permissions.check.PermissionChecker;

import java.util.ArrayList;
import java.util.List;

import permissionchecker.DefaultPermissionChecker;
import permissionchecker.OverlayPermissionChecker;
import permission2.Permission;
import source.PermissionEnvironment;

/**
 * 桥接权限请求实现
 *
 * 通过捕捉权限状态、弹出说明并在需要时跳转桥接页完成授权流程。
 */
public class BridgeablePermissionRequest extends PermissionRequest implements Request, BridgeRequest.Callback {
    /**
     * Shared by every instance; execute picks one of the two on each call.
     */
    private final static PermissionChecker sDefaultChecker = new DefaultPermissionChecker();
    private final static PermissionChecker sOverlayChecker = new OverlayPermissionChecker();

    /**
     * Run instead of the denied action when no denied permission needs a rationale.
     */
    @Nullable
    private Action<Void> noRationaleAction;
    /**
     * Rationale.
     */
    @Nullable
    private Rationale<List<String>> rationale;

    /**
     * Denied permissions from the latest doRequest, cleared at its start so leftovers from an
     * earlier run are never bridged; an empty list makes launchBridgeRequest call execute instead.
     */
    @NonNull
    private final List<String> pendingPermissions = new ArrayList<>();

    public BridgeablePermissionRequest(@NonNull PermissionEnvironment environment, @NonNull String... permissions) {
        super(environment, permissions);
    }

    @NonNull
    private static List<String> checkPermissions(@NonNull PermissionChecker checker, @NonNull Context context, @Nullable Action<Permission> resultAction, @NonNull String... permissions) {
        // Returns denied permissions in input order, so a duplicate denied permission appears
        // twice; resultAction, when given, is told about every permission, granted or not.
        List<String> deniedPermissions = new ArrayList<>(1);
        boolean hasPermission;
        for (String permission : permissions) {
            hasPermission = checker.hasPermissions(context, permission);
            if (!hasPermission) deniedPermissions.add(permission);

            if (resultAction != null)
                resultAction.apply(new Permission(permission, hasPermission));
        }
        return deniedPermissions;
    }

    @NonNull
    private static List<String> filterRationalePermissions(@NonNull PermissionEnvironment environment, @NonNull List<String> permissions) {
        // Keeps input order; emptiness of the result picks rationale or direct bridge, and which
        // denied callback runs.
        List<String> rationalePermissions = new ArrayList<>(1);
        for (String permission : permissions) {
            if (environment.shouldShowRationale(permission)) {
                rationalePermissions.add(permission);
            }
        }
        return rationalePermissions;
    }

    private void handleDenied(@NonNull List<String> deniedPermissions) {
        // noRationaleAction wins only when no denied permission should show a rationale, e.g.
        // CAMERA denied with shouldShowRationale false runs noRationaleAction and skips
        // deniedAction; if neither action is set nothing runs.
        if (noRationaleAction != null && filterRationalePermissions(environment, deniedPermissions).isEmpty()) {
            noRationaleAction.apply(null);
        } else if (deniedAction != null) {
            deniedAction.apply(null);
        }
    }

    private void onAllGranted() {
        if (grantedAction != null) {
            grantedAction.apply(null);
        }
    }

    @Override
    public void execute() {
        Context context = environment.getContext();
        // A missing context ends the request silently, with no callback.
        if (context == null) return;
        if (permissions == null) return;
        PermissionChecker permissionChecker = useOverlayChecker ? sOverlayChecker : sDefaultChecker;
        List<String> deniedPermissions = checkPermissions(permissionChecker, context, resultAction, permissions);
        if (deniedPermissions.isEmpty()) {
            onAllGranted();
        } else {
            handleDenied(deniedPermissions);
        }
    }

    @Override
    void doRequest() {
        Context context = environment.getContext();
        if (context == null) return;
        if (null == permissions)
            throw new RuntimeException("the permissions must not be null.");

        //判断权限，获取被拒绝权限
        pendingPermissions.clear();
        // No resultAction here, so per-permission results are reported once, by execute.
        List<String> deniedPermissions = checkPermissions(sDefaultChecker, context, null, permissions);
        if (deniedPermissions.isEmpty()) {
            // Everything already held: skip rationale and bridge and let execute run the
            // callbacks.
            execute();
        } else {
            pendingPermissions.addAll(deniedPermissions);
            //需要获取权限说明的权限
            List<String> rationalePermissions = filterRationalePermissions(environment, pendingPermissions);
            //需要授权说明的权限
            if (!rationalePermissions.isEmpty() && rationale != null) {
                // This object is handed to the rationale and nothing more happens here, so the
                // flow continues only if the rationale calls back into it.
                rationale.showRationale(context, rationalePermissions, this);
            } else {
                launchBridgeRequest();
            }
        }
    }

    public void launchBridgeRequest() {
        if (!pendingPermissions.isEmpty()) {
            // The bridge gets an array copy of the pending list and this object as its callback.
            BridgeRequest bridgeRequest = new BridgeRequest(environment);
            bridgeRequest.setRequestCode(2);
            bridgeRequest.setCallback(this);
            bridgeRequest.setPermissions(pendingPermissions.toArray(new String[0]));
            PermissionRequestDispatcher.getInstance().dispatch(bridgeRequest);
        } else {
            execute();
        }
    }
}
