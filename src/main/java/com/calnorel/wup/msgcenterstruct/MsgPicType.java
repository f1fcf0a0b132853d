/*
 * Pairs a picture string sPic, under tag 0, with an integer status iStatus, under tag 1, as a JCE
 * struct. writeTo and readFrom use those tags, and the Parcelable methods carry the same encoding
 * as one byte array. Equality and hashing cover both fields.
 */
package com.calnorel.wup.msgcenterstruct;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public class MsgPicType extends JceStruct implements Cloneable, Parcelable{

    /**
     * 图片url
     * */
    public String sPic = "";

    /**
     * 图片状态
     * */
    public int iStatus = 0;

    public MsgPicType() {
        // Routes the defaults, an empty string and 0, through the setters.
        this.setSPic(this.sPic);
        this.setIStatus(this.iStatus);
    }

    public MsgPicType(String sPic, int iStatus){
        // sPic is stored as given, so null is allowed and only changes what writeTo emits.
        this.setSPic(sPic);
        this.setIStatus(iStatus);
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
        return "Nimo.MsgPicType";
    }

    public String fullClassName() {
        return "com.calnorel.wup.msgcenterstruct.MsgPicType";
    }

    public void setSPic(String sPic) {
        this.sPic = sPic;
    }

    public String getSPic() {
        return sPic;
    }

    public void setIStatus(int iStatus) {
        this.iStatus = iStatus;
    }

    public int getIStatus() {
        return iStatus;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // sPic is skipped when null, but iStatus is written every time because an int cannot be
        // null. A null picture therefore yields only tag 1.
        if (null != this.sPic) {
            _os.write(this.sPic, 0);
        }
        _os.write(this.iStatus, 1);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Reads both tags as optional in the writeTo order; the status read passes the current
        // iStatus as its first argument.
        this.setSPic(_is.readString(0, false));
        this.setIStatus(_is.read(this.iStatus, 1, false));
    }

    public void display(StringBuilder _os, int _level) {
        com.duowan.taf.jce.JceDisplayer _ds = new com.duowan.taf.jce.JceDisplayer(_os, _level);
        _ds.display(this.sPic, "sPic");
        _ds.display(this.iStatus, "iStatus");
    }

    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (null == o || getClass() != o.getClass())
            return false;

        MsgPicType other = (MsgPicType)o;

        // Both the string and the status must match; the same picture with status 0 versus 1
        // counts as different.
        return JceUtil.equals(this.sPic, other.sPic) &&  JceUtil.equals(this.iStatus, other.iStatus);
    }

    public static final Parcelable.Creator<MsgPicType> CREATOR = new Parcelable.Creator<MsgPicType>() {
        @Override
        public MsgPicType createFromParcel(Parcel source) {
            // Must read the single array written by writeToParcel, then decodes it into a fresh
            // default instance.
            byte[] data = source.createByteArray();
            JceInputStream inStream = new JceInputStream();
            inStream.warp(data);
            MsgPicType result = new MsgPicType();
            result.readFrom(inStream);
            return result;
        }

        @Override
        public MsgPicType[] newArray(int size) {
            return new MsgPicType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream outStream = new JceOutputStream();
        // The encoding from writeTo is written as one byte array, the form that CREATOR expects.
        this.writeTo(outStream);
        dest.writeByteArray(outStream.toByteArray());
    }

    public int hashCode() {
        // For [h0, h1], Arrays.hashCode yields 961 + 31*h0 + h1, so a change to either field
        // usually changes the hash.
        int[] result = new int[2];
        result[0] = JceUtil.hashCode(this.sPic);
        result[1] = JceUtil.hashCode(this.iStatus);
        return java.util.Arrays.hashCode(result);
    }
}
