/*
 * Shows full-screen, centered alert views as system windows and keeps a list of the ones it has
 * added so they can be taken down later. showAlertView builds a LiveAlertView, sets its texts and
 * cancel behaviour, and wraps the caller's button and cancel listeners so that each one also
 * removes the alert. After that it adds the view to the window manager. onDestroy removes every
 * alert that is still attached and drops the context and window manager. From then on,
 * showAlertView returns null and removeLiveAlertView does nothing.
 */
package com.dallevex.live.livefloating.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.duowan.auk.ArkUtils;
import com.dallevex.live.livefloating.utils.SystemUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 有关AlertWin的相关操作.
 */
public class AlertWinView {
    private Context mContext;
    private WindowManager mWindowManager;
    /**
     * Holds every view passed to show, in the order it was added. Entries leave the list through
     * removeLiveAlertView or are cleared together by removeAllLiveAlertView.
     */
    private List<LiveAlertView> mAlertList = new ArrayList<>();

    public AlertWinView(Context context) {
        mContext = context;
        mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
    }

    /**
     * The getParent check means only views that are currently attached are handed to removeView.
     * The list is cleared afterwards in every case.
     */
    private void removeAllLiveAlertView(WindowManager wm) {
        if (wm == null) {
            return;
        }
        for (int i = 0; i < mAlertList.size(); i++) {
            LiveAlertView alertView = mAlertList.get(i);
            if (alertView.getParent() != null) {
                wm.removeView(alertView);
            }
        }
        mAlertList.clear();
    }

    private void show(final LiveAlertView liveAlertView, WindowManager wm) {
        if (liveAlertView == null || wm == null) {
            return;
        }
        // Width and height both match the parent, so the alert window covers the screen and its
        // content sits in the center.
        WindowManager.LayoutParams layoutParams = SystemUtils.getDefaultSystemWindowParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        // A failing addView is printed and reported through ArkUtils.crashIfDebug instead of being
        // thrown, and the view is still recorded in the list below.
        try {
            wm.addView(liveAlertView, layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
            ArkUtils.crashIfDebug("addLiveAlertView", e);
        }
        mAlertList.add(liveAlertView);
    }

    /**
     * Returns null only when the argument is null. Otherwise the view is built from the context
     * stored in the constructor.
     */
    public LiveAlertView addLiveAlertView(Context context) {
        if (context == null) {
            return null;
        }
        return new LiveAlertView(mContext);
    }

    /**
     * 释放资源
     */
    public void onDestroy() {
        removeAllLiveAlertView(mWindowManager);
        mContext = null;
        mWindowManager = null;
    }

    /**
     * Detaches the view only while it is attached, then drops it from the list. A null view, or a
     * call after onDestroy, does nothing.
     */
    public void removeLiveAlertView(LiveAlertView liveAlertView) {
        if (mWindowManager == null || liveAlertView == null) {
            return;
        }
        if (liveAlertView.getParent() != null) {
            mWindowManager.removeView(liveAlertView);
        }
        mAlertList.remove(liveAlertView);
    }

    public LiveAlertView showAlertView(String title, String message, String positiveTitle, String negativeTitle,
                                       boolean outsideCancel,
                                       final LiveAlertView.OnButtonClickListener listener,
                                       final LiveAlertView.OnCancelListener cancelListener) {

        final LiveAlertView liveAlertView = addLiveAlertView(mContext);

        if (liveAlertView == null) {
            return null;
        }

        liveAlertView.setTitle(title);
        liveAlertView.setMessage(message);
        liveAlertView.setPositiveTitle(positiveTitle);
        liveAlertView.setNegativeTitle(negativeTitle);
        // outsideCancel decides whether the alert can be cancelled through its OnCancelListener
        // path.
        liveAlertView.setCancelable(outsideCancel);
        // Each wrapper runs the caller's callback first and then removes the alert. A null
        // listener still closes the alert on either button.
        liveAlertView.setOnButtonClickListener(new LiveAlertView.OnButtonClickListener() {
            @Override
            public void onNegativeButtonClick(View view) {
                if (listener != null) {
                    listener.onNegativeButtonClick(view);
                }
                removeLiveAlertView(liveAlertView);
            }

            @Override
            public void onPositiveButtonClick(View view) {
                if (listener != null) {
                    listener.onPositiveButtonClick(view);
                }
                removeLiveAlertView(liveAlertView);
            }
        });
        liveAlertView.setOnCancelListener(new LiveAlertView.OnCancelListener() {
            @Override
            public void onCancel() {
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
                removeLiveAlertView(liveAlertView);
            }
        });
        // The view is shown only after all texts and listeners are set.
        show(liveAlertView, mWindowManager);
        return liveAlertView;
    }

    /**
     * Convenience form: the alert is cancellable and has no cancel listener, but cancelling still
     * removes it.
     */
    public LiveAlertView showAlertView(String title, String message, String positiveContent,
                                       String negativeContent,
                                       final LiveAlertView.OnButtonClickListener listener) {
        return showAlertView(title, message, positiveContent, negativeContent, true, listener, null);
    }
}
