/*
 * Wraps a platform Toast so that showing it does not crash when the system refuses the toast
 * window's token. makeText and setView replace the view's context with a SafeToastContext, whose
 * WINDOW_SERVICE is a proxy of the real window manager. A BadTokenException that addView throws
 * through that proxy is caught and passed to the optional BadTokenListener. Every other Toast call
 * is forwarded to the wrapped toast, which is the one that gets shown.
 */
package compat;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import com.dallevex.nimogameassist.core.util.toast.BadTokenListener;

/**
 * A Toast that survives the "bad token" crash of Android 7.1: the toast's view is given a context
 * whose window manager catches WindowManager.BadTokenException when the toast window is added,
 * and reports it to the listener instead of crashing. Everything else goes to the wrapped toast.
 */
public class CompatToast extends Toast {

    @NonNull
    private final Toast toast;
    private BadTokenListener badTokenListener;

    public CompatToast(Context context, @NonNull Toast base) {
        // show() forwards to toast, so the state of this instance's own Toast is not what appears
        // on screen.
        super(context);
        this.toast = base;
    }

    public static CompatToast makeText(Context context, CharSequence text, int duration) {
        Toast toast = Toast.makeText(context, text, duration);
        CompatToast compat = new CompatToast(context, toast);
        // The wrapped toast's default view is guarded here, and a view given later is guarded in
        // setView.
        compat.wrapViewContext(toast.getView());
        return compat;
    }

    public CompatToast setBadTokenListener(BadTokenListener listener) {
        this.badTokenListener = listener;
        return this;
    }

    @Override
    public void show() {
        toast.show();
    }

    @Override
    public void cancel() {
        toast.cancel();
    }

    @Override
    public void setView(View view) {
        toast.setView(view);
        // Wrapped after it is set so that a replacement view also gets the guarded context.
        wrapViewContext(view);
    }

    @Override
    public View getView() {
        return toast.getView();
    }

    @Override
    public void setDuration(int duration) {
        toast.setDuration(duration);
    }

    @Override
    public int getDuration() {
        return toast.getDuration();
    }

    @Override
    public void setMargin(float horizontalMargin, float verticalMargin) {
        toast.setMargin(horizontalMargin, verticalMargin);
    }

    @Override
    public void setGravity(int gravity, int xOffset, int yOffset) {
        toast.setGravity(gravity, xOffset, yOffset);
    }

    @Override
    public void setText(int resId) {
        toast.setText(resId);
    }

    @Override
    public void setText(CharSequence s) {
        toast.setText(s);
    }

    /**
     * Gives the view a context whose window manager guards addView; done by reflection on
     * View.mContext, and skipped when that fails.
     */
    private void wrapViewContext(View view) {
        if (view == null) {
            return;
        }
        try {
            // Reads a private field by reflection; if the field is absent or access is refused,
            // the catch leaves the toast unguarded but still usable.
            java.lang.reflect.Field field = View.class.getDeclaredField("mContext");
            field.setAccessible(true);
            field.set(view, new SafeToastContext(view.getContext()));
        } catch (Throwable ignored) {
            // the view keeps its own context
        }
    }

    private final class SafeToastContext extends ContextWrapper {
        SafeToastContext(Context base) {
            super(base);
        }

        @Override
        public Context getApplicationContext() {
            // Wrapping the application context as well keeps the guarded window manager for code
            // that looks it up there instead of on the view's context.
            return new SafeToastContext(getBaseContext().getApplicationContext());
        }

        @Override
        public Object getSystemService(String name) {
            if (Context.WINDOW_SERVICE.equals(name)) {
                // A new proxy is built on each lookup, each forwarding to the base window manager
                // returned at that moment.
                return safeWindowManager((WindowManager) getBaseContext().getSystemService(name));
            }
            return super.getSystemService(name);
        }
    }

    /**
     * The base window manager behind a proxy that catches the bad-token failure of addView.
     */
    private WindowManager safeWindowManager(final WindowManager base) {
        return (WindowManager) Proxy.newProxyInstance(WindowManager.class.getClassLoader(),
                new Class<?>[]{WindowManager.class}, new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        try {
                            // Method.invoke wraps whatever the real window manager throws in
                            // InvocationTargetException, so its cause is what gets examined.
                            return method.invoke(base, args);
                        } catch (InvocationTargetException e) {
                            Throwable cause = e.getCause();
                            if ("addView".equals(method.getName()) && cause instanceof WindowManager.BadTokenException) {
                                if (badTokenListener != null) {
                                    badTokenListener.onBadTokenCaught(CompatToast.this);
                                }
                                // null stands in for addView's void result, and the toast window
                                // is simply not added.
                                return null;
                            }
                            // Any other failure, including a bad token from a method other than
                            // addView, is rethrown unwrapped.
                            throw cause;
                        }
                    }
                });
    }
}
