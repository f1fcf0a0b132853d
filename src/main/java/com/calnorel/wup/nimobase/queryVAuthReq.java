/*
 * Request struct carrying a single optional UserId at JCE tag 0. writeTo emits it only when set,
 * and readFrom decodes it using a shared prototype instance. It has no Parcelable support, and its
 * equality compares only the userid field.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class queryVAuthReq extends JceStruct implements Cloneable {
    /**
     * Prototype passed to the stream so it knows which struct type to decode at tag 0. It is
     * created on the first readFrom and reused afterwards.
     */
    static UserId cache_userid;
    public UserId userid = null;

    public queryVAuthReq() {
        setUserid(this.userid);
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    public String className() {
        return "Nimo.queryVAuthReq";
    }

    @Override
    public void display(StringBuilder sb, int level) {
        new JceDisplayer(sb, level).display(this.userid, "userid");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || queryVAuthReq.class != obj.getClass()) {
            return false;
        }
        return JceUtil.equals(this.userid, ((queryVAuthReq) obj).userid);
    }

    public String fullClassName() {
        return "com.duowan.Nimo.queryVAuthReq";
    }

    public UserId getUserid() {
        return this.userid;
    }

    @Override
    public int hashCode() {
        // Always returns 0 after printing the stack trace of an exception it creates itself. A
        // constant hash still agrees with equals.
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_userid == null) {
            cache_userid = new UserId();
        }
        setUserid((UserId) jceInputStream.read(cache_userid, 0, false));
    }

    public void setUserid(UserId userid) {
        this.userid = userid;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null userid writes nothing, so the encoded request is then empty.
        if (this.userid != null) {
            jceOutputStream.write(this.userid, 0);
        }
    }

    public queryVAuthReq(UserId userid) {
        setUserid(userid);
    }
}
