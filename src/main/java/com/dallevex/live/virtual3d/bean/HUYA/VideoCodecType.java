/*
 * Enum-like set of two codec constants, each pairing an int value with its name; the two convert
 * methods map an int value or a name back to its constant by linear search, returning null when
 * nothing matches.
 */
package com.dallevex.live.virtual3d.bean.HUYA;

/**
* 视频编码类型
**/
public final class VideoCodecType
{
    public static final int _VIDEOCODEC_H264 = 28;
    public static final int _VIDEOCODEC_H265 = 174;
    /**
     * Declared before the two constants, so the array already exists when their constructors
     * register themselves in it.
     */
    private static VideoCodecType[] __values = new VideoCodecType[2];
    public static final VideoCodecType VIDEOCODEC_H264 = new VideoCodecType(0, 28, "VIDEOCODEC_H264");
    public static final VideoCodecType VIDEOCODEC_H265 = new VideoCodecType(1, 174, "VIDEOCODEC_H265");
    private String __T = new String();
    private int __value;

    public static VideoCodecType convert(int value)
    {
        // For example, convert(28) returns VIDEOCODEC_H264, while convert(0) matches neither entry
        // and returns null.
        for (int i = 0; i < __values.length; ++i)
        {
            if (__values[i].value() == value)
            {
                return __values[i];
            }
        }
        return null;
    }

    public static VideoCodecType convert(String val)
    {
        for (int i = 0; i < __values.length; ++i)
        {
            // Exact, case-sensitive name match; a null or unknown name returns null.
            if (__values[i].toString().equals(val))
            {
                return __values[i];
            }
        }
        return null;
    }

    public String toString()
    {
        return this.__T;
    }

    public int value()
    {
        return this.__value;
    }

    private VideoCodecType(int index, int value, String T)
    {
        this.__T = T;
        this.__value = value;
        // The index chooses the slot, so each constant must use a distinct index below the array
        // length.
        __values[index] = this;
    }
}
