/*
 * Reports a room's attendee and fan counts together with flags marking whether each count changed,
 * under JCE tags 0 to 4. The flags default to true and the counts to 0. It has no Parcelable
 * support: writeTo and readFrom carry it, and their tag order must stay in step. The class is
 * final, and equals compares all five fields, while hashCode ignores them.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class WS_RoomAttendeeChange extends JceStruct implements Cloneable {
    /**
     * Both change flags start true, so a default instance claims both counts changed until a
     * caller sets them false.
     */
    public boolean bIfAttendeeChange = true;
    public boolean bIfFansChange = true;
    public int iAttendee = 0;
    public int iFans = 0;
    public long lRoomId = 0;

    /**
     * Re-applies each field initializer through its setter, so the result matches the field
     * defaults: room 0, counts 0, flags true.
     */
    public WS_RoomAttendeeChange() {
        setLRoomId(this.lRoomId);
        setIAttendee(this.iAttendee);
        setBIfAttendeeChange(this.bIfAttendeeChange);
        setIFans(this.iFans);
        setBIfFansChange(this.bIfFansChange);
    }

    public WS_RoomAttendeeChange(long lRoomId, int iAttendee, boolean bIfAttendeeChange, int iFans, boolean bIfFansChange) {
        setLRoomId(lRoomId);
        setIAttendee(iAttendee);
        setBIfAttendeeChange(bIfAttendeeChange);
        setIFans(iFans);
        setBIfFansChange(bIfFansChange);
    }

    public String className() {
        return "Nimo.WS_RoomAttendeeChange";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.WS_RoomAttendeeChange";
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public void setIAttendee(int iAttendee) {
        this.iAttendee = iAttendee;
    }

    public int getIAttendee() {
        return this.iAttendee;
    }

    public void setBIfAttendeeChange(boolean bIfAttendeeChange) {
        this.bIfAttendeeChange = bIfAttendeeChange;
    }

    public boolean getBIfAttendeeChange() {
        return this.bIfAttendeeChange;
    }

    public void setIFans(int iFans) {
        this.iFans = iFans;
    }

    public int getIFans() {
        return this.iFans;
    }

    public void setBIfFansChange(boolean bIfFansChange) {
        this.bIfFansChange = bIfFansChange;
    }

    public boolean getBIfFansChange() {
        return this.bIfFansChange;
    }

    /**
     * Every field is primitive, so all five tags are always written. For example, room 42 with 10
     * attendees, attendee flag true, 3 fans and fan flag false emits tags 0 to 4 carrying 42, 10,
     * true, 3 and false.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lRoomId, 0);
        jceOutputStream.write(this.iAttendee, 1);
        jceOutputStream.write(this.bIfAttendeeChange, 2);
        jceOutputStream.write(this.iFans, 3);
        jceOutputStream.write(this.bIfFansChange, 4);
    }

    /**
     * Reads tags 0 to 4 in the order writeTo emits them, passing each current field as the
     * fallback for a missing tag.
     */
    public void readFrom(JceInputStream jceInputStream) {
        setLRoomId(jceInputStream.read(this.lRoomId, 0, false));
        setIAttendee(jceInputStream.read(this.iAttendee, 1, false));
        setBIfAttendeeChange(jceInputStream.read(this.bIfAttendeeChange, 2, false));
        setIFans(jceInputStream.read(this.iFans, 3, false));
        setBIfFansChange(jceInputStream.read(this.bIfFansChange, 4, false));
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.lRoomId, "lRoomId");
        jceDisplayer.display(this.iAttendee, "iAttendee");
        jceDisplayer.display(this.bIfAttendeeChange, "bIfAttendeeChange");
        jceDisplayer.display(this.iFans, "iFans");
        jceDisplayer.display(this.bIfFansChange, "bIfFansChange");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && WS_RoomAttendeeChange.class == o.getClass()) {
            WS_RoomAttendeeChange temp = (WS_RoomAttendeeChange) o;
            // All five values, counts and flags alike, must match under JceUtil.equals.
            if (JceUtil.equals(this.lRoomId, temp.lRoomId) && JceUtil.equals(this.iAttendee, temp.iAttendee) && JceUtil.equals(this.bIfAttendeeChange, temp.bIfAttendeeChange) && JceUtil.equals(this.iFans, temp.iFans) && JceUtil.equals(this.bIfFansChange, temp.bIfFansChange)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Prints a stack trace and returns 0 on every call, so all instances share one hash whatever
     * their counts.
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
