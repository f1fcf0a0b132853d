/*
 * Holds a UserId at tag 0 and two longs, lRoomId and lUId, at tags 1 and 2, written by writeTo and
 * read back by readFrom in that tag order. A static UserId sample, shared by all instances, is
 * made on the first readFrom. The class is final and not Parcelable, so it moves only through Jce
 * streams.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class InvitaUpMcReq extends JceStruct implements Cloneable {

    /**
     * Type sample for decoding tag 0, shared across instances and created on first use.
     */
    static UserId cache_sUser;

    public long lRoomId;
    public long lUId;
    public UserId sUser;

    /**
     * sUser starts as null, so a default request writes only tags 1 and 2.
     */
    public InvitaUpMcReq() {
        this.sUser = null;
        this.lRoomId = 0;
        this.lUId = 0;
        setSUser(this.sUser);
        setLRoomId(this.lRoomId);
        setLUId(this.lUId);
    }

    public InvitaUpMcReq(UserId sUser, long lRoomId, long lUId) {
        this.sUser = null;
        this.lRoomId = 0;
        this.lUId = 0;
        setSUser(sUser);
        setLRoomId(lRoomId);
        setLUId(lUId);
    }

    public String className() {
        return "Nimo.InvitaUpMcReq";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.InvitaUpMcReq";
    }

    public void writeTo(JceOutputStream _os) {
        // A null sUser is omitted from the stream. The longs are always written, even when they
        // are 0.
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
        // Because the class is final, this class literal check matches a getClass comparison.
        if (o == null || InvitaUpMcReq.class != o.getClass()) {
            return false;
        }
        InvitaUpMcReq that = (InvitaUpMcReq) o;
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
        // Optional struct read at tag 0, cast back from JceStruct to UserId.
        setSUser((UserId) _is.read((JceStruct) cache_sUser, 0, false));
        // The current lRoomId and lUId are passed as defaults, so missing tags keep their values,
        // which are 0 on a new instance.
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
