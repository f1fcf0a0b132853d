/*
 * Builds and shows a two-button confirmation dialog through a chain of setters. Each getInstance
 * call creates a new wrapper and a new Dialog; title, message and the three listeners are only
 * stored until show() copies them into the layout's views and wires the buttons. Both buttons
 * dismiss the dialog before calling their listener, and the dismiss listener then fires for that
 * dismissal. The dialog cannot be cancelled, so the buttons or closeDialog are the only ways to
 * close it.
 */
package com.duowan.live.virtual.view;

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
import com.duowan.live.virtuallivebus.impl.R;

public class DeleteCustomDialog {

    private Dialog dialog;
    private Context mContext;
    private ConfirmClickListener mListener;
    private CancelClickListener mCancelListener;
    private String mTitle;
    private String mMessage;
    private DismissListener mDismissListener;

    private DeleteCustomDialog(Context context) {
        this.mContext = context;
        initDialog();
    }

    public static DeleteCustomDialog getInstance(Context context) {
        DeleteCustomDialog instance = new DeleteCustomDialog(context);
        return instance;
    }

    /**
     * Called only from the constructor, so it runs once per instance.
     */
    private void initDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
        dialog = new Dialog(mContext);
        // The no-title feature has to be requested before setContentView, as Android rejects
        // feature requests once content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.virtual_dialog_custom_bkg_delete);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.CENTER);
        // Back key and outside touches do not close the dialog, so a button press or closeDialog
        // is needed.
        dialog.setCancelable(false);
        // A transparent window background lets the layout's own shape show without the default
        // frame.
        window.setBackgroundDrawableResource(R.color.transparent);
        lp.width = DensityUtil2.dp2px(ArkValue.gContext, 280.0F);
    }

    public DeleteCustomDialog confirmListener(ConfirmClickListener listener) {
        this.mListener = listener;
        return this;
    }

    public DeleteCustomDialog cancelListener(CancelClickListener listener) {
        this.mCancelListener = listener;
        return this;
    }

    public DeleteCustomDialog title(String title) {
        this.mTitle = title;
        return this;
    }

    public DeleteCustomDialog message(String message) {
        this.mMessage = message;
        return this;
    }

    /**
     * A replacement layout must still contain tv_title, tv_msg, tv_dialog_confirm and
     * tv_dialog_cancel, because show() looks them up and calls methods on them without null
     * checks.
     */
    public void setContentView(int layoutResID) {
        dialog.setContentView(layoutResID);
    }

    public void show() {
        if (dialog != null) {
            TextView tvTitle = (TextView) dialog.findViewById(R.id.tv_title);
            // A null or empty title hides the view instead of leaving the layout's placeholder
            // text; the message below follows the same rule.
            if (!TextUtils.isEmpty(mTitle)) {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(mTitle);
            } else {
                tvTitle.setVisibility(View.GONE);
            }
            TextView tvMsg = (TextView) dialog.findViewById(R.id.tv_msg);
            if (!TextUtils.isEmpty(mMessage)) {
                tvMsg.setVisibility(View.VISIBLE);
                tvMsg.setText(mMessage);
            }
            else {
                tvMsg.setVisibility(View.GONE);
            }
                // The dialog is dismissed before the caller's listener runs; with no confirm
                // listener the button only closes the dialog.
                dialog.findViewById(R.id.tv_dialog_confirm)
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                closeDialog();
                                if (mListener != null) {
                                    mListener.onClick(view);
                                }
                            }
                        });
            dialog.findViewById(R.id.tv_dialog_cancel)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Cancel mirrors confirm: close first, then notify the optional cancel
                            // listener.
                            closeDialog();
                            if (mCancelListener != null) {
                                mCancelListener.onCancel(view);
                            }
                        }
                    });
            // Registered on every show(), so the listener set last by setDismissListener is the
            // one called, for any dismissal including closeDialog.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    if (mDismissListener != null) {
                        mDismissListener.onDismiss();
                    }
                }
            });
            // Any exception from Dialog.show is swallowed, so a failed show leaves the dialog
            // hidden and isShow returning false.
            try{
            dialog.show();

            }catch (Exception e){}
        }
    }

    /**
     * True only while the underlying dialog is on screen.
     */
    public boolean isShow() {
        if (dialog != null && dialog.isShowing()) {
            return true;
        }
        return false;
    }

    public DeleteCustomDialog setDismissListener(DismissListener dismissListener) {
        this.mDismissListener = dismissListener;
        return this;
    }

    public interface DismissListener{
        void onDismiss();
    }
    public interface ConfirmClickListener {
        void onClick(View confirm);
    }

    public interface CancelClickListener {
        void onCancel(View cancel);
    }

    /**
     * Does nothing if the dialog is already hidden, so both button handlers and outside callers
     * can call it freely.
     */
    public void closeDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
