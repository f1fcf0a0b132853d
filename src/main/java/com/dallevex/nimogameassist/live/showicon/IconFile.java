/*
 * Describes one icon download: the URL to fetch, the local savePath, the sticker item it belongs
 * to and how to unpack it. IconDownLoadTask reads url, savePath and unZipType. IconDownloadQueue
 * reads the sticker item, position and group id and passes them back through its listener.
 * unZipType has no setter, so it is fixed at construction. The four-argument constructor sets it
 * to CUSTOM_UNZIP.
 */
package com.dallevex.nimogameassist.live.showicon;

import com.dallevex.nimogameassist.bean.giftcountstiker.PluginStickerInfo;
import com.calnorel.wup.nimobase.LiveStickerGroup;
import com.calnorel.wup.nimobase.LiveStickerItem;

import java.io.Serializable;

/**
 * @Description icon文件
 */

public class IconFile implements Serializable {

    // 解压方式：自定义解压
    public static final int CUSTOM_UNZIP = 2;
    // 解压方式：普通解压
    public static final int NORMAL_UNZIP = 1;

    public int stickerType;
    public LiveStickerItem liveStickerItem;
    public LiveStickerGroup liveStickerGroup;
    public PluginStickerInfo pluginStickerInfo;
    private String url;
    private String savePath;

    /**
     * Only NORMAL_UNZIP changes behaviour in IconDownLoadTask; any other value uses the plain
     * unzip.
     */
    private int unZipType = CUSTOM_UNZIP;
    /**
     * groupId and position stay 0 unless their setters are called. Both are passed to onSuccess
     * unchanged.
     */
    private int groupId;
    private int position;
    /**
     * The default of 1 is always replaced, because both constructors assign downloadType.
     */
    private int downloadType = 1;

    public IconFile(String url, String savePath, LiveStickerItem liveStickerItem, int downloadType) {
        this(url, savePath, liveStickerItem, downloadType, IconFile.CUSTOM_UNZIP);
    }

    public IconFile(String url, String savePath, LiveStickerItem liveStickerItem, int downloadType, int unZipType) {
        this.url = url;
        this.savePath = savePath;
        this.liveStickerItem = liveStickerItem;
        this.downloadType = downloadType;
        this.unZipType = unZipType;
    }

    public int getDownloadType() {
        return downloadType;
    }

    public void setDownloadType(int downloadType) {
        this.downloadType = downloadType;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    // 为空时创建新的贴纸对象
    public LiveStickerItem getLiveStickerItem() {
        // This never returns null. A missing item is replaced with a new empty LiveStickerItem,
        // which is stored, so later calls return the same object.
        if (liveStickerItem == null) {
            liveStickerItem = new LiveStickerItem();
        }
        return liveStickerItem;
    }

    public void setLiveStickerItem(LiveStickerItem liveStickerItem) {
        this.liveStickerItem = liveStickerItem;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public int getUnZipType() {
        return unZipType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // Each field after url starts on a new line. liveStickerItem is read from the field
        // directly, so a null item prints as null and no item is created here.
        return "IconFile{" +
                "url='" + url +'\''+"\n"+
                ", savePath='" + savePath +'\''+ "\n"+
                ", groupId=" + groupId+ "\n"+
                ", position=" + position+ "\n"+
                ", liveStickerItem=" + liveStickerItem+ "\n"+
                ", downloadType=" + downloadType +
                '}';
    }

}
