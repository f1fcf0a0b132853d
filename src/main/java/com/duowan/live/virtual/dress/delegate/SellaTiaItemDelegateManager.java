/*
 * Process-wide access point that forwards to one ISellaTiaItemDelegate set through setImpl. Both
 * getters return null until an implementation is set, or after setImpl(null).
 */
package com.duowan.live.virtual.dress.delegate;

import com.duowan.live.virtual.model.ModelItem;
import com.dallevex.live.HUYA.dress.data.GetVirtualIdolCommResourceRspLocal;

public class SellaTiaItemDelegateManager {

    private ISellaTiaItemDelegate impl;

    public static SellaTiaItemDelegateManager getInstance() {
        return Inner.one;
    }

    /**
     * Holder class; the JVM creates the single instance on the first getInstance call.
     */
    private static class Inner {
        private static SellaTiaItemDelegateManager one = new SellaTiaItemDelegateManager();
    }

    public ModelItem getCurModel() {
        if (impl != null) return impl.getCurModel();
        return null;
    }

    public GetVirtualIdolCommResourceRspLocal getResponseLocal() {
        if (impl != null) return impl.getResponseLocal();
        return null;
    }

    public void setImpl(ISellaTiaItemDelegate impl) {
        this.impl = impl;
    }

}
