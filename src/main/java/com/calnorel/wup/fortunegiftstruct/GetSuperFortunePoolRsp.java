/*
 * Holds a reply made of an int code, a room id, a props id and an optional nested
 * SuperFortunePoolInfo, and converts it to and from the JCE tagged binary format. writeTo emits
 * tags 0 to 3 in ascending order and skips tag 2 when the nested info is null. readFrom reads the
 * same tags back in the same order, so the tag numbers on both sides must stay in step. The
 * Parcelable side reuses that codec: writeToParcel stores the encoded bytes as one byte array, and
 * CREATOR decodes them into a new instance.
 */
package com.calnorel.wup.fortunegiftstruct;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GetSuperFortunePoolRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Instance passed to the stream when reading tag 2; it is created on the first readFrom and
     * then shared by every instance of this class.
     */
    static SuperFortunePoolInfo cache_tPoolInfo;
    public static final Creator<GetSuperFortunePoolRsp> CREATOR = new Creator<GetSuperFortunePoolRsp>() {
        public GetSuperFortunePoolRsp createFromParcel(Parcel _data) {
            // Reads back the byte array that writeToParcel stored and decodes it into a fresh
            // object, so any tag missing from those bytes leaves its field at the initializer
            // value.
            byte[] __jce_bytes = _data.createByteArray();
            JceInputStream _jis = new JceInputStream();
            _jis.warp(__jce_bytes);
            GetSuperFortunePoolRsp _ojb = new GetSuperFortunePoolRsp();
            _ojb.readFrom(_jis);
            return _ojb;
        }

        public GetSuperFortunePoolRsp[] newArray(int _size) {
            return new GetSuperFortunePoolRsp[_size];
        }
    };
    public int iCode = 0;
    public long lRoomId = 0;
    public int iPropsId = 0;
    public SuperFortunePoolInfo tPoolInfo = null;

    /**
     * Returns null only when super.clone throws CloneNotSupportedException, which is caught and
     * dropped.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    /**
     * Prints the fields in tag order (iCode 0, lRoomId 1, tPoolInfo 2, iPropsId 3) rather than in
     * declaration order.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iCode, "iCode");
        _ds.display(this.lRoomId, "lRoomId");
        _ds.display(this.tPoolInfo, "tPoolInfo");
        _ds.display(this.iPropsId, "iPropsId");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetSuperFortunePoolRsp t = (GetSuperFortunePoolRsp) o;
        return JceUtil.equals(this.iCode, t.iCode) && JceUtil.equals(this.lRoomId, t.lRoomId) && JceUtil.equals(this.tPoolInfo, t.tPoolInfo) && JceUtil.equals(this.iPropsId, t.iPropsId);
    }

    public String fullClassName() {
        return "com.calnorel.wup.fortunegiftstruct.GetSuperFortunePoolRsp";
    }

    public String className() {
        return "Nimo.GetSuperFortunePoolRsp";
    }

    public int getICode() {
        return this.iCode;
    }

    public int getIPropsId() {
        return this.iPropsId;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public SuperFortunePoolInfo getTPoolInfo() {
        return this.tPoolInfo;
    }

    public int hashCode() {
        return Arrays.hashCode(
                new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.tPoolInfo), JceUtil.hashCode(this.iPropsId)});
    }

    public void readFrom(JceInputStream _is) {
        // Each read passes the field's current value as the fallback with required set to false,
        // so an absent tag leaves that field unchanged. For example, bytes holding only tags 0 and
        // 1 leave iPropsId at 0 on a new object, but keep the old value when readFrom runs again
        // on a used one.
        setICode(_is.read(this.iCode, 0, false));
        setLRoomId(_is.read(this.lRoomId, 1, false));
        if (cache_tPoolInfo == null) {
            cache_tPoolInfo = new SuperFortunePoolInfo();
        }
        setTPoolInfo((SuperFortunePoolInfo) _is.read(cache_tPoolInfo, 2, false));
        setIPropsId(_is.read(this.iPropsId, 3, false));
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setIPropsId(int iPropsId) {
        this.iPropsId = iPropsId;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public void setTPoolInfo(SuperFortunePoolInfo tPoolInfo) {
        this.tPoolInfo = tPoolInfo;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.iCode, 0);
        _os.write(this.lRoomId, 1);
        // A null tPoolInfo writes no tag 2 at all, while the three numeric fields are always
        // written, even when zero.
        if (this.tPoolInfo != null) {
            _os.write(this.tPoolInfo, 2);
        }
        _os.write(this.iPropsId, 3);
    }

    /**
     * Re-assigns each field its own initializer value, so a new object holds zeros and a null
     * tPoolInfo.
     */
    public GetSuperFortunePoolRsp() {
        setICode(this.iCode);
        setLRoomId(this.lRoomId);
        setTPoolInfo(this.tPoolInfo);
        setIPropsId(this.iPropsId);
    }

    public GetSuperFortunePoolRsp(int iCode, long lRoomId, SuperFortunePoolInfo tPoolInfo, int iPropsId) {
        setICode(iCode);
        setLRoomId(lRoomId);
        setTPoolInfo(tPoolInfo);
        setIPropsId(iPropsId);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flag) {
        JceOutputStream _jos = new JceOutputStream();
        writeTo(_jos);
        parcel.writeByteArray(_jos.toByteArray());
    }
}
