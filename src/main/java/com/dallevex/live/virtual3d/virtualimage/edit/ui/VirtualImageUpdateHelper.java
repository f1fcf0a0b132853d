/*
 * Static helpers over the shared update configuration from VirtualImageConfigUtil and over a list
 * of material beans. The isCur*Type checks read the type of the material at a position through
 * getCurType and compare it with a fixed code, returning false on any bad input. getTypeConfigs
 * finds the items for one config type, and restoreTypeConfig resets every slider in all configs to
 * its default.
 */
package com.dallevex.live.virtual3d.virtualimage.edit.ui;

import com.dallevex.live.virtual3d.virtualimage.bean.HuyaVirtualActorMaterialItemBean;
import com.dallevex.live.virtual3d.virtualimage.edit.bean.VirtualAllColorItem;
import com.dallevex.live.virtual3d.virtualimage.edit.bean.VirtualUpdateConfigBean;
import com.dallevex.live.virtual3d.virtualimage.edit.bean.VirtualUpdateItem;
import com.dallevex.live.virtual3d.virtualimage.edit.bean.VirtualUpdateSeek;
import com.dallevex.live.virtual3d.virtualimage.edit.util.VirtualImageConfigUtil;

import java.util.ArrayList;
import java.util.List;

public class VirtualImageUpdateHelper {

    /**
     * Returns -1 when the list is null, the position is outside 0..size-1, or the item at that
     * position has no inner item, so callers can treat any negative result as unknown.
     */
    private static int getCurType(List<HuyaVirtualActorMaterialItemBean> currentBean, int position) {

        int result = -1;

        if (currentBean == null) {
            return result;
        }

        int size =  currentBean.size();

        if (position >= 0 && position < size) {

            if (currentBean.get(position).getItem() == null) {
                return result;
            }

            result = currentBean.get(position).getItem().type;
        }
        return result;
    }

    public static List<VirtualAllColorItem> getHairColorByType(int type) {
        return VirtualImageConfigUtil.getHairColorByType(type);
    }

    /**
     * Returns the params list of the first config whose type equals the argument, or null when the
     * configs are missing or empty or none match. The list is returned as stored, so changes to it
     * or to its items change the shared configuration.
     */
    public static List<VirtualUpdateItem> getTypeConfigs(int type) {
        ArrayList<VirtualUpdateConfigBean> mVirtualUpdateConfigBeans = VirtualImageConfigUtil.getmVirtualUpdateConfigBeans();

        if (mVirtualUpdateConfigBeans == null || mVirtualUpdateConfigBeans.size() == 0) {
            return null;
        }

        int size = mVirtualUpdateConfigBeans.size();

        for (int i=0; i < size ; i++) {
            VirtualUpdateConfigBean bean = mVirtualUpdateConfigBeans.get(i);
            int curType = bean.getType();

            if (curType == type) {
                return bean.getParams();
            }
        }

        return null;
    }

    public static boolean isCurEyeBrowType(List<HuyaVirtualActorMaterialItemBean> currentBean, int position) {

        int curType = getCurType(currentBean, position);

        // A -1 from getCurType lands here, so a missing or out-of-range material answers false.
        if (curType < 0) {
            return false;
        }

        // The type is compared with code 3, and the sibling checks below use 4, 1, 8 and 7 in the
        // same way.
        return curType == 3;
    }

    public static boolean isCurEyeType(List<HuyaVirtualActorMaterialItemBean> currentBean, int position) {

        int curType = getCurType(currentBean, position);

        if (curType < 0) {
            return false;
        }

        return curType == 4;
    }

    public static boolean isCurFaceType(List<HuyaVirtualActorMaterialItemBean> currentBean, int position) {

        int curType = getCurType(currentBean, position);

        if (curType < 0) {
            return false;
        }


        return curType == 1;
    }

    public static boolean isCurMouthType(List<HuyaVirtualActorMaterialItemBean> currentBean, int position) {

        int curType = getCurType(currentBean, position);

        if (curType < 0) {
            return false;
        }

        return curType == 8;
    }

    public static boolean isCurNoseType(List<HuyaVirtualActorMaterialItemBean> currentBean, int position) {

        int curType = getCurType(currentBean, position);

        if (curType < 0) {
            return false;
        }

        return curType == 7;
    }


    /**
     * 还原配置
     */
    public static void restoreTypeConfig() {
        ArrayList<VirtualUpdateConfigBean> mVirtualUpdateConfigBeans = VirtualImageConfigUtil.getmVirtualUpdateConfigBeans();

        if (mVirtualUpdateConfigBeans == null || mVirtualUpdateConfigBeans.size() == 0) {
            return;
        }
        int size = mVirtualUpdateConfigBeans.size();

        // Null configs, items or seeks and empty lists are skipped rather than ending the walk.
        for (int i = 0 ; i < size; i++ ) {
            VirtualUpdateConfigBean curBean = mVirtualUpdateConfigBeans.get(i);

            if (curBean == null) {
                continue;
            }

            List<VirtualUpdateItem> virtualUpdateItems = curBean.getParams();

            if (virtualUpdateItems == null || virtualUpdateItems.size() == 0) {
                continue;
            }

            int size1 = virtualUpdateItems.size();

            for (int j=0; j < size1; j++ ) {
                VirtualUpdateItem virtualUpdateItem = virtualUpdateItems.get(j);

                if (virtualUpdateItem == null) {
                    continue;
                }

                List<VirtualUpdateSeek> values = virtualUpdateItem.getValue();

                if (values == null || values.size() <= 0) {
                    continue;
                }

                for (int k =0; k < values.size() ; k++ ) {
                    VirtualUpdateSeek virtualUpdateSeek = values.get(k);

                    if (virtualUpdateSeek == null) {
                        continue;
                    }

                    // setSeekProgress also recomputes seekProgressFix from min and max, so the
                    // next line must come after it to leave the fix at Integer.MIN_VALUE, stored
                    // as a float.
                    virtualUpdateSeek.setSeekProgress(50);
                    virtualUpdateSeek.setSeekProgressFix(Integer.MIN_VALUE);
                    // The flag is cleared so the seek reads as unchanged after the reset.
                    virtualUpdateSeek.setHasChange(false);
                }
            }

        }

    }


}
