/*
 * Keeps at most one app-wide loading dialog, with a looping Lottie animation, in static fields, so
 * any caller can show it and any caller can hide it. show builds a fresh dialog only for an
 * Activity that is neither finishing nor destroyed, and does nothing while one is already showing.
 */
package com.dallevex.nimogameassist.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.dallevex.nimogameassist.framework.R;

public class LoadingDialog {

    /**
     * Shared by all callers; it holds the Activity it was built with until hide clears it.
     */
    private static Dialog dialog;
    private static LottieAnimationView lottieAnimationView;

    public static void show(Context context) {
        show(context,true);
    }

    /**
     * The default listeners send both a back-cancel and a dismissal to hide, so the static fields
     * are cleared however the dialog closes.
     */
    public static void show(Context context, boolean isCancel) {
        try {
            show(context, isCancel, new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    hide();
                }
            }, new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Compares with the current field so that dismissing an older dialog cannot
                    // tear down a newer one built in its place.
                    if (dialog == LoadingDialog.dialog) {
                        hide();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void show(Context context, boolean isCancel, DialogInterface.OnCancelListener onCancelListener, DialogInterface.OnDismissListener onDismissListener) {
        // While a dialog is visible, repeated calls do nothing instead of stacking dialogs.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        if (context == null) {
            return;
        }
        // A context that is not an Activity shows nothing.
        boolean isActivity = context instanceof Activity;
        if (isActivity) {
            Activity activity = (Activity) context;
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                // A stale dialog that is no longer showing is discarded before the new one is
                // built.
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }
                if (lottieAnimationView != null) {
                    if (lottieAnimationView.isAnimating()) {
                        lottieAnimationView.cancelAnimation();
                    }
                    lottieAnimationView = null;
                }
                View view = LayoutInflater.from(context).inflate(R.layout.br_dialog_loading_layout, null);
                dialog = new Dialog(context, R.style.br_dialog);
                dialog.setContentView(view);
                lottieAnimationView = view.findViewById(R.id.dialog_loading_lottie_view);
                // Back press cancels only when isCancel is true; touches outside never cancel.
                dialog.setCancelable(isCancel);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setOnCancelListener(onCancelListener);
                dialog.setOnDismissListener(onDismissListener);
                if (isActivity) {
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        dialog.show();
                        // The animation starts only after the dialog is shown, and loops until
                        // hide cancels it.
                        lottieAnimationView.setAnimation("br_data_loading.json");
                        lottieAnimationView.loop(true);
                        lottieAnimationView.playAnimation();
                    }
                }
            }
        }

    }

    /**
     * Works when nothing is shown; both fields end up null even if dismiss throws.
     */
    public static void hide() {
        if (lottieAnimationView != null && lottieAnimationView.isAnimating()) {
            lottieAnimationView.cancelAnimation();
        }
        lottieAnimationView = null;
        if (dialog != null) {
            if (dialog.isShowing()) {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            dialog = null;
        }
    }

}
