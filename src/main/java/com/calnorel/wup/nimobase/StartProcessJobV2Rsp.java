/*
 * Holds the reply to a start-job request: a ret code at tag 0, msg at tag 1, jobKey at tag 2,
 * jobVersion at tag 3 and debugInfo at tag 4. writeTo and readFrom mirror each other tag for tag.
 * The Parcelable path wraps both: writeToParcel packs writeTo's output into the parcel as one byte
 * array, and CREATOR unpacks it into a new instance through readFrom.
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

public class StartProcessJobV2Rsp
        extends JceStruct
        implements Cloneable, Parcelable {
    public String className() {
        return "HUYA.StartProcessJobV2Rsp";
    }

    public String fullClassName() {
        return "com.duowan.NimoStreamer.StartProcessJobV2Rsp";
    }

    public int ret = 0;
    /**
     * The "succ" default holds only for objects that never pass through readFrom, because readFrom
     * replaces msg with whatever readString(1, false) returns.
     */
    public String msg = "succ";
    public String jobKey = "";
    public int jobVersion = 0;
    public String debugInfo = "";

    public StartProcessJobV2Rsp() {
    }

    /**
     * If super.clone throws CloneNotSupportedException, the empty catch leaves o null, and null is
     * returned.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException localCloneNotSupportedException) {
        }
        return o;
    }

    public void display(StringBuilder paramStringBuilder, int level) {
        JceDisplayer localJceDisplayer = new JceDisplayer(paramStringBuilder, level);
        localJceDisplayer.display(this.ret, "ret");
        localJceDisplayer.display(this.msg, "msg");
        localJceDisplayer.display(this.jobKey, "jobKey");
        localJceDisplayer.display(this.jobVersion, "jobVersion");
        localJceDisplayer.display(this.debugInfo, "debugInfo");
    }

    /**
     * Two responses are equal only when they are exactly this class and all five fields match
     * under JceUtil.equals.
     */
    public boolean equals(Object paramObject) {
        if (this == paramObject) {
            return true;
        }
        if ((paramObject == null) || (getClass() != paramObject.getClass())) {
            return false;
        }
        StartProcessJobV2Rsp localStartProcessJobV2Rsp = (StartProcessJobV2Rsp) paramObject;
        return (JceUtil.equals(this.ret, localStartProcessJobV2Rsp.ret)) && (JceUtil.equals(this.msg, localStartProcessJobV2Rsp.msg)) && (JceUtil.equals(this.jobKey, localStartProcessJobV2Rsp.jobKey)) && (JceUtil.equals(this.jobVersion, localStartProcessJobV2Rsp.jobVersion)) && (JceUtil.equals(this.debugInfo, localStartProcessJobV2Rsp.debugInfo));
    }

    /**
     * Combines the five field hashes in declaration order through Arrays.hashCode. For example,
     * with two fields hashing to a and b the result would be (31 + a) * 31 + b, so swapping fields
     * changes the hash.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.ret), JceUtil.hashCode(this.msg), JceUtil.hashCode(this.jobKey), JceUtil.hashCode(this.jobVersion), JceUtil.hashCode(this.debugInfo)});
    }

    /**
     * The two int reads pass the current field value. The three string reads take only a tag, so
     * they do not start from the field defaults.
     */
    public void readFrom(JceInputStream paramJceInputStream) {
        this.ret = paramJceInputStream.read(this.ret, 0, false);
        this.msg = paramJceInputStream.readString(1, false);
        this.jobKey = paramJceInputStream.readString(2, false);
        this.jobVersion = paramJceInputStream.read(this.jobVersion, 3, false);
        this.debugInfo = paramJceInputStream.readString(4, false);
    }

    /**
     * ret and jobVersion are always written, and each string only when it is non-null. A response
     * with just debugInfo set to null therefore ends at tag 3.
     */
    public void writeTo(JceOutputStream paramJceOutputStream) {
        paramJceOutputStream.write(this.ret, 0);
        if (this.msg != null) {
            paramJceOutputStream.write(this.msg, 1);
        }
        if (this.jobKey != null) {
            paramJceOutputStream.write(this.jobKey, 2);
        }
        paramJceOutputStream.write(this.jobVersion, 3);
        if (this.debugInfo != null) {
            paramJceOutputStream.write(this.debugInfo, 4);
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * flags is unused. The bytes go in as a single array, which createFromParcel reads back with
     * createByteArray.
     */
    public void writeToParcel(Parcel paramParcel, int flags) {
        JceOutputStream localJceOutputStream = new JceOutputStream();
        writeTo(localJceOutputStream);
        paramParcel.writeByteArray(localJceOutputStream.toByteArray());
    }

    /**
     * Accepts null strings; writeTo then leaves out their tags.
     */
    public StartProcessJobV2Rsp(int ret, String msg, String jobKey, int jobVersion, String debugInfo) {
        this.ret = ret;
        this.msg = msg;
        this.jobKey = jobKey;
        this.jobVersion = jobVersion;
        this.debugInfo = debugInfo;
    }

    /**
     * Builds the response on a default instance, so msg starts as "succ" until readFrom replaces
     * it.
     */
    public static final Creator<StartProcessJobV2Rsp> CREATOR = new Creator() {
        public StartProcessJobV2Rsp createFromParcel(Parcel paramAnonymousParcel) {
            byte[] arrayOfByte = paramAnonymousParcel.createByteArray();
            JceInputStream localJceInputStream = new JceInputStream();
            localJceInputStream.warp(arrayOfByte);
            StartProcessJobV2Rsp localStartProcessJobV2Rsp = new StartProcessJobV2Rsp();
            localStartProcessJobV2Rsp.readFrom(localJceInputStream);
            return localStartProcessJobV2Rsp;
        }

        public StartProcessJobV2Rsp[] newArray(int paramAnonymousInt) {
            return new StartProcessJobV2Rsp[paramAnonymousInt];
        }
    };
}
