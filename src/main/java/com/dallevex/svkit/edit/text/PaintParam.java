/*
 * Plain holder of the settings used to draw a piece of text: content, font style, size, color,
 * letter spacing, style effects, a border shadow and stroke settings.
 */
package com.dallevex.svkit.edit.text;

import android.graphics.Color;
import android.graphics.Paint;

import androidx.annotation.ColorInt;

import com.dallevex.svkit.text.TextShadow;
import com.dallevex.svkit.text.TextStyle;

import java.util.ArrayList;

public class PaintParam {
    public String text;
    public FontStyle fontStyle;
    public float textSize;
    /**
     * Packed ARGB color int, as marked by ColorInt.
     */
    @ColorInt
    public int color;

    public TextStyle effect;
    public float letterSpacing; //字间距
    /**
     * Starts as an empty list, so items can be added without a null check.
     */
    public ArrayList<TextStyle> effects = new ArrayList<>();


    public TextShadow border;
    public int strokeColor = Color.BLUE;  //描边颜色
    public Paint.Join strokeJoin = Paint.Join.ROUND;

    public enum FontStyle {
        /**
         * 正常字体
         */
        Normal,
        /**
         * 加粗字体
         */
        Bold,
        /**
         * 斜体
         */
        Italic,
        /**
         * 加粗&斜体
         */
        Bold_Italic,
    }
}
