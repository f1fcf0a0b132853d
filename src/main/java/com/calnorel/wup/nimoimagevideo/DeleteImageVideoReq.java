/*
 * Holds one UserId and converts it to and from JCE bytes, which also serve as the Android Parcel
 * payload. writeToParcel runs writeTo and stores the resulting byte array, and CREATOR reads that
 * array back, wraps it in a JceInputStream and calls readFrom on a new instance. The user id
 * travels under tag 0 in both directions, so writeTo and readFrom must keep that tag in step.
 * readFrom reads through one static UserId shared by the whole class.
 */
package com.calnorel.wup.nimoimagevideo;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class DeleteImageVideoReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Reverses writeToParcel: the byte array written there is read back, handed to a
     * JceInputStream and decoded by readFrom into an instance whose userId starts as null.
     */
    public static final Parcelable.Creator<DeleteImageVideoReq> CREATOR = new Parcelable.Creator<DeleteImageVideoReq>() {
        @Override // android.os.Parcelable.Creator
        public DeleteImageVideoReq createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            DeleteImageVideoReq deleteImageVideoReq = new DeleteImageVideoReq();
            deleteImageVideoReq.readFrom(jceInputStream);
            return deleteImageVideoReq;
        }

        @Override // android.os.Parcelable.Creator
        public DeleteImageVideoReq[] newArray(int size) {
            return new DeleteImageVideoReq[size];
        }
    };
    public UserId userId = null;

    /**
     * Object.clone makes a shallow copy, so the clone and the original point at the same UserId
     * object. The catch branch returns null instead of throwing.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The single field hash is wrapped in an array so the result follows the same scheme as the
     * multi-field classes; a field hash of 5 gives 31 * 1 + 5 = 36.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.userId)});
    }

    public String className() {
        return "NimoSailTaf.DeleteImageVideoReq";
    }

    public UserId getUserId() {
        return this.userId;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimoimagevideo.DeleteImageVideoReq";
    }

    public DeleteImageVideoReq() {
        setUserId(null);
    }

    public DeleteImageVideoReq(UserId userId) {
        setUserId(userId);
    }

    public void setUserId(UserId userId) {
        this.userId = userId;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        new JceDisplayer(sb, level).display(this.userId, "userId");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return JceUtil.equals(this.userId, ((DeleteImageVideoReq) obj).userId);
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        UserId userId = this.userId;
        // A null userId is skipped rather than written, so those bytes carry no tag 0 at all.
        if (userId != null) {
            jceOutputStream.write(userId, 0);
        }
    }

    /**
     * Being static, this instance is shared by every DeleteImageVideoReq; readFrom creates it on
     * first use and hands it to the stream's struct read for tag 0.
     */
    static UserId cache_userId;

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_userId == null) {
            cache_userId = new UserId();
        }
        // The false argument marks tag 0 as optional, matching writeTo, which leaves the tag out
        // when userId is null.
        setUserId((UserId) jceInputStream.read((JceStruct) cache_userId, 0, false));
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
