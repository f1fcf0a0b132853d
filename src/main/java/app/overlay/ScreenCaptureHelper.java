/*
 * Opens the system screen-capture consent screen. Its result returns to the activity's
 * onActivityResult under request code 10001, and a failed launch is only printed.
 */
package app.overlay;

import android.app.Activity;

import app.capture.CapturePushManager;

public class ScreenCaptureHelper {
        public static void requestScreenCapture(Activity activity) {
        try {
           activity.startActivityForResult(CapturePushManager.getInstance().getProjectionManager().createScreenCaptureIntent(), 10001);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
