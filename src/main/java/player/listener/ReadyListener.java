/*
 * Single callback, onReady, that takes no arguments and returns nothing.
 */
package player.listener;

public interface ReadyListener {

    void onReady();
}
