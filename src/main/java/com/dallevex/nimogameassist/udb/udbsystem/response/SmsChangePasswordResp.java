/*
 * Holds the server reply to an SMS password change, in tagged binary form. Tag 0 is a required
 * response header and tag 1 an optional session string. The read and write methods use matching
 * tags and order, so editing one means editing the other. The header prototype is static and
 * created lazily, so every instance reuses it only to name the type to decode.
 */
package com.dallevex.nimogameassist.udb.udbsystem.response;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.dallevex.nimogameassist.udb.udbsystem.bean.jce.ResponseHeader;

public final class SmsChangePasswordResp extends JceStruct implements Cloneable {

    /**
     * One prototype for all instances; it only tells the reader what class tag 0 holds.
     */
    static ResponseHeader cache_header;
    public ResponseHeader header = null;//tab请求头

    public String sessionData = "";

    public SmsChangePasswordResp() {
    }

    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {

        }

        return o;
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.header, "header");
        _ds.display(this.sessionData, "sessionData");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (null == o || SmsChangePasswordResp.class != o.getClass()) {
            return false;
        }

        SmsChangePasswordResp t = (SmsChangePasswordResp) o;
        return (
                JceUtil.equals(this.header, t.header)
                        && JceUtil.equals(this.sessionData, t.sessionData)
        );
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Tags are read in order 0 then 1. Only the header is marked required; sessionData may be
     * missing from the reply.
     */
    public void readFrom(JceInputStream _is) {
        if (cache_header == null) {
            cache_header = new ResponseHeader();
        }
        this.header = (ResponseHeader) _is.read(cache_header, 0, true);
        this.sessionData = _is.readString(1, false);
    }

    /**
     * sessionData is skipped when null, which a later readFrom sees as an absent tag 1.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.header, 0);
        if (this.sessionData != null) {
            _os.write(this.sessionData, 1);
        }
    }

    /**
     * Keeps both references as passed in.
     */
    public SmsChangePasswordResp(ResponseHeader header, String sessionData) {
        this.header = header;
        this.sessionData = sessionData;
    }
}
