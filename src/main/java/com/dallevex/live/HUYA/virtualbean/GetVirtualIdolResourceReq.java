/*
 * Request that carries a UserId struct under JCE tag 0 and an int under tag 1. writeTo emits them
 * in tag order and readFrom reads them back in the same order. The Parcel methods ship those
 * encoded bytes as a single byte array. equals and hashCode cover both fields through JceUtil.
 */
package com.dallevex.live.HUYA.virtualbean;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.dallevex.live.virtualbase.bean.nimo.UserId;

import java.util.Arrays;

public class GetVirtualIdolResourceReq extends JceStruct implements Cloneable, Parcelable {
    public UserId tId = null;
    public int iGameId = 0;

    public GetVirtualIdolResourceReq() {
        setTId(null);
        // Passes each field its own initial value, so a new request starts with a null tId and
        // iGameId 0.
        setIGameId(iGameId);
    }

    public GetVirtualIdolResourceReq(UserId tId, int iGameId) {
        setTId(tId);
        setIGameId(iGameId);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            // super.clone() is the only copy step, so both instances refer to the same tId UserId
            // object; on CloneNotSupportedException null is returned.
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    public String className() {
        return "HUYA.GetVirtualIdolResourceReq";
    }

    public String fullClassName() {
        return "com.dallevex.live.HUYA.virtualbean.GetVirtualIdolResourceReq";
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer __jd = new JceDisplayer(sb, level);
        __jd.display(tId, "tId");
        __jd.display(iGameId, "iGameId");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetVirtualIdolResourceReq other = (GetVirtualIdolResourceReq) o;
        return (JceUtil.equals(this.tId, other.tId) && JceUtil.equals(this.iGameId, other.iGameId));
    }

    @Override
    public int hashCode() {
        // Both hashes go into a two-slot array, and Arrays.hashCode then gives 31*(31+h0)+h1; for
        // example, h0 = 2 and h1 = 3 gives 31*33+3 = 1026.
        int[] ret = new int[2];
        ret[0] = JceUtil.hashCode(tId);
        ret[1] = JceUtil.hashCode(iGameId);
        return Arrays.hashCode(ret);
    }

    public UserId getTId() {
        return tId;
    }

    public void setTId(UserId tId) {
        this.tId = tId;
    }

    public int getIGameId() {
        return iGameId;
    }

    public void setIGameId(int iGameId) {
        this.iGameId = iGameId;
    }

    @Override
    public void readFrom(JceInputStream __is) {
        // Shared UserId prototype, created on the first readFrom, that tells the stream which
        // struct type to decode for tag 0.
        if (cache_tId == null) {
            cache_tId = new UserId();
        }
        setTId((UserId) __is.read(cache_tId, 0, false));
        // The current iGameId is handed to the read as its value argument, next to tag 1 and a
        // false required flag.
        setIGameId(__is.read(iGameId, 1, false));
    }

    static UserId cache_tId;

    @Override
    public void writeTo(JceOutputStream __os) {
        // A null tId is left out of the encoding, while iGameId is always written, even when it is
        // 0.
        if (null != tId) {
            __os.write(tId, 0);
        }
        __os.write(iGameId, 1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel carries the JCE bytes produced by writeTo rather than field-by-field data,
        // and createFromParcel decodes those same bytes.
        com.duowan.taf.jce.JceOutputStream _os =
                new com.duowan.taf.jce.JceOutputStream();
        this.writeTo(_os);
        byte[] buf = _os.toByteArray();
        dest.writeByteArray(buf);
    }

    public static final Parcelable.Creator<GetVirtualIdolResourceReq> CREATOR =
            new Parcelable.Creator<GetVirtualIdolResourceReq>() {
                @Override
                public GetVirtualIdolResourceReq createFromParcel(Parcel _in) {
                    byte[] buf = _in.createByteArray();
                    JceInputStream _is = new JceInputStream();
                    _is.warp(buf);
                    GetVirtualIdolResourceReq ret = new GetVirtualIdolResourceReq();
                    ret.readFrom(_is);
                    return ret;
                }

                @Override
                public GetVirtualIdolResourceReq[] newArray(int size) {
                    return new GetVirtualIdolResourceReq[size];
                }
            };
}
