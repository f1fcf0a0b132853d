/*
 * Wraps a single session id as a one-field JCE struct, written and read at tag 0 and skipped on
 * write when null.
 */
package com.duowan.HUYA;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * Request to close the QoS session of the id.
 */
public class QosDeleteReq extends JceStruct implements Cloneable {

    public String sSessionId = "";

    /**
     * The no-argument form leaves sSessionId as the empty string.
     */
    public QosDeleteReq() {
        setSSessionId(this.sSessionId);
    }

    public QosDeleteReq(String sSessionId) {
        setSSessionId(sSessionId);
    }

    public String className() {
        return "HUYA.QosDeleteReq";
    }

    public String fullClassName() {
        return "com.duowan.HUYA.QosDeleteReq";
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
        _os.display(this.sSessionId, "sSessionId");
    }

    /**
     * Equality rests on the session id alone, and only between objects of exactly this class.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (null == o || getClass() != o.getClass()) {
            return false;
        }

        QosDeleteReq t = (QosDeleteReq) o;
        return JceUtil.equals(this.sSessionId, t.sSessionId);
    }

    /**
     * Arrays.hashCode of a one-element array {h} is 31 * 1 + h, so the result is 31 plus the
     * session id's JceUtil hash.
     */
    public int hashCode() {
        int[] toReturn = new int[1];
        toReturn[0] = JceUtil.hashCode(this.sSessionId);
        return Arrays.hashCode(toReturn);
    }

    public String getSSessionId() {
        return this.sSessionId;
    }

    public void setSSessionId(String sSessionId) {
        this.sSessionId = sSessionId;
    }

    /**
     * A null id writes nothing at all, so the encoded struct is then empty.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.sSessionId) {
            _os.write(this.sSessionId, 0);
        }
    }

    /**
     * Tag 0 is read as not required, so an empty message still decodes.
     */
    public void readFrom(JceInputStream _is) {
        this.setSSessionId(_is.readString(0, false));
    }
}
