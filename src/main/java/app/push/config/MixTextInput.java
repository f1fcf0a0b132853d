/*
 * Extends a mix input with a text "property" object holding size, colour, alignment, font and
 * border settings. It reuses the base JSON, returns null wherever the base would, and then
 * attaches the property object. Size and colour are always written; the other text keys appear
 * only when set.
 */
package app.push.config;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public class MixTextInput extends MixInputStream {
    public String lang;
    public int size;
    public int color;
    public int borderColor;
    public int borderWidth;
    public int leanAngle;
    public int borderVersion;
    public String textAlignment;
    public String fontType;

    @Nullable
    @Override
    public JSONObject toJson() {
        // Empty content yields null before any JSON is built, matching the base rule.
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        JSONObject jsonObject = super.toJson();
        if (jsonObject == null) {
            return null;
        }
        try {
            JSONObject property = new JSONObject();
            if (!TextUtils.isEmpty(lang)) {
                property.put("lang", lang);
            }
            // Size is written even when 0.
            property.put("size", size);

            // ARGB colour is written as #RRGGBB when alpha is 0, otherwise as #RRGGBBAA
            int alpha = Color.alpha(color);
            int rgb = color & 0xFFFFFF;
            String colorStr;
            if (alpha == 0) {
                colorStr = String.format("#%06X", rgb);
            } else {
                // Example: color 0x80FF0000 gives alpha 0x80 and rgb 0xFF0000, so (rgb << 8) |
                // alpha is 0xFF000080 and prints "#FF000080". A negative int prints as its
                // two's-complement hex, and an opaque colour ends in "FF".
                colorStr = String.format("#%08X", (rgb << 8) | alpha);
            }
            property.put("color", colorStr);
            if (!TextUtils.isEmpty(textAlignment)) {
                property.put("text_alignment", textAlignment);
            }
            if (!TextUtils.isEmpty(fontType)) {
                property.put("font_type", fontType);
            }

            // A border is sent only with a positive width, and its colour drops alpha: 0x80112233
            // becomes "#112233".
            if (borderWidth > 0) {
                property.put("border_width", borderWidth);
                String borderColorStr = String.format("#%06X", borderColor & 0xFFFFFF);
                property.put("border_color", borderColorStr);
            }
            if (leanAngle != 0) {
                property.put("lean_angle", leanAngle);
            }
            if (borderVersion > 0) {
                property.put("border_version", borderVersion);
            }
            // property is attached even when it holds only size and color.
            jsonObject.put("property", property);
            return jsonObject;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
