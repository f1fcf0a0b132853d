/*
 * Wraps a gift wall entry reply as a JCE struct: an int code under tag 0, a message string under
 * tag 1, and a nested GiftWallEntryData under tag 2. readFrom and writeTo use those tag numbers in
 * the same order. The Android Parcelable path serializes through writeTo into one byte array and
 * rebuilds through readFrom, so a change to tags affects both transports. equals, hashCode and
 * display cover the three fields in tag order.
 */
package com.calnorel.wup.giftwallv2;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GiftWallEntryRsp extends JceStruct implements Cloneable, Parcelable {
    public int code = 0;
    public String message = "";
    public GiftWallEntryData data = null;
    /**
     * Template instance handed to the stream when tag 2 is decoded; it is built once on first use
     * and shared by all GiftWallEntryRsp objects, including across threads.
     */
    static GiftWallEntryData cache_data;

    public String className() {
        return "NimoRank.GiftWallEntryRsp";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.giftwallv2.GiftWallEntryRsp";
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }

    public void setData(GiftWallEntryData data) {
        this.data = data;
    }

    public GiftWallEntryData getData() {
        return this.data;
    }

    /**
     * Re-applies the initializer values, giving code 0, an empty message and null data.
     */
    public GiftWallEntryRsp() {
        setCode(code);
        setMessage(message);
        setData(data);
    }

    public GiftWallEntryRsp(int code, String message, GiftWallEntryData data) {
        setCode(code);
        setMessage(message);
        setData(data);
    }

    /**
     * Any CloneNotSupportedException from super.clone is swallowed, and null is returned in that
     * case.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }

        return o;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        GiftWallEntryRsp other = (GiftWallEntryRsp) o;
        // Fields are compared in tag order and short-circuit on the first mismatch; message and
        // data go through JceUtil.equals rather than direct calls.
        return (
                JceUtil.equals(this.code, other.code) &&
                        JceUtil.equals(this.message, other.message) &&
                        JceUtil.equals(this.data, other.data));
    }

    public int hashCode() {
        int[] hashes = new int[3];
        hashes[0] = JceUtil.hashCode(code);
        hashes[1] = JceUtil.hashCode(message);
        hashes[2] = JceUtil.hashCode(data);
        // The hash array length must match the number of fields; with three entries,
        // Arrays.hashCode gives 31*(31*(31+h0)+h1)+h2.
        return Arrays.hashCode(hashes);
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(code, "code");
        _os.display(message, "message");
        _os.display(data, "data");
    }

    public void readFrom(JceInputStream _is) {
        setCode(_is.read(code, 0, false));
        // message takes whatever readString returns for tag 1 rather than keeping its previous
        // value, unlike the int and struct reads, which get a fallback argument.
        setMessage(_is.readString(1, false));
        if (null == cache_data) {
            cache_data = new GiftWallEntryData();
        }
        // The cast is needed because the stream's struct read returns a general JceStruct type.
        setData((GiftWallEntryData) _is.read(cache_data, 2, false));
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(code, 0);
        // Null message and null data are skipped, so a reply decoded from such bytes may not equal
        // the one that was written.
        if (message != null) {
            _os.write(message, 1);
        }
        if (data != null) {
            _os.write(data, 2);
        }
    }

    public static final Creator<GiftWallEntryRsp> CREATOR = new Creator<GiftWallEntryRsp>() {

        public GiftWallEntryRsp createFromParcel(Parcel source) {
            // Expects exactly the array that writeToParcel produced; the object is first built
            // with defaults and then filled by readFrom.
            byte[] data = source.createByteArray();
            JceInputStream input = new JceInputStream();
            input.warp(data);
            GiftWallEntryRsp parcelInfo = new GiftWallEntryRsp();
            parcelInfo.readFrom(input);
            return parcelInfo;
        }

        public GiftWallEntryRsp[] newArray(int size) {
            return new GiftWallEntryRsp[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        dest.writeByteArray(_os.toByteArray());
    }
}
