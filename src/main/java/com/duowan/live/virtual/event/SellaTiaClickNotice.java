/*
 * Click notice carrying the clicked model item's id and, through the chaining setItem, the item
 * itself, which stays null unless set.
 */
package com.duowan.live.virtual.event;

import com.duowan.live.virtual.model.ModelItem;

/**
 * 形象单击事件
 */
public class SellaTiaClickNotice {
    public String mCurClickModelItemId;
    public ModelItem mItem;
    public SellaTiaClickNotice(String item) {
        mCurClickModelItemId = item;
    }
    public SellaTiaClickNotice setItem(ModelItem item) {
        this.mItem = item;
        return this;
    }
}
