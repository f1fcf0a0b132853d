/*
 * Holds the result of a sign-anchor check: an int code, a message and an int flag, sent as JCE
 * tags 0, 1 and 2. readFrom and writeTo must agree with the other side on those tag numbers.
 * display, equals and hashCode visit the same three fields in tag order. Parceling writes the JCE
 * encoding as one byte array, and CREATOR decodes it back through readFrom into a fresh default
 * instance.
 */
package com.calnorel.wup.nimoomsapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class CheckSignAnchorRsp extends JceStruct implements Cloneable, Parcelable {
    public int iCode = 0;
    public int iIsSignAnchor = 0;
    public String sMsg = "";

    /**
     * Each setter is passed the field's own initializer, so this leaves code 0, an empty message
     * and flag 0.
     */
    public CheckSignAnchorRsp() {
        setICode(this.iCode);
        setSMsg(this.sMsg);
        setIIsSignAnchor(this.iIsSignAnchor);
    }

    public CheckSignAnchorRsp(int code, String msg, int isSignAnchor) {
        setICode(code);
        setSMsg(msg);
        setIIsSignAnchor(isSignAnchor);
    }

    public String className() {
        return "NimoOms.CheckSignAnchorRsp";
    }

    /**
     * Returns null rather than throwing if the superclass refuses the copy, so callers need to
     * handle a null result.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.iCode, "iCode");
        jceDisplayer.display(this.sMsg, "sMsg");
        jceDisplayer.display(this.iIsSignAnchor, "iIsSignAnchor");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class check means an instance of a subclass never equals an instance of this
        // class.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CheckSignAnchorRsp checkSignAnchorRsp = (CheckSignAnchorRsp) obj;
        return JceUtil.equals(this.iCode, checkSignAnchorRsp.iCode) && JceUtil.equals(this.sMsg, checkSignAnchorRsp.sMsg) && JceUtil.equals(this.iIsSignAnchor, checkSignAnchorRsp.iIsSignAnchor);
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimoomsapi.CheckSignAnchorRsp";
    }

    public int getICode() {
        return this.iCode;
    }

    public int getIIsSignAnchor() {
        return this.iIsSignAnchor;
    }

    public String getSMsg() {
        return this.sMsg;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sMsg), JceUtil.hashCode(this.iIsSignAnchor)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        // The current field value is passed as the default, so a missing optional tag leaves it
        // unchanged. For example, on a fresh instance from CREATOR, a stream without tag 2 leaves
        // iIsSignAnchor at 0.
        setICode(jceInputStream.read(this.iCode, 0, false));
        setSMsg(jceInputStream.readString(1, false));
        setIIsSignAnchor(jceInputStream.read(this.iIsSignAnchor, 2, false));
    }

    public void setICode(int code) {
        this.iCode = code;
    }

    public void setIIsSignAnchor(int isSignAnchor) {
        this.iIsSignAnchor = isSignAnchor;
    }

    public void setSMsg(String msg) {
        this.sMsg = msg;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iCode, 0);
        String msg = this.sMsg;
        // Only the string can be null. The two ints are always written, so tags 0 and 2 are
        // present in every encoding.
        if (msg != null) {
            jceOutputStream.write(msg, 1);
        }
        jceOutputStream.write(this.iIsSignAnchor, 2);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Parcelable.Creator<CheckSignAnchorRsp> CREATOR = new Parcelable.Creator<CheckSignAnchorRsp>() {
        // Reads the array written by writeToParcel, so the two must stay paired as one
        // length-prefixed byte array.
        public CheckSignAnchorRsp createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            CheckSignAnchorRsp checkSignAnchorRsp = new CheckSignAnchorRsp();
            checkSignAnchorRsp.readFrom(jceInputStream);
            return checkSignAnchorRsp;
        }

        public CheckSignAnchorRsp[] newArray(int size) {
            return new CheckSignAnchorRsp[size];
        }
    };
}
