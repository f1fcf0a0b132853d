/*
 * Shows a bottom-anchored text input dialog that prefills its field and sends the text through a
 * result listener or the shared SendMessageHelper. The field is prefilled from the caller's
 * options or from NickNameManager's stored draft plus queued @-mentions. Every edit writes the
 * whole text back as that draft, and any send attempt clears it. Showing the dialog reports a zero
 * keyboard height and then raises the keyboard after a delay; the window resizes with the
 * keyboard, and a layout listener on the decor view turns those size changes into height reports
 * or into closing the dialog. The back key, the editor's send action and a vanishing keyboard
 * close through hide() when hideOnSend is set and dismiss() otherwise, while the send and backdrop
 * buttons always dismiss.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.content.res.Configuration;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dallevex.nimo.im.R;
import com.dallevex.nimo.utils.CommonViewUtil;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.manager.NickNameManager;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.SendMessageHelper;
import com.calnorel.wup.nimobase.UidNickName;
import app.keyboard.KeyboardUtils;

import java.util.Iterator;
import java.util.List;

public class EditInputDialog extends BaseDialog<EditInputDialog.EditInputOptions> {

    /**
     * When true, closing after an editor send, a back key or keyboard loss uses hide() so the
     * dialog instance stays; the flag is also passed on to SendMessageHelper.
     */
    private boolean hideOnSend = false;
    /**
     * Called from dismiss() only, not from hide().
     */
    private EditTextInputListener dismissListener;
    /**
     * When set, submitted text goes here instead of SendMessageHelper.
     */
    private EditTextInputResultListener resultListener;
    private EditText editText;
    private ImageView sendButton;
    private View clearTextButton;
    /**
     * Receives the keyboard height in pixels, or 0 whenever the dialog shows, hides, dismisses or
     * sees the keyboard go away.
     */
    private KeyboardChangeListener keyboardListener;
    /**
     * Screen metrics captured in onCreate2; heightPixels is the yardstick for telling keyboard
     * changes apart from smaller layout shifts.
     */
    private DisplayMetrics displayMetrics;
    /**
     * May be null when no data was passed; every read in onCreate2 checks for that.
     */
    private EditInputOptions options;
    /**
     * Message type handed to SendMessageHelper; stays 0 unless options supply one.
     */
    private int sendType;

    public EditInputDialog(@NonNull Context context, DialogManager.DialogParams params) {
        this(context, params, null, false);
    }

    /**
     * Waits 500 ms after show() before focusing the field and opening the keyboard, and does
     * nothing if editText has not been created yet.
     */
    private void showKeyboardDelayed() {
        if (editText != null) {
            editText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The dialog may have closed or its activity finished during the delay, so the
                    // keyboard is only requested while the owner activity still exists.
                    if (CommonViewUtil.isActivityExist(EditInputDialog.this.getOwnerActivity())) {
                        // Focusability is set explicitly before requestFocus, since a view that
                        // cannot take focus ignores the request.
                        editText.setFocusable(true);
                        editText.setFocusableInTouchMode(true);
                        editText.requestFocus();

                        if (getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                            KeyboardUtils.showKeyboard(editText);
                        } else {
                            KeyboardUtils.showKeyboardFocused(editText);
                        }
                    }
                }
            }, 500);
        }
    }

    @Override
    protected void onCreate2() {
        setContentView(R.layout.layout_edittext_input);
        try {
            Window window = this.getWindow();
            // STATE_HIDDEN stops the keyboard opening on its own, leaving that to
            // showKeyboardDelayed, and ADJUST_RESIZE makes the window shrink for the keyboard,
            // which is what the layout listener below measures.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM;
        } catch (Exception e) {
            e.printStackTrace();
        }
        options = getData2();
        editText = (EditText) findViewById(R.id.edit_input);
        sendButton = (ImageView) findViewById(R.id.send_button);
        clearTextButton = findViewById(R.id.iv_clear_text);
        clearTextButton.setOnClickListener(this);
        // A maxLength of 0 falls back to the 60-character limit, the same as the options default;
        // with no options at all the limit is also 60.
        if (options != null && options.maxLength != 0) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(options.maxLength)});
        } else {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(60)});
        }
        sendButton.setOnClickListener(this);
        SpannableStringBuilder ssbuilder = new SpannableStringBuilder();
        // With no preset text the field is rebuilt from the saved draft followed by one "@nick"
        // per queued mention, skipping null entries.
        if (options == null || TextUtils.isEmpty(options.text)) {
            String nickName = NickNameManager.getInstance().getCurrentNickName();
            if (!TextUtils.isEmpty(nickName)) {
                ssbuilder.append(nickName);
            }
            List<UidNickName> list = NickNameManager.getInstance().getNickNameList();
            Iterator<UidNickName> _it = list.iterator();
            while (_it.hasNext()) {
                UidNickName name = _it.next();
                if (name == null) {
                    continue;
                }
                ssbuilder.append("@")
                        .append(name.sNickName);
                // Once the text passes 60 characters it is cut back to 60 and that mention is
                // removed from the list; e.g. a 55-character draft plus "@abcdefgh" gives 64
                // characters, trimmed to 60.
                if (ssbuilder.length() > 60) {
                    ssbuilder.delete(60, ssbuilder.length());
                    _it.remove();
                }
            }
            // The queued mentions are consumed by this prefill, so the shared list is emptied for
            // the next open.
            NickNameManager.getInstance().getNickNameList().clear();
        } else {
            ssbuilder.append(options.text);
        }
        editText.setText(ssbuilder);
        if (options != null) {
            sendType = options.sendType;
        }

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text shows the clear button and enables send; the text also becomes
                // the stored draft, so reopening the dialog restores it through the prefill above.
                if (s != null && s.toString().length() > 0) {
                    if (clearTextButton.getVisibility() != View.VISIBLE) {
                        clearTextButton.setVisibility(View.VISIBLE);
                    }
                    sendButton.setEnabled(true);
                    NickNameManager.getInstance().setCurrentNickName(s.toString());
                } else {
                    // Empty text disables send, hides the clear button and clears the stored
                    // draft.
                    sendButton.setEnabled(false);
                    clearTextButton.setVisibility(View.GONE);
                    NickNameManager.getInstance().setCurrentNickName("");
                }
            }
        });

        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A back key arriving as an editor action closes the dialog without sending.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    if (hideOnSend) {
                        hide();
                    } else {
                        dismiss();
                    }
                } else if (actionId == EditorInfo.IME_ACTION_SEND) {
                    // Whitespace-only text is not sent, but the draft is still cleared and the
                    // dialog still closes.
                    String data = editText.getText().toString();
                    if (data.trim().length() > 0) {
                        if (resultListener != null) {
                            resultListener.onSubmit(data);
                        } else {
                            SendMessageHelper.sendMessage(data, hideOnSend, sendType);
                        }
                    }
                    NickNameManager.getInstance().setCurrentNickName("");
                    if (hideOnSend) {
                        hide();
                    } else {
                        dismiss();
                    }

                }

                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });

        // Tapping the layout_bottom area dismisses without sending.
        findViewById(R.id.layout_bottom).setOnClickListener(this);

        displayMetrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay()
                .getMetrics(displayMetrics);
        // Because of ADJUST_RESIZE, the decor view's bottom edge moves up when the keyboard opens
        // and down when it closes.
        getWindow().getDecorView().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // the keyboard went away (layout grew by at least a quarter of the screen): close the dialog
                if (oldBottom != 0 && bottom > oldBottom) {
                    // Integer division: with heightPixels 2000, a growth of 401 gives 4 and closes
                    // the dialog, while 400 gives 5 and is ignored; an oldBottom of 0 marks the
                    // first layout and is skipped.
                    if (displayMetrics.heightPixels / (bottom - oldBottom) <= 4) {
                        if (keyboardListener != null) {
                            keyboardListener.onHeightChanged(0);
                        }
                        if (hideOnSend) {
                            hide();
                        } else {
                            dismiss();
                        }
                    }
                }
                // the keyboard came up: report its height
                if (keyboardListener != null && bottom < oldBottom) {
                    int diff = (oldBottom - bottom);
                    // Only shrinks of at least a quarter of the screen count as the keyboard: with
                    // 2000 pixels a diff of 500 is reported and 499 is not.
                    if (diff * 4 >= displayMetrics.heightPixels) {
                        keyboardListener.onHeightChanged(diff);
                    }
                }
            }
        });
    }

    @Override
    public boolean isCancelableConfig() {
        return true;
    }

    @Override
    public void onPreShow() {
        // Hides any keyboard still attached to the field; show() opens it again after its delay.
        SystemUtil.hideSoftInput(editText, getContext());
    }

    @Override
    public void dismiss() {
        // Listeners learn the keyboard height is 0 before the soft input is hidden and the dismiss
        // listener runs.
        if (keyboardListener != null) {
            keyboardListener.onHeightChanged(0);
        }
        SystemUtil.hideSoftInput(editText, getContext());

        if (dismissListener != null) {
            dismissListener.onDismiss();
        }

        super.dismiss();
    }

    @Override
    public void hide() {
        // Unlike dismiss(), this neither hides the soft input nor calls the dismiss listener; it
        // only reports a zero height before hiding.
        if (keyboardListener != null) {
            keyboardListener.onHeightChanged(0);
        }
        super.hide();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.layout_bottom) {
            dismiss();
        } else if (id == R.id.send_button) {
            String data = editText.getText().toString();
            if (data.trim().length() > 0) {
                if (resultListener != null) {
                    resultListener.onSubmit(data);
                } else {
                    SendMessageHelper.sendMessage(data, hideOnSend, sendType);
                }
            }
            NickNameManager.getInstance().setCurrentNickName("");
            dismiss();
        } else if (id == R.id.iv_clear_text) {
            // Clearing goes through the text watcher, which disables send, hides this button and
            // clears the draft.
            editText.setText("");
        }
    }

    @Override
    public void show() {
        // A zero height is reported right after showing, before the delayed keyboard request.
        super.show();
        if (keyboardListener != null) {
            keyboardListener.onHeightChanged(0);
        }
        showKeyboardDelayed();
    }

    public interface EditTextInputResultListener {
        void onSubmit(String text);
    }

    public interface EditTextInputListener {
        void onDismiss();
    }

    public interface KeyboardChangeListener {
        void onHeightChanged(int keyboardHeigth);
    }

    public EditInputDialog(@NonNull Context context, DialogManager.DialogParams params, boolean hideOnSend) {
        this(context, params, null, hideOnSend);
    }

    public EditInputDialog(@NonNull Context context, DialogManager.DialogParams params, boolean hideOnSend, KeyboardChangeListener keyboardListener) {
        this(context, params, null, hideOnSend, keyboardListener);
    }

    public EditInputDialog(@NonNull Context context, DialogManager.DialogParams params, EditTextInputListener dismissListener) {
        this(context, params, dismissListener, false);
    }

    public EditInputDialog(@NonNull Context context, DialogManager.DialogParams params, EditTextInputListener dismissListener, boolean hideOnSend) {
        this(context, params, dismissListener, hideOnSend, null);
    }

    /**
     * Uses the br_commonDialog style and leaves resultListener null, so sends go to
     * SendMessageHelper.
     */
    public EditInputDialog(@NonNull Context context, DialogManager.DialogParams params,
                           EditTextInputListener dismissListener,
                           boolean hideOnSend,
                           KeyboardChangeListener keyboardListener) {
        super(context, com.dallevex.nimo.imnimoimpl.R.style.br_commonDialog, params);
        int priority = params.priority;
        this.dismissListener = dismissListener;
        this.hideOnSend = hideOnSend;
        this.keyboardListener = keyboardListener;
    }

    public EditInputDialog(@NonNull Context context, DialogManager.DialogParams params, boolean hideOnSend, EditTextInputResultListener resultListener) {
        this(context, params, null, hideOnSend, null, resultListener);
    }

    /**
     * Uses BaseDialog's own style choice through super(context, params) and is the only
     * constructor that assigns resultListener.
     */
    public EditInputDialog(@NonNull Context context, DialogManager.DialogParams params, EditTextInputListener dismissListener, boolean hideOnSend, KeyboardChangeListener keyboardListener, EditTextInputResultListener resultListener) {
        super(context, params);
        int priority = params.priority;
        this.dismissListener = dismissListener;
        this.hideOnSend = hideOnSend;
        this.keyboardListener = keyboardListener;
        this.resultListener = resultListener;
    }

    /**
     * Sets no listeners, so hideOnSend stays false and sends go to SendMessageHelper.
     */
    public EditInputDialog(@NonNull Context context, int themeResId, DialogManager.DialogParams params) {
        super(context, themeResId, params);
    }

    /**
     * Dialog data read in onCreate2: preset text, message type and length limit.
     */
    public static class EditInputOptions {
        private String text;
        private int sendType;
        private int maxLength = 60;

        public EditInputOptions() {
        }

        /**
         * A maxLength of 0 here makes onCreate2 fall back to 60.
         */
        public EditInputOptions(String text, int maxLength) {
            this.text = text;
            this.maxLength = maxLength;
        }

        /**
         * Leaves text null, so the dialog prefills from the nickname draft, and keeps the
         * 60-character limit.
         */
        public EditInputOptions(int messageSendType) {
            this.sendType = messageSendType;
        }
    }

}
