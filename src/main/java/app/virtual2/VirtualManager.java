/*
 * Keeps at most one 2D and one 3D virtual session each, created lazily by reflection from fixed
 * class names. fetchModelList passes the combined model-list network response to the caller's
 * callback. The path getters return resource constants. release uninitializes both sessions,
 * clears them and releases the image config utility.
 */
package app.virtual2;

import com.dallevex.live.HUYA.dress.jce.GetVirtualIdolCommResourceRsp;
import com.dallevex.live.HUYA.dress.jce.GetVirtualIdolResourceConfigRsp;
import com.dallevex.live.HUYA.virtualbean.GetVirtualIdolRandomSwitchableActorRsp;
import com.dallevex.live.HUYA.virtualbean.GetVirtualIdolResourceRsp;
import com.dallevex.live.virtual3d.virtualimage.edit.util.VirtualImageConfigUtil;
import com.dallevex.live.virtualbase.constant.VirtualResourceConstant;
import com.dallevex.live.virtualbase.proccess.IVirtualSession;
import com.dallevex.live.virtualnet.VirtualNetNewHelper;
import com.dallevex.live.virtualnet.wup.callback.IVirtualDataCombineCallBack;

public class VirtualManager {
    static IVirtualSession session3D;
    static IVirtualSession session2D;


    private static IVirtualSession create2DSession() {
        return instantiateSession("com.dallevex.virtual2dsession.session.proccess.Virtual2DSessionImpl");
    }

    private static IVirtualSession create3DSession() {
        return instantiateSession("com.dallevex.live.virtual3d.session.proccess.Virtual3DSessionImpl");
    }

    /**
     * Needs a public no-argument constructor. If the class is missing, not accessible or cannot be
     * instantiated, the stack trace is printed and null is returned.
     */
    private static IVirtualSession instantiateSession(String className) {
        try {
            Class<?> clazz = Class.forName(className);
            return (IVirtualSession)clazz.newInstance();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void fetchModelList(int reqType, IVirtualDataCombineCallBack callBack) {
        // The start time is captured so each wrapper callback can work out the time elapsed since
        // the request.
        long start = System.currentTimeMillis();
        // Wraps the caller's callback. The wrapper ignores a null callback and forwards onFail or
        // all four responses unchanged.
        VirtualNetNewHelper.loadAllModelListData(reqType, null, new IVirtualDataCombineCallBack() {

            @Override
            public void onFail() {
                new StringBuilder().append("getModelList getVirtualIdolResource onFail: offsetTime=")
                        .append(System.currentTimeMillis() - start);
                if (callBack != null) {
                    callBack.onFail();
                }
            }

            @Override
            public void onResponse(GetVirtualIdolResourceRsp getVirtualIdolResourceRsp, GetVirtualIdolCommResourceRsp getVirtualIdolCommResourceRsp, GetVirtualIdolResourceConfigRsp getVirtualIdolResourceConfigRsp, GetVirtualIdolRandomSwitchableActorRsp getVirtualIdolRandomSwitchableActorRsp) {
                new StringBuilder().append("getModelList getVirtualIdolResource onResponse: offsetTime=")
                        .append(System.currentTimeMillis() - start);
                if (callBack != null) {
                    callBack.onResponse(getVirtualIdolResourceRsp, getVirtualIdolCommResourceRsp,
                            getVirtualIdolResourceConfigRsp, getVirtualIdolRandomSwitchableActorRsp);
                }

            }
        });
    }

    public static String get2DVersionFileName() {
        return VirtualResourceConstant.getVersion2DFileName();
    }

    public static String get2DCachePath() {
        return VirtualResourceConstant.getVirtual2DCachePath();
    }

    public static String get3DCachePath() {
        return VirtualResourceConstant.getVirtual3DCachePath();
    }

    public static String getBkgCachePath() {
        return VirtualResourceConstant.getVirtualBkgCachePath();
    }

    /**
     * Returns the cached session, or creates and caches one. If reflection fails, null is cached
     * and creation is tried again on the next call.
     */
    public static IVirtualSession getSession2D() {
        if (session2D != null) {
            return session2D;
        }
        return session2D = create2DSession();
    }

    public static IVirtualSession getSession3D() {
        if (session3D != null) {
            return session3D;
        }
        return session3D = create3DSession();
    }

    public static void release() {
        // A session is set to null after unInit, so the next getter call builds a new instance.
        if (getSession3D() != null) {
            getSession3D().unInit(null);
            session3D = null;
        }
        if (getSession2D() != null) {
            getSession2D().unInit(null);
            session2D = null;
        }
        VirtualImageConfigUtil.release();
    }
}
