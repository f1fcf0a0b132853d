/*
 * Carries one hardware-decoded frame as a GL texture id, with its full size and its cropped size.
 * AIBeautyHardDraw.setData reads these fields, and assign lets one instance be reused.
 */
package com.dallevex.mint.common.draw.aibeauty;

public class AIBeautyHardData {
    public int textureId;
    public int width;
    public int height;
    public int cropWidth;
    public int cropHeight;

    public AIBeautyHardData(int textureId, int width, int height, int cropWidth, int cropHeight) {
        this.textureId = textureId;
        this.width = width;
        this.height = height;
        this.cropWidth = cropWidth;
        this.cropHeight = cropHeight;
    }

    /**
     * Copies all five values into a new instance, so later assigns to the source do not affect the
     * copy.
     */
    public AIBeautyHardData(AIBeautyHardData data) {
        this(data.textureId, data.width, data.height, data.cropWidth, data.cropHeight);
    }

    public void assign(int textureId, int width, int height, int cropWidth, int cropHeight) {
        this.textureId = textureId;
        this.width = width;
        this.height = height;
        this.cropWidth = cropWidth;
        this.cropHeight = cropHeight;
    }

    public void assign(AIBeautyHardData data) {
        assign(data.textureId, data.width, data.height, data.cropWidth, data.cropHeight);
    }
}
