/*
 * Holds a ban notice made of four primitive fields (user id, room id, an action flag and a ban
 * id), encoded under JCE tags 0 to 3. It has no Parcelable support and is transferred only through
 * writeTo and readFrom, which must keep the same tag order. The class is final, so the exact-class
 * test in equals never meets a subclass. All instances hash alike.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class WS_NoticeBan extends JceStruct implements Cloneable {
    /**
     * Starts as true, so a default instance, or one decoded from a stream lacking tag 2, carries
     * true.
     */
    public boolean bAction = true;
    public int iBanId = 0;
    public long lRoomId = 0;
    public long lUid = 0;

    public WS_NoticeBan() {
        setLUid(this.lUid);
        setLRoomId(this.lRoomId);
        setBAction(this.bAction);
        setIBanId(this.iBanId);
    }

    public WS_NoticeBan(long lUid, long lRoomId, boolean bAction, int iBanId) {
        setLUid(lUid);
        setLRoomId(lRoomId);
        setBAction(bAction);
        setIBanId(iBanId);
    }

    public String className() {
        return "Nimo.WS_NoticeBan";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.WS_NoticeBan";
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

    public void setBAction(boolean bAction) {
        this.bAction = bAction;
    }

    public boolean getBAction() {
        return this.bAction;
    }

    public void setIBanId(int iBanId) {
        this.iBanId = iBanId;
    }

    public int getIBanId() {
        return this.iBanId;
    }

    /**
     * Primitives have no null case, so all four tags are always written, zeros included.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lUid, 0);
        jceOutputStream.write(this.lRoomId, 1);
        jceOutputStream.write(this.bAction, 2);
        jceOutputStream.write(this.iBanId, 3);
    }

    /**
     * Each read passes the current field as the fallback value, so an absent tag keeps what the
     * object already held instead of resetting it.
     */
    public void readFrom(JceInputStream jceInputStream) {
        setLUid(jceInputStream.read(this.lUid, 0, false));
        setLRoomId(jceInputStream.read(this.lRoomId, 1, false));
        setBAction(jceInputStream.read(this.bAction, 2, false));
        setIBanId(jceInputStream.read(this.iBanId, 3, false));
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.lUid, "lUid");
        jceDisplayer.display(this.lRoomId, "lRoomId");
        jceDisplayer.display(this.bAction, "bAction");
        jceDisplayer.display(this.iBanId, "iBanId");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && WS_NoticeBan.class == o.getClass()) {
            WS_NoticeBan temp = (WS_NoticeBan) o;
            // All four fields must match under JceUtil.equals for two notices to be equal.
            if (JceUtil.equals(this.lUid, temp.lUid) && JceUtil.equals(this.lRoomId, temp.lRoomId) && JceUtil.equals(this.bAction, temp.bAction) && JceUtil.equals(this.iBanId, temp.iBanId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every call prints a stack trace and returns 0, so all instances share the same hash
     * regardless of their fields.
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
