/*
 * Wraps a payload and command code in a WsProxyPacket, serializes it, and returns it as the data
 * of a new RawSocketPacket; no other packet fields are set.
 */
package app.wsproxy;

import com.dallevex.mtp.hyns.miniprogram.jce.WsProxyPacket;

import jce.RawSocketPacket;

public class PacketBuilder {

    public static RawSocketPacket buildPacket(byte[] bytes, int command) {
        WsProxyPacket wsProxyPacket = new WsProxyPacket();
        wsProxyPacket.iCommand = command;
        wsProxyPacket.vData = bytes;
        RawSocketPacket packet = new RawSocketPacket();
        packet.data = wsProxyPacket.toByteArray();
        return packet;
    }
}
