/*
 * Wraps a single UserId under tag 0 as a JCE request struct that can also travel as a Parcelable
 * through its JCE byte encoding.
 */
package com.calnorel.wup.noble;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class RecallNobleReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Shared by every instance and created on the first readFrom, this is the prototype handed to
     * the stream when reading tag 0.
     */
    static UserId cache_tUser;
    public UserId tUser = null;

    /** UserId tUser **/
    public UserId getTUser() {
        return tUser;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }


    /**
     * Leaves tUser null, so a default request encodes no tags.
     */
    public RecallNobleReq() {
        setTUser(tUser);
    }

    public RecallNobleReq(UserId tUser) {
        setTUser(tUser);
    }

    @Override
    public Object clone()
    {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }
        return o;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The prototype must exist before read is called, because the stream is given cache_tUser
        // as the value for tag 0; the result is then cast back to UserId.
        if (null == cache_tUser) {
            cache_tUser = new UserId();
        }
        setTUser((UserId) _is.read(cache_tUser, 0, false));
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null user is skipped, so it is absent from the encoding rather than written.
        if (null != tUser) {
            _os.write(tUser, 0);
        }
    }

    @Override
    public void writeToParcel(Parcel arg0, int flags) {
        JceOutputStream bos = new JceOutputStream();
        writeTo(bos);
        arg0.writeByteArray(bos.toByteArray());
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(tUser, "tUser");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RecallNobleReq _o = (RecallNobleReq) o;
        return true
            && JceUtil.equals(tUser, _o.tUser);
    }

    @Override
    public int hashCode() {
        // With one field, the hash is Arrays.hashCode of a one-element array, which works out to
        // 31 plus the UserId hash.
        int[] arr = {JceUtil.hashCode(tUser)};
        return Arrays.hashCode(arr);
    }

    public String className() {
        return "Nimo.RecallNobleReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.noble.RecallNobleReq";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RecallNobleReq> CREATOR = new Parcelable.Creator<RecallNobleReq>() {
        @Override
        public RecallNobleReq createFromParcel(Parcel _is) {
            // Decodes the bytes written by writeToParcel into a new request whose user starts as
            // null.
            byte[] b = _is.createByteArray();
            JceInputStream bis = new JceInputStream();
            bis.warp(b);

            RecallNobleReq _o = new RecallNobleReq();
            _o.readFrom(bis);
            return _o;
        }

        @Override
        public RecallNobleReq[] newArray(int size) {
            return new RecallNobleReq[size];
        }
    };
}
