/*
 * Pairs a uid with a roomId and converts them to and from the JCE tagged binary format, using tag
 * 0 for uid and tag 1 for roomId. writeToParcel and CREATOR carry the same encoding across an
 * Android Parcel as one byte array.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class StreamerIdInfo extends JceStruct implements Cloneable, Parcelable
{
    public long uid = 0L;
    public long roomId = 0L;

    public StreamerIdInfo()
    {
        setUid(this.uid);
        setRoomId(this.roomId);
    }

    /**
     * Stores both values unchecked; zero is the value the default constructor leaves.
     */
    public StreamerIdInfo(long uid, long roomId) {
        setUid(uid);
        setRoomId(roomId);
    }

    public String className() {
        return "NimoBuss.StreamerIdInfo";
    }

    /**
     * Returns null if super.clone throws CloneNotSupportedException.
     */
    public Object clone() {
        Object copy = null;
        try {
            copy = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return copy;
    }

    public int describeContents() {
        return 0;
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.uid, "uid");
        displayer.display(this.roomId, "roomId");
    }

    /**
     * Equal only for the exact same class with matching uid and roomId.
     */
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if ((other == null) || (getClass() != other.getClass()))
            return false;
        StreamerIdInfo that = (StreamerIdInfo)other;
        if ((JceUtil.equals(this.uid, that.uid)) && (JceUtil.equals(this.roomId, that.roomId)))
            return true;
        return false;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.StreamerIdInfo";
    }

    public long getRoomId() {
        return this.roomId;
    }

    public long getUid() {
        return this.uid;
    }

    /**
     * With per-field hashes a and b, Arrays.hashCode gives 31 * (31 * 1 + a) + b = 961 + 31 * a +
     * b in int arithmetic, so swapping uid and roomId usually changes the hash.
     */
    public int hashCode() {
        int[] hashes = new int[2];
        hashes[0] = JceUtil.hashCode(this.uid);
        hashes[1] = JceUtil.hashCode(this.roomId);
        return Arrays.hashCode(hashes);
    }

    /**
     * Both tags are optional through false, and the current field value is passed to each read;
     * the tag numbers must match writeTo.
     */
    public void readFrom(JceInputStream inputStream) {
        setUid(inputStream.read(this.uid, 0, false));
        setRoomId(inputStream.read(this.roomId, 1, false));
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    /**
     * Both longs are written every time, since neither can be null.
     */
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.uid, 0);
        outputStream.write(this.roomId, 1);
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream outputStream = new JceOutputStream();
        writeTo(outputStream);
        parcel.writeByteArray(outputStream.toByteArray());
    }

    public static final Parcelable.Creator<StreamerIdInfo> CREATOR = new Parcelable.Creator<StreamerIdInfo>()
    {
        // Rebuilds an instance from the byte array written by writeToParcel, through warp and
        // readFrom.
        public StreamerIdInfo createFromParcel(Parcel parcel) {
            byte[] data = parcel.createByteArray();
            JceInputStream inputStream = new JceInputStream();
            inputStream.warp(data);
            StreamerIdInfo info = new StreamerIdInfo();
            info.readFrom(inputStream);
            return info;
        }

        public StreamerIdInfo[] newArray(int size) {
            return new StreamerIdInfo[size];
        }
    };
}
