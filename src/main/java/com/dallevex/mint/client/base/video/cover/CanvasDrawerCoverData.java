/*
 * Carries the drawer to host plus the pixel size for its Surface; it is valid once a drawer is
 * set.
 */
package com.dallevex.mint.client.base.video.cover;

import android.graphics.RectF;

public class CanvasDrawerCoverData extends CoverData {

    public ICanvasDrawer mCanvasDrawer;

    /**
     * Buffer size in pixels for the Surface; a change from the hosted size rebuilds the texture.
     */
    public int mWidth;
    public int mHeight;

    public CanvasDrawerCoverData(ICanvasDrawer canvasDrawer, RectF rect, int showType, int width, int height) {
        super(rect, showType);
        mCanvasDrawer = canvasDrawer;
        mWidth = width;
        mHeight = height;
    }

    @Override
    public boolean isValid() {
        return mCanvasDrawer != null;
    }
}
