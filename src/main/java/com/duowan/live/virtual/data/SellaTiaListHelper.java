/*
 * Keeps one process-wide GetVirtualIdolCommResourceRspLocal built from a
 * GetVirtualIdolCommResourceRsp, guarded by the class lock in all three static methods.
 * setResponseNew builds a fresh local object, copies the plain fields over and rebuilds the colour
 * list, turning each colour group's saturation into a fraction and fixing its value at 0.5.
 * getResponseNew returns that object or, if none is set or release has cleared it, creates an
 * empty one. Since set replaces the object, a reference fetched earlier keeps the old data.
 */
package com.duowan.live.virtual.data;

import com.duowan.auk.util.L;
import com.dallevex.live.HUYA.dress.data.GetVirtualIdolCommResourceRspLocal;
import com.dallevex.live.HUYA.dress.data.VirtualIdolMaterialColorGroupInfoLocalBean;
import com.dallevex.live.HUYA.dress.data.VirtualIdolMaterialColorInfoLocalBean;
import com.dallevex.live.HUYA.dress.jce.GetVirtualIdolCommResourceRsp;
import com.dallevex.live.HUYA.dress.jce.VirtualIdolMaterialColorGroupInfo;
import com.dallevex.live.HUYA.dress.jce.VirtualIdolMaterialColorInfo;
import com.dallevex.live.virtualbase.log.VirtualDebugLogBase;

import java.util.ArrayList;

public class SellaTiaListHelper {

    /**
     * Null until the first get or set, and again after release.
     */
    protected static GetVirtualIdolCommResourceRspLocal responseNewLocal;

    private static final String TAG = "SellaTiaListHelper";

    /**
     * Lazily creates an empty response, so callers never receive null, even straight after
     * release.
     */
    public synchronized static GetVirtualIdolCommResourceRspLocal getResponseNew() {
        if (responseNewLocal == null) {
            L.info(TAG,"getResponseNew responseNewLocal == null");
            responseNewLocal=new GetVirtualIdolCommResourceRspLocal();
        }
        return responseNewLocal;
    }

    public static synchronized void release(){
        responseNewLocal = null;
    }

    /**
     * responseNew must not be null, since its fields are read without a check. vResource and vUnit
     * are assigned directly, while vColorInfo is rebuilt as local beans.
     */
    public synchronized static void setResponseNew(GetVirtualIdolCommResourceRsp responseNew) {
        responseNewLocal=new GetVirtualIdolCommResourceRspLocal();
        responseNewLocal.iLiveClassBizType=responseNew.iLiveClassBizType;
        responseNewLocal.vResource=responseNew.vResource;
        responseNewLocal.vUnit=responseNew.vUnit;

        ArrayList<VirtualIdolMaterialColorInfo> oldColorInfos=responseNew.getVColorInfo();
        ArrayList<VirtualIdolMaterialColorInfoLocalBean> newColorInfos=new ArrayList<>();
        ArrayList<VirtualIdolMaterialColorGroupInfoLocalBean> newvColorGroupInfos=new ArrayList<>();
        ArrayList<VirtualIdolMaterialColorGroupInfo> oldvColorGroupInfos;

        int i,j;

        // A null colour list yields an empty vColorInfo, not null.
        if(oldColorInfos!=null)
            for (i=0;i<oldColorInfos.size();i++){
                VirtualIdolMaterialColorInfo oldVirtualColorInfo=oldColorInfos.get(i);
                VirtualIdolMaterialColorInfoLocalBean newVirtualColorInfo = new VirtualIdolMaterialColorInfoLocalBean();
                newVirtualColorInfo.iBodyType=oldVirtualColorInfo.iBodyType;
                newVirtualColorInfo.iPartType=oldVirtualColorInfo.iPartType;

                // each color info gets its own group list
                newvColorGroupInfos=new ArrayList<>();
                oldvColorGroupInfos=oldVirtualColorInfo.getVGroup();
                // A null group list leaves this colour info with an empty vGroup.
                if(oldvColorGroupInfos!=null)
                    for (j=0;j<oldvColorGroupInfos.size();j++){
                        VirtualIdolMaterialColorGroupInfo oldvColorGroupInfo=oldvColorGroupInfos.get(j);

                        VirtualIdolMaterialColorGroupInfoLocalBean newvColorGroupInfo = new VirtualIdolMaterialColorGroupInfoLocalBean();
                        newvColorGroupInfo.iHue=oldvColorGroupInfo.iHue;
                        // Saturation is scaled from hundredths to a fraction, e.g. 80 becomes 0.8.
                        newvColorGroupInfo.iSaturation=oldvColorGroupInfo.iSaturation/100.f;
                        // The incoming value is ignored, and every group gets 0.5.
                        newvColorGroupInfo.iValue=0.5f;
                        newvColorGroupInfos.add(newvColorGroupInfo);

                        if (VirtualDebugLogBase.debuggable()) {
                            VirtualDebugLogBase.logDebugMsg(String.format("groupInfo.iHue %s  groupInfo.iSaturation %s  groupInfo.iValue", oldvColorGroupInfo.iHue, oldvColorGroupInfo.iSaturation, oldvColorGroupInfo.iValue));
                        }
                    }


                newVirtualColorInfo.vGroup=newvColorGroupInfos;
                newColorInfos.add(newVirtualColorInfo);
            }

        // Assigned only after the loop, so vColorInfo is set even when nothing was copied.
        responseNewLocal.vColorInfo=newColorInfos;
    }
}
