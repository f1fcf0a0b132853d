/*
 * Builds a request that carries an optional UserId and a room ID as JCE tags 0 and 1. readFrom
 * decodes tag 0 with a lazily made shared UserId template and tag 1 with the current lRoomID as
 * fallback. writeTo writes the same order and drops tag 0 when the user is null. Parcels carry the
 * encoded bytes, which ParcelCreator feeds back into readFrom, and equals and hashCode both use
 * the two fields.
 */
package com.calnorel.wup.gamehallbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class GetGameHallEntranceReq extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<GetGameHallEntranceReq> CREATOR;
    /**
     * A shared template made on the first decode. It names the struct type expected under tag 0
     * and is never touched by the setters.
     */
    static UserId cache_tUser;
    public long lRoomID;
    public UserId tUser;

    /* Rebuilds the struct from the JCE bytes written by writeToParcel. */
    static class ParcelCreator implements Creator<GetGameHallEntranceReq> {
        ParcelCreator() {
        }

        public GetGameHallEntranceReq createFromParcel(Parcel parcel) {
            byte[] byteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(byteArray);
            GetGameHallEntranceReq getGameHallEntranceReq = new GetGameHallEntranceReq();
            getGameHallEntranceReq.readFrom(jceInputStream);
            return getGameHallEntranceReq;
        }

        public GetGameHallEntranceReq[] newArray(int size) {
            return new GetGameHallEntranceReq[size];
        }
    }

    static {
        // Android finds this field by the name CREATOR when it unparcels the type.
        CREATOR = new ParcelCreator();
    }

    /**
     * A default request has no user and room ID 0, so encoding it writes only tag 1.
     */
    public GetGameHallEntranceReq() {
        setTUser(null);
        setLRoomID(0);
    }

    /**
     * Fields are reset before the setters run. A null tUser stays null and is later left out of
     * writeTo.
     */
    public GetGameHallEntranceReq(UserId tUser, long lRoomID) {
        this.tUser = null;
        this.lRoomID = 0;
        setTUser(tUser);
        setLRoomID(lRoomID);
    }

    public String className() {
        return "Nimo.GetGameHallEntranceReq";
    }

    /**
     * Object.clone gives a shallow copy, so the clone shares the same UserId. Null is returned
     * only if the exception is thrown.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.tUser, "tUser");
        jceDisplayer.display(this.lRoomID, "lRoomID");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GetGameHallEntranceReq getGameHallEntranceReq = (GetGameHallEntranceReq) obj;
        // Both fields must match. hashCode folds the same two fields, so equal requests hash
        // alike.
        if (JceUtil.equals(this.tUser, getGameHallEntranceReq.tUser) && JceUtil.equals(this.lRoomID, getGameHallEntranceReq.lRoomID)) {
            return true;
        }
        return false;
    }

    public String fullClassName() {
        return "com.calnorel.wup.gamehallbase.GetGameHallEntranceReq";
    }

    public long getLRoomID() {
        return this.lRoomID;
    }

    public UserId getTUser() {
        return this.tUser;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.lRoomID)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        // The template is built once, on first use, and then reused by every later decode.
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        setTUser((UserId) jceInputStream.read(cache_tUser, 0, false));
        // If tag 1 is missing, the current lRoomID comes back and is kept. For example, it stays 0
        // after the no-arg constructor.
        setLRoomID(jceInputStream.read(this.lRoomID, 1, false));
    }

    public void setLRoomID(long lRoomID) {
        this.lRoomID = lRoomID;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.tUser != null) {
            jceOutputStream.write(this.tUser, 0);
        }
        // lRoomID is always written, even when it is 0, so tag 1 is present in every encoding.
        jceOutputStream.write(this.lRoomID, 1);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Paired with createFromParcel: one byte array is written here and read back there by
     * createByteArray.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
