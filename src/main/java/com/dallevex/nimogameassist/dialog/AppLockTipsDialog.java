/*
 * Shows a tips dialog with a Lottie view, a message and two controls, a confirm button and a
 * "don't show again" toggle. The listener comes from the dialog's data; the toggle flips a local
 * flag and notifies the listener, and the confirm button reports that flag. Every dismissal also
 * clears the "is_lock_app_open_stream" preference.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.sp.SharedConfig;
import com.dallevex.nimogameassist.view.ClickStatusTextView;

public class AppLockTipsDialog extends BaseDialog<AppLockTipsDialog.AppLockTipsListener> {

    private LottieAnimationView lottieAnimationView;
    private TextView tipsView;
    private TextView gotText;
    private ClickStatusTextView notShowText;
    private AppLockTipsListener appLockTipsListener;
    /**
     * Starts false and flips on each toggle click, so two clicks bring it back to false.
     */
    private boolean isNotShowAnyMore = false;

    public AppLockTipsDialog(Context context, DialogBuild.DialogInfo dialogInfo) {
        super(context, dialogInfo);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.br_app_lock_dialog);
        lottieAnimationView = findViewById(R.id.app_lock_lottie);
        tipsView = findViewById(R.id.app_lock_text);
        gotText = findViewById(R.id.app_lock_got_it);
        notShowText = findViewById(R.id.app_lock_not_show);
        // The dialog's data is the listener itself; when it is null, both controls only change
        // local state.
        appLockTipsListener = getData2();
        gotText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (appLockTipsListener != null) {
                    // Reports the toggle state at the moment of confirming, so the listener can
                    // store the user's choice.
                    appLockTipsListener.gotIt(AppLockTipsDialog.this,isNotShowAnyMore);
                }
            }
        });
        notShowText.allViewTouch(true).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flipped before notifying, so notShow runs after the new state is in place.
                isNotShowAnyMore = !isNotShowAnyMore;
                if (appLockTipsListener != null) {
                    appLockTipsListener.notShow(AppLockTipsDialog.this);
                }
            }
        });
        // The message is built by joining two string resources with no separator between them.
        tipsView.setText(App.get().getString(R.string.br_app_flash) + App.get().getString(R.string.br_lock_app));
        notShowText.setDefaultClick(0);
    }

    @Override
    public void dismiss() {
        // Runs on every dismissal, whichever path closes the dialog, before the base class
        // dismisses it.
        SharedConfig.getInstance(App.get()).setBoolean("is_lock_app_open_stream", false);
        super.dismiss();
    }

    /**
     * Implemented by whoever shows the dialog; both methods receive the dialog so the caller can
     * dismiss it.
     */
    public interface AppLockTipsListener {
        void gotIt(AppLockTipsDialog appLockTipsDialog, boolean isNotShowAnyMore);

        void notShow(AppLockTipsDialog appLockTipsDialog);
    }
}
