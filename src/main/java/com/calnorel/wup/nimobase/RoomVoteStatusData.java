/*
 * Carries a vote record for a room (vote id, room id, status, participant count and type) as a JCE
 * struct, and lets Android pass it between components as a Parcelable. Parceling does not copy
 * fields one by one: writeToParcel encodes the whole struct with writeTo into a JCE byte array,
 * and CREATOR decodes that array back with readFrom. The JCE tags 0 to 4 therefore define both the
 * network layout and the parcel layout. equals and hashCode draw on the same five fields, so equal
 * objects get equal hashes.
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

public class RoomVoteStatusData extends JceStruct implements Cloneable, Parcelable {



    /**
     * Field initialisers run first, so these setters store the defaults back: an empty vote id and
     * zeros.
     */
    public RoomVoteStatusData()
    {
        setSVoteId(sVoteId);
        setLRoomId(lRoomId);
        setIVoteStatus(iVoteStatus);
        setIParticipateNum(iParticipateNum);
        setIVoteType(iVoteType);

    }

    public RoomVoteStatusData(String sVoteId, long lRoomId, int iVoteStatus, int iParticipateNum, int iVoteType)
    {
        setSVoteId(sVoteId);
        setLRoomId(lRoomId);
        setIVoteStatus(iVoteStatus);
        setIParticipateNum(iParticipateNum);
        setIVoteType(iVoteType);

    }

    public String className() {
        return "Nimo.RoomVoteStatusData";

    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.RoomVoteStatusData";

    }

    /**
     * A null vote id is skipped rather than written, so tag 0 is absent from the output; the other
     * four fields are primitives and are always written.
     */
    public void writeTo(JceOutputStream stream) {
        if (this.sVoteId != null) {
            stream.write(this.sVoteId, 0);
        }
        stream.write(this.lRoomId, 1);
        stream.write(this.iVoteStatus, 2);
        stream.write(this.iParticipateNum, 3);
        stream.write(this.iVoteType, 4);

    }

    /**
     * readString gets no fallback value, so unlike the numeric reads below it does not keep the
     * field's previous string when tag 0 is missing. The numeric reads use the current value as
     * the default, which for a fresh instance is 0.
     */
    public void readFrom(JceInputStream stream) {
        setSVoteId(stream.readString(0, false));
        setLRoomId(stream.read(this.lRoomId, 1, false));
        setIVoteStatus(stream.read(this.iVoteStatus, 2, false));
        setIParticipateNum(stream.read(this.iParticipateNum, 3, false));
        setIVoteType(stream.read(this.iVoteType, 4, false));

    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.sVoteId, "sVoteId");
        displayer.display(this.lRoomId, "lRoomId");
        displayer.display(this.iVoteStatus, "iVoteStatus");
        displayer.display(this.iParticipateNum, "iParticipateNum");
        displayer.display(this.iVoteType, "iVoteType");

    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;

    }

    /**
     * flags is not consulted. The parcel receives one byte array with the full JCE encoding, which
     * createFromParcel must read back with createByteArray.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());

    }

    /**
     * Arrays.hashCode starts from 1 and folds each element as 31 * result + element. The order of
     * fields in this array changes the hash value but not its agreement with equals.
     */
    public int hashCode() {
        int[] hashes = { JceUtil.hashCode(this.sVoteId), JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.iVoteStatus), JceUtil.hashCode(this.iParticipateNum), JceUtil.hashCode(this.iVoteType) };

        return Arrays.hashCode(hashes);
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            // Because the check uses getClass(), a subclass instance never equals a plain
            // instance, even when every field matches.
            if (getClass() != o.getClass())
                return false;
            RoomVoteStatusData other = (RoomVoteStatusData)o;
            return (JceUtil.equals(this.sVoteId, other.sVoteId)) && (JceUtil.equals(this.lRoomId, other.lRoomId)) && (JceUtil.equals(this.iVoteStatus, other.iVoteStatus)) && (JceUtil.equals(this.iParticipateNum, other.iParticipateNum)) && (JceUtil.equals(this.iVoteType, other.iVoteType));
        }
        return false;

    }

    public Object clone() {
        Object copy = null;
        try {
            copy = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return copy;

    }

    public String getSVoteId() {
        return this.sVoteId;

    }

    public void setSVoteId(String sVoteId) {
        this.sVoteId = sVoteId;

    }

    public long getLRoomId() {
        return this.lRoomId;

    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;

    }

    public int getIVoteStatus() {
        return this.iVoteStatus;

    }

    public void setIVoteStatus(int iVoteStatus) {
        this.iVoteStatus = iVoteStatus;

    }

    public int getIParticipateNum() {
        return this.iParticipateNum;

    }

    public void setIParticipateNum(int iParticipateNum) {
        this.iParticipateNum = iParticipateNum;

    }

    public int getIVoteType() {
        return this.iVoteType;

    }

    public void setIVoteType(int iVoteType) {
        this.iVoteType = iVoteType;

    }

    public String sVoteId = "";
    public long lRoomId = 0L;
    public int iVoteStatus = 0;
    public int iParticipateNum = 0;
    public int iVoteType = 0;

    /**
     * createFromParcel builds a default instance, wraps the parcel's byte array in a
     * JceInputStream and lets readFrom fill it, mirroring writeToParcel.
     */
    public static final Parcelable.Creator<RoomVoteStatusData> CREATOR = new Parcelable.Creator<RoomVoteStatusData>() {
        public RoomVoteStatusData createFromParcel(Parcel parcel) {
            RoomVoteStatusData data = new RoomVoteStatusData();
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            data.readFrom(stream);
            return data;

        }

        public RoomVoteStatusData[] newArray(int size) {
            return new RoomVoteStatusData[size];

        }

    };

}
