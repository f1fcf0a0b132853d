/*
 * Configuration for BitmapCapture. It passes every value to the base config and then assigns both
 * drawers again directly.
 */
package com.dallevex.mint.capture.bitmap;

import android.content.Context;

import com.dallevex.mint.capture.api.video.IVideoCapture;
import com.dallevex.mint.common.gles.FullFrameRect;

public class BitmapCaptureConfig extends IVideoCapture.VideoCaptureConfig {

    public BitmapCaptureConfig(Context context, int width, int height, int fps,
                                  FullFrameRect drawExt, FullFrameRect draw2d) {
        super(context, width, height, fps, drawExt, draw2d);
        this.drawExt = drawExt;
        this.draw2d = draw2d;
    }
}
