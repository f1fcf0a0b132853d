/*
 * Wraps a single string message as a JCE struct under tag 0 and passes it between Android
 * components as those encoded bytes. writeTo leaves the tag out when the message is null. CREATOR
 * decodes the parcel bytes into a default instance through readFrom.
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

public class LikeTopicRsp extends JceStruct implements Cloneable, Parcelable {
    public String message = "";

    public LikeTopicRsp() {
        setMessage(this.message);
    }

    public LikeTopicRsp(String message) {
        setMessage(message);
    }

    public String className() {
        return "NimoBuss.LikeTopicRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.LikeTopicRsp";
    }

    /**
     * Object.clone makes a shallow copy, so the clone refers to the same message string.
     */
    public Object clone() {
        try {
            return (LikeTopicRsp) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Prints the message under the label "message" at the given indent level.
     */
    public void display(StringBuilder sb, int level) {
        new JceDisplayer(sb, level).display(this.message, "message");
    }

    /**
     * Needs an exact class match, then compares only the message.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return JceUtil.equals(this.message, ((LikeTopicRsp) obj).message);
    }

    public String getMessage() {
        return this.message;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.message)});
    }

    /**
     * Reads tag 0 with isRequire false, so a missing tag does not cause a failure.
     */
    public void readFrom(JceInputStream jceInputStream) {
        setMessage(jceInputStream.readString(0, false));
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * When the message is null, nothing is written for this struct.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.message != null) {
            jceOutputStream.write(this.message, 0);
        }
    }

    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<LikeTopicRsp> CREATOR = new Parcelable.Creator<LikeTopicRsp>() {
        // Wraps the parcel's byte array and decodes it through readFrom into a new default
        // instance. For example, a response built with "ok" comes back with message "ok".
        public LikeTopicRsp createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            LikeTopicRsp likeTopicRsp = new LikeTopicRsp();
            likeTopicRsp.readFrom(jceInputStream);
            return likeTopicRsp;
        }

        public LikeTopicRsp[] newArray(int size) {
            return new LikeTopicRsp[size];
        }
    };

    /**
     * Ignores flags and stores the writeTo encoding as a single byte array.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
