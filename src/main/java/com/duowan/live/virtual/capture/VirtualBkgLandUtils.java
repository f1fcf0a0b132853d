/*
 * Picks the landscape or portrait variant of a background image name by rewriting its suffix,
 * based on whether the config provider reports landscape. With no provider, portrait is assumed.
 * Empty names are returned unchanged.
 */
package com.duowan.live.virtual.capture;

import android.text.TextUtils;

import com.duowan.auk.util.L;
import com.dallevex.live.virtualbase.constant.VirtualSessionConstant;

import app.sellatia.TalmeViaConfig;

/**
 * 虚拟形象纯横向背景处理
 */
public class VirtualBkgLandUtils {

    private static final String TAG = "VirtualBkgLandUtils";

    public static String translateBkg(String targetBkg) {
        if (TextUtils.isEmpty(targetBkg)) {
            return targetBkg;
        }

        boolean isLand = false;
        if (TalmeViaConfig.getInstance().getProvider() != null) {
            isLand = TalmeViaConfig.getInstance().getProvider().isLand();
        }
        // Names containing bigImage.png are kept in portrait. In landscape they are replaced by
        // the _land variant of the default 2D background.
        if (targetBkg.contains("bigImage.png")) {
            L.info(TAG, "bigImage result=" + targetBkg);
            String bigImageResult = targetBkg;
            if (isLand) {
                String defaultBg = VirtualSessionConstant.getCL2DDefBkgName();
                bigImageResult = defaultBg.replace(".png", "_land.png");
            }
            return bigImageResult;
        }
        String result;
        // Otherwise, a _land.png name loses the suffix in portrait, and any other name gains it in
        // landscape, so bg.png becomes bg_land.png. String.replace changes every occurrence, not
        // only the last.
        if (targetBkg.contains("_land.png")) {
            if (!isLand) {
                result = targetBkg.replace("_land.png", ".png");
            } else {
                result = targetBkg;
            }
        } else {
            if (isLand) {
                result = targetBkg.replace(".png", "_land.png");
            } else {
                result = targetBkg;
            }
        }

        return result;
    }
}
