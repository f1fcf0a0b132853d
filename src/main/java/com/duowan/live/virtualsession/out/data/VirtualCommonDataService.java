/*
 * Loads virtual idol data over the network and hands it to 2D and 3D cache implementations created
 * by reflection from fixed class names. On success, getModelListNew converts the common-resource
 * response through SellaTiaDataSDKManager in non-game mode and pushes the resulting lists into
 * each cache that could be created. It then runs their check and init steps and only afterwards
 * forwards all four responses to the caller; on failure it forwards onFail. The two cache
 * instances live in static fields until clear drops them, together with all manager lists.
 */
package com.duowan.live.virtualsession.out.data;

import android.util.Log;

import com.dallevex.live.HUYA.dress.jce.GetVirtualIdolCommResourceRsp;
import com.dallevex.live.HUYA.dress.jce.GetVirtualIdolResourceConfigRsp;
import com.dallevex.live.HUYA.virtualbean.GetVirtualIdolRandomSwitchableActorRsp;
import com.dallevex.live.HUYA.virtualbean.GetVirtualIdolResourceRsp;
import com.dallevex.live.virtualbase.inner.IVirtualData2DCacheSDK;
import com.dallevex.live.virtualbase.inner.IVirtualData3DCacheSDK;
import com.dallevex.live.virtualnet.VirtualNetNewHelper;
import com.dallevex.live.virtualnet.wup.callback.IVirtualDataCombineCallBack;

import java.util.List;

public class VirtualCommonDataService {
    private static final String TAG = "VirtualCommonDataServic";

    /**
     * Static instances created lazily by the getters; either one stays null when its class cannot
     * be loaded.
     */
    private static IVirtualData2DCacheSDK virtualDataCacheSDK;
    private static IVirtualData3DCacheSDK virtualData3DCacheSDK;

    public static void getModelListNew(int vtbLabelId, List<String> modelIds, IVirtualDataCombineCallBack iVirtualDataCombineCallBack) {
        VirtualNetNewHelper.loadAllModelListData(vtbLabelId, modelIds, new IVirtualDataCombineCallBack() {
            @Override
            public void onResponse(GetVirtualIdolResourceRsp getVirtualIdolResourceRsp, GetVirtualIdolCommResourceRsp getVirtualIdolCommResourceRsp, GetVirtualIdolResourceConfigRsp getVirtualIdolResourceConfigRsp, GetVirtualIdolRandomSwitchableActorRsp getVirtualIdolRandomSwitchableActorRsp) {
                // Non-game mode fills the normal model and background lists read just below; the
                // resource response itself goes only to the 3D cache.
                SellaTiaDataSDKManager.handleVirtualData(getVirtualIdolCommResourceRsp, false);
                if (getVirtualDataCache2D() != null) {
                    // The cache receives the manager's live lists, so the download checks that
                    // follow run over the freshly built beans; the lists must be set before the
                    // checks run.
                    getVirtualDataCache2D().setModel2DBeanList(SellaTiaDataSDKManager.getModel2DBeanList());
                    getVirtualDataCache2D().setVirtualBKG2DBeanList(SellaTiaDataSDKManager.getVirtualBKG2DBeanList());
                    long time1 = System.currentTimeMillis();
                    getVirtualDataCache2D().checkHasDownloadModel();
                    long time2 = System.currentTimeMillis();
                    Log.i(TAG, "VirtualCommonDataService onResponse: checkHasDownloadModel offsetTime =" + (time2 - time1));
                    getVirtualDataCache2D().checkHasDownloadBkg();
                    Log.i(TAG, "VirtualCommonDataService onResponse: checkHasDownloadBkg offsetTime =" + (System.currentTimeMillis() - time2));
                }

                // The getter can return null when the implementation class is absent, so that side
                // is skipped rather than failing.
                if (getVirtualDataCache3D() != null) {
                    getVirtualDataCache3D().setModel3DBeanList(SellaTiaDataSDKManager.getModel3DBeanList());
                    long time1 = System.currentTimeMillis();
                    getVirtualDataCache3D().loadVirtualResourceRsp(getVirtualIdolResourceRsp, false);
                    Log.i(TAG, "VirtualCommonDataService onResponse: loadVirtualResourceUE4Rsp offsetTime =" + (System.currentTimeMillis() - time1));
                    time1 = System.currentTimeMillis();
                    getVirtualDataCache3D().initEditModelData();

                    Log.i(TAG, "getVirtualIdolResource initEditModelData onResponse: offsetTime=" + (System.currentTimeMillis() - time1));

                }

                // The caller is notified last, after both caches are updated, so during its
                // onResponse the cached lists already reflect this response; a null caller
                // callback is allowed.
                if (iVirtualDataCombineCallBack != null) {
                    iVirtualDataCombineCallBack.onResponse(getVirtualIdolResourceRsp, getVirtualIdolCommResourceRsp, getVirtualIdolResourceConfigRsp, getVirtualIdolRandomSwitchableActorRsp);
                }
            }

            @Override
            public void onFail() {
                Log.i(TAG, "VirtualCommonDataService failed: offsetTime =");
                if (iVirtualDataCombineCallBack != null) {
                    iVirtualDataCombineCallBack.onFail();
                }
            }
        });
    }


    /**
     * Creates the 2D cache on first use. If creation returns null, the field stays null and each
     * later call retries the reflective lookup.
     */
    public static IVirtualData2DCacheSDK getVirtualDataCache2D() {
        if (virtualDataCacheSDK == null) {
            virtualDataCacheSDK = (IVirtualData2DCacheSDK) createVirtualDataCache2D("com.dallevex.virtual2dsession.business.data.Virtual2DDataCacheSdk");
        }
        return virtualDataCacheSDK;
    }

    public static IVirtualData3DCacheSDK getVirtualDataCache3D() {
        if (virtualData3DCacheSDK == null) {
            virtualData3DCacheSDK = (IVirtualData3DCacheSDK) createVirtualDataCache2D("com.dallevex.live.virtual3d.business.data.Virtual3DDataCacheSdk");
        }

        return virtualData3DCacheSDK;
    }

    /**
     * Resets all shared state. The caches get their lists nulled and the edit bean cleared, then
     * both are dropped so the next getter builds fresh instances. Finally, both the game and
     * non-game manager lists are emptied.
     */
    public static void clear() {

        if (virtualDataCacheSDK != null) {
            virtualDataCacheSDK.setModel2DBeanList(null);
            virtualDataCacheSDK.setVirtualBKG2DBeanList(null);
        }
        if (virtualData3DCacheSDK != null) {
            virtualData3DCacheSDK.setModel3DBeanList(null);
            virtualData3DCacheSDK.clearEditingServerBean();
        }
        virtualDataCacheSDK = null;
        virtualData3DCacheSDK = null;
        SellaTiaDataSDKManager.clearLastData(true);
        SellaTiaDataSDKManager.clearLastData(false);

    }


    /**
     * Instantiates a class by name through its no-argument constructor. On a missing class, an
     * inaccessible constructor or failed instantiation, it prints the stack trace and returns
     * null. Despite its name, it is used for both the 2D and the 3D cache.
     */
    private static Object createVirtualDataCache2D(String className) {
        try {
            return Class.forName(className).newInstance();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        return null;
    }



}
