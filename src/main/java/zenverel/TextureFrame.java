package zenverel;

import android.opengl.GLES11Ext;

import com.dallevex.mint.common.data.IDetectResultInfoWrapper;
import com.dallevex.mint.common.gles.TextureDrawer;

import app.perf.TimingStats;

/**
 * One video frame held in a GL texture as it passes from capture through the filters to the
 * encoder and the preview: the texture and its target, size, transform and timestamp, with the
 * frame's sequence numbers, detect results and timing.
 */
public class TextureFrame {
    public int textureId;
    /**
     * GL_TEXTURE_2D, or GL_TEXTURE_EXTERNAL_OES for a camera or decoder surface.
     */
    public int textureTarget;
    public int width;
    public int height;
    public float[] transformMatrix;
    public long timestampNs;
    public int rotation;
    /**
     * Which detectors ran on this frame (a bit per detect type).
     */
    public int frameIndex;
    public int serialId;
    public IDetectResultInfoWrapper resultInfo;
    public TimingStats extraInfo;
    /**
     * Set by the capture once its texture may be reused, and once the frame has gone through the
     * processing step.
     */
    public boolean released;
    public boolean processed;

    private static int nextSerialId;

    public TextureFrame() {
        serialId = newSerialId();
    }

    public TextureFrame(int textureId, int textureTarget, int width, int height, float[] transformMatrix, long timestampNs) {
        this();
        set(textureId, textureTarget, width, height, transformMatrix, timestampNs);
    }

    private static synchronized int newSerialId() {
        return nextSerialId++;
    }

    public void set(int textureId, int textureTarget, int width, int height, float[] transformMatrix, long timestampNs) {
        this.textureId = textureId;
        this.textureTarget = textureTarget;
        this.width = width;
        this.height = height;
        this.transformMatrix = transformMatrix;
        this.timestampNs = timestampNs;
    }

    /**
     * The drawer that can sample this frame's texture: the first for an external (OES) texture,
     * the second for a 2D one.
     */
    public TextureDrawer pickTexture(TextureDrawer oesDrawer, TextureDrawer texture2dDrawer) {
        return textureTarget == GLES11Ext.GL_TEXTURE_EXTERNAL_OES ? oesDrawer : texture2dDrawer;
    }

    @Override
    public String toString() {
        return "TextureFrame{textureId=" + textureId + ", target=" + textureTarget + ", " + width + "x" + height
                + ", timestampNs=" + timestampNs + ", serialId=" + serialId + '}';
    }
}
