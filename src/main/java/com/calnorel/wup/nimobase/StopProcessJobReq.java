/*
 * Asks for a job to be stopped, naming it by uid at tag 0, appId at tag 1 and jobKey at tag 2. The
 * fields move through writeTo and readFrom, which use the same tag order. They can also travel
 * through a Parcel: writeToParcel stores writeTo's bytes, and CREATOR decodes them with readFrom
 * into a default instance.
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

public class StopProcessJobReq
        extends JceStruct
        implements Cloneable, Parcelable {
    public String className() {
        return "HUYA.StopProcessJobReq";
    }

    public String fullClassName() {
        return "com.duowan.NimoStreamer.StopProcessJobReq";
    }

    /**
     * Tags here differ from StartProcessJobV2Req, which puts appId at tag 1 and uid at tag 2. In
     * this struct uid sits at tag 0, so code must not assume one tag layout for both.
     */
    public long uid = 0L;
    public int appId = 0;
    public String jobKey = "";

    public StopProcessJobReq() {
    }

    /**
     * Returns null when super.clone throws CloneNotSupportedException, because the catch is empty.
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
        localJceDisplayer.display(this.uid, "uid");
        localJceDisplayer.display(this.appId, "appId");
        localJceDisplayer.display(this.jobKey, "jobKey");
    }

    /**
     * True only for the same class with equal uid, appId and jobKey.
     */
    public boolean equals(Object paramObject) {
        if (this == paramObject) {
            return true;
        }
        if ((paramObject == null) || (getClass() != paramObject.getClass())) {
            return false;
        }
        StopProcessJobReq localStopProcessJobReq = (StopProcessJobReq) paramObject;
        return JceUtil.equals(this.uid, localStopProcessJobReq.uid) && JceUtil.equals(this.appId, localStopProcessJobReq.appId) && JceUtil.equals(this.jobKey, localStopProcessJobReq.jobKey);
    }

    /**
     * Combines the three field hashes in field order as ((31 + u) * 31 + a) * 31 + k.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.uid), JceUtil.hashCode(this.appId), JceUtil.hashCode(this.jobKey)});
    }

    /**
     * Each numeric read passes the field's current value; jobKey takes whatever readString returns
     * for tag 2.
     */
    public void readFrom(JceInputStream paramJceInputStream) {
        this.uid = paramJceInputStream.read(this.uid, 0, false);
        this.appId = paramJceInputStream.read(this.appId, 1, false);
        this.jobKey = paramJceInputStream.readString(2, false);
    }

    /**
     * uid and appId always go out. jobKey is omitted when null, so such a request carries only
     * tags 0 and 1.
     */
    public void writeTo(JceOutputStream paramJceOutputStream) {
        paramJceOutputStream.write(this.uid, 0);
        paramJceOutputStream.write(this.appId, 1);
        if (this.jobKey != null) {
            paramJceOutputStream.write(this.jobKey, 2);
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Serializes through writeTo into one byte array; flags plays no part.
     */
    public void writeToParcel(Parcel paramParcel, int flags) {
        JceOutputStream localJceOutputStream = new JceOutputStream();
        writeTo(localJceOutputStream);
        paramParcel.writeByteArray(localJceOutputStream.toByteArray());
    }

    /**
     * Assigns the three fields directly; a null jobKey is allowed and only changes what writeTo
     * emits.
     */
    public StopProcessJobReq(long uid, int appId, String jobKey) {
        this.uid = uid;
        this.appId = appId;
        this.jobKey = jobKey;
    }

    /**
     * createFromParcel reads a single byte array, which must be the one writeToParcel wrote, and
     * decodes it into a new default request.
     */
    public static final Parcelable.Creator<StopProcessJobReq> CREATOR = new Parcelable.Creator() {
        public StopProcessJobReq createFromParcel(Parcel paramAnonymousParcel) {
            byte[] arrayOfByte = paramAnonymousParcel.createByteArray();
            JceInputStream localJceInputStream = new JceInputStream();
            localJceInputStream.warp(arrayOfByte);
            StopProcessJobReq localStopProcessJobReq = new StopProcessJobReq();
            localStopProcessJobReq.readFrom(localJceInputStream);
            return localStopProcessJobReq;
        }

        public StopProcessJobReq[] newArray(int paramAnonymousInt) {
            return new StopProcessJobReq[paramAnonymousInt];
        }
    };
}
