/*
 * Wraps a single UserId as a JCE struct that can also pass between Android components as a
 * Parcelable. Data flows in one direction through the methods. writeTo turns the struct into JCE
 * bytes under tag 0, writeToParcel stores those bytes as one byte array, and CREATOR reads the
 * array back, wraps it in a JceInputStream and fills a fresh instance through readFrom.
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

public class GetLiveAnnouncementConfigReq extends JceStruct
        implements Cloneable, Parcelable {

    public UserId tUserId = null;

    public GetLiveAnnouncementConfigReq() {
        setTUserId(tUserId);
    }

    public GetLiveAnnouncementConfigReq(UserId tUserId) {
        setTUserId(tUserId);
    }

    public String className() {
        return "Nimo.GetLiveAnnouncementConfigReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.GetLiveAnnouncementConfigReq";
    }

    public UserId getTUserId() {
        return this.tUserId;
    }

    public void setTUserId(UserId tUserId) {
        this.tUserId = tUserId;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetLiveAnnouncementConfigReq t = (GetLiveAnnouncementConfigReq) o;
        return (JceUtil.equals(this.tUserId, t.tUserId));
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUserId)});
    }

    /**
     * Returns the result of super.clone. The catch covers only the checked exception, and o stays
     * null if it is thrown.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    /**
     * When tUserId is null nothing is written, so the payload is empty.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.tUserId != null) {
            _os.write(this.tUserId, 0);
        }
    }

    /**
     * Template describing the struct type expected at tag 0. It is built lazily on the first read,
     * and because it is static it is shared by every instance.
     */
    static UserId cache_tUserId = null;

    public void readFrom(JceInputStream _is) {
        if (cache_tUserId == null) {
            cache_tUserId = new UserId();
        }
        setTUserId((UserId) _is.read(cache_tUserId, 0, false));
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tUserId, "tUserId");
    }

    /**
     * flags is ignored. The parcel carries only the JCE bytes, so its layout is whatever writeTo
     * produces.
     */
    public void writeToParcel(Parcel _os, int flags) {
        JceOutputStream _oos = new JceOutputStream();
        writeTo(_oos);
        _os.writeByteArray(_oos.toByteArray());
    }

    /**
     * Returning 0 tells Android the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<GetLiveAnnouncementConfigReq> CREATOR = new Parcelable.Creator<GetLiveAnnouncementConfigReq>() {
        // This must mirror writeToParcel: one byte array is read, then readFrom is called once on
        // a default-constructed instance.
        public GetLiveAnnouncementConfigReq createFromParcel(Parcel _is) {
            byte[] _data = _is.createByteArray();
            JceInputStream _ois = new JceInputStream();
            _ois.warp(_data);
            GetLiveAnnouncementConfigReq _out = new GetLiveAnnouncementConfigReq();
            _out.readFrom(_ois);
            return _out;
        }

        public GetLiveAnnouncementConfigReq[] newArray(int size) {
            return new GetLiveAnnouncementConfigReq[size];
        }
    };
}
