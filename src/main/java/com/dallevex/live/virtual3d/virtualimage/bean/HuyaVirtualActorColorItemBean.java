/*
 * Pairs one wrapped item with two UI flags, selected and show-more-colors, both false until set;
 * setters return this so they can be chained.
 */
package com.dallevex.live.virtual3d.virtualimage.bean;

import com.dallevex.live.virtual3d.virtualimage.edit.HUYA.HuyaVirtualActorColorItem;
import com.dallevex.live.virtualbase.util.VirtualNoProguard;

public class HuyaVirtualActorColorItemBean implements VirtualNoProguard {
    /**
     * Null until setItem is called, and getItem returns whatever was stored, including null.
     */
    private HuyaVirtualActorColorItem mItem;
    private boolean isSelect;
    // 是否显示更多颜色
    private boolean isShowMoreColor;

    public HuyaVirtualActorColorItem getItem() {
        return mItem;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public boolean isShowMoreColor() {
        return isShowMoreColor;
    }

    public HuyaVirtualActorColorItemBean setItem(HuyaVirtualActorColorItem mItem) {
        this.mItem = mItem;
        return this;
    }

    public HuyaVirtualActorColorItemBean setSelect(boolean select) {
        isSelect = select;
        return this;
    }

    public HuyaVirtualActorColorItemBean setShowMoreColor(boolean showMoreColor) {
        isShowMoreColor = showMoreColor;
        return this;
    }
}
