/*
 * Builds and shows a modal dialog with an optional title, message, confirm button and cancel
 * button. getInstance creates a new instance, and its constructor builds the underlying Dialog at
 * once. The chainable setters only store values and listeners; nothing reaches the views until
 * show runs. show looks up the views by id, hides empty text, wires the click and dismiss
 * callbacks and then displays the window, so setters called after show take effect only when show
 * is called again. closeDialog and isShow act on the same Dialog.
 */
package com.duowan.live.virtual.widget;

import com.duowan.live.one.util.DensityUtil2;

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
import com.duowan.live.virtuallivebus.impl.R;

public class CommonDialog {
    private static final String TAG = "CommonDialog";

    private String mTitle;
    private String mMessage;

    private ConfirmClickListener mListener;
    private CancelClickListener mCancelListener;
    private DismissListener mDismissListener;

    private String confirmViewText;
    private String cancelViewText;

    private Context mContext;
    private Dialog dialog;

    private CommonDialog(Context context) {
        this.mContext = context;
        initDialog();
    }

    /**
     * Returns a fresh dialog on every call, not a shared one, so the caller must keep the
     * reference to close it later.
     */
    public static CommonDialog getInstance(Context context) {
        return new CommonDialog(context);
    }

    /**
     * Creates a Dialog with no title bar on the dialog_common_3d layout, centred over a
     * transparent background and not cancelable, so the back key and outside taps do not close it;
     * only the buttons or closeDialog do.
     */
    private void initDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
        dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_common_3d);

        Window dialogWindow = dialog.getWindow();

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);
        dialog.setCancelable(false);
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        lp.width = DensityUtil2.dip2px(ArkValue.gContext, 280.0F);
    }

    public CommonDialog cancelListener(CancelClickListener cancelListener) {
        this.mCancelListener = cancelListener;
        return this;
    }

    /**
     * Dismisses only while showing, so calling it twice or before show does nothing; a real
     * dismissal also fires the DismissListener that show installs.
     */
    public void closeDialog(){
        if (dialog != null && dialog.isShowing()){
            dialog.dismiss();
        }
    }

    public CommonDialog confirmListener(ConfirmClickListener listener) {
        this.mListener = listener;
        return this;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public CommonDialog message(String message) {
        this.mMessage = message;
        return this;
    }

    public CommonDialog setCancelViewText(String viewCancelText) {
        cancelViewText = viewCancelText;
        return this;
    }

    public CommonDialog setConfirmViewText(String viewConfirmText) {
        confirmViewText = viewConfirmText;
        return this;
    }

    /**
     * Replaces the layout; show null-checks every view it looks up, so a layout missing any of the
     * ids just leaves that part unconfigured.
     */
    public void setContentView(int layoutId){
        dialog.setContentView(layoutId);
    }

    public CommonDialog setDismissListener(DismissListener dismissListener) {
        this.mDismissListener = dismissListener;
        return this;
    }

    public void show() {
        if (dialog != null) {
            // Empty or null text hides the matching view with GONE rather than leaving a blank
            // line, and button text replaces the layout default only when non-empty.
            TextView textView = dialog.findViewById(R.id.tv_title);
            if (!TextUtils.isEmpty(mTitle)) {
                if (textView != null) {
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(mTitle);
                }
            }else {
                if (textView != null) {
                    textView.setVisibility(View.GONE);
                }
            }

            TextView tv_Msg = dialog.findViewById(R.id.tv_msg);
            if (!TextUtils.isEmpty(mMessage)) {
                if (tv_Msg != null) {
                    tv_Msg.setVisibility(View.VISIBLE);
                    tv_Msg.setText(mMessage);
                }
            }else {
                if (tv_Msg != null) {
                    tv_Msg.setVisibility(View.GONE);
                }
            }

            TextView tv_confirm = dialog.findViewById(R.id.tv_dialog_confirm);
            if (tv_confirm != null) {
                tv_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener returns true to keep the dialog open; with no listener, or
                        // a false result, the dialog closes.
                        if (mListener == null || !mListener.onClick(v)) {
                            closeDialog();
                        }
                    }
                });
                if (!TextUtils.isEmpty(confirmViewText)) {
                    tv_confirm.setText(confirmViewText);
                }
            }
            TextView tv_cancel = dialog.findViewById(R.id.tv_dialog_cancel);
            if (tv_cancel != null) {
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        L.info(TAG, "onCancel");
                        // The dialog is closed before the cancel callback runs, so the callback
                        // already sees it dismissed.
                        closeDialog();
                        if (mCancelListener != null) {
                            mCancelListener.onCancel(v);
                        }
                    }
                });
                if (!TextUtils.isEmpty(cancelViewText)) {
                    tv_cancel.setText(cancelViewText);
                }
            }

            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    L.info(TAG, "onDismiss");
                    if (mDismissListener != null) {
                        mDismissListener.onDismiss();
                    }
                }
            });
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    L.info(TAG, "show onShow Success");
                }
            });
            // Any exception from showing the window is logged here and not rethrown to the caller.
            try {
                dialog.show();
            } catch (Exception e) {
                L.info(TAG, "show Exception=" + e.getMessage());
            }
        }
        if (dialog == null) {
            L.info(TAG, "show dialog == null");
            return;
        }
    }

    public CommonDialog title(String title) {
        this.mTitle = title;
        return this;
    }

    /**
     * Return true from onClick to keep the dialog open after the confirm tap.
     */
    public interface ConfirmClickListener {
        boolean onClick(View v);
    }

    public interface CancelClickListener {
        void onCancel(View v);
    }

    public interface DismissListener {
        void onDismiss();
    }
}
