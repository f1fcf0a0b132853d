/*
 * Common contract for overlays: updateData sets content and placement, draw blends it into a
 * target pass, release frees what the cover holds.
 */
package com.dallevex.mint.client.base.video.cover;

import com.dallevex.mint.common.gles.FullFrameRect;

public abstract class IVideoCover {

    public abstract void updateData(CoverData coverData);

    public abstract boolean isEmpty();
    /**
     * previewOrEncodeMask is one of the CoverData bits, matched against each cover's showType.
     */
    public abstract void draw(FullFrameRect previewRect, FullFrameRect encodeRect, int screenWidth, int screenHeight, int previewOrEncodeMask);
    public abstract void release();

}
