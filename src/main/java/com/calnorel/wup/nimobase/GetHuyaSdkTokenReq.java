/*
 * Request message carrying one user identity, encoded with JCE under tag 0 and also passed between
 * Android processes as a Parcelable. writeTo and readFrom define the wire layout, and
 * writeToParcel and CREATOR both go through them, so the Parcel holds only the JCE byte array. A
 * static cache_tUser prototype is built lazily on the first read and shared by every instance; it
 * tells the input stream which struct type to decode.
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

public class GetHuyaSdkTokenReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Shared type template for decoding tag 0, created by the first readFrom call.
     */
    static UserId cache_tUser;
    public UserId tUser = null;

    public static final Creator<GetHuyaSdkTokenReq> CREATOR = new Creator< GetHuyaSdkTokenReq >() {
        @Override
        public GetHuyaSdkTokenReq createFromParcel(Parcel source) {
            // Reads the length-prefixed byte array that writeToParcel writes, so the two methods
            // must change together.
            byte[] rawData = source.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(rawData);
            GetHuyaSdkTokenReq o = new GetHuyaSdkTokenReq();
            o.readFrom(jis);
            return o;
        }

        @Override
        public GetHuyaSdkTokenReq[] newArray(int size) {
            return new GetHuyaSdkTokenReq[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public GetHuyaSdkTokenReq() {
        this.setTUser(null);
    }

    public GetHuyaSdkTokenReq(UserId tUser) {
        this.setTUser(tUser);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jos = new JceOutputStream();
        this.writeTo(jos);
        dest.writeByteArray(jos.toByteArray());
    }

    /**
     * If super.clone throws, the exception is swallowed and null is returned, so callers must
     * handle a null result.
     */
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch(CloneNotSupportedException e) {}
        return o;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.tUser, "tUser");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GetHuyaSdkTokenReq that = (GetHuyaSdkTokenReq) o;

        if (!JceUtil.equals(this.tUser, that.tUser)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With one field the result is 31 + h, where h is JceUtil's hash of tUser, because
        // Arrays.hashCode starts at 1 and multiplies by 31 per element.
        int[] values = new int[] { JceUtil.hashCode(this.tUser) };
        return Arrays.hashCode(values);
    }

    @Override
    public void readFrom(JceInputStream jis) {
        if (GetHuyaSdkTokenReq.cache_tUser == null) {
            GetHuyaSdkTokenReq.cache_tUser = new UserId();
        }
        // Tag 0 is read with required set to false, so a stream without it does not fail this
        // read.
        this.setTUser((UserId) jis.read(GetHuyaSdkTokenReq.cache_tUser, 0, false));
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public UserId getTUser(){
        return this.tUser;
    }

    @Override
    public void writeTo(JceOutputStream jos) {
        // A null tUser is left out entirely, so the encoded message is then empty and tag 0 is
        // absent when read back.
        if (this.tUser != null) {
            jos.write(this.tUser, 0);
        }
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.GetHuyaSdkTokenReq";
    }

    public String className() {
        return "Nimo.GetHuyaSdkTokenReq";
    }
}
