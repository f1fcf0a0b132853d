/*
 * An AndroidX counterpart of the platform permission fragment. Each IPermissionActions call starts
 * its prompt or settings screen at once, with no queue, because ActivityPermissionHelper attaches
 * it with a synchronous commit before returning it. Results from onActivityResult and
 * onRequestPermissionsResult go to PermissionRequestDispatcher.handleResult by request code only.
 */
package com.dallevex.permissions.bridge;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import overlay.OverlayPermissionOpener;
import source.PermissionEnvironment;
import com.dallevex.permissions.source.SupportFragmentSource;

public final class PermissionSupportFragment extends Fragment implements IPermissionActions {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        PermissionRequestDispatcher.getInstance().handleResult(requestCode);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps the same fragment attached across activity recreation, so
        // the tag lookup keeps finding it.
        this.setRetainInstance(true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        PermissionRequestDispatcher.getInstance().handleResult(requestCode);
    }

    /**
     * Alert window and overlay requests both go through OverlayPermissionOpener, with this
     * fragment wrapped as the source.
     */
    @Override
    public void requestAlertWindow(@NonNull PermissionEnvironment param, int requestCode) {
        new OverlayPermissionOpener(new SupportFragmentSource(this)).open(requestCode);
    }

    @Override
    public void requestAppDetails(@NonNull PermissionEnvironment param, int requestCode) {
        Context context = this.getContext();
        // With no context the request is dropped, so handleResult is never called for this code.
        if (context == null) {
            return;
        }

        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        this.startActivityForResult(intent, requestCode);
    }

    @Override
    public void requestInstall(@NonNull PermissionEnvironment param, int requestCode) {
        Context context = this.getContext();
        if (context == null) {
            return;
        }

        // Below API 26 no screen opens, so this request never produces a result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            this.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void requestNotify(@NonNull PermissionEnvironment param, int requestCode) {
        Context context = this.getContext();
        if (context == null) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
            this.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void requestOverlay(@NonNull PermissionEnvironment param, int requestCode) {
        new OverlayPermissionOpener(new SupportFragmentSource(this)).open(requestCode);
    }

    @Override
    public void requestPermissions(@NonNull PermissionEnvironment param, int requestCode, @NonNull String[] permissions) {
        // Delegates to the AndroidX Fragment.requestPermissions(String[], int) overload; the
        // answer comes back through onRequestPermissionsResult above.
        this.requestPermissions(permissions, requestCode);
    }

    /**
     * TargetApi(M) suppresses lint's API warning for ACTION_MANAGE_WRITE_SETTINGS, which exists
     * from API 23.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void requestWriteSetting(@NonNull PermissionEnvironment param, int requestCode) {
        Context context = this.getContext();
        if (context == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        this.startActivityForResult(intent, requestCode);
    }
}
