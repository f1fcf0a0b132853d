/*
 * Gives one static call that clears the virtual-avatar singletons in a fixed sequence: first the
 * dress model info and the last texture info, then the SellaTia manager's resources, then the
 * matrix manager, the config data and the list helper.
 */
package com.duowan.live.zentelix;

import com.duowan.live.virtual.SellaTiaManager;
import com.duowan.live.virtual.data.SellaTiaListHelper;
import com.duowan.live.virtual.dress.modeldress.VirtualDressTextureManager;
import com.duowan.live.virtual.dress.modeldress.data.VirtualDressModelInfoCenter;
import com.dallevex.live.virtual3d.virtualimage.edit.util.VirtualConfigDataManager;
import com.dallevex.virtual2dsession.business.matrix.SellaTiaMatrixManager;

public class VirtualServiceBus {
    public static void releaseAllResource() {
        VirtualDressModelInfoCenter.getInstance().clear();
        VirtualDressTextureManager.getInstance().clearLastModelTextureInfo();

        SellaTiaManager.getInstance().releaseAllResource();

        SellaTiaMatrixManager.getInstance().clear();
        VirtualConfigDataManager.releaseAllResource();
        SellaTiaListHelper.release();
    }
}
