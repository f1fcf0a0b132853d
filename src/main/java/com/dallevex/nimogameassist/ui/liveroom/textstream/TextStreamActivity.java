/*
 * Shows a game sticker dialog in a full-screen window that keeps the screen on, and closes the
 * activity when that dialog reports it was dismissed. onCreate reads the game id and portrait flag
 * from the intent, fixes the orientation, enables the capture preview and then builds the dialog
 * with those values. finish posts a sticky TextStreamEndEdit message. onPause posts
 * ToggleState(true) and onResume posts ToggleState(false). setTheme picks a style by API level.
 */
package com.dallevex.nimogameassist.ui.liveroom.textstream;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import app.capture.CapturePushManager;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.dialog.BaseDialog;
import com.dallevex.nimogameassist.dialog.GameStickerDialog;
import com.dallevex.nimogameassist.dialog.DialogBuilder;

import app.config2.ToggleState;

public class TextStreamActivity extends AppCompatActivity {

    /**
     * Read from the "live_game_id_key" extra, 0 when the extra is absent, and handed to the
     * dialog.
     */
    private long gameId;
    private BaseDialog dialog;
    /**
     * Defaults to true when the extra is missing, and is forced to true on API 26 before the
     * dialog is built.
     */
    private boolean portrait;

    @Override
    public void finish() {
        super.finish();
        // Posted after super.finish, so every path that closes the activity, including the dialog
        // callback, sends the end-of-edit message.
        EventBusUtil.postSticky(new EBMessage.TextStreamEndEdit());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Landscape is requested only when the caller passed false for "live_porint_key" and the
        // device is not API 26.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O && !getIntent().getBooleanExtra("live_porint_key", true)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        Window window = getWindow();
        window.setGravity(Gravity.LEFT | Gravity.TOP);
        WindowManager.LayoutParams params = window.getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        window.setAttributes(params);
        Intent intent = getIntent();
        gameId = intent.getLongExtra("live_game_id_key", 0);
        portrait = intent.getBooleanExtra("live_porint_key", true);

        // Turns the capture's sound on before the dialog opens; LiveRoomActivity switches it back
        // off on TextStreamEndEdit when the user's mic is off.
        CapturePushManager.getInstance().getCaptureHelper().setPreviewEnabled(true);

        // 8.0竖屏版本不设置横屏模式
        if (Build.VERSION_CODES.O == Build.VERSION.SDK_INT) {
            portrait = true;
        }

        dialog = DialogBuilder.create(this)
                .setDialogClass(GameStickerDialog.class,
                        new GameStickerDialog.SwitchTextStreamCallback() {
                            @Override
                            public void onDismissed() {
                                // If the callback fires while the activity is already finishing,
                                // finish is not called a second time, so the end message is not
                                // posted twice.
                                if (!isFinishing()) {
                                    finish();
                                }
                            }
                        }, gameId, portrait)
                .show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed and the reference cleared so the dialog does not outlive the
        // activity's window.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void setTheme(int resid) {
        // The requested resid is ignored. API 26 always gets text_stream_8_0 and every other level
        // gets text_stream.
        if (Build.VERSION_CODES.O == Build.VERSION.SDK_INT) {
            super.setTheme(R.style.text_stream_8_0);
        } else {
            super.setTheme(R.style.text_stream);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBusUtil.post(new ToggleState(true));
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventBusUtil.post(new ToggleState(false));
        // Hides the soft keyboard for whatever view has focus each time the activity comes back.
        SystemUtil.hideSoftInput(this.getCurrentFocus(), this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

}
