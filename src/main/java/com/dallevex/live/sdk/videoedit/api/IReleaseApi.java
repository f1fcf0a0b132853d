package com.dallevex.live.sdk.videoedit.api;

/**
 * Description: 释放Video Edit资源api接口 <br>
 */
public interface IReleaseApi {

    /**
     * 释放资源
     */
    void release();
}
