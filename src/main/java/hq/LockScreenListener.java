package hq;

/**
 * Shows and hides the rotation-lock hint of a page.
 */
public interface LockScreenListener {

    void showLockScreen(int sensorOrientation, int displayOrientation);

    void hideLockScreen();
}
