/*
 * Holds a response header at required tag 0 and an optional session-data string at tag 1, and
 * converts them to and from JCE tagged form. The static cache_header is created by the first
 * readFrom and reused as the read template by every instance.
 */
package com.dallevex.nimogameassist.udb.udbsystem.bean.jce;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class FindPasswordBySmsResp extends JceStruct implements Cloneable {
    static ResponseHeader cache_header;
    public ResponseHeader header = null;
    public String sessionData = "";

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.header, "header");
        jceDisplayer.display(this.sessionData, "sessionData");
    }

    /**
     * The exact-class check rejects null and other types; header and sessionData must then both
     * match through JceUtil.equals.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || FindPasswordBySmsResp.class != obj.getClass()) {
            return false;
        }
        FindPasswordBySmsResp findPasswordBySmsResp = (FindPasswordBySmsResp) obj;
        return JceUtil.equals(this.header, findPasswordBySmsResp.header) && JceUtil.equals(this.sessionData, findPasswordBySmsResp.sessionData);
    }

    /**
     * Always returns 0, after printing the stack trace of an exception it throws and catches
     * itself, so equal objects share a hash code.
     */
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_header == null) {
            cache_header = new ResponseHeader();
        }
        // Tag 0 is required, so a missing header raises an error; tag 1 is optional and may be
        // absent.
        this.header = (ResponseHeader) jceInputStream.read((JceStruct) cache_header, 0, true);
        this.sessionData = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The header is written with no null check. sessionData is skipped when null, leaving tag
        // 1 absent.
        jceOutputStream.write((JceStruct) this.header, 0);
        if (this.sessionData != null) {
            jceOutputStream.write(this.sessionData, 1);
        }
    }

    public FindPasswordBySmsResp(ResponseHeader responseHeader, String sessionData) {
        this.header = responseHeader;
        this.sessionData = sessionData;
    }

    /**
     * Leaves header null and sessionData empty.
     */
    public FindPasswordBySmsResp() {
    }
}
