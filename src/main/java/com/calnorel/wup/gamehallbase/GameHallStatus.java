/*
 * Holds a room's game hall state, made of an optional GameHallInfo, a room ID and two integer
 * status codes, and converts it to and from JCE bytes. writeTo and readFrom use tags 0 to 3 in the
 * same order. writeToParcel wraps the writeTo bytes in a Parcel so the nested ParcelCreator can
 * rebuild the object through readFrom. equals, hashCode and display all cover the same four
 * fields.
 */
package com.calnorel.wup.gamehallbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GameHallStatus extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<GameHallStatus> CREATOR;
    /**
     * Shared by all instances and created on the first readFrom. It is only handed to the stream
     * as the expected struct type for tag 0.
     */
    static GameHallInfo cache_tInfo;
    public int iGameStatus;
    public int iPannelStatus;
    public long lRoomID;
    public GameHallInfo tInfo;

    /* Rebuilds the struct from the JCE bytes written by writeToParcel. */
    static class ParcelCreator implements Creator<GameHallStatus> {
        ParcelCreator() {
        }

        public GameHallStatus createFromParcel(Parcel parcel) {
            byte[] byteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(byteArray);
            GameHallStatus gameHallStatus = new GameHallStatus();
            gameHallStatus.readFrom(jceInputStream);
            return gameHallStatus;
        }

        public GameHallStatus[] newArray(int size) {
            return new GameHallStatus[size];
        }
    }

    static {
        // Android finds this public static field by the name CREATOR when it unparcels the type,
        // so it is set once in the static block.
        CREATOR = new ParcelCreator();
    }

    /**
     * Starts every field at zero or null through the setters. readFrom passes the current
     * primitive values as fallbacks, so a stream missing an optional tag keeps these defaults.
     */
    public GameHallStatus() {
        setTInfo(null);
        setLRoomID(0);
        setIGameStatus(0);
        setIPannelStatus(0);
    }

    /**
     * The fields are zeroed first and then overwritten by the arguments. A null tInfo is stored as
     * is, and writeTo later leaves tag 0 out.
     */
    public GameHallStatus(GameHallInfo tInfo, long lRoomID, int iGameStatus, int iPannelStatus) {
        this.tInfo = null;
        this.lRoomID = 0;
        this.iGameStatus = 0;
        this.iPannelStatus = 0;
        setTInfo(tInfo);
        setLRoomID(lRoomID);
        setIGameStatus(iGameStatus);
        setIPannelStatus(iPannelStatus);
    }

    public String className() {
        return "Nimo.GameHallStatus";
    }

    /**
     * Object.clone makes a shallow copy, so the clone shares the same GameHallInfo object. Null is
     * returned only if the exception is thrown.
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
        jceDisplayer.display(this.tInfo, "tInfo");
        jceDisplayer.display(this.lRoomID, "lRoomID");
        jceDisplayer.display(this.iGameStatus, "iGameStatus");
        jceDisplayer.display(this.iPannelStatus, "iPannelStatus");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GameHallStatus gameHallStatus = (GameHallStatus) obj;
        // All four fields must match. This is the same set that hashCode folds together, so equal
        // objects hash alike.
        if (JceUtil.equals(this.tInfo, gameHallStatus.tInfo) && JceUtil.equals(this.lRoomID, gameHallStatus.lRoomID) && JceUtil.equals(this.iGameStatus, gameHallStatus.iGameStatus) && JceUtil.equals(this.iPannelStatus, gameHallStatus.iPannelStatus)) {
            return true;
        }
        return false;
    }

    public String fullClassName() {
        return "com.calnorel.wup.gamehallbase.GameHallStatus";
    }

    public int getIGameStatus() {
        return this.iGameStatus;
    }

    public int getIPannelStatus() {
        return this.iPannelStatus;
    }

    public long getLRoomID() {
        return this.lRoomID;
    }

    public GameHallInfo getTInfo() {
        return this.tInfo;
    }

    public int hashCode() {
        // Each field's JceUtil hash goes into an int array that Arrays.hashCode combines in tag
        // order.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tInfo), JceUtil.hashCode(this.lRoomID), JceUtil.hashCode(this.iGameStatus), JceUtil.hashCode(this.iPannelStatus)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        // The template is built lazily on the first decode and then reused by every later readFrom
        // call.
        if (cache_tInfo == null) {
            cache_tInfo = new GameHallInfo();
        }
        // With isRequire false, a missing tag 0 raises no error.
        setTInfo((GameHallInfo) jceInputStream.read(cache_tInfo, 0, false));
        // The current lRoomID is passed in as the default, so a missing tag 1 leaves it unchanged.
        // For example, after the no-arg constructor it stays 0.
        setLRoomID(jceInputStream.read(this.lRoomID, 1, false));
        setIGameStatus(jceInputStream.read(this.iGameStatus, 2, false));
        setIPannelStatus(jceInputStream.read(this.iPannelStatus, 3, false));
    }

    public void setIGameStatus(int iGameStatus) {
        this.iGameStatus = iGameStatus;
    }

    public void setIPannelStatus(int iPannelStatus) {
        this.iPannelStatus = iPannelStatus;
    }

    public void setLRoomID(long lRoomID) {
        this.lRoomID = lRoomID;
    }

    public void setTInfo(GameHallInfo tInfo) {
        this.tInfo = tInfo;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // A null tInfo is skipped, so tag 0 is absent from the bytes. The three primitives are
        // always written, even when they are 0.
        if (this.tInfo != null) {
            jceOutputStream.write(this.tInfo, 0);
        }
        jceOutputStream.write(this.lRoomID, 1);
        jceOutputStream.write(this.iGameStatus, 2);
        jceOutputStream.write(this.iPannelStatus, 3);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The whole struct travels as one byte array, which createFromParcel reads back with
     * createByteArray in the same order. flags is not used.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
