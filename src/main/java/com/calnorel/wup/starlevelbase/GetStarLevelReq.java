/*
 * Request struct that carries a UserId and a long uid under JCE tags 0 and 1. writeTo and readFrom
 * are the two halves of the wire format, and the Parcelable path reuses them. writeToParcel
 * encodes the struct into one byte array, and CREATOR wraps that array in a JceInputStream and
 * decodes it into a fresh instance. The static cache_tUser is shared by every instance and is
 * handed to the stream as the template for reading tag 0.
 */
package com.calnorel.wup.starlevelbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

/**
 * 获得星级请求包
 */
public class GetStarLevelReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Rebuilds an instance only from bytes that writeToParcel wrote, so the parcel must hold a
     * byte array at its current read position.
     */
    public static final Creator<GetStarLevelReq> CREATOR = new Creator<GetStarLevelReq>() {
        public GetStarLevelReq createFromParcel(Parcel parcel) {
            byte[] data = parcel.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(data);
            GetStarLevelReq ret = new GetStarLevelReq();
            ret.readFrom(jis);
            return ret;
        }

        public GetStarLevelReq[] newArray(int size) {
            return new GetStarLevelReq[size];
        }
    };

    public String className() {
        return "Nimo.GetStarLevelReq";
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.starlevelbase.GetStarLevelReq";
    }

    static UserId cache_tUser;
    public UserId tUser = null;
    public long lUid = 0L;

    /**
     * Leaves tUser null and lUid at 0; passing the field into its own setter changes nothing.
     */
    public GetStarLevelReq() {
        this.setTUser(null);
        this.setLUid(lUid);
    }

    public GetStarLevelReq(UserId tUser, long lUid) {
        this.setTUser(tUser);
        this.setLUid(lUid);
    }

    /**
     * If super.clone throws CloneNotSupportedException, the caller gets null instead of an
     * exception, so callers must check the result.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void readFrom(JceInputStream iStream) {
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        // Tag 0 is optional. The cache object is created once, on the first decode by any
        // instance, and then passed as the template for the UserId read.
        this.setTUser((UserId) iStream.read(cache_tUser, 0, false));
        // The current lUid is passed as the fallback, so a stream without tag 1 leaves the field
        // as it was.
        this.setLUid(iStream.read(this.lUid, 1, false));
    }

    public void writeTo(JceOutputStream oStream) {
        // A null tUser is not written at all, so the reader sees tag 0 as absent. lUid is always
        // written, even when it is 0.
        if (null != this.tUser) {
            oStream.write(this.tUser, 0);
        }
        oStream.write(this.lUid, 1);
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.tUser, "tUser");
        _ds.display(this.lUid, "lUid");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            GetStarLevelReq t = (GetStarLevelReq) o;
            // Compares the two fields by value through JceUtil. Because it tests getClass rather
            // than instanceof, an instance of a subclass is never equal to this one.
            return JceUtil.equals(this.tUser, t.tUser) && JceUtil.equals(this.lUid, t.lUid);
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal requests hash alike. Keep both
        // lists in step when adding a field.
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.lUid)
        });
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jos = new JceOutputStream();
        this.writeTo(jos);
        parcel.writeByteArray(jos.toByteArray());
    }

    public UserId getTUser() {
        return this.tUser;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public long getLUid() {
        return this.lUid;
    }

    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

}
