/*
 * Wraps a single optional UserId as a JCE request body and carries it through Android parcels.
 * writeTo emits the user under tag 0 only when it is non-null. readFrom reads tag 0 back, using a
 * class-wide UserId as the template. Parcelling stores that JCE encoding as one byte array and
 * rebuilds the object through the no-argument constructor plus readFrom.
 */
package com.calnorel.wup.pkbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class PKRecordReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Null by default, and in that case writeTo writes nothing at all.
     */
    public UserId user = null;

    public PKRecordReq() {
        this.setUser(this.user);
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer ds = new JceDisplayer(sb, level);
        ds.display(this.user, "user");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else if (this.getClass() != o.getClass()) {
            return false;
        } else {
            PKRecordReq other = (PKRecordReq)o;
            return JceUtil.equals(this.user, other.user);
        }
    }

    public UserId getUser() {
        return this.user;
    }

    public int hashCode() {
        int[] h = new int[]{JceUtil.hashCode(this.user)};
        return Arrays.hashCode(h);
    }

    /**
     * The static cache_user is created lazily on the first read and is shared by every instance.
     * The object that read returns is cast to UserId and stored in user.
     */
    public void readFrom(JceInputStream _is) {
        if (cache_user == null) {
            cache_user = new UserId();
        }

        this.setUser((UserId)_is.read(cache_user, 0, false));
    }

    public void setUser(UserId user) {
        this.user = user;
    }

    public void writeTo(JceOutputStream _os) {
        if (this.user != null) {
            _os.write(this.user, 0);
        }

    }

    /**
     * Shared across all PKRecordReq instances rather than held per object, and set only inside
     * readFrom.
     */
    static UserId cache_user;

    public String className() {
        return "Nimo.PKRecordReq";
    }

    public PKRecordReq(UserId user) {
        this.setUser(user);
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.pkbase.PKRecordReq";
    }

    /**
     * flags is ignored. The byte array holds whatever writeTo emitted, which is nothing when user
     * is null.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        this.writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }

    public static final Creator<PKRecordReq> CREATOR = new Creator<PKRecordReq>() {
        public PKRecordReq createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            PKRecordReq req = new PKRecordReq();
            req.readFrom(stream);
            return req;
        }

        public PKRecordReq[] newArray(int size) {
            return new PKRecordReq[size];
        }
    };
}
