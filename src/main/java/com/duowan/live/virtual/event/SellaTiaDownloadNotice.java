/*
 * Download request notice carrying the model item to fetch.
 */
package com.duowan.live.virtual.event;

import com.duowan.live.virtual.model.ModelItem;

/**
 * 请求下载模型的通知
 */
public class SellaTiaDownloadNotice {
    public ModelItem item = null;
    public SellaTiaDownloadNotice(ModelItem item) {
        this.item = item;
    }
}
