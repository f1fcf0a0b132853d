/*
 * Adds one lazily created loading dialog to BaseThreadHandlerFragment. The first show call creates
 * it as non-cancelable. Later calls reuse it, progress updates apply only while it is visible, and
 * dismissLoadingDialog hides it but keeps it. onDestroy dismisses it and drops the reference.
 */
package com.dallevex.svkit.basic.fragments;

import android.app.Dialog;

import com.dallevex.svkit.basic.widgets.LoadingDialog;

public class BaseLoadingHandlerFragment extends BaseThreadHandlerFragment {

    public LoadingDialog mLoadingDialog;

    public void dismissLoadingDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // Dismisses and clears the dialog before the fragment is torn down. Clearing the reference
        // means no later call reuses a dialog tied to the destroyed fragment's context.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
        super.onDestroy();
    }

    public void showLoadingDialog() {
        // A dialog is created only when the fragment has a context. If it is detached and no
        // dialog exists yet, the call does nothing.
        if (mLoadingDialog == null && getContext() != null) {
            mLoadingDialog = new LoadingDialog(getContext());
            //点击外边不消失
            mLoadingDialog.setCancelable(false);
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        if (mLoadingDialog != null) {
            mLoadingDialog.show();
        }
    }

    /**
     * Progress sent while the dialog is hidden or not yet created is dropped, not queued.
     */
    public void showLoadingProgress(int progress) {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.setProgress(progress);
        }
    }

    public void showLoadingProgress(String progress) {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.setProgress(progress);
        }
    }

}
