/*
 * Cleans a material set before display. fliterUnExist walks the material list and logs each
 * entry's type and name when logging is enabled. It then replaces the list with a new one that
 * keeps only the non-null entries, in their original order. The input object itself is modified
 * and returned; a null input or a null list comes back unchanged.
 */
package com.dallevex.live.virtual3d.virtualimage.modifyimage;

import com.dallevex.live.virtual3d.bean.HUYA.HuyaVirtualActorItemInfo;
import com.dallevex.live.virtual3d.bean.HUYA.HuyaVirtualActorMaterialItem;
import com.dallevex.live.virtual3d.bean.HUYA.HuyaVirtualActorMaterials;
import com.dallevex.live.virtual3d.virtualimage.VirtualImageManager;
import com.dallevex.live.virtualbase.delegate.VirtualLog;

import java.util.ArrayList;

public class VirtualFliterManager {

    private final static String TAG = "VirtualFliterManager";

    public static HuyaVirtualActorMaterials fliterUnExist(HuyaVirtualActorMaterials actorMaterials) {
        if (actorMaterials != null) {
            ArrayList<HuyaVirtualActorMaterialItem> vecMaterial = actorMaterials.getVecMaterial();
            ArrayList<HuyaVirtualActorMaterialItem> realVecMaterial = new ArrayList<>();
            // For example, a list [a, null, b] becomes [a, b].
            if (vecMaterial != null) {
                for (int i = 0; i < vecMaterial.size(); i++) {
                    HuyaVirtualActorMaterialItem item = vecMaterial.get(i);
                    if (item != null && VirtualImageManager.isLogEnable()) {
                        VirtualLog.info(TAG, "大类型 type = " + item.getType() +" -- name = "+item.getName());
                    }
                    if (item != null) {
                        realVecMaterial.add(item);
                    }
                }
                actorMaterials.setVecMaterial(realVecMaterial);

            }
        }

        return actorMaterials;
    }

    /**
     * Builds a placeholder item with index -1 and a fixed "none" name key.
     */
    private static HuyaVirtualActorItemInfo getCloseItem() {
        HuyaVirtualActorItemInfo item = new HuyaVirtualActorItemInfo();
        item.setItemIndex(-1);
        item.setName("secondary_avatar_item_none");
        return item;
    }
}
