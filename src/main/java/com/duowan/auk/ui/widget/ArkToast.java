/*
 * Shows toast messages by posting the work to ArkValue.gMainHandler. There the text goes first to
 * the ToastApi from BaseApi, and only when that API is missing or returns false is a ToastCompat
 * toast shown, centered with the given offsets.
 */
package com.duowan.auk.ui.widget;

import android.view.Gravity;
import android.widget.Toast;

import com.duowan.auk.ArkValue;
import com.duowan.auk.ui.toast.ToastCompat;
import com.duowan.auk.util.L;
import com.dallevex.live.common.api.BaseApi;
import com.dallevex.live.common.api.ui.ToastApi;

public class ArkToast {

    private static final String TAG = "ArkToast";

    public static void show(int resId) {
        ArkToast.show(ArkValue.gContext.getString(resId));
    }

    public static void show(final CharSequence text) {
        if (text != null) {
            // A duration of 0 is Toast.LENGTH_SHORT.
            ArkToast.show(text, 0);
        }
    }

    public static void show(final int resId, final int duration) {
        ArkToast.show(ArkValue.gContext.getString(resId), duration);
    }


    public static void show(final CharSequence text, final int duration) {
        ArkToast.show(text, duration, 0, 0);
    }

    /**
     * 显示Toast
     *
     * @param text     显示的内容
     * @param duration 显示的时间，Toast.LENGTH_LONG和Toast.LENGTH_SHORT二选一
     * @param xOff     水平偏移
     * @param yOff     垂直偏移
     */
    public static void show(final CharSequence text, final int duration, final int xOff, final int yOff) {
        if (text == null) {
            return;
        }

        // Posting defers the toast to the handler's thread, so show returns at once; text is
        // captured and turned into a String only when the Runnable runs.
        ArkValue.gMainHandler.post(new Runnable() {
            @Override
            public void run() {
                BaseApi.crashIfNotInMainThreadDebug("must in main thread!");

                final ToastApi toastApi = BaseApi.getToastApi();
                if (toastApi != null && toastApi.showToast(text.toString())) {
                    return;
                }

                // Failures while creating or showing the fallback toast are logged, not rethrown,
                // so they do not propagate out of the posted Runnable.
                try {
                    Toast toast = ToastCompat.makeText(ArkValue.gContext, "", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, xOff, yOff);
                    toast.setText(text);
                    toast.setDuration(duration);
                    toast.show();
                } catch (Exception e) {
                    L.error(TAG, e);
                }
            }
        });
    }
}
