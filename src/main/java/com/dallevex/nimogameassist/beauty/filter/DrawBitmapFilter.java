/*
 * Draws a bitmap as a scaled and translated quad into DrawFrameFilter's offscreen target. The
 * setters only record the bitmap, offset, scale and capture size. onSetExpandData compares these
 * values with their cur* copies and uploads a new bitmap into the texture from bindTextrureId. It
 * applies the scale and translation to the matrix only when something has changed. Replacing the
 * bitmap recycles the previously uploaded one, so a caller must not use that bitmap again.
 */
package com.dallevex.nimogameassist.beauty.filter;

import android.content.res.Resources;
import android.graphics.Bitmap;

import com.dallevex.nimogameassist.beauty.glutils.MatrixUtils;
import com.dallevex.nimogameassist.beauty.glutils.OpenGLUtils;

public class DrawBitmapFilter extends DrawFrameFilter {
    private Bitmap mBitamp;
    private Bitmap currentBitmap;
    private int transX;
    private int transY;
    private int currentTransX = -1;
    private int currentTransY = -1;
    private float bitmapScale = 1.0f;
    /**
     * curBitmapScale starts at 0, so the default scale of 1.0 counts as a change on the first
     * pass.
     */
    private float curBitmapScale;

    private int curWidth =0;
    private int curHeight = 0;

    /**
     * The capture size defaults equal the cur* copies, so the defaults alone never trigger a
     * matrix change.
     */
    private int curCaputerW = 720;
    private int curCaputerH = 1280;
    private int captuerW = 720;
    private int captuerH = 1280;

    public DrawBitmapFilter(Resources resources) {
        super(resources);
    }

    public void setBitmap(Bitmap bitmap) {
        setBitmap(bitmap, 0, 0);
    }

    public void setBitmap(Bitmap bitmap, int transX, int transY) {
        this.mBitamp = bitmap;
        setTranslation(transX, transY);
    }

    public void setCaputerSize(int width, int height){
        captuerW = width;
        captuerH = height;
    }

    public void setTranslation(int transX, int transY) {
        this.transX = transX;
        this.transY = transY;
    }

    public void setBitmapScale(float scale) {
        bitmapScale = scale;
    }

    /**
     * Uploads a new bitmap to the texture and updates the scale and
     * translation matrix when the bitmap, size, scale or position changed.
     */
    @Override
    protected void onSetExpandData() {
        // Does nothing until a live bitmap and a nonzero size exist; the rate math below divides
        // by the width and the height.
        if (mBitamp == null || mBitamp.isRecycled()
                || width == 0 || height == 0) {
            return;
        }

        boolean needMatixChange = false;
        // The bitmap is compared by reference, so passing the same object again after changing its
        // pixels does not re-upload it.
        if (mBitamp != currentBitmap) {
            needMatixChange = true;
        }
        if (needMatixChange) {
            if (currentBitmap != null && !currentBitmap.isRecycled()) {
                currentBitmap.recycle();
            }
            currentBitmap = mBitamp;
            // In DrawFrameFilter, bindTextrureId is fTexture[1], the sampled texture rather than
            // the render target.
            OpenGLUtils.loadTexture(currentBitmap, bindTextrureId(), false);
        }

        if(this.width != curWidth || this.height != curHeight){
            curWidth = width;
            curHeight = height;
            needMatixChange = true;
        }

        if(captuerW != curCaputerW || captuerH != curCaputerH) {
            curCaputerW = captuerW;
            curCaputerH = captuerH;
            needMatixChange = true;
        }

        if (needMatixChange || bitmapScale != curBitmapScale) {
            // Setting the flag here also forces the translation below to be re-applied after a
            // rescale.
            needMatixChange = true;
            curBitmapScale = bitmapScale;
            int bitmapW = currentBitmap.getWidth();
            int bitmapH = currentBitmap.getHeight();
            //rate
            float widthRate = (float) curCaputerW / (float) curWidth;
            float heightRate = (float) curCaputerH / (float) curHeight;
            // Despite its name, maxRate holds the smaller ratio. Example: capture 720x1280 on a
            // 1080x1920 surface gives 0.667 for both ratios; a 360x640 bitmap then gets
            // 360/720*0.667 = 0.333 and 640/1280*0.667 = 0.333.
            float maxRate = widthRate > heightRate ? heightRate : widthRate;
            float realWith = (float) bitmapW / (float) curCaputerW * maxRate;
            float realHeight = (float) bitmapH / (float) curCaputerH * maxRate;

            setMatrix(MatrixUtils.scale(getMatrix(), realWith * curBitmapScale, realHeight * curBitmapScale));
        }

        if (needMatixChange || currentTransX != transX || currentTransY != transY) {
            currentTransX = transX;
            currentTransY = transY;
            int bitmapW = currentBitmap.getWidth();
            int bitmapH = currentBitmap.getHeight();
            int realTransX = currentTransX;
            int realTransY = currentTransY;
            // Converts the pixel offset of the bitmap's center into the -1..1 range. Example:
            // transX 0, bitmapW 200, scale 1, curWidth 1000 gives (0 + 100) / 500 - 1 = -0.8.
            float x = (realTransX + bitmapW * curBitmapScale/2) / (float) (curWidth / 2f) - 1;
            float y = (realTransY + bitmapH * curBitmapScale/2) / (float) (curHeight / 2f) - 1;
            setMatrix(MatrixUtils.translation(getMatrix(), x, y));
        }
    }

    @Override
    protected void onDestory() {
        // Only the last uploaded bitmap is recycled here; a bitmap that was set but never uploaded
        // is left alone.
        if (currentBitmap != null && !currentBitmap.isRecycled()) {
            currentBitmap.recycle();
        }
        super.onDestory();
    }
}
