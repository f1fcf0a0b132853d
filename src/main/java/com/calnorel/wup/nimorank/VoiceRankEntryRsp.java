/*
 * Carries a response made of an integer code, a message string and a nested VoiceRankEntryData,
 * and converts it to and from the JCE tagged binary format under tags 0, 1 and 2. writeTo and
 * readFrom are the two halves of that encoding. The Parcelable path reuses them by passing the
 * encoded bytes through a Parcel as one byte array. equals, hashCode and display all cover the
 * same three fields, so a new field has to be added to each of them and to both codec methods with
 * a matching tag.
 */
package com.calnorel.wup.nimorank;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class VoiceRankEntryRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Decodes the single byte array that writeToParcel put in the Parcel by wrapping it in a
     * JceInputStream and letting readFrom fill a new default instance.
     */
    public static final Creator<VoiceRankEntryRsp> CREATOR = new Creator<VoiceRankEntryRsp>() {
        public VoiceRankEntryRsp createFromParcel(Parcel parcel) {
            byte[] data = parcel.createByteArray();
            JceInputStream jce = new JceInputStream();
            jce.warp(data);
            VoiceRankEntryRsp proto = new VoiceRankEntryRsp();
            proto.readFrom(jce);
            return proto;
        }

        public VoiceRankEntryRsp[] newArray(int size) {
            return new VoiceRankEntryRsp[size];
        }
    };
    /**
     * Shared by every instance and created on the first readFrom call. It is handed to the stream
     * only so the stream knows which struct type to decode at tag 2.
     */
    static VoiceRankEntryData cache_data;
    public int code = 0;
    public VoiceRankEntryData data = null;
    public String message = "";

    public String className() {
        return "NimoRank.VoiceRankEntryRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimorank.VoiceRankEntryRsp";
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

    public void setData(VoiceRankEntryData data) {
        this.data = data;
    }

    public VoiceRankEntryData getData() {
        return this.data;
    }

    /**
     * Runs each setter with the field's own initializer value, so a new object starts with code 0,
     * an empty message and null data.
     */
    public VoiceRankEntryRsp() {
        setCode(this.code);
        setMessage(this.message);
        setData(this.data);
    }

    public VoiceRankEntryRsp(int code, String message, VoiceRankEntryData data) {
        setCode(code);
        setMessage(message);
        setData(data);
    }

    /**
     * Object.clone makes a shallow copy, so the clone shares the same data object and message
     * string as the original.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public boolean equals(Object obj) {
        boolean equal = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        VoiceRankEntryRsp proto = (VoiceRankEntryRsp) obj;
        if (!JceUtil.equals(this.code, proto.code) || !JceUtil.equals(this.message, proto.message) || !JceUtil.equals(this.data, proto.data)) {
            equal = false;
        }
        return equal;
    }

    public int hashCode() {
        // Arrays.hashCode turns the field hashes a, b and c into ((31 + a) * 31 + b) * 31 + c.
        // Hashing the same fields that equals compares keeps equal objects at equal hash codes.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.code), JceUtil.hashCode(this.message), JceUtil.hashCode(this.data)});
    }

    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jd = new JceDisplayer(stringBuilder, level);
        jd.display(this.code, "code");
        jd.display(this.message, "message");
        jd.display(this.data, "data");
    }

    /**
     * code is always written, while message and data are skipped when null. A default instance
     * therefore writes tags 0 and 1 only, because its message is the non-null empty string.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.code, 0);
        if (this.message != null) {
            jceOutputStream.write(this.message, 1);
        }
        if (this.data != null) {
            jceOutputStream.write(this.data, 2);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Every tag is read with required set to false, so input without a tag is accepted, and
        // code falls back to its current value. Tag numbers here must match writeTo, or values
        // land in the wrong fields.
        setCode(jceInputStream.read(this.code, 0, false));
        setMessage(jceInputStream.readString(1, false));
        if (cache_data == null) {
            cache_data = new VoiceRankEntryData();
        }
        setData((VoiceRankEntryData) jceInputStream.read(cache_data, 2, false));
    }

    /**
     * Encodes through writeTo and stores the result as one byte array, which CREATOR reads back.
     * flags plays no part in the encoding.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jce = new JceOutputStream();
        writeTo(jce);
        parcel.writeByteArray(jce.toByteArray());
    }

    /**
     * Returns 0 because the parcel form holds only a byte array and no file descriptors.
     */
    public int describeContents() {
        return 0;
    }
}
