/*
 * Converts a background file name between its portrait and landscape forms by adding or removing a
 * "_land.png" suffix, with a special case for the big-image background.
 */
package com.duowan.live.livemodule.impl.live2d.custombg;

import android.text.TextUtils;

import com.duowan.auk.util.L;
import com.dallevex.live.virtualbase.constant.VirtualSessionConstant;

public class VirtualBkgLandUtils {

    private static final String TAG = "VirtualBkgLandUtils";

    /**
     * Null or empty input is returned unchanged. Example: "sky.png" with land true gives
     * "sky_land.png", and "sky_land.png" with land false gives "sky.png". Names already in the
     * requested form come back as they are.
     */
    public static String translateBkg(String bkGath, boolean land) {
        if (TextUtils.isEmpty(bkGath)) {
            return bkGath;
        }

        // In landscape, any name containing "bigImage.png" is replaced by the default 2D
        // background name with ".png" turned into "_land.png"; in portrait the name is kept.
        if (bkGath.contains("bigImage.png")) {
            L.info(TAG, "bigImage result=" + bkGath);
            if (land) {
                return VirtualSessionConstant.getCL2DDefBkgName().replace(".png", "_land.png");
            } else {
                return bkGath;
            }
        }

        if (bkGath.contains("_land.png")) {
            if (!land) {
                bkGath = bkGath.replace("_land.png", ".png");
            }
        } else {
            if (land) {
                bkGath = bkGath.replace(".png", "_land.png");
            }
        }
        return bkGath;
    }
}
