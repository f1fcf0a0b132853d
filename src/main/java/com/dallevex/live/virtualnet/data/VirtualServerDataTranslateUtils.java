/*
 * Turns server material structs into local beans, singly or as a list: translate walks the list
 * and hands each non-null struct to the single-item converter, which passes seven of the struct's
 * fields to the bean's constructor.
 */
package com.dallevex.live.virtualnet.data;

import com.dallevex.live.HUYA.dress.data.VirtualIdolSwitchableMaterialInfoLocalBean;
import com.dallevex.live.HUYA.dress.jce.VirtualIdolSwitchableMaterialInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Copies the server's material structs into the local beans that the dress-up screens keep.
 */
public class VirtualServerDataTranslateUtils {

    public static VirtualIdolSwitchableMaterialInfoLocalBean getVirtualIdolSwitchableMaterialInfoLocalBean(
            VirtualIdolSwitchableMaterialInfo info) {
        // Null maps to null here, but translate only passes non-null structs, so its list never
        // holds null.
        if (info == null) {
            return null;
        }
        return new VirtualIdolSwitchableMaterialInfoLocalBean(info.iBodyType, info.iPartType, info.sIcon,
                info.sVersion, info.sActorType, info.iMaterialId, info.sModelFile);
    }

    /**
     * A null list gives an empty one; null items are skipped.
     */
    public static ArrayList<VirtualIdolSwitchableMaterialInfoLocalBean> translate(List<VirtualIdolSwitchableMaterialInfo> infos) {
        ArrayList<VirtualIdolSwitchableMaterialInfoLocalBean> result = new ArrayList<>();
        if (infos == null) {
            return result;
        }
        for (VirtualIdolSwitchableMaterialInfo info : infos) {
            // Skipped nulls make the result shorter than the input: three structs with one null
            // give two beans.
            if (info != null) {
                result.add(getVirtualIdolSwitchableMaterialInfoLocalBean(info));
            }
        }
        return result;
    }
}
