/*
 * Holds an app id string, a one-byte error code and a byte-array token, and reads and writes them
 * as JCE fields at tags 0, 1 and 2. All three fields are required in readFrom and are written in
 * writeTo without null checks.
 */
package com.dallevex.nimogameassist.udb.udbsystem.bean.jce;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class BizToken extends JceStruct implements Cloneable {
    /**
     * One-element zero array used as the element-type template when reading the byte field at tag
     * 2; it is built by the first readFrom and shared by all instances.
     */
    static byte[] cache_biztoken;
    public String bizAppid = "";
    public byte errCode = 0;
    public byte[] biztoken = null;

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
        jceDisplayer.display(this.bizAppid, "bizAppid");
        jceDisplayer.display(this.errCode, "errCode");
        jceDisplayer.display(this.biztoken, "biztoken");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || BizToken.class != obj.getClass()) {
            return false;
        }
        BizToken bizToken = (BizToken) obj;
        return JceUtil.equals(this.bizAppid, bizToken.bizAppid) && JceUtil.equals(this.errCode, bizToken.errCode) && JceUtil.equals(this.biztoken, bizToken.biztoken);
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
        this.bizAppid = jceInputStream.readString(0, true);
        // Passing this.errCode selects the byte overload of read for tag 1.
        this.errCode = jceInputStream.read(this.errCode, 1, true);
        if (cache_biztoken == null) {
            byte[] cacheBytes = new byte[1];
            cache_biztoken = cacheBytes;
            cacheBytes[0] = 0;
        }
        this.biztoken = jceInputStream.read(cache_biztoken, 2, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.bizAppid, 0);
        jceOutputStream.write(this.errCode, 1);
        jceOutputStream.write(this.biztoken, 2);
    }

    public BizToken(String bizAppid, byte errCode, byte[] biztoken) {
        this.bizAppid = bizAppid;
        this.errCode = errCode;
        this.biztoken = biztoken;
    }

    /**
     * Leaves bizAppid empty, errCode 0 and biztoken null.
     */
    public BizToken() {
    }
}
