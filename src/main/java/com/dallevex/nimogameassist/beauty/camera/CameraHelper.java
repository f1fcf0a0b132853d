/*
 * Keeps one process-wide helper, built lazily on the first getInstance call, whose constructor
 * scans the device cameras once and records the index of a front-facing and a back-facing camera.
 */
package com.dallevex.nimogameassist.beauty.camera;

import android.hardware.Camera;

import app.log2.Logger2;

public class CameraHelper {

    /**
     * Volatile so the double-checked null test in getInstance sees a fully constructed helper when
     * another thread created it.
     */
    private static volatile CameraHelper instance;

    private Camera camera;
    private int facing;
    private boolean previewing = false;
    private boolean released = false;
    private Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
    private long openTime = 0;
    private int frontCameraId = -1;
    private int backCameraId = -1;
    private int currentCameraId = -1;
    private boolean enabled = true;
    private long lastTime = 0;

    public static CameraHelper getInstance() {
        if (null == instance) {
            synchronized (CameraHelper.class) {
                if (null == instance) {
                    instance = new CameraHelper();
                }
            }
        }
        return instance;
    }

    private CameraHelper() {
        initCameraIds();
    }

    public Camera getCamera() {
        return camera;
    }

    public boolean isFrontFacing() {
        // facing starts at 0, the value of CAMERA_FACING_BACK, so this returns false while the
        // field keeps that initial value.
        return facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    private void initCameraIds() {

        int numberOfCameras = Camera.getNumberOfCameras();
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();

        // The single CameraInfo is overwritten on each pass; with several cameras of one kind the
        // highest index wins, and an absent kind leaves its id at -1.
        for (int i = 0; i < numberOfCameras; i++) {
            try {
                Camera.getCameraInfo(i, cameraInfo);

                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    frontCameraId = i;
                } else if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    backCameraId = i;
                }

            } catch (Throwable e) {
                // A failure for one index is logged and the scan goes on to the next.
                Logger2.D("CameraHelper","init error:" + e.getMessage());
            }
        }

    }


}
