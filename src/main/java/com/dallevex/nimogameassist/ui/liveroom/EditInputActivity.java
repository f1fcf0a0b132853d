/*
 * Hosts an EditInputDialog inside an activity whose own window is shrunk to one transparent pixel,
 * so only the dialog is seen. The activity finishes when the dialog is dismissed, when it is
 * paused, or when a close-system-dialogs broadcast arrives. It registers itself with
 * SendMessageHelper in onCreate and clears that in onDestroy. It also reports the edit dialog to
 * SendMessageHelper as shown on resume and hidden on pause.
 */
package com.dallevex.nimogameassist.ui.liveroom;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.dialog.BaseDialog;
import com.dallevex.nimogameassist.dialog.DialogManager;
import com.dallevex.nimogameassist.dialog.EditInputDialog;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.SendMessageHelper;

public class EditInputActivity extends AppCompatActivity implements EditInputDialog.EditTextInputListener {

    private BaseDialog dialog;
    private BroadcastReceiver closeDialogReceiver;

    public EditInputActivity( )
    {
        // Built in the constructor so the field is already set when onCreate registers it and
        // onDestroy unregisters it.
        closeDialogReceiver = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action != null) {
                    if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                        intent.getStringExtra("reason");
                        EditInputActivity.this.finish();
                    }
                }
            }
        };
    }

    @Override
    public void onBackPressed() {
        // Skips the default back handling once a finish is already under way, for example after
        // onPause or onDismiss called finish.
        if (!isFinishing()) {
            super.onBackPressed();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SendMessageHelper.setActivity(this);
        // The window is made fullscreen, transparent and 1x1 pixel with alpha and dim at zero, so
        // the activity itself shows nothing behind the dialog.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        Window window = getWindow();
        window.setGravity(Gravity.LEFT | Gravity.TOP);
        WindowManager.LayoutParams params = window.getAttributes();
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        params.x = 0;
        // With top-left gravity this puts the pixel on the last row: on a display 1920 pixels
        // tall, y is 1919.
        params.y = outMetrics.heightPixels -1;
        params.height = 1;
        params.width = 1;
        params.alpha = 0;
        params.dimAmount = 0;
        window.setAttributes(params);
        LinearLayout rootLayout = new LinearLayout(this);
        setContentView(rootLayout);
        // This activity is passed as the listener, so dismissing the dialog reaches onDismiss
        // below.
        dialog = DialogManager.create(this).setDialogClass(EditInputDialog.class, this).show();

        IntentFilter closeDialogFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        // From Android 13 on, a runtime receiver must state whether it is exported, so the
        // three-argument overload is used there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(this.closeDialogReceiver, closeDialogFilter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(this.closeDialogReceiver, closeDialogFilter);
        }
    }

    @Override
    protected void onDestroy() {
        SendMessageHelper.setActivity(null);
        unregisterReceiver(this.closeDialogReceiver);
        super.onDestroy();
    }

    @Override
    public void onDismiss() {
        if (!isFinishing()) {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the foreground always ends the activity; the dialog is then dismissed and
        // dropped so it does not outlive the activity.
        if (!isFinishing()) {
            finish();
        }
        if (dialog != null) {
            dialog.onPreShow();
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
        SendMessageHelper.notifyShowEditDialog(false);
        // Hides the soft keyboard for whichever view holds focus, since the dialog was the input
        // target.
        SystemUtil.hideSoftInput(getCurrentFocus(), this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SendMessageHelper.notifyShowEditDialog(true);
    }

}
