/*
 * Opens the WebSocket channel for the virtual-image session and passes its connection state on to
 * other modules. A single lazily created instance stores the room id from a cloud-game success
 * event. A later connect event builds a Settings2 holding that id, installs the message
 * dispatcher, and posts the connect call to the main looper. It also registers a status callback
 * and a connection listener. The callback forwards disconnects to VirtualImageModule, and the
 * listener keeps a static connected flag that isHasConnected reads. cloudGameSuccess has to run
 * before connectWebSocket, or the settings carry a null room id.
 */
package com.dallevex.live.virtual3d.virtualimage.module3d;

import android.os.Handler;
import android.os.Looper;

import com.duowan.HUYA.UserLogin;
import com.dallevex.live.virtual3d.virtualimage.helper.VirtualImageModule;
import com.dallevex.live.virtual3d.virtualimage.helper.VirtualTimeOutHelper;
import com.dallevex.live.virtual3d.virtualimage.virtualwwebsocket.MessageDispatcher;
import com.dallevex.live.virtual3d.virtualimage.virtualwwebsocket.WebSocketChannelMonitor;
import com.dallevex.live.virtual3d.virtualimage.virtualwwebsocket.event.CloudGameOnWebSocketDisConnected;
import com.dallevex.live.virtual3d.virtualimage.virtualwwebsocket.event.CloudGameSuccess;
import com.dallevex.live.virtual3d.virtualimage.virtualwwebsocket.event.CloudGameWebSocketFirstDisConnected;
import com.dallevex.live.virtual3d.virtualimage.virtualwwebsocket.event.ConnectWebSocket;
import com.dallevex.live.virtualbase.delegate.VirtualContextDelegate;
import com.dallevex.live.virtualbase.delegate.VirtualLog;

import websocket.ConnectionListener;
import websocket.Settings2;
import websocket.WebSocketCallback;
import websocket.WebSocketChannel;

public class VirtualWebsocketModule {
    private static final String TAG_VIRTUAL = "VirtualImageModule";
    private static  final String TAG = "VirtualWebsocketModule";
    private String mRoomId;

    public void onStart() {

    }

    public void onStop() {

    }

    // 调试包连测试服，否则连生产服
    public static String WEBSOCKET_SERVER = VirtualContextDelegate.debuggable() ? "ws://203.0.113.10:17999"
            : "ws://203.0.113.20:17999";

    // websocket的配置信息
    Settings2 userInfo = null;
    /**
     * The same dispatcher instance is installed as the channel's message listener on every connect
     * attempt.
     */
    MessageDispatcher mMessageDispatcher = new MessageDispatcher();

    /**
     * Holder class: the instance is created on the first getInstance call, and JVM class
     * initialization makes this thread-safe.
     */
    private static class Inner {
        private static VirtualWebsocketModule one = new VirtualWebsocketModule();
    }

    public static VirtualWebsocketModule getInstance() {
        return Inner.one;
    }
    /**
     * 监听登录事件
     */
    public void checkNotifyInitCompleted(UserLogin event) {
        WebSocketChannel.getInstance().notifyInitCompleted();
    }

    public void cloudGameSuccess(CloudGameSuccess event) {
        // This room id is read later by tryConnectWebSocket as the Settings2 value.
        mRoomId = event.mRoomId;
        VirtualLog.info(TAG_VIRTUAL,"VirtualImageModule--cloudGameSuccess --"+TAG);
    }

    public void connectWebSocket(ConnectWebSocket event) {
        VirtualLog.info(TAG_VIRTUAL,"VirtualImageModule--connectWebSocket --"+TAG);
        tryConnectWebSocket();
    }

    /**
     * Set before connectTube and cleared at its end. A second call is skipped only while a first
     * call is still inside connectTube, and later calls connect again.
     */
    private static boolean hasConnected = false;

    private void tryConnectWebSocket() {
        if (hasConnected)
            return;
        hasConnected = true;
        // A fresh Settings2 is built on every attempt, so it uses the room id current at that
        // moment.
        userInfo = new Settings2();
        userInfo.setValue(mRoomId);
        WebSocketChannel.getInstance().setMessageListener(mMessageDispatcher);//消息分发
        connectTube();
    }

    private static Boolean mHasWSConnected = false;

    private void connectTube() {
        VirtualLog.info(TAG,"connectTube");
        try {
            WebSocketChannel.getInstance().setContext(VirtualContextDelegate.getContext());
            // On the main thread, the posted connect runs only after the listeners below are
            // registered. From other threads that order is not guaranteed.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    WebSocketChannel.getInstance().connect(WEBSOCKET_SERVER, new WebSocketChannelMonitor(userInfo));
                }
            });
            WebSocketChannel.getInstance().setListener(wsStatusLisnter);
            addWSStateListener();
        } catch (Exception e) {
            e.printStackTrace();
        }
        hasConnected = false;
    }

    /**
     * Each override calls super first and then forwards a new event object or logs.
     */
    private WebSocketCallback wsStatusLisnter = new WebSocketCallback() {
        @Override
        public void onWebSocketConnected() {
            super.onWebSocketConnected();
            VirtualLog.info(TAG,"onWebSocketConnected...");
        }

        @Override
        public void onWebSocketDisConnected() {
            super.onWebSocketDisConnected();
            VirtualImageModule.getInstance().onWebSocketDisConnected(new CloudGameOnWebSocketDisConnected());
            VirtualLog.info(TAG,"onWebSocketDisConnected...");
        }

        @Override
        public void onWebSocketFirstDisConnected() {
            super.onWebSocketFirstDisConnected();
            VirtualImageModule.getInstance().onWebSocketFirstDisConnected(new CloudGameWebSocketFirstDisConnected());
            VirtualLog.info(TAG,"onWebSocketFirstDisConnected...");
        }
    };

    /**
     * Only closes the shared channel; mHasWSConnected changes only through the connection
     * listener.
     */
    public static void disconnect() {
        WebSocketChannel.getInstance().closeChannel();
    }

    /**
     * Adds the same listener instance on every connectTube run.
     */
    private void addWSStateListener() {
        WebSocketChannel.getInstance().addConnectionListener(listener);
    }

    /**
     * True after init completion and false again after a disconnect. It reads a static Boolean, so
     * the value is unboxed.
     */
    public static boolean isHasConnected() {
        return mHasWSConnected;
    }

    ConnectionListener listener = new ConnectionListener() {

        @Override
        public void onWebSecketInitCompleted() {
            // Init completion, not the raw connect, marks the channel as connected, and then
            // starts the timeout check.
            mHasWSConnected = true;
            VirtualTimeOutHelper.getInstance().checkTimeOut();
            VirtualLog.info(TAG,"VirtualWebsocketModule - addWSStateListener onWebSecketInitCompleted ");
        }

        @Override
        public void onWebSocketConnected() {
            // Forwards a null event.
            VirtualImageModule.getInstance().onWebSocketConnectedSuccess(null);
        }

        @Override
        public void onWebSocketDisconnected() {
            mHasWSConnected = false;
        }

    };




}
