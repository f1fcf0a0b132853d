/*
 * Carries one image in public fields: raw bytes, size, stride, a pixel format code from
 * HBKFormatType, corner data and a region of interest.
 */
package com.dallevex.beautykit;

import android.graphics.RectF;

public class HBKImageInfo {
    public byte[] imageData;
    public int width;
    public int height;
    public int stride;
    /**
     * Holds one of the HBKFormatType codes; it starts at 0, which is HBK_FORMAT_GRAY.
     */
    public int pixelFormat;
    public HBKCorners corners;
    public RectF roiRect;

    public interface HBKFormatType{
        int HBK_FORMAT_GRAY = 0;
        int HBK_FORMAT_RGB  = 1;
        int HBK_FORMAT_RGBA = 2;
        int HBK_FORMAT_RGBA32F = 3;
        int HBK_FORMAT_BGR  = 4;
        int HBK_FORMAT_BGRA = 5;
        int HBK_FORMAT_GRAY_ALPHA = 6;
        int HBK_FORMAT_ETC1_ALPHA = 7;
        int HBK_FORMAT_ETC2 = 8;
        int HBK_FORMAT_PVRTC4_RGBA = 9;
        int HBK_FORMAT_ASTC_4x4 = 10;
        int HBK_FORMAT_ASTC_8x8 = 11;
        int HBK_FORMAT_DXT5 = 12;
        int HBK_FORMAT_D24_S8 = 13;
        int HBK_FORMAT_HRGBA = 14;
        int HBK_FORMAT_HBGRA = 15;
        int HBK_FORMAT_SRGBA = 16;
    }

    /**
     * roiRect starts as an empty RectF, so it is not null after construction, while corners stays
     * null until set.
     */
    public HBKImageInfo(){
        roiRect = new RectF();
    }
}
