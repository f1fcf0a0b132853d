/*
 * A process-wide singleton that gives each BridgeRequest a fresh request code and stores it under
 * that code. It then forwards the request by type, either to the request's own IPermissionActions
 * or to BridgeActivity. When a fragment reports a result for that code, handleResult removes the
 * stored request and runs its callback. The counter and SparseArray have no locking; dispatch and
 * handleResult are marked for the main thread.
 */
package com.dallevex.permissions.bridge;

import android.util.SparseArray;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public final class PermissionRequestDispatcher {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    private static volatile PermissionRequestDispatcher instance = null;

    @NonNull
    public static PermissionRequestDispatcher getInstance() {
        if (instance == null) {
            synchronized (PermissionRequestDispatcher.class) {
                if (instance == null) {
                    instance = new PermissionRequestDispatcher();
                }
            }
        }
        return instance;
    }

    /**
     * Incremented before each dispatch, so the first request gets code 1, the next 2, and so on.
     */
    private int lastRequestCode = 0;

    @NonNull
    private final SparseArray<BridgeRequest> requests = new SparseArray<>();

    private PermissionRequestDispatcher() {
    }

    private void dispatchToActivity(@NonNull BridgeRequest request) {
        // The new code is stored first so handleResult can find the request by it. Below,
        // request.getRequestCode() is the request type (1 to 7), not this code; the target
        // receives lastRequestCode.
        int requestCode = ++this.lastRequestCode;
        this.requests.put(requestCode, request);

        switch (request.getRequestCode()) {
            case 2:
                String[] permissions = request.getPermissions();
                if (permissions == null) {
                    // A permission request without a permission list is dropped and its slot is
                    // freed again, so no callback runs.
                    this.requests.delete(lastRequestCode);
                    return;
                }
                BridgeActivity.requestPermissions(request.getSource(), this.lastRequestCode, permissions);
                break;
            case 1:
                BridgeActivity.requestAppDetails(request.getSource(), this.lastRequestCode);
                break;
            case 3:
                BridgeActivity.requestInstall(request.getSource(), this.lastRequestCode);
                break;
            case 4:
                BridgeActivity.requestOverlay(request.getSource(), this.lastRequestCode);
                break;
            case 7:
                BridgeActivity.requestWriteSetting(request.getSource(), this.lastRequestCode);
                break;
            case 5:
                BridgeActivity.requestAlertWindow(request.getSource(), this.lastRequestCode);
                break;
            case 6:
                BridgeActivity.requestNotify(request.getSource(), this.lastRequestCode);
                break;
            default:
                break;
        }
    }

    private void dispatchToActions(@NonNull IPermissionActions actions, @NonNull BridgeRequest request) {
        // Same numbering and storage as dispatchToActivity, but the request goes to the fragment
        // supplied with the request.
        int requestCode = ++this.lastRequestCode;
        this.requests.put(requestCode, request);

        switch (request.getRequestCode()) {
            case 1:
                actions.requestAppDetails(request.getSource(), this.lastRequestCode);
                break;
            case 2:
                String[] permissions = request.getPermissions();
                if (permissions == null) {
                    this.requests.delete(lastRequestCode);
                    return;
                }
                actions.requestPermissions(request.getSource(), this.lastRequestCode, permissions);
                break;
            case 3:
                actions.requestInstall(request.getSource(), this.lastRequestCode);
                break;
            case 4:
                actions.requestOverlay(request.getSource(), this.lastRequestCode);
                break;
            case 7:
                actions.requestWriteSetting(request.getSource(), this.lastRequestCode);
                break;
            case 5:
                actions.requestAlertWindow(request.getSource(), this.lastRequestCode);
                break;
            case 6:
                actions.requestNotify(request.getSource(), this.lastRequestCode);
                break;
            default:
                break;
        }
    }

    @MainThread
    public void dispatch(@NonNull BridgeRequest request) {
        // A request that carries its own actions targets that fragment; otherwise BridgeActivity
        // hosts it.
        IPermissionActions actions = request.getActions();
        if (actions != null) {
            this.dispatchToActions(actions, request);
        } else {
            this.dispatchToActivity(request);
        }
    }

    @MainThread
    void handleResult(int requestCode) {
        BridgeRequest request = this.requests.get(requestCode);
        // Removing the entry before running the callback means a repeated report for the same code
        // finds null. For example, code 5 runs its callback once, and a second result for 5 does
        // nothing.
        this.requests.delete(requestCode);

        if (request != null) {
            if (request.getCallback() != null) {
                // The callback carries no grant data; the callback has to query the current permission
                // state itself.
                request.getCallback().execute();
            }
        }
    }
}
