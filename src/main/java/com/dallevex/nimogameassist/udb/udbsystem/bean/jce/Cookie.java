/*
 * Holds four strings, a required uid at tag 0 and optional passport, version and biztoken at tags
 * 1 to 3, and converts them to and from JCE tagged form. writeTo omits any optional field that is
 * null. readFrom accepts a stream where those optional tags are missing.
 */
package com.dallevex.nimogameassist.udb.udbsystem.bean.jce;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class Cookie extends JceStruct implements Cloneable {
    /**
     * The fields start as empty strings, but the four-argument constructor stores whatever it is
     * given, including null.
     */
    public String uid = "";
    public String passport = "";
    public String version = "";
    public String biztoken = "";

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
        jceDisplayer.display(this.uid, "uid");
        jceDisplayer.display(this.passport, "passport");
        jceDisplayer.display(this.version, "version");
        jceDisplayer.display(this.biztoken, "biztoken");
    }

    /**
     * The exact-class check rejects null and other types. Then all four strings must match through
     * JceUtil.equals.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || Cookie.class != obj.getClass()) {
            return false;
        }
        Cookie cookie = (Cookie) obj;
        return JceUtil.equals(this.uid, cookie.uid) && JceUtil.equals(this.passport, cookie.passport) && JceUtil.equals(this.version, cookie.version) && JceUtil.equals(this.biztoken, cookie.biztoken);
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
        this.uid = jceInputStream.readString(0, true);
        this.passport = jceInputStream.readString(1, false);
        this.version = jceInputStream.readString(2, false);
        this.biztoken = jceInputStream.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // uid is written without a null check, in line with its required read at tag 0.
        jceOutputStream.write(this.uid, 0);
        if (this.passport != null) {
            jceOutputStream.write(this.passport, 1);
        }
        if (this.version != null) {
            jceOutputStream.write(this.version, 2);
        }
        if (this.biztoken != null) {
            jceOutputStream.write(this.biztoken, 3);
        }
    }

    public Cookie(String uid, String passport, String version, String biztoken) {
        this.uid = uid;
        this.passport = passport;
        this.version = version;
        this.biztoken = biztoken;
    }

    /**
     * Leaves all four strings empty.
     */
    public Cookie() {
    }
}
