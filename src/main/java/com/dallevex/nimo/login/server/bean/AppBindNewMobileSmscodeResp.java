/*
 * Carries the header and session data of a response and moves them through the JCE tagged stream.
 * writeTo puts the header on tag 0 and, when not null, the session data on tag 1; readFrom reads
 * the same tags back.
 */
package com.dallevex.nimo.login.server.bean;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.calnorel.wup.udbgateway.ResponseHeader;

/**
 * JCE response with header on tag 0 and sessionData on tag 1; the session data is handed to the
 * next step of the phone flow. When decoding, only the header is required.
 */
public final class AppBindNewMobileSmscodeResp extends JceStruct implements Cloneable {

    /**
     * Shared prototype the stream uses to read the header struct; created on the first readFrom
     * and reused by every instance.
     */
    static ResponseHeader cache_header;
    public ResponseHeader header = null;
    public String sessionData = "";

    public AppBindNewMobileSmscodeResp() {
    }

    public AppBindNewMobileSmscodeResp(ResponseHeader header, String sessionData) {
        this.header = header;
        this.sessionData = sessionData;
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException ce) {
            // Object.clone gives a shallow copy, so the clone shares the same header object; the
            // null branch is not reached since the class implements Cloneable.
            return null;
        }
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer displayer = new JceDisplayer(sb, level);
        displayer.display(this.header, "header");
        displayer.display(this.sessionData, "sessionData");
    }

    public void readFrom(JceInputStream jceinputstream) {
        if (null == cache_header) {
            cache_header = new ResponseHeader();
        }
        // Tag 0 is read as required, so a stream lacking it fails the read; tag 1 is read as
        // optional.
        this.header = (ResponseHeader) jceinputstream.read(cache_header, 0, true);
        this.sessionData = jceinputstream.readString(1, false);
    }

    public void writeTo(JceOutputStream jceoutputstream) {
        jceoutputstream.write(this.header, 0);
        // A null session data is left out of the stream rather than written, so tag 1 is then
        // absent for the reader.
        if (this.sessionData != null) {
            jceoutputstream.write(this.sessionData, 1);
        }
    }

    public ResponseHeader getHeader() {
        return header;
    }

    public String getSessionData() {
        return sessionData;
    }
}
