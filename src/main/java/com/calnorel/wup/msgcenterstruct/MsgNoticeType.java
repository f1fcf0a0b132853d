/*
 * Wraps a single text string, sText, as a JCE struct under tag 0. It parcels itself by storing
 * that JCE encoding as a byte array, which CREATOR decodes again into a new instance. Equality and
 * hashing depend on the text alone.
 */
package com.calnorel.wup.msgcenterstruct;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class MsgNoticeType extends JceStruct implements Cloneable, Parcelable {

    /**
     * 纯文字提示
     * */
    public String sText = "";

    public MsgNoticeType() {
        // Sends the empty-string default through the setter, so sText starts as "".
        setSText(this.sText);
    }

    public MsgNoticeType(String sText) {
        // Null is accepted here; writeTo then omits tag 0.
        setSText(sText);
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

    public String className() {
        return "Nimo.MsgNoticeType";
    }

    public String fullClassName() {
        return "com.calnorel.wup.msgcenterstruct.MsgNoticeType";
    }

    public void setSText(String sText) {
        this.sText = sText;
    }

    public String getSText() {
        return sText;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Writes tag 0 only when sText is non-null, so a null text adds nothing to the stream.
        if (null != this.sText) {
            _os.write(this.sText, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Reads tag 0 as an optional string; the tag must match the one in writeTo.
        this.setSText(_is.readString(0, false));
    }

    public void display(StringBuilder _os, int _level) {
        com.duowan.taf.jce.JceDisplayer _ds = new com.duowan.taf.jce.JceDisplayer(_os, _level);
        _ds.display(this.sText, "sText");
    }

    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (null == o || getClass() != o.getClass())
            return false;

        MsgNoticeType other = (MsgNoticeType) o;
        // Two notices are equal when JceUtil.equals reports their texts equal; no other state is
        // compared.
        return JceUtil.equals(this.sText, other.sText);
    }

    public static final Parcelable.Creator<MsgNoticeType> CREATOR = new Parcelable.Creator<MsgNoticeType>() {

        public MsgNoticeType createFromParcel(Parcel _os) {
            byte[] data = _os.createByteArray();
            JceInputStream jceIs = new JceInputStream();
            jceIs.warp(data);
            // Fills a fresh default instance from the bytes written by writeToParcel.
            MsgNoticeType reslut = new MsgNoticeType();
            reslut.readFrom(jceIs);
            return reslut;
        }

        public MsgNoticeType[] newArray(int size) {
            return new MsgNoticeType[size];
        }
    };

    public void writeToParcel(Parcel _os, int flags) {
        JceOutputStream jceOs = new JceOutputStream();
        // The JCE bytes from writeTo go into the parcel as one array, which is the only thing
        // createFromParcel reads.
        this.writeTo(jceOs);
        _os.writeByteArray(jceOs.toByteArray());
    }

    public int describeContents() {
        return 0;
    }

    public int hashCode() {
        int[] result = new int[1];
        // With one element, Arrays.hashCode gives 31 + h for the text hash h, so equal texts get
        // equal hashes.
        result[0] = JceUtil.hashCode(this.sText);
        return Arrays.hashCode(result);
    }
}
