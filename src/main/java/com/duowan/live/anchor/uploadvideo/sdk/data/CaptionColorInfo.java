/*
 * Wraps one caption colour value, held as a string and set at construction.
 */
package com.duowan.live.anchor.uploadvideo.sdk.data;

/**
 * CaptionColorInfo
 */
public class CaptionColorInfo {

    public String mColorValue;

    public CaptionColorInfo(String colorValue) {
        mColorValue = colorValue;
    }

}
