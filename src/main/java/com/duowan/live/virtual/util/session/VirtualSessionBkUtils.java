/*
 * Drives 2D rendering through the live-mode provider from VirtualProviders. getBkgPath turns a
 * ModelItem plus the current orientation into a background file path, and selectBkg pushes that
 * path to the provider. The other methods pass a model name, texture paths or a custom background
 * key to the provider, or hand the layout to Virtual2DModelHandler.
 */
package com.duowan.live.virtual.util.session;

import com.duowan.live.virtual.Virtual2DModelHandler;
import com.duowan.live.virtual.model.ModelItem;
import com.dallevex.live.virtualbase.constant.VirtualResourceConstant;
import com.dallevex.live.virtualbase.constant.VirtualSessionConstant;

import java.io.File;

import app.sellatia.TalmeViaConfig;
import app.sellatia.VirtualProviders;

import app.virtual2.VirtualManager;

public class VirtualSessionBkUtils {

    /**
     * Orientation is read from TalmeViaConfig each time, so the same item can give a different
     * path after a rotation.
     */
    public static String getBkgPath(ModelItem modelItem) {
        boolean isLandscapeMode;
        isLandscapeMode = TalmeViaConfig.getInstance().isLandscape();

        String suffixLand = "_land.png";
        String suffix = ".png";
        // A null item or one flagged isDefBkg falls back to the default 2D background. In
        // landscape, every ".png" in its name becomes "_land.png", so a name like "bg.png" becomes
        // "bg_land.png".
        if (modelItem == null || modelItem.isDefBkg) {
            String bg = VirtualSessionConstant.getCL2DDefBkgName();
            return isLandscapeMode ? bg.replace(suffix, suffixLand) : bg;
        }

        // A custom background is a file named by bkgKey under the 2D cache directory, and it has
        // no landscape variant.
        if (modelItem.isCustomBkg()) {
            //自定义背景
            return VirtualManager.get2DCachePath() + File.separator + modelItem.bkgKey;
        }
        // The path is the cache root, then the type name, a separator, the type name again and the
        // suffix. For type "cat" in portrait this gives root + "cat/cat.png", and the root is
        // joined with no separator added.
        return VirtualResourceConstant.getVirtualBkgCachePath() + modelItem.getModelTypeName()
                + File.separator + modelItem.getModelTypeName() + (isLandscapeMode ? suffixLand : suffix);
    }

    /**
     * 外部赋值纹理
     *
     * @param path2D
     */
    public static void loadTexArray(String[] path2D) {
        VirtualProviders.getLiveModeProvider().onUpdate2DModelTex(path2D);
    }

    public static void selectBkg(ModelItem modelItem) {
        String bkg = getBkgPath(modelItem);
        VirtualProviders.getLiveModeProvider().onUpdate2DModelBkg(bkg);
    }

    /**
     * Builds the same path as the custom branch of getBkgPath, but from a bare key instead of a
     * ModelItem.
     */
    public static void selectCustomBkg(String bkgKey) {
        String dir = VirtualManager.get2DCachePath() + File.separator + bkgKey;
        VirtualProviders.getLiveModeProvider().onUpdate2DModelBkg(dir);
    }

    public static void selectModel(String modelName) {
        VirtualProviders.getLiveModeProvider().onUpdate2DModelName(modelName);
    }

    /**
     * The caller supplies the orientation here; it is not read from TalmeViaConfig.
     */
    public static void useModelMatrix(ModelItem modelItem, boolean isLandscapeMode) {
        Virtual2DModelHandler.selectModel(modelItem, isLandscapeMode);
    }
}
