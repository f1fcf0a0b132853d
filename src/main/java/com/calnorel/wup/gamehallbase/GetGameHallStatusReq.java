/*
 * Holds a request pairing a user with a room, and converts it to and from JCE tagged binary form.
 * tUser goes under tag 0 and lRoomID under tag 1, both in writeTo and in readFrom. The Parcelable
 * methods carry those encoded bytes as one byte array. A static UserId prototype, shared across
 * instances, is the template readFrom uses to decode tag 0.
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

public class GetGameHallStatusReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Reads back the byte array that writeToParcel stored and decodes it into a new instance with
     * readFrom. Nothing else is in the parcel, so both methods must change together.
     */
    public static final Creator<GetGameHallStatusReq> CREATOR = new Creator<GetGameHallStatusReq>() {
        public GetGameHallStatusReq createFromParcel(Parcel in) {
            byte[] bytes = in.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(bytes);
            GetGameHallStatusReq data = new GetGameHallStatusReq();
            data.readFrom(jis);
            return data;
        }

        public GetGameHallStatusReq[] newArray(int size) {
            return new GetGameHallStatusReq[size];
        }
    };
    /**
     * Empty UserId built on the first readFrom and reused by every later decode to tell the stream
     * what to construct for tag 0.
     */
    static UserId cache_tUser;
    public long lRoomID = 0;
    public UserId tUser = null;

    public GetGameHallStatusReq() {
        setTUser(this.tUser);
        setLRoomID(this.lRoomID);
    }

    public GetGameHallStatusReq(UserId tUser, long lRoomID) {
        setTUser(tUser);
        setLRoomID(lRoomID);
    }

    public String className() {
        return "Nimo.GetGameHallStatusReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.gamehallbase.GetGameHallStatusReq";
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

    public void display(StringBuilder sb, int l) {
        JceDisplayer _os = new JceDisplayer(sb, l);
        _os.display(this.tUser, "tUser");
        _os.display(this.lRoomID, "lRoomID");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetGameHallStatusReq t = (GetGameHallStatusReq) o;
        // Both fields take part in equality, and hashCode hashes the same two through JceUtil, so
        // equal requests hash alike.
        if (JceUtil.equals(this.tUser, t.tUser) && JceUtil.equals(this.lRoomID, t.lRoomID)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.lRoomID)});
    }

    /**
     * The copy is shallow, so the clone and the original share one tUser instance.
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
        // When tUser is null, tag 0 is omitted and only the room id is written. lRoomID is always
        // emitted, even when it is 0.
        if (this.tUser != null) {
            _os.write(this.tUser, 0);
        }
        _os.write(this.lRoomID, 1);
    }

    /**
     * Tags must match writeTo. The room id is read as optional with its current value as the
     * default, so a missing tag 1 leaves it at 0 on a new object.
     */
    public void readFrom(JceInputStream _is) {
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        setTUser((UserId) _is.read(cache_tUser, 0, false));
        setLRoomID(_is.read(this.lRoomID, 1, false));
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Encodes through writeTo and writes the bytes as one array. The flags are not consulted.
     */
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        out.writeByteArray(jos.toByteArray());
    }
}
