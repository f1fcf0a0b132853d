package com.dallevex.nimogameassist.dynamicresource.bean;

/**
 * Declaration order is not lifecycle order, so ordinals do not track progress.
 */
public enum  DynamicResourceDownloadState {
    NONE,          // 无下载
    UPZIPPING,    // 正在解压
    COMPLETED,     // 下载完成，可以使用
    ERROR,         // 下载失败
    DOWNLOADING    // 正在下载

}
