/*
 * Holds a user's display data, a nickname, an avatar address, an int sex value and an optional
 * PKRecord, and moves it through the Jce tagged binary form using tags 0 to 3 in both writeTo and
 * readFrom. PKUserBase embeds this struct at its own tag 1, so changing these tags also changes
 * what PKUserBase writes and reads. The parcel methods wrap the same encoding in one byte array,
 * and equals, hashCode and display cover the same four fields.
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

public class PKUserDisplay extends JceStruct implements Cloneable, Parcelable {

    /**
     * 昵称
     */
    public String sNickName = "";

    /**
     * 图标url
     */
    public String sAvatarUrl = "";

    /**
     * 性别
     */
    public int iSex = 0;

    /**
     * pk纪录
     */
    public PKRecord tPKRecord = null;

    /**
     * Re-applies the initializers through the setters, leaving empty strings, zero sex and a null
     * record on a fresh instance.
     */
    public PKUserDisplay() {
        this.setSNickName(this.sNickName);
        this.setSAvatarUrl(this.sAvatarUrl);
        this.setISex(this.iSex);
        this.setTPKRecord(this.tPKRecord);
    }

    public PKUserDisplay(String sNickName, String sAvatarUrl, int iSex, PKRecord tPKRecord) {
        this.setSNickName(sNickName);
        this.setSAvatarUrl(sAvatarUrl);
        this.setISex(iSex);
        this.setTPKRecord(tPKRecord);
    }

    public String className() {
        return "Nimo.PKUserDisplay";
    }

    // Jce编码
    public void writeTo(JceOutputStream _os) {
        // Null strings and a null record are skipped, so those tags are absent from the output;
        // iSex is written on every call.
        if (this.sNickName != null) {
            _os.write(this.sNickName, 0);
        }

        if (this.sAvatarUrl != null) {
            _os.write(this.sAvatarUrl, 1);
        }

        _os.write(this.iSex, 2);

        if (this.tPKRecord != null) {
            _os.write(this.tPKRecord, 3);
        }

    }

    // 支持Jce编码数据格式的toString方法
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.sNickName, "sNickName");
        _ds.display(this.sAvatarUrl, "sAvatarUrl");
        _ds.display(this.iSex, "iSex");
        _ds.display(this.tPKRecord, "tPKRecord");
    }

    // Object是否相等判断方法
    public boolean equals(Object _o) {
        if (this == _o) {
            return true;
        }

        if (null == _o || getClass() != _o.getClass()) {
            return false;
        }
        // Fields are compared in tag order and the first mismatch returns false without checking
        // the rest.
        PKUserDisplay _t = (PKUserDisplay) _o;

        if (!JceUtil.equals(this.sNickName, _t.sNickName)) {
            return false;
        }

        if (!JceUtil.equals(this.sAvatarUrl, _t.sAvatarUrl)) {
            return false;
        }

        if (!JceUtil.equals(this.iSex, _t.iSex)) {
            return false;
        }

        if (!JceUtil.equals(this.tPKRecord, _t.tPKRecord)) {
            return false;
        }

        return true;
    }

    // 生成Object的hashCode的接口
    public int hashCode() {
        // Four slots in the order equals compares the fields, folded by Arrays.hashCode so equal
        // instances hash alike.
        int[] _cs = new int[4];

        _cs[0] = JceUtil.hashCode(this.sNickName);

        _cs[1] = JceUtil.hashCode(this.sAvatarUrl);

        _cs[2] = JceUtil.hashCode(this.iSex);

        _cs[3] = JceUtil.hashCode(this.tPKRecord);

        return Arrays.hashCode(_cs);
    }

    public Object clone() {
        Object _o = null;

        // The empty catch turns a clone failure into a null return instead of an exception.
        try {
            _o = super.clone();
        } catch (CloneNotSupportedException _e) {

        }

        return _o;
    }

    @Override
    public void readFrom(JceInputStream _is) {

        // The two string reads take no fallback value, unlike iSex below, which keeps its current
        // value when tag 2 is missing.
        this.setSNickName(_is.readString(0, false));

        this.setSAvatarUrl(_is.readString(1, false));

        this.setISex(_is.read(this.iSex, 2, false));

        // The static cache_tPKRecord only tells the stream which struct type tag 3 holds; it is
        // made on the first readFrom call and then shared by all instances.
        if (null == cache_tPKRecord) {
            cache_tPKRecord = new PKRecord();
        }
        this.setTPKRecord((PKRecord) _is.read(cache_tPKRecord, 3, false));

    }

    public String getSNickName() {
        return sNickName;
    }

    public void setSNickName(String sNickName) {
        this.sNickName = sNickName;
    }

    public String getSAvatarUrl() {
        return sAvatarUrl;
    }

    public void setSAvatarUrl(String sAvatarUrl) {
        this.sAvatarUrl = sAvatarUrl;
    }

    public int getISex() {
        return iSex;
    }

    public void setISex(int iSex) {
        this.iSex = iSex;
    }

    public PKRecord getTPKRecord() {
        return tPKRecord;
    }

    public void setTPKRecord(PKRecord tPKRecord) {
        this.tPKRecord = tPKRecord;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Encodes through writeTo and stores the result as one byte array, which createFromParcel
     * reads back with createByteArray; _flag is ignored.
     */
    public void writeToParcel(Parcel _dest, int _flag) {
        JceOutputStream output = new JceOutputStream();
        this.writeTo(output);
        byte[] data = output.toByteArray();
        _dest.writeByteArray(data);
    }

    public static final Creator<PKUserDisplay> CREATOR = new Creator<PKUserDisplay>() {
        public PKUserDisplay createFromParcel(Parcel _dest) {
            byte[] data = _dest.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(data);
            PKUserDisplay result = new PKUserDisplay();
            result.readFrom(jis);
            return result;
        }

        public PKUserDisplay[] newArray(int _size) {
            return new PKUserDisplay[_size];
        }
    };

    /**
     * 全类名
     */
    public String fullClassName() {
        return "com.calnorel.wup.pkbase.PKUserDisplay";
    }

    static PKRecord cache_tPKRecord;
}
