/*
 * Request record carrying a user, an activity id, an sMid string, a pid and a room id. It is
 * encoded as JCE tags 0 to 4 and can also be passed through Android Parcels. writeToParcel
 * serializes via writeTo and CREATOR rebuilds an instance via readFrom, so the tag numbers in
 * those two methods must keep matching. equals, hashCode and display walk the same five fields in
 * tag order.
 */
package com.calnorel.wup.checkinservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class AnchorCheckInReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Static template passed to the stream so tag 0 is decoded as a UserId. It is made once on the
     * first read and shared across all instances.
     */
    static UserId cache_user;
    public static final Creator<AnchorCheckInReq> CREATOR = new Creator<AnchorCheckInReq>() {
        public AnchorCheckInReq createFromParcel(Parcel _source) {
            // Decodes the bytes written by writeToParcel into a freshly constructed instance.
            byte[] _out = _source.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_out);
            AnchorCheckInReq _o = new AnchorCheckInReq();
            _o.readFrom(_is);
            return _o;
        }

        public AnchorCheckInReq[] newArray(int _size) {
            return new AnchorCheckInReq[_size];
        }
    };
    public int iActivityID = 0;
    public String sMid = "";
    public UserId user = null;
    public long lPid = 0;
    public long lRoomId = 0;

    /**
     * Defaults are no user, activity 0, empty sMid, and pid and room 0. The setters only assign.
     */
    public AnchorCheckInReq() {
        setUser(null);
        setIActivityID(this.iActivityID);
        setSMid(this.sMid);
        setLPid(this.lPid);
        setLRoomId(this.lRoomId);
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.checkinservant.AnchorCheckInReq";
    }

    public String className() {
        return "Nimo.AnchorCheckInReq";
    }

    /**
     * Arguments follow tag order, with user as tag 0, not field declaration order.
     */
    public AnchorCheckInReq(UserId user, int iActivityID, String sMid, long lPid, long lRoomId) {
        setUser(user);
        setIActivityID(iActivityID);
        setSMid(sMid);
        setLPid(lPid);
        setLRoomId(lRoomId);
    }

    /**
     * Yields null instead of throwing when cloning is not supported.
     */
    public Object clone() {
        try {
            Object o = super.clone();
            return o;
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Two requests are equal only when they are of exactly the same class and all five fields
     * match, so a subclass instance never equals a base instance.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AnchorCheckInReq t = (AnchorCheckInReq) o;
        if (JceUtil.equals(this.user, t.user) && JceUtil.equals(this.iActivityID, t.iActivityID) && JceUtil.equals(this.sMid, t.sMid) && JceUtil.equals(this.lPid, t.lPid) && JceUtil.equals(this.lRoomId, t.lRoomId)) {
            return true;
        }
        return false;
    }

    /**
     * Combines the five per-field hashes over the same fields equals checks, so equal requests get
     * equal hashes.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.user), JceUtil.hashCode(this.iActivityID), JceUtil.hashCode(this.sMid), JceUtil.hashCode(this.lPid), JceUtil.hashCode(this.lRoomId)});
    }

    public UserId getUser() {
        return this.user;
    }

    public void setUser(UserId user) {
        this.user = user;
    }

    public int getIActivityID() {
        return this.iActivityID;
    }

    public void setIActivityID(int iActivityID) {
        this.iActivityID = iActivityID;
    }

    public String getSMid() {
        return this.sMid;
    }

    public void setSMid(String sMid) {
        this.sMid = sMid;
    }

    public long getLPid() {
        return this.lPid;
    }

    public void setLPid(long lPid) {
        this.lPid = lPid;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    /**
     * Only user and sMid can be left out, and only when null. The three numbers are always
     * emitted, so a default request encodes tags 1, 2, 3 and 4.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.user != null) {
            _os.write(this.user, 0);
        }
        _os.write(this.iActivityID, 1);
        if (this.sMid != null) {
            _os.write(this.sMid, 2);
        }
        _os.write(this.lPid, 3);
        _os.write(this.lRoomId, 4);
    }

    public void readFrom(JceInputStream _is) {
        if (cache_user == null) {
            cache_user = new UserId();
        }
        // All five reads are optional. Numeric reads fall back to the value already in the field,
        // which is 0 on a new instance.
        setUser((UserId) _is.read(cache_user, 0, false));
        setIActivityID(_is.read(this.iActivityID, 1, false));
        setSMid(_is.readString(2, false));
        setLPid(_is.read(this.lPid, 3, false));
        setLRoomId(_is.read(this.lRoomId, 4, false));
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.user, "user");
        _ds.display(this.iActivityID, "iActivityID");
        _ds.display(this.sMid, "sMid");
        _ds.display(this.lPid, "lPid");
        _ds.display(this.lRoomId, "lRoomId");
    }

    /**
     * Writes the JCE encoding as one byte array for CREATOR to read back. flags is not used.
     */
    public void writeToParcel(Parcel _source, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        _source.writeByteArray(_os.toByteArray());
    }
}
