/*
 * Redraws its own input texture through a CommonFilter inside a BaseFrameFilter pass, at the size
 * given to onSizeChanged. Create, resize and destroy are passed on to the inner filter.
 */
package com.dallevex.nimogameassist.beauty.filter;

import android.content.res.Resources;

public class ZoomFrameFilter extends BaseFrameFilter{
    private CommonFilter commonFilter;
    public ZoomFrameFilter(Resources res) {
        super(res);
        commonFilter=new CommonFilter(res);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        commonFilter.create();
    }

    @Override
    protected void onDestory() {
        super.onDestory();
        commonFilter.destory();
    }

    @Override
    protected void onDraw() {
        commonFilter.setTextureId(getTextureId());
        commonFilter.draw();
    }

    @Override
    protected int bindTextrureId() {
        // Returns the input texture id, the same one onDraw hands to commonFilter.
        return getTextureId();
    }

    @Override
    public void onSizeChanged(int width, int height) {
        super.onSizeChanged(width, height);
        commonFilter.onSizeChanged(width,height);
    }
}
