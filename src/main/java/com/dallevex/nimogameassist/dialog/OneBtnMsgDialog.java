/*
 * Shows a generic one-button message dialog filled from DialogInfo. Title, message and button text
 * replace the layout defaults only when they are non-empty. The close button always dismisses. The
 * confirm button hands control to confirmClickListener when one is set and otherwise dismisses.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dallevex.nimogameassist.framework.R;

public class OneBtnMsgDialog<E> extends BaseDialog<E> {

    public OneBtnMsgDialog(Context context, DialogBuild.DialogInfo dialogInfo) {
        super(context, dialogInfo);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.br_dialog_one_btn_msg_view);

        findViewById(R.id.two_btn_msg_dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        if (!TextUtils.isEmpty(mDialogInfo.title)) {
            TextView title = (TextView) findViewById(R.id.two_btn_msg_dialog_title);
            title.setText(mDialogInfo.title);
        }
        if (!TextUtils.isEmpty(mDialogInfo.message)) {
            TextView msg = (TextView) findViewById(R.id.two_btn_msg_dialog_msg);
            msg.setText(mDialogInfo.message);
        }

        Button btnConfirm = (Button) findViewById(R.id.two_btn_msg_dialog_confirm);
        if (!TextUtils.isEmpty(mDialogInfo.confirm)) {
            btnConfirm.setText(mDialogInfo.confirm);
        }
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialogInfo.confirmClickListener != null) {
                    // When a listener is set the dialog is not dismissed here, so the listener
                    // must close it itself if needed. It receives this dialog and the clicked view
                    // for that purpose.
                    mDialogInfo.confirmClickListener.onDialogClick(OneBtnMsgDialog.this, v);
                } else {
                    dismiss();
                }
            }
        });
    }
}
