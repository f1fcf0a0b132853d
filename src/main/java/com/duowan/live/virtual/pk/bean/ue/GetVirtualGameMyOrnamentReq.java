/*
 * Holds a request that carries one optional UserId, serialized with JCE and also passable through
 * Android Parcels. The only state is tId, written and read at tag 0. readFrom decodes that tag
 * using a shared template, and writeTo omits it when tId is null. The Parcel methods wrap the JCE
 * encoding in a byte array, so the two transports share one wire format. equals and hashCode both
 * depend only on tId.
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

public class GetVirtualGameMyOrnamentReq extends JceStruct implements Cloneable, Parcelable {

    /**
     * Template created once, on the first decode, and shared across instances. It tells the stream
     * what struct to build and is never assigned to tId itself.
     */
    static UserId cache_tId = null;


    public UserId tId = null;

    public GetVirtualGameMyOrnamentReq() {
        // Reassigns null to the field, so an instance built this way has no tId.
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
        GetVirtualGameMyOrnamentReq getVirtualGameMyOrnamentReq = (GetVirtualGameMyOrnamentReq) obj;
        // Two requests are equal when their tId values compare equal under JceUtil, including when
        // both are null.
        return JceUtil.equals(this.tId, getVirtualGameMyOrnamentReq.tId);
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tId)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        if (cache_tId == null) {
            cache_tId = new UserId();
        }
        // Optional read: false lets the stream lack tag 0, which is what writeTo produces for a
        // null tId.
        setTId((UserId) jceInputStream.read((JceStruct) cache_tId, 0, false));
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.tId != null) {
            jceOutputStream.write((JceStruct) this.tId, 0);
        }
    }

    public GetVirtualGameMyOrnamentReq(UserId userId) {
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
        // writeTo must run before toByteArray, because the array is taken from whatever the stream
        // holds at that moment.
        JceOutputStream bao = new JceOutputStream();
        this.writeTo(bao);
        out.writeByteArray(bao.toByteArray());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GetVirtualGameMyOrnamentReq> CREATOR = new Creator<GetVirtualGameMyOrnamentReq>() {
        public GetVirtualGameMyOrnamentReq createFromParcel(Parcel in) {
            byte[] data_bytes = in.createByteArray();
            JceInputStream bis = new JceInputStream();
            bis.warp(data_bytes);
            // A blank instance is decoded in place through readFrom, so any field missing from the
            // bytes keeps its constructor default.
            GetVirtualGameMyOrnamentReq bt = new GetVirtualGameMyOrnamentReq();
            bt.readFrom(bis);
            return bt;
        }

        public GetVirtualGameMyOrnamentReq[] newArray(int size) {
            return new GetVirtualGameMyOrnamentReq[size];
        }
    };

    public Object clone() {
        try {
            // Returns a shallow copy whose tId refers to the same UserId object as the original.
            return super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return null;
    }

    public String className() {
        return "HUYA.GetVirtualGameMyOrnamentReq";
    }

    public String fullClassName() {
        return "com.duowan.HUYA.GetVirtualGameMyOrnamentReq";
    }
}
