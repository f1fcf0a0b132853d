package com.dallevex.mint.capture.api.video.camera;

import android.hardware.Camera;
import android.hardware.camera2.CameraCharacteristics;

/**
 * The camera facing that configs carry. Its values are Camera1's (CAMERA_FACING_BACK 0,
 * CAMERA_FACING_FRONT 1), which the capture code compares against directly; Camera2 numbers its
 * lens facings the other way round.
 */
public class CameraFaceType {
    public static final int BACK = Camera.CameraInfo.CAMERA_FACING_BACK;
    public static final int FRONT = Camera.CameraInfo.CAMERA_FACING_FRONT;

    public static int switchType(int facing) {
        return facing == FRONT ? BACK : FRONT;
    }

    public static int toCamera1(int facing) {
        return facing == FRONT ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
    }

    public static int toCamera2(int facing) {
        return facing == FRONT ? CameraCharacteristics.LENS_FACING_FRONT : CameraCharacteristics.LENS_FACING_BACK;
    }
}
