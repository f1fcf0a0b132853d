/*
 * Returns a room's message history as a JCE struct: the room id at tag 0 and a list of
 * GetRoomHistoryMsgInfo entries at tag 1. readFrom decodes the list using a static sample list.
 * writeTo writes the list only when it is non-null. The Parcel methods wrap that same encoding in
 * one byte array. The list elements are GetRoomHistoryMsgInfo structs, so their layout follows
 * that class's own tags.
 */
package com.calnorel.wup.messagehis;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class GetRoomHistoryMsgRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Shared by all instances. It holds one empty GetRoomHistoryMsgInfo so the stream can tell
     * what element type the decoded list carries; it holds no reply's data.
     */
    static ArrayList<GetRoomHistoryMsgInfo> cache_vContentList;
    public static final Parcelable.Creator<GetRoomHistoryMsgRsp> CREATOR = new Parcelable.Creator<GetRoomHistoryMsgRsp>() { // from class: com.calnorel.wup.messagehis.GetRoomHistoryMsgRsp.1
        @Override // android.os.Parcelable.Creator
        public GetRoomHistoryMsgRsp createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            GetRoomHistoryMsgRsp getRoomHistoryMsgRsp = new GetRoomHistoryMsgRsp();
            getRoomHistoryMsgRsp.readFrom(jceInputStream);
            return getRoomHistoryMsgRsp;
        }

        @Override // android.os.Parcelable.Creator
        public GetRoomHistoryMsgRsp[] newArray(int size) {
            return new GetRoomHistoryMsgRsp[size];
        }
    };
    public long lRoomId = 0;
    /**
     * Null by default. A null list omits tag 1 entirely, while an empty list is still written at
     * tag 1.
     */
    public ArrayList<GetRoomHistoryMsgInfo> vContentList = null;

    /**
     * Starts with room id 0 and a null list, set through the setters.
     */
    public GetRoomHistoryMsgRsp() {
        setLRoomId(this.lRoomId);
        setVContentList(this.vContentList);
    }

    @Override // com.duowan.taf.jce.JceStruct, java.lang.Object
    public Object clone() {
        try {
            // Returns null instead of throwing if super.clone refuses the copy.
            return (GetRoomHistoryMsgRsp) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public String className() {
        return "Nimo.GetRoomHistoryMsgRsp";
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.lRoomId, "lRoomId");
        jceDisplayer.display(this.vContentList, "vContentList");
    }

    @Override // com.duowan.taf.jce.JceStruct, java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GetRoomHistoryMsgRsp getRoomHistoryMsgRsp = (GetRoomHistoryMsgRsp) obj;
        // Compares the room id and the lists through JceUtil, the same two fields that hashCode
        // uses.
        return JceUtil.equals(this.lRoomId, getRoomHistoryMsgRsp.lRoomId) && JceUtil.equals(this.vContentList, getRoomHistoryMsgRsp.vContentList);
    }

    public String fullClassName() {
        return "com.calnorel.wup.messagehis.GetRoomHistoryMsgRsp";
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public ArrayList<GetRoomHistoryMsgInfo> getVContentList() {
        return this.vContentList;
    }

    @Override // com.duowan.taf.jce.JceStruct, java.lang.Object
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.vContentList)});
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        setLRoomId(jceInputStream.read(this.lRoomId, 0, false));
        // Built once, with exactly one element, because that element rather than the list itself
        // tells the reader what to decode.
        if (cache_vContentList == null) {
            cache_vContentList = new ArrayList<>();
            cache_vContentList.add(new GetRoomHistoryMsgInfo());
        }
        // The raw ArrayList cast is unchecked. The elements come back as GetRoomHistoryMsgInfo
        // because of the sample element in the cache.
        setVContentList((ArrayList) jceInputStream.read(cache_vContentList, 1, false));
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public void setVContentList(ArrayList<GetRoomHistoryMsgInfo> vContentList) {
        this.vContentList = vContentList;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // The room id is always written, even when it is 0. The list is written only when it is
        // non-null.
        jceOutputStream.write(this.lRoomId, 0);
        ArrayList<GetRoomHistoryMsgInfo> arrayList = this.vContentList;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 1);
        }
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // The parcel holds only the JCE bytes, so CREATOR rebuilds the list through readFrom.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show up in
     * this reply and in its encoding.
     */
    public GetRoomHistoryMsgRsp(long lRoomId, ArrayList<GetRoomHistoryMsgInfo> vContentList) {
        setLRoomId(lRoomId);
        setVContentList(vContentList);
    }
}
