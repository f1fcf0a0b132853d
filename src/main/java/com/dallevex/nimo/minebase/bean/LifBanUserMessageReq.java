/*
 * Request body for muting a user in a room, encoded with JCE tags: 0 for the UserId block, 1 for
 * lForbidUid and 2 for lRoomId. writeTo and readFrom walk those tags in the same order. The
 * Parcelable methods reuse that encoding: writeToParcel stores the encoded bytes as one byte
 * array, and CREATOR decodes that array back into a new instance. equals, hashCode and display all
 * cover the same three fields.
 */
package com.dallevex.nimo.minebase.bean;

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
 * 禁言用户请求协议请求结构体
 */
public class LifBanUserMessageReq extends JceStruct implements Cloneable, Parcelable {

    /**
     * Shared by every instance and created the first time readFrom runs. It only tells the stream
     * which struct type to decode at tag 0.
     */
    static UserId cache_user;
    /**
     * 请求协议通用结构体
     */
    public UserId user = null;
    /**
     * 禁言用户的ID
     */
    public long lForbidUid = 0L;
    /**
     * 房间ID
     */
    public long lRoomId = 0L;

    public static final Creator<LifBanUserMessageReq> CREATOR = new Creator<LifBanUserMessageReq>() {

        @Override
        public LifBanUserMessageReq[] newArray(int len) {
            return new LifBanUserMessageReq[len];
        }

        @Override
        public LifBanUserMessageReq createFromParcel(Parcel parcel) {
            // Reads the single byte array written by writeToParcel, so the parcel must hold
            // exactly what that method wrote at this position.
            byte[] readByte = parcel.createByteArray();
            JceInputStream reader = new JceInputStream();
            reader.warp(readByte);
            LifBanUserMessageReq jceStruct = new LifBanUserMessageReq();
            jceStruct.readFrom(reader);
            return jceStruct;
        }
    };

    /**
     * Passes each field's initializer value back through its setter, so a new instance has a null
     * user and both ids at 0.
     */
    public LifBanUserMessageReq() {
        setUser(this.user);
        setLForbidUid(this.lForbidUid);
        setLRoomId(this.lRoomId);
    }

    public LifBanUserMessageReq(UserId user, long lForbidUid, long lRoomId) {
        setUser(user);
        setLForbidUid(lForbidUid);
        setLRoomId(lRoomId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    public String className() {
        return "Nimo.LifBanUserMessageReq";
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
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.user, "user");
        _ds.display(this.lForbidUid, "lForbidUid");
        _ds.display(this.lRoomId, "lRoomId");
    }

    /**
     * Uses getClass rather than instanceof, so a subclass instance never equals a
     * LifBanUserMessageReq. The same three fields feed hashCode, which keeps the two methods
     * consistent.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        LifBanUserMessageReq t = (LifBanUserMessageReq) obj;
        return (JceUtil.equals(this.user, t.user)) && (JceUtil.equals(this.lForbidUid, t.lForbidUid)) && (JceUtil.equals(this.lRoomId, t.lRoomId));
    }

    public long getLForbidUid() {
        return this.lForbidUid;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public UserId getUser() {
        return this.user;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode folds the three field hashes h0, h1 and h2 as ((31 + h0) * 31 + h1) * 31
        // + h2.
        int code[] = new int[]{JceUtil.hashCode(this.user), JceUtil.hashCode(this.lForbidUid), JceUtil.hashCode(this.lRoomId)};
        return Arrays.hashCode(code);
    }

    public String fullClassName() {
        return "LifBanUserMessageReq";
    }

    @Override
    public void readFrom(JceInputStream _is) {
        if (cache_user == null) {
            cache_user = new UserId();
        }
        // The false argument marks each tag as optional. For the two long fields, the current
        // value is passed as the fallback used when a tag is absent.
        setUser((UserId) _is.read(cache_user, 0, false));
        setLForbidUid(_is.read(this.lForbidUid, 1, false));
        setLRoomId(_is.read(this.lRoomId, 2, false));
    }

    public void setLForbidUid(long lForbidUid) {
        this.lForbidUid = lForbidUid;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public void setUser(UserId user) {
        this.user = user;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null user is left out of the stream entirely rather than written at tag 0, while both
        // ids are always written.
        if (this.user != null) {
            _os.write(this.user, 0);
        }
        _os.write(this.lForbidUid, 1);
        _os.write(this.lRoomId, 2);
    }
}
