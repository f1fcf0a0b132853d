/*
 * Response payload with an int iCode and two longs, lForbidUid and lRoomId, on JCE tags 0, 1 and
 * 2. Every field is primitive, so writeTo always emits all three tags. readFrom falls back to the
 * current value for any tag the input lacks. Parcel transport wraps the same encoding:
 * writeToParcel stores the bytes from writeTo, and CREATOR feeds them to readFrom on a new
 * instance.
 */
package com.dallevex.nimo.mine.personal.jce;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class LifBanUserMessageRsp extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<LifBanUserMessageRsp> CREATOR = new Creator<LifBanUserMessageRsp>() {
        @Override
        public LifBanUserMessageRsp createFromParcel(Parcel in) {
            byte[] data = in.createByteArray();
            JceInputStream jceInput = new JceInputStream();
            jceInput.warp(data);
            LifBanUserMessageRsp bean = new LifBanUserMessageRsp();
            // A new instance starts with all zeros, so these are the values kept for any tag
            // missing from the data.
            bean.readFrom(jceInput);
            return bean;
        }

        @Override
        public LifBanUserMessageRsp[] newArray(int size) {
            return new LifBanUserMessageRsp[size];
        }
    };
    public int iCode = 0;
    public long lForbidUid = 0;
    public long lRoomId = 0;

    public LifBanUserMessageRsp() {
        // Field initializers already set 0 for each field, so these calls store the same zeros.
        setICode(iCode);
        setLForbidUid(lForbidUid);
        setLRoomId(lRoomId);
    }

    public LifBanUserMessageRsp(int _iCode, long _lForbidUid, long _lRoomId) {
        setICode(_iCode);
        setLForbidUid(_lForbidUid);
        setLRoomId(_lRoomId);
    }

    public int getICode() {
        return this.iCode;
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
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
        LifBanUserMessageRsp object = (LifBanUserMessageRsp) o;
        // Equality covers all three fields. hashCode hashes the same three in the same order, so
        // equal objects keep equal hashes.
        if (JceUtil.equals(this.iCode, object.iCode) && JceUtil.equals(this.lForbidUid, object.lForbidUid) && JceUtil.equals(this.lRoomId, object.lRoomId)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int[] hashes = new int[3];
        hashes[0] = JceUtil.hashCode(this.iCode);
        hashes[1] = JceUtil.hashCode(this.lForbidUid);
        hashes[2] = JceUtil.hashCode(this.lRoomId);
        return Arrays.hashCode(hashes);
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // Returns null instead of throwing when cloning is refused.
            return null;
        }
    }

    public void writeTo(JceOutputStream _os) {
        // These tag numbers must match readFrom. Shifting one would make each side decode the
        // other's value into the wrong field.
        _os.write(this.iCode, 0);
        _os.write(this.lForbidUid, 1);
        _os.write(this.lRoomId, 2);
    }

    public void readFrom(JceInputStream _is) {
        // On a new instance, input missing tag 0 leaves iCode at 0. For example, bytes holding
        // only tags 1 and 2 yield iCode 0 with both longs filled.
        setICode(_is.read(this.iCode, 0, false));
        setLForbidUid(_is.read(this.lForbidUid, 1, false));
        setLRoomId(_is.read(this.lRoomId, 2, false));
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer displayer = new JceDisplayer(_os, _level);
        displayer.display(this.iCode, "iCode");
        displayer.display(this.lForbidUid, "lForbidUid");
        displayer.display(this.lRoomId, "lRoomId");
    }

    /**
     * The Parcel content is a single byte array, with no special objects to flag.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jceOutput = new JceOutputStream();
        writeTo(jceOutput);
        // flags is not consulted; the same bytes are written for every call.
        dest.writeByteArray(jceOutput.toByteArray());
    }

    public String className() {
        return "Nimo.LifBanUserMessageRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.LifBanUserMessageRsp";
    }
}
