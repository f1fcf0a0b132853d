/*
 * Base for GL drawables that each render one source into a sub-rectangle of an output surface.
 * Each one holds the output size, a placement rectangle in output pixels and a crop rectangle.
 * Subclasses implement draw, isEmpty and stop, and may override updateTextureBuffer. assign calls
 * that hook after copying another draw's geometry, so coordinates derived from that geometry
 * follow the new values.
 */
package com.dallevex.mint.common.draw;

import android.graphics.Rect;
import android.graphics.RectF;

import com.dallevex.mint.common.draw.link.DrawType;
import com.dallevex.mint.common.gles.FullFrameRect;

public abstract class IDraw {

    protected boolean enable = true;

    abstract public void stop();

    public abstract boolean isEmpty();

    abstract public void draw(FullFrameRect drawer, FullFrameRect oesDrawer, float[] matrix);

    protected DrawType mDrawType = DrawType.NONE;
    protected long mId;
    protected int mOutputWidth;
    protected int mOutputHeight;
    protected Rect mPutRect;
    protected RectF mCropRect;

    public IDraw(int outputWidth, int outputHeight, Rect putRect, RectF cropRect) {
        mOutputWidth = outputWidth;
        mOutputHeight = outputHeight;
        mPutRect = putRect;
        mCropRect = cropRect;
    }

    public IDraw(long id, int outputWidth, int outputHeight, Rect putRect, RectF cropRect) {
        mId = id;
        mOutputWidth = outputWidth;
        mOutputHeight = outputHeight;
        mPutRect = putRect;
        mCropRect = cropRect;
    }

    /**
     * Copies the output size and the put and crop rectangles but not the id, which stays 0 because
     * the id-less constructor is used.
     */
    public IDraw(IDraw draw) {
        this(draw.mOutputWidth, draw.mOutputHeight, draw.mPutRect, draw.mCropRect);
    }

    /**
     * Shares the other draw's Rect objects rather than copying them, so later edits to either
     * rectangle are seen by both. A null argument leaves this draw unchanged.
     */
    public void assign(IDraw draw) {
        if (draw != null) {
            mId = draw.mId;
            mOutputWidth = draw.mOutputWidth;
            mOutputHeight = draw.mOutputHeight;
            mPutRect = draw.mPutRect;
            mCropRect = draw.mCropRect;

            updateTextureBuffer();
        }
    }

    /**
     * No-op hook that assign calls after copying geometry.
     */
    protected void updateTextureBuffer() {

    }

    public long getId() {
        return mId;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enabled) {
        enable = enabled;
    }

    public int outputWidth() {
        return mOutputWidth;
    }

    public int outputHeight() {
        return mOutputHeight;
    }

    public Rect putRect() {
        return mPutRect;
    }

    public RectF cropRect() {
        return mCropRect;
    }

    /**
     * Draws across a full-size target; does nothing unless a subclass overrides it.
     */
    public void drawFull(FullFrameRect drawer, FullFrameRect oesDrawer, int fullWidth, int fullHeight) {

    }

    public void setDrawType(DrawType type) {
        mDrawType = type;
    }
}
