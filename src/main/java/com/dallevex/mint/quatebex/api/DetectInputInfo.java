package com.dallevex.mint.quatebex.api;

import com.dallevex.ai.adapt.utils.HYDetectCommonNative;

/**
 * The layout of the last frame handed to a detector.
 */
public class DetectInputInfo {
    public HYDetectCommonNative.DataFormatType formatType;
    public int orientation;
    public int width;
    public int height;
}
