/*
 * Static entry points that push global SDK settings into utility classes: statistics and log
 * callbacks, the image loader and the cache directory, plus a debug flag. Nothing is stored per
 * instance, so each call affects the whole process.
 */
package com.dallevex.svkit;

import androidx.annotation.Keep;

import com.dallevex.svkit.basic.imageloader.LocalImageLoader;
import com.dallevex.svkit.basic.utils.ALog;
import com.dallevex.svkit.basic.utils.LogCallBack;
import com.dallevex.svkit.basic.utils.StatisticsUtils;
import com.dallevex.svkit.timeline.ImageLoaderHolder;
import com.dallevex.svkit.edit.SvStatisticsCallBack;

/**
 * 配置  SvKit 参数
 */
@Keep
public class SvKitConfig {

    public static boolean IS_DEBUG = false;
    /**
     * Null until setCachePathDir is called.
     */
    public static String CACHE_PATH_DIR;

    public static void setStatisticsCallBack(SvStatisticsCallBack statisticsCallBack) {
        StatisticsUtils.setStatisticsCallBack(statisticsCallBack);
    }

    /**
     * 释放本地图片加载器的缓存
     */
    public static void releaseAllCache() {
        LocalImageLoader.destroy();
    }

    /**
     * 设置 SvKit 的缓存目录
     */
    public static void setCachePathDir(String path) {
        CACHE_PATH_DIR = path;
    }

    /**
     * set Image loader
     */
    @Deprecated
    public static void setImageLoader(SvImageLoader imageLoader) {
        // Writes straight into ImageLoaderHolder's static field, replacing any earlier loader.
        ImageLoaderHolder.imageLoader = imageLoader;
    }

    public static void setLogCallBack(LogCallBack logCallBack) {
        ALog.setLogCallBack(logCallBack);
    }
}
