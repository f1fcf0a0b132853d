/*
 * Turns incoming server packets into typed response objects and hands them to distributors. The
 * three-argument handlerPacket stores the uri in mUri and passes the packet to the one-argument
 * overload. That overload loads a class named by the packet's protocol name, parses the packet's
 * JSON data into it with Gson and distributes the result. For a TransDownPacketRsp it also
 * distributes the content entry with the smallest priority value, under uri 0.
 */
package com.dallevex.nimogameassist.services;

import com.google.gson.Gson;
import com.dallevex.nimo.entity.transdown.BaseTransDownPacketRsp;
import com.dallevex.nimo.entity.transdown.TransDownPacketRsp;
import com.dallevex.nimo.entity.transdown.TransDownPacketRspContent;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.websocket.handler.HandlerMessage;
import com.dallevex.nimogameassist.websocket.handler.IDistribute;
import com.dallevex.nimogameassist.websocket.handler.Result;
import com.dallevex.nimogameassist.websocket.handler.handlerpacket.BaseHandler;
import com.calnorel.wup.nimobase.WS_JServerPacket;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 *
 * @Description：The server returns the packet handling class
 */
public class ServerPacketHandler extends BaseHandler<WS_JServerPacket> implements IDistribute {

    /**
     * Uri of the latest notice, which the one-argument handlerPacket reads; a direct call to that
     * overload distributes with whatever uri was stored last, or 0 before any notice.
     */
    private long mUri;
    private static final int ServerPacketURL = 100000;
    /**
     * Prefix for the class lookup: a protocol name Foo loads
     * com.dallevex.nimo.entity.transdown.Foo.
     */
    private static final String PACKAGE = "com.dallevex.nimo.entity.transdown.";

    public ServerPacketHandler(){
        HandlerMessage.register(WS_JServerPacket.class, this);
    }

    @Override
    public void registerPacket(Map<Integer, Class> classMap) {

    }

    @Override
    public void handlerPacket(long uri, Object notice, Result result) {
        // A null notice is dropped before mUri is touched, so the previous uri stays.
        if (notice == null) {
            return;
        }
        mUri = uri;
        handlerPacket((WS_JServerPacket) notice);
    }

    @Override
    public void handlerPacket(WS_JServerPacket body) {
        if (body != null) {
            String name = body.sProtocolName;
            try {
                // An unknown protocol name throws ClassNotFoundException, which the catch below
                // only prints, so the packet is dropped.
                Class packetCls = App.get().getClassLoader().loadClass(
                        PACKAGE + name);
                // Loaded classes outside the BaseTransDownPacketRsp hierarchy are skipped without
                // any distribution.
                if (BaseTransDownPacketRsp.class.isAssignableFrom(packetCls)) {
                    String data = body.sData;
                    BaseTransDownPacketRsp response = (BaseTransDownPacketRsp) new Gson().fromJson(data, packetCls);
                    response.setTransType(name);
                    distributeMessageOnMian(mUri, response);
                    // A TransDownPacketRsp is distributed twice: whole under the packet's uri
                    // above, then its first content entry below.
                    if (response instanceof TransDownPacketRsp){
                        handlerTransDownPacketRsp((TransDownPacketRsp) response);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void handlerTransDownPacketRsp(TransDownPacketRsp rsp) {
        List<TransDownPacketRspContent> contents = rsp.getTransDownPacketRspContent();
        if (contents != null) {
            // Sorts the response's own list in place, ascending by priority, so index 0 holds the
            // smallest value.
            Collections.sort(contents, new Comparator<TransDownPacketRspContent>() {
                @Override
                public int compare(TransDownPacketRspContent o1, TransDownPacketRspContent o2) {
                    return o1.getPriority().compareTo(o2.getPriority());
                }
            });

            if (contents.size() > 0) {
                TransDownPacketRspContent content = contents.get(0);
                // Uri 0 is passed here rather than mUri; an empty list distributes nothing.
                distributeMessageOnMian(0, content);
            }
        }
    }

    /**
     * Fixed priority of this distributor.
     */
    @Override
    public int priority(String typeName) {
        return 1000;
    }

}
