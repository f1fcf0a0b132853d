/*
 * Holds an application id string, a one-byte error code and a raw token byte array under JCE tags
 * 0, 1 and 2. All three tags are required on read and all three are written unconditionally, so a
 * null bizAppid or biztoken is passed to the stream as is. The byte-array read uses a static
 * one-element template, which is created on first use.
 */
package com.dallevex.nimo.login.server.bean;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class BizToken extends JceStruct implements Cloneable {

    public String bizAppid = "";
    public byte errCode = 0;
    public byte[] biztoken = null;

    public BizToken() {

    }

    /**
     * Returns null if super.clone throws CloneNotSupportedException, since the exception is
     * dropped.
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
        _ds.display(this.bizAppid, "bizAppid");
        _ds.display(this.errCode, "errCode");
        _ds.display(this.biztoken, "biztoken");

    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (BizToken.class != o.getClass()) {
            return false;
        }
        BizToken t = (BizToken) o;

        return (JceUtil.equals(this.bizAppid, t.bizAppid))
                && (JceUtil.equals(this.errCode, t.errCode))
                && (JceUtil.equals(this.biztoken, t.biztoken));
    }

    /**
     * Each call prints a stack trace and returns 0, so every instance shares one hash value.
     */
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * A single-element array holding one zero byte, created on the first readFrom and shared by
     * all instances. It is passed to the stream as the template for tag 2.
     */
    static byte[] cache_biztoken;

    public void readFrom(JceInputStream _jis) {
        this.bizAppid = _jis.readString(0, true);

        // Passing the current errCode selects the byte overload of read; a default instance passes
        // 0.
        this.errCode = _jis.read(this.errCode, 1, true);

        if (null == cache_biztoken) {
            cache_biztoken = new byte[1];
            byte tmpByte0 = 0;
            cache_biztoken[0] = tmpByte0;
        }
        this.biztoken = ((byte[]) _jis.read(cache_biztoken, 2, true));
    }

    public void writeTo(JceOutputStream _jos) {
        _jos.write(this.bizAppid, 0);

        _jos.write(this.errCode, 1);

        _jos.write(this.biztoken, 2);
    }

    public BizToken(String bizAppid, byte errCode, byte[] biztoken) {
        this.bizAppid = bizAppid;
        this.errCode = errCode;
        this.biztoken = biztoken;
    }
}
