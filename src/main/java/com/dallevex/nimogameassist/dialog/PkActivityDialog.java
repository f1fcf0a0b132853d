/*
 * A confirmation dialog that shows a caller-supplied message and, on the positive button, opens a
 * web page for a given URL. initView binds both buttons to this dialog's onClick, which tells them
 * apart by view id.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.ui.appsetting.PushWebActivity;

public class PkActivityDialog extends BaseDialog implements View.OnClickListener {

    private String mMessage;
    private String mJumpUrl;
    private Context mContext;
    private Button mSubmit;
    private Button mCancle;

    public PkActivityDialog(Context context, DialogBuild.DialogInfo dialogInfo, String message,String jumpUrl) {
        super(context, dialogInfo);
        mContext = context;
        mMessage = message;
        mJumpUrl = jumpUrl;
    }

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.br_fragment_pk_activity);

        mSubmit = (Button) findViewById(R.id.button_positive);
        mCancle = (Button) findViewById(R.id.button_neutral);
        TextView messageTv = (TextView) findViewById(R.id.message);
        // A null or empty message leaves the message text from the layout in place.
        if (!TextUtils.isEmpty(mMessage)) {
            messageTv.setText(mMessage);
        }
        // Touches outside the window do not cancel the dialog, so it closes through the two
        // buttons.
        setCanceledOnTouchOutside(false);
        mSubmit.setOnClickListener(this);
        mCancle.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.button_neutral) {
            this.dismiss();
        } else if (id == R.id.button_positive) {
            // The dialog closes before the web activity starts. The message string is passed along
            // with the URL.
            this.dismiss();
            PushWebActivity.startWebActivity(mContext,mMessage,mJumpUrl);
        }
    }
}
