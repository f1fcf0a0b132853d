/*
 * Groups four strings, sPic, sHead, sBody and sJumpUrl, under JCE tags 0 to 3 in that order.
 * writeTo emits each non-null string under its tag, and readFrom reads them back as optional
 * strings through the setters. display, equals and hashCode cover all four fields. Parcelling
 * stores the JCE bytes from writeTo as one array, and CREATOR decodes them into a new instance.
 */
package com.calnorel.wup.msgcenterstruct;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public class MsgRichTextType extends JceStruct implements Cloneable, Parcelable {

    /**
     * 图片
     * */
    public String sPic = "";

    /**
     * 标题
     * */
    public String sHead = "";

    /**
     * 内容
     * */
    public String sBody = "";

    /**
     * 跳转
     * */
    public String sJumpUrl = "";

    public MsgRichTextType(){
        // Passes each empty-string default through its setter, so all four fields start as "".
        setSPic(this.sPic);
        setSHead(this.sHead);
        setSBody(this.sBody);
        setSJumpUrl(this.sJumpUrl);
    }

    public MsgRichTextType(String sPic, String sHead, String sBody, String sJumpUrl) {
        // Arguments are stored as given, nulls included; a null field is later left out by
        // writeTo.
        this.setSPic(sPic);
        this.setSHead(sHead);
        this.setSBody(sBody);
        this.setSJumpUrl(sJumpUrl);
    }

    public Object clone() {
        // Returns the result of super.clone, or null if that call throws
        // CloneNotSupportedException.
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public String className() {
        return "Nimo.MsgRichTextType";
    }

    public String fullClassName() {
        return "com.calnorel.wup.msgcenterstruct.MsgRichTextType";
    }

    public void setSPic(String sPic) {
        this.sPic = sPic;
    }

    public String getSPic() {
        return sPic;
    }

    public void setSHead(String sHead) {
        this.sHead = sHead;
    }

    public String getSHead() {
        return sHead;
    }

    public void setSBody(String sBody) {
        this.sBody = sBody;
    }

    public String getSBody() {
        return sBody;
    }

    public void setSJumpUrl(String sJumpUrl) {
        this.sJumpUrl = sJumpUrl;
    }

    public String getSJumpUrl() {
        return sJumpUrl;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Each string is written only when non-null, so any subset of tags 0 to 3 may appear. The
        // tag numbers must stay as readFrom expects them.
        if (null != this.sPic) {
            _os.write(this.sPic, 0);
        }
        if (null != this.sHead) {
            _os.write(this.sHead, 1);
        }
        if (null != this.sBody) {
            _os.write(this.sBody, 2);
        }
        if (null != this.sJumpUrl) {
            _os.write(this.sJumpUrl, 3);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Reads tags 0 to 3 in the same order that writeTo writes them, each one marked optional.
        this.setSPic(_is.readString(0, false));
        this.setSHead(_is.readString(1, false));
        this.setSBody(_is.readString(2, false));
        this.setSJumpUrl(_is.readString(3, false));
    }

    public void display(StringBuilder _os, int _level) {
        // Lists the four strings under their field names through JceDisplayer at indent level
        // _level.
        com.duowan.taf.jce.JceDisplayer _ds = new com.duowan.taf.jce.JceDisplayer(_os, _level);
        _ds.display(this.sPic, "sPic");
        _ds.display(this.sHead, "sHead");
        _ds.display(this.sBody, "sBody");
        _ds.display(this.sJumpUrl, "sJumpUrl");
    }

    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (null == o || getClass() != o.getClass())
            return false;

        MsgRichTextType other = (MsgRichTextType)o;

        // All four strings must match, so a different jump target alone makes two values unequal.
        return JceUtil.equals(this.sPic, other.sPic) && JceUtil.equals(this.sHead, other.sHead) && JceUtil.equals(this.sBody, other.sBody) && JceUtil.equals(this.sJumpUrl, other.sJumpUrl);
    }

    public static final Parcelable.Creator<MsgRichTextType> CREATOR = new Parcelable.Creator<MsgRichTextType>() {
        public MsgRichTextType createFromParcel(Parcel source) {
            byte[] data = source.createByteArray();
            JceInputStream inStream = new JceInputStream();
            inStream.warp(data);
            // Decodes the parcel's single byte array into a new default instance.
            MsgRichTextType result = new MsgRichTextType();
            result.readFrom(inStream);
            return result;
        }

        public MsgRichTextType[] newArray(int size) {
            return new MsgRichTextType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream outStream = new JceOutputStream();
        // Serializes with writeTo, then stores the bytes as one array for createFromParcel to read
        // back.
        this.writeTo(outStream);
        dest.writeByteArray(outStream.toByteArray());
    }

    public int hashCode() {
        // Arrays.hashCode folds the four string hashes as 31*(31*(31*(31 + h0) + h1) + h2) + h3,
        // so the field order affects the result.
        int[] result = new int[4];
        result[0] = JceUtil.hashCode(this.sPic);
        result[1] = JceUtil.hashCode(this.sHead);
        result[2] = JceUtil.hashCode(this.sBody);
        result[3] = JceUtil.hashCode(this.sJumpUrl);
        return java.util.Arrays.hashCode(result);
    }
}
