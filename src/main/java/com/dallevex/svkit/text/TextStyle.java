/*
 * Parses a JSON document whose "style" array gives one TextStyle per element. Each style carries a
 * stroke width and join, a translation, colors, an optional gradient or image shader and an
 * optional shadow, with image paths resolved against parent. Any exception is printed and turns
 * the whole result into null, so one bad color or element discards every style. Static helpers map
 * integer codes to Paint.Join and Shader.TileMode, and complementColor flips a color's channels.
 */
package com.dallevex.svkit.text;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.annotation.ColorInt;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/** 文字样式，可从 JSON 解析 */
public class TextStyle {
    public     int       color;
    public     TextShader shader;
    public Paint.Join        join  = Paint.Join.MITER;
    public float     width;
    public TextShadow shadow;
    public     float translateX;
    public     float translateY;
    public     int       ktvColor;

    public static ArrayList<TextStyle> parseStyles(String parent, String content) {
        try {
            ArrayList<TextStyle> rs = new ArrayList<>();
            JSONObject json = new JSONObject(content);
            // The version is read but its value is not used.
            json.optInt("version");
            JSONArray jarray = json.optJSONArray("style");
            // optJSONArray returns null when "style" is missing, and the NullPointerException on
            // length() makes the method return null.
            for (int i = 0; i < jarray.length(); i++) {
                JSONObject item = jarray.optJSONObject(i);
                TextStyle style = new TextStyle();
                // optInt gives 0 for missing keys and truncates fractional numbers.
                style.translateX = item.optInt("translateX");
                style.translateY = item.optInt("translateY");
                style.width = item.optInt("width");
                style.join = toJoin(item.optInt("join"));
                String colorText = item.optString("color");
                // optString gives "" for a missing key, so the color stays 0. Color.parseColor
                // throws on a bad string, which also makes the method return null.
                if (colorText != null && !colorText.isEmpty()) {
                    style.color = Color.parseColor(colorText);
                }
                colorText = item.optString("ktvColor");
                if (colorText != null && !colorText.isEmpty()) {
                    style.ktvColor = Color.parseColor(colorText);
                }

                JSONObject fill = item.optJSONObject("linearGradient");
                if (fill != null) {
                    // A single TextShader can hold both a gradient fill and an image fill.
                    if (style.shader == null)
                        style.shader = new TextShader();
                    TextShader.GradientFill gradient = new TextShader.GradientFill();
                    // setGradient only stores the reference, so the fields filled in below still
                    // take effect.
                    style.shader.setGradient(gradient);
                    // optDouble gives NaN for a missing coordinate.
                    gradient.startX = (float) fill.optDouble("x0");
                    gradient.startY = (float) fill.optDouble("y0");
                    gradient.endX = (float) fill.optDouble("x1");
                    gradient.endY = (float) fill.optDouble("y1");
                    JSONArray colors = fill.optJSONArray("color");
                    if (colors != null) {
                        gradient.colors = new int[colors.length()];
                        for (int index = 0; index < gradient.colors.length; index++) {
                            gradient.colors[index] = Color.parseColor(colors.optString(index));
                        }
                    }
                    colors = fill.optJSONArray("ktvcolor");
                    if (colors != null) {
                        gradient.ktvColors = new int[colors.length()];
                        for (int index = 0; index < gradient.ktvColors.length; index++) {
                            gradient.ktvColors[index] = Color.parseColor(colors.optString(index));
                        }
                    }
                    JSONArray positions = fill.optJSONArray("position");
                    if (positions != null) {
                        gradient.positions = new float[positions.length()];
                        for (int index = 0; index < gradient.positions.length; index++) {
                            // Without "position", gradient.positions stays null and LinearGradient
                            // spaces the colors evenly.
                            gradient.positions[index] = (float) positions.optDouble(index);
                        }
                    }
                    // A missing "type" defaults to 2, which is MIRROR. An explicit 0 gives CLAMP.
                    gradient.tileMode = toTileMode(fill.optInt("type", 2));
                }

                fill = item.optJSONObject("fontImg");
                if (fill != null) {
                    if (style.shader == null)
                        style.shader = new TextShader();
                    TextShader.ImageFill img = new TextShader.ImageFill();
                    style.shader.setImage(img);
                    // The image path is resolved against parent.
                    img.path = new File(parent,fill.optString("path")).getAbsolutePath();
                    img.type = fill.optInt("type");
                }

                fill = item.optJSONObject("shadow");
                if (fill != null) {
                    style.shadow = new TextShadow();
                    style.shadow.offsetX = fill.optInt("x");
                    style.shadow.offsetY = fill.optInt("y");
                    style.shadow.radius = fill.optInt("radius");
                    colorText = fill.optString("color");
                    if (colorText != null && !colorText.isEmpty()) {
                        style.shadow.color = Color.parseColor(colorText);
                    }
                    colorText = fill.optString("ktvColor");
                    if (colorText != null && !colorText.isEmpty()) {
                        style.shadow.ktvColor = Color.parseColor(colorText);
                    }
                }

                rs.add(style);
            }
            return rs;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 1 gives ROUND, 2 gives BEVEL, and any other code, including 0, gives MITER.
     */
    public static Paint.Join toJoin(int type) {
        switch (type) {
            case 1:
                return Paint.Join.ROUND;
            case 2:
                return Paint.Join.BEVEL;
        }
        return Paint.Join.MITER;
    }

    /**
     * 1 gives REPEAT, 2 gives MIRROR, and any other code gives CLAMP.
     */
    public static Shader.TileMode toTileMode(int type) {
        switch (type) {
            case 1:
                return Shader.TileMode.REPEAT;
            case 2:
                return Shader.TileMode.MIRROR;
        }
        return Shader.TileMode.CLAMP;
    }

    /**
     * Each RGB channel becomes max + min - channel and alpha is kept. For example (200, 100, 50)
     * becomes (50, 150, 200), and results stay between min and max.
     */
    public static int complementColor(@ColorInt int color) {
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        int a = Color.alpha(color);
        int max = Math.max(r, Math.max(g, b));
        int min = Math.min(r, Math.min(g, b));
        return Color.argb(a, max - r + min, max - g + min, max - b + min);
    }

}
