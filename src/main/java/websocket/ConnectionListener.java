/*
 * Connection events that WebSocketChannel fans out to every registered listener.
 */
package websocket;

public interface ConnectionListener {
    void onWebSecketInitCompleted();

    void onWebSocketConnected();

    void onWebSocketDisconnected();
}
