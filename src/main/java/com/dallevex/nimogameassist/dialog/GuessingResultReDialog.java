/*
 * Confirmation step shown before a guessing result is sent: it displays the chosen option as its
 * title and the topic title as its content. It forwards Cancel and Confirm clicks to
 * IGuessReResultCallback along with itself, leaving dismissal to the caller.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dallevex.nimo.imnimoimpl.R;

public class GuessingResultReDialog extends BaseDialog {

    private TextView cancelButton;
    private TextView confirmButton;
    private TextView titleText;
    private TextView contentText;
    private IGuessReResultCallback callback;

    private String titleValue;
    private String contentValue;

    public GuessingResultReDialog(@NonNull Context context, DialogManager.DialogParams dialogParams, String optionName, String topicTitle, IGuessReResultCallback resultCallback){
        super(context, dialogParams);
        this.titleValue = optionName;
        this.contentValue = topicTitle;
        this.callback = resultCallback;
    }

    /**
     * Neither button dismisses the dialog here. With a null callback both clicks do nothing and
     * the dialog stays open.
     */
    private void bindClickListeners() {
        cancelButton.setOnClickListener(v -> {
            if(callback != null){
                callback.onCancel(this);
            }
        });

        confirmButton.setOnClickListener(v -> {
            if(callback != null){
                callback.onConfirm(this);
            }
        });
    }

    @Override
    protected void onCreate2() {
        super.onCreate2();
        setContentView(R.layout.dialog_guessing_end_result_choose_re);

        titleText = (TextView) findViewById(R.id.tv_guessing_re_title);
        cancelButton = (TextView) findViewById(R.id.tv_guessing_re_cancel);
        confirmButton = (TextView) findViewById(R.id.tv_guessing_re_confirm);
        contentText = (TextView) findViewById(R.id.tv_guessing_re_content);

        // An empty or null option name, which is what the chooser passes for its third option,
        // shows the guessing_option3 string instead.
        titleText.setText(TextUtils.isEmpty(titleValue) ? getContext().getResources().getString(R.string.guessing_option3) : titleValue);
        // An empty topic title leaves the content text that the layout defines.
        if(!TextUtils.isEmpty(contentValue)){
            contentText.setText(contentValue);
        }

        bindClickListeners();
    }

    public interface IGuessReResultCallback {
        void onConfirm(BaseDialog dialog);
        void onCancel(BaseDialog dialog);
    }
}
