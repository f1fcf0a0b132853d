/*
 * Holds one relayed packet as an int id and a byte payload, and moves it to and from Jce tag 0 and
 * tag 1. Constructors and readFrom go through the setters, which store the array reference as
 * given. Likewise, getPacketBytes hands back that same array. equals and hashCode compare both
 * fields through JceUtil.
 */
package com.duowan.HUYA;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * A packet relayed over the cloud-game websocket ("proxy" command): the protocol id and the encoded
 * payload that the id names.
 */
public class ProtocolPacket extends JceStruct implements Cloneable {

    public int protocolId = 0;

    public byte[] packetBytes = null;

    public ProtocolPacket() {
        // Passes the field defaults, 0 and null, through the setters.
        setProtocolId(this.protocolId);
        setPacketBytes(this.packetBytes);
    }

    public ProtocolPacket(int protocolId, byte[] packetBytes) {
        setProtocolId(protocolId);
        setPacketBytes(packetBytes);
    }

    public String className() {
        return "HUYA.ProtocolPacket";
    }

    public String fullClassName() {
        return "com.duowan.HUYA.ProtocolPacket";
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.protocolId, "protocolId");
        _os.display(this.packetBytes, "packetBytes");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (null == o || getClass() != o.getClass()) {
            return false;
        }

        ProtocolPacket t = (ProtocolPacket) o;
        return JceUtil.equals(this.protocolId, t.protocolId)
                && JceUtil.equals(this.packetBytes, t.packetBytes);
    }

    public int hashCode() {
        // Two slots, id first and payload second, folded by Arrays.hashCode.
        int[] toReturn = new int[2];
        toReturn[0] = JceUtil.hashCode(this.protocolId);
        toReturn[1] = JceUtil.hashCode(this.packetBytes);
        return Arrays.hashCode(toReturn);
    }

    public int getProtocolId() {
        return this.protocolId;
    }

    public void setProtocolId(int protocolId) {
        this.protocolId = protocolId;
    }

    public byte[] getPacketBytes() {
        return this.packetBytes;
    }

    public void setPacketBytes(byte[] packetBytes) {
        this.packetBytes = packetBytes;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.protocolId, 0);
        // A null payload is omitted, so the packet goes out with tag 0 only.
        if (null != this.packetBytes) {
            _os.write(this.packetBytes, 1);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.setProtocolId(_is.read(this.protocolId, 0, false));
        if (cache_packetBytes == null) {
            // One-byte sample telling the stream to read tag 1 as a byte array. It is static, so
            // all packets share it.
            cache_packetBytes = new byte[1];
        }
        // Replaces the payload with the read's result rather than copying into the old array.
        this.setPacketBytes(_is.read(cache_packetBytes, 1, false));
    }

    static byte[] cache_packetBytes;
}
