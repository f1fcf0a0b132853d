/*
 * Asks for a screen recording operation for a user, carrying the user id struct, an operation type
 * and a record id string as a three-tag JCE struct. writeTo always emits iOpType under tag 1, and
 * adds tUser at tag 0 and sRecordId at tag 2 only when they are non-null. readFrom reads tags 0, 1
 * and 2 in that order. The nested user struct is decoded using a static UserId sample built on the
 * first read. Parcel transfer goes through the same JCE encoding, stored as one byte array.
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

public class AnchorRecordScreenReq extends JceStruct implements Cloneable, Parcelable {
    public UserId tUser = null;
    public int iOpType = 0;
    public String sRecordId = "";

    public UserId getTUser() {
        return this.tUser;
    }

    public int getIOpType() {
        return this.iOpType;
    }

    public String getSRecordId() {
        return this.sRecordId;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public void setIOpType(int iOpType) {
        this.iOpType = iOpType;
    }

    public void setSRecordId(String sRecordId) {
        this.sRecordId = sRecordId;
    }

    /**
     * A default instance has no user, operation type 0 and an empty record id.
     */
    public AnchorRecordScreenReq() {
        setTUser(null);
        setIOpType(0);
        setSRecordId("");
    }

    public AnchorRecordScreenReq(UserId tUser, int iOpType, String sRecordId) {
        setTUser(tUser);
        setIOpType(iOpType);
        setSRecordId(sRecordId);
    }

    public String className() {
        return "Nimo.AnchorRecordScreenReq";
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.tUser, "tUser");
        displayer.display(this.iOpType, "iOpType");
        displayer.display(this.sRecordId, "sRecordId");
    }

    /**
     * Uses getClass() so only an exact AnchorRecordScreenReq can match, then compares user,
     * operation type and record id in that order.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        AnchorRecordScreenReq other = (AnchorRecordScreenReq) o;
        return
                (JceUtil.equals(this.tUser, other.tUser)) &&
                        (JceUtil.equals(this.iOpType, other.iOpType)) &&
                        (JceUtil.equals(this.sRecordId, other.sRecordId));
    }

    public String fullClassName() {
        return "com.duowan.Nimo.AnchorRecordScreenReq";
    }

    public int hashCode() {
        int[] hashes = new int[3];
        hashes[0] = JceUtil.hashCode(this.tUser);
        hashes[1] = JceUtil.hashCode(this.iOpType);
        hashes[2] = JceUtil.hashCode(this.sRecordId);
        return Arrays.hashCode(hashes);
    }

    public void readFrom(JceInputStream stream) {
        // Created once and shared by all decodes; it tells the stream to decode tag 0 as a UserId.
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        setTUser((UserId) stream.read(cache_tUser, 0, false));
        // The current iOpType is the fallback when tag 1 is missing.
        setIOpType(stream.read(this.iOpType, 1, false));
        setSRecordId(stream.readString(2, false));
    }

    public void writeTo(JceOutputStream stream) {
        // Skipping a null user leaves tag 0 out entirely, so the receiver sees it as absent rather
        // than as an empty struct.
        if (this.tUser != null) {
            stream.write(this.tUser, 0);
        }
        stream.write(this.iOpType, 1);
        if (this.sRecordId != null) {
            stream.write(this.sRecordId, 2);
        }
    }

    public static final Creator<AnchorRecordScreenReq> CREATOR =
            new Creator<AnchorRecordScreenReq>(){
        public AnchorRecordScreenReq createFromParcel(Parcel parcel) {
            // Reads back the byte array stored by writeToParcel and decodes it into a new default
            // instance via readFrom.
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            AnchorRecordScreenReq req = new AnchorRecordScreenReq();
            req.readFrom(stream);
            return req;
        }

        public AnchorRecordScreenReq[] newArray(int size) {
            return new AnchorRecordScreenReq[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    static UserId cache_tUser = null;

    public Object clone() {
        Object copy = null;
        try {
            copy = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return copy;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }
}
