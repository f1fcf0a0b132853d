/*
 * Serializable holder for one splash image: its title, image url, the data key recorded at the
 * last update, and whether sharing is offered. The constructor sets all four fields, and each can
 * be replaced through its setter.
 */
package com.dallevex.nimogameassist.bean.splash;

import java.io.Serializable;

public class FlashData implements Serializable {
    private String title;//标题

    private String updateDataKey;//上次更新的数据key

    private String url;//图片地址

    private boolean isShowShared;//是否显示分享

    /**
     * Arguments come in the order title, url, updateDataKey, isShowShared, which differs from the
     * field order, so positional callers must follow this signature.
     */
    public FlashData(String title, String url, String updateDataKey,boolean isShowShared) {
        this.title = title;
        this.url = url;
        this.updateDataKey = updateDataKey;
        this.isShowShared = isShowShared;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdateDataKey() {
        return updateDataKey;
    }

    public String getUrl() {
        return url;
    }

    public boolean isShowShared() {
        return isShowShared;
    }

    public void setShowShared(boolean showShared) {
        isShowShared = showShared;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateDataKey(String updateDataKey) {
        this.updateDataKey = updateDataKey;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
