/*
 * Extends the generic video config with camera options: which camera faces, flash, exposure, an
 * image collector and a set of feature flags, all public fields that capture code reads directly.
 * Beyond the base fields, the constructor sets only facing, flash and the image collector. The
 * boolean flags start false and exposureCompensation starts at 50 unless assigned afterwards.
 */
package com.dallevex.mint.capture.api.video.camera;

import android.content.Context;

import com.dallevex.mint.common.imagecollect.IImageCollect;

import com.dallevex.mint.capture.api.video.IVideoCapture;
import com.dallevex.mint.common.gles.FullFrameRect;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CameraConfig extends IVideoCapture.VideoCaptureConfig{
    public boolean waitCameraPermission = false;
    public boolean enableHDR;
    public boolean enableVFR;
    public boolean enableStabilization;
    public boolean enableCameraFaceDetection;
    public boolean enableSetRecordingHint;

    public int facing;
    public boolean isFlashlight;
    /**
     * Top of the exposure scale; the default exposureCompensation of 50 is half of it.
     */
    public static final int PROGRESS_MAX = 100;
    /**
     * Static and not final, so one value is shared by every config. It is 0 until something
     * assigns it.
     */
    public static int EXPOSURE_DEFAULT;
    public int exposureCompensation = 50;
    public IImageCollect iImageCollect;
    public boolean enablePortrait;
    public boolean lookupPreviewFps;

    /**
     * Names capture implementations as strings; with SOURCE retention it only marks values for
     * tooling.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CameraType {
        public String AsyncCamera1 = "AsynCamera1Capture";
        public String Camera1 = "Camera1Capture";
        public String Camera2 = "Camera2Capture";
        public String HuweiKit = "CameraHwKitCapture";
        public String OppoCamera = "CameraUnitCapture";
        public String DualCamera = "DualCameraCapture";
    }

    public CameraConfig(Context context, int facing, int width, int height, int fps, boolean isFlashlight, IImageCollect iImageCollect, FullFrameRect drawExt, FullFrameRect draw2d) {
        super(context, width, height, fps, drawExt, draw2d);
        this.facing = facing;
        this.iImageCollect = iImageCollect;
        this.isFlashlight = isFlashlight;
    }
}
