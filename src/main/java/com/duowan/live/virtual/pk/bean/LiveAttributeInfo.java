package com.duowan.live.virtual.pk.bean;

import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;

/**
 * One live attribute: its value bytes, its timespan and how long (ms) it holds before it expires.
 * Tags 0 (vData), 1 (lTimespan) and 2 (lExpTimeMs); readFrom and writeTo use the same numbers.
 */
public class LiveAttributeInfo extends JceStruct {
    static byte[] cache_vData;
    public byte[] vData = null;
    public long lTimespan = 0;
    public long lExpTimeMs = 0;

    @Override
    public void writeTo(JceOutputStream os) {
        if (vData != null) {
            os.write(vData, 0);
        }
        os.write(lTimespan, 1);
        os.write(lExpTimeMs, 2);
    }

    @Override
    public void readFrom(JceInputStream is) {
        if (cache_vData == null) {
            cache_vData = new byte[1];
        }
        vData = is.read(cache_vData, 0, false);
        lTimespan = is.read(lTimespan, 1, false);
        lExpTimeMs = is.read(lExpTimeMs, 2, false);
    }
}
