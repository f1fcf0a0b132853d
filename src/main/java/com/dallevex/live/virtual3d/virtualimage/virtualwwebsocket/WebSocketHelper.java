/*
 * Serializes an optional JceStruct request into a CloudGamePacket tagged with a command string. It
 * then sends the encoded envelope as a Packet over the shared WebSocketChannel;
 * MessageDispatcher.dispatchMessage reads the same envelope on receipt.
 */
package com.dallevex.live.virtual3d.virtualimage.virtualwwebsocket;

import com.duowan.HUYA.CloudGamePacket;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;

import websocket.WebSocketChannel;
import websocket.Packet;

public class WebSocketHelper {


    private static void sendTubeRequest(JceStruct request, String cmd){
        Packet packet = new Packet();
        CloudGamePacket protocolPacket = new CloudGamePacket();
        protocolPacket.sCommand = cmd;
        // A null request, as the heartbeat sends, leaves packetBytes unset.
        if(null != request){
            JceOutputStream requestStream = new JceOutputStream(0);
            request.writeTo(requestStream);
            protocolPacket.packetBytes = requestStream.toByteArray();
        }
        // The envelope is serialized apart from the payload, so the payload travels as a nested
        // byte array.
        JceOutputStream jos = new JceOutputStream(0);
        protocolPacket.writeTo(jos);

        packet.data = jos.toByteArray();
        WebSocketChannel.getInstance().send(packet);
    }

    public static void subscribeMessageServer(JceStruct request, String cmd){
        sendTubeRequest(request,cmd);
    }
}
