/*
 * Detects whether the soft keyboard is open by listening to global layout changes on the
 * activity's content view. On each layout pass it measures how much of the screen lies below the
 * window's visible frame and reports OPEN or HIDE to a listener. The constructor registers the
 * layout listener and holds the activity only weakly. destroy() must be called with the same
 * helper to unregister it.
 */
package com.dallevex.nimo.app_main;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;

import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.CommonViewUtil;
import com.dallevex.nimo.utils.LogUtil;

import java.lang.ref.WeakReference;

import kotlin.Metadata;

/**
 * @Description: 键盘处理
 */
@Metadata
public class PersonalKeyBoardHelper {

    private IOnKeyBoardListener iOnKeyBoardListener;
    private WeakReference<Activity> activityReference;
    /**
     * Taken once, when the helper is created, from the application context rather than from the
     * activity.
     */
    private final int screenHeight = CommonUtil.getScreenHeight(NiMoAppApi.getApplication());
    /**
     * Fraction of the screen height that the covered area must reach to count as open; the
     * constructor replaces values outside (0, 1] with 0.2.
     */
    private float percentage;
    private final ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener;


    /**
     * constructor
     */
    public PersonalKeyBoardHelper(Activity activity, float percentage, IOnKeyBoardListener keyBoardListener) {

        this.percentage = percentage;
        this.iOnKeyBoardListener = keyBoardListener;
        this.onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                // The null check uses the listener passed to the constructor, while the callback
                // below goes through the field.
                if (CommonViewUtil.isInvalidActivity(activityReference != null ? activityReference.get() : null) || null == keyBoardListener) {
                    return;
                }

                Rect rect = new Rect();

                Window window = null;
                if (activityReference != null) {
                    Activity activity = activityReference.get();
                    if (activity != null) {
                        window = activity.getWindow();
                    }
                }
                View decorView;
                if (window != null && (decorView = window.getDecorView()) != null) {

                    decorView.getWindowVisibleDisplayFrame(rect);
                    // Example: screenHeight 2000 and percentage 0.2 give a threshold of 400;
                    // rect.bottom 1300 leaves 700 covered, which is OPEN, while rect.bottom 1950
                    // leaves 50, which is HIDE.
                    boolean isKeyBordShow = screenHeight - rect.bottom >= screenHeight * PersonalKeyBoardHelper.this.percentage;
                    LogUtil.i("PersonalKeyBoardHelper", "PersonalKeyBoardHelper: isKeyBordShow: " + isKeyBordShow);

                    // Runs on every layout pass, so the listener can receive the same state many
                    // times in a row.
                    if (null != PersonalKeyBoardHelper.this.iOnKeyBoardListener)
                        PersonalKeyBoardHelper.this.iOnKeyBoardListener.onState(isKeyBordShow ? State.OPEN : State.HIDE);
                }
            }
        };

        LogUtil.i("PersonalKeyBoardHelper", "PersonalKeyBoardHelper: init");
        // Returning here leaves activityReference null and no layout listener attached, and it
        // also skips the percentage range check below.
        if (CommonViewUtil.isInvalidActivity(activity)) {
            return;
        }

        this.activityReference = new WeakReference<>(activity);
        ViewGroup activityRootView = null;
        Activity heldActivity = this.activityReference.get();
        if (heldActivity != null) {
            activityRootView = heldActivity.findViewById(android.R.id.content);
        }

        if (activityRootView != null) {
            ViewTreeObserver viewTreeObserver = activityRootView.getViewTreeObserver();
            if (viewTreeObserver != null) {
                viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener);
            }
        }

        // For example, 0 or 1.5 becomes 0.2, while 0.35 is kept.
        if (this.percentage <= 0 || this.percentage > 1) {
            this.percentage = 0.2f;
        }
    }

    /**
     * 销毁
     */
    public final void destroy() {
        // If the activity has already been collected or is invalid, nothing is removed.
        if (CommonViewUtil.isInvalidActivity(activityReference != null ? activityReference.get() : null)) {
            return;
        }

        ViewGroup activityRootView = null;
        if (this.activityReference != null) {
            Activity activity = this.activityReference.get();
            if (activity != null) {
                activityRootView = activity.findViewById(android.R.id.content);
            }
        }

        if (activityRootView != null) {
            ViewTreeObserver viewTreeObserver = activityRootView.getViewTreeObserver();
            if (viewTreeObserver != null) {
                // Removal only works because the same listener instance that the constructor added
                // is passed here.
                viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener);
            }
        }
    }


    /**
     * @Description: 键盘监听
     */
    @Metadata
    public interface IOnKeyBoardListener {

        /**
         * Receives OPEN or HIDE after each global layout of the content view, not only when the
         * state changes.
         */
        void onState(State state);
    }

    /**
     * @Description: 键盘状态
     */
    @Metadata
    public enum State {
        OPEN, HIDE
    }
}
