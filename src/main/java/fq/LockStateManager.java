package fq;

/**
 * Whether the user has locked the page's rotation; while locked, sensor turns do not rotate it.
 */
public class LockStateManager {

    private static final LockStateManager instance = new LockStateManager();

    private volatile boolean locked;

    public static LockStateManager getInstance() {
        return instance;
    }

    public boolean isLocked() {
        return locked;
    }
}
