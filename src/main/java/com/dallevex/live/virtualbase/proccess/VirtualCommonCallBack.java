/*
 * Callback with no payload that reports either success or failure.
 */
package com.dallevex.live.virtualbase.proccess;

public interface VirtualCommonCallBack {

    void success();

    void failed();
}
