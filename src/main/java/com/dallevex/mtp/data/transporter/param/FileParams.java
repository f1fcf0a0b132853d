package com.dallevex.mtp.data.transporter.param;

/**
 * <b>类名称</b> FileParams <br/>
 * <b>类描述</b> 本地文件的请求参数 <br/>
 */
public interface FileParams extends Params {

    /**
     * Adds a cache key, directory and two long timing values to the base Params.
     */
    String getCacheKey();

    String getCacheDir();

    long getCacheExpireTimeMillis();

    long getCacheRefreshTimeMillis();

}
