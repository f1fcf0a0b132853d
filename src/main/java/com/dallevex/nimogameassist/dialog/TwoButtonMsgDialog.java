/*
 * Shows a message dialog with a close icon and one confirm button, all filled from the dialog
 * params. The subtitle goes to the title view, the message to the body and the title to the button
 * label; any empty field keeps the layout's default. The confirm button calls onNegativeClick when
 * it is set and otherwise just dismisses.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dallevex.nimogameassist.framework.R;

public class TwoButtonMsgDialog<E> extends BaseDialog<E> {
    public TwoButtonMsgDialog(@NonNull Context context, DialogManager.DialogParams config) {
        super(context, config);
    }

    @Override
    protected void onCreate2() {
        setContentView(R.layout.br_dialog_one_btn_msg_view);
        findViewById(R.id.two_btn_msg_dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        if (!TextUtils.isEmpty(config.subtitle)) {
            TextView title = findViewById(R.id.two_btn_msg_dialog_title);
            title.setText(config.subtitle);
        }

        if (!TextUtils.isEmpty(config.message)) {
            TextView msg = findViewById(R.id.two_btn_msg_dialog_msg);
            msg.setText(config.message);
        }

        Button btn = findViewById(R.id.two_btn_msg_dialog_confirm);
        if (!TextUtils.isEmpty(config.title)) {
            btn.setText(config.title);
        }
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When a handler is set the dialog is not dismissed here, so closing it is up to
                // the handler.
                if (config.onNegativeClick != null) {
                    config.onNegativeClick.onDialogClick(TwoButtonMsgDialog.this, v);
                } else {
                    dismiss();
                }
            }
        });
    }
}
