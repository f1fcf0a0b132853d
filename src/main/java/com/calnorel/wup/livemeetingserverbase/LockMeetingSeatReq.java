/*
 * Carries a request made of a user, a session string, an anchor id, an apply-all flag, an index, a
 * locked flag and a host seat number, encoded with JCE under tags 0 to 6. writeTo emits the fields
 * in tag order, and readFrom reads them back under the same tags, so any change to one tag must be
 * made in both methods. The Android Parcel support reuses the same codec: writeToParcel stores the
 * JCE bytes as one byte array, and CREATOR decodes them again through readFrom. equals, hashCode
 * and display each cover all seven fields.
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

public class LockMeetingSeatReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Rebuilds an instance by wrapping the byte array that writeToParcel stored in a
     * JceInputStream and decoding it with readFrom, so the parcel form is exactly the JCE
     * encoding.
     */
    public static final Creator<LockMeetingSeatReq> CREATOR = new Creator<LockMeetingSeatReq>() {
        public LockMeetingSeatReq createFromParcel(Parcel in) {
            byte[] buf = in.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(buf);
            LockMeetingSeatReq jceStruct = new LockMeetingSeatReq();
            jceStruct.readFrom(jceInputStream);
            return jceStruct;
        }

        public LockMeetingSeatReq[] newArray(int size) {
            return new LockMeetingSeatReq[size];
        }
    };
    /**
     * One instance is shared by every LockMeetingSeatReq and created on the first readFrom call;
     * it is handed to the stream as the UserId template for tag 0.
     */
    static UserId cache_tUser;
    public boolean bApplyAll = false;
    /**
     * Unlike bApplyAll, this flag starts as true, so a new request carries bLocked true unless it
     * is set otherwise.
     */
    public boolean bLocked = true;
    public int iHostSeat = 0;
    public int iIndex = 0;
    public long lAnchorUID = 0;
    public String sSessionID = "";
    public UserId tUser = null;

    /**
     * Passes each field initializer through its setter, so a new instance has a null tUser, an
     * empty session string, zero numbers, bApplyAll false and bLocked true.
     */
    public LockMeetingSeatReq() {
        setTUser(this.tUser);
        setSSessionID(this.sSessionID);
        setLAnchorUID(this.lAnchorUID);
        setBApplyAll(this.bApplyAll);
        setIIndex(this.iIndex);
        setBLocked(this.bLocked);
        setIHostSeat(this.iHostSeat);
    }

    public LockMeetingSeatReq(UserId tUser, String sSessionID, long lAnchorUID, boolean bApplyAll, int iIndex, boolean bLocked, int iHostSeat) {
        setTUser(tUser);
        setSSessionID(sSessionID);
        setLAnchorUID(lAnchorUID);
        setBApplyAll(bApplyAll);
        setIIndex(iIndex);
        setBLocked(bLocked);
        setIHostSeat(iHostSeat);
    }

    public String fullClassName() {
        return "com.calnorel.wup.livemeetingserverbase.LockMeetingSeatReq";
    }

    public String className() {
        return "Nimo.LockMeetingSeatReq";
    }

    /**
     * The tag numbers here must match those in readFrom. A null tUser or sSessionID is left out of
     * the output, while the five primitive fields are always written.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.tUser != null) {
            _os.write(this.tUser, 0);
        }
        if (this.sSessionID != null) {
            _os.write(this.sSessionID, 1);
        }
        _os.write(this.lAnchorUID, 2);
        _os.write(this.bApplyAll, 3);
        _os.write(this.iIndex, 4);
        _os.write(this.bLocked, 5);
        _os.write(this.iHostSeat, 6);
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tUser, "tUser");
        _ds.display(this.sSessionID, "sSessionID");
        _ds.display(this.lAnchorUID, "lAnchorUID");
        _ds.display(this.bApplyAll, "bApplyAll");
        _ds.display(this.iIndex, "iIndex");
        _ds.display(this.bLocked, "bLocked");
        _ds.display(this.iHostSeat, "iHostSeat");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Two requests are equal only when they are of the same class and all seven fields match
        // under JceUtil.equals.
        if (o == null || getClass() != o.getClass() || !JceUtil.equals(this.tUser, ((LockMeetingSeatReq) o).tUser) || !JceUtil.equals(this.sSessionID, ((LockMeetingSeatReq) o).sSessionID) || !JceUtil.equals(this.lAnchorUID, ((LockMeetingSeatReq) o).lAnchorUID) || !JceUtil.equals(this.bApplyAll, ((LockMeetingSeatReq) o).bApplyAll) || !JceUtil.equals(this.iIndex, ((LockMeetingSeatReq) o).iIndex) || !JceUtil.equals(this.bLocked, ((LockMeetingSeatReq) o).bLocked) || !JceUtil.equals(this.iHostSeat, ((LockMeetingSeatReq) o).iHostSeat)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal requests get equal hash
        // codes.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.sSessionID), JceUtil.hashCode(this.lAnchorUID), JceUtil.hashCode(this.bApplyAll), JceUtil.hashCode(this.iIndex), JceUtil.hashCode(this.bLocked), JceUtil.hashCode(this.iHostSeat)});
    }

    /**
     * Returns null instead of throwing if super.clone fails with CloneNotSupportedException.
     */
    public Object clone() {
        Object o = null;
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return o;
        }
    }

    /**
     * Reads tags 0 to 6 in the order writeTo wrote them, with the false argument marking each one
     * as optional. The current primitive values are passed in as the fallback values.
     */
    public void readFrom(JceInputStream _is) {
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        // cache_tUser is only the template for decoding tag 0; the field takes whatever object the
        // stream returns.
        setTUser((UserId) _is.read(cache_tUser, 0, false));
        setSSessionID(_is.readString(1, false));
        setLAnchorUID(_is.read(this.lAnchorUID, 2, false));
        setBApplyAll(_is.read(this.bApplyAll, 3, false));
        setIIndex(_is.read(this.iIndex, 4, false));
        setBLocked(_is.read(this.bLocked, 5, false));
        setIHostSeat(_is.read(this.iHostSeat, 6, false));
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Serializes through writeTo and stores the whole encoding as a single byte array, which
     * CREATOR reads back with createByteArray.
     */
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        dest.writeByteArray(jceOutputStream.toByteArray());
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

    public boolean getBApplyAll() {
        return this.bApplyAll;
    }

    public void setBApplyAll(boolean bApplyAll) {
        this.bApplyAll = bApplyAll;
    }

    public int getIIndex() {
        return this.iIndex;
    }

    public void setIIndex(int iIndex) {
        this.iIndex = iIndex;
    }

    public boolean getBLocked() {
        return this.bLocked;
    }

    public void setBLocked(boolean bLocked) {
        this.bLocked = bLocked;
    }

    public int getIHostSeat() {
        return this.iHostSeat;
    }

    public void setIHostSeat(int iHostSeat) {
        this.iHostSeat = iHostSeat;
    }
}
