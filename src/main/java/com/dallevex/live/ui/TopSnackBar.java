/*
 * Displays a banner at the top of the screen by adding a view directly to the WindowManager,
 * sliding it down, and later sliding it up and removing it. A bar is built with make, configured
 * with chained setters, then shown with showToast; showToast and hideToast both require the main
 * thread. An activity-bound bar uses the activity's window token and is refused while the app is
 * in the background. A background bar needs overlay permission and has no token. While showing,
 * the bar listens for background changes until dealWithHide removes it.
 */
package com.dallevex.live.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;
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
import com.dallevex.live.common.api.BaseApi;
import com.dallevex.live.common.api.lifecycle.IActivityLifecycleApi;
import com.dallevex.live.common.ui.R;
import com.dallevex.live.utils.system.StatusBarHelper;

import im.TrackDragState;

import java.lang.ref.WeakReference;

public class TopSnackBar implements IActivityLifecycleApi.OnAppBackgroundCallback {
    private static final String TAG = "TopSnackBar";

    /**
     * Held weakly so that a bar does not keep its activity alive. Callers check get() for null
     * before using it.
     */
    private WeakReference<Activity> mActivity;
    private String mContent;
    private FrameLayout mView;
    private RelativeLayout mContainer;
    /**
     * Optional token from setWindowToken. When set, it replaces the decor view's token for the
     * bar's window.
     */
    private IBinder mWindowToken;
    private TextView mTvToast;
    private TextView mTvAction;
    private ImageView mIvClose;
    /**
     * Pixel height of the bar, plus the status bar height in full-screen mode. It is also the
     * distance the window starts above the top edge.
     */
    private int mToastHeight;
    /**
     * Set by passing DURATION_PERMANENT. A permanent bar posts no auto-hide and stays until
     * hideToast is called.
     */
    private boolean isPermanent = false;
    private int mDuration = DEFAULT_DURATION;
    private SnackBarType mType = SnackBarType.TYPE_NORMAL;
    /**
     * True from a successful showToast until hideToast. It makes a second hideToast return false
     * without doing any work.
     */
    private boolean isShowing = false;
    /**
     * When false, hideToast removes the window at once instead of sliding it up.
     */
    private boolean enableHideAnim = true;
    private boolean isHideStatusBar = true;
    private boolean enableClose = false;
    /**
     * Set after construction by setNeedShowInBackground. When true, the bar uses a tokenless
     * window and skips the activity and foreground checks.
     */
    private boolean isNeedShowInBackground;

    private ValueAnimator mEnterAnimator;
    private ValueAnimator mExitAnimator;
    private int activityCount = 0;
    private Application.ActivityLifecycleCallbacks mLifecycleCallback;

    private boolean isTouchModal = false;
    private SnackBarListener mListener;
    /**
     * A positive id swaps the container's default children for a custom layout.
     */
    private int resLayoutId = -1;
    /**
     * Kept so that hideToast can cancel the pending auto-hide with removeCallbacks.
     */
    private Runnable mHideRunnable;

    /**
     * On API 23 and newer, returns OVERLAY_TYPE when overlay permission is granted and a fixed
     * fallback otherwise. Below API 23, returns a fixed value regardless of permission.
     */
    private int getWindowType() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return TrackDragState.getInstance().getPermissionHelper().hasOverlayPermission() ? OVERLAY_TYPE : 1000;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return TrackDragState.getInstance().getPermissionHelper().hasOverlayPermission() ? OVERLAY_TYPE : 1000;
        } else {
            return 2005;
        }
    }

    /**
     * Bar lifetime in milliseconds when make receives zero or a negative duration other than
     * DURATION_PERMANENT.
     */
    private static int DEFAULT_DURATION = 5000;

    private static final int HEIGHT_DP = 42;

    private static int OVERLAY_TYPE;
    public static int DURATION_PERMANENT;

    private WindowManager getWindowManager() {
        return (WindowManager) ArkValue.gContext.getSystemService(Context.WINDOW_SERVICE);
    }

    static {
        // Overlay window type chosen per API level. getWindowType uses it when overlay permission
        // is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            OVERLAY_TYPE = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            OVERLAY_TYPE = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
        } else {
            OVERLAY_TYPE = WindowManager.LayoutParams.TYPE_TOAST;
        }
        // -1 marks a bar that never hides by itself. The constructor compares the incoming
        // duration against this value.
        DURATION_PERMANENT = -1;
    }

    public interface OnActionClickListener {
        void onClick(TopSnackBar snackBar, View view);
    }

    /**
     * Host hooks. changeStatusBarColor receives a transparent color when the bar shows.
     * onSnackBarHide runs after the view is set to GONE and before the window is removed.
     */
    public interface SnackBarListener {
        void changeStatusBarColor(int color);

        void onSnackBarHide();
    }

    public enum SnackBarType {
        TYPE_NORMAL, TYPE_WARNING
    }

    /**
     * Resolves the duration after init. DURATION_PERMANENT makes the bar permanent, a positive
     * value replaces the default, and anything else keeps DEFAULT_DURATION. For example, a
     * duration of 0 gives 5000 ms.
     */
    private TopSnackBar(Activity activity, boolean enableFullScreen, String content, int duration, int resLayoutId) {
        mContent = content;
        this.resLayoutId = resLayoutId;
        init(activity, enableFullScreen);
        if (duration == DURATION_PERMANENT) {
            isPermanent = true;
        } else if (duration > 0) {
            mDuration = duration;
        }
    }

    /**
     * Inflates the default layout from the application context and caches its views. In
     * full-screen mode, the container grows by the status bar height and is padded on top by the
     * same amount, so the background covers the status bar while the content sits below it. For
     * example, if dip2px(42) gives 126 and the status bar is 72, the container becomes 198 px tall
     * with 72 px of top padding.
     */
    private void init(Activity activity, boolean enableFullScreen) {
        if (isNeedShowInBackground && activity == null) {
            L.error(TAG, "init: activity is null");
            return;
        }
        mView = (FrameLayout) LayoutInflater.from(ArkValue.gContext).inflate(R.layout.hyzs_top_snackbar, null);
        mContainer = mView.findViewById(R.id.rl_toast_container);
        mTvToast = mView.findViewById(R.id.tv_toast);
        mTvAction = mView.findViewById(R.id.tv_action);
        mIvClose = mView.findViewById(R.id.iv_close);
        mActivity = new WeakReference<>(activity);
        mEnableFullScreen = enableFullScreen;
        mToastHeight = DensityUtil2.dip2px(HEIGHT_DP);

        if (resLayoutId > 0) {
            handleCustomViewWork();
        }

        if (mEnableFullScreen) {
            Context context;
            // Without an activity, as for a background bar, the application context supplies the
            // resources and status bar height.
            context = activity != null ? activity : ArkValue.gContext;
            Configuration configuration = context.getResources().getConfiguration();
            int statusBarHeight = StatusBarHelper.getStatusBarHeight(context);
            mToastHeight += statusBarHeight;
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mContainer.getLayoutParams();
            lp.height = mToastHeight;
            lp.width = FrameLayout.LayoutParams.MATCH_PARENT;
            mContainer.setLayoutParams(lp);
            mContainer.setPadding(0, statusBarHeight, 0, 0);
        }
    }

    /**
     * Replaces all children of the container with the custom layout, sized to match the container.
     * Its views are then reached through getView.
     */
    private void handleCustomViewWork() {
        if (resLayoutId <= 0) {
            return;
        }
        if (mView == null) {
            return;
        }
        View customView = LayoutInflater.from(mView.getContext()).inflate(resLayoutId, mContainer, false);
        if (customView == null) {
            return;
        }
        ViewGroup.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mContainer.removeAllViews();
        mContainer.addView(customView, lp);
    }

    /**
     * Adds the bar's view as a separate window and reports whether that worked. An activity-bound
     * bar needs a live activity whose decor view already has a window token. That token is null
     * until the decor view is attached, so early callers get false and should show later. A
     * background bar needs overlay permission instead.
     */
    private boolean addToWindowManager(View view) {
        if (isNeedShowInBackground) {
            if (!TrackDragState.getInstance().getPermissionHelper().hasOverlayPermission()) {
                return false;
            }
        } else {

            if (mActivity.get() == null || mActivity.get().isFinishing() || mActivity.get().isDestroyed()) {
                L.error(TAG, "addToWindowManager: activity is null or activity is destroyed");
                return false;
            }

            if (mActivity.get().getWindow().getDecorView().getWindowToken() == null) {
                L.error(TAG, "addToWindowManager: activity window token is null;suggest show toast delay");
                return false;
            }
        }

        WindowManager windowManager = (WindowManager) ArkValue.gContext.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();

        layoutParams.type = getWindowType();

        if (!isNeedShowInBackground) {
            if (mWindowToken != null) {
                layoutParams.token = mWindowToken;
            } else {
                layoutParams.token = mActivity.get().getWindow().getDecorView().getWindowToken();
            }
        }
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The window starts one bar-height above the top edge; enterAnim later slides y down to 0.
        layoutParams.y = -mToastHeight;
        layoutParams.gravity = Gravity.TOP;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_FULLSCREEN;

        // Unless touch-modal was requested, the window takes no focus and lets touches outside it
        // reach the windows below.
        if (!isTouchModal) {
            layoutParams.flags = layoutParams.flags | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        }


        // addView can throw, for example on a stale token. The failure becomes false, so showToast
        // clears isShowing.
        try {
            windowManager.addView(view, layoutParams);
        } catch (Exception e) {
            L.error(TAG, "addToWindowManager error", e);
            return false;
        }
        return true;
    }

    private boolean mEnableFullScreen = false;

    /**
     * Slides the window from its start offset to y = 0 over 300 ms, after a 300 ms delay, by
     * rewriting lp.y and updating the layout on each frame. For an activity-bound bar, frames are
     * skipped once the activity is gone or finishing.
     */
    private void enterAnim(View target, final WindowManager.LayoutParams lp) {

        mEnterAnimator = ValueAnimator.ofInt(lp.y, 0);
        mEnterAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (!isNeedShowInBackground && (mActivity.get() == null || mActivity.get().isDestroyed() || mActivity.get().isFinishing())) {
                    L.error(TAG, "enterAnim: activity is null or has been destroyed");
                    return;
                }
                int animatedValue = (int) animation.getAnimatedValue();
                lp.y = animatedValue;
                updateViewLayout(target, lp);
            }
        });
        mEnterAnimator.setDuration(300);
        mEnterAnimator.setStartDelay(300);
        mEnterAnimator.start();
    }

    /**
     * Slides the window up until its bottom edge reaches the top of the screen, then hands off to
     * dealWithHide.
     */
    private void exitAnim(final View target, final WindowManager.LayoutParams lp) {

        if (lp == null || target == null) {
            return;
        }

        mExitAnimator = ValueAnimator.ofInt(lp.y, -target.getHeight());
        mExitAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (!isNeedShowInBackground && (mActivity.get() == null || mActivity.get().isDestroyed() || mActivity.get().isFinishing())) {
                    L.error(TAG, "exitAnim: activity is null or has been destroyed");
                    return;
                }
                int animatedValue = (int) animation.getAnimatedValue();
                lp.y = animatedValue;
                updateViewLayout(target, lp);
            }
        });
        // Scales the duration to the distance left to travel. With height 120 and y = -30, the bar
        // moves 90 px in (90 * 300) / 120 = 225 ms, and a fully shown bar at y = 0 takes 300 ms. A
        // zero height keeps 300 and avoids dividing by zero.
        long duration = 300;
        if (target.getHeight() != 0) {
            duration = ((target.getHeight() + lp.y) * 300) / target.getHeight();
        }

        mExitAnimator.setDuration(duration);
        mExitAnimator.start();

        // On end, the animator's listeners are removed before dealWithHide takes the view out of
        // the window.
        mExitAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mExitAnimator.cancel();
                mExitAnimator.removeAllUpdateListeners();
                mExitAnimator.removeAllListeners();
                dealWithHide();
            }
        });
    }

    /**
     * Completes a hide: sets the view to GONE, notifies the listener, removes the window and
     * unregisters the background callback.
     */
    private void dealWithHide() {
        mView.setVisibility(View.GONE);
        if (mListener != null) {
            mListener.onSnackBarHide();
        }
        removeFromWindowManager(mView);
        if (BaseApi.getApi(IActivityLifecycleApi.class) != null) {
            BaseApi.getApi(IActivityLifecycleApi.class).removeBackgroundStateCallback(TopSnackBar.this);
        }
    }

    /**
     * Attachment is checked first because WindowManager.removeView throws for a view that is not
     * in a window, as happens when the bar was never shown or is already removed.
     */
    private void removeFromWindowManager(View view) {

        //检查view是否已被添加
        if (!view.isAttachedToWindow()) {
            return;
        }

        WindowManager windowManager = (WindowManager) ArkValue.gContext.getSystemService(Context.WINDOW_SERVICE);

        windowManager.removeView(view);
    }

    /**
     * 设置类型，会设置背景色
     *
     * @param type SnackBarType
     */
    public TopSnackBar setType(SnackBarType type) {
        // Only records the type. Colors are applied later by setAction and showToast, so the type
        // must be set before setAction is called.
        mType = type;
        return this;
    }

    /**
     * 设置右侧Action，默认会根据类型设置颜色
     *
     * @param text string
     * @param actionClickListener clcik listener
     */
    public TopSnackBar setAction(String text, final OnActionClickListener actionClickListener) {
        // Action colors follow mType at the time of this call: the _blue resources for normal and
        // the _red ones for warning.
        if (mTvAction != null) {
            mTvAction.setVisibility(View.VISIBLE);
            mTvAction.setText(text);
            mTvAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (actionClickListener != null) {
                        actionClickListener.onClick(TopSnackBar.this, v);
                    }
                }
            });
            if (mType == SnackBarType.TYPE_NORMAL) {
                mTvAction.setBackground(ArkValue.gContext.getDrawable(R.drawable.hyzs_shape_btn_toast));
                mTvAction.setTextColor(ArkValue.gContext.getResources().getColor(R.color.hyzs_toast_blue));
            } else {
                mTvAction.setBackground(ArkValue.gContext.getDrawable(R.drawable.hyzs_shape_btn_toast_red));
                mTvAction.setTextColor(ArkValue.gContext.getResources().getColor(R.color.hyzs_toast_red));
            }
        }
        return this;
    }

    /**
     * 获取私有View
     *
     * @param id 布局 Id
     * @return view
     */
    public View getView(int id) {
        // Searches the container, so it finds views of a custom layout as well as the default
        // ones.
        return mContainer.findViewById(id);
    }

    /**
     * toast 显示
     *
     * @return 是否显示成功
     */
    public boolean showToast() {
        L.info(TAG, "show snack bar");

        // An activity-bound bar needs its activity and a foreground app; a background bar skips
        // both checks.
        if (!isNeedShowInBackground) {
            if (mActivity == null || mActivity.get() == null) {
                L.error(TAG, "showToast: activity is null");
                return false;
            }
            if (isBackground()) {
                return false;
            }
        }

        // The view, the animators and the delayed hide below run on the main thread, so other
        // threads get false.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            L.error(TAG, "TopSnackBar must use in UIThread");
            return false;
        }

        // Set before the window is added and cleared if adding fails, so a failed show leaves
        // hideToast returning false.
        isShowing = true;

        if (mListener != null) {
            mListener.changeStatusBarColor(ArkValue.gContext.getResources().getColor(R.color.hyzs_transparent));
        }

        int colorRes;
        if (mType == SnackBarType.TYPE_NORMAL) {
            colorRes = R.color.hyzs_toast_blue;
        } else {
            colorRes = R.color.hyzs_toast_red;
        }

        if (!addToWindowManager(mView)) {
            isShowing = false;
            return false;
        }

        // The default layout receives text, background and close button. A custom layout receives
        // only the container background.
        if (resLayoutId <= 0) {
            handleDefViewWork(colorRes);
        } else {
            mContainer.setBackgroundColor(ArkValue.gContext.getResources().getColor(colorRes));
        }
        // The cast relies on the view now carrying the window params built in addToWindowManager,
        // whose y starts at -mToastHeight.
        enterAnim(mView, (WindowManager.LayoutParams) mView.getLayoutParams());
        // Registered only after a successful add. dealWithHide and the activity-lost branch of
        // hideToast unregister it.
        if (BaseApi.getApi(IActivityLifecycleApi.class) != null) {
            BaseApi.getApi(IActivityLifecycleApi.class).addBackgroundStateCallback(this);
        }
        // A permanent bar posts no hide task and stays until hideToast is called, for example from
        // the close button.
        if (!isPermanent) {
            mHideRunnable = new Runnable() {
                @Override
                public void run() {
                    hideToast();
                }
            };
            mContainer.postDelayed(mHideRunnable, mDuration);
        }
        return true;
    }

    private void handleDefViewWork(int colorRes) {
        mContainer.setBackgroundColor(ArkValue.gContext.getResources().getColor(colorRes));
        //设置文案，背景色
        mTvToast.setText(mContent);
        mTvToast.setBackgroundColor(ArkValue.gContext.getResources().getColor(colorRes));

        // The close button stays in the layout but is invisible unless enableClose(true) was
        // called before showToast. Clicking it hides the bar.
        mIvClose.setVisibility(enableClose ? View.VISIBLE : View.INVISIBLE);
        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideToast();
            }
        });
    }

    /**
     * 设置隐藏时是否使用动画
     */
    public TopSnackBar enableHideAnim(boolean enable) {
        enableHideAnim = enable;
        return this;
    }

    public boolean isShowing() {
        return isShowing;
    }

    /**
     * toast 隐藏
     *
     * @return 是否隐藏成功
     */
    public boolean hideToast() {
        L.info(TAG, "hide snack bar");

        // If an activity-bound bar has lost its activity, its window is removed directly, without
        // animation, and false is returned.
        if (!isNeedShowInBackground) {
            if (mActivity == null || mActivity.get() == null) {
                L.error(TAG, "hideToast : activity is null");
                removeFromWindowManager(mView);
                if (BaseApi.getApi(IActivityLifecycleApi.class) != null) {
                    BaseApi.getApi(IActivityLifecycleApi.class).removeBackgroundStateCallback(TopSnackBar.this);
                }
                return false;
            }
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            L.error(TAG, "TopSnackBar must use in UIThread");
            return false;
        }

        // A bar that is not showing, or was already hidden, returns false, so repeated calls do
        // nothing.
        if (!isShowing) {
            return false;
        }

        isShowing = false;
        // Cancels the pending auto-hide so that it cannot fire after a manual hide.
        mContainer.removeCallbacks(mHideRunnable);

        // A running enter animation would keep moving the window down during the exit, so it is
        // cancelled and dropped first.
        if (mEnterAnimator != null) {
            mEnterAnimator.cancel();

            mEnterAnimator.removeAllUpdateListeners();
            mEnterAnimator = null;
        }

        if (enableHideAnim) {
            exitAnim(mView, (WindowManager.LayoutParams) mView.getLayoutParams());
            // A null animator means exitAnim returned early without creating one. The window is
            // then removed at once and false is returned.
            if (mExitAnimator == null) {
                dealWithHide();
                return false;
            }
        } else {
            dealWithHide();
        }

        return true;
    }

    /**
     * Without a lifecycle API, the app counts as foreground, so showing is not blocked.
     */
    private boolean isBackground() {
        IActivityLifecycleApi api = BaseApi.getApi(IActivityLifecycleApi.class);
        if (api != null) {
            return !api.isAppForeground();
        }

        return false;
    }

    /**
     * 创建一个TopSnackBar对象，duration 传 DURATION_PERMANENT 时不会自动隐藏
     * 例如 TopSnackBar.make(activity, content, TopSnackBar.DURATION_PERMANENT)
     *
     * @param activity activity
     * @param content  文字内容
     * @param duration 显示时长，小于等于0时使用默认时长
     * @return TopSnackBar
     */
    public static TopSnackBar make(Activity activity, String content, int duration) {
        return new TopSnackBar(activity, true, content, duration, -1);
    }

    /**
     * Resolves the string resource through the application context. Unlike the three-argument
     * form, it lets the caller turn off full-screen sizing.
     */
    public static TopSnackBar make(Activity activity, int contentId, int duration, boolean enableFullScreen) {
        CharSequence text = ArkValue.gContext.getText(contentId);
        String content = text.toString();
        return new TopSnackBar(activity, enableFullScreen, content, duration, -1);
    }

    public static TopSnackBar make(Activity activity, int contentId, int duration) {
        CharSequence text = ArkValue.gContext.getText(contentId);
        String content = text.toString();
        return new TopSnackBar(activity, true, content, duration, -1);
    }

    /**
     * Builds a custom-layout bar with empty text. The layout is inflated into the container and
     * reached through getView.
     */
    public static TopSnackBar make(Activity activity, int duration, boolean enableFullScreen, int resLayoutId) {
        return new TopSnackBar(activity, enableFullScreen, "", duration, resLayoutId);
    }

    /**
     * Uses the current active activity, or no activity when isNeedShowInBackground is true. The
     * mode flag is applied after construction and governs the checks made by showToast and
     * hideToast.
     */
    public static TopSnackBar make(boolean isNeedShowInBackground, String content, int duration) {
        Activity activity = null;
        IActivityLifecycleApi api = BaseApi.getApi(IActivityLifecycleApi.class);
        if (api != null) {
            activity = api.getCurrentActiveActivity();
        }
        if (isNeedShowInBackground) {
            activity = null;
        }
        TopSnackBar topSnackBar = new TopSnackBar(activity, true, content, duration, -1);
        topSnackBar.setNeedShowInBackground(isNeedShowInBackground);
        return topSnackBar;
    }

    public TopSnackBar setHideStatusBarWhenHide(boolean isHideStatusBar) {
        this.isHideStatusBar = isHideStatusBar;
        return this;
    }

    public void setNeedShowInBackground(boolean needShowInBackground) {
        this.isNeedShowInBackground = needShowInBackground;
    }

    @Override
    public void onAppBackgroundCallback(boolean isBackground) {
        if (isNeedShowInBackground) {
            return;
        }
        if (mView == null)
            return;

        if (mActivity.get() == null || mActivity.get().isDestroyed() || mActivity.get().isFinishing()) {
            return;
        }
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) mView.getLayoutParams();
        if (lp.type != WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY) {
            return;
        }
        if (isBackground) {
            lp.alpha = 0.0f;
        } else {
            lp.alpha = 1.0f;
        }

        updateViewLayout(mView, lp);
    }

    /**
     * Layout update failures, such as a view no longer in a window, are logged and swallowed, so
     * animation frames and background callbacks do not crash.
     */
    private void updateViewLayout(View target, ViewGroup.LayoutParams lp) {
        try {
            WindowManager windowManager = getWindowManager();
            if (windowManager == null) {
                return;
            }
            windowManager.updateViewLayout(target, lp);
        } catch (Exception e) {
            L.error(TAG, Log.getStackTraceString(e));
        }
    }

    /**
     * Read when showToast fills the default layout, so changing it after the bar is shown has no
     * effect.
     */
    public TopSnackBar enableClose(boolean enableClose) {
        this.enableClose = enableClose;
        return this;
    }

    /**
     * Only affects the flags built in addToWindowManager, so it must be set before showToast.
     */
    public TopSnackBar setTouchModal(boolean touchModal) {
        isTouchModal = touchModal;
        return this;
    }

    public TopSnackBar setListener(SnackBarListener listener) {
        this.mListener = listener;
        return this;
    }

    /**
     * Must be set before showToast, and is used only for activity-bound bars.
     */
    public TopSnackBar setWindowToken(IBinder windowToken) {
        this.mWindowToken = windowToken;
        return this;
    }

    public TopSnackBar setAction(int contentId, OnActionClickListener actionClickListener) {
        // Resolves the resource text and delegates, so the same type-based colors apply.
        setAction(ArkValue.gContext.getResources().getString(contentId), actionClickListener);
        return this;
    }
}
