/*
 * Picks one suit out of a switchable-resource response and gathers the materials whose ids that
 * suit lists. Both methods scan the suit list for the requested id, then scan the response's
 * material list and keep the matches in response order. filter returns those matches as a list,
 * and it also resets the texture-index map and colour-group info on every material it visits.
 * filterSuitInfo attaches the matches to the suit bean itself. The response and its suit and
 * material lists must be non-null.
 */
package com.duowan.live.virtual.dress.ipresenter.suit;

import com.dallevex.live.HUYA.dress.data.GetVirtualIdolSwitchableResourceRspLocalBean;
import com.dallevex.live.HUYA.dress.data.VirtualIdolSwitchableMaterialInfoLocalBean;
import com.dallevex.live.HUYA.dress.data.VirtualIdolSwitchableSuitInfoLocalBean;

import java.util.ArrayList;
import java.util.Map;

public class VirtualDressSuitFilterUtils {
    public static ArrayList<VirtualIdolSwitchableMaterialInfoLocalBean> filter(GetVirtualIdolSwitchableResourceRspLocalBean rspLocalBean, int suitid) {
        ArrayList<VirtualIdolSwitchableMaterialInfoLocalBean> result = new ArrayList<>();
        ArrayList<VirtualIdolSwitchableMaterialInfoLocalBean> suitmaterials = new ArrayList<>();
        ArrayList<VirtualIdolSwitchableSuitInfoLocalBean> vSuit = rspLocalBean.getVSuit();
        ArrayList<VirtualIdolSwitchableMaterialInfoLocalBean> vMaterial = rspLocalBean.getVMaterial();
        VirtualIdolSwitchableSuitInfoLocalBean suit = null;
        // The loop does not stop at the first hit, so if two suits share the id, the last one in
        // the list wins.
        for (int i = 0; i < vSuit.size(); i++) {
            if (vSuit.get(i).getISuitId() == suitid) {
                suit = vSuit.get(i);
            }

        }
        // An unknown suit id yields an empty list rather than null.
        if (suit == null) {
            return suitmaterials;
        }
        ArrayList<Integer> vMaterialIds = suit.getVMaterialId();
        for (int i = 0; i < vMaterial.size(); i++) {
            VirtualIdolSwitchableMaterialInfoLocalBean infoLocalBean = vMaterial.get(i);

            // These resets run on every material in the response, not only the ones kept, so
            // calling filter also changes beans outside the chosen suit.
            Map<Integer, String> textureIndexMap = infoLocalBean.getTextureIndexMap();
            if (textureIndexMap != null) {
                textureIndexMap.clear();
            }
            infoLocalBean.setColorGroupInfoLocalBean(null);
            // Example: suit material ids [5, 7] and response materials 9, 7, 5 give [7, 5], in
            // response order.
            if (vMaterialIds.contains(infoLocalBean.getIMaterialId())) {
                suitmaterials.add(infoLocalBean);
            }
        }

        result.addAll(suitmaterials);
        return result ;
    }

    public static VirtualIdolSwitchableSuitInfoLocalBean filterSuitInfo(GetVirtualIdolSwitchableResourceRspLocalBean rspLocalBean, int suitid) {
        ArrayList<VirtualIdolSwitchableMaterialInfoLocalBean> suitmaterials = new ArrayList<>();
        ArrayList<VirtualIdolSwitchableSuitInfoLocalBean> vSuit = rspLocalBean.getVSuit();
        ArrayList<VirtualIdolSwitchableMaterialInfoLocalBean> vMaterial = rspLocalBean.getVMaterial();
        VirtualIdolSwitchableSuitInfoLocalBean suit = null;
        for (int i = 0; i < vSuit.size(); i++) {
            if (vSuit.get(i).getISuitId() == suitid) {
                suit = vSuit.get(i);
            }

        }
        // Unlike filter, an unknown suit id gives null here.
        if (suit == null) {
            return suit;
        }
        ArrayList<Integer> vMaterialIds = suit.getVMaterialId();
        for (int i = 0; i < vMaterial.size(); i++) {
            VirtualIdolSwitchableMaterialInfoLocalBean infoLocalBean = vMaterial.get(i);
            if (vMaterialIds.contains(infoLocalBean.getIMaterialId())) {
                suitmaterials.add(infoLocalBean);
            }
        }
        // The bean is changed in place, so the returned suit is the same object that sits in the
        // response's suit list.
        suit.setSuitMaterialList(suitmaterials);
        return suit;
    }
}
