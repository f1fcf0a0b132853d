/*
 * Keeps a websocket session alive and logged in while started. It listens to the shared
 * WebSocketChannel, sends a "userlogin" request with the room id after the first connect, and
 * sends a "heartbeat" every 30 seconds once initialization completes. Every send goes through a
 * Handler. start and stop control both the listener registration and the handler, which discards
 * every message while the monitor is stopped.
 */
package com.dallevex.live.virtual3d.virtualimage.virtualwwebsocket;

import android.os.Handler;
import android.os.Message;

import com.duowan.HUYA.UserLogin;
import com.dallevex.live.virtualbase.delegate.VirtualLog;

import websocket.ChannelService;
import websocket.Settings2;
import websocket.WebSocketChannel;

public class WebSocketChannelMonitor extends ChannelService {
    
    private static final String TAG = "WebSocketChannelMonitor";
    
    /**心跳*/
    private static final long WEBSOCKET_HEARTBEAT_INTERVAL =1000 * 30;
    /**心跳*/
    private static final int MSG_WEBSOCKET_HEARTBEAT = 1;
    /**登录*/
    private static final int MSG_WEBSOCKET_LOGIN = 2;
    /**断开*/
    private static final int MSG_WEBSOCKET_LOGOUT = 3;

    /**
     * Set by start and cleared by stop. handleMessage checks it first, so messages handled after
     * stop do nothing.
     */
    private boolean mIsStart = false;
    /**
     * Never reset, not even by stop, so one monitor instance asks for the login at most once in
     * its lifetime.
     */
    private boolean mDoLogin = false;
    private boolean mHasLogin = false;

    public WebSocketChannelMonitor(Settings2 userInfo){
        this.mUserInfo = userInfo;
    }

    private Settings2 mUserInfo;

    /**
     * The no-argument Handler constructor binds to the looper of the thread that creates the
     * monitor, so that thread needs a looper.
     */
    private final Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if(!mIsStart){
                return;
            }
            switch (msg.what){
                case MSG_WEBSOCKET_HEARTBEAT:
                   //心跳。
                    WebSocketHelper.subscribeMessageServer(null,"heartbeat");
                   // Re-queues itself, so one scheduled message keeps the heartbeat going every
                   // 30,000 ms until stop clears the queue.
                   sendEmptyMessageDelayed(MSG_WEBSOCKET_HEARTBEAT,WEBSOCKET_HEARTBEAT_INTERVAL);
                break;

                case MSG_WEBSOCKET_LOGIN:

                   UserLogin login = new UserLogin();
                    // Falls back to Settings2.defaultValue (the default room) when no settings were passed in.
                    login.sRoomId = null == mUserInfo? Settings2.defaultValue:mUserInfo.value;
                    VirtualLog.info(TAG,"UserLogin 云游戏登录");
                    WebSocketHelper.subscribeMessageServer(login, "userlogin");
                    break;

                case MSG_WEBSOCKET_LOGOUT:
                    break;
            }
        }
    };

    @Override
    public void onWebSecketInitCompleted() {
        // Schedules the first heartbeat 30 s later. Each call starts its own self-renewing chain.
        mHandler.sendEmptyMessageDelayed(MSG_WEBSOCKET_HEARTBEAT,WEBSOCKET_HEARTBEAT_INTERVAL);
    }

    @Override
    public void onWebSocketConnected() {
        if(!mDoLogin) {
            mDoLogin = true;
            mHandler.sendEmptyMessage(MSG_WEBSOCKET_LOGIN);
        }
    }

    @Override
    public void onWebSocketDisconnected() {

    }

    @Override
    public void start() {
        if(mIsStart){
            VirtualLog.error(TAG , "is started.");
            return;
        }
        mIsStart = true;

        // mIsStart is already true here, so callbacks that arrive right after registration find
        // the handler active.
        WebSocketChannel.getInstance().addConnectionListener(this);

    }

    @Override
    public void stop() {
        if(!mIsStart){
            return;
        }
        mIsStart = false;
        // Passing null removes every pending heartbeat and login message before the listener is
        // unregistered.
        mHandler.removeCallbacksAndMessages(null);
        WebSocketChannel.getInstance().removeConnectionListener(this);
    }
}
