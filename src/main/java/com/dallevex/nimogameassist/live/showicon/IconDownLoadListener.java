package com.dallevex.nimogameassist.live.showicon;

import com.calnorel.wup.nimobase.LiveStickerItem;

/**
 * @Description icon下载回调接口
 */

public interface IconDownLoadListener {
    /**
     * 开始下载
     */
    void onStart(LiveStickerItem liveStickerItem);

    /**
     * 下载失败
     */
    void onFailed(LiveStickerItem liveStickerItem);

    /**
     * 下载成功
     * @param zipfilePath  压缩包的解析路径
     * @param filePath 解压出的 png 文件
     */
    void onSuccess(String zipfilePath, String filePath, LiveStickerItem liveStickerItem, int position, int groupId);

    /**
     * Unlike onSuccess, this reports by IconFile and takes a separate iconType.
     */
    void onFileReady(IconFile iconFile, String filePath, int iconType);

    /**
     * The item is not in local storage yet. Nothing is required of a listener; ShowIconManager
     * passes it on to its own listeners.
     */
    default void hasNotDownLoad(LiveStickerItem liveStickerItem) {
    }
}
