/*
 * Drives one WebSocket connection from a Looper thread: callers post MSG_CONNECT, MSG_RECONNECT,
 * MSG_SEND, MSG_DISCONNECT or MSG_DESTROY, and handleMessage routes each one to the matching
 * private step. Packets sent while not connected wait in a bounded queue, which onOpen flushes
 * once the MasterWebSocketClient reports the link is up. Socket callbacks route incoming frames
 * through onMessage to the dispatcher, and close and error events through handleDisconnect, which
 * notifies listeners and tears the socket down. onError also schedules a delayed reconnect using
 * the saved URI and monitor. mLock guards listeners and callbacks, mPendingLock guards the queue,
 * and the handler itself guards the socket client.
 */
package tv.master.websocket.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.duowan.auk.util.L;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.nio.channels.NotYetConnectedException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedList;

import javax.net.ssl.SSLContext;

import tv.master.websocket.IMessageDispatcher;
import tv.master.websocket.IWebSocketStateLMonitor;
import tv.master.websocket.MasterWebSocketClient;
import tv.master.websocket.NetworkUtil;
import tv.master.websocket.StatusListener;
import tv.master.websocket.WebSocketStateListener;
import tv.master.websocket.WebsocketPacket;

public class WebSocketHandler extends Handler implements MasterWebSocketClient.SocketClientListener
{
    public static final String TAG = "WebSocketHandler";
    /**
     * Retries are allowed while the count is at most this value, so onError schedules up to four
     * reconnects in a row (counts 0, 1, 2 and 3) before stopping until onOpen resets the count.
     */
    private static final int MAX_RETRY_COUNT = 3;
    public static final int MSG_CONNECT = 1;
    public static final int MSG_SEND = 2;
    public static final int MSG_DISCONNECT = 3;
    public static final int MSG_RECONNECT = 4;
    public static final int MSG_DESTROY = 5;

    /**
     * Cap on packets queued while disconnected; send drops the oldest one to make room for a new
     * one.
     */
    private static final int MAX_PENDING_REQUEST_COUNT = 20;
    private static final int RECONNECT_TIME_INTERVAL = 3000;
    /**
     * Held weakly so the handler does not keep the wrapper alive; it is used only to release the
     * thread after MSG_DESTROY.
     */
    private WeakReference<WebSocketClient> mWrapper;

    private IMessageDispatcher mMessageDispatcher; //业务模块用来回调结果

    //websocket连接状态的监听器，业务模块用来监听，比如发送注册命令收发的操作
    private StatusListener webSocketListener;
    private final Object mPendingLock = new Object();
    private final Object mLock = new Object();
    private boolean mConnected = false;  //是否连接上
    private MasterWebSocketClient mSocketClient;  //底层socket
    /**
     * Together with mUri, this keeps the last connect target so onError can rebuild the same
     * connection; destroy nulls both, and that stops further reconnects.
     */
    private IWebSocketStateLMonitor mMonitor = null;
    private LinkedList<byte[]> mPendingList = new LinkedList<byte[]>();
    private ArrayList<WebSocketStateListener> mStateListeners = new ArrayList<WebSocketStateListener>();
    /**
     * Counts consecutive reconnects scheduled by onError; only onOpen resets it to zero.
     */
    private int mRetryCount = 0;
    private Context mContext;
    /**
     * disconnect sets this flag and handleConnect clears it; onError reads it to tell a deliberate
     * close from a failure.
     */
    private boolean mIsSocketClose = false; //标识socket是否已被主动关闭
    private String mUri;


    /**
     * The looper passed here decides which thread runs every command posted to handleMessage.
     */
    WebSocketHandler(Context context, Looper loop, WebSocketClient wrapper)
    {
        super(loop);
        mWrapper = new WeakReference<WebSocketClient>(wrapper);
        mContext = context;
    }

    public void setWebSocketStatusListener(StatusListener webSocketStatusListener)
    {
        synchronized (mLock)
        {
            this.webSocketListener = webSocketStatusListener;
        }
    }

    public void setMessageDispatcher(IMessageDispatcher dispatcher)
    {
        synchronized (mLock)
        {
            mMessageDispatcher = dispatcher;
        }
    }

    public void addWebSocketStateListener(WebSocketStateListener listener)
    {
        synchronized (mLock)
        {
            // Duplicate listeners are ignored, and after destroy the list is null, so registering
            // does nothing.
            if (mStateListeners != null && !mStateListeners.contains(listener))
            {
                mStateListeners.add(listener);
            }
        }
    }

    public void removeWebSocketStateListener(WebSocketStateListener listener)
    {
        synchronized (mLock)
        {
            if (mStateListeners != null)
            {
                mStateListeners.remove(listener);
            }
        }
    }

    /**
     * 通知ws状态机初始化完成
     */
    public void checkNotifyInitCompleted()
    {
        synchronized (mLock)
        {
            for (WebSocketStateListener listener : mStateListeners)
            {
                listener.onWebSecketInitCompleted();
            }
        }
    }

    @Override
    public void handleMessage(Message msg)
    {
        switch (msg.what)
        {
            case MSG_CONNECT:
            case MSG_RECONNECT:
                // Both connect and reconnect carry an Object[] holding the URI string and then the
                // monitor, which is the same shape onError builds; a message with no payload is
                // ignored.
                Object[] conn = (Object[]) msg.obj;
                if(null != conn) {
                    handleConnect((String) conn[0], (IWebSocketStateLMonitor) conn[1]);
                }
                break;
            case MSG_DISCONNECT:
                disconnect();
                break;
            case MSG_SEND:
                // MSG_SEND carries the raw packet bytes.
                send((byte[]) msg.obj);
                break;
            case MSG_DESTROY:
                destroy();
                // The wrapper may already have been collected, in which case only the local state
                // is cleared.
                if (mWrapper != null && mWrapper.get() != null)
                {
                    mWrapper.get().releaseThread();
                }
                break;
            default:
                break;
        }
    }

    private void destroy()
    {
        // Setting the queue to null makes later send calls discard packets instead of queueing
        // them.
        synchronized (mPendingLock)
        {
            if (mPendingList != null)
            {
                mPendingList.clear();
                mPendingList = null;
            }
        }
        synchronized (mLock)
        {
            if (mMessageDispatcher != null)
            {
                mMessageDispatcher = null;
            }
            if (mStateListeners != null)
            {
                mStateListeners.clear();
                mStateListeners = null;
            }
            if (webSocketListener != null)
            {
                webSocketListener = null;
            }
            mMonitor = null;
            mUri = null;
        }
    }

    /**
     * 连接ws服务器
     * @param uri
     * @param monitor
     */
    private void handleConnect(String uri, IWebSocketStateLMonitor monitor)
    {
        // A newer connect already queued replaces this one; disconnect() below would drop it.
        if (hasMessages(MSG_CONNECT))
        {
            return;
        }
        // 关闭旧Socket,并且将底层socket置为null
        disconnect();
        mIsSocketClose = false; //重置主动关闭标识
        mMonitor = monitor;
        mUri = uri;
        L.info(TAG, "handleConnect mUri " + mUri);
        // The handler itself is passed as the SocketClientListener, so the new client's open,
        // message, close and error events come back to the callbacks in this class.
        mSocketClient = new MasterWebSocketClient(mContext, mUri, this, mMonitor); //创建socket
        try
        {
            //这里同步操作处于连接状态的底层socket
            synchronized (this) {
                // With no network, the freshly created client is torn down at once through
                // handleDisconnect, which also notifies the status listener, and no connection is
                // attempted.
                if (!NetworkUtil.isNetworkAvailable(mContext)) {
                    handleDisconnect();
                } else {
                    // An indexOf result of zero means the URI starts with wss; the probe only logs
                    // a missing SSL context, and the connect goes ahead either way.
                    if (mUri.indexOf("wss") == 0) {
                        try {
                            SSLContext.getDefault(); //试验下是否支持wss
                        } catch (NoSuchAlgorithmException e) {
                            e.printStackTrace();
                        }
                    }
                    if (mSocketClient != null) {
                        mSocketClient.connect(); //连接ws服务器
                    }
                }
            }
        }
        catch (OutOfMemoryError e)
        {
            synchronized (mPendingLock)
            {
                mPendingList.clear();
            }
            handleDisconnect();
            L.error(TAG, e);
        }
        catch (Throwable e)
        {
            L.error(TAG, e);
            synchronized (mPendingLock)
            {
                mPendingList.clear();
            }
            handleDisconnect();
        }
    }

    public void disconnect()
    {
        // The flag is raised before closing, so the close and error callbacks this triggers can be
        // recognised as deliberate.
        mIsSocketClose = true;
        synchronized (mLock) {
            //清空状态监听器
            if (mStateListeners != null)
            {
                mStateListeners.clear();
            }
        }
        synchronized (mPendingLock) {
            if (mPendingList != null) {
                mPendingList.clear();
            }
        }
        // The client is checked again under the handler lock, which also guards connect and send,
        // so it is not closed while another thread is using it.
        if (mSocketClient != null) {
            synchronized (this) {
                if (mSocketClient != null) {
                    mSocketClient.close(); //关闭底层socket
                }
            }
        }
        // This also cancels any delayed reconnect that onError has scheduled.
        removeCallbacksAndMessages(null); //移除所有待处理的消息
        mSocketClient = null;
    }

    private void send(byte[] packet)
    {
        synchronized (mPendingLock)
        {
            // While not connected, the packet is queued. For example, with 20 packets already
            // waiting, the oldest is removed and the new one is appended, so the queue stays at
            // 20. After destroy the queue is null and the packet is discarded.
            if (!mConnected)
            {
                if (mPendingList != null)
                {
                    while (mPendingList.size() >= MAX_PENDING_REQUEST_COUNT)
                    {
                        mPendingList.removeFirst();
                    }
                    mPendingList.addLast(packet);
                }
                return;
            }
        }
        try
        {
            // The send runs under the handler lock so the client cannot be closed during the send;
            // if the client is already null, the packet is dropped.
            synchronized (this) {
                if (mSocketClient != null) {
                    mSocketClient.send(packet);
                }
            }
        }
        catch (NotYetConnectedException e) {
            e.printStackTrace();
            handleDisconnect();
        }
        catch (Throwable e) {
            e.printStackTrace();
            handleDisconnect();
        }
    }

    /**
     * 连接断开后的操作
     */
    private void handleDisconnect() {
        // A null client means disconnect has already run, so a second close or error event sends
        // no further notifications.
        if (mSocketClient == null) {
            Log.i(TAG, "WebSocketHandler handleDisconnect.mSocketClient为空表示正在重连过程中");
        } else {
            Log.i(TAG, "WebSocketHandler handleDisconnect. ");
            if (mConnected) { //如果还处于连接成功的状态，需要在这里首先调用业务类及ws管理类的相关方法
                synchronized (mLock) {
                    if (mStateListeners != null) {
                       for (WebSocketStateListener state : mStateListeners) {
                           state.onWebSocketDisconnected();
                       }
                    }
                    if (webSocketListener != null) {
                        webSocketListener.onWebSocketDisConnected();
                    }
                }
            } else { //连接失败的时候需要如此操作
                synchronized (mLock) {
                    if (webSocketListener != null) {
                        webSocketListener.onWebSocketFirstDisConnected();
                    }
                }
            }
            // disconnect empties the state listeners and the pending queue, so it must run after
            // the notifications above.
            disconnect();
            mConnected = false;
        }
    }

    @Override
    public void onOpen()
    {
        Log.i(TAG, "WebSocketHandler connected.");
        // Must be set before the flush below. With it set, send() writes to the socket instead of
        // queueing the packet again.
        mConnected = true;
        // A successful open restores the full retry budget for later errors.
        mRetryCount = 0;
        synchronized (mLock)
        {
            if (mStateListeners != null)
            {
                for (WebSocketStateListener listener : mStateListeners)
                {
                    listener.onWebSocketConnected();
                }
            }
        }
        synchronized (mPendingLock)
        {
            if (mPendingList != null)
            {
                // The queue is copied and cleared before sending, so each packet is tried once and
                // a failed send does not re-queue it. mPendingLock is reentrant, so send can take
                // it again inside this block.
                ArrayList<byte[]> packets = new ArrayList<byte[]>(mPendingList);
                mPendingList.clear();
                for (byte[] pending : packets)
                {
                    send(pending);
                }
            }
        }
    }

    @Override
    public void onMessage(ByteBuffer message)
    {
        // Each binary frame is parsed into one WebsocketPacket; if no dispatcher is set, the
        // packet is dropped.
        WebsocketPacket packet = new WebsocketPacket();
        packet.readFrom(message);
        synchronized (mLock)
        {
            if (mMessageDispatcher != null)
            {
                mMessageDispatcher.dispatchMessage(packet);
            }
        }
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        // A close only tears down and notifies; unlike onError, it schedules no reconnect.
        Log.i(TAG, "WebSocketHandler closed. Reason:" + reason);
        handleDisconnect();
    }

    @Override
    public void onError(Throwable e) {
        if (null != e && null != e.getMessage()) {
            Log.i(TAG, "WebSocketHandler onError. Error:" + e.getMessage());
        }
        // The flag is read before handleDisconnect because that call's disconnect step sets it to
        // true, which would otherwise block every retry.
        boolean closedOnPurpose = mIsSocketClose;
        handleDisconnect();
        if (!closedOnPurpose && mRetryCount <= MAX_RETRY_COUNT) //没有超过最大重连次数的话也需要重连
        {
            mRetryCount++;
            // Only one reconnect is kept pending, so repeated errors do not stack up delayed
            // attempts.
            removeMessages(MSG_RECONNECT);
            synchronized (mLock) {
                //这里要发送重连的消息需要monitor未清空
                if (mMonitor != null && mUri != null) {
                    Message msg = Message.obtain();
                    msg.what = MSG_RECONNECT;
                    Object[] conn = {mUri, mMonitor};
                    msg.obj = conn;
                    this.sendMessageDelayed(msg, 5000);   // 延迟5000毫秒重试
                }
            }
        }
    }

}
