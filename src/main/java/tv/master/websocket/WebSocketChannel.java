/*
 * Runs one shared WebSocket connection for the app: a singleton owns one MasterWebSocketClient and
 * does connect work on its own HandlerThread. While disconnected, outgoing frames wait in a queue
 * capped at twenty, and onOpen flushes that queue in order. Incoming frames are parsed into
 * WebsocketPacket and handed to the IMessageDispatcher. Every close, error or failed send goes
 * through handleDisconnect, which notifies the listeners and tears the client down. The lock on
 * the channel itself guards the client, mPendingLock guards the queue and mStateListenerLock
 * guards the listener list. connect passes mContext to the client and to the network check, so
 * setContext is expected before connect.
 */
package tv.master.websocket;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.duowan.HUYA.CloudGamePacket;
import com.duowan.auk.util.L;
import com.duowan.jce.wup.UniPacket;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;

import java.nio.ByteBuffer;
import java.nio.channels.NotYetConnectedException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedList;

import javax.net.ssl.SSLContext;

public class WebSocketChannel implements MasterWebSocketClient.SocketClientListener {


    private MasterWebSocketClient mSocketClient;

    private static WebSocketChannel sWebSocketChannel = null;


    private static final String TAG = "WebSocketChannel";

    /**
     * Delay in milliseconds that reConnect waits before it posts connect again with the stored uri
     * and monitor.
     */
    private static final int RECONNECT_TIME_INTERVAL = 3000;

    private Object mPendingLock = new Object();

    /**
     * Set true in onOpen and false in handleDisconnect. It decides whether send queues or writes,
     * and whether a drop counts as a lost connection or a failed first connect.
     */
    private boolean mConnected = false;

    private IMessageDispatcher mMessageDispatcher;

    private static int sSequenceId = 0;

    private String mUri;

    private Context mContext;

    private Object mStateListenerLock = new Object();

    /**
     * Frames waiting for the next onOpen, in FIFO order; the oldest are evicted once the count
     * reaches MAX_PENDING_REQUEST_COUNT.
     */
    private LinkedList<byte[]> mPendingList = new LinkedList<>();
    private static final int MAX_PENDING_REQUEST_COUNT = 20;

    private ArrayList<WebSocketStateListener> mStateListeners = new ArrayList<>();

    //开放外部调用的Listener
    private StatusListener webSocketListener;
    /**
     * 是否已经在后台
     */
    private Boolean isInBackstage = false;
    /**
     * Wall-clock millis of the latest setIsInBackstage call, recorded whichever way the state
     * changes.
     */
    private long backstageChangeTimeStamp = 0;
    /**
     * 断点-切换到后台
     */
    private Boolean closeConnectInBackstage = false;

    private IWebSocketStateLMonitor mMonitor = null;

    public HandlerThread mWorkThread;
    private Handler mHandler;

    /**
     * The thread must be started before its looper can back the handler; HandlerThread.getLooper
     * waits until that looper exists.
     */
    private WebSocketChannel() {
        mWorkThread = new HandlerThread("WebSocketChannelThread");
        mWorkThread.start();
        mHandler = new Handler(mWorkThread.getLooper());
        initCheckBlockHandler();
    }
    private void initCheckBlockHandler() {
    }

    /**
     * Synchronized so that concurrent first calls build one instance and one worker thread.
     */
    public synchronized static WebSocketChannel getInstance() {
        if (sWebSocketChannel == null) {
            sWebSocketChannel = new WebSocketChannel();
        }
        return sWebSocketChannel;
    }

    public void setIsInBackstage(Boolean isInBackstage) {
        backstageChangeTimeStamp = System.currentTimeMillis();
        //后台切换到前台，如果在后台关闭了连接，此时需要重新打开
        if (this.isInBackstage && !isInBackstage && closeConnectInBackstage) {
            closeConnectInBackstage = false;
            //重新打开连接
            connect(getInstance().mUri, mMonitor);

        }
        this.isInBackstage = isInBackstage;
    }

    public void setMessageDispatcher(IMessageDispatcher messageDispatcher) {
        this.mMessageDispatcher = messageDispatcher;
    }

    public void setContext(Context context) {
        mContext = context;

    }

    /**
     * An empty uri returns at once, without storing the monitor or posting any work.
     */
    public void connect(final String uri, IWebSocketStateLMonitor monitor) {
        if (TextUtils.isEmpty(uri)) return;
        mMonitor = monitor;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Drops the old client before a new client is built; connect work posted after this
                // one is kept, so a newer connect still runs.
                disconnect();
                // The uri is stored only when the posted work runs, so reconnect paths read the
                // address of the connect that actually started.
                WebSocketChannel.getInstance().mUri = uri;
                Log.i(TAG, " mUri " + WebSocketChannel.getInstance().mUri);
                mSocketClient = new MasterWebSocketClient(mContext, getInstance().mUri, WebSocketChannel.this, mMonitor);
                try {
                    // The network check and the connect call run under the channel lock, so send
                    // and handleDisconnect never see a client that is half set up.
                    synchronized (WebSocketChannel.this) {
                        // Without network, handleDisconnect finds the new client already set, so
                        // it reports the failure and then closes and clears that client.
                        if (!NetworkUtil.isNetworkAvailable(mContext)) {
                            handleDisconnect();
                        } else {
                            //wss 地址先加载默认的 SSLContext
                            if (getInstance().mUri.indexOf("wss") == 0) {
                                try {
                                    SSLContext.getDefault();
                                } catch (NoSuchAlgorithmException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (mSocketClient != null) {
                                mSocketClient.connect();
                            }
                        }
                    }
                } catch (OutOfMemoryError e) {
                    // Whatever the throwable, queued frames are dropped, because the client they
                    // were meant for is being torn down by handleDisconnect.
                    synchronized (mPendingLock) {
                        mPendingList.clear();
                    }
                    handleDisconnect();
                    L.error(TAG, e);
                } catch (Throwable t) {
                    L.error(TAG, t);
                    synchronized (mPendingLock) {
                        mPendingList.clear();
                    }
                    handleDisconnect();
                }
            }
        });
    }

    /**
     * Closes and forgets the client. Called off the worker thread, removeCallbacksAndMessages(null)
     * also cancels any queued connect or reconnect there.
     */
    public void disconnect() {
        if (mSocketClient != null) {
            // Checked again under the lock, so the close cannot interleave with a send or connect
            // on the same client.
            synchronized (this) {
                if (mSocketClient != null) {
                    mSocketClient.close();
                }
            }
        }
        if (Looper.myLooper() != mHandler.getLooper())
            mHandler.removeCallbacksAndMessages(null);
        mSocketClient = null;
    }

    /**
     * The mConnected check and the write take different locks. A null client drops the frame
     * silently, and any exception from the write ends the connection through handleDisconnect.
     */
    private void send(byte[] request) {
        synchronized (mPendingLock) {
            if (!mConnected) {
                while (mPendingList.size() >= MAX_PENDING_REQUEST_COUNT) mPendingList.removeFirst();
                mPendingList.addLast(request);
                return;
            }
        }
        try {
            synchronized (this) {
                if (mSocketClient != null) {
                    mSocketClient.send(request);
                }
            }
        } catch (NotYetConnectedException exception) {
            exception.printStackTrace();
            handleDisconnect();
        } catch (Throwable e) {
            e.printStackTrace();
            handleDisconnect();
        }
    }

    public void sendTubeRequest(WebsocketPacket packet) {
        send(packet.getByteBuffer().array());
    }


    /**
     * The serialized jceStruct becomes CloudGamePacket.packetBytes, left unset when jceStruct is
     * null. That whole packet, with cmd as sCommand, then becomes the length-prefixed payload of a
     * WebsocketPacket.
     */
    public void sendTubeRequest(JceStruct jceStruct, String cmd) {

        WebsocketPacket packet = new WebsocketPacket();
        CloudGamePacket cloudGamePacket = new CloudGamePacket();
        cloudGamePacket.sCommand = cmd;
        if (jceStruct != null) {
            JceOutputStream outputStream = new JceOutputStream(0);
            jceStruct.writeTo(outputStream);
            cloudGamePacket.packetBytes = outputStream.toByteArray();
        }
        JceOutputStream outputStream = new JceOutputStream(0);
        cloudGamePacket.writeTo(outputStream);
        packet.data = outputStream.toByteArray();
        send(packet.getByteBuffer().array());
    }


    public void addWebSocketStateListener(WebSocketStateListener listener) {
        synchronized (mStateListenerLock) {
            // The contains check keeps a listener from being registered twice, so it gets each
            // event only once.
            if (!mStateListeners.contains(listener))
                mStateListeners.add(listener);
        }
    }

    public void removeWebSocketStateListener(WebSocketStateListener listener) {
        synchronized (mStateListenerLock) {
            mStateListeners.remove(listener);
        }
    }

    @Override
    public void onOpen() {
        Log.i(TAG, "WebSocketChannel connected.");
        // Set before the flush below, so each re-sent frame goes straight to the client instead of
        // returning to the queue.
        mConnected = true;
        synchronized (mStateListenerLock) {
            for (WebSocketStateListener listener : mStateListeners) {
                listener.onWebSocketConnected();
            }
        }
        //通知使用方连接成功
        if (webSocketListener != null) {
            webSocketListener.onWebSocketConnected();
        }
        synchronized (mPendingLock) {
            // The copy is taken before the queue is cleared, so the frames go out once, in the
            // order they were queued.
            ArrayList<byte[]> pending = new ArrayList<>(mPendingList);
            mPendingList.clear();
            for (byte[] request : pending) {
                send(request);
            }
        }
    }

    @Override
    public void onMessage(ByteBuffer buffer) {
        WebsocketPacket webSocketTubeResponse = new WebsocketPacket();
        webSocketTubeResponse.readFrom(buffer);
        if (this.mMessageDispatcher != null) {
            mMessageDispatcher.dispatchMessage(webSocketTubeResponse);
        }
    }

    /**
     * Calls onWebSecketInitCompleted on every registered listener, under the listener lock.
     */
    public void checkNotifyInitCompleted() {
        synchronized (mStateListenerLock) {
            for (WebSocketStateListener listener : mStateListeners) {
                listener.onWebSecketInitCompleted();
            }
        }
    }

    private void reConnect() {
        // Runs on the worker thread after RECONNECT_TIME_INTERVAL and reuses the last uri and
        // monitor.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "WebSocketChannel reConnect. ");
                connect(getInstance().mUri, mMonitor);
            }
        }, RECONNECT_TIME_INTERVAL);
    }

    /**
     * A null client means teardown has already happened, so a close that follows an error or a
     * failed send notifies nobody twice. A connection that was open reports a disconnect to all
     * listeners. One that never opened only calls onWebSocketFirstDisConnected on the status
     * listener.
     */
    private synchronized void handleDisconnect() {
        if (mSocketClient == null) {
            Log.i(TAG, "WebSocketChannel handleDisconnect.mSocketClient为空表示正在重连过程中");
            return;
        }
        Log.i(TAG, "WebSocketChannel handleDisconnect. ");

        if (mConnected) {
            synchronized (mStateListenerLock) {
                for (WebSocketStateListener listener : mStateListeners) {
                    listener.onWebSocketDisconnected();
                }
            }
            //通知使用方连接断开
            if (webSocketListener != null) {
                webSocketListener.onWebSocketDisConnected();
            }
        } else {
            if (webSocketListener != null) {//初次连接失败的回调
                webSocketListener.onWebSocketFirstDisConnected();
            }
        }
        mConnected = false;
        // Clears the client, which arms the null-client check above for later calls.
        disconnect();
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        Log.i(TAG, "WebSocketChannel closed. Reason:" + reason);
        // Remote and local closes are handled the same way, and the code and remote flag are only
        // available here, not acted on.
        handleDisconnect();
    }

    @Override
    public void onError(Throwable t) {
        // Both the throwable and its message are checked for null before logging; teardown happens
        // either way.
        if (t != null && t.getMessage() != null) {
            Log.i(TAG, "WebSocketChannel closed. Error:" + t.getMessage());
        }
        handleDisconnect();
    }

    private synchronized int getNextSequenceId() {
        return sSequenceId++;
    }

    /**
     * There is only one status listener, so setting a new one replaces the previous one.
     */
    public void setWebSocketStatusListener(StatusListener listener) {
        this.webSocketListener = listener;
    }

    public interface WupResponseListener {
        void onResponse(UniPacket uniPacket);
    }
}
