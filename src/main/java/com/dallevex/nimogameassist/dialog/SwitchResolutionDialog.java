/*
 * Shows a two-button dialog whose two text views are filled from optional SwitchResolutionData.
 * Cancel always closes it, while confirm is handed to the caller's listener when one is set.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dallevex.nimogameassist.R;

public class SwitchResolutionDialog extends BaseDialog<SwitchResolutionDialog.SwitchResolutionData> {

    private TextView delayedTv;
    private TextView fluentTv;

    public SwitchResolutionDialog(Context context, DialogBuild.DialogInfo dialogInfo) {
        super(context, dialogInfo);
    }

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.br_dialog_switch_resolution_view);
        delayedTv = findViewById(R.id.dialog_network_delayed_tv);
        fluentTv = findViewById(R.id.dialog_network_fluent_tv);
        findViewById(R.id.two_btn_msg_dialog_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // With a confirm listener set, the dialog stays open unless that listener dismisses it;
        // without one, confirm acts like cancel.
        findViewById(R.id.two_btn_msg_dialog_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialogInfo.confirmClickListener != null) {
                    mDialogInfo.confirmClickListener.onDialogClick(SwitchResolutionDialog.this, v);
                } else {
                    dismiss();
                }
            }
        });
        // Each label is replaced only when getData2() returns a value whose string is non-null, so
        // a missing value leaves the layout's own text in place.
        if (getData2() != null && getData2().delayed != null) {
            delayedTv.setText(getData2().delayed);
        }
        if (getData2() != null && getData2().fluent != null) {
            fluentTv.setText(getData2().fluent);
        }
    }

    /**
     * Holder for the two label strings; either may be null.
     */
    public static class SwitchResolutionData {
        String delayed;
        String fluent;

        public SwitchResolutionData(String delayed, String fluent) {
            this.delayed = delayed;
            this.fluent = fluent;
        }
    }
}
