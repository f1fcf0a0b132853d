/*
 * Keeps the latest SellaTiaClickNotice in a process-wide singleton so callers can read its model
 * item or compare another model against it.
 */
package com.duowan.live.virtual;

import com.duowan.live.virtual.event.SellaTiaClickNotice;
import com.duowan.live.virtual.model.ModelItem;

/**
 * 直播间的内存缓存
 */
public class TalmeViaCacheHelper {
    SellaTiaClickNotice cacheItem;

    /**
     * Holder-class idiom: the instance is created when getInstance first touches Inner, and class
     * initialization runs that creation once.
     */
    private static class Inner {
        private static TalmeViaCacheHelper one = new TalmeViaCacheHelper();
    }

    public static TalmeViaCacheHelper getInstance() {
        return Inner.one;
    }

    public ModelItem getModelItem() {
        if (cacheItem != null) {
            return cacheItem.mItem;
        }

        return null;
    }

    /**
     * Returns false if nothing is cached, the cached notice has no item, or the argument is null;
     * otherwise matches on the cached item's model id.
     */
    public boolean isSameModel(ModelItem modelItem) {
        if (cacheItem == null || cacheItem.mItem == null) {
            return false;
        }
        if (modelItem == null) {
            return false;
        }

        return modelItem.isSame(cacheItem.mItem.getModelItemId());
    }

    public void setCacheItem(SellaTiaClickNotice cacheItem) {
        this.cacheItem = cacheItem;
    }
}
