/*
 * Receives each Packet that WebSocketChannel decodes from an incoming frame.
 */
package websocket;

public interface MessageListener {
    void dispatchMessage(Packet packet);
}
