/*
 * Holds a result code, an error message and a user id as Jce tags 0, 1 and 2. writeTo encodes them
 * and readFrom decodes them in the same tag order. It has no static sample state because none of
 * its fields is a struct or a container.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class InvitaCancelRsp extends JceStruct implements Cloneable {

    public int iRet;
    public long lUId;
    public String sErrMsg;

    /**
     * sErrMsg starts as an empty string, so a default response writes all three tags.
     */
    public InvitaCancelRsp() {
        this.iRet = 0;
        this.sErrMsg = "";
        this.lUId = 0;
        setIRet(this.iRet);
        setSErrMsg(this.sErrMsg);
        setLUId(this.lUId);
    }

    public InvitaCancelRsp(int iRet, String sErrMsg, long lUId) {
        this.iRet = 0;
        this.sErrMsg = "";
        this.lUId = 0;
        setIRet(iRet);
        setSErrMsg(sErrMsg);
        setLUId(lUId);
    }

    public String className() {
        return "Nimo.InvitaCancelRsp";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.InvitaCancelRsp";
    }

    public void writeTo(JceOutputStream _os) {
        // iRet and lUId are primitives and are always written. Only a null sErrMsg is skipped,
        // which leaves tag 1 absent.
        _os.write(this.iRet, 0);
        if (this.sErrMsg != null) {
            _os.write(this.sErrMsg, 1);
        }
        _os.write(this.lUId, 2);
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iRet, "iRet");
        _ds.display(this.sErrMsg, "sErrMsg");
        _ds.display(this.lUId, "lUId");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || InvitaCancelRsp.class != o.getClass()) {
            return false;
        }
        InvitaCancelRsp that = (InvitaCancelRsp) o;
        // All three fields must match. JceUtil.equals compares the int, the possibly null string
        // and the long.
        if (!JceUtil.equals(this.iRet, that.iRet) || !JceUtil.equals(this.sErrMsg, that.sErrMsg) || !JceUtil.equals(this.lUId, that.lUId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public void readFrom(JceInputStream _is) {
        // Primitive reads take the current value as their default, so a missing tag 0 or tag 2
        // leaves iRet or lUId unchanged, which is 0 on a new instance.
        setIRet(_is.read(this.iRet, 0, false));
        // Tag 1 is optional too, so a stream without an error message does not fail.
        setSErrMsg(_is.readString(1, false));
        setLUId(_is.read(this.lUId, 2, false));
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public int getIRet() {
        return this.iRet;
    }

    public void setIRet(int iRet) {
        this.iRet = iRet;
    }

    public String getSErrMsg() {
        return this.sErrMsg;
    }

    public void setSErrMsg(String sErrMsg) {
        this.sErrMsg = sErrMsg;
    }

    public long getLUId() {
        return this.lUId;
    }

    public void setLUId(long lUId) {
        this.lUId = lUId;
    }
}
