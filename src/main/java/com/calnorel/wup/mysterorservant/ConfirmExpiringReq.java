/*
 * Wraps a single UserId and encodes it as JCE tag 0. readFrom decodes that tag back, and the
 * Parcelable methods carry the same encoding inside a byte array. The static cache_tUserId is
 * shared by every decode of this class and is built on first use.
 */
package com.calnorel.wup.mysterorservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class ConfirmExpiringReq extends JceStruct implements Cloneable, Parcelable {
    // Template instance handed to the stream when reading the nested UserId
    static UserId cache_tUserId;
    // Parcels carry the JCE-encoded bytes of the struct
    public static final Parcelable.Creator<ConfirmExpiringReq> CREATOR = new Parcelable.Creator<ConfirmExpiringReq>() {
        @Override
        public ConfirmExpiringReq createFromParcel(Parcel parcel) {
            // Decodes the byte array from writeToParcel into a new instance by reading tag 0.
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            ConfirmExpiringReq confirmExpiringReq = new ConfirmExpiringReq();
            confirmExpiringReq.readFrom(jceInputStream);
            return confirmExpiringReq;
        }

        @Override
        public ConfirmExpiringReq[] newArray(int size) {
            return new ConfirmExpiringReq[size];
        }
    };
    public UserId tUserId = null;

    /**
     * Passes the initializer's null through the setter, so a new instance has no user.
     */
    public ConfirmExpiringReq() {
        setTUserId(this.tUserId);
    }

    public ConfirmExpiringReq(UserId tUserId) {
        setTUserId(tUserId);
    }

    public String className() {
        return "Nimo.ConfirmExpiringReq";
    }

    @Override
    public Object clone() {
        try {
            return (ConfirmExpiringReq) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Prints only the user field, labelled, at the given indent level.
     */
    @Override
    public void display(StringBuilder sb, int level) {
        new JceDisplayer(sb, level).display(this.tUserId, "tUserId");
    }

    /**
     * Equal when the classes are identical and the users match through JceUtil. Two instances with
     * null users compare by JceUtil's handling of null.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return JceUtil.equals(this.tUserId, ((ConfirmExpiringReq) obj).tUserId);
    }

    public String fullClassName() {
        return "com.calnorel.wup.mysterorservant.ConfirmExpiringReq";
    }

    public UserId getTUserId() {
        return this.tUserId;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUserId)});
    }

    /**
     * The user is read as an optional tag 0, matching writeTo.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Allocated once and reused on later decodes.
        if (cache_tUserId == null) {
            cache_tUserId = new UserId();
        }
        setTUserId((UserId) jceInputStream.read(cache_tUserId, 0, false));
    }

    public void setTUserId(UserId tUserId) {
        this.tUserId = tUserId;
    }

    /**
     * With a null user nothing is written, so the encoded struct is empty.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        UserId userId = this.tUserId;
        if (userId != null) {
            jceOutputStream.write(userId, 0);
        }
    }

    /**
     * Stores writeTo's output as one byte array. flags has no effect.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
