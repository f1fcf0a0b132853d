/*
 * Base class for the user card's action buttons. It keeps the context, the owning card layout and
 * a button that each subclass builds lazily in its own init method. It routes subscriptions to the
 * layout's disposables and dismissal to the layout's onDismiss, so every handler closes the whole
 * card.
 */
package com.dallevex.nimogameassist.ui.userinfo;

import android.content.Context;

import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi;

import io.reactivex.disposables.Disposable;

public abstract class UserCardButton {
    protected Context context;
    protected UserCardLayout cardLayout;
    protected UserInfoBtnLayout button;

    public UserCardButton(Context context, UserCardLayout cardLayout) {
        this.context = context;
        this.cardLayout = cardLayout;
    }

    public void addDisposable(Disposable d) {
        cardLayout.addDisposable(d);
    }

    public void dismiss() {
        this.cardLayout.onDismiss();
    }

    public UserInfoBtnLayout getButton() {
        return this.button;
    }

    public Context getContext() {
        return this.context;
    }

    public TAFUserInfoApi.DialogUserInfoParam getCardData() {
        return this.cardLayout.getData();
    }

    /**
     * Does nothing until a subclass has built the button.
     */
    public void setButtonVisibility(int visibility) {
        if (this.button != null) {
            this.button.setVisibility(visibility);
        }
    }
}
