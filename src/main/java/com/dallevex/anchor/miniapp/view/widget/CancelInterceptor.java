package com.dallevex.anchor.miniapp.view.widget;

/**
 * Asked before a dialog is cancelled; true keeps it from cancelling.
 */
public interface CancelInterceptor {
    boolean intercept();
}
