package com.duowan.live.virtual.dress.delegate;

import com.duowan.live.virtual.model.ModelItem;
import com.dallevex.live.HUYA.dress.data.GetVirtualIdolCommResourceRspLocal;

/**
 * Supplies the current model and the common resource response to SellaTiaItemDelegateManager.
 */
public interface ISellaTiaItemDelegate {
    ModelItem getCurModel();
    GetVirtualIdolCommResourceRspLocal getResponseLocal();
}
