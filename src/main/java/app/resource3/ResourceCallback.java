/*
 * Callbacks reporting whether a resource download completed or failed.
 */
package app.resource3;

public interface ResourceCallback {
    void onCompleted();
    void onFailure();
}
