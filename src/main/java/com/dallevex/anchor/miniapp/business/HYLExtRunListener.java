package com.dallevex.anchor.miniapp.business;

/**
 * Run outcome callbacks. Neither one carries a reason or result.
 */
public interface HYLExtRunListener {
  /**
   * app 小程序失败回调
   */
  void onRunFailed();

  /**
   * app 小程序成功回调
   */
  void onRunSuccess();
}
