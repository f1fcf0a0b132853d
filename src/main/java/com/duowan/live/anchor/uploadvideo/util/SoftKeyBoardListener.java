/*
 * Tracks the soft keyboard from the height of the window's visible frame, measured on each global
 * layout of the decor view. The first layout only records a baseline. After that, a drop of more
 * than MIN_KEYBOARD_HEIGHT pixels reports the keyboard as shown, a rise of more than that reports
 * it as hidden, and each report moves the baseline. The observer is added in the constructor and
 * removed by release.
 */
package com.duowan.live.anchor.uploadvideo.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches the activity's visible frame and tells when the soft keyboard appears or goes, with
 * the keyboard height. release() stops watching.
 */
public class SoftKeyBoardListener {

    /**
     * A change of the visible height smaller than this is not taken as the keyboard.
     */
    private static final int MIN_KEYBOARD_HEIGHT = 200;

    /**
     * Cleared by release, which also makes a second release do nothing.
     */
    private View rootView;
    /**
     * The visible height at the last report, or 0 until the first layout.
     */
    private int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener listener;

    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            int visibleHeight = r.height();
            if (rootViewVisibleHeight == 0) {
                rootViewVisibleHeight = visibleHeight;
                return;
            }
            if (rootViewVisibleHeight == visibleHeight) {
                return;
            }
            // Smaller changes keep the old baseline, so they add up. Example: 1920 to 1770 reports
            // nothing, then 1620 reports shown with 300.
            if (rootViewVisibleHeight - visibleHeight > MIN_KEYBOARD_HEIGHT) {
                if (listener != null) {
                    listener.onKeyboardShown(rootViewVisibleHeight - visibleHeight);
                }
                rootViewVisibleHeight = visibleHeight;
            } else if (visibleHeight - rootViewVisibleHeight > MIN_KEYBOARD_HEIGHT) {
                if (listener != null) {
                    listener.onKeyboardHidden(visibleHeight - rootViewVisibleHeight);
                }
                rootViewVisibleHeight = visibleHeight;
            }
        }
    };

    public SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        // Registered at once, so the baseline is taken on the next layout pass.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener listener) {
        this.listener = listener;
    }

    public void release() {
        listener = null;
        if (rootView != null) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            rootView = null;
        }
    }

    public interface OnSoftKeyBoardChangeListener {
        void onKeyboardShown(int height);

        void onKeyboardHidden(int height);
    }
}
