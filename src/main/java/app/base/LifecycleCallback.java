/*
 * Abstract pair of hooks that subclasses implement to react to a start and a stop.
 */
package app.base;

public abstract class LifecycleCallback {
    public abstract void onStart();

    public abstract void onStop();
}
