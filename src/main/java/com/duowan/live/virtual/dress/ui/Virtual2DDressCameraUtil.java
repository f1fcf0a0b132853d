/*
 * Switches the 2D model's view matrix between three camera framings used while dressing: a
 * close-up on the face, a framing fitted to the screen, and the selected model's own framing. Each
 * use method passes an x offset, a y offset and one scale for both axes to
 * Virtual2DModelHandler.useMatrix. parseConfig can replace the face framing from a JSON string.
 */
package com.duowan.live.virtual.dress.ui;

import android.text.TextUtils;

import com.duowan.auk.util.L;
import com.duowan.live.virtual.Virtual2DModelHandler;
import com.duowan.live.virtual.VirtualConfig;
import com.duowan.live.virtual.model.ModelItem;

import org.json.JSONException;
import org.json.JSONObject;

public class Virtual2DDressCameraUtil {

    private static final String TAG = "Virtual2DDressCameraUti";
    /**
     * Set only after a successful parse, so an empty or malformed string leaves the defaults in
     * place and a later call can still try again.
     */
    private static volatile boolean hasParseConfig = false;
    private static float dressFitScale = 1.2f;
    private static float dressFitOffsetX = 0f;
    private static float dressFitOffsetY = -0.4f;
    private static float dressFaceScale = 2.6f;
    private static float dressFaceOffsetX = 0f;
    private static float dressFaceOffsetY = -1.5f;

    public static void parseConfig(String sExtraInfo) {
        if (hasParseConfig) {
            return;
        }

        L.info(TAG, "parseConfig sExtraInfo=%s", sExtraInfo);
        if (!TextUtils.isEmpty(sExtraInfo)) {
            try {
                JSONObject extraInfo = new JSONObject(sExtraInfo);
                // optDouble falls back to the current value when a key is missing or not numeric,
                // so JSON holding only edit_scale 3.0 changes the scale and keeps the offsets 0
                // and -1.5.
                dressFaceScale = (float) extraInfo.optDouble("edit_scale", dressFaceScale);
                dressFaceOffsetX = (float) extraInfo.optDouble("edit_xoffset", dressFaceOffsetX);
                dressFaceOffsetY = (float) extraInfo.optDouble("edit_yoffset", dressFaceOffsetY);
                hasParseConfig = true;
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 看脸的相机
     */
    public static void useFaceCamera() {
        L.info(TAG, "useFaceCamera");
        Virtual2DModelHandler.useMatrix(dressFaceOffsetX, dressFaceOffsetY, dressFaceScale, dressFaceScale);
    }

    /**
     * 适应手机大小的相机
     */
    public static void useFitCamera() {
        L.info(TAG, "useFitCamera");
        Virtual2DModelHandler.useMatrix(dressFitOffsetX, dressFitOffsetY, dressFitScale, dressFitScale);
    }

    /**
     * 原始状态的相机
     */
    public static void useOriginCamera() {
        ModelItem currentSelected = VirtualConfig.getLastSelectedSellaTia();
        float scale = dressFitScale;
        float offsetX = dressFitOffsetX;
        float offsetY = dressFitOffsetY;

        // Without a last selected model the fit framing is used, which gives useMatrix(0, -0.4,
        // 1.2, 1.2).
        if (currentSelected != null) {
            scale = currentSelected.iScale;
            offsetX = currentSelected.iXOffset;
            offsetY = currentSelected.iYOffset;
        }

        L.info(TAG, "useOriginCamera scale=%s, offsetX=%s, offsetY=%s", scale, offsetX, offsetY);

        Virtual2DModelHandler.useMatrix(offsetX, offsetY, scale, scale);
    }
}
