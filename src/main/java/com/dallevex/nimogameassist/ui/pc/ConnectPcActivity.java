/*
 * Runs the PC connection flow in one container: first ConnectFragment, then ProjectionPcFragment.
 * onCreate reads the URL, the USB flag and the exception-restore flag from the intent. It reuses
 * or creates both fragments, configures them, and shows the projection fragment when restoring or
 * when the saved state says 2; otherwise it shows the connect fragment. When the connect fragment
 * reports ready, audio permission is asked for if missing before switching to projection. The back
 * key goes to the projection fragment first, and activity results are forwarded to the connect
 * fragment.
 */
package com.dallevex.nimogameassist.ui.pc;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dallevex.nimogameassist.base.BaseAppCompatActivity;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.StatusBarUtil2;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.dialog.DialogManager;
import com.dallevex.nimogameassist.dialog.MicPermissionDialog;

import app.permission3.PermissionChecker2;
import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.functions.Consumer;

public class ConnectPcActivity extends BaseAppCompatActivity implements ConnectFragment.StartCallBack {

    private boolean usbMode;
    private String connectUrl;
    private ConnectFragment connectFragment;
    private ProjectionPcFragment projectionFragment;
    private boolean exceptionRestore;
    /**
     * 1 means the connect fragment is shown and 2 the projection fragment. The value is kept
     * across recreation through the instance state.
     */
    private int currentFragment = 1;

    /**
     * After recreation the fragments are looked up by tag, so the instances the framework restored
     * are reused instead of added twice; any that are missing are created. exceptionRestore must
     * already be read, since newInstance takes it.
     */
    private void restoreFragments(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            connectFragment = new ConnectFragment();
            projectionFragment = ProjectionPcFragment.newInstance(exceptionRestore);
        } else {
            // getInt gives 0 when the key is absent. onCreate then shows the connect fragment and
            // resets the value to 1.
            currentFragment = savedInstanceState.getInt("current_fragment");
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("connect_fragment");
            if (fragment != null && fragment instanceof ConnectFragment) {
                connectFragment = (ConnectFragment) fragment;
            } else {
                connectFragment = new ConnectFragment();
            }
            fragment = getSupportFragmentManager().findFragmentByTag("projection_fragment");
            if (fragment != null && fragment instanceof ProjectionPcFragment) {
                projectionFragment = (ProjectionPcFragment) fragment;
            } else {
                projectionFragment = ProjectionPcFragment.newInstance(exceptionRestore);
            }
        }
    }

    private void requestAudioPermission(Runnable runnable) {
        // On a grant the runnable runs. On a denial that can still show a rationale, a toast is
        // shown. On a denial without a rationale, the permission dialog opens.
        permissionRequester.requestEach(Manifest.permission.RECORD_AUDIO)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            runnable.run();
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            ToastUtil2.showLongText(App.getString(2131822301));
                        } else {
                            DialogManager.create(ConnectPcActivity.this)
                                    .setDialogClass(MicPermissionDialog.class).show();
                        }
                    }
                });
    }

    private void setupWindow() {
        // Status bar styling failures are printed and do not stop creation.
        try {
            StatusBarUtil2.applyStatusBarTransparent(this);
            StatusBarUtil2.setLightStatusBar(this, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showProjectionFragment() {
        // Set before the commit, so a later save records the projection screen.
        currentFragment = 2;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(2131297360, projectionFragment, "projection_fragment");
        // Unlike commit, this does not throw if state was already saved, which can happen when it
        // runs from the permission callback.
        transaction.commitAllowingStateLoss();
        // Runs right after the transaction is scheduled. The commit is asynchronous, so the
        // fragment may not be attached yet.
        projectionFragment.releaseStreamService();
    }

    public static Intent createConnectIntent(Context context, String connectUrl, boolean usbMode) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(context, ConnectPcActivity.class));
        intent.putExtra("connect_url_key", connectUrl);
        intent.putExtra("usb_key", usbMode);
        return intent;
    }

    /**
     * Same as createConnectIntent, plus the restore flag. Without that flag readIntentExtras reads
     * false.
     */
    public static Intent createConnectIntentWithRestore(Context context, String connectUrl, boolean usbMode, boolean restoreUI) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(context, ConnectPcActivity.class));
        intent.putExtra("connect_url_key", connectUrl);
        intent.putExtra("usb_key", usbMode);
        intent.putExtra("exception_restore", restoreUI);
        return intent;
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        connectUrl = intent.getStringExtra("connect_url_key");
        usbMode = intent.getBooleanExtra("usb_key", false);
        exceptionRestore = intent.getBooleanExtra("exception_restore", false);
    }

    @Override
    public void onConnectReady() {
        // With permission already held, the switch happens at once.
        if (!PermissionChecker2.canRecordAudio()) {
            requestAudioPermission(new Runnable() {
                @Override
                public void run() {
                    showProjectionFragment();
                }
            });
        } else {
            showProjectionFragment();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The connect fragment ignores results other than request code 10001.
        super.onActivityResult(requestCode, resultCode, data);
        if (connectFragment != null) {
            connectFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readIntentExtras();
        setupWindow();
        setContentView(2131493078);
        restoreFragments(savedInstanceState);
        // Set on every create, including on restored fragments, because ConnectFragment does not
        // save these values itself.
        connectFragment.setStartCallBack(this);
        connectFragment.setConnectUrl(connectUrl);
        connectFragment.setUsbMode(usbMode);
        projectionFragment.setPushUrl(connectUrl);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The exception-restore flag overrides the saved fragment choice.
        if (exceptionRestore || currentFragment == 2) {
            transaction.replace(2131297360, projectionFragment, "projection_fragment");
        } else {
            currentFragment = 1;
            transaction.replace(2131297360, connectFragment, "connect_fragment");
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // When confirmStopPush returns true, the back press is consumed and the activity
            // stays.
            if (projectionFragment != null && projectionFragment.confirmStopPush()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Written before super so it is part of the saved bundle.
        outState.putInt("current_fragment", currentFragment);
        super.onSaveInstanceState(outState);
    }
}
