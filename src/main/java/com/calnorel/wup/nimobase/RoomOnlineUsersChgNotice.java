/*
 * Carries a room's online user change: room id, a user count, a list of user entries and a guest
 * count, under Jce tags 0 to 3. readFrom and writeTo use the same tag numbers and order. A Parcel
 * carries the whole struct as one Jce-encoded byte array. readFrom decodes the user list against a
 * static one-element template, built on the first read and shared by all instances.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 房间在线人数变化通知
 */
public class RoomOnlineUsersChgNotice extends JceStruct implements Cloneable, Parcelable {

    public long lRoomId = 0;
    public int iUserNum = 0;
    /**
     * Tag 2. Starts as null, and writeTo leaves the tag out until a list is set.
     */
    public ArrayList<RoomListUserInfo> vUserList = null;
    /**
     * 游客数量
     */
    public int iGuestNum = 0;

    /**
     * The setter calls below reassign the initial values. The result has a zero room id and counts
     * and a null user list.
     */
    public RoomOnlineUsersChgNotice() {
        this.setLRoomId(0);

        this.setIUserNum(iUserNum);

        this.setVUserList(vUserList);

        this.setIGuestNum(iGuestNum);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            // Shallow copy: the clone and the original share the same vUserList object.
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.lRoomId, "lRoomId");
        _ds.display(this.iUserNum, "iUserNum");
        _ds.display(this.vUserList, "vUserList");
        _ds.display(this.iGuestNum, "iGuestNum");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact runtime class match is required. All four fields must then compare equal through
        // JceUtil.equals.
        if (o == null || getClass() != o.getClass()) {
            return  false;
        }
        RoomOnlineUsersChgNotice that = (RoomOnlineUsersChgNotice) o;
        return ( JceUtil.equals(this.lRoomId, that.lRoomId)
                && JceUtil.equals(this.iUserNum, that.iUserNum)
                && JceUtil.equals(this.vUserList, that.vUserList)
                && JceUtil.equals(this.iGuestNum, that.iGuestNum)
        );
    }

    public int getIGuestNum() {
        return this.iGuestNum;
    }

    public int getIUserNum() {
        return this.iUserNum;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public ArrayList<RoomListUserInfo> getVUserList() {
        return this.vUserList;
    }

    @Override
    public int hashCode() {
        int[] iArr = new int[4];

        iArr[0] = JceUtil.hashCode(this.lRoomId);

        iArr[1] = JceUtil.hashCode(this.iUserNum);

        iArr[2] = JceUtil.hashCode(this.vUserList);

        iArr[3] = JceUtil.hashCode(this.iGuestNum);
        // The four slots follow tag order and are combined with Arrays.hashCode, so slot order
        // affects the result.
        return Arrays.hashCode(iArr);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.setLRoomId(_is.read(this.lRoomId, 0, false));
        this.setIUserNum(_is.read(this.iUserNum, 1, false));
        // A list holding one blank RoomListUserInfo tells the stream what element type to decode
        // for tag 2. It is created once and kept statically.
        if (null == cache_vUserList) {
            cache_vUserList = new ArrayList<RoomListUserInfo>();
            RoomListUserInfo temp_cache_vUserList = new RoomListUserInfo();
            cache_vUserList.add(temp_cache_vUserList);
        }
        // Every tag is read as optional. The primitives get their current values passed in as
        // fallbacks.
        this.setVUserList((ArrayList<RoomListUserInfo>) _is.read(cache_vUserList, 2, false));
        this.setIGuestNum(_is.read(this.iGuestNum, 3, false));
    }

    public void setIGuestNum(int iGuestNum) {
        this.iGuestNum = iGuestNum;
    }

    public void setIUserNum(int iUserNum) {
        this.iUserNum = iUserNum;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public void setVUserList(ArrayList<RoomListUserInfo> vUserList) {
        this.vUserList = vUserList;
    }

    /**
     * Tags 0, 1 and 3 are always written. Tag 2 is written only for a non-null list, so an empty
     * list still gets written.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.lRoomId, 0);
        _os.write(this.iUserNum, 1);
        if (null != this.vUserList) {
            _os.write(this.vUserList, 2);
        }
        _os.write(this.iGuestNum, 3);
    }

    /**
     * Stores the given list reference as is, without copying it.
     */
    public RoomOnlineUsersChgNotice(long lRoomId, int iUserNum, ArrayList<RoomListUserInfo> vUserList, int iGuestNum) {
        this.setLRoomId(lRoomId);

        this.setIUserNum(iUserNum);

        this.setVUserList(vUserList);

        this.setIGuestNum(iGuestNum);
    }

    /**
     * Template list used only by readFrom. Instances share it and never change it after its first
     * creation.
     */
    static ArrayList<RoomListUserInfo> cache_vUserList;

    /*-------------------------Parcelable-----------------------------*/
    public String className() {
        return "Nimo.RoomOnlineUsersChgNotice";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.RoomOnlineUsersChgNotice";
    }

    /**
     * Reads the single byte array written by writeToParcel, then decodes it into a default
     * instance through readFrom.
     */
    public static final Parcelable.Creator<RoomOnlineUsersChgNotice> CREATOR = new Parcelable.Creator<RoomOnlineUsersChgNotice>() {
        public RoomOnlineUsersChgNotice createFromParcel(Parcel source) {
            byte[] _data = source.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_data);
            RoomOnlineUsersChgNotice result = new RoomOnlineUsersChgNotice();
            result.readFrom(_is);
            return result;
        }

        public RoomOnlineUsersChgNotice[] newArray(int size) {
            return new RoomOnlineUsersChgNotice[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    /**
     * Jce-encodes the struct and writes the bytes as one array, which is the format
     * createFromParcel expects.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }
}
