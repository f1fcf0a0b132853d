/*
 * Asks the user to confirm spending diamonds on a draw, showing the amount in a localized string.
 * Confirm calls the listener's confirmClick and then dismisses, while cancel only dismisses;
 * showing the dialog and each button report their own statistics event. dismiss notifies the
 * listener and then drops it, so the listener's dismiss runs at most once, whichever path closes
 * the dialog.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.core.util.statistics.StatisticsEvent;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

public class LuckdrawDiamondDialog extends BaseDialog {

    private DiamondDialogListener mDiamondDialogListener;
    /**
     * Callbacks to the caller: confirmClick when the spend is accepted, and dismiss whenever the
     * dialog closes.
     */
    interface DiamondDialogListener {
        void dismiss();
        void confirmClick();
    }

    public LuckdrawDiamondDialog(Context context, DialogBuild.DialogInfo dialogInfo, int diamondNum, DiamondDialogListener diamondDialogListener) {
        super(context, dialogInfo);
        mDiamond = diamondNum;
        mDiamondDialogListener = diamondDialogListener;

    }

    /**
     * Diamond count shown in the prompt; e.g. 10 is passed to the format as the string "10".
     */
    private int mDiamond;

    @Override
    protected void initView() {
        setContentView(R.layout.br_dialog_luck_diamond_view);
        TextView diamondText = (TextView)findViewById(R.id.luck_draw_diamond_text_id);
        diamondText.setText(SystemUtil.formatString(App.getString(R.string.br_app_draw_surediamondcontent), mDiamond + ""));
        findViewById(R.id.luck_draw_diamond_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                StatisticsEvent.reportNormalEvent(NLoginApi.getUdbId(), "prizeicon_diamond_deduct_cancelclick", "");
            }
        });
        findViewById(R.id.luck_draw_diamond_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDiamondDialogListener != null) {
                    // confirmClick runs before dismiss, so the caller gets the confirmation before
                    // the close callback.
                    mDiamondDialogListener.confirmClick();
                }
                dismiss();

                StatisticsEvent.reportNormalEvent(NLoginApi.getUdbId(), "prizeicon_diamond_deduct_confirmclick", "");
            }
        });

        StatisticsEvent.reportNormalEvent(NLoginApi.getUdbId(), "prizeicon_diamond_deduct_remind", "");

    }

    @Override
    public void dismiss() {
        if (mDiamondDialogListener != null) {
            mDiamondDialogListener.dismiss();
            mDiamondDialogListener = null;
        }
        super.dismiss();
    }
}
