/*
 * Pairs a UserId credential with a room id and encodes them in the JCE format under tags 0 and 1.
 * writeTo and readFrom share those tags, and the Parcel methods wrap the same encoding in one byte
 * array. Decoding the nested UserId goes through a static cache_tUser instance that is created
 * lazily and shared by every object of this class.
 */
package com.calnorel.wup.airraidbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class GetAirRaidEventReq extends JceStruct implements Cloneable, Parcelable {

    public UserId tUser = null;//用户凭证

    public long lRoomID = 0;//房间ID

    public void setTUser(UserId value) {
        this.tUser = value;
    }

    public UserId getTUser() {
        return tUser;
    }

    public void setLRoomID(long value) {
        this.lRoomID = value;
    }

    public long getLRoomID() {
        return lRoomID;
    }

    /**
     * Leaves tUser null and lRoomID 0, so writeTo on a fresh instance emits only tag 1.
     */
    public GetAirRaidEventReq() {
        setTUser(this.tUser);
        setLRoomID(this.lRoomID);
    }

    public GetAirRaidEventReq(UserId tUser, long lRoomID) {
        this.setTUser(tUser);
        this.setLRoomID(lRoomID);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GetAirRaidEventReq> CREATOR = new Creator<GetAirRaidEventReq>() {
        @Override
        public GetAirRaidEventReq createFromParcel(Parcel _source) {
            // Decodes the single byte array produced by writeToParcel into a default instance via
            // readFrom.
            byte[] rawData = _source.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(rawData);
            GetAirRaidEventReq _result = new GetAirRaidEventReq();
            _result.readFrom(jis);
            return _result;
        }

        @Override
        public GetAirRaidEventReq[] newArray(int _size) {
            return new GetAirRaidEventReq[_size];
        }
    };

    @Override
    public void writeToParcel(Parcel _dest, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        _dest.writeByteArray(_os.toByteArray());
    }

    /**
     * Shared by all instances; readFrom creates it on the first call that finds it null and passes
     * it to read as the struct argument for tag 0.
     */
    static UserId cache_tUser;

    @Override
    public void readFrom(JceInputStream ji) {
        if (null == cache_tUser) {
            cache_tUser = new UserId();
        }
        // The object returned by read is cast back to UserId and stored; lRoomID then passes its
        // current value as the fallback for an absent tag 1.
        this.setTUser((UserId) ji.read(cache_tUser, 0, false));
        this.setLRoomID(ji.read(this.lRoomID, 1, false));
    }

    @Override
    public void writeTo(JceOutputStream jo) {
        // A null tUser is skipped, leaving tag 0 absent from the output; the room id is always
        // written.
        if (null != this.tUser) {
            jo.write(this.tUser, 0);
        }
        jo.write(this.lRoomID, 1);
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tUser, "tUser");
        _ds.display(this.lRoomID, "lRoomID");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetAirRaidEventReq _t = (GetAirRaidEventReq) o;
        // Compares the nested UserId through JceUtil.equals together with the room id; the
        // getClass check above keeps subclass instances unequal.
        return JceUtil.equals(this.tUser, _t.tUser) &&
                JceUtil.equals(this.lRoomID, _t.lRoomID);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal requests hash alike.
        final int[] _array = { JceUtil.hashCode(this.tUser),
                JceUtil.hashCode(this.lRoomID) };
        return Arrays.hashCode(_array);
    }

    public String fullClassName() {
        return "com.calnorel.wup.airraidbase.GetAirRaidEventReq";
    }

    public String className() {
        return "Nimo.GetAirRaidEventReq";
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            // If super.clone throws CloneNotSupportedException, it is swallowed and null is
            // returned.
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

}
