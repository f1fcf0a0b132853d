/*
 * Tells the user a prize deduction failed and offers a way to recharge: confirm opens a fixed
 * deep-link URL in whatever app handles it, cancel just closes, and showing the dialog logs an
 * analytics event. The optional callback's dismiss hook runs on every close path and is then
 * cleared, so it fires at most once.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;

import com.dallevex.nimo.base.R;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import app.analytics.EventTracker;

public class PrizeFailedDialog extends BaseDialog {

    private PrizeFailedCallback callback;

    public PrizeFailedDialog(@NonNull Context context, DialogManager.DialogParams params, PrizeFailedCallback callback) {
        super(context, params);
        this.callback = callback;
    }

    @Override
    protected void onCreate2() {
        setContentView(R.layout.dlg_diamond_deduct_failed);
        View button_cancel = findViewById(R.id.button_cancel);
        button_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        View button_confirm = findViewById(R.id.button_confirm);
        button_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent();
                    intent.setData(Uri.parse("https://links.example/ONELINK_ID?pid=streamer&c=recharge&af_dp=sampleapp%3a%2f%2fapp.example%2fwallet"));// 设置期望启动的uri
                    intent.setAction(Intent.ACTION_VIEW);
                    // A new task lets the view intent start from the dialog's context even when
                    // that context is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                dismiss();
            }
        });

        EventTracker.reportNotifyEvent(NLoginApi.getUserInfo2().udbUserId, "prizeicon_failed_remind", "");
    }

    @Override
    public void dismiss() {
        // Clearing the reference after the call keeps a second dismiss from notifying the caller
        // again.
        if (callback != null) {
            callback.dismiss();
            callback = null;
        }
        super.dismiss();
    }

    interface PrizeFailedCallback {
        void dismiss();
    }
}
