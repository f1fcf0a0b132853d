/*
 * Asks the user to confirm a diamond deduction, showing the amount in a formatted string and
 * logging analytics when the dialog appears and on each button. A caller-supplied callback
 * receives onConfirm on confirm and its dismiss hook on every close path. dismiss clears the
 * reference afterwards, so that hook runs at most once per dialog even if dismiss is called again.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dallevex.nimo.base.R;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import app.analytics.EventTracker;

public class DiamondDeductDialog extends BaseDialog {

    private int diamondCount;
    private DiamondDeductCallback callback;

    public DiamondDeductDialog(@NonNull Context context, DialogManager.DialogParams params, int diamondCount, DiamondDeductCallback callback) {
        super(context, params);
        this.diamondCount = diamondCount;
        this.callback = callback;
    }

    @Override
    protected void onCreate2() {
        setContentView(R.layout.dlg_diamond_deduct_confirm);
        TextView content = findViewById(R.id.tv_diamond_deduct_deposit);
        // The count is turned into a string before formatting, e.g. 50 becomes "50" and fills the
        // placeholder of the deposit text.
        content.setText(SystemUtil.formatString(App.getString(R.string.diamond_deposit_default), diamondCount + ""));

        View button_cancel = findViewById(R.id.deduct_cancel);
        button_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes first, which runs the callback's dismiss hook, and logs the cancel
                // click afterwards.
                dismiss();
                EventTracker.reportNotifyEvent(NLoginApi.getUserUdbId(), "prizeicon_diamond_deduct_cancelclick", "");
            }
        });

        View button_confirm = findViewById(R.id.deduct_confirm);
        button_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onConfirm runs before dismiss, so the caller sees the confirmation first and its
                // dismiss hook second.
                if (callback != null) {
                    callback.onConfirm();
                }
                dismiss();
                EventTracker.reportNotifyEvent(NLoginApi.getUserUdbId(), "prizeicon_diamond_deduct_confirmclick", "");
            }
        });

        EventTracker.reportNotifyEvent(NLoginApi.getUserUdbId(), "prizeicon_diamond_deduct_remind", "");
    }

    @Override
    public void dismiss() {
        if (callback != null) {
            callback.dismiss();
            callback = null;
        }
        super.dismiss();
    }

    /**
     * Package-private, so only code in this package can supply a callback; both methods may be
     * left unimplemented in effect by passing null.
     */
    interface DiamondDeductCallback {
        void onConfirm();

        void dismiss();
    }
}
