/*
 * Holds a UserId at tag 0 and a list of strings at tag 1 as a Jce struct, and moves it between
 * processes by storing its whole Jce encoding as one Parcel byte array. Decoding relies on two
 * static template objects, built on first use inside readFrom, which tell the stream which struct
 * type and which list element type to produce. Null fields are left out of the encoding, and both
 * tags are read as optional.
 */
package com.dallevex.live.virtual3d.bean.HUYA;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.HUYA.UserId;
import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class DeleteVirtualIdolInfoReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Static and shared by all instances; once created it holds one empty string so the stream can
     * tell that the list holds strings.
     */
    static ArrayList<String> cache_vId = null;
    public static final Parcelable.Creator<DeleteVirtualIdolInfoReq> CREATOR = new Parcelable.Creator<DeleteVirtualIdolInfoReq>() {

        @Override // android.os.Parcelable.Creator
        public DeleteVirtualIdolInfoReq createFromParcel(Parcel parcel) {
            // Must consume exactly the byte array that writeToParcel wrote.
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            DeleteVirtualIdolInfoReq deleteVirtualIdolInfoReq = new DeleteVirtualIdolInfoReq();
            deleteVirtualIdolInfoReq.readFrom(jceInputStream);
            return deleteVirtualIdolInfoReq;
        }

        @Override // android.os.Parcelable.Creator
        public DeleteVirtualIdolInfoReq[] newArray(int size) {
            return new DeleteVirtualIdolInfoReq[size];
        }
    };
    static UserId cache_tId = null;
    public ArrayList<String> vId = null;
    public UserId tId = null;

    public DeleteVirtualIdolInfoReq() {
        setTId(this.tId);
        setVId(this.vId);
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show up in this
     * request and in its encoding.
     */
    public DeleteVirtualIdolInfoReq(UserId userId, ArrayList<String> arrayList) {
        setTId(userId);
        setVId(arrayList);
    }

    public String className() {
        return "HUYA.DeleteVirtualIdolInfoReq";
    }

    @Override
    public Object clone() {
        // Shallow copy: the clone shares the same UserId and the same ArrayList, so changing the
        // list through one copy changes the other.
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.tId, "tId");
        jceDisplayer.display(this.vId, "vId");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        DeleteVirtualIdolInfoReq deleteVirtualIdolInfoReq = (DeleteVirtualIdolInfoReq) obj;
        return JceUtil.equals(this.tId, deleteVirtualIdolInfoReq.tId) && JceUtil.equals(this.vId, deleteVirtualIdolInfoReq.vId);
    }

    public String fullClassName() {
        return "com.dallevex.live.virtual3d.bean.HUYA.DeleteVirtualIdolInfoReq";
    }

    public UserId getTId() {
        return this.tId;
    }

    public ArrayList<String> getVId() {
        return this.vId;
    }

    @Override
    public int hashCode() {
        // Covers the same two fields as equals, so equal requests hash alike.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tId), JceUtil.hashCode(this.vId)});
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_tId == null) {
            cache_tId = new UserId();
        }
        setTId((UserId) jceInputStream.read(cache_tId, 0, false));
        // The single "" element is only a type sample for decoding; the list returned by read is
        // what ends up in vId.
        if (cache_vId == null) {
            cache_vId = new ArrayList<>();
            cache_vId.add("");
        }
        setVId((ArrayList) jceInputStream.read(cache_vId, 1, false));
    }

    public void setTId(UserId userId) {
        this.tId = userId;
    }

    public void setVId(ArrayList<String> arrayList) {
        this.vId = arrayList;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        UserId userId = this.tId;
        if (userId != null) {
            jceOutputStream.write(userId, 0);
        }
        // An empty list is still written; only a null list omits tag 1.
        ArrayList<String> arrayList = this.vId;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 1);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
