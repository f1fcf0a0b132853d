/*
 * Declares what a WebSocket connection manager offers: starting and stopping the connection,
 * querying its state, and sending text or binary messages.
 */
package tv.master.websocket.wsmanager;

import okhttp3.WebSocket;

import okio.ByteString;

interface IWsManager {


    void startConnect();

    void stopConnect();

    boolean isWsConnected();

    int getCurrentStatus();

    /**
     * 主动向服务器发送消息
     */
    boolean sendMessage(String msg);


    boolean sendMessage(ByteString byteString);


    WebSocket getWebSocket();
}
