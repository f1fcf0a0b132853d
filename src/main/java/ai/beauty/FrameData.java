/*
 * Carries a texture id with its source and destination sizes. HardBeautyDraw.setData reads all
 * five fields and compares the four sizes to decide whether to recompute its layout.
 */
package ai.beauty;

public class FrameData {
    public int textureId = 0;
    public int width;
    public int height;
    public int dstWidth;
    public int dstHeight;

    public FrameData(int textureId, int width, int height, int dstWidth, int dstHeight) {
        this.textureId = textureId;
        this.width = width;
        this.height = height;
        this.dstWidth = dstWidth;
        this.dstHeight = dstHeight;
    }

    /**
     * Mutates the instance in place, so a producer can reuse one object per frame.
     */
    public void update(int textureId, int width, int height, int dstWidth, int dstHeight){
        this.textureId = textureId;
        this.width = width;
        this.height = height;
        this.dstWidth = dstWidth;
        this.dstHeight = dstHeight;
    }
}
