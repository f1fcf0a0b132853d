/*
 * Holds a request naming a user, a room and a game, plus an invite type and a position and size
 * pair, and converts it to and from JCE tagged binary form. writeTo emits tUser, lRoomID, iGameID,
 * iInviteType, iPos and iSize under tags 0 to 5 in that order, and readFrom reads the same tags
 * back through the setters. The Parcelable methods carry those JCE bytes as one byte array. A
 * static UserId prototype, shared by all instances, gives the decoder the type to rebuild for tag
 * 0.
 */
package com.calnorel.wup.gamehallbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class GetGameHallInviteListReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Decodes the byte array that writeToParcel stored, by wrapping it in a JceInputStream and
     * running readFrom on a new instance. The parcel format is only that array, so both sides must
     * change together.
     */
    public static final Creator<GetGameHallInviteListReq> CREATOR = new Creator<GetGameHallInviteListReq>() {
        public GetGameHallInviteListReq createFromParcel(Parcel in) {
            byte[] bytes = in.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(bytes);
            GetGameHallInviteListReq data = new GetGameHallInviteListReq();
            data.readFrom(jis);
            return data;
        }

        public GetGameHallInviteListReq[] newArray(int size) {
            return new GetGameHallInviteListReq[size];
        }
    };
    /**
     * Empty UserId created on the first readFrom and kept for later reads as the template for
     * decoding tag 0.
     */
    static UserId cache_tUser;
    public int iGameID = 0;
    public int iInviteType = 0;
    public int iPos = 0;
    /**
     * iSize starts at 20. readFrom passes the current value as the default for tag 5, so a stream
     * without that tag leaves a new object at 20, not 0.
     */
    public int iSize = 20;
    public long lRoomID = 0;
    public UserId tUser = null;

    public GetGameHallInviteListReq() {
        setTUser(this.tUser);
        setLRoomID(this.lRoomID);
        setIGameID(this.iGameID);
        setIInviteType(this.iInviteType);
        setIPos(this.iPos);
        setISize(this.iSize);
    }

    /**
     * The arguments are stored as given, with no range checks, because each setter is a bare
     * assignment. A null tUser is accepted and is simply left out when written.
     */
    public GetGameHallInviteListReq(UserId tUser, long lRoomID, int iGameID, int iInviteType, int iPos, int iSize) {
        setTUser(tUser);
        setLRoomID(lRoomID);
        setIGameID(iGameID);
        setIInviteType(iInviteType);
        setIPos(iPos);
        setISize(iSize);
    }

    public String className() {
        return "Nimo.GetGameHallInviteListReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.gamehallbase.GetGameHallInviteListReq";
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public UserId getTUser() {
        return this.tUser;
    }

    public void setLRoomID(long lRoomID) {
        this.lRoomID = lRoomID;
    }

    public long getLRoomID() {
        return this.lRoomID;
    }

    public void setIGameID(int iGameID) {
        this.iGameID = iGameID;
    }

    public int getIGameID() {
        return this.iGameID;
    }

    public void setIInviteType(int iInviteType) {
        this.iInviteType = iInviteType;
    }

    public int getIInviteType() {
        return this.iInviteType;
    }

    public void setIPos(int iPos) {
        this.iPos = iPos;
    }

    public int getIPos() {
        return this.iPos;
    }

    public void setISize(int iSize) {
        this.iSize = iSize;
    }

    public int getISize() {
        return this.iSize;
    }

    public void display(StringBuilder sb, int l) {
        JceDisplayer _os = new JceDisplayer(sb, l);
        _os.display(this.tUser, "tUser");
        _os.display(this.lRoomID, "lRoomID");
        _os.display(this.iGameID, "iGameID");
        _os.display(this.iInviteType, "iInviteType");
        _os.display(this.iPos, "iPos");
        _os.display(this.iSize, "iSize");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetGameHallInviteListReq t = (GetGameHallInviteListReq) o;
        // All six fields take part here, and hashCode hashes the same six through JceUtil, which
        // keeps the two consistent. Adding a field means changing both methods and display.
        if (JceUtil.equals(this.tUser, t.tUser) && JceUtil.equals(this.lRoomID, t.lRoomID) && JceUtil.equals(this.iGameID, t.iGameID) && JceUtil.equals(this.iInviteType, t.iInviteType) && JceUtil.equals(this.iPos, t.iPos) && JceUtil.equals(this.iSize, t.iSize)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.lRoomID), JceUtil.hashCode(this.iGameID), JceUtil.hashCode(this.iInviteType), JceUtil.hashCode(this.iPos), JceUtil.hashCode(this.iSize)});
    }

    /**
     * The copy is shallow, so the clone and the original share one tUser object. Changing it
     * through either one is seen by both.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    public void writeTo(JceOutputStream _os) {
        // Tag 0 is written only when a user is set. The five numeric tags are always written, even
        // when they hold defaults.
        if (this.tUser != null) {
            _os.write(this.tUser, 0);
        }
        _os.write(this.lRoomID, 1);
        _os.write(this.iGameID, 2);
        _os.write(this.iInviteType, 3);
        _os.write(this.iPos, 4);
        _os.write(this.iSize, 5);
    }

    /**
     * The tag numbers here must match writeTo exactly. Every read is optional, so a stream missing
     * a numeric tag keeps that field's current value.
     */
    public void readFrom(JceInputStream _is) {
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        setTUser((UserId) _is.read(cache_tUser, 0, false));
        setLRoomID(_is.read(this.lRoomID, 1, false));
        setIGameID(_is.read(this.iGameID, 2, false));
        setIInviteType(_is.read(this.iInviteType, 3, false));
        setIPos(_is.read(this.iPos, 4, false));
        setISize(_is.read(this.iSize, 5, false));
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Serializes through writeTo into a fresh JceOutputStream and writes the result as one byte
     * array. The flags are ignored.
     */
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        out.writeByteArray(jos.toByteArray());
    }
}
