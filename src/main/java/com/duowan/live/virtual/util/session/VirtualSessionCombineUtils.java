/*
 * Routes 2D model and background requests to one of two paths chosen by
 * VirtualSession2DRenderUtils.isUseBkLive2D. The BK path goes through VirtualSessionBkUtils and
 * the live-mode provider. The other path goes through the 2D session in VirtualSessionBusLifeUtils
 * and VirtualSessionBusUtils. Each method needs a non-null modelItem.
 */
package com.duowan.live.virtual.util.session;

import com.duowan.live.virtual.model.ModelItem;

import app.sellatia.VirtualProviders;

public class VirtualSessionCombineUtils {

    /**
     * 选择自定义背景
     *
     * @param modelItem
     */
    public static void selectCustomBkg(ModelItem modelItem) {
        // Only the BK path does anything. With the other path, this method has no effect.
        if (VirtualSession2DRenderUtils.isUseBkLive2D()) {
            VirtualSessionBkUtils.selectCustomBkg(modelItem.bkgKey);
        }
    }

    public static void selectModel2D(boolean isLandscapeMode,
                                     int screenWidth,
                                     int screenHeight,
                                     String modelDir,
                                     ModelItem modelItem,
                                     String[] path2D) {
        if (VirtualSession2DRenderUtils.isUseBkLive2D()) {
            // Order on the BK path: the model name is sent first, then textures, then the matrix
            // for the orientation. Screen size and modelDir are not used on this path.
            VirtualSessionBkUtils.selectModel(modelItem.getModelTypeName());
            // A null path2D skips the texture update.
            if (path2D != null)
                VirtualSessionBkUtils.loadTexArray(path2D);
            VirtualSessionBkUtils.useModelMatrix(modelItem,
                    isLandscapeMode);
        } else {
            VirtualSessionBusLifeUtils.selectModel2D(isLandscapeMode, screenWidth, screenHeight, modelDir, modelItem, path2D);
            VirtualProviders.getLiveModeProvider().onUpdate2DModelName(modelItem.getModelTypeName());
        }
    }

    /**
     * The BK path sends a computed file path from getBkgPath. The other path sends the item's name
     * as the background name.
     */
    public static void selectModelBkg(ModelItem modelItem) {
        if (VirtualSession2DRenderUtils.isUseBkLive2D()) {
            VirtualSessionBkUtils.selectBkg(modelItem);
        } else {
            VirtualSessionBusUtils.select2DBkg(modelItem.name);
        }
    }
}
