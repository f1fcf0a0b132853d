/*
 * Holds a room id and a state value for a turntable and carries them as Jce tags 0 and 1. writeTo
 * and readFrom must use the same tag numbers. writeToParcel wraps the writeTo bytes in a Parcel
 * byte array, and CREATOR reverses this: it unwraps the array, creates a default instance and
 * calls readFrom on it.
 */
package com.calnorel.wup.turntableservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class TurntableStatusInfo extends JceStruct implements Cloneable, Parcelable {
    /**
     * Rebuilds an instance from the byte array written by writeToParcel. The no-argument
     * constructor supplies defaults, which readFrom then overwrites tag by tag.
     */
    public static final Creator<TurntableStatusInfo> CREATOR = new Creator<TurntableStatusInfo>() {
        public TurntableStatusInfo createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            TurntableStatusInfo info = new TurntableStatusInfo();
            info.readFrom(stream);
            return info;
        }

        public TurntableStatusInfo[] newArray(int size) {
            return new TurntableStatusInfo[size];
        }
    };
    
    public long lRoomId = 0L;
    
    public int iState = 0;

    /**
     * Passes each field's initializer value back through its setter, so a new instance holds room
     * id 0 and state 0.
     */
    public TurntableStatusInfo() {
        this.setLRoomId(this.lRoomId);
        this.setIState(this.iState);
    }

    /**
     * Makes a shallow copy through Object.clone. Because the class implements Cloneable the catch
     * branch is not expected to run; if it did, null would be returned.
     */
    public Object clone() {
        Object cloned = null;

        try {
            cloned = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return cloned;
    }

    public String className() {
        return "Nimo.TurntableStatusInfo";
    }

    public void display(StringBuilder builder, int indent) {
        JceDisplayer displayer = new JceDisplayer(builder, indent);
        displayer.display(this.lRoomId, "lRoomId");
        displayer.display(this.iState, "iState");
    }

    /**
     * Equal only to another instance of exactly this class, so subclasses are excluded, and only
     * when both room id and state match.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            TurntableStatusInfo other = (TurntableStatusInfo) o;
            return !JceUtil.equals(this.lRoomId, other.lRoomId) ? false : (!JceUtil.equals(this.iState, other.iState) ? false : true);
        } else {
            return false;
        }
    }

    public int getIState() {
        return this.iState;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    /**
     * Combines the per-field hashes in the same order equals compares them, so equal instances
     * hash alike.
     */
    public int hashCode() {
        int[] hashes = new int[]{JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.iState)};
        return Arrays.hashCode(hashes);
    }

    /**
     * Each read passes the current field value as the fallback for an absent tag. Both tags are
     * optional, so a stream without them leaves the defaults of 0.
     */
    public void readFrom(JceInputStream stream) {
        this.setLRoomId(stream.read(this.lRoomId, 0, false));
        this.setIState(stream.read(this.iState, 1, false));
    }

    public void setIState(int iState) {
        this.iState = iState;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public void writeTo(JceOutputStream stream) {
        stream.write(this.lRoomId, 0);
        stream.write(this.iState, 1);
    }

    public TurntableStatusInfo(long lRoomId, int iState) {
        this.setLRoomId(lRoomId);
        this.setIState(iState);
    }

    public String fullClassName() {
        return "com.calnorel.wup.turntableservant.TurntableStatusInfo";
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        this.writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }
}
