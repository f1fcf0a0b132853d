/*
 * A readiness query plus seekTo taking milliseconds; both return booleans.
 */
package player.listener;

public interface TimelineControl {

    boolean isReady();

    boolean seekTo(long timeMillis);
}
