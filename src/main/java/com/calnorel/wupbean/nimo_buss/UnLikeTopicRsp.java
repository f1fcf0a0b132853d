/*
 * Wraps a single message string as a Jce struct at tag 0. The string is written only when non-null
 * and read back as an optional tag, and the same bytes are passed through an Android Parcel so the
 * object can move between components.
 */
package com.calnorel.wupbean.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class UnLikeTopicRsp extends JceStruct implements Cloneable, Parcelable {
    public String message = "";


    /**
     * Reassigns the already-initialized empty message, so a new response holds an empty string.
     */
    public UnLikeTopicRsp() {
        this.setMessage(message);
    }


    public UnLikeTopicRsp(String message) {
        this.setMessage(message);
    }


    public String className() {
        return "NimoBuss.UnLikeTopicRsp";
    }


    /**
     * Shallow copy; the clone shares the same message String, which cannot be modified.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }

        return o;
    }


    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);

        jceDisplayer.display(this.message, "message");
    }


    /**
     * Equal only for the exact same class with equal messages under JceUtil.equals.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null) {
            return false;
        }

        if (getClass() != o.getClass()) {
            return false;
        }

        UnLikeTopicRsp other = (UnLikeTopicRsp) o;

        return (JceUtil.equals(this.message, other.message));
    }


    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.UnLikeTopicRsp";
    }


    public String getMessage() {
        return this.message;
    }


    public void setMessage(String message) {
        this.message = message;
    }


    /**
     * With one element, Arrays.hashCode gives 31 + h, where h is JceUtil's hash of message. For
     * example, h = 5 gives 36.
     */
    public int hashCode() {
        int[] result = new int[1];
        result[0] = JceUtil.hashCode(this.message);
        return Arrays.hashCode(result);
    }


    /**
     * Tag 0 is optional, so bytes without it are still accepted here.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.setMessage(jceInputStream.readString(0, false));
    }


    /**
     * A null message writes nothing, so the encoded struct is empty and readFrom then finds no tag
     * 0.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.message != null) {
            jceOutputStream.write(this.message, 0);
        }

    }


    public int describeContents() {
        return 0;
    }


    /**
     * Stores the Jce bytes as one array, which createFromParcel reads back with createByteArray.
     */
    public void writeToParcel(Parcel parcel, int flag) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        parcel.writeByteArray(jos.toByteArray());
    }

    public static final Creator<UnLikeTopicRsp> CREATOR = new Creator<UnLikeTopicRsp>() {

        // Wraps the bytes and decodes them into a fresh default instance through readFrom.
        public UnLikeTopicRsp createFromParcel(Parcel source) {
            byte[] r = source.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(r);
            UnLikeTopicRsp result = new UnLikeTopicRsp();
            result.readFrom(jis);
            return result;
        }


        public UnLikeTopicRsp[] newArray(int size) {
            return new UnLikeTopicRsp[size];
        }
    };
}
