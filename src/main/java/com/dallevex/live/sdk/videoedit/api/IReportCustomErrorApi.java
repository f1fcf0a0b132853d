package com.dallevex.live.sdk.videoedit.api;

import java.util.List;

/**
 * Description: 上报错误日志 <br>
 */
public interface IReportCustomErrorApi {

    /**
     * 模块的异常错误
     */
    void reportCustomError(String traceId, String module, String errorMsg, List<String> extraUrls, List<String> extraDesc);
    /**
     * 模块的异常错误
     */
    void reportCustomError(String traceId, String module, String errorMsg, List<String> extraUrls, boolean isFinish);

    /**
     * 模块的异常错误
     */
    void reportCustomError(String traceId, String module, String errorMsg, List<String> extraUrls);
}
