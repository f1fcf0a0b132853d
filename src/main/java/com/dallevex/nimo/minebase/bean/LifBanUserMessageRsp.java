/*
 * Response body for the mute request, holding a result code, the muted user's id and the room id
 * at JCE tags 0, 1 and 2, in that order. writeToParcel wraps the encoded bytes in a parcel byte
 * array, and CREATOR decodes them with readFrom, so the two encoders must stay in step. equals,
 * hashCode and display cover the same three fields.
 */
package com.dallevex.nimo.minebase.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 禁言用户请求协议应答结构体
 */
public class LifBanUserMessageRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * 应答码
     */
    public int iCode = 0;
    /**
     * 禁言用户ID
     */
    public long lForbidUid = 0L;
    /**
     * 房间ID
     */
    public long lRoomId = 0L;

    public static final Creator<LifBanUserMessageRsp> CREATOR = new Creator<LifBanUserMessageRsp>() {

        @Override
        public LifBanUserMessageRsp[] newArray(int len) {
            return new LifBanUserMessageRsp[len];
        }

        @Override
        public LifBanUserMessageRsp createFromParcel(Parcel parcel) {
            // Expects the byte array that writeToParcel wrote. readFrom then fills a fresh
            // instance whose fields start at 0.
            byte[] readByte = parcel.createByteArray();
            JceInputStream reader = new JceInputStream();
            reader.warp(readByte);
            LifBanUserMessageRsp jceStruct = new LifBanUserMessageRsp();
            jceStruct.readFrom(reader);
            return jceStruct;
        }
    };

    /**
     * Runs each field's initializer value through its setter, leaving iCode, lForbidUid and
     * lRoomId at 0.
     */
    public LifBanUserMessageRsp() {
        setICode(this.iCode);
        setLForbidUid(this.lForbidUid);
        setLRoomId(this.lRoomId);
    }

    public LifBanUserMessageRsp(int iCode, long lForbidUid, long lRoomId) {
        setICode(iCode);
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
        return "Nimo.LifBanUserMessageRsp";
    }

    @Override
    public Object clone() {
        // Returns null if super.clone throws, so callers of clone must cope with a null result.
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
        _ds.display(this.iCode, "iCode");
        _ds.display(this.lForbidUid, "lForbidUid");
        _ds.display(this.lRoomId, "lRoomId");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares exact runtime classes, so subclass instances are never equal to this one.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        LifBanUserMessageRsp t = (LifBanUserMessageRsp) obj;
        return (JceUtil.equals(this.iCode, t.iCode)) && (JceUtil.equals(this.lForbidUid, t.lForbidUid)) && (JceUtil.equals(this.lRoomId, t.lRoomId));
    }

    public int getICode() {
        return this.iCode;
    }

    public long getLForbidUid() {
        return this.lForbidUid;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    @Override
    public int hashCode() {
        // Combines the three per-field hashes with Arrays.hashCode. With hashes a, b and c, the
        // result is ((31 + a) * 31 + b) * 31 + c.
        int code[] = new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.lForbidUid), JceUtil.hashCode(this.lRoomId)};
        return Arrays.hashCode(code);
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.LifBanUserMessageRsp";
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Each read passes the current field value as the fallback for an absent tag, and false
        // marks the tag optional. A missing code therefore keeps its present value.
        setICode(_is.read(this.iCode, 0, false));
        setLForbidUid(_is.read(this.lForbidUid, 1, false));
        setLRoomId(_is.read(this.lRoomId, 2, false));
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setLForbidUid(long lForbidUid) {
        this.lForbidUid = lForbidUid;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // All three fields are primitives, so every tag from 0 to 2 is written unconditionally.
        _os.write(this.iCode, 0);
        _os.write(this.lForbidUid, 1);
        _os.write(this.lRoomId, 2);
    }
}
