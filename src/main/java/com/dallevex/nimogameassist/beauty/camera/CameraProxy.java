/*
 * Holds the Context given to its constructor plus enabled, paused and released flags, a CameraInfo
 * and an open timestamp, all at their starting values.
 */
package com.dallevex.nimogameassist.beauty.camera;

import android.content.Context;
import android.hardware.Camera;

public class CameraProxy {

    private Context context;

    private boolean enabled = true;
    private boolean paused = false;
    private boolean released = false;
    private Camera.CameraInfo cameraInfo = new Camera.CameraInfo();

    private long openTime = 0;
    public CameraProxy(Context context) {
        this.context = context;
    }



}
