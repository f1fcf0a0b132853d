/*
 * Shows a confirm/cancel dialog whose title depends on the live 3D state at the moment it is
 * built. Each getInstance call creates a new wrapper and Dialog; initDialog inflates the layout
 * and, if both the 3D PK status and the 3D SellaTia living status are true, hides the message and
 * replaces the title. Those statuses are read once at construction, so a dialog built earlier does
 * not follow later changes. show() wires the buttons: confirm closes and then calls the optional
 * listener, and cancel only closes.
 */
package com.duowan.live.virtual.view;

import com.duowan.live.one.util.DensityUtil2;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.duowan.auk.ArkValue;
import com.duowan.live.virtual.SellaTiaManager;
import com.duowan.live.virtual.pk.Virtual3DPKStatusManager;
import com.duowan.live.virtuallivebus.impl.R;

public class NoneModelDialog {
    private Dialog dialog;
    private Context mContext;
    private ConfirmClickListener mListener;
    private TextView mTvTitle;
    private TextView mTvMsg;


    private NoneModelDialog(Context context) {
        this.mContext = context;
        initDialog();
    }

    public static NoneModelDialog getInstance(Context context) {
        NoneModelDialog instance = new NoneModelDialog(context);
        return instance;
    }

    private void initDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
        dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.virtual_dialog_none_model);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.CENTER);
        // Not cancelable, so only the two buttons or closeDialog dismiss it.
        dialog.setCancelable(false);
        window.setBackgroundDrawableResource(R.color.transparent);
        lp.width = DensityUtil2.dp2px(ArkValue.gContext, 280.0F);
        mTvTitle = (TextView) dialog.findViewById(R.id.tv_title);
        mTvMsg = (TextView) dialog.findViewById(R.id.tv_msg);

        // Both conditions must hold; otherwise the layout's default title and message are shown
        // unchanged.
        if (Virtual3DPKStatusManager.getInstance().isIs3DPK() && SellaTiaManager.getInstance().is3DSellaTiaLiving()) {
            mTvMsg.setVisibility(View.GONE);
            mTvTitle.setText(R.string.title_for_stop_virtual_model_when_3d);
        }
    }

    public NoneModelDialog confirmListener(ConfirmClickListener listener) {
        this.mListener = listener;
        return this;
    }

    /**
     * A replacement layout must still have tv_dialog_confirm and tv_dialog_cancel, because show()
     * sets click listeners on them without null checks.
     */
    public void setContentView(int layoutResID) {
        dialog.setContentView(layoutResID);
    }

    public void show() {
        if (dialog != null) {
            dialog.findViewById(R.id.tv_dialog_confirm)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The dialog is closed before the listener runs; with no listener set,
                            // confirm behaves like cancel.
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
                            closeDialog();
                        }
                    });
            // Unlike the button handlers, exceptions thrown here reach the caller.
            dialog.show();
        }
    }

    public interface ConfirmClickListener {
        void onClick(View view);
    }

    /**
     * Does nothing when the dialog is already hidden, so repeated calls have no effect.
     */
    public void closeDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
