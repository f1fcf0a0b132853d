/*
 * Receives incoming websocket packets, unwraps each as a CloudGamePacket, and uses its command
 * string to look up a protocol class in PacketRegistry. JceStruct classes are decoded and, if
 * decoding succeeds, handed on the main thread to VirtualWebsocketModule (UserLogin) or
 * VirtualImageModule (ProtocolPacket). UniPacket classes are decoded and routed to a callback
 * registered earlier under the packet's request id. Registration and dispatch share that callback
 * map, which is a ConcurrentHashMap so it can be filled and drained from different threads.
 */
package com.dallevex.live.virtual3d.virtualimage.virtualwwebsocket;

import android.os.Handler;
import android.os.Looper;

import com.duowan.HUYA.CloudGamePacket;
import com.duowan.HUYA.ProtocolPacket;
import com.duowan.HUYA.UserLogin;
import com.duowan.jce.wup.UniPacket;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceStruct;
import com.dallevex.live.virtual3d.virtualimage.helper.VirtualImageModule;
import com.dallevex.live.virtual3d.virtualimage.module3d.VirtualWebsocketModule;

import websocket.MessageListener;
import websocket.PacketRegistry;
import websocket.WebSocketChannel;
import websocket.Packet;

import java.util.concurrent.ConcurrentHashMap;

public class MessageDispatcher implements MessageListener {

    private static final String TAG = "MessageDispatcher";

    /**
     * Bound to the main looper, so posted Runnables run on the UI thread whatever thread delivers
     * the packet.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * Maps a request id to a one-shot callback. ConcurrentHashMap rejects null values, so a null
     * callback passed to setWupMessageListener throws.
     */
    private ConcurrentHashMap<Integer , WebSocketChannel.UniPacketCallback> mWupResponseListenerMap = new ConcurrentHashMap<>();

    /**
     * Builds jceClass through its no-argument constructor and fills it from data. Returns null on
     * any failure, so callers need only a null check.
     */
    private Object parseJceResponse(byte[] data , Class jceClass){
        Object object = null;
        try {
            JceInputStream jceInput = new JceInputStream(data);
            object = jceClass.newInstance();
            ((JceStruct)object).readFrom(jceInput);
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            // newInstance throws before the assignment, so the reflective failures already leave
            // object null. Only a failure in readFrom needs this reset.
            object = null;
        }
        return object;
    }


    /**
     * Decodes data into a new instance of the UniPacket subclass, runs the callback registered for
     * its request id on the calling thread, then drops that registration.
     */
    private Object parseWupResponse(byte[] data , Class uniPacketClass){
        try {
            final UniPacket packet = (UniPacket) uniPacketClass.newInstance();
            packet.decode(data);
            final int requestId = packet.getRequestId();
            WebSocketChannel.UniPacketCallback messageListener = mWupResponseListenerMap.get(requestId);
            if(messageListener != null) {
                messageListener.onPacket(packet);
            }
            // Runs even when no callback was found, so a registered callback fires at most once;
            // for an unregistered id such as 7 the map is left unchanged.
            clearMessage(requestId);
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Removing an id that is not present does nothing.
     */
    public void clearMessage(int requestId){
        mWupResponseListenerMap.remove(requestId);
    }

    /**
     * Called with a packet whose data is a serialized CloudGamePacket: sCommand selects the class
     * and packetBytes holds the payload. Commands with no registered class are dropped silently.
     */
    @Override
    public void dispatchMessage(Packet packet) {
        final JceInputStream jceInput = new JceInputStream(packet.data);
        final CloudGamePacket cloudGamePacket = new CloudGamePacket();
        cloudGamePacket.readFrom(jceInput);
        new StringBuilder().append("Received command type:").append(cloudGamePacket.sCommand);
        Class protocolClass = PacketRegistry.findClass(cloudGamePacket.sCommand);
        if(protocolClass == null) {
            return ;
        }
        final Object object;
        // isAssignableFrom also matches subclasses, so any JceStruct or UniPacket type takes its
        // branch. A class that is neither is ignored.
        if(JceStruct.class.isAssignableFrom(protocolClass)) {
            object = parseJceResponse(cloudGamePacket.packetBytes, protocolClass);

            if (object != null) {
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Other JceStruct types are decoded but reach no module.
                        if (object instanceof UserLogin) {
                            VirtualWebsocketModule.getInstance().checkNotifyInitCompleted((UserLogin) object);
                        } else if(object instanceof ProtocolPacket){
                            VirtualImageModule.getInstance().cloudGame((ProtocolPacket) object);
                        }
                    }
                });

            }
        }else if(UniPacket.class.isAssignableFrom(protocolClass)){
            object = parseWupResponse(cloudGamePacket.packetBytes , protocolClass);
        }
    }

    /**
     * Registering the same request id again replaces the earlier callback, so only the newest one
     * is called.
     */
    public void setWupMessageListener(int requestId , WebSocketChannel.UniPacketCallback wupMessageListener){
        mWupResponseListenerMap.put(requestId , wupMessageListener);
    }

}
