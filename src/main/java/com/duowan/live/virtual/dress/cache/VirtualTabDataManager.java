/*
 * Keeps one process-wide list of dress part-type beans, built from server part-type configs by
 * setList. Each bean also gets the colour info whose part type matches. setList only appends and
 * nothing here clears the list, so calling it twice holds both batches. getList exposes the same
 * mutable list.
 */
package com.duowan.live.virtual.dress.cache;

import com.duowan.auk.util.L;
import com.dallevex.live.HUYA.dress.data.VirtualIdolMaterialColorInfoLocalBean;
import com.dallevex.live.HUYA.dress.data.VirtualIdolSwitchableMaterialPartTypeConfigLocalBean;
import com.dallevex.live.HUYA.dress.jce.VirtualIdolSwitchableMaterialPartTypeConfig;

import java.util.ArrayList;
import java.util.List;

public class VirtualTabDataManager {

    private static final String TAG = "VirtualTabDataManager";
    /**
     * Static and shared by every caller; nothing in this class empties it.
     */
    public static List<VirtualIdolSwitchableMaterialPartTypeConfigLocalBean> list = new ArrayList<VirtualIdolSwitchableMaterialPartTypeConfigLocalBean>();


    public static List<VirtualIdolSwitchableMaterialPartTypeConfigLocalBean> getList() {
        return list;
    }

    public static void setList(ArrayList<VirtualIdolSwitchableMaterialPartTypeConfig> iList, ArrayList<VirtualIdolMaterialColorInfoLocalBean> nowColorInfos) {
        if (iList == null) return;
        int size = iList.size();
        for (int i = 0; i < size; i++) {
            VirtualIdolSwitchableMaterialPartTypeConfig patType = iList.get(i);
            VirtualIdolSwitchableMaterialPartTypeConfigLocalBean bean = new VirtualIdolSwitchableMaterialPartTypeConfigLocalBean();
            bean.iPartType = patType.iPartType;
            bean.sIcon = patType.sIcon;
            bean.iBodyType = patType.iBodyType;
            bean.sPartTypeName = patType.sPartTypeName;
            bean.iSelectType = patType.iSelectType;
            // Copies the reference, so the bean and the source config share one slot list.
            bean.vSlot = patType.vSlot;
            if (nowColorInfos != null) {
                // Each match overwrites the previous one. If colour infos at index 0 and 2 both
                // have the bean's part type, index 2's is kept.
                for (int j = 0; j < nowColorInfos.size(); j++) {
                    VirtualIdolMaterialColorInfoLocalBean colorInfo = nowColorInfos.get(j);
                    if (colorInfo != null) {
                        if (colorInfo.getIPartType() == bean.iPartType) {
                            bean.setColorInfoLocalBean(colorInfo);
                        }
                    }
                }
            }
            list.add(bean);
        }
        // Logs the size of the input batch, not the total size of the shared list.
        L.info(TAG, "setList size=%s", size);
    }

}
