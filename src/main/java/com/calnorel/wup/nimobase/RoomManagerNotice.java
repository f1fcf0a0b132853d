/*
 * Carries a notice about a room operation as a Jce struct of four fields on tags 0 to 3: an
 * operation type, a room id, a user id and a user name. writeTo and readFrom encode and decode
 * those tags. The Parcelable code sends the encoded bytes as one byte array and decodes them into
 * a fresh default instance. equals and hashCode cover the same four fields.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class RoomManagerNotice extends JceStruct implements Cloneable, Parcelable {
    public int iOperType = 0;
    public long lRoomId = 0;
    public long lUid = 0;
    public String sUserName = "";

    public RoomManagerNotice() {
        setIOperType(this.iOperType);
        setLRoomId(this.lRoomId);
        setLUid(this.lUid);
        setSUserName(this.sUserName);
    }

    /**
     * Stores the four arguments as given. A null userName is kept, and writeTo later skips it, so
     * the encoded form has no tag 3.
     */
    public RoomManagerNotice(int operType, long roomId, long uid, String userName) {
        setIOperType(operType);
        setLRoomId(roomId);
        setLUid(uid);
        setSUserName(userName);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iOperType, 0);
        jceOutputStream.write(this.lRoomId, 1);
        jceOutputStream.write(this.lUid, 2);
        if (this.sUserName != null) {
            jceOutputStream.write(this.sUserName, 3);
        }
    }

    /**
     * Each numeric read passes the current value as the fallback for an absent tag, so decoding
     * bytes that lack tag 1 into a fresh instance leaves lRoomId at 0. The user name is replaced
     * by whatever readString returns.
     */
    public void readFrom(JceInputStream jceInputStream) {
        setIOperType(jceInputStream.read(this.iOperType, 0, false));
        setLRoomId(jceInputStream.read(this.lRoomId, 1, false));
        setLUid(jceInputStream.read(this.lUid, 2, false));
        setSUserName(jceInputStream.readString(3, false));
    }

    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.iOperType, "iOperType");
        jceDisplayer.display(this.lRoomId, "lRoomId");
        jceDisplayer.display(this.lUid, "lUid");
        jceDisplayer.display(this.sUserName, "sUserName");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        RoomManagerNotice roomManagerNotice = (RoomManagerNotice) obj;
        return JceUtil.equals(this.iOperType, roomManagerNotice.iOperType) && JceUtil.equals(this.lRoomId, roomManagerNotice.lRoomId) && JceUtil.equals(this.lUid, roomManagerNotice.lUid) && JceUtil.equals(this.sUserName, roomManagerNotice.sUserName);
    }

    /**
     * Folds the four field hashes in tag order with Arrays.hashCode, giving (((31 + a) * 31 + b) *
     * 31 + c) * 31 + d for hashes a to d. These are the same fields that equals compares.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iOperType), JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.lUid), JceUtil.hashCode(this.sUserName)});
    }

    /**
     * Returns a shallow copy from the superclass clone, or null if that clone throws
     * CloneNotSupportedException.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.RoomManagerNotice";
    }

    public String className() {
        return "Nimo.RoomManagerNotice";
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Creator<RoomManagerNotice> CREATOR = new Creator<RoomManagerNotice>() {
        // Reads back the single byte array written by writeToParcel and decodes it into a new
        // default instance, whose zero values serve as the fallbacks for absent numeric tags.
        public RoomManagerNotice createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            RoomManagerNotice roomManagerNotice = new RoomManagerNotice();
            roomManagerNotice.readFrom(jceInputStream);
            return roomManagerNotice;
        }

        public RoomManagerNotice[] newArray(int size) {
            return new RoomManagerNotice[size];
        }
    };

    public int getIOperType() {
        return this.iOperType;
    }

    public void setIOperType(int iOperType) {
        this.iOperType = iOperType;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public long getLUid() {
        return this.lUid;
    }

    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    public String getSUserName() {
        return this.sUserName;
    }

    public void setSUserName(String sUserName) {
        this.sUserName = sUserName;
    }
}
