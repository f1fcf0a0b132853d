/*
 * Callbacks for the live SDK starting and exiting.
 */
package com.dallevex.live.sdk;

public interface ILiveSDKLifeCycleListener {

    /**
     *启动
     */
    void onStart();

    void onExit();
}
