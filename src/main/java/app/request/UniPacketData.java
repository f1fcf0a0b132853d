/*
 * RawData subclass carrying a decoded UniPacket in a public mutable field, with null passed to the
 * base.
 */
package app.request;

import com.duowan.jce.wup.UniPacket;

import app.network.RawData;

public class UniPacketData extends RawData {
    // 接口返回
    public UniPacket packet;

    protected UniPacketData() {
        super(null);
    }

}
