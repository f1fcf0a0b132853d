/*
 * Base for dress-panel list items. It wraps one bean of type T together with a selection flag and
 * an int download status, and the three is-methods each compare that status with one of the
 * constants below.
 */
package com.duowan.live.virtual.dress.ui.viewmodel;

import com.dallevex.live.virtualbase.util.VirtualNoProguard;

import java.io.Serializable;

public class IVirtualDressViewModel<T> implements VirtualNoProguard, Serializable {
    public static final int TYPE_DOWN_LOAD_NOT = 0;
    public static final int TYPE_DOWN_LOAD_ING = 1;
    public static final int TYPE_DOWN_LOAD_FINISH = 2;

    private boolean selected; // 选中
    /**
     * Starts at 0, so a new item reads as not downloaded. A value outside 0 to 2 makes all three
     * checks return false.
     */
    private int downloadStatus; // 下载状态 0: 没下载， 1: 下载中  2: 下载完成
    protected T bean;

    public T getBean() {
        return bean;
    }

    public boolean isDownloadFinish() {
        return downloadStatus == TYPE_DOWN_LOAD_FINISH;
    }

    public boolean isDownloadNot() {
        return downloadStatus == TYPE_DOWN_LOAD_NOT;
    }


    public boolean isDownloading() {
        return downloadStatus == TYPE_DOWN_LOAD_ING;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setBean(T bean) {
        this.bean = bean;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
