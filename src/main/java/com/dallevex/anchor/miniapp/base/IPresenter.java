/*
 * Four lifecycle hooks, from create to destroy, for a presenter.
 */
package com.dallevex.anchor.miniapp.base;

public interface IPresenter {

  void onCreate();

  void onResume();

  void onPause();

  void onDestroy();
}
