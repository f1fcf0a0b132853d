/*
 * Pairs a UserId with an int flag and encodes them as JCE tags 0 and 1. readFrom and writeTo fix
 * that tag layout. The Parcelable CREATOR and writeToParcel carry the same encoding as a byte
 * array. The static cache_tUserId is created once and shared by all decodes of this class.
 * Equality, hashing and display cover both fields in tag order.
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

public class ActivateMySterorReq extends JceStruct implements Cloneable, Parcelable {
    // Template instance handed to the stream when reading the nested UserId
    static UserId cache_tUserId;
    // Parcels carry the JCE-encoded bytes of the struct
    public static final Parcelable.Creator<ActivateMySterorReq> CREATOR = new Parcelable.Creator<ActivateMySterorReq>() {
        @Override
        public ActivateMySterorReq createFromParcel(Parcel parcel) {
            // Reads back the byte array that writeToParcel stored, wraps it in a stream and fills
            // a new default instance by tag.
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            ActivateMySterorReq activateMySterorReq = new ActivateMySterorReq();
            activateMySterorReq.readFrom(jceInputStream);
            return activateMySterorReq;
        }

        @Override
        public ActivateMySterorReq[] newArray(int size) {
            return new ActivateMySterorReq[size];
        }
    };
    public int iDeactivate;
    public UserId tUserId = null;

    /**
     * iDeactivate has no field initializer, so it is set to 0 explicitly before both fields pass
     * through their setters.
     */
    public ActivateMySterorReq() {
        this.iDeactivate = 0;
        setTUserId(this.tUserId);
        setIDeactivate(this.iDeactivate);
    }

    /**
     * The 0 stored first is overwritten at once by the iDeactivate argument. For example, passing
     * 1 leaves the field at 1.
     */
    public ActivateMySterorReq(UserId tUserId, int iDeactivate) {
        this.iDeactivate = 0;
        setTUserId(tUserId);
        setIDeactivate(iDeactivate);
    }

    public String className() {
        return "Nimo.ActivateMySterorReq";
    }

    /**
     * Gives null instead of throwing when cloning is refused.
     */
    @Override
    public Object clone() {
        try {
            return (ActivateMySterorReq) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.tUserId, "tUserId");
        jceDisplayer.display(this.iDeactivate, "iDeactivate");
    }

    /**
     * Equal only when the classes are identical and both the user and the flag match through
     * JceUtil.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActivateMySterorReq activateMySterorReq = (ActivateMySterorReq) obj;
        return JceUtil.equals(this.tUserId, activateMySterorReq.tUserId) && JceUtil.equals(this.iDeactivate, activateMySterorReq.iDeactivate);
    }

    public String fullClassName() {
        return "com.calnorel.wup.mysterorservant.ActivateMySterorReq";
    }

    public int getIDeactivate() {
        return this.iDeactivate;
    }

    public UserId getTUserId() {
        return this.tUserId;
    }

    /**
     * Hashes exactly the fields that equals checks.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUserId), JceUtil.hashCode(this.iDeactivate)});
    }

    /**
     * Both reads are optional. Tag 0 holds the user and tag 1 the flag, as in writeTo.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Lazily made on the first decode and reused by later ones.
        if (cache_tUserId == null) {
            cache_tUserId = new UserId();
        }
        setTUserId((UserId) jceInputStream.read(cache_tUserId, 0, false));
        setIDeactivate(jceInputStream.read(this.iDeactivate, 1, false));
    }

    public void setIDeactivate(int iDeactivate) {
        this.iDeactivate = iDeactivate;
    }

    public void setTUserId(UserId tUserId) {
        this.tUserId = tUserId;
    }

    /**
     * A null user is omitted, while the int flag is always written. For example, a null user with
     * flag 1 yields only tag 1.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        UserId userId = this.tUserId;
        if (userId != null) {
            jceOutputStream.write(userId, 0);
        }
        jceOutputStream.write(this.iDeactivate, 1);
    }

    /**
     * Serializes via writeTo and writes the result as a single byte array. flags is unused.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
