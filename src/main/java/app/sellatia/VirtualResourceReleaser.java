/*
 * Clears the cached state of the virtual model module in one call: dress model info, the last
 * texture info, the manager's resources, model matrices, config data and the list helper.
 */
package app.sellatia;

import com.duowan.live.virtual.SellaTiaManager;
import com.duowan.live.virtual.data.SellaTiaListHelper;
import com.duowan.live.virtual.dress.modeldress.VirtualDressTextureManager;
import com.duowan.live.virtual.dress.modeldress.data.VirtualDressModelInfoCenter;
import com.dallevex.live.virtual3d.virtualimage.edit.util.VirtualConfigDataManager;
import in.ModelMatrixManager;

/**
 * 资源释放管理
 */
public class VirtualResourceReleaser {
    /**
     * 释放所有资源
     */
    public static void releaseAll() {
        VirtualDressModelInfoCenter.getInstance().clear();
        VirtualDressTextureManager.getInstance().clearLastModelTextureInfo();
        SellaTiaManager.getInstance().releaseAllResource();
        ModelMatrixManager.getInstance().clear();
        VirtualConfigDataManager.releaseAllResource();
        SellaTiaListHelper.release();
    }
}
