/*
 * Answers the dress item delegate's queries: the current model is the last selected one only while
 * a 2D live is running, and the response comes straight from the list helper.
 */
package app.sellatia;

import com.duowan.auk.util.L;
import com.duowan.live.virtual.VirtualConfig;
import com.duowan.live.virtual.SellaTiaManager;
import com.duowan.live.virtual.data.SellaTiaListHelper;
import com.duowan.live.virtual.dress.delegate.ISellaTiaItemDelegate;
import com.duowan.live.virtual.model.ModelItem;
import com.dallevex.live.HUYA.dress.data.GetVirtualIdolCommResourceRspLocal;

public class ModelItemDelegate implements ISellaTiaItemDelegate {
    @Override
    public ModelItem getCurModel() {
        if (SellaTiaManager.getInstance().is2DSellaTiaLiving()) {
            return VirtualConfig.getLastSelectedSellaTia();
        }

        // Outside a 2D live the caller gets null; the logged id is the literal 0.
        L.info("ISellaTiaItemDelega", "getCurModelId iActorId=" + 0);
        return null;
    }

    @Override
    public GetVirtualIdolCommResourceRspLocal getResponseLocal() {
        return SellaTiaListHelper.getResponseNew();
    }
}
