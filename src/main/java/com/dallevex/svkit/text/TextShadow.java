/*
 * Plain data for a text shadow: its offset, blur radius, color and ktv color.
 */
package com.dallevex.svkit.text;

import androidx.annotation.ColorInt;

public class TextShadow {
      public     float     offsetX;
      public     float    offsetY;
      public     float    radius;
      public     int       ktvColor;

    @ColorInt
    public int color;
}
