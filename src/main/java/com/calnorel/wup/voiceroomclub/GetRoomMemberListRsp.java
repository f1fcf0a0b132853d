/*
 * Holds the reply to a member-list request: a result code and error text, the owner uid, a member
 * limit and a member count, a page count, and the list of MemberInfo entries. writeTo emits tags 0
 * to 6 in field order, and readFrom reads the same tags back. writeToParcel and CREATOR move those
 * same bytes through an Android Parcel. Decoding the list relies on the static cache_vMemberList,
 * a one-element prototype list built on the first readFrom and shared by every later read.
 */
package com.calnorel.wup.voiceroomclub;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class GetRoomMemberListRsp extends JceStruct implements Cloneable, Parcelable {
    public int iCode = 0;
    public String sErrMsg = "";
    public long lOwnerUid = 0;
    public int iMaxMemberCount = 0;
    public int iMemberCount = 0;
    public int iMaxPage = 0;
    public ArrayList<MemberInfo> vMemberList = null;


    /**
     * Passing each field to its own setter keeps the initial values: code 0, empty error text,
     * zero counts and a null member list.
     */
    public GetRoomMemberListRsp() {
        setICode(0);
        setSErrMsg(this.sErrMsg);
        setLOwnerUid(this.lOwnerUid);
        setIMaxMemberCount(this.iMaxMemberCount);
        setIMemberCount(this.iMemberCount);
        setIMaxPage(this.iMaxPage);
        setVMemberList(this.vMemberList);
    }

    public GetRoomMemberListRsp(int code, String errMsg, long ownerUid, int maxMemberCount, int memberCount, int maxPage, ArrayList<MemberInfo> memberList) {
        setICode(code);
        setSErrMsg(errMsg);
        setLOwnerUid(ownerUid);
        setIMaxMemberCount(maxMemberCount);
        setIMemberCount(memberCount);
        setIMaxPage(maxPage);
        setVMemberList(memberList);
    }

    public void readFrom(JceInputStream jceInputStream) {
        setICode(jceInputStream.read(this.iCode, 0, false));
        // Unlike the numeric reads, readString is given no current value, so whatever it returns
        // for tag 1 replaces sErrMsg, including the empty default.
        setSErrMsg(jceInputStream.readString(1, false));
        setLOwnerUid(jceInputStream.read(this.lOwnerUid, 2, false));
        setIMaxMemberCount(jceInputStream.read(this.iMaxMemberCount, 3, false));
        setIMemberCount(jceInputStream.read(this.iMemberCount, 4, false));
        setIMaxPage(jceInputStream.read(this.iMaxPage, 5, false));
        // This prototype list holding one MemberInfo tells the stream the element type of tag 6.
        // It is built only on the first call and reused afterwards, so later reads do not allocate
        // a new prototype.
        if (cache_vMemberList == null) {
            cache_vMemberList = new ArrayList();
            MemberInfo memberInfo = new MemberInfo();
            cache_vMemberList.add(memberInfo);
        }
        // The unchecked cast trusts that the decoded tag 6 is a list of MemberInfo.
        setVMemberList((ArrayList) jceInputStream.read(cache_vMemberList, 6, false));
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iCode, 0);
        // A null error text or a null list is left out, so tag 1 or tag 6 is absent from the
        // bytes. The numeric tags are always written, zeros included.
        if (this.sErrMsg != null) {
            jceOutputStream.write(this.sErrMsg, 1);
        }
        jceOutputStream.write(this.lOwnerUid, 2);
        jceOutputStream.write(this.iMaxMemberCount, 3);
        jceOutputStream.write(this.iMemberCount, 4);
        jceOutputStream.write(this.iMaxPage, 5);
        if (this.vMemberList != null) {
            jceOutputStream.write(this.vMemberList, 6);
        }
    }

    public String fullClassName() {
        return "com.calnorel.wup.voiceroomclub.GetRoomMemberListRsp";
    }

    public String className() {
        return "Nimo.GetRoomMemberListRsp";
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

    public void setLOwnerUid(long ownerUid) {
        this.lOwnerUid = ownerUid;
    }

    public long getLOwnerUid() {
        return this.lOwnerUid;
    }

    public void setIMaxMemberCount(int maxMemberCount) {
        this.iMaxMemberCount = maxMemberCount;
    }

    public int getIMaxMemberCount() {
        return this.iMaxMemberCount;
    }

    public void setIMemberCount(int memberCount) {
        this.iMemberCount = memberCount;
    }

    public int getIMemberCount() {
        return this.iMemberCount;
    }

    public void setIMaxPage(int maxPage) {
        this.iMaxPage = maxPage;
    }

    public int getIMaxPage() {
        return this.iMaxPage;
    }

    public void setVMemberList(ArrayList<MemberInfo> memberList) {
        this.vMemberList = memberList;
    }

    public ArrayList<MemberInfo> getVMemberList() {
        return this.vMemberList;
    }

    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.iCode, "iCode");
        jceDisplayer.display(this.sErrMsg, "sErrMsg");
        jceDisplayer.display(this.lOwnerUid, "lOwnerUid");
        jceDisplayer.display(this.iMaxMemberCount, "iMaxMemberCount");
        jceDisplayer.display(this.iMemberCount, "iMemberCount");
        jceDisplayer.display(this.iMaxPage, "iMaxPage");
        jceDisplayer.display(this.vMemberList, "vMemberList");
    }


    /**
     * Equality needs all seven fields to match under JceUtil.equals, the member list included.
     * hashCode combines the same seven values in the same order, so the two stay consistent.
     */
    public boolean equals(Object obj) {
        boolean equal = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GetRoomMemberListRsp getRoomMemberListRsp = (GetRoomMemberListRsp) obj;
        if (!(JceUtil.equals(this.iCode, getRoomMemberListRsp.iCode) && JceUtil.equals(this.sErrMsg, getRoomMemberListRsp.sErrMsg) && JceUtil.equals(this.lOwnerUid, getRoomMemberListRsp.lOwnerUid) && JceUtil.equals(this.iMaxMemberCount, getRoomMemberListRsp.iMaxMemberCount) && JceUtil.equals(this.iMemberCount, getRoomMemberListRsp.iMemberCount) && JceUtil.equals(this.iMaxPage, getRoomMemberListRsp.iMaxPage) && JceUtil.equals(this.vMemberList, getRoomMemberListRsp.vMemberList))) {
            equal = false;
        }
        return equal;
    }


    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sErrMsg), JceUtil.hashCode(this.lOwnerUid), JceUtil.hashCode(this.iMaxMemberCount), JceUtil.hashCode(this.iMemberCount), JceUtil.hashCode(this.iMaxPage), JceUtil.hashCode(this.vMemberList)});
    }

    public Object clone() {
        Object obj;
        try {
            // The copy is shallow: the clone and the original share the same member list and its
            // MemberInfo objects, so adding to or removing from one list shows in both. A
            // CloneNotSupportedException yields null.
            obj = super.clone();

        } catch (CloneNotSupportedException e) {
            obj = null;
        }
        return obj;

    }

    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel gets one byte array holding the writeTo output. Any field writeTo skips is lost
     * on the way, and describeContents returns 0 because no file descriptors are written.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Prototype list used only by readFrom to give the element type of tag 6.
     */
    static ArrayList<MemberInfo> cache_vMemberList;
    public static final Parcelable.Creator<GetRoomMemberListRsp> CREATOR = new Parcelable.Creator<GetRoomMemberListRsp>() {
        // Undoes writeToParcel by wrapping the stored bytes in a JceInputStream and running
        // readFrom on a new default instance.
        public GetRoomMemberListRsp createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            GetRoomMemberListRsp getRoomMemberListRsp = new GetRoomMemberListRsp();
            getRoomMemberListRsp.readFrom(jceInputStream);
            return getRoomMemberListRsp;
        }

        public GetRoomMemberListRsp[] newArray(int size) {
            return new GetRoomMemberListRsp[size];
        }
    };
}
