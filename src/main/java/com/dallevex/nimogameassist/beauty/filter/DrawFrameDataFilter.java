/*
 * Copies the input texture into this filter's own offscreen texture. onDraw draws the input
 * through an inner CommonFilter with a viewport of the full size. It then replaces this filter's
 * texture id with the offscreen texture for the next stage. Create, size changes and destroy are
 * forwarded to the inner filter.
 */
package com.dallevex.nimogameassist.beauty.filter;

import android.content.res.Resources;
import android.opengl.GLES20;

public class DrawFrameDataFilter extends BaseFrameFilter {
    private CommonFilter mDrawFrameFilter;

    public DrawFrameDataFilter(Resources resources) {
        super(resources);
        mDrawFrameFilter = new CommonFilter(resources);
    }

    @Override
    protected void onCreate() {
        mDrawFrameFilter.create();
    }

    @Override
    protected void onDraw() {
        // The viewport covers the full size that the offscreen texture was allocated with.
        GLES20.glViewport(0, 0, width, height);
        mDrawFrameFilter.setTextureId(getTextureId());
        mDrawFrameFilter.draw();
        // From here on, getTextureId returns the offscreen texture instead of the input.
        setTextureId(bindTextrureId());
    }

    @Override
    protected void onDestory() {
        mDrawFrameFilter.destory();
        super.onDestory();
    }

    @Override
    public void onSizeChanged(int width, int height) {
        super.onSizeChanged(width, height);
        mDrawFrameFilter.onSizeChanged(width, height);
    }
}
