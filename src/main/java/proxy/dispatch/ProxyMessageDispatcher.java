/*
 * Decodes each incoming byte message as a WsProxyPacket and hands its command and data to the one
 * registered ProxySignalJceMsgListener; the lock keeps listener changes and delivery from
 * overlapping.
 */
package proxy.dispatch;

import com.duowan.taf.jce.JceInputStream;
import com.dallevex.mtp.hycloudgame.base.listener.IMessageDispatcher;
import com.dallevex.mtp.hycloudgame.base.websocket.WupResponseListener;
import com.dallevex.mtp.hyns.miniprogram.jce.WsProxyPacket;
import com.dallevex.mtp.hyns.miniprogram.socket.ProxySignalJceMsgListener;

import java.util.concurrent.ConcurrentHashMap;

public class ProxyMessageDispatcher  implements IMessageDispatcher {
    private final Object lock = new Object();
    private ProxySignalJceMsgListener listener;
    private ConcurrentHashMap<Integer, WupResponseListener> pendingListeners = new ConcurrentHashMap();

    @Override
    public void dispatch(byte[] msg) {
        JceInputStream inputStream = new JceInputStream(msg);
        WsProxyPacket rsp = new WsProxyPacket();
        rsp.readFrom(inputStream);
        synchronized(this.lock) {
            if (null != this.listener) {
                this.listener.onResponse(rsp.iCommand, rsp.vData);
            }

        }
    }

    public void clearListeners() {
        synchronized(this.lock) {
            this.listener = null;
            this.pendingListeners.clear();
        }
    }

    public void setListener(ProxySignalJceMsgListener listener) {
        synchronized(this.lock) {
            this.listener = listener;
        }
    }
}
