package app.render;

import android.graphics.Rect;
import android.graphics.RectF;

import com.dallevex.mint.common.gles.TextureDrawer;

/**
 * One layer of a DrawData, drawn into viewport inside an output of viewWidth x viewHeight.
 * viewport is in output pixels with a top-left origin; cropRect, where set, is the sampled part of
 * the source in 0..1 texture coordinates.
 */
public abstract class BaseDrawItem {

    protected boolean enable = true;
    protected long uid;
    protected int viewWidth;
    protected int viewHeight;
    protected Rect viewport;
    protected RectF cropRect;

    public BaseDrawItem(int viewWidth, int viewHeight, Rect viewport, RectF cropRect) {
        this(0L, viewWidth, viewHeight, viewport, cropRect);
    }

    public BaseDrawItem(long uid, int viewWidth, int viewHeight, Rect viewport, RectF cropRect) {
        this.uid = uid;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        this.viewport = viewport;
        this.cropRect = cropRect;
    }

    /**
     * Takes the size and both rects of src (shared, not cloned); uid and enable stay.
     */
    public BaseDrawItem(BaseDrawItem src) {
        this(src.viewWidth, src.viewHeight, src.viewport, src.cropRect);
    }

    /**
     * @param oesTextureDrawer draws OES textures
     * @param textureDrawer draws 2D textures
     * @param matrix texture transform
     */
    public abstract void draw(TextureDrawer oesTextureDrawer, TextureDrawer textureDrawer, float[] matrix);

    /**
     * Releases what the item made on the GL thread.
     */
    public abstract void reset();

    /**
     * Takes uid, size and rects of src, then lets the subclass rebuild its layout.
     */
    public void copyFrom(BaseDrawItem src) {
        if (src == null) {
            return;
        }
        uid = src.uid;
        viewWidth = src.viewWidth;
        viewHeight = src.viewHeight;
        viewport = src.viewport;
        cropRect = src.cropRect;
        onLayoutChanged();
    }

    protected void onLayoutChanged() {
    }

    public long getUid() {
        return uid;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public Rect getViewport() {
        return viewport;
    }

    public RectF getCropRect() {
        return cropRect;
    }
}
