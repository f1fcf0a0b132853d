/*
 * Implements the 3D data cache interface by forwarding to static managers. setModel3DBeanList
 * stores the model list in VirtualData3DCacheManager, and initEditModelData later walks that same
 * list, marking models editable when config has material for them. So it only sees models stored
 * before it runs. loadVirtualResourceRsp refreshes the config data for non-game responses, and
 * clearEditingServerBean drops the cached editing bean.
 */
package com.dallevex.live.virtual3d.business.data;

import com.dallevex.live.HUYA.virtualbean.GetVirtualIdolResourceRsp;
import com.dallevex.live.virtual3d.bean.HUYA.HuyaMyVirtualActorIdolInfo;
import com.dallevex.live.virtual3d.virtualimage.bean.VirtualImageServerBean;
import com.dallevex.live.virtual3d.virtualimage.edit.util.VirtualConfigDataManager;
import com.dallevex.live.virtual3d.virtualimage.modifyimage.VirtualCloudDataCacheManager;
import com.dallevex.live.virtualbase.bean.SellaTia3DBean;
import com.dallevex.live.virtualbase.delegate.VirtualLog;
import com.dallevex.live.virtualbase.inner.IVirtualData3DCacheSDK;
import com.dallevex.live.virtualbase.util.VirtualNoProguard;

import java.util.List;

public class Virtual3DDataCacheSdk implements VirtualNoProguard, IVirtualData3DCacheSDK {

    private static final String TAG = "Virtual3DDataCacheSdk";

    @Override
    public void clearEditingServerBean() {
        VirtualCloudDataCacheManager.getInstance().setEditingServerBean(null);
    }

    @Override
    public void initEditModelData() {
        // A null or empty list returns without touching anything.
        List<SellaTia3DBean> sellaTia3DBeans = VirtualData3DCacheManager.getModel3DBeanList();
        if (sellaTia3DBeans == null || sellaTia3DBeans.isEmpty()) {
            return;
        }
        for (int j = 0; j < sellaTia3DBeans.size(); j++) {
            SellaTia3DBean sellaTia3DBean = sellaTia3DBeans.get(j);
            // Looks up idol info by model name. Models with no idol info, or with a null or empty
            // material vector, are skipped and keep their previous edit flag and idol info.
            HuyaMyVirtualActorIdolInfo huyaMyVirtualActorIdolInfo = VirtualConfigDataManager.getImageInfoByName(sellaTia3DBean.getName());
            if (huyaMyVirtualActorIdolInfo == null) {
                continue;
            }
            if (huyaMyVirtualActorIdolInfo.getVecMaterial() == null || huyaMyVirtualActorIdolInfo.getVecMaterial().size() <= 0) {
                continue;
            }
            // Each qualifying model gets a new server bean marked official that wraps the
            // looked-up idol info, and is flagged editable.
            VirtualImageServerBean virtualImageServerBean = new VirtualImageServerBean();
            virtualImageServerBean.setOfficialImage(true);
            virtualImageServerBean.setIdolInfo(huyaMyVirtualActorIdolInfo);
            sellaTia3DBean.setCanEditModel(true);
            sellaTia3DBean.setIdolInfo(virtualImageServerBean);
        }
    }

    @Override
    public void loadVirtualResourceRsp(GetVirtualIdolResourceRsp virtualIdolResourceRsp, boolean isGame) {
        VirtualLog.info(TAG, "loadVirtualResourceRsp isGame= " + isGame);
        // Game responses only produce the log line and leave the config unchanged.
        if (isGame) {
            return;
        }
        /**
         * 更新配置
         */
        VirtualConfigDataManager.initVirtualMaterialConfig();
        VirtualConfigDataManager.useDefaultEmotionAndUEConfig();
        VirtualConfigDataManager.getConfigListImplResp(virtualIdolResourceRsp, null);
    }

    @Override
    public void setModel3DBeanList(List<SellaTia3DBean> bean) {
        /**
         * 更新形象列表
         */
        VirtualLog.info(TAG, "setModel3DBeanList");
        VirtualData3DCacheManager.setModel3DBeanList(bean);
    }
}
