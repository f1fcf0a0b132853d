package com.duowan.auk.ui.toast;

import android.content.Context;
import android.view.WindowManager;
import android.widget.Toast;

import com.duowan.auk.util.L;

/**
 * A Toast that hands everything to the Toast it wraps, and whose show() survives the window token
 * having gone (BadTokenException, thrown on some systems when the app is in the background): the
 * toast is then dropped and logged.
 */
public class ToastCompat extends Toast {

    private static final String TAG = "ToastCompat";

    private final Toast mToast;

    public ToastCompat(Context context, Toast base) {
        super(context);
        mToast = base;
    }

    public static ToastCompat makeText(Context context, CharSequence text, int duration) {
        return new ToastCompat(context, Toast.makeText(context, text, duration));
    }

    @Override
    public void show() {
        try {
            mToast.show();
        } catch (WindowManager.BadTokenException e) {
            L.error(TAG, e);
        }
    }

    @Override
    public void cancel() {
        mToast.cancel();
    }

    @Override
    public void setGravity(int gravity, int xOffset, int yOffset) {
        mToast.setGravity(gravity, xOffset, yOffset);
    }

    @Override
    public void setText(CharSequence s) {
        mToast.setText(s);
    }

    @Override
    public void setDuration(int duration) {
        mToast.setDuration(duration);
    }
}
