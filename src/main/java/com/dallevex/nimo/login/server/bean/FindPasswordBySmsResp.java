/*
 * Pairs a response header (tag 0, required on read) with a session data string (tag 1, optional).
 * writeTo omits tag 1 when sessionData is null, and readFrom accepts its absence. The header is
 * decoded through a static template, which is created on the first readFrom and shared by all
 * instances.
 */
package com.dallevex.nimo.login.server.bean;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.udbgateway.ResponseHeader;

public final class FindPasswordBySmsResp extends JceStruct implements Cloneable {

    public ResponseHeader header = null;
    public String sessionData = "";

    public FindPasswordBySmsResp() {

    }

    /**
     * Returns null if super.clone throws CloneNotSupportedException, since the exception is
     * discarded.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return o;
    }

    public void display(StringBuilder sb, int l) {
        JceDisplayer _ds = new JceDisplayer(sb, l);
        _ds.display(this.header, "header");
        _ds.display(this.sessionData, "sessionData");

    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (FindPasswordBySmsResp.class != o.getClass()) {
            return false;
        }
        FindPasswordBySmsResp t = (FindPasswordBySmsResp) o;

        return (JceUtil.equals(this.header, t.header))
                && (JceUtil.equals(this.sessionData, t.sessionData));
    }

    /**
     * Always returns 0 after printing a stack trace, so equal and unequal instances hash alike.
     */
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    static ResponseHeader cache_header;

    public void readFrom(JceInputStream _jis) {
        if (null == cache_header) {
            cache_header = new ResponseHeader();
        }
        this.header = ((ResponseHeader) _jis.read(cache_header, 0, true));

        // Tag 1 is optional, which matches writeTo omitting it when sessionData is null.
        this.sessionData = _jis.readString(1, false);
    }

    public void writeTo(JceOutputStream _jos) {
        _jos.write(this.header, 0);
        if (null != this.sessionData) {
            _jos.write(this.sessionData, 1);
        }
    }

    public FindPasswordBySmsResp(ResponseHeader header, String sessionData) {
        this.header = header;
        this.sessionData = sessionData;
    }
}
