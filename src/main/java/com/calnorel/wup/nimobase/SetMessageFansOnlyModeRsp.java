/*
 * Holds a single int result code and converts it to and from JCE tagged binary at tag 0. Android
 * Parcelable support stores that JCE encoding as one byte array and rebuilds the object from it
 * through readFrom.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class SetMessageFansOnlyModeRsp extends JceStruct implements Cloneable, Parcelable {
    public int iCode;

    public SetMessageFansOnlyModeRsp() {
        this.iCode = 0;
        this.setICode(this.iCode);
    }

    /**
     * Sets iCode to 0 before applying the argument through setICode, which is a plain assignment.
     */
    public SetMessageFansOnlyModeRsp(int iCode) {
        this.iCode = 0;
        this.setICode(iCode);
    }

    /**
     * Shallow copy through Object.clone; with a single int field, the copy is fully independent of
     * the original.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }

        return o;
    }

    public String className() {
        return "Nimo.SetMessageFansOnlyModeRsp";
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.iCode, "iCode");
    }

    /**
     * Equal only for the exact same runtime class with an equal iCode.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (null != o && this.getClass() == o.getClass()) {
            SetMessageFansOnlyModeRsp t = (SetMessageFansOnlyModeRsp)o;
            return JceUtil.equals(this.iCode, t.iCode);
        } else {
            return false;
        }
    }

    public String fullClassName() {
        return "com.duowan.Nimo.SetMessageFansOnlyModeRsp";
    }

    public int getICode() {
        return this.iCode;
    }

    /**
     * Arrays.hashCode over one element computes 31 * 1 + h, where h is JceUtil's hash of iCode.
     * The result is therefore 31 more than that per-field hash, wrapping on int overflow.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode)});
    }

    /**
     * Tag 0 is read as optional, so when it is absent iCode keeps its current value, which is 0
     * for an instance made by CREATOR.
     */
    public void readFrom(JceInputStream _is) {
        this.setICode(_is.read(this.iCode, 0, false));
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    /**
     * iCode is written unconditionally, including when it is 0, and it must stay at tag 0 to match
     * readFrom.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iCode, 0);
    }

    public static final Creator<SetMessageFansOnlyModeRsp> CREATOR = new Creator<SetMessageFansOnlyModeRsp>() {
        @Override
        public SetMessageFansOnlyModeRsp createFromParcel(Parcel in) {
            byte[] bytes = in.createByteArray();
            JceInputStream input = new JceInputStream();
            input.warp(bytes);
            SetMessageFansOnlyModeRsp messageInfo = new SetMessageFansOnlyModeRsp();
            messageInfo.readFrom(input);
            return messageInfo;
        }

        @Override
        public SetMessageFansOnlyModeRsp[] newArray(int size) {
            return new SetMessageFansOnlyModeRsp[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream output = new JceOutputStream();
        this.writeTo(output);
        byte[] bytes =  output.toByteArray();
        dest.writeByteArray(bytes);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
