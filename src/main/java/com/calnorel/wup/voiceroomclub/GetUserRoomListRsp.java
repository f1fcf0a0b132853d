/*
 * Holds the reply to a room-list request: a result code, error text, a total count, a page count
 * and a list of LiveRoomView entries. writeTo writes these as tags 0 to 4, and readFrom reads them
 * back by the same numbers. writeToParcel and CREATOR carry the same bytes through an Android
 * Parcel. readFrom uses the static cache_vRoomList, a one-element prototype list built on the
 * first decode and then shared by every later decode.
 */
package com.calnorel.wup.voiceroomclub;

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

public class GetUserRoomListRsp extends JceStruct implements Cloneable, Parcelable {
    public int iCode = 0;
    public String sErrMsg = "";
    public int iTotalCount = 0;
    public int iMaxPage = 0;
    public ArrayList<LiveRoomView> vRoomList = null;


    /**
     * Each setter receives the field's initial value, so a new reply starts with code 0, empty
     * error text, zero counts and no room list.
     */
    public GetUserRoomListRsp() {
        setICode(0);
        setSErrMsg(this.sErrMsg);
        setITotalCount(this.iTotalCount);
        setIMaxPage(this.iMaxPage);
        setVRoomList(this.vRoomList);
    }

    public GetUserRoomListRsp(int code, String errMsg, int totalCount, int maxPage, ArrayList<LiveRoomView> roomList) {
        setICode(code);
        setSErrMsg(errMsg);
        setITotalCount(totalCount);
        setIMaxPage(maxPage);
        setVRoomList(roomList);
    }

    public void readFrom(JceInputStream jceInputStream) {
        setICode(jceInputStream.read(this.iCode, 0, false));
        // readString gets no fallback value here, so the returned tag 1 string always overwrites
        // sErrMsg, whatever it held before.
        setSErrMsg(jceInputStream.readString(1, false));
        setITotalCount(jceInputStream.read(this.iTotalCount, 2, false));
        setIMaxPage(jceInputStream.read(this.iMaxPage, 3, false));
        // The one LiveRoomView in this prototype list tells the stream what element type tag 4
        // holds. The list is built only when the static field is still null, so every later
        // readFrom reuses it.
        if (cache_vRoomList == null) {
            cache_vRoomList = new ArrayList();
            LiveRoomView liveRoomView = new LiveRoomView();
            cache_vRoomList.add(liveRoomView);
        }
        // The unchecked cast assumes tag 4 decodes to a list of LiveRoomView.
        setVRoomList((ArrayList) jceInputStream.read(cache_vRoomList, 4, false));
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iCode, 0);
        // Skipping a null error text or a null list leaves tag 1 or tag 4 out of the bytes. Code,
        // total count and page count are written unconditionally.
        if (this.sErrMsg != null) {
            jceOutputStream.write(this.sErrMsg, 1);
        }
        jceOutputStream.write(this.iTotalCount, 2);
        jceOutputStream.write(this.iMaxPage, 3);
        if (this.vRoomList != null) {
            jceOutputStream.write(this.vRoomList, 4);
        }
    }

    public String fullClassName() {
        return "com.calnorel.wup.voiceroomclub.GetUserRoomListRsp";
    }

    public String className() {
        return "Nimo.GetUserRoomListRsp";
    }

    public void setICode(int code) {
        this.iCode = code;
    }

    public int getICode() {
        return this.iCode;
    }

    public void setSErrMsg(String errMsg) {
        this.sErrMsg = errMsg;
    }

    public String getSErrMsg() {
        return this.sErrMsg;
    }

    public void setITotalCount(int totalCount) {
        this.iTotalCount = totalCount;
    }

    public int getITotalCount() {
        return this.iTotalCount;
    }

    public void setIMaxPage(int maxPage) {
        this.iMaxPage = maxPage;
    }

    public int getIMaxPage() {
        return this.iMaxPage;
    }

    public void setVRoomList(ArrayList<LiveRoomView> roomList) {
        this.vRoomList = roomList;
    }

    public ArrayList<LiveRoomView> getVRoomList() {
        return this.vRoomList;
    }

    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.iCode, "iCode");
        jceDisplayer.display(this.sErrMsg, "sErrMsg");
        jceDisplayer.display(this.iTotalCount, "iTotalCount");
        jceDisplayer.display(this.iMaxPage, "iMaxPage");
        jceDisplayer.display(this.vRoomList, "vRoomList");
    }


    /**
     * A match needs all five fields equal under JceUtil.equals, the room list included. hashCode
     * combines the same five values in the same order.
     */
    public boolean equals(Object obj) {
        boolean equal = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GetUserRoomListRsp getUserRoomListRsp = (GetUserRoomListRsp) obj;
        if (!(JceUtil.equals(this.iCode, getUserRoomListRsp.iCode) && JceUtil.equals(this.sErrMsg, getUserRoomListRsp.sErrMsg) && JceUtil.equals(this.iTotalCount, getUserRoomListRsp.iTotalCount) && JceUtil.equals(this.iMaxPage, getUserRoomListRsp.iMaxPage) && JceUtil.equals(this.vRoomList, getUserRoomListRsp.vRoomList))) {
            equal = false;
        }
        return equal;
    }


    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sErrMsg), JceUtil.hashCode(this.iTotalCount), JceUtil.hashCode(this.iMaxPage), JceUtil.hashCode(this.vRoomList)});
    }

    public Object clone() {
        Object obj = null;
        try {
            // The copy is shallow, so the clone and the original share one room list and its
            // LiveRoomView objects. If cloning is refused, null is returned.
            obj = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return obj;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The parcel carries just the writeTo bytes as one array, so anything writeTo skips is not
     * carried. flags plays no part.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Prototype list for tag 4, created lazily in readFrom.
     */
    static ArrayList<LiveRoomView> cache_vRoomList;
    public static final Parcelable.Creator<GetUserRoomListRsp> CREATOR = new Parcelable.Creator<GetUserRoomListRsp>() {
        // Mirrors writeToParcel: the stored bytes are wrapped in a JceInputStream and decoded by
        // readFrom into a new default reply.
        public GetUserRoomListRsp createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            GetUserRoomListRsp getUserRoomListRsp = new GetUserRoomListRsp();
            getUserRoomListRsp.readFrom(jceInputStream);
            return getUserRoomListRsp;
        }

        public GetUserRoomListRsp[] newArray(int size) {
            return new GetUserRoomListRsp[size];
        }
    };
}
