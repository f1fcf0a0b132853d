/*
 * Groups one texture slot index with the distinct materials that draw on it and the PNG path
 * finally chosen for that slot. The path is set either from a single material's texture, a merged
 * file, or a default texture.
 */
package com.duowan.live.virtual.dress.modeldress.data;

import com.duowan.auk.NoProguard;
import com.dallevex.live.HUYA.dress.data.VirtualIdolSwitchableMaterialInfoLocalBean;

import java.util.ArrayList;
import java.util.List;

public class VirtualDressIndexTexBean implements NoProguard {
    private int index;

    /**
     * Starts as an empty list, but the setter can replace it with any list, including null, which
     * getMaterialIds tolerates.
     */
    private List<VirtualIdolSwitchableMaterialInfoLocalBean> materialInfoLocalBeanList = new ArrayList<>();

    private String pngResultPath;

    /**
     * Null is ignored, and a bean already present by equals is not added twice.
     */
    public void addMaterialInfo(VirtualIdolSwitchableMaterialInfoLocalBean bean) {
        if (bean == null) {
            return;
        }
        if (!materialInfoLocalBeanList.contains(bean)) {
            materialInfoLocalBeanList.add(bean);
        }
    }

    public int getIndex() {
        return index;
    }

    /**
     * Example: ids 10 and 20 give "-iMaterialId=10-iMaterialId=20". A null or empty list gives
     * "emptyId", and a list holding only nulls gives "".
     */
    public String getMaterialIds() {
        String materialIds = "";
        if (materialInfoLocalBeanList == null || materialInfoLocalBeanList.size() == 0) {
            return "emptyId";
        }
        for (int i = 0; i < materialInfoLocalBeanList.size(); i++) {
            VirtualIdolSwitchableMaterialInfoLocalBean bean = materialInfoLocalBeanList.get(i);
            if (bean != null) {
                materialIds = materialIds + "-iMaterialId=" + bean.getIMaterialId();
            }
        }
        return materialIds;
    }

    /**
     * Returns the live list, so changes by the caller change this bean.
     */
    public List<VirtualIdolSwitchableMaterialInfoLocalBean> getMaterialInfoLocalBeanList() {
        return materialInfoLocalBeanList;
    }

    public String getPngResultPath() {
        return pngResultPath;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setMaterialInfoLocalBeanList(List<VirtualIdolSwitchableMaterialInfoLocalBean> materialInfoLocalBeanList) {
        this.materialInfoLocalBeanList = materialInfoLocalBeanList;
    }

    public void setPngResultPath(String pngResultPath) {
        this.pngResultPath = pngResultPath;
    }
}
