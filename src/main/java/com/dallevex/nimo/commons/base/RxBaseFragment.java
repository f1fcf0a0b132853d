/*
 * Turns Android lifecycle callbacks and the setUserVisibleHint signal into first-visible, visible
 * and invisible hooks for subclasses, and wires up optional event bus, network-state and
 * loading/empty/error overlays. The first data load is gated in lazyLoad: onActivityCreated marks
 * the view ready, setUserVisibleHint records visibility, and whichever arrives last triggers
 * onFirstUserVisible once. onViewCreated binds views, registers with the event bus and builds the
 * overlay controller, and onDestroy unregisters. onResume and onPause register and remove the
 * network observer and, for lazy fragments, report visibility changes.
 */
package com.dallevex.nimo.commons.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.dallevex.nimo.EventBusManager;
import com.dallevex.nimo.commons.base.viewcache.PreViewCache;
import com.dallevex.nimo.commons.ui.loading.LoadingViewHelperController;
import com.dallevex.nimo.commons.utils.NetChangeListener;
import com.dallevex.nimo.commons.utils.NetStateReceiver;
import com.dallevex.nimo.event.EventCenter;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.utils.MethodCostUtil;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

public abstract class RxBaseFragment extends Fragment{

    private static final String TAG = "RxBaseFragment";
    /**
     * Lets the first onResume skip the onUserVisible call, because first visibility is handled by
     * lazyLoad instead.
     */
    protected boolean isFirstResume = true;
    protected boolean isOnResume = false;

    /**
     * These flags are written from both lifecycle callbacks and setUserVisibleHint; isDataInitial
     * keeps onFirstUserVisible to at most one call per instance.
     */
    protected volatile boolean isViewInitial;
    protected volatile boolean isVisibleToUser;
    protected volatile boolean isDataInitial;
    protected volatile boolean isPrepared;
    /**
     * Both start true and are cleared by the first false or true hint, so only the first hint of
     * each kind goes to onFirstUserInvisible or lazyLoad rather than the repeat callbacks.
     */
    protected volatile boolean isFirstInVisibleToUser;
    protected volatile boolean isFirstVisibleToUser;

    /**
     * Stays null unless onViewCreated finds a non-null getLoadingTargetView or
     * setVaryViewHelperController is called; every toggle method logs and returns while it is
     * null.
     */
    private LoadingViewHelperController mVaryViewHelperController;

    /**
     * Created on the first monitored onResume and reused on later resumes; cleared in onDestroy.
     */
    protected NetChangeListener mNetChangeObserver;
    protected boolean isNeedRefresh;
    /**
     * Assigned only on the layout-ID path of onCreateView; the data-binding path leaves it
     * unchanged.
     */
    protected View rootView;

    public RxBaseFragment() {
        isViewInitial = false;
        isVisibleToUser = false;
        isDataInitial = false;
        isPrepared = false;
        isFirstInVisibleToUser = true;
        isFirstVisibleToUser = true;
        mVaryViewHelperController = null;
        mNetChangeObserver = null;
        isNeedRefresh = false;
    }

    protected abstract void onUserVisible();

    protected abstract void onUserInvisible();

    protected void onFirstUserInvisible() {

    }

    protected abstract void onFirstUserVisible();


    /**
     * When true, onCreateView returns inflaterViewByDataBinding's result and skips the layout-ID
     * and cache path.
     */
    protected boolean isDataBinding() {
        return false;
    }


    protected abstract boolean isBindEventBusHere();

    /**
     * The default returns null, which onCreateView passes back as the fragment's view.
     */
    protected View inflaterViewByDataBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    // Loads data once: lazy fragments wait until both the view is ready and the user can see it
    protected void lazyLoad() {
        if (isLazyLoad()) {
            // Example in a pager: setUserVisibleHint(true) can arrive before onActivityCreated, so
            // isViewInitial is false and nothing runs; the later onActivityCreated sets it, calls
            // lazyLoad again and the load fires then.
            if (isViewInitial && isVisibleToUser && !isDataInitial) {
                // The flag is set before the callback, so a lazyLoad reached again from inside
                // onFirstUserVisible does not load twice.
                isDataInitial = true;
                onFirstUserVisible();
            }
        } else if (isViewInitial && !isDataInitial) {
            isDataInitial = true;
            onFirstUserVisible();
        }
    }

    protected abstract boolean isLazyLoad();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The flag must be set before lazyLoad, and initViewsAndEvents runs first so views are set
        // up before onFirstUserVisible starts loading data.
        isViewInitial = true;
        initViewsAndEvents();
        lazyLoad();
    }

    protected abstract boolean needMonitorNetWork();

    protected abstract void onNetworkConnected(int networkType);

    protected abstract void onNetworkDisConnected();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation timing is recorded under a label that includes this fragment instance.
        MethodCostUtil.INSTANCE.methodEnter("layoutInflater#" + this);
        if (isDataBinding()) {
            return inflaterViewByDataBinding(inflater, container, savedInstanceState);
        } else {
            // A layout ID of 0 means the subclass supplies no layout, so the Fragment default view
            // is used.
            if (getContentViewLayoutID() != 0) {
                // A view already inflated by PreViewCache for this layout and activity is reused;
                // otherwise the layout is inflated with attachToRoot false, because the fragment
                // manager attaches the view itself.
                View preViewInflaterCache = PreViewCache.INSTANCE.getSafeView(getContentViewLayoutID(), requireActivity());
                if (preViewInflaterCache != null) {
                    rootView = preViewInflaterCache;
                    LogUtil.i("RxBaseFragment", "resId [%s] use pre inflater cache view.", getContentViewLayoutID());
                } else {
                    rootView = inflater.inflate(getContentViewLayoutID(), container, false);
                }
                MethodCostUtil.INSTANCE.methodOut("layoutInflater#" + this);
                return rootView;
            } else {
                return super.onCreateView(inflater, container, savedInstanceState);
            }
        }
    }

    protected void handleSavedInstanceState(@NonNull Bundle savedInstanceState, @NonNull Bundle arguments) {

    }

    @Override
    public void onDestroy() {
        // Unregistering depends on the same isBindEventBusHere check as the registration in
        // onViewCreated, so the method should return a constant value.
        if (isBindEventBusHere()) {
            EventBusManager.unregister(this);
        }
        mNetChangeObserver = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventCenter eventCenter) {
        // Null events are dropped before they reach subclasses.
        if (eventCenter != null) {
            onEventComing(eventCenter);
        }
    }

    protected abstract void onEventComing(EventCenter eventCenter);

    @Override
    public void onPause() {
        super.onPause();
        isOnResume = false;
        if (needMonitorNetWork()) {
            // The observer is removed on every pause; the activity-level receiver is also
            // unregistered unless needContinueListenNetWork returns true.
            NetStateReceiver.removeRegisterObserver(mNetChangeObserver);
            if (!needContinueListenNetWork()) {
                NetStateReceiver.unRegisterNetworkStateReceiver(this.getActivity());
            }
        }
        // Only a lazy fragment that is currently visible gets onUserInvisible on pause, so a
        // hidden pager page is not reported.
        if (isVisibleToUser && isLazyLoad()) {
            onUserInvisible();
        }
    }

    protected abstract boolean needContinueListenNetWork();

    @Override
    public void onResume() {
        super.onResume();
        isOnResume = true;
        if (needMonitorNetWork()) {
            // The listener forwards to the abstract network hooks and is built once, then reused.
            if (mNetChangeObserver == null) {
                mNetChangeObserver = new NetChangeListener() {
                    public void onNetConnected(int networkType) {
                        RxBaseFragment.this.onNetworkConnected(networkType);
                    }

                    public void onNetDisConnect() {
                        RxBaseFragment.this.onNetworkDisConnected();
                    }
                };
            }
            // The observer and receiver are registered on every monitored resume, pairing with the
            // removal in onPause.
            NetStateReceiver.registerObserver(mNetChangeObserver);
            NetStateReceiver.registerNetworkStateReceiver(this.getActivity());
        }
        // The first resume returns early, after the network registration above, because first
        // visibility goes through lazyLoad.
        if (isFirstResume) {
            isFirstResume = false;
            return;
        }

        // On later resumes only lazy fragments that are visible are told they are visible again.
        if (isVisibleToUser && isLazyLoad()) {
            onUserVisible();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: views are bound first, then saved state is handled, then findView, event
        // bus registration and the overlay controller.
        ButterKnife.bind(this, view);
        // Restoring state needs both a saved bundle and fragment arguments; if either is null the
        // hook is skipped.
        if (savedInstanceState != null && getArguments() != null) {
            handleSavedInstanceState(savedInstanceState, getArguments());
        }
        findView(view);
        if (isBindEventBusHere()) {
            EventBusManager.register(this);
        }
        // getLoadingTargetView is called twice here, so it must return the same view each time.
        if (getLoadingTargetView() != null) {
            mVaryViewHelperController = new LoadingViewHelperController(getLoadingTargetView());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The new value is stored before dispatch so lazyLoad sees it.
        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            // The first true hint goes to lazyLoad, which may wait for the view; later true hints
            // call onUserVisible directly.
            if (isFirstVisibleToUser) {
                isFirstVisibleToUser = false;
                lazyLoad();
            } else {
                onUserVisible();
            }
        } else {
            // The first false hint goes to onFirstUserInvisible; later ones go to onUserInvisible.
            if (isFirstInVisibleToUser) {
                isFirstInVisibleToUser = false;
                onFirstUserInvisible();
            } else {
                onUserInvisible();
            }
        }
    }


    /**
     * A controller set here is replaced in onViewCreated whenever getLoadingTargetView returns a
     * view.
     */
    public void setVaryViewHelperController(LoadingViewHelperController varyViewHelperController) {
        mVaryViewHelperController = varyViewHelperController;
    }

    protected abstract View getLoadingTargetView();

    /**
     * Each toggle method follows one pattern: true shows the named state on the target view, false
     * calls restore to bring back the original content.
     */
    protected void toggleNetworkError(boolean toggle, View.OnClickListener onRefreshListener) {
        if (mVaryViewHelperController == null) {
            LogUtil.e(TAG,"You must return a right target view for loading");
            return;
        }
        if (toggle) {
            mVaryViewHelperController.showNetworkError(onRefreshListener);
        } else {
            mVaryViewHelperController.restore();
        }
    }

    public void toggleNetworkErrorTransparent(boolean toggle, View.OnClickListener onRefreshListener) {
        if (mVaryViewHelperController == null) {
            LogUtil.e(TAG,"You must return a right target view for loading");
            return;
        }
        if (toggle) {
            mVaryViewHelperController.showNetworkErrorTransparent(onRefreshListener);
        } else {
            mVaryViewHelperController.restore();
        }
    }

    protected void toggleShowEmpty(boolean toggle, String emptyTip,  View.OnClickListener onRefreshListener) {
        if (mVaryViewHelperController == null) {
            LogUtil.e(TAG,("You must return a right target view for loading"));
            return;
        }
        if (toggle) {
            mVaryViewHelperController.showEmpty(emptyTip, onRefreshListener);
        } else {
            mVaryViewHelperController.restore();
        }
    }

    protected void toggleShowEmptyBtn(boolean toggle, String emptyTip, String btnTextStr, View.OnClickListener onRefreshListener) {
        if (mVaryViewHelperController == null) {
            LogUtil.e(TAG,("You must return a right target view for loading"));
            return;
        }
        if (toggle) {
            mVaryViewHelperController.showEmptyWithBtnV3(emptyTip,btnTextStr,onRefreshListener);
        } else {
            mVaryViewHelperController.restore();
        }
    }

    protected void toggleShowEmptyV2(boolean toggle, String emptyTip,  View.OnClickListener onRefreshListener) {
        if (mVaryViewHelperController == null) {
            LogUtil.e(TAG,("You must return a right target view for loading"));
            return;
        }
        if (toggle) {
            mVaryViewHelperController.showEmptyV2(emptyTip, onRefreshListener);
        } else {
            mVaryViewHelperController.restore();
        }
    }

    protected void toggleShowError(boolean toggle, String msg,  View.OnClickListener onRefreshListener) {
        if (mVaryViewHelperController == null) {
            LogUtil.e(TAG,("You must return a right target view for loading"));
            return;
        }
        if (toggle) {
            mVaryViewHelperController.showError(msg, onRefreshListener);
        } else {
            mVaryViewHelperController.restore();
        }
    }

    protected void toggleShowLoading(boolean toggle, String msg) {
        if (mVaryViewHelperController == null) {
            LogUtil.e(TAG,("You must return a right target view for loading"));
            return;
        }
        if (toggle) {
            mVaryViewHelperController.showLoading(msg);
        } else {
            mVaryViewHelperController.restore();
        }
    }

    protected void toggleShowLoadingWithColor(boolean toggle, String msg,@ColorInt int textColor) {
        // Unlike the other toggles, any exception from the controller is caught and logged instead
        // of being thrown.
        try {
            if (mVaryViewHelperController == null) {
                LogUtil.e(TAG,("You must return a right target view for loading"));
                return;
            }
            LogUtil.i(TAG,"RxBaseFragment : toggleShowLoadingWithColor toggle : "+toggle );
            if (toggle) {
                mVaryViewHelperController.showLoading(msg, textColor);
            } else {
                mVaryViewHelperController.restore();
            }
        } catch (Exception e){
            LogUtil.i(TAG,"RxBaseFragment : toggleShowLoadingWithColor error");
            e.printStackTrace();
        }

    }

    /**
     * Overload of toggleShowEmpty that also sets the message text color.
     */
    protected void toggleShowEmpty(boolean toggle, String msg, @ColorInt int textColor, View.OnClickListener onRefreshListener) {
        if (mVaryViewHelperController == null) {
            LogUtil.e(TAG,("You must return a right target view for loading"));
            return;
        }
        if (toggle) {
            mVaryViewHelperController.showEmpty(msg, textColor, onRefreshListener);
        } else {
            mVaryViewHelperController.restore();
        }
    }

    /**
     * Called from onViewCreated after binding and state handling; the default does nothing.
     */
    protected void findView(View rootView) {

    }

    /**
     * Called from onActivityCreated before the first lazyLoad.
     */
    protected abstract void initViewsAndEvents();
    
    /**
     * Return 0 to skip inflation and fall back to the Fragment default view.
     */
    protected abstract int getContentViewLayoutID();


}
