/*
 * Asks for the overlay permission by probing first and reporting granted at once if the probe
 * succeeds. Otherwise it shows the rationale when one is set, or dispatches a bridge request with
 * code 5. This object is the bridge callback.
 */
package permission;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dallevex.permissions.Request;
import com.dallevex.permissions.bridge.BridgeRequest;
import com.dallevex.permissions.bridge.PermissionRequestDispatcher;

import source.PermissionEnvironment;

public class OverlayPermissionRequest extends PermissionRequest implements Request, BridgeRequest.Callback {

    public OverlayPermissionRequest(@NonNull PermissionEnvironment host ) {
        super(host);
    }

    @Override
    public void execute() {
        final Context context = host.getContext();
        // Unlike the fallback request, this ignores bridge support and depends only on the context
        // and the probe.
        final boolean hasPermission = context != null && canShowOverlay(context);
        if (hasPermission) {
            notifyGranted();
        } else {
            notifyDenied();
        }

    }

    @Override
    void requestPermission() {
        Context context = host.getContext();
        // Without a context the probe cannot run, so the request is denied rather than left
        // pending.
        if (context == null) {
            notifyDenied();
            return;
        }
        final boolean hasPermission = canShowOverlay(context);
        if (hasPermission) {
            notifyGranted();
            return;
        }
        if (rationale != null) {
            showRationale(this);
            return;
        }
        launchBridgeRequest();


    }

    public void launchBridgeRequest() {
        BridgeRequest bridgeRequest = new BridgeRequest(host);
        bridgeRequest.setRequestCode(5);
        bridgeRequest.setCallback(this);
        PermissionRequestDispatcher.getInstance().dispatch(bridgeRequest);
    }

}
