/*
 * Holds the parameters of one ban request: a user, a room id, the target uid and a ban time.
 * writeTo and readFrom tie each field to a fixed Jce tag from 0 to 3. The Parcelable methods reuse
 * that same encoding by carrying the Jce bytes inside a Parcel, so a change to tags or field order
 * must be made in both writeTo and readFrom at once. equals, hashCode and display all cover the
 * same four fields.
 */
package com.dallevex.nimo.mine.personal.jce;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

/**
 * 请求禁麦
 */
public class LantaRenBanReq extends JceStruct implements Cloneable,Parcelable {

    /**
     * Shared by every instance. It is built on the first readFrom call and then handed to each
     * later read of tag 0 as the UserId value to decode with.
     */
    static UserId cache_tUser;
    public UserId tUser = null;
    public long lRoomId = 0L;
    public long lBannedUid = 0L;
    public long lBanTimeS = 0L;

    /**
     * Pushes each field's own initial value back through its setter, so a new request starts with
     * a null user and zero room, uid and time. CREATOR builds on this constructor before calling
     * readFrom.
     */
    public LantaRenBanReq() {
        this.setTUser(this.tUser);
        this.setLRoomId(this.lRoomId);
        this.setLBannedUid(this.lBannedUid);
        this.setLBanTimeS(this.lBanTimeS);
    }

    public LantaRenBanReq(UserId tUser, long lRoomId, long lBannedUid, long lBanTimeS) {
        this.setTUser(tUser);
        this.setLRoomId(lRoomId);
        this.setLBannedUid(lBannedUid);
        this.setLBanTimeS(lBanTimeS);
    }

    public UserId getTUser() {
        return this.tUser;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    /**
     * 房间id
     */
    public long getLRoomId() {
        return this.lRoomId;
    }

    /**
     * 房间id
     */
    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public long getLBannedUid() {
        return this.lBannedUid;
    }

    /**
     * 禁麦主播uid
     */
    public void setLBannedUid(long lBannedUid) {
        this.lBannedUid = lBannedUid;
    }

    public long getLBanTimeS() {
        return this.lBanTimeS;
    }

    public void setLBanTimeS(long lBanTimeS) {
        this.lBanTimeS = lBanTimeS;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj)
            return true;
        if(obj == null || getClass() != obj.getClass())
            return false;
        LantaRenBanReq other = (LantaRenBanReq)obj;
        // All four fields must match through JceUtil. The getClass check means a subclass instance
        // never equals an instance of this class.
        return JceUtil.equals(this.tUser, other.tUser) && JceUtil.equals(this.lRoomId, other.lRoomId) && JceUtil.equals(this.lBannedUid, other.lBannedUid) && JceUtil.equals(this.lBanTimeS, other.lBanTimeS);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal requests always give equal
        // hashes.
        return Arrays.hashCode(new int[] { JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.lBannedUid), JceUtil.hashCode(this.lBanTimeS) });
    }

    public Object clone() {
        Object o = null;
        try {
            // If super.clone throws CloneNotSupportedException, the exception is dropped and the
            // method returns null.
            o = (LantaRenBanReq)super.clone();
        } catch (CloneNotSupportedException e) {}
        return o;
    }

    public void writeTo(JceOutputStream _os) {
        // A null user is left out of the stream, so tag 0 is simply absent, while the three long
        // fields are always written, even when zero. Example: a request with no user, room 5, uid
        // 9 and time 0 writes only tags 1, 2 and 3.
        if(this.tUser != null)
            _os.write(this.tUser, 0);
        _os.write(this.lRoomId,  1);
        _os.write(this.lBannedUid,  2);
        _os.write(this.lBanTimeS,  3);
    }

    public void readFrom(JceInputStream _is) {
        if(cache_tUser == null)
            cache_tUser = new UserId();
        this.setTUser((UserId)_is.read(cache_tUser, 0, false));
        // Each long read passes the field's current value as the fallback for a missing tag, so
        // absent tags keep the constructor defaults.
        this.setLRoomId(_is.read(this.lRoomId, 1, false));
        this.setLBannedUid(_is.read(this.lBannedUid, 2, false));
        this.setLBanTimeS(_is.read(this.lBanTimeS, 3, false));
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tUser, "tUser");
        _ds.display(this.lRoomId, "lRoomId");
        _ds.display(this.lBannedUid, "lBannedUid");
        _ds.display(this.lBanTimeS, "lBanTimeS");
    }

    public String className() {
        return "Nimo.LantaRenBanReq";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.LantaRenBanReq";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        this.writeTo(jceOutputStream);
        // The whole struct travels as one byte array, which createFromParcel must read back with
        // createByteArray from the same position.
        dest.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Parcelable.Creator<LantaRenBanReq> CREATOR = new Parcelable.Creator<LantaRenBanReq>() {
        @Override
        public LantaRenBanReq createFromParcel(Parcel source) {
            byte[] bytes = source.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            LantaRenBanReq lantaRenBanReq = new LantaRenBanReq();
            // Reverses writeToParcel: the bytes are wrapped in a JceInputStream and decoded into a
            // freshly built request.
            lantaRenBanReq.readFrom(jceInputStream);
            return lantaRenBanReq;
        }

        @Override
        public LantaRenBanReq[] newArray(int size) {
            return new LantaRenBanReq[size];
        }
    };
}
