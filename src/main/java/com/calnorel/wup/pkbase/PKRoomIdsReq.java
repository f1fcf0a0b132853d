/*
 * Wraps one optional UserId as a JCE request and moves it through Android parcels; it has the same
 * shape as PKRecordReq but its own class names. writeTo writes the user under tag 0 only when it
 * is set. readFrom reads tag 0 back through a static UserId template. Parcelling keeps the encoded
 * bytes as one byte array.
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

public class PKRoomIdsReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * When left null, writeTo emits nothing, so the encoded form is empty.
     */
    public UserId user = null;

    public PKRoomIdsReq() {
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
            PKRoomIdsReq other = (PKRoomIdsReq)o;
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
     * cache_user is instantiated only once, on the first read by any instance. The decoded result
     * is cast back to UserId.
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
     * Held per class rather than per instance; readFrom is the only code that assigns it.
     */
    static UserId cache_user;

    /**
     * This differs from fullClassName: this method returns the dotted Nimo name and the other
     * returns the Java package path. Both are fixed strings.
     */
    public String className() {
        return "Nimo.PKRoomIdsReq";
    }

    public PKRoomIdsReq(UserId user) {
        this.setUser(user);
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.pkbase.PKRoomIdsReq";
    }

    /**
     * flags is ignored. The array is empty of content when user is null, since writeTo then emits
     * no tag.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        this.writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }

    public static final Creator<PKRoomIdsReq> CREATOR = new Creator<PKRoomIdsReq>() {
        public PKRoomIdsReq createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            PKRoomIdsReq req = new PKRoomIdsReq();
            req.readFrom(stream);
            return req;
        }

        public PKRoomIdsReq[] newArray(int size) {
            return new PKRoomIdsReq[size];
        }
    };
}
