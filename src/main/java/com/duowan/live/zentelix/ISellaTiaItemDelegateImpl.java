/*
 * Supplies the dress delegate with the current model and the shared resource response, reading
 * both from static managers.
 */
package com.duowan.live.zentelix;

import com.duowan.auk.util.L;
import com.duowan.live.virtual.VirtualConfig;
import com.duowan.live.virtual.SellaTiaManager;
import com.duowan.live.virtual.data.SellaTiaListHelper;
import com.duowan.live.virtual.dress.delegate.ISellaTiaItemDelegate;
import com.duowan.live.virtual.model.ModelItem;
import com.dallevex.live.HUYA.dress.data.GetVirtualIdolCommResourceRspLocal;

public class ISellaTiaItemDelegateImpl implements ISellaTiaItemDelegate {

    private static final String TAG = "ISellaTiaItemDelega";

    /**
     * Returns the last selected model only while SellaTiaManager reports 2D live as active.
     * Otherwise it logs an actor id of 0 and returns null, so callers must handle a null model.
     */
    @Override
    public ModelItem getCurModel() {
        if (SellaTiaManager.getInstance().is2DSellaTiaLiving()) {
            return VirtualConfig.getLastSelectedSellaTia();
        } else {
            int iActorId = 0;
            L.info(TAG, "getCurModelId iActorId=" + iActorId);
            return null;
        }
    }

    @Override
    public GetVirtualIdolCommResourceRspLocal getResponseLocal() {
        return SellaTiaListHelper.getResponseNew();
    }
}
