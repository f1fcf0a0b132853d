/*
 * Pairs a user identity with one session id and moves them to and from JCE bytes, with tag 0 for
 * the user and tag 1 for the id. readFrom reads the tags in the same order writeTo writes them.
 * The Parcelable support wraps that encoding as one byte array. cache_tUserId is static and is
 * created on the first readFrom, then shared by all instances.
 */
package com.calnorel.wup.msgcenterstruct;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class DelSessionReq extends JceStruct implements Cloneable, Parcelable {
    public long lSessionId;
    public UserId tUserId;

    /**
     * Begins with no user and id 0, so only tag 1 is written until a user is set.
     */
    public DelSessionReq() {
        this.tUserId = null;
        this.lSessionId = 0;
        setTUserId(this.tUserId);
        setLSessionId(this.lSessionId);
    }

    /**
     * Returns the result of super.clone, or null when that throws CloneNotSupportedException.
     */
    public Object clone() {
        Object obj = null;
        try {
            obj = super.clone();
        } catch (CloneNotSupportedException unused) {
        }
        return obj;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.tUserId, "tUserId");
        jceDisplayer.display(this.lSessionId, "lSessionId");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Demands an identical runtime class, so subclasses never compare equal.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        DelSessionReq delSessionReq = (DelSessionReq) obj;
        return JceUtil.equals(this.tUserId, delSessionReq.tUserId) && JceUtil.equals(this.lSessionId, delSessionReq.lSessionId);
    }

    public long getLSessionId() {
        return this.lSessionId;
    }

    public UserId getTUserId() {
        return this.tUserId;
    }

    public int hashCode() {
        // For field hashes a and b the result is 961 + 31a + b.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUserId), JceUtil.hashCode(this.lSessionId)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        // cache_tUserId only tells the stream which struct type to build for tag 0; it is created
        // once and reused.
        if (cache_tUserId == null) {
            cache_tUserId = new UserId();
        }
        setTUserId((UserId) jceInputStream.read((JceStruct) cache_tUserId, 0, false));
        // Passes the current id as the fallback, so an absent tag 1 keeps the value already held.
        setLSessionId(jceInputStream.read(this.lSessionId, 1, false));
    }

    static UserId cache_tUserId = null;

    public void setLSessionId(long lSessionId) {
        this.lSessionId = lSessionId;
    }

    public void setTUserId(UserId wAUserId) {
        this.tUserId = wAUserId;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // A null user is omitted from the output, while the long id is always written.
        if (this.tUserId != null) {
            jceOutputStream.write(this.tUserId, 0);
        }
        jceOutputStream.write(this.lSessionId, 1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The parcel carries the JCE encoding as a single byte array, which CREATOR must read back
        // in the same form.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Creator<DelSessionReq> CREATOR = new Creator<DelSessionReq>() {
        @Override
        public DelSessionReq createFromParcel(Parcel parcel) {
            // Rebuilds via a default instance, then readFrom fills it from the unwrapped bytes.
            byte[] b = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(b);
            DelSessionReq req = new DelSessionReq();
            req.readFrom(jceInputStream);
            return req;
        }

        @Override
        public DelSessionReq[] newArray(int size) {
            return new DelSessionReq[size];
        }
    };

    public DelSessionReq(UserId wAUserId, long lSessionId) {
        this.tUserId = null;
        this.lSessionId = 0;
        setTUserId(wAUserId);
        setLSessionId(lSessionId);
    }

    public String className() {
        return "Nimo.DelSessionReq";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.DelSessionReq";
    }
}
