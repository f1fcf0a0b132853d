package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dallevex.nimo.imnimoimpl.R;

/**
 * Two-button dialog that hides the message line and shows only the title at 13 sp; a DialogBuild
 * message is shown there.
 */
public class TwoBtnMsgDialog<E> extends TwoButtonMsgDialog2<E> {

    private TextView messageView;
    private TextView titleView;

    public TwoBtnMsgDialog(@NonNull Context context, DialogManager.DialogParams dialogParams) {
        super(context, dialogParams);
    }

    @Override
    protected void onCreate2() {
        // DialogBuild keeps the buttons' listeners and words in DialogInfo's own fields: the confirm
        // view runs onNegativeClick and reads title, the cancel view onPositiveClick and positiveText.
        if (mDialogInfo != null) {
            if (mDialogInfo.confirmClickListener != null) config.onNegativeClick = mDialogInfo.confirmClickListener;
            if (mDialogInfo.cancleClickListener != null) config.onPositiveClick = mDialogInfo.cancleClickListener;
            if (mDialogInfo.confirm != null) config.title = mDialogInfo.confirm;
            if (mDialogInfo.cancle != null) config.positiveText = mDialogInfo.cancle;
        }
        super.onCreate2();
        messageView = (TextView) super.findViewById(R.id.two_btn_msg_dialog_msg);
        titleView = (TextView) super.findViewById(R.id.two_btn_msg_dialog_title);
        messageView.setVisibility(View.GONE);
        titleView.setTextSize(13.0f);
        if (mDialogInfo != null && !TextUtils.isEmpty(mDialogInfo.message)) {
            titleView.setText(mDialogInfo.message);
        }
    }

    /**
     * Before onCreate2 titleView is null and the call does nothing, as does a null title. Returns
     * this for chaining.
     */
    public TwoBtnMsgDialog setTitle(String title) {
        if(title != null && titleView != null) {
            titleView.setText(title);
        }
        return this;
    }

}
