/*
 * Builds string keys that identify materials, material tabs and suits by joining their type
 * fields, so beans with equal fields produce equal keys. A null material maps to the fixed default
 * texture key, and a null tab bean maps to an empty string.
 */
package com.duowan.live.virtual.dress.bus;

import android.text.TextUtils;

import com.dallevex.live.HUYA.dress.data.VirtualIdolSwitchableMaterialInfoLocalBean;
import com.dallevex.live.HUYA.dress.data.VirtualIdolSwitchableMaterialPartTypeConfigLocalBean;
import com.dallevex.live.HUYA.dress.data.VirtualIdolSwitchableSuitInfoLocalBean;

/**
 * 材质信息相关获取
 */

public class VirtualMaterialTypeUtils {

    /**
     * 获取材质的类型标识
     */
    public static String getMaterialKey(
            VirtualIdolSwitchableMaterialInfoLocalBean materialInfoLocalBean) {
        if (materialInfoLocalBean == null) {
            // 默认材质
            return VirtualMaterialTypeUtils.getMaterialDefTextureKey();
        } else {
            // A null or empty sVersion becomes "0", so every material key has a version segment.
            String mVersion = "0";
            if (!TextUtils.isEmpty(materialInfoLocalBean.sVersion)) {
                mVersion = materialInfoLocalBean.sVersion;
            }
            StringBuilder builder = new StringBuilder();
            // Example: actor type A, body type 1, part type 3, empty version and material id 7
            // give
            // material_prefix__actorType_A_bodyType_1_partType_3_version_0_changeColor_2_materialId_7.
            // The separate "_" followed by "_actorType_" produces the double underscore.
            builder.append("material_prefix").append("_").append("_actorType_").append(materialInfoLocalBean.
                    getSActorType()).
                    append("_bodyType_").append(materialInfoLocalBean.getIBodyType()).
                    append("_partType_").append(materialInfoLocalBean.getIPartType()).
                    append("_version_").append(mVersion).
                    append("_changeColor_").append(2).
                    append("_materialId_").append(materialInfoLocalBean.getIMaterialId());
            return builder.toString();
        }
    }


    /**
     * 获取材质分类标签的标识
     */
    public static String getMaterialTabKey(
            VirtualIdolSwitchableMaterialPartTypeConfigLocalBean bean) {
        if (bean == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        // Example: body type 1 and part type 3 give material_prefix_tab__bodyType_1_partType_3.
        builder.append("material_prefix_tab").append("_").append("_bodyType_").append(bean.getiBodyType
                ()).append("_partType_").append(bean.getiPartType());
        return builder.toString();
    }

    /**
     * 获取套装的类型标识
     * 区分不同的套装，分别是bodyType-suitType-suitId
     */
    public static String getSuitKey(VirtualIdolSwitchableSuitInfoLocalBean suitInfoLocalBean) {
        StringBuilder builder = new StringBuilder();
        // suitInfoLocalBean must be non-null, since there is no null branch here. Example: body
        // type 1, suit type 2 and suit id 9 give suit_prefix__bodyType_1_suitType_2_suitId_9.
        builder.append("suit_prefix").append("_").append("_bodyType_").
                append(suitInfoLocalBean.getIBodyType()).
                append("_suitType_").append(suitInfoLocalBean.getISuitType()).
                append("_suitId_").append(suitInfoLocalBean.getISuitId());
        return builder.toString();
    }

    /**
     * Returned for a null material. It cannot collide with a built material key, because every
     * built key contains "__actorType_".
     */
    public static String getMaterialDefTextureKey() {
        return "material_prefix_default_texture";
    }


}
