/*
 * Holds a request that carries one optional UserId and moves it through JCE encoding and Android
 * Parcels. tId is the sole field and is written and read at tag 0. On decode, a static template
 * tells the stream which struct to build. On encode, a null tId produces no tag. writeToParcel
 * stores the JCE bytes, and CREATOR rebuilds an instance from them with readFrom, so both
 * transports share one format.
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

public class GetVirtualGameParticularTimeConfigReq extends JceStruct implements Cloneable, Parcelable {

    /**
     * Lazily created decoding template, shared by every instance through the static field. Only
     * its type matters to the stream.
     */
    static UserId cache_tId = null;


    public UserId tId = null;

    public GetVirtualGameParticularTimeConfigReq() {
        // Writing the field's own null back means the default instance carries no tId.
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
        // Equality depends only on tId as compared by JceUtil. hashCode below uses the same field,
        // keeping the two consistent.
        return JceUtil.equals(this.tId, ((GetVirtualGameParticularTimeConfigReq) obj).tId);
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tId)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        if (cache_tId == null) {
            cache_tId = new UserId();
        }
        // false makes tag 0 optional, matching writeTo's rule of writing nothing when tId is null.
        setTId((UserId) jceInputStream.read((JceStruct) cache_tId, 0, false));
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.tId != null) {
            jceOutputStream.write((JceStruct) this.tId, 0);
        }
    }

    public GetVirtualGameParticularTimeConfigReq(UserId userId) {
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
        // The fresh stream receives the full encoding, which is then stored in the Parcel as one
        // byte array.
        JceOutputStream bao = new JceOutputStream();
        this.writeTo(bao);
        out.writeByteArray(bao.toByteArray());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GetVirtualGameParticularTimeConfigReq> CREATOR = new Creator<GetVirtualGameParticularTimeConfigReq>() {
        public GetVirtualGameParticularTimeConfigReq createFromParcel(Parcel in) {
            byte[] data_bytes = in.createByteArray();
            JceInputStream bis = new JceInputStream();
            bis.warp(data_bytes);
            GetVirtualGameParticularTimeConfigReq bt = new GetVirtualGameParticularTimeConfigReq();
            // Decoding goes into a default instance, so a missing tag 0 leaves tId null.
            bt.readFrom(bis);
            return bt;
        }

        public GetVirtualGameParticularTimeConfigReq[] newArray(int size) {
            return new GetVirtualGameParticularTimeConfigReq[size];
        }
    };

    public Object clone() {
        try {
            // Object.clone is shallow, so the copy keeps a reference to the same UserId.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public String className() {
        return "HUYA.GetVirtualGameParticularTimeConfigReq";
    }

    public String fullClassName() {
        return "com.duowan.HUYA.GetVirtualGameParticularTimeConfigReq";
    }
}
