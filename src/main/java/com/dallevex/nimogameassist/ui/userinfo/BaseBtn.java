/*
 * Base for the buttons on a user card. It holds the context, the owning UserCardLayout and the
 * button view that each subclass builds in createBtnLayout. It forwards dismiss, subscriptions and
 * data lookups to the card it was constructed with.
 */
package com.dallevex.nimogameassist.ui.userinfo;

import android.content.Context;

import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi;

import io.reactivex.disposables.Disposable;

public abstract class BaseBtn {

    protected Context context;
    protected UserInfoBtnLayout btnLayout;
    protected UserCardLayout userCardLayout;

    public BaseBtn(Context context, UserCardLayout userCardLayout) {
        this.context = context;
        this.userCardLayout = userCardLayout;
    }

    public abstract void createBtnLayout(boolean flag);
    public abstract void setBtnLayoutState(boolean flag);

    public void dismiss() {
        userCardLayout.onDismiss();
    }

    /**
     * Passes the Disposable to the card's addDisposable rather than keeping it here.
     */
    public void addSubscription(Disposable disposable) {
        userCardLayout.addDisposable(disposable);
    }

    protected abstract void onDetached();

    public Context getContext() {
        return context;
    }

    /**
     * Reads the card's data on every call; it can be null, which subclasses check before use.
     */
    public TAFUserInfoApi.DialogUserInfoParam getData() {
        return userCardLayout.getData();
    }

    public UserInfoBtnLayout getBtnLayout() {
        return btnLayout;
    }

    /**
     * Does nothing until createBtnLayout has built btnLayout.
     */
    public void setVisibility(int v) {
        if (btnLayout != null) {
            btnLayout.setVisibility(v);
        }
    }
}
