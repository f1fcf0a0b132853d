/*
 * Abstract WebSocket state listener that adds start and stop lifecycle hooks for a monitor.
 */
package tv.master.websocket;

public abstract class IWebSocketStateLMonitor implements WebSocketStateListener {
    public abstract void start();

    public abstract void stop();
}
