/*
 * Holds a response with one string, msg, and converts it to and from JCE bytes at tag 0; the
 * Parcelable methods wrap that same encoding in a single byte array. msg starts as an empty string
 * from both the field initializer and the no-argument constructor, while the one-argument
 * constructor stores whatever is passed, including null.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class PopupRenewWindowsRsp extends JceStruct implements Cloneable, Parcelable {
    public String msg = "";

    public PopupRenewWindowsRsp() {
        setMsg("");
    }

    public PopupRenewWindowsRsp(String msg) {
        setMsg(msg);
    }

    @Override // java.lang.Object
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // If the superclass clone throws, callers receive null rather than an exception.
            return null;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return JceUtil.equals(this.msg, ((PopupRenewWindowsRsp) obj).msg);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // For one field the result is 31 + h, where h is the hash of msg.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.msg)});
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        new JceDisplayer(sb, level).display(this.msg, "msg");
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Strings are read directly with readString, so unlike struct fields no cached template is
        // needed. The false flag marks tag 0 optional.
        setMsg(jceInputStream.readString(0, false));
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null msg is left out of the stream entirely, so a reader sees tag 0 as absent.
        if (this.msg != null) {
            jceOutputStream.write(this.msg, 0);
        }
    }

    public String getMsg() {
        return this.msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Parcelable.Creator<PopupRenewWindowsRsp> CREATOR = new Parcelable.Creator<PopupRenewWindowsRsp>() {

        // Rebuilds an instance from the bytes written by writeToParcel: it takes the array, wraps
        // it in a JceInputStream and lets readFrom fill msg.
        public PopupRenewWindowsRsp createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            PopupRenewWindowsRsp popupRenewWindowsRsp = new PopupRenewWindowsRsp();
            popupRenewWindowsRsp.readFrom(jceInputStream);
            return popupRenewWindowsRsp;
        }

        public PopupRenewWindowsRsp[] newArray(int size) {
            return new PopupRenewWindowsRsp[size];
        }
    };

    public String className() {
        // JCE struct name; fullClassName returns the Java name.
        return "NimoBuss.PopupRenewWindowsRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.PopupRenewWindowsRsp";
    }
}
