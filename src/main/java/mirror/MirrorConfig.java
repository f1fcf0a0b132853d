/*
 * Holds the preview and encode dimensions, an integer mirror type and the input and output texture
 * drawers for a mirroring step, all set at once by the constructor and left public and mutable.
 */
package mirror;

import com.dallevex.mint.common.gles.TextureDrawer;

public class MirrorConfig {
    public int previewWidth;
    public int previewHeight;

    public int encodeWidth;
    public int encodeHeight;

    /**
     * Kept as a plain int, with no range check in this class.
     */
    public int mirrorType;

    public TextureDrawer inputTexture;
    public TextureDrawer outputTexture;

    public MirrorConfig(int previewWidth, int previewHeight, int encodeWidth, int encodeHeight, int mirrorType, TextureDrawer inputTexture, TextureDrawer outputTexture) {
        this.previewWidth = previewWidth;
        this.previewHeight = previewHeight;
        this.encodeWidth = encodeWidth;
        this.encodeHeight = encodeHeight;
        this.mirrorType = mirrorType;
        this.inputTexture = inputTexture;
        this.outputTexture = outputTexture;
    }

    @Override
    public String toString() {
        // Lists the four dimensions and mirrorType but leaves out both TextureDrawer fields.
        return "MirrorConfig{" +
                "previewWidth=" + previewWidth +
                ", previewHeight=" + previewHeight +
                ", encodeWidth=" + encodeWidth +
                ", encodeHeight=" + encodeHeight +
                ", mirrorType=" + mirrorType +
                '}';
    }
}
