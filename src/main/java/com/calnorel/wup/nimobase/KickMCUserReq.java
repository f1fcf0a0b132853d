/*
 * Describes a request made of a UserId object, a room number and a user id as a JCE struct,
 * without Parcel support. writeTo emits tags 0 to 2 in order, and readFrom reads back the same
 * tags. Tag 0 is skipped on write when sUser is null. A lazily built static UserId template is
 * shared by every instance for decoding tag 0.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class KickMCUserReq extends JceStruct implements Cloneable {
    /**
     * Template for decoding tag 0; it is built on the first readFrom and then reused by every
     * instance.
     */
    static UserId cache_sUser;
    public UserId sUser = null;
    public long lRoomId = 0;
    public long lUId = 0;

    /**
     * Routes the initial values through the setters, leaving sUser null and both ids at 0.
     */
    public KickMCUserReq() {
        setSUser(this.sUser);
        setLRoomId(this.lRoomId);
        setLUId(this.lUId);
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException ignored) {
            return null;
        }
    }

    @Override
    public void display(StringBuilder sb, int indent) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, indent);
        jceDisplayer.display(this.sUser, "sUser");
        jceDisplayer.display(this.lRoomId, "lRoomId");
        jceDisplayer.display(this.lUId, "lUId");
    }

    /**
     * Because the class is final, comparing against KickMCUserReq.class behaves like a getClass
     * check; all three fields must agree through JceUtil.equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && KickMCUserReq.class == obj.getClass()) {
            KickMCUserReq kickMCUserReq = (KickMCUserReq) obj;
            return JceUtil.equals(this.sUser, kickMCUserReq.sUser) && JceUtil.equals(this.lRoomId, kickMCUserReq.lRoomId) && JceUtil.equals(this.lUId, kickMCUserReq.lUId);
        }
        return false;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public long getLUId() {
        return this.lUId;
    }

    public UserId getSUser() {
        return this.sUser;
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Tags 0, 1 and 2 must line up with writeTo. Every tag is optional, so a missing id keeps the
     * value the field held before the call.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_sUser == null) {
            cache_sUser = new UserId();
        }
        setSUser((UserId) jceInputStream.read(cache_sUser, 0, false));
        setLRoomId(jceInputStream.read(this.lRoomId, 1, false));
        setLUId(jceInputStream.read(this.lUId, 2, false));
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public void setLUId(long lUId) {
        this.lUId = lUId;
    }

    public void setSUser(UserId sUser) {
        this.sUser = sUser;
    }

    /**
     * A null sUser is left out rather than written, so tag 0 is then absent for the reader; both
     * ids are always written.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        UserId userId = this.sUser;
        if (userId != null) {
            jceOutputStream.write(userId, 0);
        }
        jceOutputStream.write(this.lRoomId, 1);
        jceOutputStream.write(this.lUId, 2);
    }

    public KickMCUserReq(UserId sUser, long roomId, long uid) {
        setSUser(sUser);
        setLRoomId(roomId);
        setLUId(uid);
    }

    public String className() {
        return "Nimo.KickMCUserReq";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.KickMCUserReq";
    }
}
