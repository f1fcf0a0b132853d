package com.dallevex.sdk.live.streamManage;

/**
 * The answer of one stream manager request: the result code and the response object.
 */
public interface ISMCallback {
    void onResponse(int resCode, Object data);
}
