/*
 * Callback that receives a generated actor thumbnail and the material set to display for a virtual
 * image.
 */
package com.dallevex.live.virtual3d.virtualimage.listener;

import com.dallevex.live.virtual3d.bean.HUYA.HuyaVirtualActorMaterials;
import com.dallevex.live.virtual3d.bean.HUYA.HuyaVirtualActorThumbnail;

public interface VirtualImgeDataListener {
    void setThumbnail(HuyaVirtualActorThumbnail thumbnail);

    void handleVirtualImageShowItem(HuyaVirtualActorMaterials materials);
}
