/*
 * Carries a game id and a play-mode type as a Jce struct that can also cross Android process
 * boundaries as a Parcelable. writeTo and readFrom map the two ints to tags 0 and 1, and the
 * Parcel path reuses them: writeToParcel encodes the struct into one byte array, and CREATOR wraps
 * that array in a stream, fills a fresh default instance and returns it. equals, hashCode and
 * display all cover the same two fields.
 */
package com.duowan.live.virtual.pk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 停止3DPK
 */
public class EndNewVirtual3DPK extends JceStruct implements Cloneable, Parcelable {
    public int iGameID = 0;
    public int iPlayModeType = 0;

    public EndNewVirtual3DPK() {
        // The default constructor leaves both fields at 0, so a fresh instance decoded from data
        // lacking a tag reports 0 for that field.
        setIGameID(0);
        setIPlayModeType(this.iPlayModeType);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            // This cannot throw, because the class implements Cloneable; the copy is shallow,
            // which is harmless for two int fields.
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    @Override
    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.iGameID, "iGameID");
        jceDisplayer.display(this.iPlayModeType, "iPlayModeType");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        EndNewVirtual3DPK endNewVirtual3DPK = (EndNewVirtual3DPK) obj;
        return JceUtil.equals(this.iGameID, endNewVirtual3DPK.iGameID) && JceUtil.equals(this.iPlayModeType, endNewVirtual3DPK.iPlayModeType);
    }

    public int getIGameID() {
        return this.iGameID;
    }

    public int getIPlayModeType() {
        return this.iPlayModeType;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal structs give equal hashes.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iGameID), JceUtil.hashCode(this.iPlayModeType)});
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each read passes the current field value as the fallback for a missing optional tag, so
        // calling readFrom on an existing instance keeps its old values for any tags the stream
        // lacks. The tag numbers must stay identical to those in writeTo.
        setIGameID(jceInputStream.read(this.iGameID, 0, false));
        setIPlayModeType(jceInputStream.read(this.iPlayModeType, 1, false));
    }

    public void setIGameID(int gameId) {
        this.iGameID = gameId;
    }

    public void setIPlayModeType(int playModeType) {
        this.iPlayModeType = playModeType;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iGameID, 0);
        jceOutputStream.write(this.iPlayModeType, 1);
    }

    public EndNewVirtual3DPK(int gameId, int playModeType) {
        setIGameID(gameId);
        setIPlayModeType(playModeType);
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

    public static final Creator<EndNewVirtual3DPK> CREATOR = new Creator<EndNewVirtual3DPK>() {
        public EndNewVirtual3DPK createFromParcel(Parcel source) {
            byte[] data = source.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(data);
            EndNewVirtual3DPK result = new EndNewVirtual3DPK();
            result.readFrom(jis);
            return result;
        }

        public EndNewVirtual3DPK[] newArray(int size) {
            return new EndNewVirtual3DPK[size];
        }
    };

    public String className() {
        return "HuyaVirtualActor.EndNewVirtual3DPK";
    }

    public String fullClassName() {
        return "com.duowan.HuyaVirtualActor.EndNewVirtual3DPK";
    }
}
