/*
 * Shows a full-screen text editor for the IOnTextStream held by getData2(). Input is capped at 30
 * characters, and each edit is forwarded to the listener's onTextChanged. prepareInput loads the
 * stream's current text, focuses the field and shows the keyboard. Every dismissal hides the
 * keyboard and reports onTextConfirmed with the text and its colour, or "" and 0 when the field is
 * empty.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.keyboard.KeyboardUtils;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.view.textStream.IOnTextStream;

public class TextStreamDialog extends BaseDialog<IOnTextStream> {

    private View outsideView;
    private EditText editText;
    private TextView cancelButton;
    /**
     * Set through setListener; when it is null, edits and dismissals are not reported, but the
     * dialog still works.
     */
    private iTextStreamDialogListener listener;
    /**
     * Held so that dismiss can pass it to SystemUtil.hideSoftInput.
     */
    private Context context;

    public void setListener(iTextStreamDialogListener listener) {
        this.listener = listener;
    }

    public TextStreamDialog(@NonNull Context context, DialogManager.DialogParams dialogParams) {
        super(context, dialogParams);
        this.context = context;
    }

    public TextStreamDialog(@NonNull Context context, int themeResId, DialogManager.DialogParams dialogParams) {
        super(context, themeResId, dialogParams);
        this.context = context;
    }

    @Override
    public boolean isCancelableConfig() {
        return true;
    }

    @Override
    protected void onCreate2() {
        setContentView(R.layout.dialog_text_input);
        // If setLayout throws, the stack trace is printed and creation continues with the layout's
        // own size.
        try {
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        } catch (Exception e){
            e.printStackTrace();
        }
        outsideView = findViewById(R.id.fl_dialog_text_input_root);
        editText = findViewById(R.id.et_text_input);
        cancelButton = findViewById(R.id.tv_text_input_cancel);

        // The LengthFilter also truncates pasted text to 30 characters.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including the setText done by prepareInput, and passes
                // getData2() so the listener knows which stream changed.
                if (listener != null && s != null)
                    listener.onTextChanged(getData2(), s.toString());
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        outsideView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Needs onCreate2 to have run, since editText must be set, and needs a non-null getData2(),
     * whose getTextStreamView() is called, so editing starts from the view's current text.
     */
    public void prepareInput() {
        if (editText != null) {
            editText.setText(getData2().getTextStreamView().getViewText());
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            KeyboardUtils.showKeyboardDelayed(editText);
        }
    }

    @Override
    public void dismiss() {
        // The cancel button and the root tap both reach this method, so each dismiss call that has
        // a listener makes exactly one onTextConfirmed call; an empty or missing field reports ""
        // with colour 0.
        SystemUtil.hideSoftInput(editText, context);
        if (editText != null && !TextUtils.isEmpty(editText.getText().toString()) && listener != null) {
            listener.onTextConfirmed(getData2(), editText.getText().toString(), editText.getCurrentTextColor());
        } else if(listener != null){
            listener.onTextConfirmed(getData2(), "", 0);
        }
        super.dismiss();
    }

    public interface iTextStreamDialogListener {
        void onTextConfirmed(IOnTextStream iOnTextStream, String text, int currentTextColor);

        void onTextChanged(IOnTextStream textStreamView, String text);
    }
}
