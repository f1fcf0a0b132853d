/*
 * Implements the 2D data cache interface by forwarding model and background bean lists into the
 * static VirtualData2DCacheManager, and by walking those stored lists to run the SellaTia2DDownSdk
 * download check on each entry. The setters must run before the check methods, because the checks
 * read only what the manager holds. With nothing stored, or an empty list, the checks skip their
 * loops. The boolean result of each per-entry check is discarded, and each check method times its
 * own loop.
 */
package com.dallevex.virtual2dsession.business.data;

import com.dallevex.live.utils.collections.ListEx;
import com.dallevex.live.virtualbase.bean.VirtualBKG2DBean;
import com.dallevex.live.virtualbase.bean.SellaTia2DBean;
import com.dallevex.live.virtualbase.inner.IVirtualData2DCacheSDK;
import com.dallevex.live.virtualbase.util.VirtualNoProguard;

import com.dallevex.virtual2dsession.business.modelutil.SellaTia2DDownSdk;

import java.util.List;

/**
 * 资源缓存类
 */
public class Virtual2DDataCacheSdk implements IVirtualData2DCacheSDK, VirtualNoProguard {
    private static final String TAG = "Virtual2DDataCacheSdk";

    /**
     * Stores the list in the shared VirtualData2DCacheManager, where checkHasDownloadModel and
     * Virtual2DSessionImpl.initVirtualDraw read it back.
     */
    @Override
    public void setModel2DBeanList(List<SellaTia2DBean> list) {
        VirtualData2DCacheManager.setModel2DBeanList(list);
    }

    @Override
    public void setVirtualBKG2DBeanList(List<VirtualBKG2DBean> list) {
        // Same hand-off as the model list, into the manager's separate background slot.
        VirtualData2DCacheManager.setVirtualBKG2DBeanList(list);
    }

    @Override
    public void checkHasDownloadModel() {
        // The start time feeds only the timing message at the end of this method.
        long start = System.currentTimeMillis();
        List<SellaTia2DBean> modelBeans = VirtualData2DCacheManager.getModel2DBeanList();
        if (modelBeans != null && modelBeans.size() > 0) {
            for (int i = 0; i < modelBeans.size(); i++) {
                // The size is checked again on each pass, and entries that come back null are
                // skipped instead of being passed on.
                if (modelBeans.size() > i) {
                    SellaTia2DBean sellaTia2DBean = ListEx.get(modelBeans, i, null);
                    if (sellaTia2DBean != null) {
                        // The returned boolean is not kept; the loop calls the check only for its
                        // effect on each bean.
                        SellaTia2DDownSdk.isDownloaded(sellaTia2DBean);
                    }
                }

            }
        }
        long offsetTime = System.currentTimeMillis() - start;
        // the timing message is built but not logged
        new StringBuilder().append("checkModelHasDown: offsetTime= ").append(offsetTime);
    }

    @Override
    public void checkHasDownloadBkg() {
        long start = System.currentTimeMillis();
        List<VirtualBKG2DBean> bkgBeans = VirtualData2DCacheManager.getVirtualBKG2DBeanList();
        if (bkgBeans != null && bkgBeans.size() > 0) {
            for (int i = 0; i < bkgBeans.size(); i++) {
                // Unlike the model loop, entries are passed as they are, so a null entry reaches
                // isDownLoaded2DBkg.
                SellaTia2DDownSdk.isDownLoaded2DBkg(bkgBeans.get(i));
            }
        }
        long offsetTime = System.currentTimeMillis() - start;
        // the timing message is built but not logged
        new StringBuilder().append("checkHasDownloadBkg: offsetTime= ").append(offsetTime);
    }
}
