/*
 * Shows one toast at a time. The last toast is kept in a static field, and every show first
 * cancels it on the main thread before creating and showing a new one. Custom toasts inflate the
 * given layout and set the text on one of its TextViews. Plain toasts use CompatToast with a
 * bad-token listener up to API level O, and the platform Toast above that. Durations other than
 * the two Toast constants are treated as milliseconds. Medium and very-short variants map to
 * short.
 */
package app.toast;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.toast.BadTokenListener;
import com.dallevex.nimogameassist.toast.IToastApi;

import app.rx.RxUtils;

import compat.CompatToast;

public class ToastApiImpl implements IToastApi {

    /**
     * Static, so it is shared by every instance. It is read and written only inside main-thread
     * runnables.
     */
    private static Toast currentToast;

    /**
     * The layout must contain a TextView with the given id. A negative gravity keeps the toast's
     * default position.
     */
    private static Toast createToast(Context context, int layout, int id, CharSequence text, int duration, int gravity, int xOffset, int yOffset) {

        Toast toast = new CompatToast(context, new Toast(context));

        LayoutInflater inflate = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflate.inflate(layout, null);

        TextView tp = (TextView) view.findViewById(id);
        tp.setText(text);

        toast.setView(view);
        toast.setDuration(duration);

        // The four-argument customShow passes -1 to skip setGravity.
        if (gravity >= 0)
            toast.setGravity(gravity, xOffset, yOffset);
        return toast;
    }

    @Override
    public void cancel() {
        RxUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (null != currentToast) {
                    currentToast.cancel();
                }
            }
        });
    }

    @Override
    public void customShow(final int layout, final int id, final CharSequence text, int duration, final int gravity, final int xOffset, final int yOffset) {
        // 非标准时长按毫秒处理：超过2000视为长时长，否则为短时长
        final int normalDuration = duration != Toast.LENGTH_SHORT && duration != Toast.LENGTH_LONG
                ? (duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT) : duration;
        // For example, 3500 becomes LENGTH_LONG and 1000 becomes LENGTH_SHORT, while the two
        // constants pass through unchanged.
        RxUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {

                // Cancelling first makes a new toast replace the visible one instead of queueing
                // behind it.
                if (currentToast != null) {
                    currentToast.cancel();
                }

                currentToast = createToast(App.get(), layout, id, text, normalDuration, gravity, xOffset, yOffset);
                currentToast.show();
            }
        });
    }

    @Override
    public void customShow(int layout, int id, CharSequence text, int duration) {
        customShow(layout, id, text, duration, -1, 0, 0);
    }

    @Override
    public void show(final int resId, int duration) {
        // Resolves the string on the calling thread, before the work is posted to the main thread.
        final String msg = App.getString(resId);
        show(msg, duration);
    }

    @Override
    public void show(final String text, int duration) {
        // 非标准时长按毫秒处理：超过2000视为长时长，否则为短时长
        final int normalDuration = duration != Toast.LENGTH_SHORT && duration != Toast.LENGTH_LONG
                ? (duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT) : duration;
        RxUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (currentToast != null) {
                    currentToast.cancel();
                }
                // Any failure while creating or showing the toast is only logged, so the
                // main-thread runnable does not throw.
                try {
                    // Up to API level O, CompatToast is used, and a bad window token is caught and
                    // only logged.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
                        currentToast = CompatToast.makeText(App.get(), text, normalDuration).setBadTokenListener(new BadTokenListener() {
                            @Override
                            public void onBadTokenCaught(@NonNull Toast toast) {
                                NLog.info("ToastApiImpl","onBadTokenCaught");
                            }
                        });
                    }else{
                        currentToast =  Toast.makeText(App.get(), text, normalDuration);
                    }
                    currentToast.show();
                } catch (Throwable e) {
                    NLog.info("ToastApiImpl","show error:" + e.getMessage());
                }
            }
        });
    }

    @Override
    public void showLong(int resId) {
        show(resId, Toast.LENGTH_LONG);
    }

    @Override
    public void showMedium(int resId) {
        // Medium and very short have no duration of their own.
        showShort(resId);
    }

    @Override
    public void showShort(int resId) {
        show(resId, Toast.LENGTH_SHORT);
    }

    @Override
    public void showVeryShort(int resId) {
        showShort(resId);
    }

    @Override
    public void showLong(String text) {
        show(text, Toast.LENGTH_LONG);
    }

    @Override
    public void showMedium(String text) {
        showShort(text);
    }

    @Override
    public void showShort(String text) {
        show(text, Toast.LENGTH_SHORT);
    }

    @Override
    public void showVeryShort(String text) {
        showShort(text);
    }
}
