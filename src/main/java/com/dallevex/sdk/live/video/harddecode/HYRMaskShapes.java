/*
 * Holds a set of rectangular mask regions for a frame time range and turns them into flat
 * per-shape arrays for a renderer. input copies each caller shape into mMosaicShapes and records
 * the begin and end timestamps. calcRenderArea then reads those shapes together with mFrameWidth,
 * mFrameHeight and mMosaicSwitchType to fill mRenderAreas, mRenderColors and mRenderTypes, so it
 * must run after input to reflect new shapes. After release, input only records timestamps and
 * calcRenderArea returns at once. MaskShape and MaskImage are plain holders, and MaskImage copies
 * its pixel bytes and can check that their length fits four bytes per pixel.
 */
package com.dallevex.sdk.live.video.harddecode;

import java.util.Vector;

public class HYRMaskShapes {
    public static final int MOSICA_TYPE_COLOR = 0;
    public static final int MOSICA_TYPE_IMAGE = 1;
    public static final int MOSICA_TYPE_BLURRINESS = 100;

    /**
     * Switch levels are compared with >= and <, so a higher value permits every lower mode. For
     * example, 100 permits blur, image and color, while 10000 and above drop blur but still permit
     * image and color.
     */
    public static final int MOSAIC_SWITCH_TYPE_DEFAULT      = 0;
    public static final int MOSAIC_SWITCH_TYPE_COLOR        = 1;
    public static final int MOSAIC_SWITCH_TYPE_IMAGE        = 2;
    public static final int MOSAIC_SWITCH_TYPE_BLURRINESS   = 100;
    public static final int MOSAIC_SWITCH_TYPE_OFF          = 10000;
    
    /**
     * This is the owned copy of the current shapes; release sets it to null.
     */
    public Vector<MaskShape> mMosaicShapes = new Vector<MaskShape>();
    public long mBeginPts;
    public long mEndPts;
    public int  mMosaicSwitchType;
    
    /**
     * calcRenderArea fills this with four floats per shape: left, top, right and bottom as
     * fractions of the frame width and height.
     */
    public float[] mRenderAreas;
    /**
     * Holds three floats per shape: the red, green and blue of the shape's mPixelColor, each
     * scaled to 0..1.
     */
    public float[] mRenderColors;    
    /**
     * Holds one MOSAIC_SWITCH_TYPE_* value per shape, chosen by calcRenderArea.
     */
    public int[]   mRenderTypes;
    
    public long mFrameWidth; 
    public long mFrameHeight;

    public HYRMaskShapes(long width, long height) {
        mFrameWidth = width;
        mFrameHeight = height;
    }

    /**
     * Timestamps are stored even after release. Each incoming shape is rebuilt field by field, so
     * later edits to the caller's MaskShape objects do not change this list, but the MaskImage
     * reference is shared.
     */
    public void input(long pts_ms_begin, long pts_ms_end, Vector<MaskShape> maskShapes) {
        mBeginPts = pts_ms_begin;
        mEndPts = pts_ms_end;        
        if (mMosaicShapes == null) {
            return;
        }
        
        mMosaicShapes.clear();        
        for (int i = 0; i < maskShapes.size(); i++) {
            MaskShape mask_shape = maskShapes.get(i);
            MaskShape shape = new MaskShape(mask_shape.mOffsetX, mask_shape.mOffsetY, 
             mask_shape.mWidth, mask_shape.mHeight, mask_shape.mPixelColor, mask_shape.mMaskImage, mask_shape.mMaskType, mask_shape.mBlurriness);
            mMosaicShapes.add(shape);
        }
    }

    /**
     * A non-positive frame size or an empty shape list returns early and leaves the previous
     * arrays in place. Example: on a 1280x720 frame, a shape at x=320, y=180 that is 640 wide and
     * 360 high gives an area of 0.25, 0.25, 0.75, 0.75.
     */
    public void calcRenderArea(boolean isTextureSetup) {
        if (mFrameWidth <= 0 || mFrameHeight <= 0 || 
            mMosaicShapes == null || mMosaicShapes.size() <= 0) {
            return;
        }

        mRenderAreas    = new float[mMosaicShapes.size() * 4];
        mRenderColors   = new float[mMosaicShapes.size() * 3];
        mRenderTypes    = new int[mMosaicShapes.size()];
        for (int i = 0; i < mMosaicShapes.size(); i++) {
            MaskShape shape = mMosaicShapes.get(i);

            // coord
            mRenderAreas[i * 4 + 0] = (shape.mOffsetX + 0.0f) / mFrameWidth;
            mRenderAreas[i * 4 + 1] = (shape.mOffsetY + 0.0f) / mFrameHeight;
            mRenderAreas[i * 4 + 2] = (shape.mOffsetX + shape.mWidth + 0.0f) / mFrameWidth;
            mRenderAreas[i * 4 + 3] = (shape.mOffsetY + shape.mHeight + 0.0f) / mFrameHeight;

            float[] pixelColor = extractRgb(shape.mPixelColor);
            mRenderColors[i * 3 + 0] = pixelColor[0];
            mRenderColors[i * 3 + 1] = pixelColor[1];
            mRenderColors[i * 3 + 2] = pixelColor[2];
            // The choice falls through in order. Blur is chosen only when the switch is in [100,
            // 10000). Image is chosen only when the switch is at least 2, the texture is set up
            // and the image is valid. Otherwise the type is color when the switch is at least 1,
            // and default when it is not.
            if (shape.mMaskType == MOSICA_TYPE_BLURRINESS 
             && mMosaicSwitchType >= MOSAIC_SWITCH_TYPE_BLURRINESS 
             && mMosaicSwitchType < MOSAIC_SWITCH_TYPE_OFF) {
                mRenderTypes[i] = MOSAIC_SWITCH_TYPE_BLURRINESS;
            } else if(shape.mMaskType == MOSICA_TYPE_IMAGE 
                && mMosaicSwitchType >= MOSAIC_SWITCH_TYPE_IMAGE
                && isTextureSetup
                && shape.mMaskImage.isValid()) {
                mRenderTypes[i] = MOSAIC_SWITCH_TYPE_IMAGE;
            } else {
                mRenderTypes[i] = (mMosaicSwitchType >= MOSAIC_SWITCH_TYPE_COLOR) ? MOSAIC_SWITCH_TYPE_COLOR : MOSAIC_SWITCH_TYPE_DEFAULT;
            }

        }
    }

    public void release() {
        if (mMosaicShapes != null) {
            mMosaicShapes.clear();
            mMosaicShapes = null;
        }
        mRenderAreas = null;
        mRenderColors = null;
    }

    /**
     * Reads the low 24 bits as 0xRRGGBB and ignores the top byte. For example, 0xFF8000 gives 1.0,
     * about 0.502, and 0.0.
     */
    private float[] extractRgb(int pixelColor) {
        float result[]={0,0,0};
        result[0]  = ((pixelColor >> 16) & 0xff) / 255.0f; // R
        result[1]  = ((pixelColor >>  8) & 0xff) / 255.0f; // G
        result[2]  = ((pixelColor >>  0) & 0xff) / 255.0f; // B
        return result;
    }

    @Override
    public String toString() {
        // The reported size is the shape count from the last calcRenderArea, not the current
        // length of mMosaicShapes.
        return " HYRMaskShapes {"
            + "beginPts=" + mBeginPts
            + ", endPts:" + mEndPts
            + ", size=" + (mRenderAreas != null ? (mRenderAreas.length/4):0)
            + ", switch type:"  + mMosaicSwitchType
            + ", width:" + mFrameWidth
            + ", height:" + mFrameHeight
            + "}";
    }

    public static class MaskShape {
        public int mMaskType;
        public long mOffsetX;
        public long mOffsetY;
        public long mWidth;
        public long mHeight;
        public MaskImage mMaskImage;
        public int mPixelColor;
        public int mBlurriness;
        
        public MaskShape(long x, long y,
                        long width, 
                        long height, 
                        int color,
                        MaskImage maskImage,
                        int maskType,
                        int blurriness) {
            mOffsetX    = x;
            mOffsetY    = y;
            mWidth      = width;
            mHeight     = height;
            mPixelColor = color;
            mMaskImage  = maskImage;
            mMaskType = maskType;
            mBlurriness = blurriness;
        }    
    }

    public static class MaskImage {
        public long mWidth;
        public long mHeight;
        public byte[] mData;
        
        /**
         * A non-positive size or null data yields an empty image that isValid rejects. Otherwise
         * the bytes are copied, so later changes to the caller's array do not affect this image.
         */
        public MaskImage(long width, long height, byte[] data) {
            if(width <= 0 || height <= 0 || data == null) {
                // error
                mWidth = 0;
                mHeight = 0;
                mData = null;
            } else {
                mWidth = width;                
                mHeight = height;
                mData = new byte[data.length];
                System.arraycopy(data, 0, mData, 0, data.length);
            }
        }

        /**
         * The image is valid only when the data length equals width*height*4, computed in long;
         * for example, a 2x3 image needs 24 bytes.
         */
        public boolean isValid() {
            if(mWidth <= 0 || mHeight <=0 || mData == null) {
                return false;
            }

            if(mWidth*mHeight*4 != mData.length) {
                return false;
            } else {
                return true;
            }
        }
    }
}
