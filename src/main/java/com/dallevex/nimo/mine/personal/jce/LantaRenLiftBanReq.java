/*
 * Holds the parameters for lifting a ban: a user, a room id and the banned uid, mirroring the ban
 * request without a time field. writeTo and readFrom bind these to tags 0, 1 and 2. The Parcelable
 * support wraps that same Jce encoding in a byte array, so serialising and parceling stay in step.
 * A static UserId shared by all instances is created on the first read, and equals, hashCode and
 * display cover the same three fields.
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
 * 解除禁麦
 */
public class LantaRenLiftBanReq extends JceStruct implements Cloneable,Parcelable {
    /**
     * Created on the first readFrom and reused afterwards as the value handed to the stream when
     * reading tag 0.
     */
    static UserId cache_tUser;
    public UserId tUser = null;
    public long lRoomId = 0L;
    public long lBannedUid = 0L;

    /**
     * Runs the setters with the field defaults, so an empty instance has a null user and zero ids.
     * CREATOR builds from this before readFrom fills it in.
     */
    public LantaRenLiftBanReq() {
        this.setTUser(this.tUser);
        this.setLRoomId(this.lRoomId);
        this.setLBannedUid(this.lBannedUid);
    }

    public LantaRenLiftBanReq(UserId tUser, long lRoomId, long lBannedUid) {
        this.setTUser(tUser);
        this.setLRoomId(lRoomId);
        this.setLBannedUid(lBannedUid);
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

    /**
     * 被禁麦的主播uid
     */
    public long getLBannedUid() {
        return this.lBannedUid;
    }

    /**
     * 被禁麦的主播uid
     */
    public void setLBannedUid(long lBannedUid) {
        this.lBannedUid = lBannedUid;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj)
            return true;
        if(obj == null || getClass() != obj.getClass())
            return false;
        LantaRenLiftBanReq other = (LantaRenLiftBanReq)obj;
        // Equality needs the exact same class and all three fields matching through JceUtil.
        return JceUtil.equals(this.tUser, other.tUser) && JceUtil.equals(this.lRoomId, other.lRoomId) && JceUtil.equals(this.lBannedUid, other.lBannedUid);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals uses, so equal instances hash alike.
        return Arrays.hashCode(new int[] { JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.lBannedUid) });
    }

    public Object clone() {
        Object o = null;
        try {
            // If super.clone throws CloneNotSupportedException, the method returns null instead of
            // a copy.
            o = (LantaRenLiftBanReq)super.clone();
        } catch (CloneNotSupportedException e) {}
        return o;
    }

    public void writeTo(JceOutputStream _os) {
        // Only the user is optional on the wire, while the room id and banned uid are always
        // written. Example: room 7 and uid 42 with no user produce tags 1 and 2 only.
        if(this.tUser != null)
            _os.write(this.tUser, 0);
        _os.write(this.lRoomId,  1);
        _os.write(this.lBannedUid,  2);
    }

    public void readFrom(JceInputStream _is) {
        // Supplies the shared UserId instance for the read of tag 0, built only once across all
        // instances.
        if(cache_tUser == null)
            cache_tUser = new UserId();
        this.setTUser((UserId)_is.read(cache_tUser, 0, false));
        // The current field values serve as fallbacks when tag 1 or tag 2 is missing from the
        // stream.
        this.setLRoomId(_is.read(this.lRoomId, 1, false));
        this.setLBannedUid(_is.read(this.lBannedUid, 2, false));
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tUser, "tUser");
        _ds.display(this.lRoomId, "lRoomId");
        _ds.display(this.lBannedUid, "lBannedUid");
    }

    public String className() {
        return "Nimo.LantaRenLiftBanReq";
    }

    public String fullClassName() {
        return "LantaRenLiftBanReq";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        this.writeTo(jceOutputStream);
        // Stores the writeTo output as one byte array, the same layout createFromParcel unwraps.
        dest.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Creator<LantaRenLiftBanReq> CREATOR = new Creator<LantaRenLiftBanReq>() {
        @Override
        public LantaRenLiftBanReq createFromParcel(Parcel source) {
            byte[] bytes = source.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            LantaRenLiftBanReq lantaRenLiftBanReq = new LantaRenLiftBanReq();
            // A default-constructed instance is filled by readFrom, so any tag absent from the
            // bytes keeps its constructor default where a fallback applies.
            lantaRenLiftBanReq.readFrom(jceInputStream);
            return lantaRenLiftBanReq;
        }

        @Override
        public LantaRenLiftBanReq[] newArray(int size) {
            return new LantaRenLiftBanReq[size];
        }
    };
}
