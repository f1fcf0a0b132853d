/*
 * Holds a list of SytaToListUser entries plus a long lRoomID and moves them through JCE as tags 0
 * and 1. Decoding the list needs a sample element, which comes from a static one-element list that
 * readFrom creates on first use and every instance then shares. Parcel transport goes through the
 * same writeTo and readFrom pair, storing the encoded bytes as one byte array. equals and hashCode
 * cover the list and the room id.
 */
package com.calnorel.wup.linkmicserverbase;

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
 * 连麦拉取用户列表返回类
 */
public class SytaToListInfo extends JceStruct implements Cloneable, Parcelable {
    /**
     * 用户列表
     */
    public ArrayList<SytaToListUser> vUsers;
    /**
     * 房间Id
     */
    public long lRoomID;


    /**
     * vUsers starts null, so writeTo on a default instance emits only tag 1.
     */
    public SytaToListInfo() {
        this.vUsers = null;
        this.lRoomID = 0L;
        setVUsers(vUsers);
        setLRoomID(lRoomID);
    }

    public String className() {
        return "Nimo.SytaToListInfo";
    }

    public String fullClassName() {
        return "com.calnorel.wup.linkmicserverbase.SytaToListInfo";
    }

    @Override
    public void display(StringBuilder paramStringBuilder, int level) {
        JceDisplayer localJceDisplayer = new JceDisplayer(paramStringBuilder, level);
        localJceDisplayer.display(this.vUsers, "vUsers");
        localJceDisplayer.display(this.lRoomID, "lRoomID");
    }

    @Override
    public boolean equals(Object paramObject) {
        if (this == paramObject) {
            return true;
        }
        if ((paramObject == null) || (getClass() != paramObject.getClass())) {
            return false;
        }
        return JceUtil.equals(this.vUsers, ((SytaToListInfo)paramObject).vUsers) &&
            JceUtil.equals(this.lRoomID, ((SytaToListInfo)paramObject).lRoomID);
    }

    /**
     * Shallow copy from super.clone: both objects hold the same ArrayList, so adding or removing
     * users through one shows in the other. A thrown CloneNotSupportedException is swallowed and
     * null is returned.
     */
    @Override
    public Object clone() {
        Object localObject = null;
        try {
            Object localObject2 = super.clone();
            localObject = localObject2;
        } catch (CloneNotSupportedException localCloneNotSupportedException) {
        }
        return localObject;
    }
    /**
     * Keeps the caller's list reference without copying it, so later changes the caller makes to
     * that list show here.
     */
    public SytaToListInfo(ArrayList<SytaToListUser> vUsers, long lRoomID) {
        setVUsers(vUsers);
        setLRoomID(lRoomID);
    }

    public int describeContents() {
        return 0;
    }


    public void setVUsers(ArrayList<SytaToListUser> _vUsers) {
        this.vUsers = _vUsers;
    }

    public void setLRoomID(long _lRoomID) {
        this.lRoomID = _lRoomID;
    }



    /**
     * Arrays.hashCode over the JceUtil hashes of vUsers and lRoomID, the same fields that equals
     * compares.
     */
    public int hashCode() {
        return Arrays.hashCode(new Object[]
                { Integer.valueOf(JceUtil.hashCode(this.vUsers)), Integer.valueOf(JceUtil.hashCode(this.lRoomID))});
    }

    public void readFrom(JceInputStream paramJceInputStream) {
        // The static list holds one SytaToListUser so read knows the element type to decode. It
        // is built once and shared by all instances.
        if (cache_vUsers == null) {
            cache_vUsers = new ArrayList<>();
            SytaToListUser localSytaToListUser = new SytaToListUser();
            cache_vUsers.add(localSytaToListUser);
        }
        // The decoded list comes back as a raw ArrayList and is cast; tag 0 must match the one
        // writeTo uses.
        setVUsers((ArrayList) paramJceInputStream.read(cache_vUsers, 0, false));
        // The current lRoomID is the fallback when tag 1 is absent.
        setLRoomID(paramJceInputStream.read(this.lRoomID, 1, false));
    }

    public void writeTo(JceOutputStream paramJceOutputStream) {
        // Only a null list is skipped; an empty list is non-null and is still written as tag 0.
        if (this.vUsers != null) paramJceOutputStream.write(this.vUsers, 0);
        paramJceOutputStream.write(this.lRoomID, 1);
    }


    /**
     * Encodes with writeTo, including the vUsers list, and writes the result as one Parcel byte
     * array; flags is ignored.
     */
    public void writeToParcel(Parcel paramParcel, int flags) {
        JceOutputStream localJceOutputStream = new JceOutputStream();
        writeTo(localJceOutputStream);
        byte[] arrayOfByte = localJceOutputStream.toByteArray();
        paramParcel.writeByteArray(arrayOfByte);
    }

    /**
     * Holds the one template element; stays null until the first readFrom.
     */
    static ArrayList<SytaToListUser> cache_vUsers;
    public ArrayList<SytaToListUser> getVUsers() {
        return this.vUsers;
    }

    public long getLRoomID() {
        return this.lRoomID;
    }


    /**
     * Wraps the Parcel's byte array in a JceInputStream and decodes it into a default instance,
     * rebuilding the user list through readFrom.
     */
    public static final Parcelable.Creator<SytaToListInfo> CREATOR = new Parcelable.Creator<SytaToListInfo>() {
        public SytaToListInfo createFromParcel(Parcel paramParcel) {
            byte[] arrayOfByte = paramParcel.createByteArray();
            JceInputStream localJceInputStream = new JceInputStream();
            localJceInputStream.warp(arrayOfByte);
            SytaToListInfo __result = new SytaToListInfo();
            __result.readFrom(localJceInputStream);
            return __result;
        }

        public SytaToListInfo[] newArray(int size) {
            return new SytaToListInfo[size];
        }
    };



}
