/*
 * Holds a response's int result code res and text msg, and converts them to and from the JCE
 * tagged encoding and Android Parcels. writeTo and readFrom fix the layout as res at tag 0 and msg
 * at tag 1. writeToParcel and CREATOR wrap that encoding in one Parcel byte array. equals and
 * hashCode compare and hash both fields.
 */
package com.dallevex.anchor.MidExtComm;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class ExtCommonResponse extends JceStruct implements Cloneable,Parcelable {
    public static final Parcelable.Creator<ExtCommonResponse> CREATOR = new Parcelable.Creator<ExtCommonResponse>() {
        @Override
        public ExtCommonResponse createFromParcel(Parcel source) {
            // Expects exactly the one byte array that writeToParcel writes.
            byte[] buffer = source.createByteArray();
            JceInputStream inputStream = new JceInputStream();
            inputStream.warp(buffer);
            ExtCommonResponse result = new ExtCommonResponse();
            result.readFrom(inputStream);
            return result;
        }

        @Override
        public ExtCommonResponse[] newArray(int size) {
            return new ExtCommonResponse[size];
        }
    };
    public int res = 0;
    public String msg = "";

    public ExtCommonResponse() {
        setRes(res);
        setMsg(msg);
    }

    public ExtCommonResponse(int res, String msg) {
        setRes(res);
        setMsg(msg);
    }

    public String className() {
        return "MidExtComm.ExtCommonResponse";
    }

    public String fullClassName() {
        return "com.duowan.MidExtComm.ExtCommonResponse";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream outputStream = new JceOutputStream();
        writeTo(outputStream);
        dest.writeByteArray(outputStream.toByteArray());
    }

    @Override
    public void readFrom(JceInputStream stream) {
        // The current res is passed to the stream as the value to fall back on when tag 0 is
        // absent, and for an instance built by CREATOR that value is 0.
        setRes(stream.read(res, 0, false));
        setMsg(stream.readString(1, false));
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        // res is a primitive and is always written, whereas msg is left out when null. For
        // example, a response with res 2 and a null msg encodes only tag 0.
        stream.write(res, 0);

        if (msg != null) {
            stream.write(msg, 1);
        }
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);

        displayer.display(this.res, "res");
        displayer.display(this.msg, "msg");
    }

    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (null == o)
            return false;
        if (getClass() != o.getClass()) {
            return false;
        }
        ExtCommonResponse other = (ExtCommonResponse) o;

        return JceUtil.equals(this.res, other.res) && JceUtil.equals(this.msg, other.msg);
    }

    public int hashCode()
    {
        // Hashes the same two fields that equals compares, so equal responses share a hash code.
        int[] result = { JceUtil.hashCode(this.res), JceUtil.hashCode(this.msg) };
        return Arrays.hashCode(result);
    }

    public Object clone() {
        Object o = null;
        try
        {
            // Returns null instead of throwing if super.clone raises CloneNotSupportedException.
            o = super.clone();
        }
        catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public int getRes() {
        return this.res;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public String getMsg() {
        return this.msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
