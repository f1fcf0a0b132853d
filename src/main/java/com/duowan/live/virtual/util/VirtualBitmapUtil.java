/*
 * Loads the default 2D background bitmap from the app assets and picks a landscape variant by file
 * name.
 */
package com.duowan.live.virtual.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.duowan.auk.ArkValue;
import com.dallevex.live.virtualbase.constant.VirtualSessionConstant;

import java.io.IOException;
import java.io.InputStream;

public class VirtualBitmapUtil {

    private static final String TAG = "VirtualBitmapUtil";

    public static Bitmap loadDefVirtual2DBkg(boolean isLandscape) {
        Bitmap bitmap = null;
        try {
            String assetPath = VirtualSessionConstant.getCL2DDefBkgName();
            // Every ".png" in the name becomes "_land.png", so a name such as bkg.png opens
            // bkg_land.png.
            if (isLandscape)
                assetPath = assetPath.replace(".png", "_land.png");
            InputStream isr = ArkValue.gContext.getAssets().open(assetPath);
            bitmap = BitmapFactory.decodeStream(isr);
            isr.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
