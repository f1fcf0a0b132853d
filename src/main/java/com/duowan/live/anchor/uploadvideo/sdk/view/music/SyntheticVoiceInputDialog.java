/*
 * A bottom-anchored dialog where the user types text and hands it to an ISyntheticVoiceInputDialog
 * listener. A text watcher enables the send button only for non-blank input, and the keyboard is
 * raised shortly after construction. Every dismissal path clears focus and hides the keyboard,
 * then skips the real dismiss when the owning activity is gone. The activity is held through a
 * WeakReference, so the dialog does not keep it reachable.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.music;

import dimens.StringUtil2;

import android.app.Activity;
import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.duowan.auk.ui.utils.UIUtils;
import com.duowan.live.anchor.videoedit.impl.R;

import java.lang.ref.WeakReference;

public class SyntheticVoiceInputDialog extends Dialog {

    private WeakReference<Activity> activityRef;
    private EditText inputEdit;
    private TextView sendView;
    private ImageView closeView;

    public interface ISyntheticVoiceInputDialog {
        void onSend(String content);
    }

    private ISyntheticVoiceInputDialog listener;

    /**
     * The layout is inflated and the views are wired inside the constructor, so setInputText and
     * setSendEnabled work right after construction.
     */
    public SyntheticVoiceInputDialog(@NonNull Activity activity, ISyntheticVoiceInputDialog listener) {
        super(activity, R.style.VeBottomDialog);
        this.activityRef = new WeakReference(activity);
        this.listener = listener;
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
        this.setContentView(R.layout.ve_input_dialog_synthetic_voice);
        initViews();
    }

    private void initViews() {
        inputEdit = findViewById(R.id.ve_input_ed);
        sendView = findViewById(R.id.ve_send_img);
        closeView = findViewById(R.id.iv_synthetic_voice_close);
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty or whitespace-only text disables send and anything else enables it; for
                // example, "  " disables and " a" enables.
                if (StringUtil2.isEmpty(s.toString()) || StringUtil2.isBlank(s.toString())) {
                    setSendEnabled(false);
                } else {
                    setSendEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Focus and keyboard display are posted to the edit view to run 50 ms later rather than
        // during construction.
        inputEdit.postDelayed(new Runnable() {
            @Override
            public void run() {
                inputEdit.requestFocus();
                UIUtils.showKeyBoard(inputEdit);
            }
        }, 50);
        sendView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The raw text is sent, including any surrounding whitespace. The dialog closes
                // whether or not a listener is set.
                if (listener != null) {
                    listener.onSend(inputEdit.getText().toString());
                }
                dismiss();
            }
        });
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Send starts disabled because the field starts empty and onTextChanged fires only on
        // edits.
        setSendEnabled(false);
    }


    /**
     * Returns true when the weak reference was cleared or the activity is finishing or destroyed;
     * dismissSafely skips the real dismiss in each of these cases.
     */
    private boolean isActivityInvalid(Activity activity) {
        if (activity == null) {
            return true;
        } else if (activity.isFinishing()) {
            return true;
        } else {
            boolean destroyed;
            destroyed = activity.isDestroyed();
            return destroyed;
        }
    }

    /**
     * When activityRef is null or the activity is invalid, Dialog.dismiss is not called and the
     * dialog stays in its showing state.
     */
    private void dismissSafely() {
        if (this.activityRef != null) {
            Activity activity = activityRef.get();
            if (!this.isActivityInvalid(activity)) {
                super.dismiss();
            }
        }
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden first, and this happens even when dismissSafely then skips the
        // dismiss.
        inputEdit.clearFocus();
        UIUtils.hideKeyboard(inputEdit);
        this.dismissSafely();
    }

    public void setInputText(String text) {
        if (null != inputEdit && !TextUtils.isEmpty(text)) {
            inputEdit.setText(text);
            inputEdit.setText(text);
            inputEdit.setSelection(text.length());
        }
    }

    public void setSendEnabled(boolean enabled) {
        sendView.setEnabled(enabled);
        if (enabled) {
            sendView.setAlpha(1f);
        } else {
            sendView.setAlpha(0.3f);
        }
    }

    /**
     * Applied on each start: the window takes the full screen width, wraps its content in height
     * and sits at the bottom.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);
    }

    @Override
    public void show() {
        // show works as a toggle: calling it while the dialog is showing dismisses it instead of
        // showing it again.
        if (isShowing()) {
            dismiss();
        } else {
            super.show();
        }
    }
}
