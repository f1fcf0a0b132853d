/*
 * A mutable holder pairing a LiveStickerItem with its md5 key, a loading flag and its saved path.
 * IconRecyclerAdapter uses it to decide each row's download state. It implements Serializable, so
 * Java serialization also needs LiveStickerItem to be serializable.
 */
package com.dallevex.nimogameassist.adapter.movescale;

import com.calnorel.wup.nimobase.LiveStickerItem;

import java.io.Serializable;

public class LiveStickerItemData implements Serializable {
    private int groupId;//所属组id
    /**
     * The key that IconRecyclerAdapter.updateItemState uses to match an update to a row.
     */
    private String md5;
    private LiveStickerItem liveStickerItem;
    /**
     * Set to true by a tap on an idle row and overwritten by updateItemState. While it is true,
     * binding shows the spinner.
     */
    private boolean isLoading = false;
    private String savePath;//下载后保存路径

    /**
     * savePath is not set here and stays null until setSavePath is called.
     */
    public LiveStickerItemData(String md5, LiveStickerItem liveStickerItem, boolean isLoading) {
        this.md5 = md5;
        this.liveStickerItem = liveStickerItem;
        this.isLoading = isLoading;
    }

    public LiveStickerItem getLiveStickerItem() {
        return liveStickerItem;
    }

    public String getMd5() {
        return md5;
    }

    public String getSavePath() {
        return savePath;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLiveStickerItem(LiveStickerItem mLiveStickerItem) {
        this.liveStickerItem = mLiveStickerItem;
    }

    public void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }
}
