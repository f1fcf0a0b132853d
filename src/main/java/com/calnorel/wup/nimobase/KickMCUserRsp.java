/*
 * Holds an integer result code and a message string as a JCE struct. The code travels on tag 0 and
 * the message on tag 1, and readFrom reads them back in that order. equals compares both fields
 * through JceUtil.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class KickMCUserRsp extends JceStruct implements Cloneable {
    /**
     * Starts as an empty string rather than null; writeTo skips this field only when it is null.
     */
    public String sErrMsg = "";
    public int iRet = 0;

    public KickMCUserRsp() {
        setIRet(this.iRet);
        setSErrMsg(this.sErrMsg);
    }

    /**
     * Shallow copy through Object.clone; the String is shared, which is harmless because Java
     * strings are immutable.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException ignored) {
            return null;
        }
    }

    @Override
    public void display(StringBuilder sb, int indent) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, indent);
        jceDisplayer.display(this.iRet, "iRet");
        jceDisplayer.display(this.sErrMsg, "sErrMsg");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && KickMCUserRsp.class == obj.getClass()) {
            KickMCUserRsp kickMCUserRsp = (KickMCUserRsp) obj;
            return JceUtil.equals(this.iRet, kickMCUserRsp.iRet) && JceUtil.equals(this.sErrMsg, kickMCUserRsp.sErrMsg);
        }
        return false;
    }

    public int getIRet() {
        return this.iRet;
    }

    public String getSErrMsg() {
        return this.sErrMsg;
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

    /**
     * Unlike the int read, readString takes no fallback value, so sErrMsg is replaced by whatever
     * it returns, even when tag 1 is missing.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        setIRet(jceInputStream.read(this.iRet, 0, false));
        setSErrMsg(jceInputStream.readString(1, false));
    }

    public void setIRet(int iRet) {
        this.iRet = iRet;
    }

    public void setSErrMsg(String sErrMsg) {
        this.sErrMsg = sErrMsg;
    }

    /**
     * iRet is always written on tag 0; sErrMsg goes on tag 1 only when it is not null.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iRet, 0);
        String str = this.sErrMsg;
        if (str != null) {
            jceOutputStream.write(str, 1);
        }
    }

    public KickMCUserRsp(int ret, String sErrMsg) {
        setIRet(ret);
        setSErrMsg(sErrMsg);
    }

    public String className() {
        return "Nimo.KickMCUserRsp";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.KickMCUserRsp";
    }
}
