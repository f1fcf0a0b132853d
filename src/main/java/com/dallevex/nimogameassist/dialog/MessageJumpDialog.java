/*
 * Shows a message with two buttons; the positive one closes the dialog and opens PushWebActivity
 * with the message and the jump URL, while the neutral one only closes it.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dallevex.nimo.base.R;
import com.dallevex.nimogameassist.ui.appsetting.PushWebActivity;

public class MessageJumpDialog extends BaseDialog {
    private Button positiveButton;
    private Button neutralButton;
    /**
     * Kept so the click handler can start the activity from the context given to the constructor.
     */
    private Context context;
    private String message;
    private String jumpUrl;

    public MessageJumpDialog(@NonNull Context context, DialogManager.DialogParams params, String message, String jumpUrl) {
        super(context, params);
        this.context=context;
        this.message=message;
        this.jumpUrl=jumpUrl;
    }

    @Override
    protected void onCreate2() {
        super.onCreate2();

        setContentView(R.layout.dlg_jump);

        positiveButton = (Button) findViewById(R.id.button_positive);
        neutralButton = (Button) findViewById(R.id.button_neutral);

        TextView messageView = (TextView) findViewById(com.dallevex.ai.R.id.message);

        // A null or empty message leaves the layout's own text in place.
        if (!TextUtils.isEmpty(this.message)) {
            messageView.setText(this.message);
        }

        // Touches outside do not close the dialog, so the user has to choose a button.
        setCanceledOnTouchOutside(false);

        positiveButton.setOnClickListener(this);
        neutralButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.button_neutral) {
            dismiss();
        } else if (id == R.id.button_positive) {
            // The dialog is dismissed before the activity starts.
            dismiss();
            PushWebActivity.start(context,this.message,jumpUrl);
        }
    }
}
