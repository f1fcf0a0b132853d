/*
 * Holds process-wide static lists of 2D model beans and 2D background beans. Getters hand out the
 * live list rather than a copy, so changes made through it are seen by every caller, and setters
 * replace the reference outright, storing null as given.
 */
package com.dallevex.virtual2dsession.business.data;

import com.dallevex.live.virtualbase.bean.VirtualBKG2DBean;
import com.dallevex.live.virtualbase.bean.SellaTia2DBean;

import java.util.ArrayList;
import java.util.List;

public class VirtualData2DCacheManager {

    private static List<SellaTia2DBean> model2DBeanList = new ArrayList<>();

    private static List<VirtualBKG2DBean> virtualBKG2DBeanList = new ArrayList<>();


    public static List<SellaTia2DBean> getModel2DBeanList() {
        return model2DBeanList;
    }

    public static void setModel2DBeanList(List<SellaTia2DBean> model2DBeanList) {
        VirtualData2DCacheManager.model2DBeanList = model2DBeanList;
    }

    public static List<VirtualBKG2DBean> getVirtualBKG2DBeanList() {
        return virtualBKG2DBeanList;
    }

    public static void setVirtualBKG2DBeanList(List<VirtualBKG2DBean> virtualBKG2DBeanList) {
        VirtualData2DCacheManager.virtualBKG2DBeanList = virtualBKG2DBeanList;
    }
}
