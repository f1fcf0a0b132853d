/*
 * Facade over the virtual live feature. It creates the 3D and 2D session implementations by
 * reflection from fixed class names and caches them in static fields. It forwards init and
 * teardown to whichever of them could be created. Model, background and camera list queries,
 * live-mode switching and cache path lookups are delegated to other services. unInit drops both
 * sessions and clears the shared data cache and image config, so a later getter call builds fresh
 * instances.
 */
package com.duowan.live.virtualsession.out.process;

import android.content.Context;
import android.util.Log;

import com.duowan.live.virtualsession.out.data.VirtualCommonDataService;
import com.duowan.live.virtualsession.out.data.SellaTiaDataSDKManager;
import com.duowan.live.virtualsession.out.util.TalmeViaModeManager;
import com.dallevex.live.HUYA.dress.jce.GetVirtualIdolCommResourceRsp;
import com.dallevex.live.HUYA.dress.jce.GetVirtualIdolResourceConfigRsp;
import com.dallevex.live.HUYA.virtualbean.GetVirtualIdolRandomSwitchableActorRsp;
import com.dallevex.live.HUYA.virtualbean.GetVirtualIdolResourceRsp;
import com.dallevex.live.virtual3d.virtualimage.edit.util.VirtualImageConfigUtil;
import com.dallevex.live.virtualbase.bean.VirtualBKG2DBean;
import com.dallevex.live.virtualbase.bean.VirtualBKG3DBean;
import com.dallevex.live.virtualbase.bean.VirtualCameraBeanSdk;
import com.dallevex.live.virtualbase.bean.SellaTia2DBean;
import com.dallevex.live.virtualbase.bean.SellaTia3DBean;
import com.dallevex.live.virtualbase.constant.VirtualResourceConstant;
import com.dallevex.live.virtualbase.proccess.IVirtualSession;
import com.dallevex.live.virtualnet.wup.callback.IVirtualDataCombineCallBack;

import java.util.List;

public class VirtualSession {
    private static final String TAG = "VirtualSession";

    /**
     * Null until the first getter call and again after unInit; a failed creation leaves the field
     * null, so each later getter call retries the class lookup.
     */
    static IVirtualSession virtualSession3D;
    static IVirtualSession virtualSession2D;

    /**
     * Calling the getters here is what creates the sessions, so init needs no separate creation
     * step; a session whose class cannot be loaded is skipped without error.
     */
    public static void init(Context context) {
        if (VirtualSession.getVirtualSession3D() != null) {
            VirtualSession.getVirtualSession3D().init(context);
        }

        if (VirtualSession.getVirtualSession2D() != null) {
            VirtualSession.getVirtualSession2D().init(context);
        }

    }

    /**
     * The getters may first create a session just to tear it down. Data cache and image config are
     * cleared even when neither session exists.
     */
    public static void unInit() {
        if (VirtualSession.getVirtualSession3D() != null) {
            VirtualSession.getVirtualSession3D().unInit(null);
            virtualSession3D = null;
        }

        if (VirtualSession.getVirtualSession2D() != null) {
            VirtualSession.getVirtualSession2D().unInit(null);
            virtualSession2D = null;
        }
        VirtualCommonDataService.clear();
        VirtualImageConfigUtil.release();
    }

    /**
     * Returns the cached 3D session or tries to create one; the result is null when the
     * implementation class cannot be loaded or instantiated.
     */
    public static IVirtualSession getVirtualSession3D() {
        if (virtualSession3D != null) {
            return virtualSession3D;
        }
        virtualSession3D = createVirtualSession3DImpl();
        return virtualSession3D;
    }

    private static IVirtualSession createVirtualSession3DImpl() {
        return createVirtualSessionByName("com.dallevex.live.virtual3d.session.proccess.Virtual3DSessionImpl");
    }

    public static IVirtualSession getVirtualSession2D() {
        if (virtualSession2D != null) {
            return virtualSession2D;
        }
        virtualSession2D = createVirtualSession2DImpl();
        return virtualSession2D;
    }

    private static IVirtualSession createVirtualSession2DImpl() {
        return createVirtualSessionByName("com.dallevex.virtual2dsession.session.proccess.Virtual2DSessionImpl");
    }

    /**
     * Loads the named class and calls its no-arg constructor; the three listed exceptions are
     * printed and turned into a null result, while any other exception, such as a failed cast,
     * propagates to the caller.
     */
    private static IVirtualSession createVirtualSessionByName(String name){
        try {
            return (IVirtualSession) Class.forName(name).newInstance();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Wraps the caller's callback so the elapsed time is logged before the four responses, or the
     * failure, are forwarded; a null callback only gets the log line. Passes null as the data
     * service's second argument.
     */
    public static void getModelListNew(int selectType, IVirtualDataCombineCallBack callBack) {
        // Captured before the request starts, so the callbacks log the full round trip: a start at
        // 1000 ms and a response at 1350 ms logs offsetTime=350.
        long startTimegetModelList = System.currentTimeMillis();
        VirtualCommonDataService.getModelListNew(selectType, null, new IVirtualDataCombineCallBack() {
            @Override
            public void onResponse(GetVirtualIdolResourceRsp dressRsp, GetVirtualIdolCommResourceRsp bRspNew, GetVirtualIdolResourceConfigRsp hyRsp, GetVirtualIdolRandomSwitchableActorRsp switchableActorNew) {
                Log.i(TAG, "getModelList getVirtualIdolResource onResponse: offsetTime=" + (System.currentTimeMillis() - startTimegetModelList));
                if (callBack != null) {
                    callBack.onResponse(dressRsp, bRspNew, hyRsp, switchableActorNew);
                }
            }

            @Override
            public void onFail() {
                Log.i(TAG, "getModelList getVirtualIdolResource onFail: offsetTime=" + (System.currentTimeMillis() - startTimegetModelList));
                if (callBack != null) {
                    callBack.onFail();
                }
            }
        });
    }

    /**
     * This and the following list getters return whatever SellaTiaDataSDKManager holds, with no
     * copying or filtering done here.
     */
    public static List<SellaTia2DBean> getSellaTia2DList() {
        return SellaTiaDataSDKManager.getModel2DBeanList();
    }

    public static List<SellaTia3DBean> getSellaTia3DList() {
        return SellaTiaDataSDKManager.getModel3DBeanList();
    }

    public static List<SellaTia3DBean> getVirtualGameModel3DList() {
        return SellaTiaDataSDKManager.getModel3DBeanGameList();
    }

    public static List<VirtualBKG2DBean> getVirtualBKG2DBeanList() {
        return SellaTiaDataSDKManager.getVirtualBKG2DBeanList();
    }

    public static List<VirtualBKG3DBean> getVirtualBKG3DBeanList() {
        return SellaTiaDataSDKManager.getVirtualBKG3DBeanList();
    }



    public static List<VirtualCameraBeanSdk> getVirtual3DCameraList() {
        return SellaTiaDataSDKManager.getVirtualCameraBeanSdkList();
    }

    /**
     * Besides setting the mode, clears the editing server bean in the 3D data cache; the null
     * check covers the case where that cache has not been created.
     */
    public static void changeToVirtual2DLiveMode() {
        TalmeViaModeManager.getInstance().set2DLiving();
        if (VirtualCommonDataService.getVirtualDataCache3D() != null) {
            VirtualCommonDataService.getVirtualDataCache3D().clearEditingServerBean();
        }
    }

    public static void changeToVirtual3DLiveMode() {
        TalmeViaModeManager.getInstance().set3DLiving();
    }

    /**
     * After this call, both is2DLiving and is3DLiving report false.
     */
    public static void changeToCameraiveMode() {
        TalmeViaModeManager.getInstance().setCameraLiving();
    }

    public static boolean is2DLiving() {
        return TalmeViaModeManager.getInstance().is2DLiving();
    }

    public static boolean is3DLiving() {
        return TalmeViaModeManager.getInstance().is3DLiving();
    }

    /**
     * The path getters below forward to VirtualResourceConstant; getVersionFileName returns the 2D
     * version file name specifically.
     */
    public static String getVirtualBkgCachePath() {
        return VirtualResourceConstant.getVirtualBkgCachePath();
    }

    public static String getVersionFileName() {
        return VirtualResourceConstant.getVersion2DFileName();
    }

    public static String getVirtual2DCacheRootPath() {
        return VirtualResourceConstant.getVirtual2DCachePath();
    }

    public static String getVirtual3DCacheRootPath() {
        return VirtualResourceConstant.getVirtual3DCachePath();
    }




}
