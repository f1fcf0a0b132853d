/*
 * Draws a texture into the item's viewport through a MultiPkDrawHelper, which starts with the
 * viewport as its only rectangle and can take several to fill parts of it. setTexture stores the
 * texture id and target and passes the texture size and crop rectangle to the helper. draw picks
 * the drawer by target, sets the GL viewport and lets the helper issue the indexed draw.
 */
package app.render;

import android.graphics.Rect;
import android.graphics.RectF;
import android.opengl.GLES20;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.log2.Logger2;

import java.util.Collections;
import java.util.List;

public class SelfTextureDraw extends BaseDrawItem {
    private int texId = -1;
    private int target = GLES20.GL_TEXTURE_2D;

    private final @NonNull
    MultiPkDrawHelper helper;

    public SelfTextureDraw(int width, int height, Rect viewport, RectF region) {
        super(width, height, viewport, region);
        helper = new MultiPkDrawHelper();
        // With the viewport as the single rectangle, the vertices span the whole -1..1 clip range.
        helper.setRects(Collections.singletonList(viewport), viewport);
    }

    public SelfTextureDraw(BaseDrawItem item) {
        super(item);
        helper = new MultiPkDrawHelper();
        helper.setRects(Collections.singletonList(item.viewport), item.viewport);
    }

    @Override
    public void reset() {
    }

    @Override
    public void copyFrom(BaseDrawItem src) {
        super.copyFrom(src);
        if (src instanceof SelfTextureDraw) {
            setRects(((SelfTextureDraw) src).getRects());
        }
    }

    @Override
    public void draw(com.dallevex.mint.common.gles.TextureDrawer oesTextureDrawer, com.dallevex.mint.common.gles.TextureDrawer textureDrawer, float[] tex_mtx) {
        // -1 means setTexture has not been called yet.
        if (texId == -1) {
            return;
        }

        com.dallevex.mint.common.gles.TextureDrawer drawer = (target == GLES20.GL_TEXTURE_2D) ? textureDrawer : oesTextureDrawer;
        if (null == drawer) {
            Logger2.debug(TAG, "draw, drawer is null.");
            return;
        }
        //opengl视口原点在左下角，所以这里要转换下y坐标。
        GLES20.glViewport(viewport.left, viewHeight - viewport.bottom, viewport.width(), viewport.height());
        helper.draw(drawer, tex_mtx, texId);
    }

    public @NonNull List<Rect> getRects() {
        return helper.getRects();
    }

    /**
     * Rectangles are in the same pixel space as viewport.
     */
    public void setRects(@Nullable List<Rect> rects) {
        helper.setRects(rects, viewport);
    }

    public void setTexture(int texId, int target, int width, int height) {
        this.texId = texId;
        this.target = target;
        helper.update(width, height, viewport, this.cropRect);
    }

    private static final String TAG = "SelfTextureDraw";
}
