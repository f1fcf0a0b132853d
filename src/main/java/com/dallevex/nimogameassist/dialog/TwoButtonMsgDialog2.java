/*
 * Builds a message dialog with a close icon and two buttons, with all text and behavior taken from
 * the inherited config. The config's dimBehind flag swaps which layout button plays the positive
 * (left) role and which the negative (right) role, and it also resets their labels. The positive
 * button uses positiveText and onPositiveClick, while the negative one takes its label from
 * config.title and uses onNegativeClick. Each button falls back to dismissing when its callback is
 * missing.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dallevex.nimogameassist.framework.R;

public class TwoButtonMsgDialog2<E> extends BaseDialog<E> {
    public TwoButtonMsgDialog2(@NonNull Context context, DialogManager.DialogParams dialogParams) {
        super(context, dialogParams);
    }

    @Override
    protected void onCreate2() {
        setContentView(R.layout.br_dialog_two_btn_msg_view);
        findViewById(R.id.two_btn_msg_dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        TextView titleTv = (TextView) findViewById(R.id.two_btn_msg_dialog_title);
        // The subtitle goes into the title view, but whether that view shows at all is decided by
        // backCancelable, not by whether a subtitle is set.
        if (!TextUtils.isEmpty(config.subtitle)) {
            titleTv.setText(config.subtitle);
        }
        titleTv.setVisibility(config.backCancelable ? View.VISIBLE : View.GONE);

        if (!TextUtils.isEmpty(config.message)) {
            TextView msgTv = (TextView) findViewById(R.id.two_btn_msg_dialog_msg);
            msgTv.setText(config.message);
        }

        Button rightButton = null;
        Button leftButton = null;
        // When dimBehind is false, the cancel-id view is the positive button and the confirm-id
        // view is the negative one. When it is true, the roles swap and both get default labels,
        // which positiveText and title can still override.
        if (!config.dimBehind) {
            leftButton = (Button) findViewById(R.id.two_btn_msg_dialog_cancle);
            rightButton = (Button) findViewById(R.id.two_btn_msg_dialog_confirm);
        } else {
            rightButton = (Button) findViewById(R.id.two_btn_msg_dialog_cancle);
            leftButton = (Button) findViewById(R.id.two_btn_msg_dialog_confirm);
            rightButton.setText(R.string.br_two_btn_msg_dialog_confirm);
            leftButton.setText(R.string.br_two_btn_msg_dialog_cancle);
        }

        if (!TextUtils.isEmpty(config.positiveText)) {
            leftButton.setText(config.positiveText);
        }
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A set callback replaces dismissal, so the dialog stays open unless the callback
                // closes it; the negative button below follows the same rule.
                if (config.onPositiveClick != null) {
                    config.onPositiveClick.onDialogClick(TwoButtonMsgDialog2.this, v);
                } else {
                    dismiss();
                }
            }
        });
        if (!TextUtils.isEmpty(config.title)) {
            rightButton.setText(config.title);
        }
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (config.onNegativeClick != null) {
                    config.onNegativeClick.onDialogClick(TwoButtonMsgDialog2.this, v);
                } else {
                    dismiss();
                }
            }
        });

    }
}
