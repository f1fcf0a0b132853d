/*
 * Holds one page of live-room search results and converts it between JCE tagged binary and Android
 * Parcels. writeTo emits rooms, moreRooms, total and liveRoomViewList under tags 0 to 3, and
 * readFrom reads them back in the same order with the same tags, so the two must change together.
 * writeToParcel and CREATOR wrap these two, carrying the struct as one JCE byte array. Two static
 * template lists, built lazily inside readFrom, tell the stream which element type each list
 * holds. equals, hashCode and display all cover the same four fields.
 */
package com.calnorel.wup.tafsearchuimodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimo_buss.LiveRoomView;

import java.util.ArrayList;
import java.util.Arrays;

public class ResultLiveRsp extends JceStruct implements Cloneable, Parcelable {
    public static final Parcelable.Creator<ResultLiveRsp> CREATOR = new Parcelable.Creator<ResultLiveRsp>() {
        @Override // android.os.Parcelable.Creator
        public ResultLiveRsp createFromParcel(Parcel parcel) {
            // Takes the one byte array writeToParcel stored and decodes it into a default-valued
            // instance through readFrom.
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            ResultLiveRsp resultLiveRsp = new ResultLiveRsp();
            resultLiveRsp.readFrom(jceInputStream);
            return resultLiveRsp;
        }

        @Override // android.os.Parcelable.Creator
        public ResultLiveRsp[] newArray(int size) {
            return new ResultLiveRsp[size];
        }
    };
    /**
     * One-element template lists shared by all instances; their single entries give the stream the
     * element types for liveRoomViewList and rooms, and each is created only on first need in
     * readFrom.
     */
    static ArrayList<LiveRoomView> cache_liveRoomViewList;
    static ArrayList<RoomRsp> cache_rooms;
    public ArrayList<RoomRsp> rooms = null;
    /**
     * Unlike the counts, this flag starts true, and readFrom keeps that value when tag 1 is
     * absent.
     */
    public boolean moreRooms = true;
    public int total = 0;
    public ArrayList<LiveRoomView> liveRoomViewList = null;

    /**
     * Leaves both lists null, moreRooms true and total 0, matching the field initializers.
     */
    public ResultLiveRsp() {
        setRooms(this.rooms);
        setMoreRooms(this.moreRooms);
        setTotal(this.total);
        setLiveRoomViewList(this.liveRoomViewList);
    }

    public ResultLiveRsp(ArrayList<RoomRsp> rooms, boolean moreRooms, int total, ArrayList<LiveRoomView> liveRoomViewList) {
        setRooms(rooms);
        setMoreRooms(moreRooms);
        setTotal(total);
        setLiveRoomViewList(liveRoomViewList);
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.rooms, "rooms");
        jceDisplayer.display(this.moreRooms, "moreRooms");
        jceDisplayer.display(this.total, "total");
        jceDisplayer.display(this.liveRoomViewList, "liveRoomViewList");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ResultLiveRsp resultLiveRsp = (ResultLiveRsp) obj;
        // Compares all four fields, the same set hashCode combines.
        return JceUtil.equals(this.rooms, resultLiveRsp.rooms) && JceUtil.equals(this.moreRooms, resultLiveRsp.moreRooms) && JceUtil.equals(this.total, resultLiveRsp.total) && JceUtil.equals(this.liveRoomViewList, resultLiveRsp.liveRoomViewList);
    }

    public String className() {
        return "NimoAnalysis.ResultLiveRsp";
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.tafsearchuimodel.ResultLiveRsp";
    }

    public ArrayList<LiveRoomView> getLiveRoomViewList() {
        return this.liveRoomViewList;
    }

    public boolean getMoreRooms() {
        return this.moreRooms;
    }

    public ArrayList<RoomRsp> getRooms() {
        return this.rooms;
    }

    public int getTotal() {
        return this.total;
    }

    @Override
    public int hashCode() {
        // Combines the per-field hashes of the fields equals compares, keeping equal structs at
        // equal hash codes.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.rooms), JceUtil.hashCode(this.moreRooms), JceUtil.hashCode(this.total), JceUtil.hashCode(this.liveRoomViewList)});
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // The rooms template is set up before tag 0 is read; the LiveRoomView template is deferred
        // until just before tag 3.
        if (cache_rooms == null) {
            cache_rooms = new ArrayList<>();
            cache_rooms.add(new RoomRsp());
        }
        // Every read is optional and passes the current value as its default. For a fresh
        // instance, a missing tag 1 gives true and a missing tag 2 gives 0.
        setRooms((ArrayList) jceInputStream.read(cache_rooms, 0, false));
        setMoreRooms(jceInputStream.read(this.moreRooms, 1, false));
        setTotal(jceInputStream.read(this.total, 2, false));
        if (cache_liveRoomViewList == null) {
            cache_liveRoomViewList = new ArrayList<>();
            cache_liveRoomViewList.add(new LiveRoomView());
        }
        // Tag 3 is read last, matching its place in writeTo; data carrying only tags 0 to 2 still
        // decodes.
        setLiveRoomViewList((ArrayList) jceInputStream.read(cache_liveRoomViewList, 3, false));
    }

    public void setLiveRoomViewList(ArrayList<LiveRoomView> liveRoomViewList) {
        this.liveRoomViewList = liveRoomViewList;
    }

    public void setMoreRooms(boolean moreRooms) {
        this.moreRooms = moreRooms;
    }

    public void setRooms(ArrayList<RoomRsp> rooms) {
        this.rooms = rooms;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Null lists are skipped, so tags 0 and 3 may be missing from the output, while tags 1 and
        // 2 are always written.
        ArrayList<RoomRsp> arrayList = this.rooms;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 0);
        }
        jceOutputStream.write(this.moreRooms, 1);
        jceOutputStream.write(this.total, 2);
        if (this.liveRoomViewList != null) {
            jceOutputStream.write(this.liveRoomViewList, 3);
        }
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // Encodes the whole struct via writeTo and writes it as a single byte array, which
        // createFromParcel then decodes.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
