/*
 * Callback base with empty defaults, so subclasses override only the events they need.
 */
package websocket;

public class WebSocketCallback {
    /**
     * 参数错误
     */
    public static final int ERROR_CODE_PARAMETER = 1;
    /**
     * 内部错误
     */
    public static final int ERROR_CODE_INTERNAL = 2;

    public void onWebSocketConnected(){

    }

    /**
     * WebSocketChannel calls this when a link that had opened drops; a failure before any open
     * calls onWebSocketFirstDisConnected instead.
     */
    public void onWebSocketDisConnected(){

    }

    //首次连接失败
    public void onWebSocketFirstDisConnected(){

    }

    public void onWebSocketError(int errorCode) {

    }
}
