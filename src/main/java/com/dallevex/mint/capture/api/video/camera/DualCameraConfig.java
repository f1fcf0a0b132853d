package com.dallevex.mint.capture.api.video.camera;

import android.content.Context;

import androidx.annotation.Nullable;

import provider.BaseRenderer2;

import com.dallevex.mint.common.gles.TextureDrawer;

public class DualCameraConfig extends CameraConfig{
    /**
     * May be null; the secondary camera then has no config of its own.
     */
    @Nullable
    public CameraConfig extraConfig;
    public DualCameraConfig(Context context, int facing, int width, int height, int fps,
                            @Nullable CameraConfig extraConfig,
                            BaseRenderer2 iImageCollect, TextureDrawer drawExt, TextureDrawer draw2d) {
        // The flashlight is always off for the dual config.
        super(context, facing, width, height, fps, false, iImageCollect, drawExt, draw2d);
        this.extraConfig = extraConfig;
    }
}
