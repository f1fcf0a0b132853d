/*
 * Overlays a bitmap on an input texture. DrawBitmapFilter renders the bitmap offscreen.
 * MergeTextureFrameFilter then takes the input texture and the bitmap filter's texture and
 * produces a merged texture, which becomes this filter's output. Without a live bitmap, draw
 * leaves the texture id unchanged, so the input passes through. The setters forward to the bitmap
 * filter, and idForData is only stored.
 */
package com.dallevex.nimogameassist.beauty.filter;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.opengl.GLES20;

public class DrawMergeTextureFilter extends BaseFilter {
    private DrawBitmapFilter mDrawBitmapFilter;
    private MergeTextureFrameFilter mergeGroupFilter;
    private Bitmap mBitmap;
    /**
     * A boxed Long, so getIdForData returns null until setIdForData has been called.
     */
    private Long idForData;

    public DrawMergeTextureFilter(Resources resources) {
        super(resources);
        mergeGroupFilter = new MergeTextureFrameFilter(resources);
        mDrawBitmapFilter = new DrawBitmapFilter(resources);

    }

    public void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        mDrawBitmapFilter.setBitmap(bitmap);
    }

    public void setBitmap(Bitmap bitmap, int transX, int transY) {
        mBitmap = bitmap;
        mDrawBitmapFilter.setBitmap(bitmap, transX, transY);
    }

    public void setCaputerSize(int width, int height){
        mDrawBitmapFilter.setCaputerSize(width, height);
    }

    public void setBitmapScale(float scale) {
        mDrawBitmapFilter.setBitmapScale(scale);
    }

    public Long getIdForData() {
        return idForData;
    }

    public void setIdForData(long idForData) {
        this.idForData = idForData;
    }

    @Override
    public void onSizeChanged(int width, int height) {
        super.onSizeChanged(width, height);
        mDrawBitmapFilter.onSizeChanged(width, height);
        mergeGroupFilter.onSizeChanged(width, height);
    }

    @Override
    protected void onCreate() {
        mDrawBitmapFilter.create();
        mergeGroupFilter.create();
    }

    @Override
    public void draw() {
        this.create();
        if (mBitmap != null && !mBitmap.isRecycled()) {
            // Both inner passes use the full width and height of this filter.
            GLES20.glViewport(0, 0, width, height);
            mDrawBitmapFilter.draw();
            // After its draw, the bitmap filter's texture id is its render target fTexture[0],
            // unless an id was set on it.
            mergeGroupFilter.setMergeTextureId(getTextureId(), mDrawBitmapFilter.getTextureId());
            mergeGroupFilter.draw();
            setTextureId(mergeGroupFilter.getTextureId());
        }

    }

    @Override
    protected void onDraw() {

    }

    @Override
    protected void onDestory() {
        // Each inner filter frees its own GL objects; this filter holds none of its own.
        mergeGroupFilter.destory();
        mDrawBitmapFilter.destory();
    }

    @Override
    protected void onBindTexture() {

    }
}
