/*
 * Carries a user id and a room number as a JCE request struct, with tag 0 for the user and tag 1
 * for the room. writeTo and readFrom encode and decode those tags. writeToParcel and CREATOR move
 * the encoded bytes through an Android Parcel. A static UserId prototype, created on the first
 * decode and shared by all instances, tells the stream what type tag 0 holds.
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

public class RecommendGameListReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Ends with tUser null and lRoomID at 0, because the setter only stores the field's initial
     * value.
     */
    public RecommendGameListReq(){
        setTUser(null);
        setLRoomID(lRoomID);
    }

    //用户信息
    public UserId tUser = null;

    //房间号
    public long lRoomID = 0L;

    public void setTUser(UserId tUser){
        this.tUser = tUser;
    }

    public UserId getTUser(){
        return this.tUser;
    }

    public void setLRoomID(long lRoomID){
        this.lRoomID = lRoomID;
    }

    public long getLRoomID(){
        return this.lRoomID;
    }

    public RecommendGameListReq(UserId tUser, long lRoomID){
        setTUser(tUser);
        setLRoomID(lRoomID);
    }

    public String className() {
        return "Nimo.RecommendGameListReq";
    }
    public String fullClassName() {
        return "RecommendGameListReq";
    }

    /**
     * Static prototype for decoding tag 0. It is lazily created in readFrom and shared across
     * instances.
     */
    static UserId cache_tUser;

    /**
     * The room number is always written, even when 0, while a null user is left out.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != tUser) {
            _os.write(tUser, 0);
        }
        _os.write(lRoomID, 1);
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(tUser,"tUser");
        _ds.display(lRoomID,"lRoomID");
    }

    /**
     * Exact class check, then the user and room number are compared through JceUtil.equals.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RecommendGameListReq t = (RecommendGameListReq) o;
        return (JceUtil.equals(tUser, t.tUser))
               && (JceUtil.equals(lRoomID, t.lRoomID));
    }

    /**
     * Hashes the same two fields that equals compares, so equal requests hash alike.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[] {JceUtil.hashCode(tUser)
               , JceUtil.hashCode(lRoomID)
        });
    }

    /**
     * If super.clone throws, the exception is swallowed and null is returned.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    /**
     * Both tags are read as optional. A missing tag 1 leaves lRoomID at its current value, which
     * is 0 on a fresh instance.
     */
    public void readFrom(JceInputStream _is) {
        if (null == cache_tUser) cache_tUser = new UserId();
        this.setTUser((UserId) _is.read(cache_tUser, 0, false));
        this.setLRoomID(_is.read(lRoomID, 1, false));
    }

    public static final Creator<RecommendGameListReq> CREATOR = new Creator<RecommendGameListReq>() {
        // Rebuilds a request from the byte array that writeToParcel stored, using a fresh instance
        // and readFrom.
        public RecommendGameListReq createFromParcel(Parcel in) {
            byte[] buf = in.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(buf);
            RecommendGameListReq temp = new RecommendGameListReq();
            temp.readFrom(is);
            return temp;
        }

        public RecommendGameListReq[] newArray(int size) {
            return new RecommendGameListReq[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    /**
     * Encodes with writeTo and stores the result as one byte array. The flags argument is not
     * used.
     */
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        dest.writeByteArray(os.toByteArray());
    }

}
