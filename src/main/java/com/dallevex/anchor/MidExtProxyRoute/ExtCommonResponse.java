/*
 * Holds a result made of an int code and a message, encodes it to JCE bytes, and passes it through
 * Android parcels using that same encoding. writeTo and readFrom use tag 0 for res and tag 1 for
 * msg, and the two methods must stay in step. CREATOR rebuilds an instance by decoding the byte
 * array that writeToParcel stored. No static state is kept.
 */
package com.dallevex.anchor.MidExtProxyRoute;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class ExtCommonResponse extends JceStruct implements Cloneable, Parcelable {
    /**
     * Wraps the stored byte array in a JceInputStream with warp, then lets readFrom fill a new
     * instance.
     */
    public static final Creator<ExtCommonResponse> CREATOR = new Creator<ExtCommonResponse>() {
        @Override // android.os.Parcelable.Creator
        public ExtCommonResponse createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            ExtCommonResponse extCommonResponse = new ExtCommonResponse();
            extCommonResponse.readFrom(jceInputStream);
            return extCommonResponse;
        }

        @Override // android.os.Parcelable.Creator
        public ExtCommonResponse[] newArray(int size) {
            return new ExtCommonResponse[size];
        }
    };
    /**
     * Defaults to 0. A response built with the no-argument constructor carries res 0 and an empty
     * msg.
     */
    public int res = 0;
    public String msg = "";

    /**
     * Passes the initial values back through the setters, leaving res at 0 and msg as "".
     */
    public ExtCommonResponse() {
        setRes(this.res);
        setMsg(this.msg);
    }

    /**
     * Both fields are an int and an immutable String, so a shallow copy gives an independent
     * object.
     */
    public Object clone() {
        try {
            return (ExtCommonResponse) super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    public String className() {
        return "MidExtProxyRoute.ExtCommonResponse";
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.res, "res");
        jceDisplayer.display(this.msg, "msg");
    }

    /**
     * Compares res and msg with JceUtil.equals. Because of getClass, a subclass instance is never
     * equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ExtCommonResponse extCommonResponse = (ExtCommonResponse) obj;
        return JceUtil.equals(this.res, extCommonResponse.res) && JceUtil.equals(this.msg, extCommonResponse.msg);
    }

    public String fullClassName() {
        return "com.duowan.MidExtProxyRoute.ExtCommonResponse";
    }

    public String getMsg() {
        return this.msg;
    }

    public int getRes() {
        return this.res;
    }

    /**
     * Hashes the same two fields that equals compares, in the same order.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.res), JceUtil.hashCode(this.msg)});
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Passing the int field picks the int overload of read for tag 0. The false argument marks
        // both tags as optional.
        setRes(jceInputStream.read(this.res, 0, false));
        setMsg(jceInputStream.readString(1, false));
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRes(int res) {
        this.res = res;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // res is a primitive with no null case, so tag 0 is always written. msg is written only
        // when it is not null.
        jceOutputStream.write(this.res, 0);
        String msg = this.msg;
        if (msg != null) {
            jceOutputStream.write(msg, 1);
        }
    }

    /**
     * flags is unused, and the struct is stored as one JCE byte array.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Stores both values unchecked, so msg may be null, in which case writeTo leaves out tag 1.
     */
    public ExtCommonResponse(int res, String msg) {
        setRes(res);
        setMsg(msg);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }
}
