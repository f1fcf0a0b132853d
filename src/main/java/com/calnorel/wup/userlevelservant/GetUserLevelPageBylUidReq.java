/*
 * Requests a user's level page and carries two identifiers: a nested UserId struct under JCE tag 0
 * and a numeric uid under tag 1. The nested struct is decoded through cache_tUserId, a static
 * template that is created on the first readFrom and reused by every later one in this class.
 * Parceling wraps the JCE encoding in one byte array, and CREATOR decodes it into a fresh default
 * instance.
 */
package com.calnorel.wup.userlevelservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class GetUserLevelPageBylUidReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Used only as a template: readFrom passes it to the stream so the stream knows which struct
     * type to decode for tag 0. Because it is static, one instance serves all reads.
     */
    static UserId cache_tUserId;
    public long lUid = 0;
    public UserId tUserId = null;

    /**
     * tUserId starts null, so a request built this way writes only tag 1 until a UserId is set.
     */
    public GetUserLevelPageBylUidReq() {
        setTUserId(this.tUserId);
        setLUid(this.lUid);
    }

    public Object clone() {
        Object obj = null;
        try {
            obj = super.clone();
            return obj;
        } catch (CloneNotSupportedException e) {
            return obj;
        }
    }

    public String className() {
        return "Nimo.GetUserLevelPageBylUidReq";
    }

    public void display(StringBuilder sb, int l) {
        JceDisplayer _ds = new JceDisplayer(sb, l);
        _ds.display(this.tUserId, "tUserId");
        _ds.display(this.lUid, "lUid");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GetUserLevelPageBylUidReq other = (GetUserLevelPageBylUidReq) obj;
        // Both the nested UserId and the numeric id must match. The UserId comparison goes through
        // JceUtil, so it relies on the UserId type's own equality.
        if (JceUtil.equals(this.tUserId, other.tUserId) && JceUtil.equals(this.lUid, other.lUid)) {
            return true;
        }
        return false;
    }

    public String fullClassName() {
        return "com.calnorel.wup.userlevelservant.GetUserLevelPageBylUidReq";
    }

    public long getLUid() {
        return this.lUid;
    }

    public UserId getTUserId() {
        return this.tUserId;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUserId), JceUtil.hashCode(this.lUid)});
    }

    public void readFrom(JceInputStream _is) {
        // The template is created the first time any instance decodes, and stays shared for the
        // life of the class.
        if (cache_tUserId == null) {
            cache_tUserId = new UserId();
        }
        // The cast is needed because the stream's struct read returns the general struct type
        // rather than UserId.
        setTUserId((UserId) _is.read(cache_tUserId, 0, false));
        // A missing tag 1 keeps the current lUid, which is 0 after the default constructor.
        setLUid(_is.read(this.lUid, 1, false));
    }

    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    public void setTUserId(UserId tUserId) {
        this.tUserId = tUserId;
    }

    public void writeTo(JceOutputStream _os) {
        // A null tUserId leaves tag 0 out entirely. lUid is always written under tag 1, as 0 if it
        // was never set.
        if (this.tUserId != null) {
            _os.write(this.tUserId, 0);
        }
        _os.write(this.lUid, 1);
    }

    public static final Creator<GetUserLevelPageBylUidReq> CREATOR = new Creator<GetUserLevelPageBylUidReq>() {
        public GetUserLevelPageBylUidReq createFromParcel(Parcel source) {
            byte[] buf = source.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(buf);
            GetUserLevelPageBylUidReq _t = new GetUserLevelPageBylUidReq();
            _t.readFrom(jis);
            return _t;
        }

        public GetUserLevelPageBylUidReq[] newArray(int size) {
            return new GetUserLevelPageBylUidReq[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        dest.writeByteArray(jos.toByteArray());
    }

    /**
     * Both identifiers are stored as given. Passing null for tUserId yields a request whose
     * encoding holds only tag 1.
     */
    public GetUserLevelPageBylUidReq(UserId tUserId, long lUid) {
        setTUserId(tUserId);
        setLUid(lUid);
    }
}
