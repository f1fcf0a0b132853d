package websocket;

import android.content.Context;

import java.nio.ByteBuffer;
import java.nio.channels.NotYetConnectedException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/**
 * One websocket connection to a ws:// or wss:// uri, carried by OkHttp. Its events go to the
 * listener: open, each binary frame, errors and the close. The channel's monitor (login and
 * heartbeat) runs from connect until close.
 */
public class WebSocketClient {

    public interface Listener {
        void onOpen();

        void onMessage(ByteBuffer bytes);

        void onError(Throwable error);

        void onClosed(int code, String reason, boolean remote);
    }

    private static final int NORMAL_CLOSURE = 1000;

    private static final OkHttpClient HTTP = new OkHttpClient.Builder()
            .pingInterval(30, TimeUnit.SECONDS)
            .build();

    private final Context context;
    private final String uri;
    private final Listener listener;
    private final ChannelService monitor;
    private WebSocket socket;
    private volatile boolean open;
    private volatile boolean closedByUs;

    public WebSocketClient(Context context, String uri, Listener listener, ChannelService monitor) {
        this.context = context;
        this.uri = uri;
        this.listener = listener;
        this.monitor = monitor;
    }

    /**
     * Starts the monitor and connects; a uri that is no http(s) or ws(s) address is reported to
     * the listener as an error.
     */
    public synchronized void connect() {
        Request request;
        try {
            request = new Request.Builder().url(uri).build();
        } catch (IllegalArgumentException | NullPointerException e) {
            listener.onError(e);
            return;
        }
        closedByUs = false;
        if (monitor != null) {
            monitor.start();
        }
        socket = HTTP.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                open = true;
                listener.onOpen();
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                listener.onMessage(bytes.asByteBuffer());
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(code, reason);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                open = false;
                listener.onClosed(code, reason, !closedByUs);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                open = false;
                listener.onError(t);
            }
        });
    }

    /**
     * Sends one binary frame; before the connection is open this throws.
     */
    public void send(byte[] message) {
        WebSocket current = socket;
        if (current == null || !open) {
            throw new NotYetConnectedException();
        }
        current.send(ByteString.of(message));
    }

    public boolean isOpen() {
        return open;
    }

    public synchronized void close() {
        closedByUs = true;
        if (monitor != null) {
            monitor.stop();
        }
        if (socket != null) {
            socket.close(NORMAL_CLOSURE, null);
        }
    }
}
