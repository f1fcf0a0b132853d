/*
 * Ties material beans to the texture manager singleton. loadTextureInfo finds a material's texture
 * set or loads it, and useTexture registers the set and makes it current.
 */
package com.duowan.live.virtual.dress.modeldress;

import com.duowan.auk.util.L;
import com.duowan.live.virtual.dress.bus.VirtualMaterialTypeUtils;
import com.duowan.live.virtual.dress.download.VirtualDressMaterialInfoUtils;
import com.duowan.live.virtual.dress.log.VirtualDebugLog;
import com.dallevex.live.HUYA.dress.data.VirtualIdolSwitchableMaterialInfoLocalBean;
import com.dallevex.live.virtualbase.log.VirtualDebugLogBase;

public class VirtualDressTextureManagerHelper {
    private static final String TAG = "VirtualDressTexture";

    /**
     * Caches the set under its key and swaps it into the current list, which marks any indices it
     * frees as default. Only then are the set's own indices tagged with useKey.
     */
    public static void useTexture(String materialMachineId, VirtualDressTextureInfoBean textureInfoBean, String useKey){
        //加入管理
        VirtualDressTextureManager.getInstance().addTextureInfo(materialMachineId, textureInfoBean);
        //一个新贴图导致的删除。即使之前存在，也不过是在Map中覆盖。
        VirtualDressTextureManager.getInstance().useTextureInfo(textureInfoBean);
        VirtualDressTextureManager.getInstance().setTextureCurrentUse(textureInfoBean, useKey);
    }

    public static VirtualDressTextureInfoBean loadTextureInfo(VirtualIdolSwitchableMaterialInfoLocalBean materialDetail){
        if(materialDetail == null){
            return null;
        }
        String materialKey = VirtualMaterialTypeUtils.getMaterialKey(materialDetail);
        VirtualDressTextureInfoBean textureInfoBean = VirtualDressTextureManager.getInstance()
                .getTextureInfo(materialKey);
        // 当前没有， 则重新去加载
        if (textureInfoBean == null) {
            // A set loaded here is not cached in the manager; only useTexture adds it.
            textureInfoBean = VirtualDressMaterialInfoUtils.loadMaterialPngInfo(materialDetail);
        }
        if (textureInfoBean == null) {
            L.info(TAG, "useCategoryDetailImpl textureInfo == null");
            return null;
        }
        // getTextureIndexMap returns the bean's own map object, and that object is what
        // materialDetail receives.
        materialDetail.setTextureIndexMap(textureInfoBean.getTextureIndexMap());
        // Guarded here as well as inside the log method, which checks VirtualContextDelegate
        // instead.
        if (VirtualDebugLogBase.debuggable() ) {
            VirtualDebugLog.logLoadTextureInfo(textureInfoBean, "loadTextureInfo");
        }
        return textureInfoBean;
    }
}
