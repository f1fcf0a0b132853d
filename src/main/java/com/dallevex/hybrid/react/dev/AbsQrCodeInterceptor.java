/*
 * Base type for handlers of scanned QR code text, where each subclass's intercept decides whether
 * it consumes the link. The class also gives subclasses shared helpers for long toasts and for the
 * application context taken from HYReact.
 */
package com.dallevex.hybrid.react.dev;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.dallevex.hybrid.react.HYReact;
import com.dallevex.hybrid.react.utils.ThreadCenter;

public abstract class AbsQrCodeInterceptor {

    /**
     * 是否拦截二维码的跳转
     *
     * @param url 二维码连接
     * @return true 二维码中的连接已被处理
     */
    public abstract boolean intercept(@NonNull String url);

    /**
     * Posts the toast to ThreadCenter's main handler, so subclasses can call it from any thread.
     */
    static void showToast(Context context, String content) {
        ThreadCenter.mainHandler().post(() -> {
            Toast.makeText(context, content, Toast.LENGTH_LONG).show();
        });
    }

    Context getApplicationContext() {
        return HYReact.getApplication();
    }
}
