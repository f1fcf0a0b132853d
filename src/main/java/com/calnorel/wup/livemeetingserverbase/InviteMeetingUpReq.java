/*
 * Holds a request that carries a user identity, a session id, a participant uid, an index and an
 * anchor uid, and converts it to and from the tagged Jce binary format. writeTo emits the fields
 * under tags 0 to 4, and readFrom reads those same tags in the same order. The Parcelable methods
 * wrap that encoding in a single parcel byte array, and createFromParcel decodes it into a
 * default-built object. A static UserId is kept as the type template for decoding tag 0.
 */
package com.calnorel.wup.livemeetingserverbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class InviteMeetingUpReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Null by default; writeTo skips it in that case, so the encoded bytes then have no tag 0.
     */
    public UserId tUser = null;
    public String sSessionID = "";
    public long lParticipantUID = 0;
    public int iIndex = 0;
    public long lAnchorUID = 0;

    /**
     * Passes the initializer values through the setters: null user, empty session id, and zero for
     * both uids and the index.
     */
    public InviteMeetingUpReq() {
        setTUser(this.tUser);
        setSSessionID(this.sSessionID);
        setLParticipantUID(this.lParticipantUID);
        setIIndex(this.iIndex);
        setLAnchorUID(this.lAnchorUID);
    }

    public InviteMeetingUpReq(UserId tUser, String sSessionID, long lParticipantUID, int iIndex, long lAnchorUID) {
        setTUser(tUser);
        setSSessionID(sSessionID);
        setLParticipantUID(lParticipantUID);
        setIIndex(iIndex);
        setLAnchorUID(lAnchorUID);
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        InviteMeetingUpReq other = (InviteMeetingUpReq) o;
        // Checks all five fields; hashCode uses the same five, which keeps the two consistent.
        if (!JceUtil.equals(this.tUser, other.tUser) || !JceUtil.equals(this.sSessionID, other.sSessionID) || !JceUtil.equals(this.lParticipantUID, other.lParticipantUID) || !JceUtil.equals(this.iIndex, other.iIndex) || !JceUtil.equals(this.lAnchorUID, other.lAnchorUID)) {
            return false;
        }
        return true;
    }

    /**
     * A field copy only, so the clone and the original share one UserId instance.
     */
    public Object clone() {
        try {
            return (InviteMeetingUpReq) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.sSessionID), JceUtil.hashCode(this.lParticipantUID), JceUtil.hashCode(this.iIndex), JceUtil.hashCode(this.lAnchorUID)});
    }

    /**
     * Returns the struct name with its namespace prefix, unlike fullClassName, which gives the
     * Java package path.
     */
    public String className() {
        return "Nimo.InviteMeetingUpReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.livemeetingserverbase.InviteMeetingUpReq";
    }

    public UserId getTUser() {
        return this.tUser;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public String getSSessionID() {
        return this.sSessionID;
    }

    public void setSSessionID(String sSessionID) {
        this.sSessionID = sSessionID;
    }

    public long getLParticipantUID() {
        return this.lParticipantUID;
    }

    public void setLParticipantUID(long lParticipantUID) {
        this.lParticipantUID = lParticipantUID;
    }

    public int getIIndex() {
        return this.iIndex;
    }

    public void setIIndex(int iIndex) {
        this.iIndex = iIndex;
    }

    public long getLAnchorUID() {
        return this.lAnchorUID;
    }

    public void setLAnchorUID(long lAnchorUID) {
        this.lAnchorUID = lAnchorUID;
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tUser, "tUser");
        _ds.display(this.sSessionID, "sSessionID");
        _ds.display(this.lParticipantUID, "lParticipantUID");
        _ds.display(this.iIndex, "iIndex");
        _ds.display(this.lAnchorUID, "lAnchorUID");
    }

    /**
     * Only the two references can be null and are written conditionally; the three numbers are
     * always written, even when zero.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.tUser != null) {
            _os.write(this.tUser, 0);
        }
        if (this.sSessionID != null) {
            _os.write(this.sSessionID, 1);
        }
        _os.write(this.lParticipantUID, 2);
        _os.write(this.iIndex, 3);
        _os.write(this.lAnchorUID, 4);
    }

    /**
     * Shared by all instances and created on the first readFrom; it tells the reader which struct
     * type to build for tag 0.
     */
    static UserId cache_tUser;

    public void readFrom(JceInputStream _is) {
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        // The false argument marks each tag as optional, and for the numeric tags the current
        // field value is passed as the fallback.
        setTUser((UserId) _is.read(cache_tUser, 0, false));
        setSSessionID(_is.readString(1, false));
        setLParticipantUID(_is.read(this.lParticipantUID, 2, false));
        setIIndex(_is.read(this.iIndex, 3, false));
        setLAnchorUID(_is.read(this.lAnchorUID, 4, false));
    }

    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored; the parcel carries only the Jce bytes, so it must be read back with
     * createByteArray.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    public static final Parcelable.Creator<InviteMeetingUpReq> CREATOR = new Parcelable.Creator<InviteMeetingUpReq>() {

        @Override // android.os.Parcelable.Creator
        public InviteMeetingUpReq createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream inputStream = new JceInputStream();
            inputStream.warp(bytes);
            // A new default object is filled in, so tags absent from the bytes leave the
            // constructor defaults, such as 0 for lAnchorUID.
            InviteMeetingUpReq req = new InviteMeetingUpReq();
            req.readFrom(inputStream);
            return req;
        }

        @Override // android.os.Parcelable.Creator
        public InviteMeetingUpReq[] newArray(int size) {
            return new InviteMeetingUpReq[size];
        }
    };
}
