/*
 * Holds a single int result code and encodes it to and from the JCE wire format under tag 0, with
 * equals, hashCode and display all covering that one field.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class LiveShareRsp extends JceStruct implements Cloneable {
    public int iCode = 0;

    public LiveShareRsp() {
        this.setICode(this.iCode);
    }

    /**
     * Shallow copy; with only an int field the clone shares no state with the original.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.iCode, "iCode");
    }

    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(o != null && this.getClass() == o.getClass()) {
            LiveShareRsp other = (LiveShareRsp)o;
            return JceUtil.equals(this.iCode, other.iCode);
        } else {
            return false;
        }
    }

    public int getICode() {
        return this.iCode;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode)});
    }

    /**
     * If tag 0 is absent, the current code is kept as the default, so a fresh object reads back as
     * 0.
     */
    public void readFrom(JceInputStream _is) {
        this.setICode(_is.read(this.iCode, 0, false));
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void writeTo(JceOutputStream _os) {
        // Written unconditionally, so even a zero code is present on the wire.
        _os.write(this.iCode, 0);
    }

    public LiveShareRsp(int iCode) {
        this.setICode(iCode);
    }

    public String className() {
        return "Nimo.LiveShareRsp";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.LiveShareRsp";
    }
}
