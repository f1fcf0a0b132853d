/*
 * Holds a response made of a response header, an operation type code and session data, and
 * converts it to and from tagged JCE form. Only the header (tag 0) is required on read. optType
 * (tag 1) and sessionData (tag 2) are optional, and writeTo leaves out sessionData when it is
 * null. readFrom and the constructors assign through the setters. The static cache_header template
 * is created on first read and shared by all instances.
 */
package com.dallevex.nimo.login.server.bean;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.udbgateway.ResponseHeader;

public final class AppBindNewMobileResp extends JceStruct implements Cloneable {

    /**
     * Type template for decoding tag 0. It is created once in readFrom and then reused by every
     * instance.
     */
    static ResponseHeader cache_header;
    public ResponseHeader header = null;
    public int optType = 0;
    public String sessionData = "";

    @Override
    public Object clone() {
        Object obj = null;
        try {
            obj = super.clone();
        } catch (CloneNotSupportedException ce) {
        }

        return obj;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer displayer = new JceDisplayer(sb, level);

        displayer.display(this.header, "header");
        displayer.display(this.optType, "optType");
        displayer.display(this.sessionData, "sessionData");
    }

    /**
     * Matches only the exact class, then compares header, optType and sessionData through
     * JceUtil.equals.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (null == o) {
            return false;
        }

        if (AppBindNewMobileResp.class != o.getClass()) {
            return false;
        } else {
            AppBindNewMobileResp t = (AppBindNewMobileResp) o;
            return (JceUtil.equals(this.header, t.header)
                    && JceUtil.equals(this.optType, t.optType)
                    && JceUtil.equals(this.sessionData, t.sessionData));
        }

    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    /**
     * Reads tags 0 to 2 in order, mirroring writeTo. A stream without a header is not accepted,
     * because tag 0 is required.
     */
    public void readFrom(JceInputStream jceinputstream) {
        if (null == cache_header) {
            cache_header = new ResponseHeader();
        }
        this.setHeader((ResponseHeader) jceinputstream.read(cache_header, 0, true));

        // optType is optional. Its current value, 0 on a fresh instance, is passed in as the
        // default for when tag 1 is absent.
        this.setOptType(jceinputstream.read(this.optType, 1, false));

        this.setSessionData(jceinputstream.readString(2, false));

    }

    public void writeTo(JceOutputStream jceoutputstream) {
        jceoutputstream.write(this.header, 0);
        jceoutputstream.write(this.optType, 1);

        // A null sessionData is simply left out of the stream. readFrom treats tag 2 as optional,
        // so the message still decodes.
        if (this.sessionData != null) {
            jceoutputstream.write(this.sessionData, 2);
        }

    }

    public AppBindNewMobileResp() {
        this.setHeader((ResponseHeader) (this.header));
        this.setOptType(this.optType);
        this.setSessionData(this.sessionData);
    }

    /**
     * Assigns through the setters and keeps the given header reference as is.
     */
    public AppBindNewMobileResp(ResponseHeader header, int optType, String sessionData) {

        this.setHeader((ResponseHeader) header);
        this.setOptType(optType);
        this.setSessionData(sessionData);
    }

    /**
     * Short type name. fullClassName gives the qualified form under a package different from this
     * Java class's package.
     */
    public String className() {
        return "wup.AppBindNewMobileResp";
    }

    public String fullClassName() {
        return "com.duowan.wup.AppBindNewMobileResp";
    }

    public ResponseHeader getHeader() {
        return header;
    }

    public void setHeader(ResponseHeader header) {
        this.header = header;
    }

    public int getOptType() {
        return optType;
    }

    public void setOptType(int optType) {
        this.optType = optType;
    }

    public String getSessionData() {
        return sessionData;
    }

    public void setSessionData(String sessionData) {
        this.sessionData = sessionData;
    }

}
