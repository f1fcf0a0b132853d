/*
 * Keeps one process-wide WebSocket link, runs connects on its own handler thread and relays the
 * client's events. connect posts a task that closes any old client, builds a WebSocketClient with
 * this object as its listener and connects it if the network is up; the client then reports back
 * through onOpen, onMessage, onError and onClosed. Outgoing frames go through sendOrQueue, which
 * holds them while disconnected and flushes them in onOpen. The pending queue sits under
 * pendingLock, the listener list under listenersLock, and the instance monitor guards the client
 * while it sends, connects or closes.
 */
package websocket;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import com.duowan.auk.util.L;

import app.common.ConfigManager;
import com.duowan.jce.wup.UniPacket;

import java.nio.ByteBuffer;
import java.nio.channels.NotYetConnectedException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedList;

import javax.net.ssl.SSLContext;

public class WebSocketChannel implements WebSocketClient.Listener {
    public interface UniPacketCallback {
        void onPacket(UniPacket packet);
    }

    /**
     * Set in onOpen and cleared in handleDisconnect; it decides whether sendOrQueue sends or
     * queues, and which disconnect callback fires.
     */
    private boolean connected = false;
    private WebSocketClient channel;

    private WebSocketCallback listener;

    private Object pendingLock = new Object();
    private Object listenersLock = new Object();

    /**
     * Encoded frames held while disconnected, oldest first.
     */
    private LinkedList<byte[]> pendingMessages = new LinkedList();
    private ArrayList<ConnectionListener> connectionListeners = new ArrayList();

    private MessageListener messageListener;

    private String uri;

    private Boolean falseFlag = Boolean.FALSE;

    private long lastActivity = 0;
    private Boolean lastFlag = falseFlag;


    private static WebSocketChannel instance;

    private ChannelService callback = null;



    /**
     * Synchronized on the class, so concurrent first calls build only one channel and one handler
     * thread.
     */
    public synchronized static WebSocketChannel getInstance() {

        if (instance == null) {
            instance = new WebSocketChannel();
        }

        return instance;
    }


    public HandlerThread thread;
    private Handler handler;

    private WebSocketChannel() {
        thread = new HandlerThread("WebSocketChannelThread");
        thread.start();//创建一个HandlerThread并启动它
        handler = new Handler(thread.getLooper());//使用HandlerThread的looper对象创建Handler
        init();
    }


    // Queues at most 20 messages while disconnected, dropping the oldest.
    private void sendOrQueue(byte[] message) {
        synchronized (this.pendingLock) {
            if (!this.connected) {
                // With 20 queued, a 21st message removes the first, leaving 20.
                while (this.pendingMessages.size() >= 20) {
                    this.pendingMessages.removeFirst();
                }

                this.pendingMessages.addLast(message);
                return;
            }
        }

        // The send runs outside pendingLock but under the instance monitor, which closeChannel
        // takes before closing, so a client is not closed mid-send.
        try {
            synchronized (this) {
                if (this.channel != null)
                    this.channel.send(message);
            }
        } catch (NotYetConnectedException e) {
            e.printStackTrace();
            this.handleDisconnect();
        } catch (Throwable e) {
            e.printStackTrace();
            this.handleDisconnect();
        }
    }



    /**
     * Does nothing when there is no client. A link that had opened notifies every
     * ConnectionListener and then onWebSocketDisConnected; one that never opened only gets
     * onWebSocketFirstDisConnected. It then clears connected and closes the client.
     */
    private synchronized void handleDisconnect() {
        if (channel == null) {
            return;
        }

        if (connected) {
            synchronized (this.listenersLock) {
                for (ConnectionListener connectionListener : connectionListeners) {
                    connectionListener.onWebSocketDisconnected();
                }
            }
            if (this.listener != null) {
                this.listener.onWebSocketDisConnected();
            }
        } else {
            if (this.listener != null) {
                this.listener.onWebSocketFirstDisConnected();
            }
        }

        this.connected = false;
        this.closeChannel();
    }

    @Override
    public void onClosed(int code, String reason, boolean remote) {
        String closeReason = "WebSocketChannel closed. Reason:" + reason;
        this.handleDisconnect();
    }

    @Override
    public void onMessage(ByteBuffer bytes) {
        Packet packet = new Packet();
        packet.readFrom(bytes);
        if (null != this.messageListener) {
            this.messageListener.dispatchMessage(packet);
        }
    }

    @Override
    public void onError(Throwable error) {

        if (null != error && null != error.getMessage()) {
            String closeReason = "WebSocketChannel closed. Error:" + error.getMessage();

        }

        this.handleDisconnect();
    }

    @Override
    public void onOpen() {
        // Set before the callbacks run, so a listener that sends from them sends directly instead
        // of queueing.
        this.connected = true;
        synchronized (this.listenersLock) {
            for (ConnectionListener connectionListener : connectionListeners) {
                connectionListener.onWebSocketConnected();
            }
        }
        if (this.listener != null) {
            this.listener.onWebSocketConnected();
        }

        synchronized (this.pendingLock) {
            // Iterating a copy avoids a ConcurrentModificationException when a failed send drops
            // the link and sendOrQueue re-adds to the queue; clear then empties it.
            for (byte[] message : new ArrayList<byte[]>(pendingMessages)) {
                this.sendOrQueue(message);
            }

            this.pendingMessages.clear();
        }
    }

    public void addConnectionListener(ConnectionListener connectionListener) {
        synchronized (this.listenersLock) {
            // A listener already present (by equals) is not added twice, so it gets one callback
            // per event.
            if (!this.connectionListeners.contains(connectionListener)) {
                this.connectionListeners.add(connectionListener);
            }

        }
    }

    public void notifyInitCompleted() {
        synchronized (this.listenersLock) {
            for (ConnectionListener connectionListener : connectionListeners) {
                connectionListener.onWebSecketInitCompleted();
            }
        }
    }

    // Connects on the channel's handler thread.
    public void connect(final String uri, ChannelService callback) {
        // A null or empty uri is ignored without any callback.
        if (TextUtils.isEmpty(uri))
            return;
        this.callback = callback;

        handler.post(new Runnable() {
            @Override
            public void run() {
                // This runs on the handler thread, so the posted-task purge in closeChannel is
                // skipped, and each connect task closes whatever client the one before it built.
                closeChannel();


                WebSocketChannel.getInstance().uri = uri;
                String mUri = " mUri " + WebSocketChannel.getInstance().uri;

                WebSocketChannel.this.channel = new WebSocketClient(WebSocketChannel.this.context,WebSocketChannel.getInstance().uri, WebSocketChannel.this, WebSocketChannel.this.callback);

                try {
                    synchronized (WebSocketChannel.this) {
                        // With no network the fresh client is never connected; handleDisconnect
                        // reports a first or later disconnect according to connected, then closes
                        // it.
                        if (!ConfigManager.isNetworkAvailable(WebSocketChannel.this.context)) {
                            WebSocketChannel.this.handleDisconnect();
                        } else {
                            // For a wss uri, SSLContext.getDefault is called first; a
                            // NoSuchAlgorithmException is only printed and the connect still
                            // proceeds.
                            if (WebSocketChannel.getInstance().uri.indexOf("wss") == 0) {
                                try {
                                    SSLContext.getDefault();
                                } catch (NoSuchAlgorithmException e) {
                                    e.printStackTrace();
                                }

                            }

                            if (WebSocketChannel.this.channel != null) {
                                WebSocketChannel.this.channel.connect();
                            }
                        }
                    }
                } catch (OutOfMemoryError error) {

                    synchronized (pendingLock) {
                        pendingMessages.clear();
                    }
                    WebSocketChannel.this.handleDisconnect();

                    L.error("WebSocketChannel",error);
                } catch (Throwable error) {
                    L.error("WebSocketChannel",error);

                    synchronized (pendingLock) {
                        pendingMessages.clear();
                    }
                    WebSocketChannel.this.handleDisconnect();
                }

            }
        });
    }

    /**
     * Closes the client under the send lock, cancels all work posted to the handler thread when
     * called from another thread, and drops the reference.
     */
    public void closeChannel(){

        // The unlocked check skips the monitor when there is no client; the check under the lock
        // keeps a concurrent close from calling close on null.
        if (this.channel != null) {
            synchronized (this) {
                if (this.channel != null) {
                    this.channel.close();
                }
            }
        }

        // Called off the handler thread, this also cancels a connect task that has been posted but
        // has not yet run.
        if (Looper.myLooper() != handler.getLooper())
            handler.removeCallbacksAndMessages(null);



        // Once this is null, handleDisconnect returns without callbacks until a connect task
        // builds a new client.
        this.channel = null;
    }
    private Context context;

    public void removeConnectionListener(ConnectionListener connectionListener) {
        synchronized (this.listenersLock) {
            this.connectionListeners.remove(connectionListener);
        }
    }

    public void send(Packet packet) {
        // toBuffer allocates exactly size() bytes, so the backing array is just the frame; a
        // 10-byte payload sends 14 bytes.
        this.sendOrQueue(packet.toBuffer().array());
    }

    public void setContext(Context context) {
        // The connect task reads this when it runs, passing it to WebSocketClient and to the
        // network check.
        this.context = context;
    }

    public void setMessageListener(MessageListener messageListener) {
        // Only one message listener is kept; a new one replaces the old.
        this.messageListener = messageListener;
    }

    public void setListener(WebSocketCallback listener) {
        // Only one WebSocketCallback is kept; a new one replaces the old.
        this.listener = listener;
    }

    private void init() {

    }


}
