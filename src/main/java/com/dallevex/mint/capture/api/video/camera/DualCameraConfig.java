/*
 * Config for capturing two cameras at once. The primary camera's settings go through the
 * CameraConfig constructor with flash forced to false. The second camera's settings travel in
 * extraConfig, which may be null.
 */
package com.dallevex.mint.capture.api.video.camera;

import android.content.Context;

import androidx.annotation.Nullable;

import com.dallevex.mint.common.imagecollect.IImageCollect;

import com.dallevex.mint.common.gles.FullFrameRect;

public class DualCameraConfig extends CameraConfig{
    @Nullable
    public CameraConfig extraConfig;
    public DualCameraConfig(Context context, int facing, int width, int height, int fps,
                            @Nullable CameraConfig extraConfig,
                            IImageCollect iImageCollect, FullFrameRect drawExt, FullFrameRect draw2d) {
        super(context, facing, width, height, fps, false, iImageCollect, drawExt, draw2d);
        this.extraConfig = extraConfig;
    }
}
