/*
 * A TwoBtnMsgDialog that hides its message view and uses the title view, set to 13 sp, to show
 * caller text passed through setSpan.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dallevex.nimogameassist.R;

public class SensitiveTwoBtnMsgDialog extends TwoBtnMsgDialog {

    private TextView textView;
    private TextView tipText;

    public SensitiveTwoBtnMsgDialog(Context context, DialogBuild.DialogInfo dialogInfo) {
        super(context, dialogInfo);
    }

    @Override
    protected void initView() {
        super.initView();
        textView = (TextView) super.findViewById(R.id.two_btn_msg_dialog_msg);
        tipText = (TextView) super.findViewById(R.id.two_btn_msg_dialog_title);
        textView.setVisibility(View.GONE);
        tipText.setTextSize(13);
    }

    /**
     * Takes effect only after initView has found tipText. Before that, or with null content, the
     * text is dropped. Returns this so calls can be chained.
     */
    public SensitiveTwoBtnMsgDialog setSpan(String content) {
        if (content != null && tipText != null) {
            tipText.setText(content);
        }
        return this;
    }
}
