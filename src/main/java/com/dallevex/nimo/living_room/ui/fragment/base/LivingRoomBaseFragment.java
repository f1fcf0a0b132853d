/*
 * Base fragment for living room screens that wraps child and dialog fragment transactions from
 * getCompatFragmentManager in try/catch blocks that log failures instead of throwing. It ties the
 * shared ScreenOrientationHelper to the fragment lifecycle, but only when a subclass returns true
 * from shouldListenSensor. Full screen state is read from the static mFullScreen, which all
 * instances share. When a subclass opts in through clearViewModelQuick, the fragment's
 * ViewModelStore is cleared on removal through removeFragment and when pausing while the activity
 * finishes.
 */
package com.dallevex.nimo.living_room.ui.fragment.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.commons.base.BaseFragment;
import com.dallevex.nimo.commons.base.presenter.AbsBasePresenter;
import com.dallevex.nimo.livingroom.utils.LivingRoomSystemUI;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.utils.ReflectUtil;

import app.orientation.ScreenOrientationHelper;

import state.TrackDragState;

import hq.PageView;

public abstract class LivingRoomBaseFragment<T, R extends AbsBasePresenter<T>>
        extends BaseFragment<T, R>
        implements PageView {
    private static final String TAG = "LivingRoomBaseFragment";

    /**
     * 是否横竖屏
     */
    protected static TrackDragState<Boolean> mFullScreen = TrackDragState.create();

    /**
     * Created in onCreate only when an activity is attached, and at most once per instance; it
     * stays null otherwise.
     */
    protected LivingRoomSystemUI mLivingRoomSystemUI;

    /**
     * Set from the activity in onCreate; it stays false if no activity was attached then.
     */
    public boolean mIsLayoutRTL;

    /**
     * Returns false when add throws, so addSubFragment skips the commit; the failure is only
     * logged.
     */
    private boolean addFragment(@NonNull FragmentTransaction transaction, @IdRes int containerId, Fragment fragment, String tag) {
        try {
            transaction.add(containerId, fragment, tag);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e(TAG, "add fragment failure -> %s", tag);
            throwErrorWhenDebug(e);
            return false;
        }
        return true;
    }

    /**
     * Subclasses return true to have their ViewModelStore cleared in beforeRemove and in onPause
     * while finishing.
     */
    protected boolean clearViewModelQuick() {
        return false;
    }

    /**
     * Any exception from clearing the store is printed and swallowed.
     */
    private void clearViewModels(){
        if(clearViewModelQuick()){
            try {
                getViewModelStore().clear();
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * The body is empty, so callers that pass failures here only log them.
     */
    private void throwErrorWhenDebug(Exception e) {

    }

    /**
     * 不要做太多操作
     */
    protected final void addDialogFragment(DialogFragment dialogFragment, String tag) {
        // The commit allows state loss, so it may run after state is saved. With no fragment
        // manager, nothing happens and nothing is logged.
        try {
            FragmentManager fragmentManager = getCompatFragmentManager();
            if (null != fragmentManager) {
                fragmentManager.beginTransaction().add(dialogFragment, tag).commitAllowingStateLoss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e(TAG, "add fragment failure -> %s", dialogFragment);
            throwErrorWhenDebug(e);
        }
    }

    /**
     * 不要做太多操作
     */
    protected final void removeDialogFragment(String tag){
        try {
            FragmentManager fragmentManager = getCompatFragmentManager();
            if (null != fragmentManager) {
                // A found DialogFragment is dismissed and then also removed in its own
                // transaction; a missing tag does nothing.
                Fragment fragment = fragmentManager.findFragmentByTag(tag);
                if (fragment != null) {
                    if (fragment instanceof DialogFragment) {
                        ((DialogFragment) fragment).dismiss();
                    }
                    fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
                }
            } else {
                LogUtil.e(TAG,"cannot find fragment manager");
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e(TAG,e.getLocalizedMessage());
        }
    }


    protected final void addSubFragment(@IdRes int containerId, Fragment fragment, String tag) {
        // When the tag already exists, the call returns early, so repeated calls with one tag add
        // the fragment only once.
        if (isFragmentExist(tag)) {
            return;
        }

        FragmentManager fragmentManager = getCompatFragmentManager();
        if (null == fragmentManager) {
            LogUtil.e(TAG, "cannot find fragment manager");
            return;
        }

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Commit only when the add step succeeded.
        if (addFragment(fragmentTransaction, containerId, fragment, tag)) {
            commitTransaction(fragmentManager, fragmentTransaction);
        }
    }

    /**
     * Runs queued transactions at once. On failure, it logs, then sets the manager's
     * mExecutingActions field to false by reflection, and no exception leaves the method.
     */
    public static void executePendingTransactionsSafely(String tag, FragmentManager fragmentManager) {
        if (fragmentManager == null) {
            LogUtil.e(tag,"executePendingTransactionsSafely fragmentManager == null");
            return;
        }
        try {
            fragmentManager.executePendingTransactions();
        } catch (Exception e) {
            LogUtil.e(tag,e.getStackTrace().toString());
            try {
                ReflectUtil.setFieldValue(fragmentManager, "mExecutingActions", false);
            } catch (Exception e1) {
                LogUtil.e(tag, "set field value fail", e1);
            }
            LogUtil.e(tag,"executePendingTransactionsSafely: " +e.getMessage());
        }
    }

    /**
     * The commit is followed by executing pending transactions, so the added fragment is in the
     * manager by the time this returns, and a later existence check on its tag sees it.
     */
    public void  commitTransaction(FragmentManager fragmentManager,FragmentTransaction fragmentTransaction){
        fragmentTransaction.commitAllowingStateLoss();
        executePendingTransactionsSafely("LivingRoomBaseFragment",fragmentManager);
    }


    protected final boolean removeFragment(String tag) {
        return removeFragmentInner(tag,false);
    }

    /**
     * Same as removeFragment but commits synchronously with commitNowAllowingStateLoss.
     */
    protected final boolean removeFragmentNow(String tag){
        return removeFragmentInner(tag,true);
    }

    private boolean removeFragmentInner(String tag, boolean now) {
        try {
            FragmentManager fragmentManager = getCompatFragmentManager();
            if (null == fragmentManager) {
                LogUtil.e(TAG, "cannot find fragment manager");
                return false;
            }

            Fragment fragment = fragmentManager.findFragmentByTag(tag);
            // Absent or not-visible fragments are left in place and the call returns false, so a
            // hidden fragment is not removed here.
            if (null == fragment || !fragment.isVisible()) {
                return false;
            }
            // The hook runs before the remove transaction, so an opted-in subclass clears its
            // ViewModels while still attached.
            if (fragment instanceof LivingRoomBaseFragment) {
                ((LivingRoomBaseFragment)fragment).beforeRemove();
            }
            if(now){
                fragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss();
            } else {
                fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e(TAG, e.getLocalizedMessage());
        }
        return false;
    }

    /**
     * Overrides should call super to keep the ViewModel clearing.
     */
    protected void beforeRemove(){
        clearViewModels();
    }

    @Nullable
    public Activity getHostActivity() {
        return super.getActivity();
    }


    protected final void replaceFragment(@IdRes int containerId, @NonNull Fragment fragment, String tag) {
        try {
            FragmentManager fragmentManager = getCompatFragmentManager();
            if (null != fragmentManager) {
                fragmentManager.beginTransaction().replace(containerId, fragment, tag).commitAllowingStateLoss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e(TAG, "replaceFragment fragment failure -> %s", tag);
            throwErrorWhenDebug(e);
        }
    }

    /**
     * Like replaceFragment but the replacement is done when this returns, through
     * commitNowAllowingStateLoss.
     */
    protected final void replaceFragmentNow(@IdRes int containerId, @NonNull Fragment fragment, String tag) {
        try {
            FragmentManager fragmentManager = getCompatFragmentManager();
            if (null != fragmentManager) {
                fragmentManager.beginTransaction().replace(containerId, fragment, tag).commitNowAllowingStateLoss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e(TAG, "replaceFragment fragment failure -> %s", tag);
            throwErrorWhenDebug(e);
        }
    }

    /**
     * When aboutFragment is null, the fragment is looked up by tag; exceptions from the
     * transaction are caught and logged.
     */
    protected final void showFragment(Fragment aboutFragment, String tag, boolean show) {
        Fragment fragment = aboutFragment;
        try {
            FragmentManager fragmentManager = getCompatFragmentManager();
            if (fragment == null) {
                fragment = findFragmentByTag(tag);
            }
            if (null != fragmentManager) {
                if (show) {
                    fragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
                } else {
                    fragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e(TAG, "add fragment failure -> %s", fragment);
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this page with the orientation helper only for subclasses that opt into sensor
        // handling.
        if (shouldListenSensor()) {
            ScreenOrientationHelper.getInstance().setPageView(this);
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            mIsLayoutRTL = CommonUtil.isLayoutRTL(activity);
            if (mLivingRoomSystemUI == null) {
                mLivingRoomSystemUI = new LivingRoomSystemUI(activity, false);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (shouldListenSensor()) {
            ScreenOrientationHelper.getInstance().onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (shouldListenSensor()) {
            ScreenOrientationHelper.getInstance().onPause();
        }
        // A missing activity also counts as finishing, so view models are cleared then too.
        if(isFinishing()){
            clearViewModels();
        }
    }

    /**
     * 判断自身是不是Finishing
     * 如果所在Activity为null或者finishing则返回true
     */
    @Override
    public boolean isFinishing() {
        Activity activity = getActivity();
        // A detached fragment reports finishing as true.
        return null != activity ? activity.isFinishing() : true;
    }


    @Override
    public boolean isFullScreen() {
        Activity activity = getActivity();
        // A missing or finishing activity gives false. Otherwise the value comes from the static
        // mFullScreen, so all living room fragments read the same state.
        boolean isValid = activity != null && !activity.isFinishing();
        if (!isValid) {
            LogUtil.w(TAG, "isFullScreen activity is invalid");
            return false;
        }
        return mFullScreen.getValue();
    }

    @SuppressLint("CheckResult")
    protected void setFullScreen(boolean isFullScreen, boolean isBlurBackground, boolean isAutoFullScreen) {
        // Asks the helper for the default orientation of the wanted mode with the application
        // context, then forces that display mode, always passing true as the third argument.
        ScreenOrientationHelper.getInstance().forceDisplayMode(ScreenOrientationHelper.getInstance()
                .getDefaultOrientation(NiMoAppApi.application.getApplicationContext(), isFullScreen), isBlurBackground, true, isAutoFullScreen);
    }

    @Override
    public void onAutoFullScreen(int orientaiton) {

    }

    /**
     * Default false keeps every orientation helper call in onCreate, onResume, onPause and
     * onDestroy off; subclasses return true to enable them.
     */
    public boolean shouldListenSensor() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume registers this page again, then enables the sensor and starts the helper, in
        // that order.
        if (shouldListenSensor()) {
            ScreenOrientationHelper.getInstance().setPageView(this);
            ScreenOrientationHelper.getInstance().enableSensor();
            ScreenOrientationHelper.getInstance().onStart();
        }
    }

    /**
     * A null EditText does nothing. Showing makes the field focusable, requests focus, toggles the
     * input method and then forces it shown. Hiding uses the field's window token and then clears
     * focus.
     */
    protected void showSoftKeyBoard(EditText etInput, boolean isShowA) {
        if (etInput != null) {
            InputMethodManager imm = (InputMethodManager) NiMoAppApi.application.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (isShowA) {
                etInput.setFocusable(isShowA);
                etInput.setFocusableInTouchMode(isShowA);
                etInput.requestFocus();
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                imm.showSoftInput(etInput, InputMethodManager.SHOW_FORCED);
            } else {
                imm.hideSoftInputFromWindow(etInput.getWindowToken(), 0);
                etInput.clearFocus();
            }
        }
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        Activity activity = getActivity();
        // The request is dropped when the activity is missing, finishing or destroyed.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.setRequestedOrientation(requestedOrientation);
    }
}
