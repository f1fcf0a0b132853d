/*
 * Local holder for a virtual idol's common resources: actor resource and unit resource lists,
 * colour material infos and a live-class business type. Fields are public, and the setters store
 * the given list references without copying, so a caller that later changes its list also changes
 * this holder.
 */
package com.dallevex.live.HUYA.dress.data;

import com.duowan.auk.NoProguard;
import com.dallevex.live.HUYA.dress.jce.VirtualIdolActorResourceInfo;
import com.dallevex.live.HUYA.dress.jce.VirtualIdolActorUnitResourceInfo;

import java.util.ArrayList;

public class GetVirtualIdolCommResourceRspLocal implements NoProguard {

    public GetVirtualIdolCommResourceRspLocal(){
    }

    /**
     * All three lists start null, and the getters return that null rather than an empty list, so
     * check for null before iterating.
     */
    public ArrayList<VirtualIdolActorResourceInfo> vResource = null;
    public ArrayList<VirtualIdolActorUnitResourceInfo> vUnit = null;
    public int iLiveClassBizType = 0;
    public ArrayList<VirtualIdolMaterialColorInfoLocalBean> vColorInfo = null;// 颜色材质信息

    public ArrayList<VirtualIdolMaterialColorInfoLocalBean> getVColorInfo() {
        return vColorInfo;
    }

    public ArrayList<VirtualIdolActorResourceInfo> getVResource() {
        return vResource;
    }

    public ArrayList<VirtualIdolActorUnitResourceInfo> getVUnit() {
        return vUnit;
    }

    public int getiLiveClassBizType() {
        return iLiveClassBizType;
    }

    public void setiLiveClassBizType(int iLiveClassBizType) {
        this.iLiveClassBizType = iLiveClassBizType;
    }

    public void setvColorInfo(ArrayList<VirtualIdolMaterialColorInfoLocalBean> vColorInfo) {
        this.vColorInfo = vColorInfo;
    }

    public void setvResource(ArrayList<VirtualIdolActorResourceInfo> vResource) {
        this.vResource = vResource;
    }

    public void setvUnit(ArrayList<VirtualIdolActorUnitResourceInfo> vUnit) {
        this.vUnit = vUnit;
    }
}
