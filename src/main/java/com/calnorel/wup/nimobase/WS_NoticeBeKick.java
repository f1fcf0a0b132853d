/*
 * Holds a kick notice made of a user id, a room id and a guid string, encoded under JCE tags 0, 1
 * and 2. It has no Parcelable support; writeTo and readFrom are its only transfer path and must
 * keep the same tags. The two ids are always written, while a null guid is dropped from the
 * output.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class WS_NoticeBeKick extends JceStruct implements Cloneable {
    public long lRoomId = 0;
    public long lUid = 0;
    /**
     * Starts as "", so a freshly built notice writes tag 2 unless the guid is later set to null.
     */
    public String sGuid = "";

    public WS_NoticeBeKick() {
        setLUid(this.lUid);
        setLRoomId(this.lRoomId);
        setSGuid(this.sGuid);
    }

    public WS_NoticeBeKick(long lUid, long lRoomId, String sGuid) {
        setLUid(lUid);
        setLRoomId(lRoomId);
        setSGuid(sGuid);
    }

    public String className() {
        return "Nimo.WS_NoticeBeKick";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.WS_NoticeBeKick";
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    public long getLUid() {
        return this.lUid;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public void setSGuid(String sGuid) {
        this.sGuid = sGuid;
    }

    public String getSGuid() {
        return this.sGuid;
    }

    /**
     * The two longs are always written; sGuid is skipped when null, so tag 2 may be absent.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lUid, 0);
        jceOutputStream.write(this.lRoomId, 1);
        if (this.sGuid != null) {
            jceOutputStream.write(this.sGuid, 2);
        }
    }

    /**
     * The two ids fall back to their current values when absent, while sGuid comes from readString
     * and does not use the current field.
     */
    public void readFrom(JceInputStream jceInputStream) {
        setLUid(jceInputStream.read(this.lUid, 0, false));
        setLRoomId(jceInputStream.read(this.lRoomId, 1, false));
        setSGuid(jceInputStream.readString(2, false));
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.lUid, "lUid");
        jceDisplayer.display(this.lRoomId, "lRoomId");
        jceDisplayer.display(this.sGuid, "sGuid");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && WS_NoticeBeKick.class == o.getClass()) {
            WS_NoticeBeKick temp = (WS_NoticeBeKick) o;
            if (JceUtil.equals(this.lUid, temp.lUid) && JceUtil.equals(this.lRoomId, temp.lRoomId) && JceUtil.equals(this.sGuid, temp.sGuid)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Prints a stack trace on each call and returns 0, so every notice hashes to the same value.
     */
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
}
