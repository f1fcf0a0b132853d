/*
 * Adds and removes overlay views through the WindowManager: a centred toast TextView that is
 * attached once and then toggled between GONE and VISIBLE, and a full-screen LiveAlertView that is
 * created on each call and detached when either of its buttons is pressed. Each entry point except
 * removeToastCallback checks overlay permission first and returns early without it. The toast has
 * no timeout of its own; a caller-supplied Runnable is posted on the shared main handler, and that
 * same instance must be passed to removeToastCallback to cancel it.
 */
package com.dallevex.live.livefloating.helper;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.duowan.auk.ArkUtils;
import com.duowan.auk.ArkValue;
import com.duowan.auk.util.L;
import com.dallevex.live.livefloating.R;
import com.dallevex.live.livefloating.view.LiveAlertView;
import com.dallevex.live.utils.system.WindowManagerHelper;

import im.TrackDragState;

import java.lang.ref.WeakReference;

public class FloatingViewHelper {

    private static final String TAG = "FloatingViewHelper";

    /**
     * 初始化悬浮窗
     */
    public static TextView initFloatingToast(final WindowManager windowManager) {

        // Callers must handle a null return here and when windowManager is null; no view is
        // attached in either case.
        if (!TrackDragState.getInstance().getPermissionChecker().hasOverlayPermission()) {
            L.error(TAG, "没有悬浮窗权限");
            return null;
        }

        if (windowManager == null) {
            L.error(TAG, "windowManager == null");
            return null;
        }

        // Inflating with a null root discards the layout root's own LayoutParams, so the window
        // params below decide the size.
        TextView toastView = (TextView) LayoutInflater.from(ArkValue.gContext).inflate(R.layout.hyzs_service_toast_view, null);
        toastView.setVisibility(View.VISIBLE);
        WindowManager.LayoutParams params = WindowManagerHelper.getDefaultSystemWindowParams();
        params.gravity = Gravity.CENTER;
        // The view is attached while visible and then hidden, so it stays in the window and later
        // shows only need setVisibility; nothing in this class ever removes it.
        windowManager.addView(toastView, params);
        toastView.setVisibility(View.GONE);
        return toastView;
    }

    public static void showFloatingToast(TextView toastView, String text, Runnable toastCallback, int delay) {

        if (!TrackDragState.getInstance().getPermissionChecker().hasOverlayPermission()) {
            L.error(TAG, "没有悬浮窗权限");
            return;
        }

        if (toastView == null) return;

        WeakReference<TextView> toast = new WeakReference<>(toastView);

        if (toast.get() == null) {
            return;
        }
        toast.get().setVisibility(View.VISIBLE);
        toast.get().setText(text);
        // Removing before posting restarts the delay on repeated shows, e.g. shows at t=0 and
        // t=1000 with delay 2000 run the callback once, at t=3000.
        ArkValue.gMainHandler.removeCallbacks(toastCallback);
        ArkValue.gMainHandler.postDelayed(toastCallback, delay);
    }

    public static void removeToastCallback(Runnable toastCallback) {

        // This only cancels a pending post of this exact Runnable instance.
        ArkValue.gMainHandler.removeCallbacks(toastCallback);
    }

    /**
     * The view is hidden first, and removeView runs only while it still has a parent, so a second
     * call or a view that never got attached skips removeView.
     */
    private static void removeLiveAlertView(LiveAlertView liveAlertView) {

        WindowManager windowManager = (WindowManager) ArkValue.gContext.getSystemService(Context.WINDOW_SERVICE);

        if (windowManager == null) {
            L.error(TAG, "windowManager == null");
            return;
        }

        if (liveAlertView != null) {
            liveAlertView.setVisibility(View.GONE);
            if (liveAlertView.getParent() != null) {
                windowManager.removeView(liveAlertView);
            }
        }
    }

    /**
     * A new alert is built on every call with no check for one already showing, so two calls stack
     * two alerts.
     */
    public static void showFloatingLiveAlert(String title, String message, String positiveTitle,
                                             String negativeTitle, boolean isCancelable, final LiveAlertView.OnButtonClickListener listener) {

        if (!TrackDragState.getInstance().getPermissionChecker().hasOverlayPermission()) {
            L.error(TAG, "没有悬浮窗权限");
            return;
        }

        WindowManager windowManager = (WindowManager) ArkValue.gContext.getSystemService(Context.WINDOW_SERVICE);

        if (windowManager == null) {
            L.error(TAG, "windowManager == null");
            return;
        }

        final LiveAlertView liveAlertView = new LiveAlertView(ArkValue.gContext);

        WindowManager.LayoutParams params = WindowManagerHelper.getDefaultSystemWindowParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;

        // A failed addView is reported through crashIfDebug instead of propagating; setup below
        // still runs, and the parent check in removeLiveAlertView then skips removeView for the
        // unattached view.
        try {

            windowManager.addView(liveAlertView, params);
        } catch (Exception e) {

            e.printStackTrace();
            ArkUtils.crashIfDebug("addLiveAlertView", e);
        }

        liveAlertView.setVisibility(View.VISIBLE);

        liveAlertView.setTitle(title);

        liveAlertView.setMessage(message);
        liveAlertView.setPositiveTitle(positiveTitle);
        liveAlertView.setNegativeTitle(negativeTitle);
        liveAlertView.setCancelable(isCancelable);

        // The wrapper detaches the alert before forwarding, so the caller's listener runs after
        // the view is gone, and a null listener still dismisses it.
        liveAlertView.setOnButtonClickListener(new LiveAlertView.OnButtonClickListener() {

            @Override
            public void onPositiveButtonClick(View view) {

                removeLiveAlertView(liveAlertView);

                if (listener != null) {

                    listener.onPositiveButtonClick(view);
                }
            }

            @Override
            public void onNegativeButtonClick(View view) {

                removeLiveAlertView(liveAlertView);

                if (listener != null) {

                    listener.onNegativeButtonClick(view);
                }
            }
        });

        liveAlertView.setVisibility(View.VISIBLE);
    }
}
