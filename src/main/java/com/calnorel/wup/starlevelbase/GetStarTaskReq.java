/*
 * Request struct holding a UserId under tag 0 and a long uid under tag 1. Its tags and types match
 * the star level request, so the same bytes decode into either class. A Parcel carries the struct
 * as one JCE-encoded byte array: writeToParcel produces it through writeTo, and CREATOR rebuilds
 * the struct through readFrom. The static cache_tUser is shared by every instance as the template
 * for reading tag 0.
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
 * 星级任务请求
 */
public class GetStarTaskReq extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<GetStarTaskReq> CREATOR = new Creator<GetStarTaskReq>() {
        @Override
        public GetStarTaskReq createFromParcel(Parcel parcel) {
            // The parcel must hold, at its read position, the byte array that writeToParcel wrote;
            // it is wrapped with warp and then decoded.
            byte[] data = parcel.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(data);
            GetStarTaskReq ret = new GetStarTaskReq();
            ret.readFrom(jis);
            return ret;
        }

        @Override
        public GetStarTaskReq[] newArray(int size) {
            return new GetStarTaskReq[size];
        }
    };

    /**
     * Created on the first readFrom by any instance and reused afterwards.
     */
    static UserId cache_tUser;
    public UserId tUser = null;
    public long lUid = 0L;

    /**
     * Starts with no user and uid 0; the setter calls only restore the declared defaults.
     */
    public GetStarTaskReq() {
        this.setTUser(null);
        this.setLUid(lUid);
    }

    public GetStarTaskReq(UserId tUser, long lUid) {
        this.setTUser(tUser);
        this.setLUid(lUid);
    }

    /**
     * If super.clone throws CloneNotSupportedException, the caller gets null instead of an
     * exception.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override
    public void readFrom(JceInputStream iStream) {
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        // Tag 0 is optional, and the cached UserId is passed as the read template.
        this.setTUser((UserId) iStream.read(cache_tUser, 0, false));
        // Passing the current lUid as the fallback keeps its value when tag 1 is absent from the
        // stream.
        this.setLUid(iStream.read(this.lUid, 1, false));
    }

    @Override
    public void writeTo(JceOutputStream oStream) {
        // Null users are omitted from the encoding, while lUid is always written. A request with a
        // null user and uid 42 therefore encodes only tag 1.
        if (null != this.tUser) {
            oStream.write(this.tUser, 0);
        }
        oStream.write(this.lUid, 1);
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.tUser, "tUser");
        _ds.display(this.lUid, "lUid");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            GetStarTaskReq t = (GetStarTaskReq) o;
            // Two requests are equal when both the users and the uids match by value through
            // JceUtil, and only when they are of the same runtime class.
            return JceUtil.equals(this.tUser, t.tUser) && JceUtil.equals(this.lUid, t.lUid);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so the two methods stay consistent.
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.lUid)
        });
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The flags value is not used. The parcel receives a single byte array.
        JceOutputStream jos = new JceOutputStream();
        this.writeTo(jos);
        parcel.writeByteArray(jos.toByteArray());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String className() {
        return "Nimo.GetStarTaskReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.starlevelbase.GetStarTaskReq";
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
