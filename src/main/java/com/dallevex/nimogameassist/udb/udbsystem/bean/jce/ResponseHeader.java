/*
 * Holds a response header and converts it to and from a JCE tagged stream, with tags 0 to 5
 * written and read in ascending order. uri, version, context and returnCode (tags 0 to 3) are read
 * as required and written without null checks. message and description are written only when
 * non-null. The class has no static prototypes and no nested structs, so readFrom keeps no shared
 * state.
 */
package com.dallevex.nimogameassist.udb.udbsystem.bean.jce;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class ResponseHeader extends JceStruct implements Cloneable {
    public int uri = 0;
    public String version = "";
    public String context = "";
    public int returnCode = 0;
    public String message = "";
    public String description = "";

    /**
     * Leaves every field at its initializer: zero numbers and empty strings.
     */
    public ResponseHeader() {


    }

    /**
     * Stores each argument directly.
     */
    public ResponseHeader(int uri, String version, String context, int returnCode, String message, String description) {

        this.uri = uri;
        this.version = version;
        this.context = context;
        this.returnCode = returnCode;
        this.message = message;
        this.description = description;
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.uri, "uri");
        jceDisplayer.display(this.version, "version");
        jceDisplayer.display(this.context, "context");
        jceDisplayer.display(this.returnCode, "returnCode");
        jceDisplayer.display(this.message, "message");
        jceDisplayer.display(this.description, "description");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (ResponseHeader.class != obj.getClass()) {
            return false;
        }
        ResponseHeader responseHeader = (ResponseHeader) obj;
        return JceUtil.equals(this.uri, responseHeader.uri) && JceUtil.equals(this.version, responseHeader.version) && JceUtil.equals(this.context, responseHeader.context) && JceUtil.equals(this.returnCode, responseHeader.returnCode) && JceUtil.equals(this.message, responseHeader.message) && JceUtil.equals(this.description, responseHeader.description);
    }

    @Override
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
        this.uri = jceInputStream.read(this.uri, 0, true);
        this.version = jceInputStream.readString(1, true);
        this.context = jceInputStream.readString(2, true);
        this.returnCode = jceInputStream.read(this.returnCode, 3, true);
        this.message = jceInputStream.readString(4, false);
        this.description = jceInputStream.readString(5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uri, 0);
        jceOutputStream.write(this.version, 1);
        jceOutputStream.write(this.context, 2);
        jceOutputStream.write(this.returnCode, 3);
        // message and description are skipped when null, so a reader finds tags 4 and 5 absent.
        if (this.message != null) {
            jceOutputStream.write(this.message, 4);
        }
        if (this.description != null) {
            jceOutputStream.write(this.description, 5);
        }
    }
}
