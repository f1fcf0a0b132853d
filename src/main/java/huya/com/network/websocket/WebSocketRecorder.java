/*
 * Keeps two URL-keyed tables, one for the cached event streams and one for the currently open
 * sockets, which the factory reads and updates from different threads.
 */
package huya.com.network.websocket;

import io.reactivex.Observable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.WebSocket;

public class WebSocketRecorder {
    private Map<String, Observable<WebSocketInfo>> mObservableMap;
    private Map<String, WebSocket> mWebSocketMap;

    public WebSocketRecorder() {
        // ConcurrentHashMap tolerates concurrent access but rejects null keys and values, so a
        // null URL or socket throws NullPointerException.
        this.mObservableMap = new ConcurrentHashMap<>();
        this.mWebSocketMap = new ConcurrentHashMap<>();
    }

    public void addSocket(String url, WebSocket webSocket) {
        this.mWebSocketMap.put(url, webSocket);
    }

    public void addWebSocketObservable(String url, Observable<WebSocketInfo> observable) {
        this.mObservableMap.put(url, observable);
    }

    public void clearAll() {
        this.mObservableMap.clear();
        this.mWebSocketMap.clear();
    }

    /**
     * Returns null when the URL has no entry, and the factory treats that as the cue to build a
     * new stream.
     */
    public Observable<WebSocketInfo> getObservable(String url) {
        if (this.mObservableMap.containsKey(url)) {
            return this.mObservableMap.get(url);
        }
        return null;
    }

    public WebSocket getWebSocket(String url) {
        if (this.mWebSocketMap.containsKey(url)) {
            return this.mWebSocketMap.get(url);
        }
        return null;
    }

    public void removeWebSocket(String url) {
        if (this.mWebSocketMap.containsKey(url)) {
            this.mWebSocketMap.remove(url);
        }
    }

    public void removeWebSocketObservable(String url) {
        if (this.mObservableMap.containsKey(url)) {
            this.mObservableMap.remove(url);
        }
    }
}
