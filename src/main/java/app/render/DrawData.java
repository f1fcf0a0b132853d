package app.render;

import android.graphics.Rect;

import com.dallevex.mint.common.gles.TextureDrawer;

import java.util.List;

/**
 * The layers drawn, in list order, into one output of width x height. zOrder is the scale type
 * that places the output in a view whose aspect differs (see DrawDataUtils.computeDisplayRect);
 * rect is the area type 0 puts it in.
 */
public class DrawData {

    public final int width;
    public final int height;
    public final List<BaseDrawItem> drawItems;
    public int zOrder = 6;
    public Rect rect;

    public DrawData(int width, int height, List<BaseDrawItem> drawItems) {
        this.width = width;
        this.height = height;
        this.drawItems = drawItems;
    }

    /**
     * True when the only layer is the camera texture itself, drawn as it is.
     */
    public boolean isOnlySelfTexture() {
        return drawItems != null && drawItems.size() == 1 && drawItems.get(0) instanceof TextureDraw;
    }

    /**
     * Hands the camera texture to the single TextureDraw; ignored unless isOnlySelfTexture().
     */
    public void setSelfTextureSize(int textureId, int textureTarget) {
        if (!isOnlySelfTexture()) {
            return;
        }
        ((TextureDraw) drawItems.get(0)).setTexture(textureId, textureTarget);
    }

    /**
     * Hands the camera texture and its size to the first SelfTextureDraw, which crops it into its
     * viewport.
     */
    public void setCropRegion(int textureId, int textureTarget, int textureWidth, int textureHeight) {
        SelfTextureDraw self = DrawDataUtils.findGlItem(drawItems);
        if (self != null) {
            self.setTexture(textureId, textureTarget, textureWidth, textureHeight);
        }
    }

    /**
     * Draws every enabled layer; null entries are skipped.
     */
    public void draw(TextureDrawer oesTextureDrawer, TextureDrawer textureDrawer, float[] matrix) {
        if (drawItems == null) {
            return;
        }
        for (BaseDrawItem item : drawItems) {
            if (item != null && item.isEnable()) {
                item.draw(oesTextureDrawer, textureDrawer, matrix);
            }
        }
    }

    @Override
    public String toString() {
        return "DrawData{" + width + "x" + height + ", items=" + (drawItems == null ? 0 : drawItems.size()) + '}';
    }
}
