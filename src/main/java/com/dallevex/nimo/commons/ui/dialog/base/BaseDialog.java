/*
 * Wraps a platform Dialog that is built lazily: the first show that passes the activity check
 * calls initContentView, installs its view with no title bar and a transparent window background,
 * and routes the Dialog's show and dismiss callbacks to the stored DialogShowStateListener. The
 * two cancel flags live in fields so they can be set before the Dialog exists; each setter also
 * pushes its value to a Dialog already built, and every show applies both again. Later shows reuse
 * the same Dialog and content view.
 */
package com.dallevex.nimo.commons.ui.dialog.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.dallevex.nimo.utils.CommonViewUtil;

/**
 * A dialog over an activity whose content the subclass builds in initContentView. The platform
 * dialog is created on the first show; show and dismissDialog do nothing while the activity is
 * finishing or gone.
 */
public abstract class BaseDialog {

    /**
     * Told when the dialog appears and when it goes away, however it is closed.
     */
    public interface DialogShowStateListener {
        void onShow();

        void onDismiss();
    }

    private final Activity mActivity;
    /**
     * Null until the first show that passes the activity check, so isShowing is false and
     * dismissDialog does nothing before then.
     */
    private Dialog mDialog;
    private boolean mCancelable = true;
    private boolean mCancelableOutside = true;
    private DialogShowStateListener mShowStateListener;

    public BaseDialog(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * Called at most once, from the first show that builds the Dialog; the returned view becomes
     * the dialog's whole content.
     */
    protected abstract View initContentView(Activity activity, LayoutInflater inflater);

    public Activity getActivity() {
        return mActivity;
    }

    /**
     * Whether back closes the dialog.
     */
    public BaseDialog setCancelable(boolean cancelable) {
        mCancelable = cancelable;
        if (mDialog != null) {
            mDialog.setCancelable(cancelable);
        }
        return this;
    }

    /**
     * Whether a touch outside the content closes the dialog.
     */
    public BaseDialog setOutsideCancelable(boolean cancelable) {
        mCancelableOutside = cancelable;
        if (mDialog != null) {
            mDialog.setCanceledOnTouchOutside(cancelable);
        }
        return this;
    }

    /**
     * Another name for setOutsideCancelable; both write the same field.
     */
    public BaseDialog setCancelableOutside(boolean cancelable) {
        return setOutsideCancelable(cancelable);
    }

    /**
     * The listener field is read when each event fires, so setting or replacing it after show
     * takes effect on the next show or dismiss; null silences both.
     */
    public void setDialogShowStateListener(DialogShowStateListener listener) {
        mShowStateListener = listener;
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    public void show() {
        if (CommonViewUtil.isInvalidActivity(mActivity)) {
            return;
        }
        if (mDialog == null) {
            mDialog = new Dialog(mActivity);
            // Must come before setContentView, because the platform rejects window feature
            // requests once content has been added.
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(initContentView(mActivity, LayoutInflater.from(mActivity)));
            Window window = mDialog.getWindow();
            if (window != null) {
                // With the default dialog frame cleared, only the content view's own background
                // shows.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            mDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    if (mShowStateListener != null) {
                        mShowStateListener.onShow();
                    }
                }
            });
            mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (mShowStateListener != null) {
                        mShowStateListener.onDismiss();
                    }
                }
            });
        }
        // Applied on every show so flags set before the Dialog was built still take effect.
        mDialog.setCancelable(mCancelable);
        mDialog.setCanceledOnTouchOutside(mCancelableOutside);
        mDialog.show();
    }

    public void dismissDialog() {
        // Skips a Dialog that was never built or is not showing, and skips when
        // CommonViewUtil.isInvalidActivity reports the activity invalid.
        if (mDialog != null && mDialog.isShowing() && !CommonViewUtil.isInvalidActivity(mActivity)) {
            mDialog.dismiss();
        }
    }
}
