/*
 * Request payload carrying a UserId plus two long identifiers, lForbidUid and lRoomId, encoded
 * under JCE tags 0, 1 and 2. writeTo and readFrom define the wire layout and must agree on those
 * tags. writeToParcel and CREATOR reuse that layout by turning the struct into JCE bytes and back,
 * so Parcel transport and stream transport share one format. A null user is left out on write,
 * while both longs are always written.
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

public class LifBanUserMessageReq extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<LifBanUserMessageReq> CREATOR = new Creator<LifBanUserMessageReq>() {
        @Override
        public LifBanUserMessageReq createFromParcel(Parcel in) {
            byte[] data = in.createByteArray();
            JceInputStream jceInput = new JceInputStream();
            jceInput.warp(data);
            LifBanUserMessageReq bean = new LifBanUserMessageReq();
            bean.readFrom(jceInput);
            return bean;
        }

        @Override
        public LifBanUserMessageReq[] newArray(int size) {
            return new LifBanUserMessageReq[size];
        }
    };
    /**
     * Template instance shared across all objects that tells readFrom which struct type to decode
     * at tag 0. It is created lazily on the first read.
     */
    static UserId cache_user;
    public UserId user = null;
    public long lForbidUid = 0;
    public long lRoomId = 0;

    public LifBanUserMessageReq() {
        // Reassigns the initializer values (null, 0, 0), so these calls change nothing.
        setUser(user);
        setLForbidUid(lForbidUid);
        setLRoomId(lRoomId);
    }

    public LifBanUserMessageReq(UserId _user, long _lForbidUid, long _lRoomId) {
        setUser(_user);
        setLForbidUid(_lForbidUid);
        setLRoomId(_lRoomId);
    }

    public UserId getUser() {
        return this.user;
    }

    public void setUser(UserId user) {
        this.user = user;
    }

    public long getLForbidUid() {
        return this.lForbidUid;
    }

    public void setLForbidUid(long lForbidUid) {
        this.lForbidUid = lForbidUid;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LifBanUserMessageReq object = (LifBanUserMessageReq) o;
        // All three fields must match. The two longs are compared through JceUtil's primitive
        // overloads.
        if (JceUtil.equals(this.user, object.user) && JceUtil.equals(this.lForbidUid, object.lForbidUid) && JceUtil.equals(this.lRoomId, object.lRoomId)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Holds one slot per field, in the same order equals checks them. Arrays.hashCode then
        // mixes the slots, so reordering them changes every hash value.
        int[] hashes = new int[3];
        hashes[0] = JceUtil.hashCode(this.user);
        hashes[1] = JceUtil.hashCode(this.lForbidUid);
        hashes[2] = JceUtil.hashCode(this.lRoomId);
        return Arrays.hashCode(hashes);
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void writeTo(JceOutputStream _os) {
        // With a null user nothing is written, and a reader finds no tag 0.
        if (this.user != null) {
            _os.write(this.user, 0);
        }
        // Both longs are always present on the wire, even when they are 0.
        _os.write(this.lForbidUid, 1);
        _os.write(this.lRoomId, 2);
    }

    public void readFrom(JceInputStream _is) {
        if (cache_user == null) {
            cache_user = new UserId();
        }
        // The false flag makes tag 0 optional, so missing user data does not throw.
        setUser((UserId) _is.read(cache_user, 0, false));
        // The current field value is passed as the fallback. An absent tag 1 therefore leaves
        // lForbidUid as it was, which is 0 on an instance made by CREATOR.
        setLForbidUid(_is.read(this.lForbidUid, 1, false));
        setLRoomId(_is.read(this.lRoomId, 2, false));
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer displayer = new JceDisplayer(_os, _level);
        displayer.display(this.user, "user");
        displayer.display(this.lForbidUid, "lForbidUid");
        displayer.display(this.lRoomId, "lRoomId");
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jceOutput = new JceOutputStream();
        writeTo(jceOutput);
        // The Parcel carries only this byte array, which CREATOR later unwraps with readFrom.
        dest.writeByteArray(jceOutput.toByteArray());
    }

    public String className() {
        return "Nimo.LifBanUserMessageReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.LifBanUserMessageReq";
    }
}
