/*
 * Carries a single user id as a request struct, encoded under JCE tag 0 and passed between Android
 * processes as a Parcelable whose payload is the JCE bytes.
 */
package com.calnorel.wup.nimosailactivity;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class QueryShareRewardReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * This is the only field, and it alone drives equals, hashCode, display and tag 0 on the wire.
     */
    public long udbUserId = 0;

    public QueryShareRewardReq() {
        setUdbUserId(this.udbUserId);
    }

    public QueryShareRewardReq(long udbUserId) {
        setUdbUserId(udbUserId);
    }

    public String className() {
        return "NimoSailActivity.QueryShareRewardReq";
    }

    /**
     * The shallow copy from Object.clone is complete here because the only field is a primitive
     * long.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    public void display(StringBuilder sb, int level) {
        new JceDisplayer(sb, level).display(this.udbUserId, "udbUserId");
    }

    /**
     * Two requests are equal exactly when their ids match. For example, new
     * QueryShareRewardReq(42) equals another request built with 42 but not one built with 43.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return JceUtil.equals(this.udbUserId, ((QueryShareRewardReq) obj).udbUserId);
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimosailactivity.QueryShareRewardReq";
    }

    public long getUdbUserId() {
        return this.udbUserId;
    }

    /**
     * Arrays.hashCode over a one-element array gives 31 plus JceUtil.hashCode(udbUserId), so equal
     * ids give equal hashes.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.udbUserId)});
    }

    /**
     * Tag 0 is read as optional, with the current id (0 on a fresh instance) passed as the
     * fallback for when the tag is absent.
     */
    public void readFrom(JceInputStream jceInputStream) {
        setUdbUserId(jceInputStream.read(this.udbUserId, 0, false));
    }

    public void setUdbUserId(long udbUserId) {
        this.udbUserId = udbUserId;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.udbUserId, 0);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The parcel holds only the JCE bytes from writeTo, and the flags argument is ignored.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Creator<QueryShareRewardReq> CREATOR = new Creator<QueryShareRewardReq>() {

        // Rebuilds the request by decoding the parcel's byte array into a new default instance, so
        // a missing tag leaves the id at 0.
        public QueryShareRewardReq createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            QueryShareRewardReq queryShareRewardReq = new QueryShareRewardReq();
            queryShareRewardReq.readFrom(jceInputStream);
            return queryShareRewardReq;
        }

        public QueryShareRewardReq[] newArray(int size) {
            return new QueryShareRewardReq[size];
        }
    };
}
