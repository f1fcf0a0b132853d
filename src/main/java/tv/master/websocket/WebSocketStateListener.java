/*
 * Callback contract that WebSocketChannel calls when a connection opens, when an open connection
 * drops, and from checkNotifyInitCompleted.
 */
package tv.master.websocket;

public interface WebSocketStateListener {

    void onWebSocketConnected();

    void onWebSocketDisconnected();

    void onWebSecketInitCompleted();
}
