/*
 * Carries an info key and a room number, encodes them as JCE tags 0 and 1 in writeTo, and decodes
 * the same tags in readFrom. It is final and does not implement Parcelable, so only the JCE path
 * moves it. display renders both values as debug text.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class ReportGetInfoReq extends JceStruct implements Cloneable {

    /**
     * Sets both fields through their setters, without checks.
     */
    public ReportGetInfoReq(long lInfoKey, long lRoomId) {
        setLInfoKey(lInfoKey);
        setLRoomId(lRoomId);
    }

    public String className() {
        return "Nimo.ReportGetInfoReq";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.ReportGetInfoReq";
    }

    public long lInfoKey = 0L;

    public long lRoomId = 0L;

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Both fields are 0 after construction.
     */
    public ReportGetInfoReq() {

        setLInfoKey(this.lInfoKey);

        setLRoomId(this.lRoomId);

    }

    public void setLInfoKey(long lInfoKey) {
        this.lInfoKey = lInfoKey;
    }

    public long getLInfoKey() {
        return this.lInfoKey;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    /**
     * Two requests are equal only when both longs match and their classes are identical.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (null == obj)
            return false;
        if (getClass() != obj.getClass())
            return false;
        ReportGetInfoReq other = (ReportGetInfoReq) obj;
        return (JceUtil.equals(this.lInfoKey, other.lInfoKey))
                &&
                (JceUtil.equals(this.lRoomId, other.lRoomId));

    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;

    }

    /**
     * Each long falls back to its current value when its tag is missing, so readFrom on a fresh
     * instance leaves absent fields at 0.
     */
    public void readFrom(JceInputStream jceInputStream) {
        setLInfoKey(jceInputStream.read(this.lInfoKey, 0, false));

        setLRoomId(jceInputStream.read(this.lRoomId, 1, false));

    }

    /**
     * Both longs are written on every call, so tags 0 and 1 always appear, even as 0.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lInfoKey, 0);

        jceOutputStream.write(this.lRoomId, 1);

    }

    /**
     * Appends the key and room number with their names, indented according to level.
     */
    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.lInfoKey, "lInfoKey");
        jceDisplayer.display(this.lRoomId, "lRoomId");

    }
}
