/*
 * Holds two long ids and an int status, and converts them to and from the Jce tagged binary
 * format. writeTo and readFrom both use tags 0, 1 and 2 in the same order. All three fields are
 * primitives, so writeTo always emits every tag, while readFrom still marks each tag as optional.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class AssistMsgStatus extends JceStruct implements Cloneable {
    public long lAssistMsgId = 0;
    public int iStatus = 0;
    public long lMsgId = 0;

    /**
     * Each setter receives the field's own initializer value, which leaves all three fields at 0.
     */
    public AssistMsgStatus() {
        setLAssistMsgId(this.lAssistMsgId);
        setIStatus(this.iStatus);
        setLMsgId(this.lMsgId);
    }

    public AssistMsgStatus(long lAssistMsgId, int iStatus, long lMsgId) {
        setLAssistMsgId(lAssistMsgId);
        setIStatus(iStatus);
        setLMsgId(lMsgId);
    }

    public String className() {
        return "Nimo.AssistMsgStatus";
    }

    /**
     * Object.clone copies the three primitive fields, so the clone shares no state with the
     * original.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.lAssistMsgId, "lAssistMsgId");
        jceDisplayer.display(this.iStatus, "iStatus");
        jceDisplayer.display(this.lMsgId, "lMsgId");
    }

    /**
     * Equal only to an object of exactly this class that has the same two ids and status.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (AssistMsgStatus.class != obj.getClass()) {
            return false;
        }
        AssistMsgStatus assistMsgStatus = (AssistMsgStatus) obj;
        return JceUtil.equals(this.lAssistMsgId, assistMsgStatus.lAssistMsgId) && JceUtil.equals(this.iStatus, assistMsgStatus.iStatus) && JceUtil.equals(this.lMsgId, assistMsgStatus.lMsgId);
    }

    public String fullClassName() {
        return "com.duowan.Nimo.AssistMsgStatus";
    }

    public int getIStatus() {
        return this.iStatus;
    }

    public long getLAssistMsgId() {
        return this.lAssistMsgId;
    }

    public long getLMsgId() {
        return this.lMsgId;
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Each read passes the field's current value with the required flag false, so a stream that
     * lacks a tag leaves that field unchanged.
     */
    public void readFrom(JceInputStream jceInputStream) {
        setLAssistMsgId(Long.valueOf(jceInputStream.read(this.lAssistMsgId, 0, false)).longValue());
        setIStatus(Integer.valueOf(jceInputStream.read(this.iStatus, 1, false)).intValue());
        setLMsgId(Long.valueOf(jceInputStream.read(this.lMsgId, 2, false)).longValue());
    }

    public void setIStatus(int iStatus) {
        this.iStatus = iStatus;
    }

    public void setLAssistMsgId(long lAssistMsgId) {
        this.lAssistMsgId = lAssistMsgId;
    }

    public void setLMsgId(long lMsgId) {
        this.lMsgId = lMsgId;
    }

    /**
     * These tag numbers are the contract with readFrom; data written before a renumbering would
     * decode into the wrong fields.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lAssistMsgId, 0);
        jceOutputStream.write(this.iStatus, 1);
        jceOutputStream.write(this.lMsgId, 2);
    }
}
