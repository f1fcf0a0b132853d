/*
 * Ties an optional presenter P to this fragment as its view V and adds lifecycle-scoped helpers on
 * top of RxBaseFragment. A lazily made main-looper Handler backs postDelayed. It is emptied in
 * onDestroyView, and in onPause when the activity is finishing. The loading, empty, error and
 * network-error methods of IBaseFragmentView forward to toggle methods of the parent with a true
 * or false flag. Fragment lookup, add and remove go through the child fragment manager, which is
 * used only while the fragment is added, and permission results reach one optional listener.
 */
package com.dallevex.nimo.commons.base;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dallevex.nimo.commons.base.presenter.AbsBasePresenter;
import com.dallevex.nimo.commons.base.view.IBaseFragmentView;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.CommonViewUtil;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.utils.PermissionUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Arrays;

import permission.PermissionListener;

/**
 * Base fragment. The presenter attaches in onCreate, attaches again in onCreateView and detaches in onDestroyView, together with
 * disposing subscriptions and dropping handler callbacks.
 */
public abstract class BaseFragment<V, P extends AbsBasePresenter<V>> extends RxBaseFragment implements IBaseFragmentView {
    private static final String TAG = "BaseFragment";
    protected CompositeDisposable mCompositeDisposable;
    private Handler mHandler;
    /**
     * Set in onCreate from the activity's screen orientation and updated on every configuration
     * change.
     */
    public boolean mIsLandscape;
    private PermissionListener<BaseFragment<?, ?>> mOnGrantedListener;
    /**
     * Set from createPresenter in onCreate and may be null; each use in this class checks for null
     * first.
     */
    protected P presenter;

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    public boolean onBackPress(int keyCode) {
        return false;
    }

    @Override
    protected boolean needContinueListenNetWork() {
        return false;
    }

    @Override
    protected boolean needMonitorNetWork() {
        return false;
    }

    public void setOnGrantedListener(PermissionListener<BaseFragment<?, ?>> permissionListener) {
        this.mOnGrantedListener = permissionListener;
    }

    protected final void addDisposable(Disposable disposable) {
        if (this.mCompositeDisposable == null) {
            this.mCompositeDisposable = new CompositeDisposable();
        }
        this.mCompositeDisposable.add(disposable);
    }

    /**
     * Returns null when the fragment is not added; the cast to F is unchecked, so a fragment of
     * another type under the tag fails at the caller.
     */
    public final <F extends BaseFragment<?, ?>> F findFragmentByTag(String tag) {
        FragmentManager compatFragmentManager = getCompatFragmentManager();
        if (compatFragmentManager != null) {
            return (F) compatFragmentManager.findFragmentByTag(tag);
        }
        return null;
    }

    protected boolean isFragmentExist(String tag) {
        return findFragmentByTag(tag) != null;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Orientation 2 is the platform's landscape value; any other value, undefined included,
        // clears the flag.
        this.mIsLandscape = configuration.orientation == 2;
    }

    @Override
    protected void onFirstUserVisible() {
    }

    @Override
    protected void onUserInvisible() {
    }

    @Override
    protected void onUserVisible() {
    }

    /**
     * Every instance returns this same constant unless a subclass overrides it.
     */
    public String getFragmentTag() {
        return "fragmentTag";
    }

    public abstract P createPresenter();

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // The presenter is created and attached before any view exists; the unchecked cast relies
        // on the subclass implementing V.
        P p = createPresenter();
        this.presenter = p;
        if (p != null) {
            p.attachView((V) this);
        }
        if (getActivity() != null) {
            // Only orientation values 0 and 8 count as landscape; with no activity the flag keeps
            // its earlier value.
            int screenOrientation = CommonUtil.getScreenOrientation(getActivity());
            boolean isLandscape = true;
            if (screenOrientation != 0 && screenOrientation != 8) {
                isLandscape = false;
            }
            this.mIsLandscape = isLandscape;
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // The parent builds the view first. The presenter is then attached again, which reconnects
        // it when a view is rebuilt after onDestroyView detached it without a new onCreate.
        View onCreateView = super.onCreateView(layoutInflater, viewGroup, bundle);
        if (this.presenter != null) {
            this.presenter.attachView((V) this);
        }
        // isPrepared is set only after the view is built and the presenter attached.
        isPrepared = true;
        return onCreateView;
    }

    @Override
    public void onDestroyView() {
        // Detaches the presenter, disposes subscriptions and drops every pending handler callback,
        // so nothing posted for the old view runs after it is gone.
        super.onDestroyView();
        P p = this.presenter;
        if (p != null) {
            p.detachView();
        }
        CompositeDisposable compositeDisposable = this.mCompositeDisposable;
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            this.mCompositeDisposable = null;
        }
        Handler handler = this.mHandler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pending callbacks are dropped early only when the activity is finishing; an ordinary
        // pause keeps them.
        if (getActivity() != null && getActivity().isFinishing()) {
            Handler handler = this.mHandler;
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // requestCode is ignored. All grants give onGranted, a denial with no rationale to show
        // gives onNeverAsk, and other denials give onDenied.
        if (this.mOnGrantedListener != null) {
            // Low target SDK with a failed self-check
            // counts as denied.
            if (PermissionUtils.getTargetSdkVersion(getActivity()) < 23 && !PermissionUtils.hasSelfPermissions(getActivity(), permissions)) {
                this.mOnGrantedListener.onDenied(this, permissions);
                return;
            }
            if (PermissionUtils.verifyPermissions(grantResults)) {
                this.mOnGrantedListener.onGranted(this, permissions);
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(getActivity(), permissions)) {
                LogUtil.d(TAG, "current permission is:%s", Arrays.toString(permissions));
                this.mOnGrantedListener.onNeverAsk(this, permissions);
            } else {
                this.mOnGrantedListener.onDenied(this, permissions);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Returns true only when a fragment with the tag existed and its removal was committed. A
     * missing manager, an unknown tag or an exception returns false.
     */
    protected final boolean removeFragmentForce(String tag) {
        try {
            FragmentManager compatFragmentManager = getCompatFragmentManager();
            if (compatFragmentManager == null) {
                LogUtil.e(TAG, "cannot find fragment manager");
                return false;
            }
            Fragment findFragmentByTag = compatFragmentManager.findFragmentByTag(tag);
            if (findFragmentByTag != null) {
                compatFragmentManager.beginTransaction().remove(findFragmentByTag).commitAllowingStateLoss();
                return true;
            }
        } catch (Exception e) {
            LogUtil.e(TAG, e.getLocalizedMessage());
        }
        return false;
    }

    public void showLoadingWithColor(String message, @ColorInt int bgColor) {
        toggleShowLoadingWithColor(true, message, bgColor);
    }

    @Override
    public void showLoading(String message) {
        toggleShowLoading(true, message);
    }

    @Override
    public void hideLoading() {
        toggleShowLoading(false, null);
    }

    @Override
    public void showNoData(String message) {
        toggleShowEmpty(true, message, null);
    }

    public void showNoData(String message, @ColorInt int bgColor) {
        toggleShowEmpty(true, message, bgColor, null);
    }

    public void showNoDataV2(String message) {
        toggleShowEmptyV2(true, message, null);
    }

    @Override
    public void hideEmpty() {
        toggleShowEmpty(false, "", null);
    }

    @Override
    public void showException(String message) {
        toggleShowError(true, message, null);
    }

    @Override
    public void hideException() {
        toggleShowError(false, "", null);
    }

    /**
     * Makes the same call as showException.
     */
    @Override
    public void showError(String message) {
        toggleShowError(true, message, null);
    }

    @Override
    public void showNetError() {
        toggleNetworkError(true, null);
    }

    @Override
    public void hideNetWorkError() {
        toggleNetworkError(false, null);
    }

    /**
     * Created on first use on the main looper, so posted runnables run on the UI thread whichever
     * thread posts them.
     */
    public Handler getHandler() {
        if (this.mHandler == null) {
            this.mHandler = new Handler(Looper.getMainLooper());
        }
        return this.mHandler;
    }

    protected void postDelayed(@NonNull Runnable runnable, long delayMillis) {
        getHandler().postDelayed(runnable, delayMillis);
    }

    protected void setContentViewMargin(int topMargin, int bottomMargin) {
        // Needs a created view whose layout params are margin params; otherwise the getView or
        // cast call throws.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) getView().getLayoutParams();
        marginLayoutParams.topMargin = topMargin;
        marginLayoutParams.bottomMargin = bottomMargin;
        getView().setLayoutParams(marginLayoutParams);
    }

    /**
     * If a fragment already has this tag it is shown again and the passed fragment is ignored.
     * Otherwise the passed one is added to container containerViewId.
     */
    protected void addFragment(int containerViewId, @NonNull Fragment fragment, @NonNull String tag) {
        FragmentManager compatFragmentManager = getCompatFragmentManager();
        if (compatFragmentManager != null) {
            FragmentTransaction beginTransaction = compatFragmentManager.beginTransaction();
            Fragment findFragmentByTag = compatFragmentManager.findFragmentByTag(tag);
            if (findFragmentByTag != null) {
                beginTransaction.show(findFragmentByTag);
            } else {
                beginTransaction.add(containerViewId, fragment, tag);
            }
            beginTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * The lookup and transaction helpers here stop when this returns null.
     */
    public FragmentManager getCompatFragmentManager() {
        return isAdded() ? getChildFragmentManager() : null;
    }

    protected void postDelayed(@NonNull Runnable runnable) {
        // A zero delay still posts, so the runnable runs on a later main-loop pass rather than
        // inline.
        postDelayed(runnable, 0);
    }

    protected void removeDelayed(@NonNull Runnable runnable) {
        // getHandler creates the handler if needed, so mHandler is set by the time removeCallbacks
        // runs.
        if (getHandler() != null) {
            this.mHandler.removeCallbacks(runnable);
        }
    }

    protected void removeAllDelayed() {
        // Unlike removeDelayed, this creates no handler; with none yet there is nothing to drop.
        Handler handler = this.mHandler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void starSettingActivityForPermission(int requestCode) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // Targets this app's package on the system app-details screen; the outcome comes back
        // under requestCode.
        Uri fromParts = Uri.fromParts("package", getActivity().getPackageName(), null);
        intent.setData(fromParts);
        startActivityForResult(intent, requestCode);
    }

    protected void doFragmentFinished() {
        // Finishes the host activity unless CommonViewUtil judges it invalid; the fragment itself
        // is not removed.
        Activity activity = getActivity();
        if (!CommonViewUtil.isInvalidActivity(activity)) {
            activity.finish();
        }
    }
}
