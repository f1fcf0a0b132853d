/*
 * Request carrying one optional user identifier, encoded as a JCE struct and passed between
 * Android processes inside a Parcel. writeToParcel turns the struct into JCE bytes through writeTo
 * and stores them as a single byte array. CREATOR reverses this by wrapping that array in a
 * JceInputStream and calling readFrom on a fresh instance. The user sits at tag 0, and the static
 * cache_tUser is shared by every instance while decoding.
 */
package com.calnorel.wup.personalplatformservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class CheckUserAuthReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Reads exactly the single byte array that writeToParcel wrote, so the two sides must keep the
     * same Parcel layout or decoding breaks.
     */
    public static final Parcelable.Creator<CheckUserAuthReq> CREATOR = new Parcelable.Creator<CheckUserAuthReq>() {
        @Override // android.os.Parcelable.Creator
        public CheckUserAuthReq createFromParcel(Parcel source) {
            byte[] buf = source.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(buf);
            CheckUserAuthReq r = new CheckUserAuthReq();
            r.readFrom(jis);
            return r;
        }

        @Override // android.os.Parcelable.Creator
        public CheckUserAuthReq[] newArray(int size) {
            return new CheckUserAuthReq[size];
        }
    };
    /**
     * Created on the first readFrom and then reused by all later reads on any instance; it is only
     * handed to the stream as the template value for tag 0.
     */
    static UserId cache_tUser;
    public UserId tUser = null;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel _out, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        byte[] ret = jos.toByteArray();
        _out.writeByteArray(ret);
    }

    public CheckUserAuthReq() {
        // Passes the field's initial null back through the setter, so a no-arg instance starts
        // with no user.
        setTUser(this.tUser);
    }

    public CheckUserAuthReq(UserId tUser) {
        setTUser(tUser);
    }

    public String className() {
        return "Nimo.CheckUserAuthReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.personalplatformservant.CheckUserAuthReq";
    }

    @Override // com.duowan.taf.jce.JceStruct
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.tUser, "tUser");
    }

    @Override // java.lang.Object, com.duowan.taf.jce.JceStruct
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser)});
    }

    @Override // com.duowan.taf.jce.JceStruct
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CheckUserAuthReq other = (CheckUserAuthReq) o;
        return JceUtil.equals(this.tUser, other.tUser);
    }

    public UserId getTUser() {
        return this.tUser;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        UserId userId = this.tUser;
        // A null user writes nothing, so the encoded struct then has no tag 0 at all.
        if (userId != null) {
            _os.write(userId, 0);
        }
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream _is) {
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        // The false argument marks tag 0 as optional, so a buffer without a user does not fail
        // here.
        setTUser((UserId) _is.read(cache_tUser, 0, false));
    }
}
