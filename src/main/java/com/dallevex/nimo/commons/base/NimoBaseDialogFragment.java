/*
 * Base dialog fragment that creates its presenter in onCreate, binds itself as the presenter's
 * view, and unbinds it in onDestroy. The loading, empty, error and network states of IBaseView are
 * forwarded to a LoadingViewHelperController that the subclass supplies through
 * setVaryViewHelperController. Each show call goes through hasHelper first, so with no controller
 * set it only logs. Every hide call ends in the controller's restore. The volatile
 * hasOnSaveInstance flag is set in onSaveInstanceState and cleared in onResume, and
 * shouldExecuteFragmentActions reads it.
 */
package com.dallevex.nimo.commons.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dallevex.nimo.commons.base.presenter.AbsBasePresenter;
import com.dallevex.nimo.commons.base.view.IBaseView;
import com.dallevex.nimo.commons.ui.loading.LoadingViewHelperController;
import com.dallevex.nimo.utils.CommonViewUtil;
import com.dallevex.nimo.utils.LogUtil;

/**
 * Dialog fragment with a presenter (attached in onCreate, detached in onDestroy) and the loading,
 * empty and error states of IBaseView shown over getLoadingTargetView() by the helper the
 * subclass sets.
 */
public abstract class NimoBaseDialogFragment extends DialogFragment implements IBaseView {
    private static final String TAG = "NimoBaseDialogFragment";
    protected AbsBasePresenter presenter;
    private LoadingViewHelperController mVaryViewHelperController;
    /**
     * True from onSaveInstanceState until the next onResume, which makes
     * shouldExecuteFragmentActions return false in that window.
     */
    protected volatile boolean hasOnSaveInstance = false;

    protected abstract AbsBasePresenter createPresenter();

    protected abstract View getLoadingTargetView();

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // createPresenter may return null; then nothing is attached here and onDestroy skips
        // detachView as well.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    /**
     * True while the activity is usable, this dialog is added and its state is not yet saved.
     */
    public boolean shouldExecuteFragmentActions(@Nullable Activity activity) {
        return !CommonViewUtil.isInvalidActivity(activity) && isAdded() && !hasOnSaveInstance;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        hasOnSaveInstance = true;
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        hasOnSaveInstance = false;
    }

    protected void setVaryViewHelperController(LoadingViewHelperController controller) {
        mVaryViewHelperController = controller;
    }

    /**
     * Guards every state call: with no controller it logs an error and returns false, so the show
     * and hide methods do nothing instead of dereferencing null.
     */
    private boolean hasHelper() {
        if (mVaryViewHelperController == null) {
            LogUtil.e(TAG, "You must return a right target view for loading");
            return false;
        }
        return true;
    }

    @Override
    public void showLoading(String tips) {
        if (hasHelper()) {
            mVaryViewHelperController.showLoading(tips);
        }
    }

    @Override
    public void hideLoading() {
        if (hasHelper()) {
            mVaryViewHelperController.restore();
        }
    }

    @Override
    public void showException(String tips) {
        if (hasHelper()) {
            mVaryViewHelperController.showError(tips, null);
        }
    }

    @Override
    public void hideException() {
        // hideException, hideNetWorkError and hideEmpty all go through here, so any hide call
        // restores the target view whichever state is currently shown.
        hideLoading();
    }

    @Override
    public void hideNetWorkError() {
        hideLoading();
    }

    @Override
    public void showNetError() {
        if (hasHelper()) {
            mVaryViewHelperController.showNetworkError(null);
        }
    }

    @Override
    public void showNoData(String tips) {
        if (hasHelper()) {
            mVaryViewHelperController.showEmpty(tips, null);
        }
    }

    @Override
    public void hideEmpty() {
        hideLoading();
    }

    @Override
    public void showError(String tips) {
        // Same path as showException: the controller's showError with the tips and a null second
        // argument.
        showException(tips);
    }
}
