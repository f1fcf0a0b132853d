/*
 * Response holding an int result code at tag 0 and a message string at tag 1, read and written
 * through the JCE stream in that order. equals, hashCode and display use both fields, and the
 * class has no Parcelable path.
 */
package com.calnorel.wup.pkbase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class UpdatePKClientDataRsp extends JceStruct implements Cloneable {
    public int iCode = 0;  // 结果码
    /**
     * Starts as an empty string rather than null, so a default instance writes tag 1.
     */
    public String sMessage = "";

    public UpdatePKClientDataRsp() {
        this.setICode(this.iCode);
        this.setSMessage(this.sMessage);
    }

    public UpdatePKClientDataRsp(int iCode, String sMessage) {
        this.setICode(iCode);
        this.setSMessage(sMessage);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.setICode(_is.read(this.iCode, 0, false));
        // readString takes no fallback, so whatever it returns for an absent tag replaces
        // sMessage. iCode differs: its current value is passed as the default.
        this.setSMessage(_is.readString(1, false));
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iCode, 0);
        // Only a null message is skipped; an empty one is still written at tag 1.
        if (this.sMessage != null) {
            _os.write(this.sMessage, 1);
        }
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iCode, "iCode");
        _ds.display(this.sMessage, "sMessage");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        UpdatePKClientDataRsp jceObject = (UpdatePKClientDataRsp) o;
        if (JceUtil.equals(this.iCode, jceObject.iCode)
                && JceUtil.equals(this.sMessage, jceObject.sMessage))
            return true;
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes both fields in the order equals compares them, so equal responses hash alike.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode),
                JceUtil.hashCode(this.sMessage)});
    }

    public int getICode() {
        return this.iCode;
    }

    public String getSMessage() {
        return this.sMessage;
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setSMessage(String sMessage) {
        this.sMessage = sMessage;
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public String className() {
        return "Nimo.UpdatePKClientDataRsp";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.UpdatePKClientDataRsp";
    }
}
