/*
 * Carries one hardware frame as a GL texture id with full and cropped size, plus an SEI string;
 * LinkHardDraw.setData reads the texture id and the sizes.
 */
package com.dallevex.mint.common.draw.link;

public class LinkHardData {
    public int textureId;
    public int width;
    public int height;
    public int cropWidth;
    public int cropHeight;
    public String seiData;

    public LinkHardData(int textureId, int width, int height, int cropWidth, int cropHeight, String seiData) {
        assign(textureId, width, height, cropWidth, cropHeight, seiData);
    }

    /**
     * Copies every field into a new instance; the seiData string is shared by reference.
     */
    public LinkHardData(LinkHardData data) {
        this(data.textureId, data.width, data.height, data.cropWidth, data.cropHeight, data.seiData);
    }

    public void assign(int textureId, int width, int height, int cropWidth, int cropHeight, String seiData) {
        this.textureId = textureId;
        this.width = width;
        this.height = height;
        this.cropWidth = cropWidth;
        this.cropHeight = cropHeight;
        this.seiData = seiData;
    }

}
