/*
 * Shows system or custom-layout toasts on the UI thread, keeping at most one alive through the
 * shared static mToast. Every show path cancels the toast held there before storing and showing a
 * new one, so a later message replaces an earlier one instead of queueing behind it. Millisecond
 * requests are folded into the two platform duration constants, and the named length helpers all
 * route into the two show methods.
 */
package com.dallevex.nimogameassist.toast.impl;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.rx.RxJavaUtil;
import com.dallevex.nimogameassist.core.util.toast.BadTokenListener;
import compat.CompatToast;
import com.dallevex.nimogameassist.toast.IToastApi;

public class ToastApiImpl implements IToastApi {
    /**
     * Shared by all instances; read and written only inside runnables posted to the UI thread.
     */
    private static Toast mToast;


    @Override
    public void show(final String msg, final int millisecond) {
        RxJavaUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //0和1直接作为系统时长常量，其他毫秒数超过2000按长时显示，否则按短时显示
                int showTime = (millisecond == 0 || millisecond == 1) ? millisecond : (millisecond > 2000 ? 1 : 0);

                if (null != mToast) {
                    mToast.cancel();
                }
                try {
                    // On API 26 and lower the toast comes from CompatToast, whose bad-token
                    // listener here just logs; newer releases use the plain platform toast.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
                        mToast = CompatToast.makeText(
                                App.get(), msg, showTime
                        ).setBadTokenListener(new BadTokenListener() {
                            @Override
                            public void onBadTokenCaught(Toast toast) {
                                NLog.info("ToastApiImpl", "onBadTokenCaught");
                            }
                        });
                    } else {
                        mToast = Toast.makeText(App.get(), msg, showTime);
                    }
                    mToast.show();
                } catch (Throwable e) {
                    NLog.info("ToastApiImpl", "show error:" + e.getMessage());
                }
            }
        });

    }

    @Override
    public void cancel() {
        RxJavaUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (null != mToast) {
                    mToast.cancel();

                }
            }
        });

    }

    @Override
    public void show(int resId, int millisecond) {
        show(App.getString(resId), millisecond);
    }

    /**
     * Very short, like medium below, has no constant of its own and uses the short length.
     */
    @Override
    public void showVeryShort(int resId) {
        showShort(resId);
    }

    @Override
    public void showVeryShort(String msg) {
        showShort(msg);
    }

    @Override
    public void showShort(int resId) {
        show(resId, Toast.LENGTH_SHORT);
    }

    @Override
    public void showShort(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void showMedium(int resId) {
        showShort(resId);
    }

    @Override
    public void showMedium(String msg) {
        showShort(msg);
    }

    @Override
    public void showLong(int resId) {
        show(resId, Toast.LENGTH_LONG);
    }

    @Override
    public void showLong(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    @Override
    public void customShow(final int layoutResId, final int txtViewResId, final CharSequence msg, final int millisecond,
                           final int gravity, final int xOffset, final int yOffset) {
        RxJavaUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //0和1直接作为系统时长常量，其他毫秒数超过2000按长时显示，否则按短时显示
                int showTime = (millisecond == 0 || millisecond == 1) ?
                        millisecond : (millisecond > 2000 ? 1 : 0);
                // There is no API-level branch or try/catch here: the toast always comes from
                // makeCustomToast, and its exceptions are not caught in this runnable.
                if (null != mToast) {
                    mToast.cancel();
                }
                mToast = makeCustomToast(App.get(), layoutResId, txtViewResId, msg, showTime, gravity, xOffset, yOffset);
                mToast.show();
            }
        });
    }

    @Override
    public void customShow(final int layoutResId, final int txtViewResId, final CharSequence msg, final int millisecond) {
        // Gravity -1 makes makeCustomToast skip setGravity, so the default position is kept and
        // the zero offsets go unused.
        customShow(layoutResId, txtViewResId, msg, millisecond, -1, 0, 0);
    }

    /**
     * Inflates customResId without a parent and sets the text on the TextView found by msgResId,
     * which must exist in that layout. Gravity is applied only when it is zero or greater.
     */
    private static Toast makeCustomToast(Context context, int customResId, int msgResId, CharSequence text, int duration,
                                         int gravity, int xOffset, int yOffset) {
        Toast toast = new CompatToast(context, new Toast(context));
        LayoutInflater inflate = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflate.inflate(customResId, null);
        TextView tv = (TextView) v.findViewById(msgResId);
        tv.setText(text);
        toast.setView(v);
        toast.setDuration(duration);
        if (gravity >= 0) {
            toast.setGravity(gravity, xOffset, yOffset);
        }
        return toast;
    }
}
