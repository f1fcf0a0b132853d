/*
 * Static helpers over the global list of config beans from VirtualImageConfigUtil: resetting every
 * seek to its default, finding the params for a type, reading the type code of the material at a
 * list index, and forwarding hair-colour lookups.
 */
package com.duowan.live.virtual.fragment;

import com.dallevex.live.virtual3d.virtualimage.bean.HuyaVirtualActorMaterialItemBean;
import com.dallevex.live.virtual3d.virtualimage.edit.bean.VirtualAllColorItem;
import com.dallevex.live.virtual3d.virtualimage.edit.bean.VirtualUpdateConfigBean;
import com.dallevex.live.virtual3d.virtualimage.edit.bean.VirtualUpdateItem;
import com.dallevex.live.virtual3d.virtualimage.edit.bean.VirtualUpdateSeek;
import com.dallevex.live.virtual3d.virtualimage.edit.util.VirtualImageConfigUtil;

import java.util.List;

public class VirtualImageUpdateHelper {

    /**
     * @describe 恢复默认配置 <br>
     * @param:
     **/
    public static void restoreTypeConfig() {
        // Walks config, then params, then seeks, skipping null or empty entries at each level.
        // Each seek gets progress 50, the fixed value below, and a cleared change flag. The
        // objects are changed in place, so anything that later reads them sees the reset. The 50
        // matches the middle value VirtualImageLinearLayout shows when progress is not above 0.
        List<VirtualUpdateConfigBean> configs = VirtualImageConfigUtil.getmVirtualUpdateConfigBeans();
        if (configs == null || configs.size() == 0) {
            return;
        }

        for (int i = 0, n = configs.size(); i < n; i++) {
            VirtualUpdateConfigBean configBean = configs.get(i);
            if (configBean == null) {
                continue;
            }

            List<VirtualUpdateItem> items = configBean.getParams();

            if (items == null || items.size() == 0) {
                continue;
            }

            for (int j = 0, size = items.size(); j < size; j++) {
                VirtualUpdateItem item = items.get(j);
                if (item == null) {
                    continue;
                }

                List<VirtualUpdateSeek> seeks = item.getValue();
                if (seeks == null || seeks.size() <= 0) {
                    continue;
                }

                for (int k = 0; k < seeks.size(); k++) {
                    VirtualUpdateSeek virtualUpdateSeek = seeks.get(k);
                    if (virtualUpdateSeek != null) {
                        virtualUpdateSeek.setSeekProgress(50);
                        virtualUpdateSeek.setSeekProgressFix(-2.14748365E9f);
                        virtualUpdateSeek.setHasChange(false);
                    }
                }
            }
        }
    }

    /**
     * @describe 根据索引获取对应的类型<br>
     * @param: [list, index]
     **/
    private static int getCurType(List<HuyaVirtualActorMaterialItemBean> list, int index) {
        // Returns -1 for a null list, an index outside 0..size-1, or an entry without an item.
        // Example: index 5 in a list of 5 gives -1.
        if (list == null) {
            return -1;
        }
        int size = list.size();
        if (index < 0 || index >= size) {
            return -1;
        }
        if (list.get(index).getItem() == null) {
            return -1;
        }
        return list.get(index).getItem().type;
    }

    /**
     * @describe 是否为眉毛类型
     * @param: [list, index]
     **/
    public static boolean isCurEyeBrowType(List<HuyaVirtualActorMaterialItemBean> list, int index) {
        // Each isCur*Type check returns true only when the code at index equals its fixed value (3
        // here). The -1 from getCurType always gives false.
        int cur = getCurType(list, index);
        if (cur < 0) {
            return false;
        }
        return cur == 3;
    }

    /**
     * @describe 是否为眼睛的类型
     * @param: [list, index]
     **/
    public static boolean isCurEyeType(List<HuyaVirtualActorMaterialItemBean> list, int index) {
        // Same check as above, matching code 4.
        int cur = getCurType(list, index);
        if (cur < 0) {
            return false;
        }
        return cur == 4;
    }

    /**
     * @describe 是否为脸部的类型
     * @param: [list, index]
     **/
    public static boolean isCurFaceType(List<HuyaVirtualActorMaterialItemBean> list, int index) {
        // Same check, matching code 1.
        int cur = getCurType(list, index);
        if (cur < 0) {
            return false;
        }
        return cur == 1;
    }

    /**
     * @describe 是否为嘴唇的类型
     * @param: [list, index]
     **/
    public static boolean isCurMouthType(List<HuyaVirtualActorMaterialItemBean> list, int index) {
        // Same check, matching code 8.
        int cur = getCurType(list, index);
        if (cur < 0) {
            return false;
        }
        return cur == 8;
    }


    /**
     * @describe 是否为鼻子的类型
     * @param: [list, index]
     **/
    public static boolean isCurNoseType(List<HuyaVirtualActorMaterialItemBean> list, int index) {
        // Same check, matching code 7.
        int cur = getCurType(list, index);
        if (cur < 0) {
            return false;
        }
        return cur == 7;
    }

    /**
     * Returns the params of the first config whose type equals the argument. Returns null when the
     * global list is missing or empty, or when no type matches.
     */
    public static List<VirtualUpdateItem> getTypeConfigs(int type) {
        List<VirtualUpdateConfigBean> configs = VirtualImageConfigUtil.getmVirtualUpdateConfigBeans();
        if (configs == null || configs.size() == 0) {
            return null;
        }

        for (int i = 0, n = configs.size(); i < n; i++) {
            VirtualUpdateConfigBean configBean = configs.get(i);
            if (configBean.getType() == type) {
                return configBean.getParams();
            }
        }

        return null;

    }

    /**
     * Forwards the type unchanged to VirtualImageConfigUtil.
     */
    public static List<VirtualAllColorItem> getHairColorByType(int type) {
        return VirtualImageConfigUtil.getHairColorByType(type);
    }
}
