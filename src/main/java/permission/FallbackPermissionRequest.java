/*
 * Checks overlay permission only when the environment supports the bridge. Otherwise it shows the
 * rationale if one is set, or dispatches a bridge request with code 4. This object serves as both
 * the rationale's request and the bridge callback.
 */
package permission;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dallevex.permissions.Request;
import com.dallevex.permissions.bridge.BridgeRequest;
import com.dallevex.permissions.bridge.PermissionRequestDispatcher;

import source.PermissionEnvironment;

public class FallbackPermissionRequest extends PermissionRequest implements Request, BridgeRequest.Callback {

    public FallbackPermissionRequest(@NonNull PermissionEnvironment host) {
        super(host);
    }

    @Override
    public void execute() {
        final Context context = host.getContext();
        // When isBridgeSupported is false this is false without probing, so execute then always
        // reports denial.
        final boolean hasPermission = host.isBridgeSupported() && context != null && canShowOverlay(context);
        if (hasPermission) {
            notifyGranted();
        } else {
            notifyDenied();
        }
    }

    @Override
    void requestPermission() {
        // With bridge support, the result is decided at once by execute.
        if (host.isBridgeSupported()) {
            execute();
        } else if (rationale != null) {
            showRationale(this);
        } else {
            launchBridgeRequest();
        }

    }

    public void launchBridgeRequest() {
        BridgeRequest bridgeRequest = new BridgeRequest(host);
        // Code 4 keeps this request apart from the overlay request, which uses 5.
        bridgeRequest.setRequestCode(4);
        bridgeRequest.setCallback(this);
        PermissionRequestDispatcher.getInstance().dispatch(bridgeRequest);
    }

}
