/*
 * Cover data naming an existing texture and its size, where a texture id of 0 means none.
 */
package render.cover;

/**
 * 直接使用已有纹理
 */
public class TextureCoverData extends CoverData2 {

    public int textureId;
    public int width;
    public int height;

    protected TextureCoverData() {
        super(null, 0);
    }

    public boolean hasTexture() {
        return textureId != 0;
    }
}
