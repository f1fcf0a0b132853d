/*
 * Holds a four-field response (an int code and three strings) that converts to and from the JCE
 * tagged binary format and moves between Android components as a Parcelable. writeTo and readFrom
 * use tags 0 to 3 in field order. writeToParcel stores the writeTo output as one byte array, and
 * CREATOR reverses this by wrapping those bytes in a JceInputStream and calling readFrom on a new
 * default instance. equals, hashCode and display all cover the same four fields.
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

public class GeneratePresignedUrlRsp extends JceStruct implements Cloneable, Parcelable {
    public int code = 0;
    public String message = "";

    public String url = "";

    public String objectKey = "";

    /**
     * Sets code to 0 and the strings to "", so a default instance starts with no null fields.
     */
    public GeneratePresignedUrlRsp() {
        this.setCode(0);
        this.setMessage(this.message);
        this.setUrl(this.url);
        this.setObjectKey(this.objectKey);
    }

    /**
     * Shallow copy through Object.clone, so the copy shares the same String references. Because
     * the class implements Cloneable, the catch is not expected to run; if it did, null would be
     * returned.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return o;
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.code, "code");
        displayer.display(this.message, "message");
        displayer.display(this.url, "url");
        displayer.display(this.objectKey, "objectKey");
    }

    /**
     * Requires the exact same runtime class, then compares every field through JceUtil.equals.
     * hashCode below mixes the same four fields, so equal objects hash alike.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (null != o && this.getClass() == o.getClass()) {
            GeneratePresignedUrlRsp other = (GeneratePresignedUrlRsp) o;
            return JceUtil.equals(this.code, other.code) && JceUtil.equals(this.message, other.message) && JceUtil.equals(this.url, other.url) && JceUtil.equals(this.objectKey, other.objectKey);
        } else {
            return false;
        }
    }

    /**
     * Schema-level type name, kept separate from the Java class name that fullClassName returns.
     */
    public String className() {
        return "NimoBuss.GeneratePresignedUrlRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.GeneratePresignedUrlRsp";
    }

    public int getCode() {
        return this.code;
    }

    public String getMessage() {
        return this.message;
    }

    public String getObjectKey() {
        return this.objectKey;
    }

    public String getUrl() {
        return this.url;
    }

    public int hashCode() {
        int[] hashes = new int[]{JceUtil.hashCode(this.code), JceUtil.hashCode(this.message), JceUtil.hashCode(this.url), JceUtil.hashCode(this.objectKey)};
        return Arrays.hashCode(hashes);
    }

    public void readFrom(JceInputStream stream) {
        // The current code is passed as the fallback, so with an optional read an absent tag 0
        // leaves it at its existing value (0 for a default instance).
        this.setCode(stream.read(this.code, 0, false));
        this.setMessage(stream.readString(1, false));
        this.setUrl(stream.readString(2, false));
        this.setObjectKey(stream.readString(3, false));
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Tags here must match readFrom. code is always written, but a null string field is left out
     * of the stream: a null message, for example, yields only tags 0, 2 and 3.
     */
    public void writeTo(JceOutputStream stream) {
        stream.write(this.code, 0);
        if (null != this.message) {
            stream.write(this.message, 1);
        }

        if (null != this.url) {
            stream.write(this.url, 2);
        }

        if (null != this.objectKey) {
            stream.write(this.objectKey, 3);
        }

    }

    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored. The whole struct goes into the parcel as one JCE byte array, which
     * createFromParcel reads back with createByteArray.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        this.writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }

    public static final Creator<GeneratePresignedUrlRsp> CREATOR = new Creator<GeneratePresignedUrlRsp>() {
        public GeneratePresignedUrlRsp createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            GeneratePresignedUrlRsp rsp = new GeneratePresignedUrlRsp();
            rsp.readFrom(stream);
            return rsp;
        }

        public GeneratePresignedUrlRsp[] newArray(int size) {
            return new GeneratePresignedUrlRsp[size];
        }
    };

    public GeneratePresignedUrlRsp(int code, String message, String url, String objectKey) {
        this.setCode(code);
        this.setMessage(message);
        this.setUrl(url);
        this.setObjectKey(objectKey);
    }
}
