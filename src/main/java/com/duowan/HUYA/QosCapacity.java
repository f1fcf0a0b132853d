/*
 * Wraps a single string token and moves it to and from Jce tag 0. display, equals and hashCode all
 * cover just that field. The no-argument constructor keeps the empty-string default by passing it
 * through the setter.
 */
package com.duowan.HUYA;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * The carrier token that a QoS (dedicated-bearer) request carries; empty where the carrier needs none.
 */
public class QosCapacity extends JceStruct implements Cloneable {

    public String sCTCCToken = "";

    public QosCapacity() {
        setSCTCCToken(this.sCTCCToken);
    }

    /**
     * Stores the token as given, null included.
     */
    public QosCapacity(String sCTCCToken) {
        setSCTCCToken(sCTCCToken);
    }

    public String className() {
        return "HUYA.QosCapacity";
    }

    public String fullClassName() {
        return "com.duowan.HUYA.QosCapacity";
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
        _os.display(this.sCTCCToken, "sCTCCToken");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (null == o || getClass() != o.getClass()) {
            return false;
        }

        QosCapacity t = (QosCapacity) o;
        // Delegates to JceUtil, so the token alone decides equality.
        return JceUtil.equals(this.sCTCCToken, t.sCTCCToken);
    }

    public int hashCode() {
        int[] toReturn = new int[1];
        toReturn[0] = JceUtil.hashCode(this.sCTCCToken);
        return Arrays.hashCode(toReturn);
    }

    public String getSCTCCToken() {
        return this.sCTCCToken;
    }

    public void setSCTCCToken(String sCTCCToken) {
        this.sCTCCToken = sCTCCToken;
    }

    public void writeTo(JceOutputStream _os) {
        // A null token is skipped instead of written, so the struct then goes out with no tags.
        if (null != this.sCTCCToken) {
            _os.write(this.sCTCCToken, 0);
        }
    }

    public void readFrom(JceInputStream _is) {
        // The field is not required, so input lacking tag 0 is read without error. The setter
        // takes whatever readString returns.
        this.setSCTCCToken(_is.readString(0, false));
    }
}
