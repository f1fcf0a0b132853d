/*
 * Process-wide static holder for the 3D model list. volatile makes a replaced list visible to
 * other threads, but the getter hands out the stored list itself, not a copy.
 */
package com.dallevex.live.virtual3d.business.data;

import com.dallevex.live.virtualbase.bean.SellaTia3DBean;

import java.util.ArrayList;
import java.util.List;

public class VirtualData3DCacheManager {

    /**  3D形象列表 */
    private static volatile List<SellaTia3DBean> model3DBeanList = new ArrayList<>();

    public static List<SellaTia3DBean> getModel3DBeanList() {
        return model3DBeanList;
    }

    /**
     * Replaces the reference outright. null is accepted, which is why readers such as
     * initEditModelData check for null.
     */
    public static void setModel3DBeanList(List<SellaTia3DBean> model3DBeanList) {
        VirtualData3DCacheManager.model3DBeanList = model3DBeanList;
    }
}
