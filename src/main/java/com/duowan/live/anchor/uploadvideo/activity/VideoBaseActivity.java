/*
 * Base for video screens that share a startup check, a delayed loading dialog and
 * storage-permission handling. onCreate closes the screen when ArkValue.gContext is missing;
 * otherwise it shows, below API 26, an alert whose button calls onBackPressed. Loading requests go
 * through one LoadDelayHelper, whose onLoadingState callback creates and shows the dialog on the
 * UI thread; finish dismisses the dialog and onDestroy resets the helper.
 * checkAndRequestPermissions requests only the missing read permissions with code 1000, and
 * onRequestPermissionsResult forwards the answer to the same PermissionRequest.
 */
package com.duowan.live.anchor.uploadvideo.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.duowan.auk.ArkValue;
import com.duowan.auk.util.L;
import com.duowan.live.anchor.uploadvideo.albums.utils.PermissionUtil;
import com.duowan.live.anchor.uploadvideo.base.BaseFragmentActivity;
import com.duowan.live.anchor.uploadvideo.widget.LoadDelayHelper;
import com.duowan.live.anchor.uploadvideo.widget.VeLoadingDialog;
import com.duowan.live.common.widget.LiveAlert;
import com.dallevex.live.videoedit.core.R;

import java.util.ArrayList;
import java.util.List;

import permission4.PermissionRequest;

import app.sticker.SdkVersionHelper;

public abstract class VideoBaseActivity extends BaseFragmentActivity implements LoadDelayHelper.ILoadingCallback {


    private VeLoadingDialog loadingDialog;
    /**
     * Created during field initialization with this activity and a null second argument. The same
     * instance issues the requests and receives their results.
     */
    private PermissionRequest permissionHelper = PermissionRequest.create(this, null);





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        if (ArkValue.gContext == null) {
            L.error("base api need init");
            finish();
            return;
        }
        // Runs only after the context check passes, so a screen that is closing never shows the
        // alert.
        checkSystemVersion();
    }

    private LoadDelayHelper loadDelayHelper;

    protected Activity getActivity() {
        return this;
    }

    protected Context getContext() {
        return this;
    }

    @Override
    public void finish() {
        // Dismissing before super.finish is needed because isActivityInvalid reports finishing
        // afterwards, and dismissLoading would then skip the dismiss.
        dismissLoading();
        super.finish();
    }


    @Override
    public void onDestroy() {
        if (loadDelayHelper != null) {
            // Resets the helper, if one was ever created, before the superclass tears down.
            loadDelayHelper.reset();
        }
        super.onDestroy();
    }


    public void checkSystemVersion() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            showAlert(getString(R.string.ve_video_home_system_low), R.string.hyzs_i_known);
        }
    }


    public void showAlert(String message, int btnResId) {
        new LiveAlert.Builder(this)
                .setMessage(message)
                .setPositiveButton(btnResId)
                .setCancelable(false)
                .setOnClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // The alert's only button acts like the back key, and setCancelable(false)
                        // leaves no other way out.
                        onBackPressed();
                    }
                }).show();
    }

    public void showLoading(boolean loading) {
        // Uses a 250 delay where setLoading uses 0; a stopLoading before the delay passes cancels
        // the pending show.
        showLoadingDelayed(loading, 250L);
    }

    public synchronized void showLoadingDelayed(boolean show, long delay) {
        if (loadDelayHelper == null) {
            loadDelayHelper = new LoadDelayHelper();
            loadDelayHelper.setCallback(this);
        }

        loadDelayHelper.startDelayed(show, delay);
    }

    public void showLoadingNow() {

        setLoading(true);
    }

    public void setLoading(boolean loading) {

        showLoadingDelayed(loading, 0);
    }




    public void stopLoading() {
        if (isActivityInvalid()) {
            return;
        }
        if (loadDelayHelper != null) {
            loadDelayHelper.cancelPending();
        }

        if (Looper.myLooper() == Looper.getMainLooper()) {
            dismissLoading();
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissLoading();
                }
            });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Exceptions from the permission helper are logged here.
        try {
            if (permissionHelper != null) {
                permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        } catch (Exception e) {
            L.error("onRequestPermissionsResult failed: " + e);
        }
    }

    public boolean checkAndRequestPermissions() {
        // Runtime permissions do not exist at API 15 and below, so the shared flag is set and true
        // returned without asking.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            //do not need to check the permission
            PermissionUtil.granted = true;
            return true;
        } else {
            String[] permissions = getPermissions();
            List<String> deniedPermissions = new ArrayList<>();

            // Collects only the permissions not yet granted; when none are missing, the shared
            // flag is set and true is returned without a request.
            for (String permission : permissions) {
                int permissionCheck = ContextCompat.checkSelfPermission(this, permission);
                if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                    deniedPermissions.add(permission);
                }
            }

            if (!deniedPermissions.isEmpty()) {
                // Returns false at once. The answer arrives later through
                // onRequestPermissionsResult, and PermissionUtil.granted is not set on this path.
                permissionHelper.requestPermissions(deniedPermissions.toArray(new String[deniedPermissions.size()]), 1000);
                return false;
            } else {
                PermissionUtil.granted = true;
                return true;
            }
        }
    }


    private String[] getPermissions() {
        // From API 33, images, video and audio each need their own media permission; earlier
        // versions need only external-storage read.
        if (SdkVersionHelper.INSTANCE.isApi33Ready(this)) {

            return new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_AUDIO
            };
        } else
            return new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };
    }


    private void dismissLoading() {
        if (loadingDialog != null) {
            if (!isActivityInvalid()) {
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * The dialog is created lazily with this activity as context and is shown or hidden only while
     * the activity is valid.
     */
    private void showLoadingDialog(boolean loading) {
        if (loadingDialog == null) {
            loadingDialog = new VeLoadingDialog(getContext());
        }
        if (!isActivityInvalid()) {
            loadingDialog.showLoading(loading);
        }
    }


    @Override
    public void onLoadingState(final boolean loading) {
        if (isActivityInvalid()) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showLoadingDialog(loading);
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showLoadingDialog(loading);
                }
            });
        }
    }

    public boolean isActivityInvalid() {
        if (isFinishing()) {
            return true;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return isDestroyed();
        }
        return false;
    }
}
