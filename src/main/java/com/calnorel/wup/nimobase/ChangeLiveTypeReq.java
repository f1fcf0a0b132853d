/*
 * Carries a request record (a UserId, a live type code, a password string and an entrance fee)
 * encoded under JCE tags 0 to 3. The nested UserId is written and read as a sub-struct, and a
 * static template instance tells readFrom what type to decode at tag 0. writeToParcel and CREATOR
 * reuse this encoding to move the request through an Android Parcel as one byte array.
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

public class ChangeLiveTypeReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Template used only by readFrom to identify the struct type at tag 0. It is created on the
     * first read and shared by every instance.
     */
    static UserId cache_tUserId;
    /**
     * Starts as null, so a default request omits tag 0 when written.
     */
    public UserId tUserId = null;
    public int iLiveType = 0;
    public String sPassword = "";
    public long lEntranceFee = 0;

    public ChangeLiveTypeReq() {
        setTUserId(this.tUserId);
        setILiveType(this.iLiveType);
        setSPassword(this.sPassword);
        setLEntranceFee(this.lEntranceFee);
    }

    public ChangeLiveTypeReq(UserId tUserId, int iLiveType, String sPassword, long lEntranceFee) {
        setTUserId(tUserId);
        setILiveType(iLiveType);
        setSPassword(sPassword);
        setLEntranceFee(lEntranceFee);
    }

    public String fullClassName() {
        return "com.duowan.Nimo.ChangeLiveTypeReq";
    }

    public String className() {
        return "Nimo.ChangeLiveTypeReq";
    }

    /**
     * Object.clone copies shallowly, so the clone and the original share one UserId instance.
     */
    public Object clone() {
        try {
            return (ChangeLiveTypeReq) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tUserId, "tUserId");
        _ds.display(this.iLiveType, "iLiveType");
        _ds.display(this.sPassword, "sPassword");
        _ds.display(this.lEntranceFee, "lEntranceFee");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ChangeLiveTypeReq t = (ChangeLiveTypeReq) o;
        // tUserId is compared through JceUtil.equals, and hashCode hashes the same four fields.
        if (JceUtil.equals(this.tUserId, t.tUserId) && JceUtil.equals(this.iLiveType, t.iLiveType) && JceUtil.equals(this.sPassword, t.sPassword) && JceUtil.equals(this.lEntranceFee, t.lEntranceFee)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUserId), JceUtil.hashCode(this.iLiveType), JceUtil.hashCode(this.sPassword), JceUtil.hashCode(this.lEntranceFee)});
    }

    public UserId getTUserId() {
        return this.tUserId;
    }

    public void setTUserId(UserId tUserId) {
        this.tUserId = tUserId;
    }

    public int getILiveType() {
        return this.iLiveType;
    }

    public void setILiveType(int iLiveType) {
        this.iLiveType = iLiveType;
    }

    public String getSPassword() {
        return this.sPassword;
    }

    public void setSPassword(String sPassword) {
        this.sPassword = sPassword;
    }

    public long getLEntranceFee() {
        return this.lEntranceFee;
    }

    public void setLEntranceFee(long lEntranceFee) {
        this.lEntranceFee = lEntranceFee;
    }

    /**
     * The tag order 0 to 3 must mirror readFrom. A null tUserId or sPassword is skipped, while
     * iLiveType and lEntranceFee are primitives and are always written.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.tUserId != null) {
            _os.write(this.tUserId, 0);
        }
        _os.write(this.iLiveType, 1);
        if (this.sPassword != null) {
            _os.write(this.sPassword, 2);
        }
        _os.write(this.lEntranceFee, 3);
    }

    public void readFrom(JceInputStream _is) {
        if (cache_tUserId == null) {
            cache_tUserId = new UserId();
        }
        // The template only shapes the decode; the setter stores the object the stream returns.
        setTUserId((UserId) _is.read(cache_tUserId, 0, false));
        setILiveType(_is.read(this.iLiveType, 1, false));
        setSPassword(_is.readString(2, false));
        // The current field is passed as the fallback, so a missing tag 3 leaves the fee at 0 on a
        // fresh instance.
        setLEntranceFee(_is.read(this.lEntranceFee, 3, false));
    }

    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored. The request travels as one JCE byte array, which createFromParcel reads
     * back with createByteArray.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    public static final Creator<ChangeLiveTypeReq> CREATOR = new Creator<ChangeLiveTypeReq>() {
        public ChangeLiveTypeReq[] newArray(int size) {
            return new ChangeLiveTypeReq[size];
        }

        public ChangeLiveTypeReq createFromParcel(Parcel parcel) {
            byte[] _body = parcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_body);
            ChangeLiveTypeReq _o = new ChangeLiveTypeReq();
            _o.readFrom(_is);
            return _o;
        }
    };
}
