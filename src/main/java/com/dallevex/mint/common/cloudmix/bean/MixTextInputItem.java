/*
 * Adds text styling to a mix input. toJson first builds the base object through
 * MixInputItem.toJson, then attaches a property object holding font, size, colour, alignment,
 * border and slant. Colours are kept as Android ARGB ints and rewritten here as hex strings.
 */
package com.dallevex.mint.common.cloudmix.bean;

import android.graphics.Color;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MixTextInputItem extends MixInputItem {
    public String lang; //eg:zh
    public int size; //文字尺寸 eg:24
    public String fontType; //字体类型
    public int color; //文字颜色， eg:0xffffffff
    public String textAlignment; //文字水平对齐
    public int borderWidth; //边框宽。 0表示无 像素
    public int borderColor; //边框色。 0xffffffff
    public int leanAngle;//倾斜角，0为不设置
    public int borderVersion; //子版本号


    @Override
    public JSONObject toJson() {
        if (TextUtils.isEmpty(content)) {
            return null;
        }

        JSONObject param = super.toJson();
        if (param == null) {
            return null;
        }

        try {

            JSONObject property = new JSONObject();
            if (!TextUtils.isEmpty(lang)) {
                property.put("lang", lang); //eg:zh
            }
            // size is written even when it is 0.
            property.put("size", size);
            // With alpha 0 the colour is sent as #RRGGBB, so the default 0 becomes "#000000".
            // Otherwise alpha moves to the end as #RRGGBBAA: for example 0x80FF0000 becomes
            // 0xFF000080 and is written "#FF000080".
            int alpha = Color.alpha(color);
            if (alpha == 0) {
                property.put("color", String.format("#%06X", (0xFFFFFF & color)));
            } else {
                // Shifting left by 8 can set the sign bit, but %08X still prints exactly the eight
                // hex digits of the int.
                int colorNiPing = (0xFFFFFF & color) << 8;
                colorNiPing |= alpha;
                property.put("color", String.format("#%08X", colorNiPing));
            }
            if (!TextUtils.isEmpty(textAlignment)) {
                property.put("text_alignment", textAlignment);
            }

            if (!TextUtils.isEmpty(fontType)) {
                property.put("font_type",fontType);
            }
            // The border colour loses its alpha, because only the low 24 bits are sent as #RRGGBB.
            // It is sent only when borderWidth is positive.
            if (borderWidth > 0) {
                property.put("border_width", borderWidth);
                property.put("border_color", String.format("#%06X", (0xFFFFFF & borderColor)));
            }
            if (leanAngle != 0) {
                property.put("lean_angle", leanAngle);
            }
            if(borderVersion > 0) {
                property.put("border_version",borderVersion);
            }
            param.put("property", property);
            return param;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
