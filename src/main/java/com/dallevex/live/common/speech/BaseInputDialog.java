/*
 * Input dialog anchored to the bottom of the screen at full width. The constructor inflates the
 * layout and wires the views: an input filter caps the text by weighted length and strips
 * newlines, a text watcher enables send only for text that is not blank, and the send click passes
 * the text to the listener, clears the field and dismisses. mMaxInput starts at 0, so setMaxInput
 * must be called before typing; otherwise the first character already exceeds the limit and every
 * insertion is cut to nothing.
 */
package com.dallevex.live.common.speech;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.duowan.auk.ui.utils.UIUtils;

/**
 * 用于输入
 */
public class BaseInputDialog extends Dialog {
    private EditText mEtInput;
    private ImageView mIvSend;
    private onInputListener mInputListener;
    private int mMaxInput;



    public BaseInputDialog(Context context, int theme) {
        super(context, theme);

        setCanceledOnTouchOutside(true);
        setCancelable(true);
        setContentView(R.layout.hyzs_base_input_dialog);
        initView();
    }

    private void initView() {
        mEtInput = (EditText) findViewById(R.id.et_input);
        mIvSend = (ImageView) findViewById(R.id.iv_send);
        InputFilter filter = new InputFilter() {

            @Override
            public CharSequence filter(CharSequence source, int start,
                                       int end, Spanned dest, int dstart, int dend) {

                // ASCII 字符计 1，其余字符计 2
                int count = 0;
                // Weighs the current text, counting 1 for each ASCII character and 2 for any
                // other.
                for (int dindex = 0; dindex < dest.length(); dindex++) {
                    if (dest.charAt(dindex) < 128) {
                        count = count + 1;
                    } else {
                        count = count + 2;
                    }
                }
                // Subtracts the weight of the span being replaced, dstart to dend, so overwriting
                // a selection frees its weight before the new text is counted.
                for (int rindex = dstart; rindex < dend; rindex++) {
                    if (dest.charAt(rindex) < 128) {
                        count = count - 1;
                    } else {
                        count = count - 2;
                    }
                }

                // Adds the incoming characters one by one and, at the first one that pushes the
                // total past mMaxInput, keeps only those before it. Example with limit 10 and
                // existing text "abcdefgh" (weight 8): inserting a non-ASCII character followed by
                // "a" gives 10 and then 11, so only the non-ASCII character is kept.
                for (int sindex = 0; sindex < source.length(); sindex++) {
                    if (source.charAt(sindex) < 128) {
                        count = count + 1;
                    } else {
                        count = count + 2;
                    }
                    if (count > mMaxInput) {
                        return source.subSequence(0, sindex);
                    }
                }

                // Reached only when the whole source fits. Newlines are removed so the input stays
                // on one line; returning null accepts the source unchanged.
                if (source.toString().contains("\n")) {
                    return source.toString().replace("\n", "");
                }
                return null;

            }
        };

        mEtInput.setFilters(new InputFilter[]{filter});
        mEtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Blank means empty after trim, so text made only of spaces keeps send disabled.
                if (s.toString().trim().length() == 0) {
                    setSendEnable(false);
                } else {
                    setSendEnable(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        mIvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is sent and cleared only when a listener is set, but the dialog is
                // dismissed either way.
                if (mInputListener != null) {
                    mInputListener.onSend(mEtInput.getText().toString());
                    mEtInput.setText("");
                }
                dismiss();
            }
        });
        // Starts disabled because the field is empty when the dialog is built.
        setSendEnable(false);
    }

    @Override
    public void dismiss() {
        // Clears focus and hides the soft keyboard before the window goes, so the keyboard does
        // not stay open after dismissal.
        mEtInput.clearFocus();
        UIUtils.hideKeyboard(mEtInput);
        super.dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getWindow();
        // Reapplied on every start: full width, height that wraps the content, anchored to the
        // bottom.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
    }

    public void setContent(String content) {
        if (mEtInput == null) return;
        // Empty content is ignored and the current text is left as it is. setText passes through
        // the input filter, so content longer than the limit is cut, and newlines are removed.
        if (!TextUtils.isEmpty(content)) {
            mEtInput.setText(content);
            mEtInput.setText(content);
            // Puts the cursor after the last character so typing continues at the end.
            mEtInput.setSelection(mEtInput.getText().length());
        }
    }

    public void setInputBackgroundResource(int resId) {
        mEtInput.setBackgroundResource(resId);
    }

    /**
     * 设置 EditText 的 Hint Text
     *
     * @param hintStr
     */
    public void setInputHint(String hintStr) {
        mEtInput.setHint(hintStr);
    }

    public void setInputListener(onInputListener inputListener) {
        mInputListener = inputListener;
    }

    public void setMaxInput(int maxInput) {
        mMaxInput = maxInput;
    }

    public void setSendBackgroundResource(int resId) {
        mIvSend.setBackgroundResource(resId);
    }

    public void setSendEnable(boolean enable) {
        mIvSend.setEnabled(enable);
        // A disabled button stays visible but is drawn at 30% opacity.
        if (enable) {
            mIvSend.setAlpha(1f);
        } else {
            mIvSend.setAlpha(0.3f);
        }
    }

    public void setSendImageResource(int resId) {
        mIvSend.setImageResource(resId);
    }

    public interface onInputListener {
        void onSend(String input);
    }

}
