/*
 * A request to change a room's join fee: the requesting user as a nested UserId (tag 0), the room
 * owner's uid (tag 1) and the new fee (tag 2), as a JCE struct that is also Parcelable. When
 * decoding, readFrom hands the stream the class-wide cache_tUser as the template for tag 0,
 * creating it on the first read. writeTo leaves tag 0 out when tUser is null. The Parcel path
 * wraps the same JCE bytes in one byte array.
 */
package com.calnorel.wup.voiceroomclub;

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
 * 更新房间接入门槛请求
 */
public class UpdateJoinFeeReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Nested struct for the requesting user; it is null by default, and while it is null writeTo
     * writes no tag 0.
     */
    public UserId tUser = null;
    /**
     * 房间主 uid<br>
     */
    public long lOwnerUid = 0L;

    /**
     * 接入门槛<br>
     */
    public int iJoinFee = 0;

    public UpdateJoinFeeReq() {
        setTUser(null);
        setLOwnerUid(lOwnerUid);
        setIJoinFee(iJoinFee);
    }

    @Override
    public Object clone() {
        Object o = null;
        // The copy is shallow, so a clone shares the same UserId object; changing that object
        // through one request also changes the other.
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }


    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.tUser, "tUser");
        _os.display(this.lOwnerUid, "lOwnerUid");
        _os.display(this.iJoinFee, "iJoinFee");
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UpdateJoinFeeReq that = (UpdateJoinFeeReq) o;

        if (!JceUtil.equals(this.tUser, that.tUser)) return false;
        if (!JceUtil.equals(this.lOwnerUid, that.lOwnerUid)) return false;
        if (!JceUtil.equals(this.iJoinFee, that.iJoinFee)) return false;

        return true;
    }

    public int getIJoinFee() {
        return iJoinFee;
    }

    public long getLOwnerUid() {
        return lOwnerUid;
    }

    public UserId getTUser() {
        return tUser;
    }

    public int hashCode() {
        // Each field is first reduced to an int hash, then the three are combined; these are the
        // fields equals compares, so equal requests hash alike.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(tUser), JceUtil.hashCode(lOwnerUid),
                JceUtil.hashCode(iJoinFee)});
    }

    public void readFrom(JceInputStream _is) {
        // The template lives in a static field, so it is created once, on the first read by any
        // instance, and then reused by every later read.
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        // The cast narrows the result of the struct read to UserId before it is stored.
        this.setTUser((UserId) _is.read(cache_tUser, 0, false));

        this.setLOwnerUid(_is.read(this.lOwnerUid, 1, false));

        // Tags 1 and 2 must match writeTo; a missing tag leaves the current field value, since
        // that value is passed as the default.
        this.setIJoinFee(_is.read(this.iJoinFee, 2, false));
    }

    public void setIJoinFee(int iJoinFee) {
        this.iJoinFee = iJoinFee;
    }

    public void setLOwnerUid(long lOwnerUid) {
        this.lOwnerUid = lOwnerUid;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public void writeTo(JceOutputStream _os) {
        // The nested user is optional on the wire; the primitive owner uid and fee are written
        // unconditionally after it.
        if (null != this.tUser) {
            _os.write(this.tUser, 0);
        }
        _os.write(this.lOwnerUid, 1);
        _os.write(this.iJoinFee, 2);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        final JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        final byte[] _ba = _os.toByteArray();
        out.writeByteArray(_ba);
    }

    public static final Creator<UpdateJoinFeeReq> CREATOR = new Creator<UpdateJoinFeeReq>() {
        @Override
        public UpdateJoinFeeReq createFromParcel(Parcel in) {
            final byte[] _ba = in.createByteArray();
            final JceInputStream jis = new JceInputStream();
            jis.warp(_ba);
            // Built with the no-arg constructor first, so fields with no tag in the bytes keep
            // their defaults of 0.
            final UpdateJoinFeeReq _jce = new UpdateJoinFeeReq();
            _jce.readFrom(jis);
            return _jce;
        }

        @Override
        public UpdateJoinFeeReq[] newArray(int size) {
            return new UpdateJoinFeeReq[size];
        }
    };

    public UpdateJoinFeeReq(UserId tUser, long lOwnerUid, int iJoinFee) {
        this.setTUser(tUser);
        this.setLOwnerUid(lOwnerUid);
        this.setIJoinFee(iJoinFee);
    }

    public String className() {
        return "Nimo.UpdateJoinFeeReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.voiceroomclub.UpdateJoinFeeReq";
    }
    /**
     * Read-side template only; it takes no part in equals, hashCode, display or the encoded
     * output.
     */
    static UserId cache_tUser;

}
