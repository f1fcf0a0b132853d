/*
 * Adapts the raw dress resource callback to the local one by turning a server response into a
 * GetVirtualIdolSwitchableResourceRspLocalBean and passing that to impl. Materials are kept only
 * for outfit or pinch face body types and are converted by VirtualServerDataTranslateUtils. Suits
 * are kept for outfit, pinch face or image types and are copied field by field here. Every entry,
 * kept or not, is logged when debug logging is on.
 */
package com.dallevex.live.virtualnet.wup.callback;

import com.dallevex.live.HUYA.dress.data.GetVirtualIdolSwitchableResourceRspLocalBean;
import com.dallevex.live.HUYA.dress.data.VirtualIdolSwitchableMaterialInfoLocalBean;
import com.dallevex.live.HUYA.dress.data.VirtualIdolSwitchableSuitInfoLocalBean;
import com.dallevex.live.HUYA.dress.jce.GetVirtualIdolSwitchableResourceRsp;
import com.dallevex.live.HUYA.dress.jce.VirtualIdolSwitchableMaterialInfo;
import com.dallevex.live.HUYA.dress.jce.VirtualIdolSwitchableSuitInfo;
import com.dallevex.live.virtualbase.constant.VirtualDressConstant;
import com.dallevex.live.virtualbase.log.VirtualDebugLogBase;
import com.dallevex.live.virtualnet.data.VirtualServerDataTranslateUtils;

import java.util.ArrayList;

public class VirtualDressDataCallBackWrapper implements VirtualDressDataCallBack {


    private VirtualDressDataCallBackLocal impl;

    public VirtualDressDataCallBackWrapper(VirtualDressDataCallBackLocal impl) {
        this.impl = impl;
    }

    /**
     * Failures are passed on to impl.onFail.
     */
    @Override
    public void onFail() {
        if (impl != null) {
            impl.onFail();
        }
    }

    @Override
    public void onResponse(GetVirtualIdolSwitchableResourceRsp rsp) {


        // rsp must not be null: it is read without a guard, so null throws NullPointerException
        // before impl hears anything.
        GetVirtualIdolSwitchableResourceRspLocalBean result = new GetVirtualIdolSwitchableResourceRspLocalBean();


        ArrayList<VirtualIdolSwitchableMaterialInfoLocalBean> materialInfoLocalBeans = new ArrayList<>();
        ArrayList<VirtualIdolSwitchableSuitInfoLocalBean> suitInfoLocalBeans = new ArrayList<>();


        ArrayList<VirtualIdolSwitchableMaterialInfo> originDataVMaterial = rsp.getVMaterial();
        ArrayList<VirtualIdolSwitchableSuitInfo> originDataSuitInfo = rsp.getVSuit();


        // Nothing is delivered unless the response carries a material list.
        if (originDataVMaterial != null) {

            for (int i = 0; i < originDataVMaterial.size(); i++) {

                VirtualIdolSwitchableMaterialInfo info = originDataVMaterial.get(i);

                boolean isOutfit = VirtualDressConstant.isOutfit(info.getIBodyType());
                boolean isPinchFace = VirtualDressConstant.isPinchFace(info.getIBodyType());

                // Image body types pass the suit filter further down but not this one, so an image
                // material is dropped while an image suit is kept.
                if (isOutfit || isPinchFace) {
                    VirtualIdolSwitchableMaterialInfoLocalBean item = VirtualServerDataTranslateUtils.getVirtualIdolSwitchableMaterialInfoLocalBean(
                            info);

                    materialInfoLocalBeans.add(item);

                }


                // The log covers every entry, including ones the filter skipped, which helps
                // explain why an item is missing from the result.
                if (VirtualDebugLogBase.debuggable()) {

                    String msg = " originData info.iBodyType=" + info.iBodyType + "-" + "info.iPartType=" + info.iPartType;

                    VirtualDebugLogBase.logDebugMsg(msg);
                }


            }


            // A missing suit list is not an error; the result then carries an empty vSuit next to
            // the filtered materials.
            if (originDataSuitInfo != null) {

                for (int i = 0; i < originDataSuitInfo.size(); i++) {

                    VirtualIdolSwitchableSuitInfo info = originDataSuitInfo.get(i);

                    boolean isOutfit = VirtualDressConstant.isOutfit(info.getIBodyType());
                    boolean isPinchFace = VirtualDressConstant.isPinchFace(info.getIBodyType());
                    boolean isImage = VirtualDressConstant.isImage(info.getIBodyType());


                    if (isOutfit || isPinchFace || isImage) {

                        VirtualIdolSwitchableSuitInfoLocalBean item = new VirtualIdolSwitchableSuitInfoLocalBean();

                        // Suits are copied here rather than through
                        // VirtualServerDataTranslateUtils, so a new suit field must be added to
                        // this block to reach impl.
                        item.iSuitId = info.iSuitId;
                        item.iSuitType = info.iSuitType;
                        item.sMaterialDetail = info.sMaterialDetail;
                        item.sIcon = info.sIcon;
                        item.iBodyType = info.iBodyType;
                        item.vMaterialId = info.vMaterialId;


                        suitInfoLocalBeans.add(item);
                    }


                    if (VirtualDebugLogBase.debuggable()) {
                        String msg = "info.iSuitId=" + info.iSuitId + "-info.iBodyType=" + info.iBodyType;

                        VirtualDebugLogBase.logDebugMsg(msg);
                    }


                }
            }

            // Once the material list exists, both lists are set and never null, even when empty.
            // impl receives a result only on this path, and onFail is never called from this
            // method.
            result.vMaterial = materialInfoLocalBeans;
            result.vSuit = suitInfoLocalBeans;

            if (impl != null) {
                impl.onResponse(result);
            }
        }


    }
}
