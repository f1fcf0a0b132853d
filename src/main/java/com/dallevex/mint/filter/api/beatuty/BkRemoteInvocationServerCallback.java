/*
 * Reports the outcome of a load: success carries an int server ID, and failure carries nothing.
 */
package com.dallevex.mint.filter.api.beatuty;

public interface BkRemoteInvocationServerCallback {

    /**
     * 加载成功回调
     */
    void onSuccess(int serverID);
    /**
     * 加载失败回调
     */
    void onFail();

}
