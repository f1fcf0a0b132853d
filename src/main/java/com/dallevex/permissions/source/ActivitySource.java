/*
 * Adapts an Activity to PermissionEnvironment: the context, the rationale check and both activity
 * starts go straight to the wrapped activity, which is held for the whole life of the source.
 */
package com.dallevex.permissions.source;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import source.PermissionEnvironment;

/**
 * <p>Use an {@link Activity}.</p>
 */
public class ActivitySource extends PermissionEnvironment {

    @NonNull
    private final Activity mActivity;

    public ActivitySource(@NonNull Activity activity) {
        this.mActivity = activity;
    }

    @Override
    @Nullable
    public Context getContext() {
        return mActivity;
    }

    @Override
    public boolean shouldShowRationale(@NonNull String permission) {
        // Runtime permissions and this Activity method exist only from API 23 (M), so older
        // devices get false and no rationale is shown.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return false;
        return mActivity.shouldShowRequestPermissionRationale(permission);
    }

    @Override
    public void startActivity(@NonNull Intent intent) {
        mActivity.startActivity(intent);
    }

    @Override
    public void startActivityForResult(@NonNull Intent intent, int requestCode) {
        mActivity.startActivityForResult(intent, requestCode);
    }
}
