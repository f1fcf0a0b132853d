/*
 * Holds the settings for a 3D virtual capture by adding a hardware-decode flag to the base
 * video-capture settings; the constructor does not set defaultBkg, so callers assign it
 * afterwards.
 */
package com.dallevex.mint.capture.api.video.virtual3d;

import android.content.Context;

import com.dallevex.mint.capture.api.video.IVideoCapture;
import com.dallevex.mint.common.gles.FullFrameRect;

public class Virtual3DConfig extends IVideoCapture.VideoCaptureConfig {
    public String defaultBkg;
    public boolean mHardDecode;
    public Virtual3DConfig(Context context, int width, int height, boolean hardDecode,
                           int frameRate, FullFrameRect extDrawer, FullFrameRect drawer2d){
        super(context, width, height, frameRate, extDrawer, drawer2d);
        mHardDecode = hardDecode;
    }
}
