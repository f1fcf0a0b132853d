/*
 * Adapts a platform Fragment to PermissionEnvironment by forwarding each call to the fragment, so
 * a result from startActivityForResult comes back to that fragment rather than to its activity.
 */
package com.dallevex.permissions.source;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import source.PermissionEnvironment;

/**
 * <p>Use a platform {@link Fragment}.</p>
 */
public class FragmentSource extends PermissionEnvironment {

    @NonNull
    private final Fragment mFragment;

    public FragmentSource(@NonNull Fragment fragment) {
        this.mFragment = fragment;
    }

    @Override
    @Nullable
    public Context getContext() {
        // This is the hosting activity, which is null while the fragment is not attached.
        return mFragment.getActivity();
    }

    @Override
    public boolean shouldShowRationale(@NonNull String permission) {
        // The platform Fragment's rationale method exists only from API 23, so older devices get
        // false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return false;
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
