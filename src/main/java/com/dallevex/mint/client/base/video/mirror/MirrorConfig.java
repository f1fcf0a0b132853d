/*
 * Bundles the preview and encode sizes, a mirror type and two FullFrameRect drawers into one
 * mutable holder. The constructor sets every field once, and because all fields are public,
 * callers can read or overwrite them directly afterward.
 */
package com.dallevex.mint.client.base.video.mirror;

import com.dallevex.mint.common.gles.FullFrameRect;

/**
 * 镜像参数
 */
public class MirrorConfig {
    public int previewWidth;
    public int previewHeight;
    public int encodeWidth;
    public int encodeHeight;
    /**
     * Holds an int in the bit layout that MirrorType's helpers test. For example, 3 sets both bit
     * 1 and bit 2.
     */
    public int mirrorType;
    public FullFrameRect drawExt;
    public FullFrameRect draw2d;

    public MirrorConfig(int previewWidth, int previewHeight, int encodeWidth, int encodeHeight, int mirrorType, FullFrameRect drawExt, FullFrameRect draw2d) {
        this.previewWidth = previewWidth;
        this.previewHeight = previewHeight;
        this.encodeWidth = encodeWidth;
        this.encodeHeight = encodeHeight;
        this.mirrorType = mirrorType;
        this.drawExt = drawExt;
        this.draw2d = draw2d;
    }

    @Override
    public String toString() {
        // Leaves out the two drawer fields, so the log text shows only the sizes and the mirror
        // type.
        final StringBuilder sb = new StringBuilder("MirrorConfig{");
        sb.append("previewWidth=").append(previewWidth);
        sb.append(", previewHeight=").append(previewHeight);
        sb.append(", encodeWidth=").append(encodeWidth);
        sb.append(", encodeHeight=").append(encodeHeight);
        sb.append(", mirrorType=").append(mirrorType);
        sb.append('}');
        return sb.toString();
    }
}
