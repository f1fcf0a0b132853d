/*
 * Request struct with a nested UserId at tag 0, a long room id at tag 1 and an int type at tag 2,
 * encoded with JCE in writeTo and decoded in readFrom. Parcel support wraps those same JCE bytes
 * as one byte array, and a static UserId template shared across instances is used when decoding
 * tag 0.
 */
package com.calnorel.wup.randomgamesservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class GetRandomGamesResultReq extends JceStruct
        implements Cloneable, Parcelable {
    /**
     * Decoding template for tag 0, shared by all instances and created on the first readFrom call.
     */
    static UserId cache_tUser;
    public UserId tUser = null;
    public long lRoomID = 0L;
    public int iType = 0;

    public GetRandomGamesResultReq() {
        setTUser(this.tUser);
        setLRoomID(this.lRoomID);
        setIType(this.iType);
    }

    public GetRandomGamesResultReq(UserId tUser, long lRoomID, int iType) {
        setTUser(tUser);
        setLRoomID(lRoomID);
        setIType(iType);
    }

    /**
     * Shallow copy, so the clone and the original share the same UserId object.
     */
    public Object clone() {
        Object copy = null;
        try {
            copy = super.clone();
        } catch (CloneNotSupportedException e) {
            // cannot happen: this class implements Cloneable
        }
        return copy;
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.tUser, "tUser");
        displayer.display(this.lRoomID, "lRoomID");
        displayer.display(this.iType, "iType");
    }

    public boolean equals(Object o) {
        if (this == o)
            return true;
        if ((o == null) || (getClass() != o.getClass()))
            return false;
        GetRandomGamesResultReq other = (GetRandomGamesResultReq) o;
        // Checks the same three fields that hashCode mixes, in the same order.
        return (JceUtil.equals(this.tUser, other.tUser)) && (JceUtil.equals(this.lRoomID, other.lRoomID)) && (JceUtil.equals(this.iType, other.iType));
    }

    public int getIType() {
        return this.iType;
    }

    public long getLRoomID() {
        return this.lRoomID;
    }

    public UserId getTUser() {
        return this.tUser;
    }

    public int hashCode() {
        int[] hashes = new int[3];
        hashes[0] = JceUtil.hashCode(this.tUser);
        hashes[1] = JceUtil.hashCode(this.lRoomID);
        hashes[2] = JceUtil.hashCode(this.iType);
        // Arrays.hashCode over three values gives 29791 + 961 * h0 + 31 * h1 + h2, wrapping on int
        // overflow.
        return Arrays.hashCode(hashes);
    }

    public void readFrom(JceInputStream stream) {
        if (cache_tUser == null)
            cache_tUser = new UserId();
        // Tag 0 is read as optional; the cached UserId only tells the stream which struct type to
        // build.
        setTUser((UserId) stream.read(cache_tUser, 0, false));
        // The current lRoomID is the fallback, kept when tag 1 is missing.
        setLRoomID(stream.read(this.lRoomID, 1, false));
        setIType(stream.read(this.iType, 2, false));
    }

    public void setIType(int iType) {
        this.iType = iType;
    }

    public void setLRoomID(long lRoomID) {
        this.lRoomID = lRoomID;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public void writeTo(JceOutputStream stream) {
        // A null user is left out of the encoding, while the room id and type are always written.
        if (this.tUser != null)
            stream.write(this.tUser, 0);
        stream.write(this.lRoomID, 1);
        stream.write(this.iType, 2);
    }

    public static final Parcelable.Creator<GetRandomGamesResultReq> CREATOR = new Creator<GetRandomGamesResultReq>() {
        // Decodes the byte array that writeToParcel stored; both sides must use a single byte
        // array for the round trip to line up.
        public GetRandomGamesResultReq createFromParcel(Parcel parcel) {
            JceInputStream stream = new JceInputStream();
            stream.warp(parcel.createByteArray());
            GetRandomGamesResultReq req = new GetRandomGamesResultReq();
            req.readFrom(stream);
            return req;
        }

        public GetRandomGamesResultReq[] newArray(int size) {
            return new GetRandomGamesResultReq[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }

    public String className() {
        return "Nimo.GetRandomGamesResultReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.randomgamesservant.GetRandomGamesResultReq";
    }
}
