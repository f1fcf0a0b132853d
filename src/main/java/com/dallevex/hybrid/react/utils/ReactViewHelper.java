/*
 * Defers work on a view until it has a size: measureView runs the task at once when the view
 * already has a width or a height, and otherwise waits on pre-draw passes until one of them is
 * nonzero.
 */
package com.dallevex.hybrid.react.utils;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

import com.dallevex.hybrid.react.ReactLog;

/**
 * ReactViewHelper
 *
 */
public class ReactViewHelper {

    private static final String TAG = "ReactViewHelper";

    /**
     * 测量View的大小,如果没有测量到或者为0，会等到view树onPreDraw,稳定之后再进行测量
     *
     * @param targetView 目标view
     * @param runnable   测量后会触发的事件
     */
    public synchronized static void measureView(@NonNull final View targetView, @NonNull final Runnable runnable) {
        final int width = targetView.getWidth();
        final int height = targetView.getHeight();
        // Both must be zero to wait; a view 0 wide but 10 high runs the task immediately on the
        // calling thread.
        if (width == 0 && height == 0) {
            ReactLog.error(TAG, "wait onPreDraw1 until target size is not 0");
            runOnPreDraw(targetView, runnable);
        } else {
            runnable.run();
        }
    }

    private synchronized static void runOnPreDraw(@NonNull final View targetView, @NonNull final Runnable runnable) {
        targetView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                int width = targetView.getWidth();
                int height = targetView.getHeight();
                if (width == 0 && height == 0) {
                    ReactLog.debug(TAG, "wait onPreDraw2 until target size is not 0");
                    // Returning true lets the current draw proceed; the listener stays registered
                    // and checks again on the next pass.
                    return true;
                }
                ReactLog.info(TAG, "onPreDraw2 target view size is not 0");
                // Removed before running so the task runs once, even though later draws keep
                // firing the observer.
                targetView.getViewTreeObserver().removeOnPreDrawListener(this);
                runnable.run();
                return true;
            }
        });
    }

}
