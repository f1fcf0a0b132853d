/*
 * Holds a request that carries one optional UserId and converts it to and from the JCE binary
 * format. The same bytes also move it between Android components as a Parcelable. Encoding,
 * decoding, equality, hashing and debug text all work from the single tId field. writeTo emits tId
 * at tag 0 and readFrom reads it back from tag 0, so the two tag numbers must stay in step.
 * writeToParcel reuses the JCE bytes, so a Parcel round trip gives the same value as a JCE round
 * trip.
 */
package com.duowan.live.virtual.pk.bean.ue;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.HUYA.UserId;
import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GetVirtualDuelConfigReq extends JceStruct implements Cloneable, Parcelable {

    /**
     * Static and shared by every instance, created lazily on the first readFrom. It is only handed
     * to the stream as a template, so the stream knows which struct type to decode at tag 0.
     */
    static UserId cache_tId = null;


    public UserId tId = null;

    public GetVirtualDuelConfigReq() {
        // Assigns the field its own default, so tId stays null until set.
        setTId(this.tId);
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display((JceStruct) this.tId, "tId");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GetVirtualDuelConfigReq getVirtualDuelConfigReq = (GetVirtualDuelConfigReq) obj;
        return JceUtil.equals(this.tId, getVirtualDuelConfigReq.tId);
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tId)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        if (cache_tId == null) {
            cache_tId = new UserId();
        }
        // Passing false marks tag 0 as optional. This matches writeTo, which leaves the tag out
        // entirely when tId is null.
        setTId((UserId) jceInputStream.read((JceStruct) cache_tId, 0, false));
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.tId != null) {
            jceOutputStream.write((JceStruct) this.tId, 0);
        }
    }

    public GetVirtualDuelConfigReq(UserId userId) {
        setTId(userId);
    }

    public void setTId(UserId userId) {
        this.tId = userId;
    }

    public UserId getTId() {
        return this.tId;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Packs the whole JCE encoding as a single byte array, which createFromParcel reads back
        // with createByteArray.
        JceOutputStream bao = new JceOutputStream();
        this.writeTo(bao);
        out.writeByteArray(bao.toByteArray());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GetVirtualDuelConfigReq> CREATOR = new Creator<GetVirtualDuelConfigReq>() {
        public GetVirtualDuelConfigReq createFromParcel(Parcel in) {
            byte[] data_bytes = in.createByteArray();
            JceInputStream bis = new JceInputStream();
            bis.warp(data_bytes);
            GetVirtualDuelConfigReq bt = new GetVirtualDuelConfigReq();
            bt.readFrom(bis);
            return bt;
        }

        public GetVirtualDuelConfigReq[] newArray(int size) {
            return new GetVirtualDuelConfigReq[size];
        }
    };

    public Object clone() {
        try {
            // Object.clone copies fields shallowly, so the copy shares the same UserId instance as
            // the original.
            return super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return null;
    }

    public String className() {
        return "HUYA.GetVirtualDuelConfigReq";
    }

    public String fullClassName() {
        return "com.duowan.HUYA.GetVirtualDuelConfigReq";
    }
}
