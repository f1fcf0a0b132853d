/*
 * Carries a UserId plus two long ids, lRoomId and lUId, as Jce tags 0, 1 and 2. Unlike the
 * Parcelable structs it travels only through Jce streams: writeTo encodes, readFrom decodes, and
 * the class is final. A static UserId sample, shared by all instances, is created on the first
 * readFrom.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class InvitaCancelReq extends JceStruct implements Cloneable {

    /**
     * Shared sample that tells the stream which struct type to decode at tag 0. It is built once
     * and reused by later reads.
     */
    static UserId cache_sUser;

    public long lRoomId;
    public long lUId;
    public UserId sUser;

    public InvitaCancelReq() {
        this.sUser = null;
        this.lRoomId = 0;
        this.lUId = 0;
        setSUser(this.sUser);
        setLRoomId(this.lRoomId);
        setLUId(this.lUId);
    }

    public InvitaCancelReq(UserId sUser, long lRoomId, long lUId) {
        this.sUser = null;
        this.lRoomId = 0;
        this.lUId = 0;
        setSUser(sUser);
        setLRoomId(lRoomId);
        setLUId(lUId);
    }

    public String className() {
        return "Nimo.InvitaCancelReq";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.InvitaCancelReq";
    }

    public void writeTo(JceOutputStream _os) {
        // Only sUser can be null. The two longs are primitives and are always written, so tags 1
        // and 2 are present even when their values are zero.
        if (this.sUser != null) {
            _os.write(this.sUser, 0);
        }
        _os.write(this.lRoomId, 1);
        _os.write(this.lUId, 2);
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.sUser, "sUser");
        _ds.display(this.lRoomId, "lRoomId");
        _ds.display(this.lUId, "lUId");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because the class is final, comparing against InvitaCancelReq.class has the same effect
        // as comparing getClass.
        if (o == null || InvitaCancelReq.class != o.getClass()) {
            return false;
        }
        InvitaCancelReq that = (InvitaCancelReq) o;
        if (!JceUtil.equals(this.sUser, that.sUser) || !JceUtil.equals(this.lRoomId, that.lRoomId) || !JceUtil.equals(this.lUId, that.lUId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public void readFrom(JceInputStream _is) {
        if (cache_sUser == null) {
            cache_sUser = new UserId();
        }
        // This is an optional read of tag 0. The cast is needed because read returns a plain
        // JceStruct.
        setSUser((UserId) _is.read((JceStruct) cache_sUser, 0, false));
        // The current field value is passed as the default, so if tag 1 is absent lRoomId keeps
        // what it held before the call, which is 0 on a new instance.
        setLRoomId(_is.read(this.lRoomId, 1, false));
        setLUId(_is.read(this.lUId, 2, false));
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public UserId getSUser() {
        return this.sUser;
    }

    public void setSUser(UserId sUser) {
        this.sUser = sUser;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public long getLUId() {
        return this.lUId;
    }

    public void setLUId(long lUId) {
        this.lUId = lUId;
    }
}
