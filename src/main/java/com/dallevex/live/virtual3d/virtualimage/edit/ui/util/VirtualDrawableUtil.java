/*
 * Turns a color string into a rounded, white-stroked GradientDrawable. Input that is empty, lacks
 * the "0x" prefix, or is not 8 or 10 characters long falls back to one fixed default string.
 */
package com.dallevex.live.virtual3d.virtualimage.edit.ui.util;

import com.dallevex.live.utils.DensityUtil;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;

import com.dallevex.live.virtualbase.delegate.VirtualContextDelegate;
import com.dallevex.live.virtualbase.delegate.VirtualLog;

public class VirtualDrawableUtil {
    private static final String TAG = "VirtualDrawableUtil";

    public static GradientDrawable getColorDrawable(String fillColorParam) {
        VirtualLog.debug(TAG, " fillColorParam = " + fillColorParam);

        //颜色
        String strokeColor = "#ffffff";

        if (TextUtils.isEmpty(fillColorParam)) {
            fillColorParam = "0xff9000ff";
        }

        // Any string not written with the "0x" prefix, for example "#ff0000", is replaced by the
        // default.
        if (!fillColorParam.startsWith("0x"))
            fillColorParam = "0xff9000ff";

        // Only "0x" plus six digits (RRGGBB) or "0x" plus eight digits is kept; every other length
        // falls back.
        if (fillColorParam.length() == 8 || fillColorParam.length() == 10) {
        } else {
            fillColorParam = "0xff9000ff";
        }

        String fillColor = "#ffffff00";
        if (fillColorParam.length() == 10) {
            fillColor = fillColorParam.substring(2);

            // move the last two hex digits in front of the first six
            String aa = fillColor.substring(0, 6);
            // Example: "0x11223344" gives "11223344", so aa is "112233" and rrggbb is "44", and
            // the result is "#44112233".
            String rrggbb = fillColor.substring(6);
            fillColor = "#" + rrggbb + aa;
        } else if (fillColorParam.length() == 8) {
            // Example: "0x112233" becomes "#112233", an opaque color.
            fillColor = fillColorParam.replace("0x", "#");
        }

        //描边宽度
        int strokeWidth = DensityUtil.dip2px(VirtualContextDelegate.getContext(), 2);
        //圆角
        int conner = DensityUtil.dip2px(VirtualContextDelegate.getContext(), 20);

        int strokeColorInt = Color.parseColor(strokeColor);
        // Color.parseColor needs a "#"-prefixed string, which both branches above produce.
        int fillColorInt = Color.parseColor(fillColor);

        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(fillColorInt);
        drawable.setCornerRadius(conner);
        drawable.setStroke(strokeWidth, strokeColorInt);

        return drawable;

    }

}
