/*
 * Disclaimer dialog with a fixed layout. The close button only dismisses it. The title, message
 * and confirm label from DialogInfo replace the layout text only when non-empty. The confirm
 * button hands the click to the confirm listener, or dismisses when none is set.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dallevex.nimogameassist.R;

public class DisclaimerDialog<E> extends BaseDialog<E> {

    /**
     * The (Context, DialogInfo) signature is what DialogBuild's no-argument reflection lookup
     * looks for first.
     */
    public DisclaimerDialog(Context context, DialogBuild.DialogInfo dialogInfo) {
        super(context, dialogInfo);
    }


    @Override
    protected void initView() {
        setContentView(R.layout.br_dialog_disclaimer_view);
        findViewById(R.id.two_btn_msg_dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // An empty or null title leaves the layout's own text in place; the message and confirm
        // label follow the same rule.
        if (!TextUtils.isEmpty(mDialogInfo.title)) {
            ((TextView) findViewById(R.id.two_btn_msg_dialog_title)).setText(mDialogInfo.title);
        }

        if (!TextUtils.isEmpty(mDialogInfo.message)) {
            ((TextView) findViewById(R.id.two_btn_msg_dialog_msg)).setText(mDialogInfo.message);
        }

        Button confirm = (Button) findViewById(R.id.two_btn_msg_dialog_confirm);
        if (!TextUtils.isEmpty(mDialogInfo.confirm)) {
            confirm.setText(mDialogInfo.confirm);
        }

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a listener set the dialog is not dismissed here, so the listener must call
                // dismiss itself.
                if (mDialogInfo.confirmClickListener != null) {
                    mDialogInfo.confirmClickListener.onDialogClick(DisclaimerDialog.this, v);
                } else {
                    dismiss();
                }
            }
        });
    }
}
