package com.dallevex.anchor.miniapp.resource;

import androidx.annotation.NonNull;

import com.dallevex.anchor.MidExtQuery.ExtComEndpoint;
import com.dallevex.anchor.MidExtQuery.ExtMain;

import com.velvator.android.comet.RequestCacheKey;
import com.velvator.android.comet.downloader.extension.FileRequestListener;
import com.velvator.android.comet.manager.FileReadyCallback;

/**
 * @description: HyExt 资源管理
 **/
public interface IResourceManager {

    /**
     * check file ready
     * @param extMain                  扩展Main信息
     * @param endpoint                 针对哪个模块
     * @param fileName                 文件名
     * @param resourceCallback         结果回调
     * @return 立即返回是否成功
     */
    boolean checkFileReadyAsync(@NonNull ExtMain extMain, @NonNull ExtComEndpoint endpoint, String fileName, FileReadyCallback resourceCallback);

    /**
     * check file ready
     * @param extMain                  扩展Main信息
     * @param endpoint                 针对哪个模块
     * @param fileName                 文件名
     * @return 立即返回结果:如果成功则返回下载的路径，否则返回空
     */
    String   checkFileReadySync(@NonNull ExtMain extMain, @NonNull ExtComEndpoint endpoint, String fileName);

    /**
     * request download
     */
    void requestDownload(@NonNull ExtMain extMain, @NonNull ExtComEndpoint endpoint, @NonNull FileRequestListener<RequestCacheKey> listener);
}
