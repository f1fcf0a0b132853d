/*
 * Wraps one optional user id as a JCE struct under tag 0 and ships its encoded bytes through
 * Android Parcels. writeToParcel encodes with writeTo and CREATOR decodes with readFrom, so those
 * two must keep the same tag. Decoding uses a static UserId template that is created on first use
 * and shared by every instance. With a null user id, writeTo writes no field at all.
 */
package com.calnorel.wup.wealthfamilystruct;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class CheckCreateWealthFamilyAuthorityReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Lazily built template for decoding tag 0; one instance serves the whole class once any
     * readFrom has run.
     */
    static UserId cache_tUserId;
    /**
     * Decodes the byte array written by writeToParcel into a new request through readFrom.
     */
    public static final Parcelable.Creator<CheckCreateWealthFamilyAuthorityReq> CREATOR = new Parcelable.Creator<CheckCreateWealthFamilyAuthorityReq>() {
        @Override // android.os.Parcelable.Creator
        public CheckCreateWealthFamilyAuthorityReq createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            CheckCreateWealthFamilyAuthorityReq checkCreateWealthFamilyAuthorityReq = new CheckCreateWealthFamilyAuthorityReq();
            checkCreateWealthFamilyAuthorityReq.readFrom(jceInputStream);
            return checkCreateWealthFamilyAuthorityReq;
        }

        @Override // android.os.Parcelable.Creator
        public CheckCreateWealthFamilyAuthorityReq[] newArray(int size) {
            return new CheckCreateWealthFamilyAuthorityReq[size];
        }
    };
    public UserId tUserId = null;

    /**
     * Leaves tUserId null, so encoding a default instance writes no field.
     */
    public CheckCreateWealthFamilyAuthorityReq() {
        setTUserId(this.tUserId);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public String fullClassName() {
        return "com.calnorel.wup.wealthfamilystruct.CheckCreateWealthFamilyAuthorityReq";
    }

    public CheckCreateWealthFamilyAuthorityReq(UserId tUserId) {
        setTUserId(tUserId);
    }

    public String className() {
        return "Nimo.CheckCreateWealthFamilyAuthorityReq";
    }

    public UserId getTUserId() {
        return this.tUserId;
    }

    public void setTUserId(UserId tUserId) {
        this.tUserId = tUserId;
    }

    /**
     * Appends the single labelled field to sb at the given indent level.
     */
    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        new JceDisplayer(sb, level).display(this.tUserId, "tUserId");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Equality rests only on the user id, compared through JceUtil.equals after the
        // exact-class check.
        return JceUtil.equals(this.tUserId, ((CheckCreateWealthFamilyAuthorityReq) obj).tUserId);
    }

    @Override
    public int hashCode() {
        // A one-element array hashes to 31 + h, for example 31 + 10 = 41 when the id hashes to 10.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUserId)});
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_tUserId == null) {
            cache_tUserId = new UserId();
        }
        // The cast assumes a UserId comes back for tag 0, and false marks that tag as not
        // required.
        setTUserId((UserId) jceInputStream.read(cache_tUserId, 0, false));
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Without this check a null id would reach the stream; skipping it means the field is
        // simply absent from the encoding.
        if (this.tUserId != null) {
            jceOutputStream.write(this.tUserId, 0);
        }
    }

    @Override
    public Object clone() {
        // Yields null rather than an exception on CloneNotSupportedException, so a caller must
        // handle a null copy.
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }
}
