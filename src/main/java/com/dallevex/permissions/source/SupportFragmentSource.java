/*
 * Adapts an androidx Fragment to PermissionEnvironment by forwarding each call to it; unlike the
 * platform fragment source, it makes no SDK version check of its own.
 */
package com.dallevex.permissions.source;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import source.PermissionEnvironment;

/**
 * <p>Use an androidx {@link Fragment}.</p>
 */
public class SupportFragmentSource extends PermissionEnvironment {

    @NonNull
    private final Fragment mFragment;

    public SupportFragmentSource(@NonNull Fragment fragment) {
        this.mFragment = fragment;
    }

    @Override
    @Nullable
    public Context getContext() {
        // Null while the fragment is not attached to a host.
        return mFragment.getContext();
    }

    @Override
    public boolean shouldShowRationale(@NonNull String permission) {
        // The androidx fragment forwards this to its host and returns false when it has none.
        return mFragment.shouldShowRequestPermissionRationale(permission);
    }

    @Override
    public void startActivity(@NonNull Intent intent) {
        mFragment.startActivity(intent);
    }

    @Override
    public void startActivityForResult(@NonNull Intent intent, int requestCode) {
        mFragment.startActivityForResult(intent, requestCode);
    }
}
