package hq;

/**
 * Lifecycle of an orientation helper, called by its page.
 */
public abstract class OrientationBase {

    public abstract void onStart();

    public abstract void onResume();

    public abstract void onPause();

    public abstract void resetData();
}
