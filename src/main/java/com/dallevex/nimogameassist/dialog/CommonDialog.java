/*
 * Builds and shows a dialog whose layout depends on type: 1 shows a message with confirm and
 * cancel buttons, 2 shows an existing contentView, and 3 shows a message with a single OK button.
 * The setters return this so options can be chained, and show() reads them all when it creates a
 * new Dialog. Button taps and the back key dismiss the dialog and report to an optional
 * NormalDialogListener, whose onDismiss receives the type.
 */
package com.dallevex.nimogameassist.dialog;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.ResourceUtil;
import android.text.TextUtils;
import com.dallevex.nimogameassist.framework.R;

public class CommonDialog implements DialogInterface.OnKeyListener, View.OnClickListener {
    private int type = 1;
    private Activity activity;
    private Dialog dialog;
    /**
     * Picks the window animation in show(): 1, 2 and 3 each select a different style, and any
     * other value keeps the style's default.
     */
    private int animationType = 1;
    private String message;
    private LayoutInflater inflater;
    private View contentView;
    private String positiveText;
    private String negativeText;
    private boolean cancelable = true;
    private boolean canceledOnTouchOutside = true;
    private NormalDialogListener listener;
    /**
     * When false, show() sets system UI visibility flags on the decor view; the default true
     * leaves them untouched.
     */
    private boolean immersive = true;
    /**
     * Screen density, read once in the constructor and used to convert widthDp to pixels.
     */
    private float density;
    /**
     * Content width in dp. A positive value is multiplied by density, so 280 at density 3.0 gives
     * 840 px; zero or a negative value is applied to the width as it is.
     */
    private int widthDp = 280;

    public CommonDialog(Activity activity) {
        this.activity = activity;
        density = this.activity.getResources().getDisplayMetrics().density;
    }

    /**
     * Activity.isDestroyed exists only from API 17, so older versions check only for null and
     * finishing.
     */
    public static boolean isActivityInvalid(Activity activity) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ? activity == null || activity.isDestroyed() || activity.isFinishing() : activity == null || activity.isFinishing();
    }

    /**
     * Does nothing unless the dialog exists, is showing and its activity is still alive. Only then
     * is onDismiss reported, so a dialog that is already gone produces no callback.
     */
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing() && !isActivityInvalid(activity)) {
            dialog.dismiss();
            if (listener != null) {
                listener.onDismiss(type);
            }

        }
    }

    public CommonDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public CommonDialog setListener(NormalDialogListener listener) {
        this.listener = listener;
        return this;
    }

    public CommonDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public CommonDialog setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    public CommonDialog setPositiveText(String positiveText) {
        this.positiveText = positiveText;
        return this;
    }

    public CommonDialog setType(int type) {
        this.type = type;
        return this;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void show() {
        // A null or finishing activity, or type 2 with no content view, shows nothing.
        if (this.activity != null && !this.activity.isFinishing() && (this.type != 2 || this.contentView != null)) {
            // Each call creates a new Dialog, so options changed after show() apply only to the
            // next show().
            this.dialog = new Dialog(this.activity, R.style.br_DialogStyle);
            Window window = this.dialog.getWindow();
            if (window != null) {
                switch(this.animationType) {
                    case 1:
                        window.setWindowAnimations(R.style.br_DialogAwayAnimation);
                        break;
                    case 2:
                        window.setWindowAnimations(R.style.br_DialogAwayAnimationRightIn);
                        break;
                    case 3:
                        window.setWindowAnimations(R.style.br_DialogAwayAnimationAlphaIn);
                }
            }

            this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.dialog.setCanceledOnTouchOutside(this.canceledOnTouchOutside);
            this.dialog.setCancelable(this.cancelable);
            this.dialog.setOnKeyListener(this);
            if (!this.immersive) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    this.dialog.getWindow().getDecorView().setSystemUiVisibility(8);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    int uiflags = 5895;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        uiflags = 5894;
                    }

                    this.dialog.getWindow().getDecorView().setSystemUiVisibility(uiflags);
                }
            }

            // The inflater is created on first use and reused on later shows.
            if (this.inflater == null) {
                this.inflater = LayoutInflater.from(this.activity);
            }

            TextView btnNegative;
            TextView tvMessage;
            TextView bottombtn;
            // Types 1 and 3 inflate a new layout on every show and replace contentView. Empty
            // button or message text falls back to the default strings.
            if (this.type == 1) {
                this.contentView = this.inflater.inflate(R.layout.br_dialog_normal, null);
                bottombtn = this.contentView.findViewById(R.id.btn_positive);
                btnNegative = this.contentView.findViewById(R.id.btn_negative);
                tvMessage = this.contentView.findViewById(R.id.tv_message);
                bottombtn.setText(TextUtils.isEmpty(this.positiveText) ? ResourceUtil.getString(App.get(), R.string.br_two_btn_msg_dialog_confirm) : this.positiveText);
                btnNegative.setText(TextUtils.isEmpty(this.negativeText) ? ResourceUtil.getString(App.get(), R.string.br_two_btn_msg_dialog_cancle) : this.negativeText);
                tvMessage.setText(TextUtils.isEmpty(this.message) ? ResourceUtil.getString(App.get(), R.string.br_two_btn_msg_dialog_please_confirm) : this.message);
                bottombtn.setOnClickListener(this);
                btnNegative.setOnClickListener(this);
                this.dialog.setContentView(this.contentView);
            } else if (this.type == 2) {
                this.dialog.setContentView(this.contentView);
            } else if (this.type == 3) {
                this.contentView = this.inflater.inflate(R.layout.br_dialog_normal_single_button, null);
                bottombtn = this.contentView.findViewById(R.id.btn_ok);
                tvMessage = this.contentView.findViewById(R.id.tv_message);
                bottombtn.setText(TextUtils.isEmpty(this.positiveText) ? ResourceUtil.getString(App.get(), R.string.br_two_btn_msg_dialog_confirm) : this.positiveText);
                tvMessage.setText(TextUtils.isEmpty(this.message) ? ResourceUtil.getString(App.get(), R.string.br_two_btn_msg_dialog_please_confirm) : this.message);
                bottombtn.setOnClickListener(this);
                this.dialog.setContentView(this.contentView);
            }

            //如果大于0，则需要更改宽度
            ViewGroup.LayoutParams layoutParams = this.contentView.getLayoutParams();
            if (widthDp > 0) {
                layoutParams.width = (int) (widthDp * density);
            } else {
                layoutParams.width = widthDp;
            }
            this.contentView.setLayoutParams(layoutParams);
            this.dialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        // dismissDialog reports onDismiss first, so the listener receives onDismiss and then the
        // button callback.
        int id = v.getId();
        if (id == R.id.btn_positive || id == R.id.btn_ok) {
            this.dismissDialog();
            if (this.listener != null) {
                this.listener.onPositiveButtonClick(v);
            }
        } else if (id == R.id.btn_negative) {
            this.dismissDialog();
            if (this.listener != null) {
                this.listener.onNegativeButtonClick(v);
            }
        }

    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Consumes the first back-key event, with repeat count 0, even when the dialog is not
        // cancelable, so a non-cancelable dialog stays open. Any other key event is passed on by
        // returning false.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (this.cancelable) {
                dialog.dismiss();
                if (this.listener != null) {
                    this.listener.onDismiss(this.type);
                }
            }

            return true;
        } else {
            return false;
        }
    }

    public interface NormalDialogListener {
        void onDismiss(int type);

        void onNegativeButtonClick(View view);

        void onPositiveButtonClick(View view);
    }
}
