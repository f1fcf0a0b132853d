/*
 * Base class of empty callbacks for WebSocket lifecycle events, so subclasses override only the
 * events they need.
 */
package tv.master.websocket.wsmanager.listener;

import okhttp3.Response;

import okio.ByteString;

public abstract class WsStatusListener {

    /**
     * 连接ws成功 响应
     */
    public void onOpen(Response response) {
    }

    /**
     * 接收到string消息
     */
    public void onMessage(String text) {
    }

    /**
     * 接收到ByteString消息
     */
    public void onMessage(ByteString bytes) {
    }

    /**
     * websocket被需要退出
     */
    public void onClosing(int code, String reason) {
    }

    /**
     * websocket退出
     */
    public void onClosed(int code, String reason) {
    }

    /**
     * 发生错误
     */
    public void onFailure(Throwable t, Response response) {
    }

    /**
     * Like every other callback here, this does nothing unless overridden.
     */
    public void onReconnect(){

    }
}
