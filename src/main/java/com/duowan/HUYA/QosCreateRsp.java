/*
 * Carries the reply to a QoS session request as four JCE tagged fields: result code at tag 0,
 * session id at 1, message at 2 and duration at 3. The two int fields are written on every call to
 * writeTo, while the two strings are left out when null. readFrom reads the same four tags, none
 * of them required.
 */
package com.duowan.HUYA;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * Reply to QosCreateReq: result code (0 = opened), session id, message and the session's duration,
 * laid out as QosDeleteRsp is.
 */
public class QosCreateRsp extends JceStruct implements Cloneable {

    public int iRet = 0;

    public String sSessionId = "";

    public String sMsg = "";

    public int iDuration = 0;

    /**
     * Starts from iRet 0, empty strings and iDuration 0 by passing each initial value back through
     * its setter.
     */
    public QosCreateRsp() {
        setIRet(this.iRet);
        setSSessionId(this.sSessionId);
        setSMsg(this.sMsg);
        setIDuration(this.iDuration);
    }

    public QosCreateRsp(int iRet, String sSessionId, String sMsg, int iDuration) {
        setIRet(iRet);
        setSSessionId(sSessionId);
        setSMsg(sMsg);
        setIDuration(iDuration);
    }

    public String className() {
        return "HUYA.QosCreateRsp";
    }

    public String fullClassName() {
        return "com.duowan.HUYA.QosCreateRsp";
    }

    /**
     * Shallow copy by Object.clone; with only ints and immutable strings as fields, the copy
     * shares nothing that can change.
     */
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
        _os.display(this.iRet, "iRet");
        _os.display(this.sSessionId, "sSessionId");
        _os.display(this.sMsg, "sMsg");
        _os.display(this.iDuration, "iDuration");
    }

    /**
     * Equal only for exactly the same class with all four fields matching; the ints are compared
     * through JceUtil.equals like the strings.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (null == o || getClass() != o.getClass()) {
            return false;
        }

        QosCreateRsp t = (QosCreateRsp) o;
        return JceUtil.equals(this.iRet, t.iRet)
                && JceUtil.equals(this.sSessionId, t.sSessionId)
                && JceUtil.equals(this.sMsg, t.sMsg)
                && JceUtil.equals(this.iDuration, t.iDuration);
    }

    /**
     * Arrays.hashCode over the four field hashes in tag order, reading the same fields as equals.
     */
    public int hashCode() {
        int[] toReturn = new int[4];
        toReturn[0] = JceUtil.hashCode(this.iRet);
        toReturn[1] = JceUtil.hashCode(this.sSessionId);
        toReturn[2] = JceUtil.hashCode(this.sMsg);
        toReturn[3] = JceUtil.hashCode(this.iDuration);
        return Arrays.hashCode(toReturn);
    }

    public int getIRet() {
        return this.iRet;
    }

    public void setIRet(int iRet) {
        this.iRet = iRet;
    }

    public String getSSessionId() {
        return this.sSessionId;
    }

    public void setSSessionId(String sSessionId) {
        this.sSessionId = sSessionId;
    }

    public String getSMsg() {
        return this.sMsg;
    }

    public void setSMsg(String sMsg) {
        this.sMsg = sMsg;
    }

    public int getIDuration() {
        return this.iDuration;
    }

    public void setIDuration(int iDuration) {
        this.iDuration = iDuration;
    }

    /**
     * iRet and iDuration go out unconditionally, so a reader always finds tags 0 and 3 from this
     * writer, while tags 1 and 2 vanish when their strings are null.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iRet, 0);
        if (null != this.sSessionId) {
            _os.write(this.sSessionId, 1);
        }
        if (null != this.sMsg) {
            _os.write(this.sMsg, 2);
        }
        _os.write(this.iDuration, 3);
    }

    /**
     * For the two ints the current field value is handed to read and kept when the tag is absent,
     * so decoding into a fresh object with no tag 0 leaves iRet at 0.
     */
    public void readFrom(JceInputStream _is) {
        this.setIRet(_is.read(this.iRet, 0, false));
        this.setSSessionId(_is.readString(1, false));
        this.setSMsg(_is.readString(2, false));
        this.setIDuration(_is.read(this.iDuration, 3, false));
    }
}
