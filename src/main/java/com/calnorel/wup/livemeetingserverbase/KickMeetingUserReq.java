/*
 * Holds a request with a user identity, a session id, an anchor uid and a participant uid, and
 * converts it to and from the tagged Jce binary format. writeTo writes tags 0 to 3 in field order,
 * and readFrom reads the same tags back into the same fields, so the two must change together. The
 * Parcelable methods carry the Jce bytes as one byte array, and a static UserId serves as the type
 * template for reading tag 0.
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

public class KickMeetingUserReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * May stay null; writeTo then omits tag 0 entirely instead of writing an empty user.
     */
    public UserId tUser = null;
    public String sSessionID = "";
    public long lAnchorUID = 0;
    public long lParticipantUID = 0;

    /**
     * Sets the defaults through the setters: null user, empty session id, and zero for both uids.
     */
    public KickMeetingUserReq() {
        setTUser(this.tUser);
        setSSessionID(this.sSessionID);
        setLAnchorUID(this.lAnchorUID);
        setLParticipantUID(this.lParticipantUID);
    }

    public KickMeetingUserReq(UserId tUser, String sSessionID, long lAnchorUID, long lParticipantUID) {
        setTUser(tUser);
        setSSessionID(sSessionID);
        setLAnchorUID(lAnchorUID);
        setLParticipantUID(lParticipantUID);
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        KickMeetingUserReq other = (KickMeetingUserReq) o;
        // Compares all four fields, and hashCode combines those same four, keeping equal objects
        // at equal hashes.
        if (!JceUtil.equals(this.tUser, other.tUser) || !JceUtil.equals(this.sSessionID, other.sSessionID) || !JceUtil.equals(this.lAnchorUID, other.lAnchorUID) || !JceUtil.equals(this.lParticipantUID, other.lParticipantUID)) {
            return false;
        }
        return true;
    }

    /**
     * Copies fields only, so the clone and the original share the same UserId.
     */
    public Object clone() {
        try {
            return (KickMeetingUserReq) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.sSessionID), JceUtil.hashCode(this.lAnchorUID), JceUtil.hashCode(this.lParticipantUID)});
    }

    public String className() {
        return "Nimo.KickMeetingUserReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.livemeetingserverbase.KickMeetingUserReq";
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

    public long getLAnchorUID() {
        return this.lAnchorUID;
    }

    public void setLAnchorUID(long lAnchorUID) {
        this.lAnchorUID = lAnchorUID;
    }

    public long getLParticipantUID() {
        return this.lParticipantUID;
    }

    public void setLParticipantUID(long lParticipantUID) {
        this.lParticipantUID = lParticipantUID;
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tUser, "tUser");
        _ds.display(this.sSessionID, "sSessionID");
        _ds.display(this.lAnchorUID, "lAnchorUID");
        _ds.display(this.lParticipantUID, "lParticipantUID");
    }

    /**
     * The two uids are written under tags 2 and 3 even when they are zero; only null references
     * are skipped.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.tUser != null) {
            _os.write(this.tUser, 0);
        }
        if (this.sSessionID != null) {
            _os.write(this.sSessionID, 1);
        }
        _os.write(this.lAnchorUID, 2);
        _os.write(this.lParticipantUID, 3);
    }

    /**
     * Created on the first readFrom and shared by every instance, it tells the reader which struct
     * type to build for tag 0.
     */
    static UserId cache_tUser;

    public void readFrom(JceInputStream _is) {
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        // Each read is marked optional with false; for the uids, the current field value is the
        // fallback when a tag is missing.
        setTUser((UserId) _is.read(cache_tUser, 0, false));
        setSSessionID(_is.readString(1, false));
        setLAnchorUID(_is.read(this.lAnchorUID, 2, false));
        setLParticipantUID(_is.read(this.lParticipantUID, 3, false));
    }

    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored, and the struct travels as a single byte array produced by writeTo.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    public static final Parcelable.Creator<KickMeetingUserReq> CREATOR = new Parcelable.Creator<KickMeetingUserReq>() {

        @Override // android.os.Parcelable.Creator
        public KickMeetingUserReq createFromParcel(Parcel parcel) {
            byte[] buf = parcel.createByteArray();
            JceInputStream jinput = new JceInputStream();
            jinput.warp(buf);
            // Decodes into a default-built object, so a tag missing from the bytes leaves that
            // field at its default, for example 0 for lAnchorUID.
            KickMeetingUserReq rsp = new KickMeetingUserReq();
            rsp.readFrom(jinput);
            return rsp;
        }

        @Override // android.os.Parcelable.Creator
        public KickMeetingUserReq[] newArray(int size) {
            return new KickMeetingUserReq[size];
        }
    };
}
