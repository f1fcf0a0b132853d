/*
 * Draws one whole texture with the given texture matrix, with no viewport or rectangle handling.
 * setTexture must come before draw, which uses the 2D drawer for GL_TEXTURE_2D and the OES drawer
 * for any other target.
 */
package app.render;

import android.opengl.GLES20;

import app.log2.Logger2;

/**
 * 直接渲染纹理
 */
public class TextureDraw extends BaseDrawItem {
    private int texId = -1;
    private int target = GLES20.GL_TEXTURE_2D;

    public TextureDraw(int width, int height) {
        super(width, height, null, null);
    }

    @Override
    public void draw(com.dallevex.mint.common.gles.TextureDrawer oesTextureDrawer, com.dallevex.mint.common.gles.TextureDrawer textureDrawer, float[] tex_mtx) {
        if (texId == -1) {
            return;
        }

        com.dallevex.mint.common.gles.TextureDrawer drawer = (target == GLES20.GL_TEXTURE_2D) ? textureDrawer : oesTextureDrawer;
        if (null == drawer) {
            Logger2.debug(TAG, "draw, drawer is null.");
            return;
        }

        drawer.drawTextureMatrixDefault(texId, tex_mtx, -1);
    }

    /**
     * Holds no GL objects of its own, so there is nothing to free.
     */
    @Override
    public void reset() {
    }

    public void setTexture(int texId, int target) {
        this.texId = texId;
        this.target = target;
    }

    private static final String TAG = "TextureDraw";
}
