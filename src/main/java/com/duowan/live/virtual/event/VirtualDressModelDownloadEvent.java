/*
 * Event carrying the model item whose whole model needs downloading; the item is final and fixed
 * at construction.
 */
package com.duowan.live.virtual.event;

import com.duowan.auk.NoProguard;
import com.duowan.live.virtual.model.ModelItem;

/**
 * 需要下载整个模型的通知
 */
public class VirtualDressModelDownloadEvent implements NoProguard {

    public final ModelItem mItem;
    public VirtualDressModelDownloadEvent(ModelItem item) {
        mItem = item;
    }
}
