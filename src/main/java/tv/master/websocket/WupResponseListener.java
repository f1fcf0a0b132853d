/*
 * Callback that receives a response as a UniPacket; it has the same shape as the interface nested
 * in WebSocketChannel.
 */
package tv.master.websocket;

import com.duowan.jce.wup.UniPacket;

public interface WupResponseListener {
    void onResponse(UniPacket uniPacket);
}
