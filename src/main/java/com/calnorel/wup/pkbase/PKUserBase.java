/*
 * Holds a PK participant's uid, room id, two int flags and an optional PKUserDisplay, and converts
 * it to and from the Jce tagged binary form. writeTo and readFrom use the same tags 0 to 4, so a
 * struct written by one is read back field for field by the other. writeToParcel and CREATOR reuse
 * that encoding, moving the whole struct across Android parcels as one byte array. equals,
 * hashCode and display each walk the same five fields in the same order.
 */
package com.calnorel.wup.pkbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class PKUserBase extends JceStruct implements Cloneable, Parcelable {

    public long lUid = 0L;

    public PKUserDisplay user = null;

    public long lRoomId = 0L;

    public int iInSytaTo = 0;

    public int iIsMysteryMan = 0;

    /**
     * Passes each field its own initial value through the setters, so a new instance has zero ids
     * and flags and a null user; CREATOR starts from this instance before readFrom fills it.
     */
    public PKUserBase() {
        this.setLUid(this.lUid);
        this.setUser(this.user);
        this.setLRoomId(this.lRoomId);
        this.setIInSytaTo(this.iInSytaTo);
        this.setIIsMysteryMan(this.iIsMysteryMan);
    }

    public PKUserBase(long lUid, PKUserDisplay user, long lRoomId, int iInSytaTo, int iIsMysteryMan) {
        this.setLUid(lUid);
        this.setUser(user);
        this.setLRoomId(lRoomId);
        this.setIInSytaTo(iInSytaTo);
        this.setIIsMysteryMan(iIsMysteryMan);
    }

    public String className() {
        return "Nimo.PKUserBase";
    }

    // Jce编码
    public void writeTo(JceOutputStream _os) {
        // These tag numbers must match the ones in readFrom; renumbering or reusing a tag breaks
        // decoding of data written with the old numbers.
        _os.write(this.lUid, 0);

        // A null user is left out of the stream, while the three numeric fields are written on
        // every call.
        if (this.user != null) {
            _os.write(this.user, 1);
        }

        _os.write(this.lRoomId, 2);

        _os.write(this.iInSytaTo, 3);

        _os.write(this.iIsMysteryMan, 4);

    }

    // 支持Jce编码数据格式的toString方法
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.lUid, "lUid");
        _ds.display(this.user, "user");
        _ds.display(this.lRoomId, "lRoomId");
        _ds.display(this.iInSytaTo, "iInSytaTo");
        _ds.display(this.iIsMysteryMan, "iIsMysteryMan");
    }

    // Object是否相等判断方法
    public boolean equals(Object _o) {
        if (this == _o) {
            return true;
        }

        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain PKUserBase.
        if (null == _o || getClass() != _o.getClass()) {
            return false;
        }
        PKUserBase _t = (PKUserBase) _o;

        if (!JceUtil.equals(this.lUid, _t.lUid)) {
            return false;
        }

        if (!JceUtil.equals(this.user, _t.user)) {
            return false;
        }

        if (!JceUtil.equals(this.lRoomId, _t.lRoomId)) {
            return false;
        }

        if (!JceUtil.equals(this.iInSytaTo, _t.iInSytaTo)) {
            return false;
        }

        if (!JceUtil.equals(this.iIsMysteryMan, _t.iIsMysteryMan)) {
            return false;
        }

        return true;
    }

    // 生成Object的hashCode的接口
    public int hashCode() {
        // One slot per field, in the order equals checks them, folded by Arrays.hashCode so two
        // instances that pass equals give the same hash.
        int[] _cs = new int[5];

        _cs[0] = JceUtil.hashCode(this.lUid);

        _cs[1] = JceUtil.hashCode(this.user);

        _cs[2] = JceUtil.hashCode(this.lRoomId);

        _cs[3] = JceUtil.hashCode(this.iInSytaTo);

        _cs[4] = JceUtil.hashCode(this.iIsMysteryMan);

        return Arrays.hashCode(_cs);
    }

    public Object clone() {
        Object _o = null;

        // The catch is empty, so if super.clone throws, the method returns null.
        try {
            _o = super.clone();
        } catch (CloneNotSupportedException _e) {

        }

        return _o;
    }

    @Override
    public void readFrom(JceInputStream _is) {

        // Each read passes the current field value as the default and false to mark the tag
        // optional, so a missing tag leaves the value this object already holds.
        this.setLUid(_is.read(this.lUid, 0, false));

        // cache_user only tells the stream which struct type tag 1 holds; it is static, built on
        // the first readFrom call and shared by every instance afterwards.
        if (null == cache_user) {
            cache_user = new PKUserDisplay();
        }
        this.setUser((PKUserDisplay) _is.read(cache_user, 1, false));

        this.setLRoomId(_is.read(this.lRoomId, 2, false));

        this.setIInSytaTo(_is.read(this.iInSytaTo, 3, false));

        this.setIIsMysteryMan(_is.read(this.iIsMysteryMan, 4, false));

    }

    public long getLUid() {
        return lUid;
    }

    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    public PKUserDisplay getUser() {
        return user;
    }

    public void setUser(PKUserDisplay user) {
        this.user = user;
    }

    public long getLRoomId() {
        return lRoomId;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public int getIInSytaTo() {
        return iInSytaTo;
    }

    public void setIInSytaTo(int iInSytaTo) {
        this.iInSytaTo = iInSytaTo;
    }

    public int getIIsMysteryMan() {
        return iIsMysteryMan;
    }

    public void setIIsMysteryMan(int iIsMysteryMan) {
        this.iIsMysteryMan = iIsMysteryMan;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * _flag is not used; the parcel carries only the Jce bytes from writeTo, which
     * createFromParcel below turns back into a struct.
     */
    public void writeToParcel(Parcel _dest, int _flag) {
        JceOutputStream output = new JceOutputStream();
        this.writeTo(output);
        byte[] data = output.toByteArray();
        _dest.writeByteArray(data);
    }

    public static final Creator<PKUserBase> CREATOR = new Creator<PKUserBase>() {
        public PKUserBase createFromParcel(Parcel _dest) {
            // Reads the array written by writeToParcel, wraps it for reading and fills a fresh
            // default instance through readFrom.
            byte[] data = _dest.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(data);
            PKUserBase result = new PKUserBase();
            result.readFrom(jis);
            return result;
        }

        public PKUserBase[] newArray(int _size) {
            return new PKUserBase[_size];
        }
    };

    /**
     * 全类名
     */
    public String fullClassName() {
        return "com.calnorel.wup.pkbase.PKUserBase";
    }

    static PKUserDisplay cache_user;
}
