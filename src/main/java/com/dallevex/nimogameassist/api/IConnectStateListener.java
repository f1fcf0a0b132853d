/*
 * Two-outcome listener passed to the push API's start, connect and subscribe calls.
 */
package com.dallevex.nimogameassist.api;

/**
 * Description: 推送连接状态的监听
 */

public interface IConnectStateListener {

    void onConnectSuccess();

    void onConnectFail();
}
