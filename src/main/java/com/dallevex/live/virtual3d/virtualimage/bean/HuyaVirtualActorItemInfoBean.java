/*
 * Wraps one item-info object with a selected flag, a show-custom flag and a resource id; setters
 * return this for chaining.
 */
package com.dallevex.live.virtual3d.virtualimage.bean;

import com.dallevex.live.virtual3d.bean.HUYA.HuyaVirtualActorItemInfo;
import com.dallevex.live.virtualbase.util.VirtualNoProguard;

public class HuyaVirtualActorItemInfoBean implements VirtualNoProguard {
    private HuyaVirtualActorItemInfo mItemInfo;
    private boolean isSelect;
    // 是否显示自定义
    private boolean isShowCustom;
    // 资源id
    private int resId = -1;

    /**
     * Null until setItemInfo is called.
     */
    public HuyaVirtualActorItemInfo getItemInfo() {
        return mItemInfo;
    }

    /**
     * Returns -1 until setResId stores another value; the value is not checked against any range.
     */
    public int getResId() {
        return resId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public boolean isShowCustom() {
        return isShowCustom;
    }

    public HuyaVirtualActorItemInfoBean setItemInfo(HuyaVirtualActorItemInfo mItemInfo) {
        this.mItemInfo = mItemInfo;
        return this;
    }

    public HuyaVirtualActorItemInfoBean setResId(int resId) {
        this.resId = resId;
        return this;
    }

    public HuyaVirtualActorItemInfoBean setSelect(boolean select) {
        isSelect = select;
        return this;
    }

    public HuyaVirtualActorItemInfoBean setShowCustom(boolean showCustom) {
        isShowCustom = showCustom;
        return this;
    }
}
