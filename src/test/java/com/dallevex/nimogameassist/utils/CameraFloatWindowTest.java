/*
 * Sets the preview fps ranges that camera 0 offers, opens the default camera through
 * CameraLiveHelper and records the range it chose. It then builds a CameraFloatWindow and fires
 * the window's private orientation listener with a 90 degree turn. The range must be 20000..20000
 * before the turn and unchanged after it.
 */
package com.dallevex.nimogameassist.utils;

import static org.junit.Assert.assertArrayEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.hardware.Camera;
import android.view.OrientationEventListener;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

import capture.CameraLiveHelper;

/**
 * The camera's float window, on a turn of the phone, keeps the preview's frame rate.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CameraFloatWindowTest {

    @Test
    public void aTurnKeepsThePreviewFrameRate() {
        // a phone camera that offers 5 and 20 frames a second
        Camera phoneCamera = Camera.open(0);
        // The values are fps times 1000; the camera is released before the helper opens it.
        phoneCamera.getParameters().set("preview-fps-range-values", "(5000,5000),(20000,20000)");
        phoneCamera.release();
        CameraLiveHelper.getInstance().openDefault(false, 0);
        int[] opened = new int[2];
        CameraLiveHelper.getInstance().mCamera.getParameters().getPreviewFpsRange(opened);

        // Overlay drawing is allowed before the float window is built.
        ShadowSettings.setCanDrawOverlays(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CameraFloatWindow window = new CameraFloatWindow(activity, activity,
                (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE), null);
        try {
            // The listener is private, so it is read by reflection and called directly instead of
            // waiting for sensor events.
            OrientationEventListener turns = ReflectionHelpers.getField(window, "orientationListener");
            turns.onOrientationChanged(90);

            int[] now = new int[2];
            CameraLiveHelper.getInstance().mCamera.getParameters().getPreviewFpsRange(now);
            // On open, the helper picked the higher of the two offered ranges.
            assertArrayEquals(new int[]{20000, 20000}, opened);
            assertArrayEquals(opened, now);
        } finally {
            // Destroying the window and releasing the helper's camera run even on failure, so the
            // next test finds no open camera.
            window.destroy();
            CameraLiveHelper.getInstance().release();
        }
    }
}
