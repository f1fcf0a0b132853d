/*
 * Holds the settings a preview starts from: the draw data, the source and target texture drawers,
 * the background colour or bitmap, the output size and the scale.
 */
package app.preview;

import android.graphics.Bitmap;

import app.render.DrawData;
import com.dallevex.mint.common.gles.TextureDrawer;

public class PreviewConfig
{
    public DrawData drawData;
    public TextureDrawer sourceTexture;
    public TextureDrawer targetTexture;
    public int backgroundColor;
    public Bitmap backgroundBitmap;
    public int outputWidth;
    public int outputHeight;
    public float scale = 1f;

    /**
     * outputWidth and outputHeight are not set here and stay 0 until assigned directly; scale is
     * always replaced by previewScale.
     */
    public PreviewConfig(DrawData drawData, TextureDrawer sourceTexture, TextureDrawer targetTexture, int backgroundColor, Bitmap backgroundImageBitmap, float previewScale)
    {
        this.drawData = drawData;
        this.sourceTexture = sourceTexture;
        this.targetTexture = targetTexture;
        this.backgroundColor = backgroundColor;
        backgroundBitmap = backgroundImageBitmap;
        scale = previewScale;
    }
}
