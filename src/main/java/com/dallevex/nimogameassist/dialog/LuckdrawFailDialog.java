/*
 * Tells the user a draw failed and offers a button that opens a recharge deep link through an
 * ACTION_VIEW intent. Both buttons end in dismiss, which calls the listener once and then drops
 * it. Showing the dialog reports a statistics event.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.core.util.statistics.StatisticsEvent;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

public class LuckdrawFailDialog extends BaseDialog {

    /**
     * Separate from the same-named interface in the diamond dialog; this one only reports closing.
     */
    interface DiamondDialogListener {
        void dismiss();
    }


    public LuckdrawFailDialog(Context context, DialogBuild.DialogInfo dialogInfo, DiamondDialogListener diamondDialogListener) {
        super(context, dialogInfo);
        mDiamondDialogListener = diamondDialogListener;
    }

    private DiamondDialogListener mDiamondDialogListener;

    @Override
    protected void initView() {
        setContentView(R.layout.br_dialog_luck_draw_fail_view);
        findViewById(R.id.close_game_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.app_draw_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent();
                    intent.setData(Uri.parse("https://link.example/app?pid=streamer&c=recharge&af_dp=appscheme%3a%2f%2fwallet.example%2fwallet"));
                    intent.setAction(Intent.ACTION_VIEW);
                    // NEW_TASK lets the dialog's context start the activity even when that context
                    // is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                dismiss();
            }
        });
        StatisticsEvent.reportNormalEvent(NLoginApi.getUserInfo().udbUserId, "prizeicon_failed_remind", "");
    }

    @Override
    public void dismiss() {
        // Cleared after the first call, so a second dismiss does not notify again.
        if (mDiamondDialogListener != null) {
            mDiamondDialogListener.dismiss();
            mDiamondDialogListener = null;
        }
        super.dismiss();
    }
}
