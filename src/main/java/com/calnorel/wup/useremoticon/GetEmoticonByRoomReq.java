/*
 * Holds a request with a user, a list of emoticon type numbers and a room id, as a JCE struct
 * under tags 0, 1 and 2. writeTo skips the two reference fields when they are null but always
 * writes the room id. readFrom reads all three as optional and uses static prototype objects to
 * tell the stream which types to decode. The Parcelable methods wrap the same encoding in a byte
 * array, so a parcel round trip passes through writeTo and readFrom.
 */
package com.calnorel.wup.useremoticon;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.ArrayList;
import java.util.Arrays;

public class GetEmoticonByRoomReq extends JceStruct implements Cloneable, Parcelable {
    public UserId tUser = null;
    public ArrayList<Integer> vEmoticonType = null;
    public long lRoomId = 0;

    /**
     * Reassigns the declared defaults, leaving tUser and vEmoticonType null and lRoomId 0.
     */
    public GetEmoticonByRoomReq() {
        setTUser(tUser);
        setVEmoticonType(vEmoticonType);
        setLRoomId(lRoomId);
    }

    public GetEmoticonByRoomReq(UserId tUser, ArrayList<Integer> vEmoticonType, long lRoomId) {
        setTUser(tUser);
        setVEmoticonType(vEmoticonType);
        setLRoomId(lRoomId);
    }

    public String className() {
        return "Nimo.GetEmoticonByRoomReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.useremoticon.GetEmoticonByRoomReq";
    }

    @Override
    public Object clone() {
        // If super.clone throws CloneNotSupportedException, the exception is dropped and null is
        // returned.
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return o;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public UserId getTUser() {
        return this.tUser;
    }

    public void setVEmoticonType(ArrayList<Integer> vEmoticonType) {
        this.vEmoticonType = vEmoticonType;
    }

    public ArrayList<Integer> getVEmoticonType() {
        return this.vEmoticonType;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    /**
     * A null tUser or vEmoticonType leaves its tag out of the output rather than writing an empty
     * value, so a reader finds that field missing.
     */
    public void writeTo(JceOutputStream stream) {
        if (this.tUser != null) {
            stream.write(this.tUser, 0);
        }

        if (vEmoticonType != null) {
            stream.write(this.vEmoticonType, 1);
        }

        stream.write(this.lRoomId, 2);
    }

    public void readFrom(JceInputStream stream) {
        // The static prototype is created on the first read and then shared by every instance; it
        // only describes the type to decode.
        if (null == cache_tUser) {
            cache_tUser = new UserId();
        }

        this.setTUser((UserId)stream.read(cache_tUser, 0, false));
        // The single 0 element marks the list's elements as integers for decoding.
        if (null == cache_vEmoticonType) {
            cache_vEmoticonType = new ArrayList<Integer>();
            cache_vEmoticonType.add(0);
        }
        this.setVEmoticonType((ArrayList<Integer>)stream.read(cache_vEmoticonType, 1, false));
        // Optional read with the current value as fallback, so a missing tag 2 keeps lRoomId as it
        // was.
        this.setLRoomId(stream.read(this.lRoomId, 2, false));
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.tUser, "tUser");
        displayer.display(this.vEmoticonType, "vEmoticonType");
        displayer.display(this.lRoomId, "lRoomId");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else if (this.getClass() != o.getClass()) {
            return false;
        } else {
            GetEmoticonByRoomReq other = (GetEmoticonByRoomReq) o;
            // Compares tUser and the list through JceUtil, then the room id, stopping at the first
            // mismatch; hashCode combines the same three fields.
            return !JceUtil.equals(this.tUser, other.tUser) ? false : (!JceUtil.equals(this.vEmoticonType, other.vEmoticonType) ? false : JceUtil.equals(this.lRoomId, other.lRoomId));
        }
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.vEmoticonType), JceUtil.hashCode(this.lRoomId)});
    }

    /**
     * Decoding prototypes shared across all instances, filled lazily by readFrom.
     */
    static UserId cache_tUser;
    static ArrayList<Integer> cache_vEmoticonType;

    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored; only the JCE bytes from writeTo go into the parcel.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        byte[] data = stream.toByteArray();
        parcel.writeByteArray(data);
    }

    public static final Creator<GetEmoticonByRoomReq> CREATOR = new Creator<GetEmoticonByRoomReq>() {
        public GetEmoticonByRoomReq createFromParcel(Parcel parcel) {
            byte[] data = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(data);
            GetEmoticonByRoomReq _ret = new GetEmoticonByRoomReq();
            _ret.readFrom(stream);
            return _ret;
        }

        public GetEmoticonByRoomReq[] newArray(int size) {
            GetEmoticonByRoomReq[] _ret = new GetEmoticonByRoomReq[size];
            return _ret;
        }
    };
}
