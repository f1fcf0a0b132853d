/*
 * Carries a single message string as the reply to a content-deletion request, and converts it
 * between Jce bytes, Android parcels and text. The message sits at tag 0, and writeTo and readFrom
 * mirror each other on it. The parcel methods reuse those same bytes inside one byte array, so
 * every form holds the same data.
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

public class DelContentInFeedRsp extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<DelContentInFeedRsp> CREATOR = new Creator<DelContentInFeedRsp>() {
        // Unwraps the byte array written by writeToParcel and decodes it into a fresh instance
        // through readFrom.
        public DelContentInFeedRsp createFromParcel(Parcel source) {
            byte[] data = source.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(data);
            DelContentInFeedRsp jceStruct = new DelContentInFeedRsp();
            jceStruct.readFrom(jis);
            return jceStruct;
        }

        public DelContentInFeedRsp[] newArray(int size) {
            return new DelContentInFeedRsp[size];
        }
    };
    public String sMessage = "";

    /**
     * Keeps sMessage as the empty string it is declared with.
     */
    public DelContentInFeedRsp() {
        setSMessage(this.sMessage);
    }

    public String className() {
        return "NimoBuss.DelContentInFeedRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.DelContentInFeedRsp";
    }

    public String getSMessage() {
        return this.sMessage;
    }

    public void setSMessage(String sMessage) {
        this.sMessage = sMessage;
    }

    public DelContentInFeedRsp(String sMessage) {
        setSMessage(sMessage);
    }

    /**
     * A null message is skipped, so tag 0 is absent from the output; an empty string is still
     * written.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.sMessage != null) {
            _os.write(this.sMessage, 0);
        }
    }

    public void readFrom(JceInputStream _is) {
        // Tag 0 is read as not required, so a payload without it does not stop the read.
        setSMessage(_is.readString(0, false));
    }

    public void display(StringBuilder _os, int _level) {
        new JceDisplayer(_os, _level).display(this.sMessage, "sMessage");
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    /**
     * Equality needs the exact same class and a matching message; hashCode hashes that same one
     * field, so the two stay consistent.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        return JceUtil.equals(this.sMessage, ((DelContentInFeedRsp) other).sMessage);
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.sMessage)});
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        dest.writeByteArray(jos.toByteArray());
    }
}
