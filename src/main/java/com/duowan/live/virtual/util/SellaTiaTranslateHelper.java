/*
 * Maps a ModelItem onto a ModelItemDownloader download config: it picks the cache directory by
 * item kind and copies the url, task id, file name and two version checksums.
 */
package com.duowan.live.virtual.util;

import com.duowan.live.virtual.local3d.VirtualLocal3DUtil;
import com.duowan.live.virtual.model.ModelItem;
import com.dallevex.live.virtualbase.constant.VirtualResourceConstant;

import app.virtual.download.ModelItemDownloader;

/**
 * 模型翻译器
 */
public class SellaTiaTranslateHelper {

    /**把ModelItem转为ModelDownloadConfig
     */
    public static ModelItemDownloader.ModelDownloadConfig translate(ModelItem item) {
        // item must not be null, since its fields are read without a check.
        ModelItemDownloader.ModelDownloadConfig config = new ModelItemDownloader.ModelDownloadConfig();

        String downLoadPath = "";
        // Background items go to the background cache path; all other items go to the 2D cache
        // path.
        if(item.isBkg()){
            downLoadPath = VirtualResourceConstant.getVirtualBkgCachePath();
        }else{
            downLoadPath = VirtualResourceConstant.getVirtual2DCachePath();
        }

        /**下载目录*/
        config.setDownloadDir(downLoadPath);

        /**下载网络路径*/
        config.setFileUrl(item.resourceFileUrl);
        /**下载任务id*/
        config.setTaskId(item.getHashKey());
        /**本地存储时的文件名*/
        config.setName(item.name);
        config.setVersion2Md5(item.version);
        config.setVersion3Md5(VirtualLocal3DUtil.getModelItemMd5(item));
        // For dress-supporting 2D items, the actor type replaces the name set above as the local
        // file name.
        if(item.is2DSupportDress){
            config.setName(item.sActorType);
        }
        return config;
    }


}
