/*
 * Shows a short message bar in its own window at the top of the screen, slides it down on show and
 * up on hide. It runs in one of two modes: foreground mode uses a live Activity's window token,
 * and background mode needs no Activity but only shows when the helper's isSupported() returns
 * true. Static make factories construct and configure it, chained setters adjust it, and showToast
 * and hideToast (main thread only) run the window lifecycle. While shown, it registers with
 * IActivityLifecycleApi so background changes can fade the window.
 */
package com.dallevex.live.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.auk.ArkValue;
import com.duowan.auk.util.L;
import com.duowan.live.one.util.DensityUtil2;
import com.dallevex.anchor.live.common.ui.R;
import com.dallevex.live.common.api.BaseApi;
import com.dallevex.live.common.api.lifecycle.IActivityLifecycleApi;
import com.dallevex.live.utils.system.StatusBarHelper;

import im.TrackDragState;

import java.lang.ref.WeakReference;

/**
 * <p>
 * Custom toast shown at the top of the screen in its own window.
 * <p>
 * You can {@link #showToast()} or {@link #hideToast()} to show or hide the view
 */
public class LbTopSnackBar implements IActivityLifecycleApi.OnAppBackgroundCallback{

    private static final String TAG = "TopSnackBar";

    private static int OVERLAY_TYPE = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
            ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            : Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
            ? WindowManager.LayoutParams.TYPE_SYSTEM_ERROR
            : WindowManager.LayoutParams.TYPE_TOAST;

    /**
     * Sentinel passed as a duration to mean "stay until hideToast is called"; the constructor
     * turns it into isPermanent.
     */
    public static int DURATION_PERMANENT = -1;

    /**
     * Base bar height in dp before any status bar height is added; converted to pixels in init.
     */
    private static final int HEIGHT_DP = 42;

    /**
     * Auto-hide delay in milliseconds, used when the caller passes zero or a negative value other
     * than DURATION_PERMANENT.
     */
    private static int DEFAULT_DURATION = 5000;

    /**
     * Root view inflated in init; it is the view added to and removed from the WindowManager.
     */
    private FrameLayout mView;

    /**
     * Container that holds the default message widgets, or only the custom layout when resLayoutId
     * is set.
     */
    private RelativeLayout mContainer;

    private boolean mEnableFullScreen = false;

    private TextView mTvToast, mTvAction;

    private ImageView mIvClose;

    /**
     * Full bar height in pixels; the window starts at y = -mToastHeight so it sits just above the
     * screen before the enter animation.
     */
    private int mToastHeight;

    private ValueAnimator mEnterAnimator, mExitAnimator;

    private String mContent;

    /**
     * Weak, so a bar outliving its Activity does not keep that Activity alive; every use must
     * handle a cleared reference.
     */
    private WeakReference<Activity> mActivity;

    private boolean isPermanent = false;

    private int mDuration = DEFAULT_DURATION;

    private SnackBarType mType = SnackBarType.TYPE_NORMAL;

    private boolean isShowing = false;

    private boolean enableHideAnim = true;

    private boolean isHideStatusBar = true;

    private boolean enableClose = false;

    private int activityCount = 0;

    private Application.ActivityLifecycleCallbacks mLifecycleCallback = null;

    private boolean isNeedShowInBackground;

    private boolean isTouchModal = false;

    private SnackBarListener mListener;

    /**
     * Custom layout resource; -1 or any value <= 0 means the default message layout is used.
     */
    private int resLayoutId = -1;

    /**
     * Pending auto-hide task; kept so hideToast can remove it when the bar is closed earlier.
     */
    private Runnable mHideRunnable;

    /**
     * Private: instances come from the make factories. The order matters, because resLayoutId must
     * be set before init, which inflates the custom layout.
     */
    private LbTopSnackBar(Activity activity, boolean enableFullScreen, String content, int duration, int resLayoutId) {
        mContent = content;

        this.resLayoutId = resLayoutId;

        init(activity, enableFullScreen);

        // Duration handling: -1 gives a permanent bar, 3000 gives a 3000 ms bar, and 0 or -5 keeps
        // the 5000 ms default.
        if (duration == DURATION_PERMANENT) {
            isPermanent = true;
        } else if (duration > 0) {
            mDuration = duration;
        }
    }

    /**
     * Adds the view as a top-gravity, full-width window parked at y = -mToastHeight. Returns false
     * without adding anything when the mode's preconditions fail, and showToast then rolls back
     * isShowing.
     */
    private boolean addToWindowManager(View view) {
        if (isNeedShowInBackground) {
            // Background mode has no token to borrow, so it depends entirely on the helper's
            // support check.
            if (!TrackDragState.getInstance().getHelper().isSupported()) {
                return false;
            }
        } else {
            if (mActivity.get() == null || mActivity.get().isFinishing() || mActivity.get().isDestroyed()) {
                L.error(TAG, "addToWindowManager: activity is null or activity is destroyed");
                return false;
            }
            // The decor view has no token until the Activity window is attached, so a show right
            // after onCreate fails here and must be retried later.
            if (mActivity.get().getWindow().getDecorView().getWindowToken() == null) {
                L.error(TAG, "addToWindowManager: activity window token is null;suggest show toast delay");
                return false;
            }
        }
        WindowManager windowManager = (WindowManager) ArkValue.gContext.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();

        params.type = getWindowType();

        if (!isNeedShowInBackground) {
            // Only foreground windows carry the Activity token. TYPE_APPLICATION_PANEL from
            // getWindowType needs one, and background mode never reaches that type because of the
            // check above.
            params.token = mActivity.get().getWindow().getDecorView().getWindowToken();
        }

        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.y = -mToastHeight;
        params.gravity = Gravity.TOP;
        params.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_FULLSCREEN;

        // Unless touch-modal, the bar takes no focus and lets touches outside it reach the windows
        // below.
        if (!isTouchModal) {
            params.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        }

        windowManager.addView(view, params);
        return true;
    }

    /**
     * Common end of every hide path: it notifies the listener, detaches the window and unregisters
     * the background callback, so the bar gets no more alpha updates.
     */
    private void dealWithHide() {
        mView.setVisibility(View.GONE);
        if (null != mListener) {
            mListener.onSnackBarHide();
        }
        removeFromWindowManager(mView);
        if (BaseApi.getApi(IActivityLifecycleApi.class) != null) {
            BaseApi.getApi(IActivityLifecycleApi.class).removeBackgroundStateCallback(this);
        }
    }

    /**
     * Slides the window from its parked y (-mToastHeight) to 0 over 300 ms, after a 300 ms delay,
     * by rewriting lp.y and calling updateViewLayout on each frame.
     */
    private void enterAnim(final View view, final WindowManager.LayoutParams lp, final WindowManager windowManager) {
        mEnterAnimator = ValueAnimator.ofInt(lp.y, 0);
        mEnterAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // In foreground mode, frames are skipped once the Activity is gone, so
                // updateViewLayout is never called for a window whose owner token is dead.
                if (!isNeedShowInBackground && (mActivity.get() == null || mActivity.get().isDestroyed() || mActivity.get().isFinishing())) {
                    L.error(TAG, "enterAnim: activity is null or has been destroyed");
                    return;
                }
                lp.y = (int) animation.getAnimatedValue();
                windowManager.updateViewLayout(view, lp);
            }
        });
        mEnterAnimator.setDuration(300);
        mEnterAnimator.setStartDelay(300);
        mEnterAnimator.start();
    }

    /**
     * Slides the window from its current y up to -height, then finishes the hide through
     * dealWithHide once the animation ends.
     */
    private void exitAnim(final View view, final WindowManager.LayoutParams lp, final WindowManager windowManager) {
        if (lp == null) {
            return;
        }
        if (view == null) {
            return;
        }
        mExitAnimator = ValueAnimator.ofInt(lp.y, -view.getHeight());
        mExitAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (!isNeedShowInBackground && (mActivity.get() == null || mActivity.get().isDestroyed() || mActivity.get().isFinishing())) {
                    L.error(TAG, "exitAnim: activity is null or has been destroyed");
                    return;
                }
                lp.y = (int) animation.getAnimatedValue();
                windowManager.updateViewLayout(view, lp);
            }
        });
        // Duration is proportional to the distance left. With height 120 and lp.y -60
        // (half-entered), it is (120 - 60) * 300 / 120 = 150 ms; fully entered (y 0) gives 300 ms;
        // a zero height falls back to 300 ms to avoid division by zero.
        long duration = view.getHeight() == 0 ? 300 : (view.getHeight() + lp.y) * 300 / view.getHeight();
        mExitAnimator.setDuration(duration);
        mExitAnimator.start();
        mExitAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Clears the listeners before hiding, so this animator holds no callbacks into the
                // dismissed bar.
                mExitAnimator.cancel();
                mExitAnimator.removeAllUpdateListeners();
                mExitAnimator.removeAllListeners();
                dealWithHide();
            }
        });
    }

    private WindowManager getWindowManager() {
        return (WindowManager) ArkValue.gContext.getSystemService(Context.WINDOW_SERVICE);
    }

    /**
     * Chooses the window type by API level. On O and above it uses an overlay window when the
     * helper reports support, otherwise an application panel tied to the Activity token; M to
     * N_MR1 does the same with TYPE_SYSTEM_ERROR; older versions use TYPE_TOAST.
     */
    private int getWindowType() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return TrackDragState.getInstance().getHelper().isSupported() ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return TrackDragState.getInstance().getHelper().isSupported() ? WindowManager.LayoutParams.TYPE_SYSTEM_ERROR : WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        } else {
            return WindowManager.LayoutParams.TYPE_TOAST;
        }
    }

    /**
     * Replaces the container's children with the custom layout, stretched to fill it. It is called
     * from init, so the inflated view exists before showToast.
     */
    private void handleCustomViewWork() {
        if (resLayoutId <= 0) {
            return;
        }

        if (mView == null) {
            return;
        }

        // The container is passed only so the inflater can resolve layout params; attachToRoot is
        // false because the view is added explicitly below.
        View itemView = LayoutInflater.from(mView.getContext()).inflate(resLayoutId, mContainer, false);
        if (itemView == null) return;

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
        );
        mContainer.removeAllViews();
        mContainer.addView(itemView, lp);
    }

    /**
     *
     * @param resBgColorId bg的颜色值
     */
    private void handleDefViewWork(int resBgColorId) {

        mContainer.setBackgroundColor(ArkValue.gContext.getResources().getColor(resBgColorId));
        mTvToast.setText(mContent);
        mTvToast.setBackgroundColor(ArkValue.gContext.getResources().getColor(resBgColorId));

        // INVISIBLE rather than GONE keeps the close icon's space, so the text layout does not
        // shift when close is disabled.
        mIvClose.setVisibility(enableClose ? View.VISIBLE : View.INVISIBLE);
        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideToast();
            }
        });
    }

    /**
     * Inflates the bar from the application context, wires the default widgets and computes
     * mToastHeight.
     */
    private void init(Activity activity, boolean enableFullScreen) {
        if (isNeedShowInBackground && activity == null) {
            L.error(TAG, "init: activity is null");
            return;
        }

        mView = (FrameLayout) LayoutInflater.from(ArkValue.gContext).inflate(R.layout.hyzs_live_beauty_top_snackbar, null);
        mContainer = (RelativeLayout) mView.findViewById(R.id.rl_toast_container);
        mTvToast = mView.findViewById(R.id.tv_toast);
        mTvAction = mView.findViewById(R.id.tv_action);
        mIvClose = mView.findViewById(R.id.iv_close);

        mActivity = new WeakReference<Activity>(activity);
        mEnableFullScreen = enableFullScreen;

        // toast's height : 42dp
        mToastHeight = DensityUtil2.dp2px(HEIGHT_DP);

        if (resLayoutId > 0) {
            handleCustomViewWork();
        }

        // if enable full screen, resize the height to include the status bar
        if (mEnableFullScreen) {
            // Falls back to the application context when no Activity was given, as in
            // background-mode make.
            int orentation = activity == null ? ArkValue.gContext.getResources().getConfiguration().orientation : activity.getResources().getConfiguration().orientation;
            int statusBarHeight = StatusBarHelper.getStatusBarHeight(activity == null ? ArkValue.gContext : activity);

            // Worked example: if dp2px(42) gives 126 px and the status bar is 72 px, the bar
            // becomes 198 px, with 72 px of top padding so the content sits below the status bar.
            mToastHeight = mToastHeight + statusBarHeight;
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mContainer.getLayoutParams();
            lp.height = mToastHeight;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            mContainer.setLayoutParams(lp);
            mContainer.setPadding(0, statusBarHeight, 0, 0);
        }
    }

    /**
     * Returns false when the lifecycle API is unavailable, so showToast then treats the app as
     * foreground.
     */
    private boolean isBackground() {
        IActivityLifecycleApi activityLifecycleApi = BaseApi.getApi(IActivityLifecycleApi.class);
        if (activityLifecycleApi != null) {
            return !activityLifecycleApi.isAppForeground();
        }
        return false;
    }

    /**
     *
     * @param activity 前台Toast需要activity( android 6.0以上没有权限可以弹出,后台Toast不需要activity( android 6.0以上没有权限可能弹不出
     * @param resId res id
     * @param duration {@link LbTopSnackBar#DURATION_PERMANENT} always shown
     * @return SnackBar instance
     */
    public static LbTopSnackBar make(Activity activity, int resId, int duration) {
        String content = ArkValue.gContext.getText(resId).toString();
        return new LbTopSnackBar(activity, true, content, duration, -1);
    }

    /**
     *
     * @param inBackground toast是否在后台显示
     * @param content 显示内容
     * @param duration {@link LbTopSnackBar#DURATION_PERMANENT} always shown
     * @return SnackBar instance
     */
    public static LbTopSnackBar make(boolean inBackground, String content, int duration) {
        // In background mode the current Activity is deliberately dropped, so later checks and
        // window params never depend on it; the mode flag is set after construction.
        IActivityLifecycleApi activityLifecycleApi = BaseApi.getApi(IActivityLifecycleApi.class);
        Activity activity = activityLifecycleApi != null ? activityLifecycleApi.getCurrentActiveActivity() : null;
        LbTopSnackBar lbTopSnackBar = new LbTopSnackBar(inBackground ? null : activity, true, content, duration, -1);
        lbTopSnackBar.setNeedShowInBackground(inBackground);
        return lbTopSnackBar;
    }

    /**
     *
     * @param activity 前台Toast需要activity( android 6.0以上没有权限可以弹出,后台Toast不需要activity( android 6.0以上没有权限可能弹不出
     * @param content text
     * @param duration {@link LbTopSnackBar#DURATION_PERMANENT} always shown
     * @return SnackBar instance
     */
    public static LbTopSnackBar make(Activity activity, String content, int duration) {
        return new LbTopSnackBar(activity, true, content, duration, -1);
    }

    /**
     * @param activity 前台Toast需要activity( android 6.0以上没有权限可以弹出,后台Toast不需要activity( android 6.0以上没有权限可能弹不出
     * @return SnackBar instance
     */
    public static LbTopSnackBar make(Activity activity, int resId, int duration, boolean enableFullScreen) {
        return new LbTopSnackBar(activity, enableFullScreen, ArkValue.gContext.getText(resId).toString(), duration, -1);
    }

    /**
     * @param activity 前台Toast需要activity( android 6.0以上没有权限可以弹出,后台Toast不需要activity( android 6.0以上没有权限可能弹不出
     * @param duration {@link LbTopSnackBar#DURATION_PERMANENT} always shown
     * @return SnackBar instance
     */
    public static LbTopSnackBar make(Activity activity, int duration, boolean enableFullScreen, int layoutId) {
        // Custom-layout variant: content is empty, and showToast skips handleDefViewWork because
        // resLayoutId > 0.
        return new LbTopSnackBar(activity, enableFullScreen, "", duration, layoutId);
    }

    /**
     * enable or disable close button
     *
     * @param enable true enable, otherwise disable
     * @return this
     */
    public LbTopSnackBar enableClose(boolean enable) {
        enableClose = enable;
        return this;
    }

    /**
     * enable or disable exit animation
     */
    public LbTopSnackBar enableHideAnim(boolean enable) {
        enableHideAnim = enable;
        return this;
    }

    /**
     * hide the toast
     */
    public boolean hideToast() {
        L.info(TAG, "hide snack bar");
        if (!isNeedShowInBackground) {
            // A lost Activity still detaches the window and unregisters the callback, so the bar
            // is not left attached.
            if (mActivity == null || mActivity.get() == null) {
                L.error(TAG, "hideToast : activity is null");
                removeFromWindowManager(mView);
                if (BaseApi.getApi(IActivityLifecycleApi.class) != null) {
                    BaseApi.getApi(IActivityLifecycleApi.class).removeBackgroundStateCallback(this);
                }
                return false;
            }
        }

        if (Looper.myLooper() != Looper.getMainLooper()) {
            L.error(TAG, "TopSnackBar must use in UIThread");
            return false;
        }

        // Makes repeated calls harmless: only the first call after a successful show proceeds.
        if (!isShowing) {
            return false;
        }
        isShowing = false;
        // Cancels the pending auto-hide so it cannot fire a second hide.
        mContainer.removeCallbacks(mHideRunnable);

        // Stops a running enter animation first so it does not keep moving the window while the
        // exit animation runs; exitAnim then starts from that y.
        if (mEnterAnimator != null) {
            mEnterAnimator.cancel();
            mEnterAnimator.removeAllUpdateListeners();
            mEnterAnimator = null;
        }

        if (enableHideAnim) {
            exitAnim(mView, (WindowManager.LayoutParams) mView.getLayoutParams(), getWindowManager());
            // Without an exit animator, the hide has to finish here synchronously.
            if (mExitAnimator == null) {
                dealWithHide();
                return false;
            }
        } else {
            dealWithHide();
        }

        return true;
    }

    private void removeFromWindowManager(View view) {
        // Guard against removing twice, for example when the hide paths above run after the window
        // was already removed.
        if (!view.isAttachedToWindow()) {
            return;
        }
        ((WindowManager) ArkValue.gContext.getSystemService(Context.WINDOW_SERVICE)).removeView(view);
    }

    public boolean isShowing() {
        return isShowing;
    }

    @Override
    public void onAppBackgroundCallback(boolean background) {
        if (isNeedShowInBackground) {
            return;
        }
        if (mView == null) {
            return;
        }
        if (mActivity.get() == null || mActivity.get().isDestroyed() || mActivity.get().isFinishing()) {
            return;
        }
        WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) mView.getLayoutParams();
        if (layoutParams.type != WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY) {
            return;
        }
        if (background) {
            layoutParams.alpha = 0.0f;
            getWindowManager().updateViewLayout(mView, layoutParams);
        } else {
            layoutParams.alpha = 1.0f;
            getWindowManager().updateViewLayout(mView, layoutParams);
        }
    }

    /**
     * set action button
     *
     * @return this
     */
    public LbTopSnackBar setAction(int resId, OnActionClickListener actionClickListener) {
        return setAction(ArkValue.gContext.getResources().getString(resId), actionClickListener);
    }

    public LbTopSnackBar setHideStatusBarWhenHide(boolean isHide) {
        isHideStatusBar = isHide;
        return this;
    }

    /**
     * use for snack bar lifecycle
     */
    public LbTopSnackBar setListener(SnackBarListener listener) {
        mListener = listener;
        return this;
    }

    public void setNeedShowInBackground(boolean needShowInBackground) {
        isNeedShowInBackground = needShowInBackground;
    }

    /**
     * true: the snack bar window is focusable and blocks touches outside of it
     */
    public LbTopSnackBar setTouchModal(boolean isTouchModal) {
        this.isTouchModal = isTouchModal;
        return this;
    }

    /**
     * set toast style
     * <p>
     * {@link SnackBarType#TYPE_NORMAL} normal color
     * {@link SnackBarType#TYPE_WARNING} alert color
     *
     * @param type
     */
    public LbTopSnackBar setType(SnackBarType type) {
        mType = type;
        return this;
    }

    /**
     * show the toast;
     */
    public boolean showToast() {
        L.info(TAG, "show snack bar");
        if (!isNeedShowInBackground) {
            if (mActivity == null || mActivity.get() == null) {
                L.error(TAG, "showToast: activity is null");
                return false;
            }

            // Foreground bars are not shown while the app is in the background.
            if (isBackground()) {
                return false;
            }
        }

        if (Looper.myLooper() != Looper.getMainLooper()) {
            L.error(TAG, "TopSnackBar must use in UIThread");
            return false;
        }

        // Set before the window add so state is consistent during the add, and reset below if the
        // add fails.
        isShowing = true;

        if (mListener != null) {
            mListener.changeStatusBarColor(ArkValue.gContext.getResources().getColor(R.color.hyzs_transparent));
        }

        int resBgColorId = 0;

        if (mType == SnackBarType.TYPE_NORMAL) {
            resBgColorId = R.color.hyzs_toast_blue;
        } else {
            resBgColorId = R.color.hyzs_toast_red;
        }

        if (!addToWindowManager(mView)) {
            isShowing = false;
            return false;
        }

        if (resLayoutId <= 0) {
            handleDefViewWork(resBgColorId);
        }

        // After addView, the view's layout params are the WindowManager.LayoutParams passed in,
        // with y at -mToastHeight, which is where the enter animation starts.
        enterAnim(mView, (WindowManager.LayoutParams) mView.getLayoutParams(), getWindowManager());

        if (BaseApi.getApi(IActivityLifecycleApi.class) != null) {
            BaseApi.getApi(IActivityLifecycleApi.class).addBackgroundStateCallback(this);
        }

        if (isPermanent) {
            return true;
        } else {
            mHideRunnable = new Runnable() {
                @Override
                public void run() {
                    hideToast();
                }
            };
            // Posted on the container, so the auto-hide runs on the main thread, as hideToast
            // requires.
            mContainer.postDelayed(mHideRunnable, mDuration);
        }

        return true;
    }

    /**
     * set action button
     *
     * @return this
     */
    public LbTopSnackBar setAction(String text, OnActionClickListener actionClickListener) {
        if (mTvAction != null) {
            mTvAction.setVisibility(View.VISIBLE);
            mTvAction.setText(text);

            mTvAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null listener still shows the button; clicks then do nothing.
                    if (actionClickListener != null) {
                        actionClickListener.onClick(LbTopSnackBar.this, v);
                    }
                }
            });

            if (mType == SnackBarType.TYPE_NORMAL) {
                mTvAction.setBackground(ArkValue.gContext.getDrawable(R.drawable.hyzs_live_beauty_shape_btn_toast));
            } else {
                mTvAction.setBackground(ArkValue.gContext.getDrawable(R.drawable.hyzs_live_beauty_shape_btn_toast_red));
            }
        }
        return this;
    }

    /**
     * widget's themes
     */
    public enum SnackBarType {
        /**
         * normal widget'color: blue
         */
        TYPE_NORMAL,

        /**
         * alert widget'color: red
         */
        TYPE_WARNING,
    }

    public interface OnActionClickListener {

        void onClick(LbTopSnackBar snackBar, View view);

    }

    public interface SnackBarListener {

        void onSnackBarHide();

        void changeStatusBarColor(int colorId);

    }
}
