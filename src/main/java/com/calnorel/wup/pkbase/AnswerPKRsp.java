/*
 * JCE reply carrying a single int result code at tag 0, with equality and hashing based on that
 * code and a display that prints it under the name iCode.
 */
package com.calnorel.wup.pkbase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * Reply to AnswerPKReq: the result code.
 */
public class AnswerPKRsp extends JceStruct implements Cloneable {

    public int iCode = 0;

    public AnswerPKRsp() {
        // The no-arg constructor still passes through setICode, leaving the code at 0.
        setICode(this.iCode);
    }

    public AnswerPKRsp(int iCode) {
        setICode(iCode);
    }

    public String className() {
        return "Nimo.AnswerPKRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.pkbase.AnswerPKRsp";
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.iCode, "iCode");
    }

    /**
     * The same object matches at once; otherwise only an instance of exactly this class with the
     * same code matches.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (null == o || getClass() != o.getClass()) {
            return false;
        }

        AnswerPKRsp t = (AnswerPKRsp) o;
        return JceUtil.equals(this.iCode, t.iCode);
    }

    public int hashCode() {
        // Hash of a one-element array: for an element hash h the result is 31 + h.
        int[] toReturn = new int[1];
        toReturn[0] = JceUtil.hashCode(this.iCode);
        return Arrays.hashCode(toReturn);
    }

    public int getICode() {
        return this.iCode;
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void writeTo(JceOutputStream _os) {
        // The code is always written, even when it is 0.
        _os.write(this.iCode, 0);
    }

    public void readFrom(JceInputStream _is) {
        this.setICode(_is.read(this.iCode, 0, false));
    }
}
