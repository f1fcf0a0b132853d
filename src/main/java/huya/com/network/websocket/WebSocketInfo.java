/*
 * Carries one WebSocket event through the Rx stream: a status code, the socket it came from, and
 * the URL plus a text or binary payload where the chosen constructor sets them.
 */
package huya.com.network.websocket;

import okhttp3.WebSocket;

import okio.ByteString;

public class WebSocketInfo {

    public static final int STATUS_CLOSED = 0x02;
    public static final int STATUS_FAILED = 0x03;
    public static final int STATUS_MESSAGE = 0x05;
    public static final int STATUS_OPENED = 0x01;
    public static final int STATUS_OPENING = 0x04;

    public ByteString byteString;
    /**
     * Every constructor overwrites this default, so OPENING appears only if a caller passes it.
     */
    public int status = STATUS_OPENING;
    public String text;
    public String url;
    private WebSocket mWebSocket;

    public WebSocketInfo(WebSocket webSocket, int status) {
        mWebSocket = webSocket;
        this.status = status;
    }

    public WebSocketInfo(WebSocket webSocket, String url, ByteString byteString, int status) {
        this.mWebSocket = webSocket;
        this.url = url;
        this.byteString = byteString;
        this.status = status;
    }

    /**
     * Text and binary messages use separate constructors, and the fields that the chosen
     * constructor does not set stay null.
     */
    public WebSocketInfo(WebSocket webSocket, String url, String text, int status) {
        this.mWebSocket = webSocket;
        this.url = url;
        this.text = text;
        this.status = status;
    }

    public WebSocketInfo(WebSocket webSocket, String url, int status) {
        this.mWebSocket = webSocket;
        this.url = url;
        this.status = status;
    }

    public int getStatus() {
        return this.status;
    }

    public WebSocket getWebSocket() {
        return this.mWebSocket;
    }
}
