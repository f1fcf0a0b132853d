/*
 * Holds a pair of longs, a room id under tag 0 and an anchor uid under tag 1, and converts it to
 * and from JCE bytes, Android Parcels and indented display text, with value equality. writeTo and
 * readFrom define the tag layout, and the Parcel path wraps them: writeToParcel stores the JCE
 * encoding as a byte array, and CREATOR wraps that array and decodes it into a new default
 * instance. equals and hashCode use both fields in tag order.
 */
package com.calnorel.wup.liverecmdpvstatbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class LiveRecmdPVStatEnd extends JceStruct implements Cloneable, Parcelable {
    /**
     * Both ids start at 0 and the setters store those same zeros, so a default instance encodes as
     * two zero longs.
     */
    public LiveRecmdPVStatEnd() {
        this.lRoomId = 0L;
        this.lAnchorUid = 0L;
        this.setLRoomId(this.lRoomId);
        this.setLAnchorUid(this.lAnchorUid);
    }

    public LiveRecmdPVStatEnd(long lRoomId, long lAnchorUid) {
        this.lRoomId = 0L;
        this.lAnchorUid = 0L;
        this.setLRoomId(lRoomId);
        this.setLAnchorUid(lAnchorUid);
    }

    public String className() {
        return "Nimo.LiveRecmdPVStatEnd";
    }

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

    public void display(StringBuilder builder, int indent) {
        JceDisplayer displayer = new JceDisplayer(builder, indent);
        displayer.display(this.lRoomId, "lRoomId");
        displayer.display(this.lAnchorUid, "lAnchorUid");
    }

    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(other == null) {
            return false;
        } else if(this.getClass() != other.getClass()) {
            return false;
        } else {
            LiveRecmdPVStatEnd end = (LiveRecmdPVStatEnd)other;
            // The room id is compared first and the anchor uid only when the room ids match; the
            // exact-class check above excludes subclasses.
            return !JceUtil.equals(this.lRoomId, end.lRoomId)?false:JceUtil.equals(this.lAnchorUid, end.lAnchorUid);
        }
    }

    public String fullClassName() {
        return "com.calnorel.wup.liverecmdpvstatbase.LiveRecmdPVStatEnd";
    }

    public long getLAnchorUid() {
        return this.lAnchorUid;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public int hashCode() {
        // Each long is reduced to an int by JceUtil, and Arrays.hashCode combines the two by
        // position as 31*(31+a)+b, so swapping values usually changes the hash: a=1, b=2 gives
        // 994, a=2, b=1 gives 1024.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.lAnchorUid)});
    }

    public void readFrom(JceInputStream stream) {
        // Each read passes the current value as its default, so with both tags optional a missing
        // tag leaves that field as it was.
        this.setLRoomId(stream.read(this.lRoomId, 0, false));
        this.setLAnchorUid(stream.read(this.lAnchorUid, 1, false));
    }

    public void setLAnchorUid(long lAnchorUid) {
        this.lAnchorUid = lAnchorUid;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public void writeTo(JceOutputStream stream) {
        // Both fields are primitives and are written unconditionally, so every encoding has tags 0
        // and 1.
        stream.write(this.lRoomId, 0);
        stream.write(this.lAnchorUid, 1);
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        this.writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }

    public static final Creator<LiveRecmdPVStatEnd> CREATOR = new Creator<LiveRecmdPVStatEnd>() {
        public LiveRecmdPVStatEnd createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            // Because decoding starts from a default instance, bytes lacking tag 1 give lAnchorUid
            // 0.
            LiveRecmdPVStatEnd end = new LiveRecmdPVStatEnd();
            end.readFrom(stream);
            return end;
        }

        public LiveRecmdPVStatEnd[] newArray(int size) {
            return new LiveRecmdPVStatEnd[size];
        }
    };
    public long lAnchorUid;
    public long lRoomId;
}
