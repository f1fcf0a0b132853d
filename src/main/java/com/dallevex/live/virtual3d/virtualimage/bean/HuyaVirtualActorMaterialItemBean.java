/*
 * Holds one item with a selected flag and supports copying through clone; setters return this for
 * chaining.
 */
package com.dallevex.live.virtual3d.virtualimage.bean;

import com.dallevex.live.virtual3d.bean.HUYA.HuyaVirtualActorMaterialItem;
import com.dallevex.live.virtualbase.util.VirtualNoProguard;

public class HuyaVirtualActorMaterialItemBean implements VirtualNoProguard, Cloneable {
    private boolean isSelect;
    private HuyaVirtualActorMaterialItem mItem;

    /**
     * Object.clone makes a shallow copy: the copy gets its own isSelect but shares the same mItem
     * reference, so changes inside that item show in both.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public HuyaVirtualActorMaterialItem getItem() {
        return mItem;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public HuyaVirtualActorMaterialItemBean setItem(HuyaVirtualActorMaterialItem mItem) {
        this.mItem = mItem;
        return this;
    }

    public HuyaVirtualActorMaterialItemBean setSelect(boolean select) {
        isSelect = select;
        return this;
    }
}
