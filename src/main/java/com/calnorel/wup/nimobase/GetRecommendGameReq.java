/*
 * Carries a recommended-game request holding a user id struct under tag 0 and a room id under tag
 * 1, in the JCE format. It also implements Android Parcelable by wrapping the same JCE encoding:
 * writeToParcel stores the writeTo bytes, and CREATOR rebuilds an object by running readFrom over
 * those bytes. Any change to the tags therefore affects both the wire form and the parcel form.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GetRecommendGameReq extends JceStruct implements Cloneable, Parcelable {

    /**
     * Shared template for decoding tag 0. It is created lazily in readFrom.
     */
    static UserId cache_tUser;
    public UserId tUser = null;

    public long lRoomID = 0;


    /**
     * Keeps the defaults: a null tUser and a room id of 0.
     */
    public GetRecommendGameReq() {
        setTUser(tUser);
        setLRoomID(lRoomID);
    }

    public GetRecommendGameReq(UserId tUser, long lRoomID) {
        setTUser(tUser);
        setLRoomID(lRoomID);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    @Override
    public void display(StringBuilder format, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(format, level);
        jceDisplayer.display(this.tUser, "tUser");
        jceDisplayer.display(this.lRoomID, "lRoomID");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (null == o || this.getClass() != o.getClass())
            return false;

        GetRecommendGameReq t = (GetRecommendGameReq) o;
        return (JceUtil.equals(this.tUser, t.tUser))
                && (JceUtil.equals(this.lRoomID, t.lRoomID));
    }

    public long getLRoomID() {
        return this.lRoomID;
    }

    public UserId getTUser() {
        return this.tUser;
    }

    @Override
    public int hashCode() {
        int[] arr = new int[2];

        arr[0] = JceUtil.hashCode(this.tUser);
        arr[1] = JceUtil.hashCode(this.lRoomID);
        return Arrays.hashCode(arr);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        // Only the returned value is stored in tUser; the cached instance just names the type.
        setTUser((UserId) jceInputStream.read(cache_tUser, 0, false));

        // The current room id is the fallback when tag 1 is absent.
        setLRoomID(jceInputStream.read(this.lRoomID, 1, false));
    }

    public void setLRoomID(long lRoomID) {
        this.lRoomID = lRoomID;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null user is skipped, while the room id is always written.
        if (null != this.tUser) {
            jceOutputStream.write(this.tUser, 0);
        }

        jceOutputStream.write(this.lRoomID, 1);
    }

    public String className() {
        return "Nimo.GetRecommendGameReq";
    }

    /**
     * Returns the bare type name without the prefix that className uses.
     */
    public String fullClassName() {
        return "GetRecommendGameReq";
    }

    /**
     * Returning 0 tells Android that the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Serialises through writeTo and stores the resulting bytes as a single byte array. The flags
     * argument is not used.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream os = new JceOutputStream();
        this.writeTo(os);
        parcel.writeByteArray(os.toByteArray());
    }

    public static final Creator<GetRecommendGameReq> CREATOR = new Creator<GetRecommendGameReq>() {
        @Override
        public GetRecommendGameReq createFromParcel(Parcel parcel) {
            // Reverses writeToParcel: the byte array is wrapped in a stream by warp and decoded by
            // readFrom into a fresh instance.
            byte[] temp = parcel.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(temp);
            GetRecommendGameReq data = new GetRecommendGameReq();
            data.readFrom(is);
            return data;
        }

        @Override
        public GetRecommendGameReq[] newArray(int size) {
            return new GetRecommendGameReq[size];
        }
    };
}
