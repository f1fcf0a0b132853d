/*
 * Wraps a single message string under tag 0, encodes and decodes it with JCE, and passes it
 * through Android Parcels as the encoded byte array. writeTo and readFrom must use the same tag.
 * CREATOR rebuilds an instance by decoding that array with readFrom.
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

public class DelContentInFeedRsp extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<DelContentInFeedRsp> CREATOR = new Creator<DelContentInFeedRsp>() {
        public DelContentInFeedRsp createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream readStream = new JceInputStream();
            readStream.warp(bytes);
            DelContentInFeedRsp result = new DelContentInFeedRsp();
            result.readFrom(readStream);
            return result;
        }

        public DelContentInFeedRsp[] newArray(int size) {
            return new DelContentInFeedRsp[size];
        }
    };
    public String sMessage;

    public int describeContents() {
        return 0;
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * sMessage starts as an empty string rather than null, so a default instance still writes tag
     * 0.
     */
    public DelContentInFeedRsp() {
        this.sMessage = "";
        setSMessage(this.sMessage);
    }

    /**
     * The argument is stored unchanged, so passing null leaves sMessage null.
     */
    public DelContentInFeedRsp(String sMessage) {
        this.sMessage = "";
        setSMessage(sMessage);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            DelContentInFeedRsp delContentInFeedRsp = (DelContentInFeedRsp) obj;
            if (!JceUtil.equals(this.sMessage, delContentInFeedRsp.sMessage)) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Hashes the same single field that equals compares.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.sMessage)});
    }

    /**
     * A null message produces an encoding that contains no tags at all.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.sMessage != null) {
            jceOutputStream.write(this.sMessage, 0);
        }
    }

    public void display(StringBuilder stringBuilder, int level) {
        new JceDisplayer(stringBuilder, level).display(this.sMessage, "sMessage");
    }

    public void setSMessage(String sMessage) {
        this.sMessage = sMessage;
    }

    public String getSMessage() {
        return this.sMessage;
    }

    /**
     * Tag 0 is read as optional, so its absence does not make decoding fail.
     */
    public void readFrom(JceInputStream jceInputStream) {
        setSMessage(jceInputStream.readString(0, false));
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.DelContentInFeedRsp";
    }

    public String className() {
        return "NimoBuss.DelContentInFeedRsp";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
