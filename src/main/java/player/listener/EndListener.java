/*
 * Single callback, onEnd, that takes no arguments and returns nothing.
 */
package player.listener;

public interface EndListener {

    void onEnd();
}
