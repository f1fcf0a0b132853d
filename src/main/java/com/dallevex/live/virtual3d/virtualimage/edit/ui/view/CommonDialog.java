/*
 * Builds a modal Dialog from a fixed layout and configures it by chaining setters before show().
 * Title, message, button texts and the three listeners are stored in fields and only copied onto
 * the views inside show(), so calls made after show() have no effect until show() runs again. The
 * confirm, cancel and dismiss paths each end in closeDialog() or a dismissal, which fires the
 * dismiss callback.
 */
package com.dallevex.live.virtual3d.virtualimage.edit.ui.view;

import com.dallevex.live.utils.DensityUtil;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dallevex.live.virtual3d.R;
import com.dallevex.live.virtualbase.delegate.VirtualContextDelegate;
import com.dallevex.live.virtualbase.delegate.VirtualLog;

public class CommonDialog {

    private static final String TAG = "CommonDialog";
    private String cancelViewText;

    private ConfirmClickListener mListener;
    private CancelClickListener mCancelListener;
    private DismissListener mDismissListener;


    private Dialog dialog;
    private Context mContext;

    private String mTitle;
    private String mMessage;
    private String confirmViewText;


    /**
     * Private so callers go through getInstance, which wraps the context.
     */
    private CommonDialog(Context context) {
        mContext = context;
        initDialog();
    }

    /**
     * Returns a fresh dialog for every call; no instance is shared between callers.
     */
    public static CommonDialog getInstance(Context context) {
        return new CommonDialog(context);
    }

    /**
     * Creates the Dialog, inflates the common layout and sets a centered window with no title and
     * a transparent background.
     */
    private void initDialog() {

        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        dialog = null;

        dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_common_3d);

        Window w = dialog.getWindow();
        WindowManager.LayoutParams p = w.getAttributes();

        p.width = WindowManager.LayoutParams.WRAP_CONTENT;
        w.setAttributes(p);
        w.setGravity(Gravity.CENTER);

        // With cancelable false, the back key and outside touches do not close the dialog; only
        // the buttons or closeDialog() do.
        dialog.setCancelable(false);

        w.setBackgroundDrawableResource(R.color.transparent);

        p.width = DensityUtil.dip2px(VirtualContextDelegate.getContext(), 280);
    }


    public CommonDialog cancelListener(CancelClickListener listener) {
        mCancelListener = listener;
        return this;
    }

    /**
     * Safe to call repeatedly: it dismisses only while the dialog is showing.
     */
    public void closeDialog() {
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public CommonDialog confirmListener(ConfirmClickListener listener) {
        mListener = listener;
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

    public CommonDialog setCancelViewText(String cancelViewText) {
        this.cancelViewText = cancelViewText;
        return this;
    }

    public CommonDialog setConfirmViewText(String confirmViewText) {
        this.confirmViewText = confirmViewText;
        return this;
    }

    /**
     * Replaces the layout; show() then binds only those of the expected view ids that the new
     * layout contains and skips the rest.
     */
    public void setContentView(int layoutID) {
        dialog.setContentView(layoutID);
    }

    public CommonDialog setDismissListener(DismissListener listener) {
        mDismissListener = listener;
        return this;
    }

    /**
     * Applies the stored fields to the views just before showing; an empty title or message hides
     * its view instead of showing a blank line.
     */
    public void show() {
        if (dialog != null) {
            TextView titleView = dialog.findViewById(R.id.tv_title);
            if (!TextUtils.isEmpty(mTitle)) {
                if (null != titleView) {
                    titleView.setVisibility(View.VISIBLE);
                    titleView.setText(mTitle);
                }
            } else {
                if (titleView != null)
                    titleView.setVisibility(View.GONE);
            }
            TextView msgView = dialog.findViewById(R.id.tv_msg);
            if (!TextUtils.isEmpty(mMessage)) {
                if (msgView != null) {
                    msgView.setVisibility(View.VISIBLE);
                    msgView.setText(mMessage);
                }

            } else {
                if (msgView != null)
                    msgView.setVisibility(View.GONE);
            }

            TextView confirmView = dialog.findViewById(R.id.tv_dialog_confirm);
            if (confirmView != null) {
                // The listener is reset on every show(), so it always reads the current mListener.
                confirmView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes when no listener is set or the listener returns false; a listener
                        // returning true keeps the dialog open.
                        if (mListener == null || !mListener.onClick(v)) {
                            closeDialog();
                        }
                    }
                });
                if (!TextUtils.isEmpty(confirmViewText)) {
                    confirmView.setText(confirmViewText);
                }
            }

            TextView cancelView = dialog.findViewById(R.id.tv_dialog_cancel);
            if (cancelView != null) {
                cancelView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VirtualLog.info(TAG, "onCancel");
                        // The dialog is closed before the cancel callback runs, so the callback
                        // sees it already dismissed.
                        closeDialog();
                        if (mCancelListener != null) {
                            mCancelListener.onCancel(v);
                        }
                    }
                });
                if (!TextUtils.isEmpty(cancelViewText)) {
                    cancelView.setText(cancelViewText);
                }
            }

            // Runs for every dismissal, whether from confirm, cancel or closeDialog().
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    VirtualLog.info(TAG, "onDismiss");
                    if (mDismissListener != null) {
                        mDismissListener.onDismiss();
                    }
                }
            });
            try {
                // Any exception thrown while showing is caught and ignored, so show() never throws
                // from here.
                dialog.show();
            } catch (Exception e) {
            }

        }
    }

    public CommonDialog title(String title) {
        mTitle = title;
        return this;
    }


    public interface ConfirmClickListener {
        boolean onClick(View v); // true拦截事件不会关闭dialog
    }

    public interface CancelClickListener {
        void onCancel(View v);
    }

    public interface DismissListener {
        void onDismiss();
    }

}
