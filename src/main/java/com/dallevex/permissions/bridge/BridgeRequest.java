/*
 * Holds one pending bridge request: the environment it starts from, the permissions, the request
 * code and a callback. When the environment supportsPermissionActions and its context is an
 * Activity, the constructor also keeps a weak reference to the IPermissionActions that
 * ActivityPermissionHelper returns for that activity. The setters store values as given, and
 * nothing is checked.
 */
package com.dallevex.permissions.bridge;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

import source.PermissionEnvironment;

public class BridgeRequest {

    @Nullable
    private Callback callback;

    /**
     * Held weakly so this request does not keep the actions object alive. getActions gives null if
     * it was never set or has been collected.
     */
    @Nullable
    private WeakReference<IPermissionActions> actionsRef;

    @Nullable
    private String[] permissions;

    @NonNull
    private final PermissionEnvironment source;

    /**
     * Stays 0 until setRequestCode is called.
     */
    private int requestCode;

    public BridgeRequest(@NonNull PermissionEnvironment source) {
        this.source = source;
        Context sourceTarget = this.source.getContext();
        if (this.source.supportsPermissionActions() && sourceTarget instanceof Activity) {
            actionsRef = new WeakReference<>(ActivityPermissionHelper.getActions((Activity) sourceTarget));
        }
    }

    @Nullable
    public Callback getCallback() {
        return callback;
    }

    @Nullable
    public IPermissionActions getActions() {
        return null != actionsRef ? actionsRef.get() : null;
    }

    @Nullable
    public String[] getPermissions() {
        return permissions;
    }

    @NonNull
    public PermissionEnvironment getSource() {
        return source;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void setCallback(@Nullable Callback callback) {
        this.callback = callback;
    }

    public void setPermissions(@NonNull String[] permissions) {
        this.permissions = permissions;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public interface Callback {
        void execute();
    }
}
