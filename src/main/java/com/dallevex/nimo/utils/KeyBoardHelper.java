/*
 * Detects when the soft keyboard opens or closes in one activity by watching global layout passes
 * of its android.R.id.content view. The constructor keeps the activity only through a
 * WeakReference and registers the listener on that content view. It also forces percentage into
 * (0,1], falling back to 0.2. On each layout pass the listener compares the bottom of the visible
 * window frame with the screen height taken at construction, and reports OPEN or HIDE to the
 * callback. destroy removes the same listener, but only while the activity is still valid.
 */
package com.dallevex.nimo.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.view.Window;

import com.dallevex.nimo.base.NiMoAppApi;

import java.lang.ref.WeakReference;

import kotlin.Metadata;

/**
 * <p>
 *      监听键盘隐藏显示
 * </p>
 */
@Metadata
public final class KeyBoardHelper {
    /**
     * Read once from the application context in the constructor and used as the reference bottom
     * for every check.
     */
    private final int screenHeight;
    private WeakReference<Activity> activityReference;
    /**
     * Fraction of the screen height that the visible frame must lose at the bottom before the
     * keyboard counts as open.
     */
    private float percentage;
    private IOnKeyBoardListener iOnKeyBoardListener;

    /**
     * Runs on every global layout pass. If the activity is gone or invalid, the callback is null,
     * or there is no window or decor view, it returns without reporting anything.
     */
    private final OnGlobalLayoutListener onGlobalLayoutListener = (OnGlobalLayoutListener) (new OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            WeakReference<Activity> reference = KeyBoardHelper.this.activityReference;
            if (!CommonViewUtil.isInvalidActivity(reference != null ? (Activity)reference.get() : null)) {
                IOnKeyBoardListener listener = KeyBoardHelper.this.iOnKeyBoardListener;
                if (listener != null) {
                    Rect rect = new Rect();
                    reference = KeyBoardHelper.this.activityReference;
                    boolean isKeyboardShow = false;
                    if (reference != null) {
                        Activity activity = (Activity)reference.get();
                        if (activity != null) {
                            Window window = activity.getWindow();
                            if (window != null) {
                                View decorView = window.getDecorView();
                                if (decorView != null) {
                                    KeyBoardHelper helper = KeyBoardHelper.this;
                                    // Worked example: with screenHeight 2000 and percentage 0.2
                                    // the threshold is 400 px. A visible bottom of 1500 leaves a
                                    // gap of 500, giving OPEN; a bottom of 1900 leaves 100, giving
                                    // HIDE.
                                    decorView.getWindowVisibleDisplayFrame(rect);
                                    // 可见区域底部与屏幕底部的差值超过屏幕高度的一定比例时认为键盘已弹出
                                    if (helper.screenHeight - rect.bottom >= (float)helper.screenHeight * helper.percentage) {
                                        isKeyboardShow = true;
                                    }

                                    LogUtil.i("KeyBoardHelper", "KeyBoardHelper: isKeyBordShow: " + isKeyboardShow);
                                    IOnKeyBoardListener stateListener = helper.iOnKeyBoardListener;
                                    if (stateListener != null) {
                                        // A state is reported on every layout pass, not only on a
                                        // change, so the callback can receive the same state many
                                        // times in a row.
                                        stateListener.onState(isKeyboardShow ? State.OPEN : State.HIDE);
                                    }

                                    return;
                                }
                            }
                        }
                    }

                }
            }
        }
    });

    public final void destroy() {
        WeakReference<Activity> reference = this.activityReference;
        // If the activity is already invalid or collected, this returns early and the listener is
        // not removed.
        if (CommonViewUtil.isInvalidActivity(reference != null ? (Activity)reference.get() : null)) {
            return;
        }
        reference = this.activityReference;
        ViewGroup rootView = null;
        if (reference != null) {
            Activity activity = (Activity)reference.get();
            if (activity != null) {
                rootView = (ViewGroup)activity.findViewById(android.R.id.content);
            }
        }

        if (rootView != null) {
            ViewTreeObserver observer = rootView.getViewTreeObserver();
            if (observer != null) {
                // Removal works only because this is the same listener instance the constructor
                // added.
                observer.removeOnGlobalLayoutListener(this.onGlobalLayoutListener);
            }
        }
    }

    public KeyBoardHelper(Activity keyboardActivity, float percentage, IOnKeyBoardListener listener) {
        this.screenHeight = CommonUtil.getScreenHeight(NiMoAppApi.getApplication());
        this.percentage = percentage;
        this.iOnKeyBoardListener = listener;
        LogUtil.i("KeyBoardHelper", "KeyBoardHelper: init");
        // For an invalid activity, activityReference stays null, no listener is registered and
        // percentage is left unchecked, so the callback is never called.
        if (!CommonViewUtil.isInvalidActivity(keyboardActivity)) {
            this.activityReference = new WeakReference<>(keyboardActivity);
            WeakReference<Activity> reference = this.activityReference;
            ViewGroup rootView = null;
            if (reference != null) {
                Activity activity = (Activity)reference.get();
                if (activity != null) {
                    rootView = (ViewGroup)activity.findViewById(android.R.id.content);
                }
            }

            if (rootView != null) {
                ViewTreeObserver observer = rootView.getViewTreeObserver();
                if (observer != null) {
                    observer.addOnGlobalLayoutListener(this.onGlobalLayoutListener);
                }
            }

            // Zero, negative or over-1 values fall back to 0.2, so in this branch the threshold is
            // a positive part of the screen.
            if (this.percentage <= 0.0F || this.percentage > 1.0F) {
                this.percentage = 0.2F;
            }

        }
    }

    @Metadata
    public interface IOnKeyBoardListener {
        /**
         * Receives OPEN or HIDE on each layout pass of the watched activity.
         */
        void onState(KeyBoardHelper.State state);
    }

    @Metadata
    public enum State {
        OPEN,
        HIDE
    }
}
