package com.dallevex.anchor.miniapp.base;

/**
 * Base of the presenters a view container creates; the container forwards its lifecycle to it.
 * Each callback does nothing unless a presenter overrides it.
 */
public abstract class AbsPresenter implements IPresenter {

  @Override
  public void onCreate() {
  }

  @Override
  public void onResume() {
  }

  @Override
  public void onPause() {
  }

  @Override
  public void onDestroy() {
  }
}
