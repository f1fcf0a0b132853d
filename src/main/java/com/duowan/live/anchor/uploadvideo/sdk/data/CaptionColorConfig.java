package com.duowan.live.anchor.uploadvideo.sdk.data;

/**
 * The caption palettes as #AARRGGBB strings: the text colours, and for stroke and background the
 * same colours after a transparent "none" entry.
 */
public class CaptionColorConfig {

    public static final String[] CaptionColors = {
            "#FFFFFFFF", "#FF000000", "#FFFF3B30", "#FFFF9500", "#FFFFCC00",
            "#FF4CD964", "#FF5AC8FA", "#FF007AFF", "#FF5856D6", "#FFFF2D55"
    };

    public static final String[] CaptionColorsNone = {
            "#00000000",
            "#FFFFFFFF", "#FF000000", "#FFFF3B30", "#FFFF9500", "#FFFFCC00",
            "#FF4CD964", "#FF5AC8FA", "#FF007AFF", "#FF5856D6", "#FFFF2D55"
    };
}
