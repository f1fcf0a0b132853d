/*
 * Shows short text messages, first offering each to a ToastApi and otherwise showing its own long
 * toast. show drops null or empty text and posts a ToastRunnable to ArkValue.gMainHandler, so the
 * static fields toast, showing and lastMessage are touched only on that handler's thread. The
 * showing flag stays true until hideRunnable runs three seconds after the latest toast, and while
 * it is true a repeat of the last message is skipped.
 */
package com.duowan.live.one.util;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.duowan.auk.ArkValue;
import com.duowan.auk.ui.toast.ToastCompat;
import com.dallevex.live.common.api.BaseApi;
import com.dallevex.live.common.api.ui.ToastApi;

import dimens.DensityUtil2;

public class ToastUtil2 {
    private static Toast toast;
    private static boolean showing = false;
    private static String lastMessage;
    /**
     * Cancels the toast after three seconds and clears showing so the same text can be shown
     * again.
     */
    private static final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            showing = false;
            if (toast != null) {
                toast.cancel();
            }
        }
    };

    public static ToastApi getToastApi() {
        return BaseApi.getToastApi();
    }

    public static void showResource(int resId) {
        show(ArkValue.gContext.getString(resId));
    }

    public static void showResource(int resId, boolean isCenter) {
        show(ArkValue.gContext.getString(resId), isCenter);
    }

    public static void showToast(String message) {
        show(message);
    }

    public static void showToast(int resId) {
        showResource(resId);
    }

    public static void showToast(int resId, boolean isCenter) {
        showResource(resId, isCenter);
    }

    public static void show(String message) {
        show(message, false);
    }

    /**
     * 弹出一个toast
     *
     * @param message  toast显示文字
     * @param isCenter 是否居中
     */
    public static void show(String message, boolean isCenter) {
        if (TextUtils.isEmpty(message))
            return;

        ArkValue.gMainHandler.post(new ToastRunnable(message, isCenter));
    }

    private static class ToastRunnable implements Runnable {
        private String message;
        private boolean isCenter;
        public ToastRunnable(String message, boolean isCenter) {
            this.message = message;
            this.isCenter = isCenter;

        }

        /**
         * Records the text as lastMessage and replaces the shared toast, which run relies on for
         * the repeat check and the later cancel.
         */
        private static Toast makeToast(String text) {
            lastMessage = text;
            toast = ToastCompat.makeText(ArkValue.gContext, text, Toast.LENGTH_LONG);
            return toast;
        }

        @Override
        public void run() {
            ToastApi api = BaseApi.getToastApi();
            // A ToastApi that returns true has handled the message, so none of the local state
            // below changes.
            if (api != null && api.showToast(message)) {
                return;
            }
            if (message.equals(lastMessage) && showing)
                return;
            if (toast != null)
                toast.cancel();
            showing = true;
            toast = makeToast(message);
            if (isCenter) {
                // Centered with a y offset of -50dp converted to pixels.
                toast.setGravity(Gravity.CENTER, 0,
                        DensityUtil2.dpToPx(ArkValue.gContext, -50.0F));
            }
            toast.show();
            // Removing any pending hide first restarts the three-second timer for each new toast,
            // so an earlier timer cannot cancel this one early.
            ArkValue.gMainHandler.removeCallbacks(hideRunnable);
            ArkValue.gMainHandler.postDelayed(hideRunnable, 3 * 1000l);
        }
    }
}
