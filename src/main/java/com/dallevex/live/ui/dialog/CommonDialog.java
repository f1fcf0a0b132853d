/*
 * Wraps an Android Dialog with a fixed layout in a builder-style object. getInstance builds the
 * Dialog at once, while the fluent setters only store the title, message, button texts and
 * listeners. show() copies the stored texts into the layout's views, installs the click and
 * dismiss handlers, then displays the dialog. Texts set after show() appear only when show() runs
 * again, but listeners are read at click time, so changing them takes effect immediately.
 */
package com.dallevex.live.ui.dialog;

import dimens.DensityUtil2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.duowan.auk.ArkValue;
import com.duowan.auk.util.L;
import com.dallevex.live.common.ui.R;

public class CommonDialog {
    private static final String TAG = "CommonDialog";

    /**
     * Created by initDialog in the constructor, so it is non-null for the whole life of the
     * object.
     */
    private Dialog dialog;
    private ConfirmClickListener mListener;
    private CancelClickListener mCancelListener;
    private Context mContext;
    private String mTitle, mMessage;
    private String confirmViewText, cancelViewText;
    private DismissListener mDismissListener;

    /**
     * A null confirm listener behaves like one returning false, so the dialog closes.
     */
    public interface ConfirmClickListener {
        boolean onClick(View view);
    }

    public interface CancelClickListener {
        void onCancel(View view);
    }

    public interface DismissListener {
        void onDismiss();
    }

    private CommonDialog(Context context) {
        mContext = context;
        initDialog();
    }

    /**
     * Each call builds a new object and a new Dialog; no instance is shared.
     */
    public static CommonDialog getInstance(Context context) {
        return new CommonDialog(context);
    }

    /**
     * The dismiss check matters only on a second call, because from the constructor dialog is
     * still null.
     */
    @SuppressWarnings("all")
    private void initDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
        dialog = new Dialog(mContext);
        // Android requires window features to be requested before setContentView, otherwise it
        // throws, so this order must stay.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.hyzs_dialog_common_layout);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.CENTER);
        // Not cancelable, so the back key and outside touches do not close it; only the buttons or
        // closeDialog do.
        dialog.setCancelable(false);
        // A transparent window background lets the layout's own shape and corners show.
        window.setBackgroundDrawableResource(R.color.hyzs_transparent);

        layoutParams.width = DensityUtil2.dpToPx(ArkValue.gContext, 280.0F);
        layoutParams.height = DensityUtil2.dpToPx(ArkValue.gContext, 143.0F);
    }

    public CommonDialog cancelListener(CancelClickListener cancelListener) {
        mCancelListener = cancelListener;
        return this;
    }

    public void closeDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public CommonDialog confirmListener(ConfirmClickListener confirmClickListener) {
        mListener = confirmClickListener;
        return this;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public CommonDialog message(String message) {
        mMessage = message;
        return this;
    }

    public CommonDialog setCancelViewText(String cancel) {
        cancelViewText = cancel;
        return this;
    }

    public CommonDialog setConfirmViewText(String confirm) {
        confirmViewText = confirm;
        return this;
    }

    /**
     * show() looks up views by fixed ids, so a replacement layout without those ids gets no texts
     * or handlers, because every lookup is null-checked.
     */
    public void setContentView(int layoutId) {
        dialog.setContentView(layoutId);
    }

    public CommonDialog setDismissListener(DismissListener dismissListener) {
        this.mDismissListener = dismissListener;
        return this;
    }

    public void show() {
        if (dialog != null) {
            TextView tvTitle = (TextView) dialog.findViewById(R.id.tv_title);
            // A null or empty title hides the view with GONE, so it takes no space and the message
            // moves up.
            if (!TextUtils.isEmpty(mTitle)) {
                if (tvTitle != null) {
                    tvTitle.setVisibility(View.VISIBLE);
                    tvTitle.setText(mTitle);
                }
            } else {
                if (tvTitle != null) {
                    tvTitle.setVisibility(View.GONE);
                }
            }

            TextView msg = (TextView) dialog.findViewById(R.id.tv_msg);
            if (!TextUtils.isEmpty(mMessage)) {
                if (msg != null) {
                    msg.setVisibility(View.VISIBLE);
                    msg.setText(mMessage);
                }
            } else {
                if (msg != null) {
                    msg.setVisibility(View.GONE);
                }
            }

            TextView tvConfirm = (TextView) dialog.findViewById(R.id.tv_dialog_confirm);
            if (tvConfirm != null) {
                tvConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener returns true to keep the dialog open
                        if (mListener != null && mListener.onClick(v)) {
                        } else {
                            // Dismissing here also fires the dismiss listener set below.
                            closeDialog();
                        }
                    }
                });
                // With no custom text, the button keeps the label from the layout.
                if (!TextUtils.isEmpty(confirmViewText)) {
                    tvConfirm.setText(confirmViewText);
                }
            }

            TextView tvCancel = (TextView) dialog.findViewById(R.id.tv_dialog_cancel);
            if (tvCancel != null) {
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        L.info(TAG, "onCancel");
                        // The dialog is closed before onCancel runs, so isShow() already returns
                        // false inside the callback.
                        closeDialog();
                        if (mCancelListener != null) {
                            mCancelListener.onCancel(v);
                        }
                    }
                });
                if (!TextUtils.isEmpty(cancelViewText)) {
                    tvCancel.setText(cancelViewText);
                }
            }

            // Fires on every dismissal, whether from either button or from closeDialog.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    L.info(TAG, "onDismiss");
                    if (mDismissListener != null) {
                        mDismissListener.onDismiss();
                    }
                }
            });
            // Any exception from displaying is caught, so callers never see a failure from show().
            try {
                dialog.show();
            } catch (Exception e) {
            }
        }
    }

    public CommonDialog title(String title) {
        mTitle = title;
        return this;
    }
}
