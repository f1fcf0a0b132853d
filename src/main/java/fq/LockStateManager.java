package fq;

/**
 * Whether the user has locked the page's rotation; while locked, sensor turns do not rotate it.
 * ScreenOrientationHelper reads it. No page of the tree offers the user that lock (and no page
 * hands itself to ScreenOrientationHelper), so no file can set it and the rotation is never
 * locked.
 */
public class LockStateManager {

    private static final LockStateManager instance = new LockStateManager();

    public static LockStateManager getInstance() {
        return instance;
    }

    public boolean isLocked() {
        return false;
    }
}
