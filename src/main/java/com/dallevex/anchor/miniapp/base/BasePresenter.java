package com.dallevex.anchor.miniapp.base;

/**
 * The presenter the mini-app list views extend; the dialog or container that owns it calls its
 * lifecycle callbacks.
 */
public abstract class BasePresenter extends AbsPresenter {
}
