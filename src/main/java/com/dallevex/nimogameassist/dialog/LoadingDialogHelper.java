/*
 * Keeps one process-wide loading dialog with a looping Lottie animation in static fields, so any
 * caller can show it and any caller can close it. createAndShowLoading builds and shows it only
 * for a live Activity and ignores the call while one is already showing. dismissLoading stops the
 * animation, closes the dialog and clears both fields. The cancel and dismiss listeners installed
 * by showLoadingWithCancel route back into dismissLoading so the fields are cleared however the
 * dialog goes away.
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

public class LoadingDialogHelper {

    private static Dialog loadingDialog = null;
    private static LottieAnimationView loadingView = null;

    public static void dismissLoading() {
        if (loadingView!=null && loadingView.isAnimating()){
            loadingView.cancelAnimation();
        }
        loadingView=null;
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                // dismiss can throw if the hosting window is already gone; the exception is
                // printed and the field is still cleared below.
                try {
                    loadingDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            loadingDialog = null;
        }
    }

    public static void showDefaultLoading(Context context) {
        // The default loading dialog can be cancelled with the back key.
        showLoadingWithCancel(context, true);
    }


    public static void showLoadingWithCancel(Context context, final boolean cancel) {
        try {
            createAndShowLoading(context, cancel, new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    dismissLoading();
                }
            }, new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // The identity check ignores a dismiss from a dialog that is no longer
                    // current, e.g. after a cancel already ran dismissLoading and set the field to
                    // null.
                    if (dialog == loadingDialog) {
                        dismissLoading();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    public static void createAndShowLoading(Context context, boolean cancel, DialogInterface.OnCancelListener onCancelListener, DialogInterface.OnDismissListener onDismissListener) {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            return;
        }


        if (context == null) {
            return;
        }

        // Only an Activity context can host the loading dialog
        if (!(context instanceof Activity)) {
            return;
        }

        if (((Activity)context).isFinishing() || ((Activity)context).isDestroyed()) {
            return;
        }

        // A dialog that exists but is not showing is discarded so a fresh one replaces it.
        if (null != loadingDialog) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }

        if (null != loadingView) {
            if (loadingView.isAnimating()){
                loadingView.cancelAnimation();
            }
            loadingView= null;
        }

        View loadingContent = LayoutInflater.from(context).inflate(R.layout.br_dialog_loading_layout, null);
        loadingDialog = new Dialog(context,R.style.br_dialog);
        loadingDialog.setContentView(loadingContent);

        loadingView = loadingContent.findViewById(R.id.dialog_loading_lottie_view);



        // The back key cancels only when cancel is true; touches outside never cancel.
        loadingDialog.setCancelable(cancel);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setOnCancelListener(onCancelListener);
        loadingDialog.setOnDismissListener(onDismissListener);


        if ((context instanceof Activity)) {
            Activity activity = (Activity) context;
            if (!activity.isFinishing() && !(activity.isDestroyed())) {
                loadingDialog.show();
                loadingView.setAnimation("br_data_loading.json");
                loadingView.loop(true);
                loadingView.playAnimation();
            }
        }
    }


}
