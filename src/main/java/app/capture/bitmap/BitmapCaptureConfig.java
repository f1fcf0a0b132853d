/*
 * Holds the settings a bitmap-based capture needs, and BitmapVideoCapture.start accepts only this
 * type, so callers must pass an instance of it rather than the plain base config.
 */
package app.capture.bitmap;

import android.content.Context;

import com.dallevex.mint.capture.api.video.IVideoCapture;
import com.dallevex.mint.common.gles.TextureDrawer;

public class BitmapCaptureConfig extends IVideoCapture.VideoCaptureConfig {
    public BitmapCaptureConfig(Context context, int fps, int width, int height, TextureDrawer drawExt, TextureDrawer draw2d) {
        super(context, fps, width, height, drawExt, draw2d);
        this.drawExt = drawExt;
        this.draw2d = draw2d;
    }
}
