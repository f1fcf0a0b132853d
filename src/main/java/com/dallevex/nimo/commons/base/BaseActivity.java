/*
 * Template for the app's screens: subclasses override the hook methods at the end, whose defaults
 * give a tool bar layout, a black status bar, no event bus and no network monitoring. Loading,
 * empty, error and network error states are drawn over getLoadingTargetView by a
 * LoadingViewHelperController, and every hide call restores that view. Network changes reach
 * onNetworkConnected and onNetworkDisConnected only between onResume and onPause. Tool bar helpers
 * look up views by id, and the fragment helpers add, show and remove fragments by tag.
 */
package com.dallevex.nimo.commons.base;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dallevex.nimo.EventBusManager;
import com.dallevex.nimo.commons.base.presenter.AbsBasePresenter;
import com.dallevex.nimo.component.commons.ui.R;
import com.dallevex.nimo.commons.base.view.IBaseActivityView;
import com.dallevex.nimo.commons.ui.loading.LoadingViewHelperController;
import com.dallevex.nimo.commons.utils.NetChangeListener;
import com.dallevex.nimo.commons.utils.NetStateReceiver;
import com.dallevex.nimo.event.EventCenter;
import com.dallevex.nimo.utils.LogUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base activity of the components, the activity twin of BaseFragment. onCreate reads the extras,
 * builds the content (under an optional tool bar), attaches the presenter, finds the views and
 * calls initViewsAndEvents then loadData. The presenter detaches and pending handler callbacks are
 * dropped in onDestroy.
 */
public abstract class BaseActivity<V, P extends AbsBasePresenter<V>> extends AppCompatActivity implements IBaseActivityView {

    private static final String TAG = "BaseActivity";

    /**
     * getOverridePendingTransitionMode values.
     */
    public static final int TRANSITION_LEFT = 1;
    /**
     * Left, right, top and bottom all play the same slide animations on enter and exit; scale,
     * fade and any other value play a fade.
     */
    public static final int TRANSITION_RIGHT = 2;
    public static final int TRANSITION_TOP = 3;
    public static final int TRANSITION_BOTTOM = 4;
    public static final int TRANSITION_SCALE = 5;
    public static final int TRANSITION_FADE = 6;

    /**
     * Null when createPresenter returns null; otherwise attached to this activity in onCreate and
     * detached in onDestroy.
     */
    protected P presenter;
    /**
     * Holds the getCustomToolBar layout above the content while isShowToolBar() is true; null
     * otherwise.
     */
    protected ViewGroup mToolbar;
    /**
     * Set in onCreate; kept current by onConfigurationChanged only when the activity handles
     * orientation changes itself.
     */
    protected boolean mIsLandscape;
    /**
     * Made on demand by getHandler; onDestroy drops whatever is still queued on it.
     */
    private Handler mHandler;
    /**
     * Null when getLoadingTargetView returns null in onCreate; every state method then logs an
     * error and shows nothing.
     */
    private LoadingViewHelperController mVaryViewHelperController;
    /**
     * Made once at the first onResume and reused, so onPause removes the same instance it
     * registered.
     */
    private NetChangeListener mNetChangeObserver;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The enter animation is chosen from getOverridePendingTransitionMode only when the
        // subclass opts in.
        if (toggleOverridePendingTransition()) {
            overrideEnterTransition(getOverridePendingTransitionMode());
        }
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent() == null ? null : getIntent().getExtras();
        // With shouldJudgeExtra false, getBundleExtras is also called when there are no extras,
        // and then receives null.
        if (extras != null || !shouldJudgeExtra()) {
            getBundleExtras(extras);
        }
        // onDestroy unregisters under the same check, so isBindEventBusHere must give the same
        // answer for the whole life of the activity.
        if (isBindEventBusHere()) {
            EventBusManager.register(this);
        }
        applyStatusBar();
        mIsLandscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        // A data-binding screen sets its content itself; otherwise a layout id of 0 leaves the
        // activity without content.
        if (isDataBinding()) {
            setContentViewWithDataBinding();
        } else if (getContentViewLayoutID() != 0) {
            setContentView(getContentViewLayoutID());
        }
        P p = createPresenter();
        presenter = p;
        if (p != null) {
            // The activity is handed over as the presenter's view type V; the cast is unchecked,
            // so a subclass must implement V itself.
            p.attachView((V) this);
        }
        // findView runs after the content and presenter exist and before the loading controller is
        // made, so getLoadingTargetView may return a view found there.
        findView();
        if (getLoadingTargetView() != null) {
            mVaryViewHelperController = new LoadingViewHelperController(getLoadingTargetView());
        }
        initViewsAndEvents();
        // Data is loaded last, after the views and events are set up.
        loadData();
    }

    /**
     * With a tool bar the layout goes below it in a vertical frame; the tool bar holds the
     * getCustomToolBar layout, if any. A data-binding screen's layout is set as it is, so that
     * DataBindingUtil finds its tagged root.
     */
    @Override
    public void setContentView(int layoutResID) {
        // On this path no frame is built, so tool bar lookups rely on getToolbarId.
        if (!isShowToolBar() || isDataBinding()) {
            super.setContentView(layoutResID);
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mToolbar = new FrameLayout(this);
        // A layout id of zero or less leaves the bar an empty frame.
        if (getCustomToolBar() > 0) {
            LayoutInflater.from(this).inflate(getCustomToolBar(), mToolbar, true);
        }
        root.addView(mToolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        View content = LayoutInflater.from(this).inflate(layoutResID, root, false);
        // Height 0 with weight 1 gives the content all the height the bar leaves.
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        super.setContentView(root);
    }

    private void applyStatusBar() {
        Window window = getWindow();
        // A translucent status bar wins, and then getStatusColor is not consulted.
        if (isApplyStatusBarTranslucency()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else if (getStatusColor() != -1) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getStatusColor());
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mIsLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // needMonitorNetWork is asked again in onPause, so it must not change while the activity
        // is resumed.
        if (needMonitorNetWork()) {
            if (mNetChangeObserver == null) {
                mNetChangeObserver = new NetChangeListener() {
                    @Override
                    public void onNetConnected(int netMobile) {
                        onNetworkConnected(netMobile);
                    }

                    @Override
                    public void onNetDisConnect() {
                        onNetworkDisConnected();
                    }
                };
            }
            // Registered on every resume and removed on every pause, so the callbacks only come
            // while the activity is in the foreground.
            NetStateReceiver.registerObserver(mNetChangeObserver);
            NetStateReceiver.registerNetworkStateReceiver(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (needMonitorNetWork()) {
            NetStateReceiver.removeRegisterObserver(mNetChangeObserver);
            // With needContinueListenNetWork the receiver stays registered after the pause; only
            // this activity's observer is removed.
            if (!needContinueListenNetWork()) {
                NetStateReceiver.unRegisterNetworkStateReceiver(this);
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            // The presenter loses its view before the framework tears the activity down.
            presenter.detachView();
        }
        if (mHandler != null) {
            // A null token removes every pending callback and message, so nothing posted through
            // postDelayed runs after destruction.
            mHandler.removeCallbacksAndMessages(null);
        }
        if (isBindEventBusHere()) {
            EventBusManager.unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        // The exit animation is set right after finish, where the framework applies it to this
        // closing.
        if (toggleOverridePendingTransition()) {
            overrideExitTransition(getOverridePendingTransitionMode());
        }
    }

    /**
     * With addFragmentToBack, back first pops the fragments added to the container.
     */
    @Override
    public void onBackPressed() {
        FragmentManager manager = getSupportFragmentManager();
        // Each press pops one entry; with an empty back stack the activity handles back as usual.
        if (addFragmentToBack() && manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
            return;
        }
        super.onBackPressed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventCenter eventCenter) {
        // Only non-null events reach onEventComing, on the main thread; delivery needs
        // isBindEventBusHere to return true.
        if (eventCenter != null) {
            onEventComing(eventCenter);
        }
    }

    public Handler getHandler() {
        if (mHandler == null) {
            // Bound to the main looper, so posted work runs on the UI thread from any calling
            // thread.
            mHandler = new Handler(Looper.getMainLooper());
        }
        return mHandler;
    }

    protected void postDelayed(@NonNull Runnable runnable, long delayMillis) {
        getHandler().postDelayed(runnable, delayMillis);
    }

    protected void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        // Without a bundle the activity starts with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected void readyGoForResult(Class<?> clazz, int requestCode, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    private void overrideEnterTransition(int mode) {
        switch (mode) {
            case TRANSITION_LEFT:
            case TRANSITION_RIGHT:
            case TRANSITION_TOP:
            case TRANSITION_BOTTOM:
                // All four directions share the slide-in-left animation.
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out);
                break;
            default:
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
        }
    }

    private void overrideExitTransition(int mode) {
        switch (mode) {
            case TRANSITION_LEFT:
            case TRANSITION_RIGHT:
            case TRANSITION_TOP:
            case TRANSITION_BOTTOM:
                // Likewise the four directions share the slide-out-right exit.
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.slide_out_right);
                break;
            default:
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
        }
    }

    // IBaseView: each state is shown over getLoadingTargetView().

    @Override
    public void showLoading(String tips) {
        toggleShowLoading(true, tips);
    }

    @Override
    public void hideLoading() {
        // Hiding calls restore, which brings back the target view whatever state was showing.
        toggleShowLoading(false, null);
    }

    /**
     * The loading state with a text colour; without a controller only an error is logged.
     */
    public void showLoadingWithColor(String tips, @ColorInt int textColor) {
        if (mVaryViewHelperController == null) {
            LogUtil.e(TAG, "You must return a right target view for loading");
            return;
        }
        mVaryViewHelperController.showLoading(tips, textColor);
    }

    @Override
    public void showException(String tips) {
        // Exceptions and errors share the same error state, with no retry listener.
        toggleShowError(true, tips, null);
    }

    @Override
    public void hideException() {
        toggleShowError(false, null, null);
    }

    @Override
    public void showError(String tips) {
        toggleShowError(true, tips, null);
    }

    @Override
    public void showNetError() {
        // The network error state with no retry listener; toggleNetworkError takes one.
        toggleNetworkError(true, null);
    }

    @Override
    public void hideNetWorkError() {
        toggleNetworkError(false, null);
    }

    @Override
    public void showNoData(String tips) {
        toggleShowEmpty(true, tips, null);
    }

    @Override
    public void hideEmpty() {
        toggleShowEmpty(false, null, null);
    }

    /**
     * Each toggle shows its state over the target view with true and restores the target with
     * false.
     */
    protected void toggleShowLoading(boolean toggle, String msg) {
        if (mVaryViewHelperController == null) {
            LogUtil.e(TAG, "You must return a right target view for loading");
            return;
        }
        if (toggle) {
            mVaryViewHelperController.showLoading(msg);
        } else {
            mVaryViewHelperController.restore();
        }
    }

    protected void toggleShowEmpty(boolean toggle, String msg, View.OnClickListener onClickListener) {
        if (mVaryViewHelperController == null) {
            LogUtil.e(TAG, "You must return a right target view for loading");
            return;
        }
        if (toggle) {
            mVaryViewHelperController.showEmpty(msg, onClickListener);
        } else {
            mVaryViewHelperController.restore();
        }
    }

    protected void toggleShowError(boolean toggle, String msg, View.OnClickListener onClickListener) {
        if (mVaryViewHelperController == null) {
            LogUtil.e(TAG, "You must return a right target view for loading");
            return;
        }
        if (toggle) {
            mVaryViewHelperController.showError(msg, onClickListener);
        } else {
            mVaryViewHelperController.restore();
        }
    }

    protected void toggleNetworkError(boolean toggle, View.OnClickListener onClickListener) {
        if (mVaryViewHelperController == null) {
            LogUtil.e(TAG, "You must return a right target view for loading");
            return;
        }
        if (toggle) {
            mVaryViewHelperController.showNetworkError(onClickListener);
        } else {
            mVaryViewHelperController.restore();
        }
    }

    /**
     * Title of the screen: the activity's title and the tool bar's title text, if it has one.
     */
    protected void setToolBarTitle(CharSequence title) {
        // The activity title is set even without a tool bar; the title view changes only if it is
        // a TextView.
        setTitle(title);
        View titleView = findToolBarView(R.id.title_text_view);
        if (titleView instanceof TextView) {
            ((TextView) titleView).setText(title);
        }
    }

    protected void setToolBarTitle(int titleRes) {
        setToolBarTitle(getString(titleRes));
    }

    /**
     * Sets the text of the tool bar's TextView with the given id.
     */
    protected void setToolBarTitle(int viewId, String title) {
        View view = findToolBarView(viewId);
        if (view instanceof TextView) {
            ((TextView) view).setText(title);
        }
    }

    // The nav button is the tool bar's right text (tv_common_right).

    protected void setToolBarNavButton(String text) {
        // Sets the right text through the id form of setToolBarTitle, so nothing happens unless
        // that view is a TextView.
        setToolBarTitle(R.id.tv_common_right, text);
    }

    protected void setToolBarNavButtonListener(View.OnClickListener listener) {
        View view = findToolBarView(R.id.tv_common_right);
        // Unlike the text setters, the listener goes on the view whatever its type.
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    protected void setToolbarNavTextColor(@ColorInt int color) {
        View view = findToolBarView(R.id.tv_common_right);
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
        }
    }

    protected void showToolBarNavButton(boolean show) {
        showToolBarView(R.id.tv_common_right, show);
    }

    protected void showToolBarBackButton(boolean show) {
        showToolBarView(R.id.back_btn, show);
    }

    protected void showToolBarTitle(boolean show) {
        showToolBarView(R.id.title_text_view, show);
    }

    private void showToolBarView(int viewId, boolean show) {
        View view = findToolBarView(viewId);
        if (view != null) {
            // GONE also frees the view's space in the bar.
            view.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * A view of the tool bar: looked up in the getToolbarId view, then in the getCustomToolBar
     * layout above the content.
     */
    @Nullable
    private View findToolBarView(int viewId) {
        // Returns null when neither holds the id, so each caller checks before use.
        View bar = getToolbarId() != -1 ? findViewById(getToolbarId()) : null;
        View view = bar != null ? bar.findViewById(viewId) : null;
        if (view == null && mToolbar != null) {
            view = mToolbar.findViewById(viewId);
        }
        return view;
    }

    /**
     * A data-binding screen sets its content itself in setContentViewWithDataBinding.
     */
    protected boolean isDataBinding() {
        // Must agree with setContentViewWithDataBinding: when true, onCreate skips
        // getContentViewLayoutID and setContentView builds no tool bar frame.
        return false;
    }

    protected void setContentViewWithDataBinding() {
    }

    // What the subclasses choose.

    protected boolean isShowToolBar() {
        // Read by setContentView, so it must be decided before content is set in onCreate.
        return true;
    }

    /**
     * Layout shown in the tool bar (the back button and title by default), -1 for an empty bar.
     */
    protected int getCustomToolBar() {
        // Read on each setContentView; a value of zero or less, not only -1, builds an empty bar.
        return R.layout.common_app_toolbar_normal;
    }

    /**
     * Status bar colour, -1 to leave it as the theme sets it.
     */
    protected int getStatusColor() {
        return Color.BLACK;
    }

    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    protected boolean toggleOverridePendingTransition() {
        // Off by default, so neither onCreate nor finish overrides the animation.
        return false;
    }

    protected int getOverridePendingTransitionMode() {
        return TRANSITION_LEFT;
    }

    public boolean shouldApplyNight() {
        return false;
    }

    /**
     * Whether the status bar follows the night mode; screens that keep their own status bar look
     * return false.
     */
    protected boolean onStatusApplyNightMode() {
        return true;
    }

    /**
     * With true, getBundleExtras is called only when the intent has extras.
     */
    public boolean shouldJudgeExtra() {
        return true;
    }

    protected boolean needMonitorNetWork() {
        // Off by default; when true, onNetworkConnected and onNetworkDisConnected are called while
        // the activity is resumed.
        return false;
    }

    protected boolean needContinueListenNetWork() {
        // Only matters when needMonitorNetWork is true; keeps the receiver registered after
        // onPause.
        return false;
    }

    protected boolean isBindEventBusHere() {
        // When true, this activity's onEventMainThread receives EventCenter events between
        // onCreate and onDestroy.
        return false;
    }

    protected int getFragmentContainerId() {
        // getFragment looks fragments up under this id; a subclass that hosts fragments returns
        // its container.
        return -1;
    }

    /**
     * The BaseFragment now in the fragment container, null when there is none.
     */
    public BaseFragment getFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(getFragmentContainerId());
        // instanceof also turns a missing fragment into null.
        return fragment instanceof BaseFragment ? (BaseFragment) fragment : null;
    }

    /**
     * Id of the tool bar view in the layout, -1 for none.
     */
    protected int getToolbarId() {
        return -1;
    }

    /**
     * If a fragment already has this tag it is shown again and the passed one is ignored;
     * otherwise the passed one is added to the container (to the back stack with
     * addFragmentToBack).
     */
    protected void addFragment(int containerId, @NonNull Fragment fragment, @NonNull String tag) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment found = manager.findFragmentByTag(tag);
        if (found != null) {
            transaction.show(found);
        } else {
            transaction.add(containerId, fragment, tag);
            if (addFragmentToBack()) {
                transaction.addToBackStack(tag);
            }
        }
        // commitAllowingStateLoss lets the change go through after the state is saved, at the cost
        // of its being lost if the activity is later recreated from that state.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Adds a fragment with no container (a dialog fragment), unless one has this tag already.
     */
    protected void addFragment(@NonNull Fragment fragment, @NonNull String tag) {
        FragmentManager manager = getSupportFragmentManager();
        if (manager.findFragmentByTag(tag) == null) {
            manager.beginTransaction().add(fragment, tag).commitAllowingStateLoss();
        }
    }

    /**
     * True when a fragment under the tag was found and removed.
     */
    protected boolean removeFragment(@NonNull String tag) {
        FragmentManager manager = getSupportFragmentManager();
        Fragment found = manager.findFragmentByTag(tag);
        if (found == null) {
            return false;
        }
        // The commit runs asynchronously, so true means the removal is scheduled rather than done.
        manager.beginTransaction().remove(found).commitAllowingStateLoss();
        return true;
    }

    protected String getCurrentName() {
        // The fully qualified class name of this activity.
        return getComponentName().getClassName();
    }

    protected void getBundleExtras(Bundle extras) {
    }

    protected void findView() {
    }

    protected int getContentViewLayoutID() {
        return 0;
    }

    protected void initViewsAndEvents() {
    }

    /**
     * May return null; onCreate then attaches no presenter and presenter stays null.
     */
    public abstract P createPresenter();

    /**
     * Asked once in onCreate, after findView; null disables every loading, empty and error state.
     */
    protected abstract View getLoadingTargetView();

    protected abstract void onEventComing(EventCenter<?> eventCenter);

    protected abstract void onNetworkConnected(int networkType);

    protected abstract void onNetworkDisConnected();

    /**
     * Decides both whether added fragments go on the back stack and whether back pops it.
     */
    protected abstract boolean addFragmentToBack();

    /**
     * Called last in onCreate, after initViewsAndEvents.
     */
    protected abstract void loadData();
}
