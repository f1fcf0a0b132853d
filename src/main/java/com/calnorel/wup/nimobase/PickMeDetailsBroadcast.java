/*
 * Carries four numeric fields, lRoomId, iEventType, iLeftTimeSec and iParticNum, and converts them
 * to and from the JCE tag-numbered binary format at tags 0 to 3. writeTo and readFrom must keep
 * the same tag for each field, since a decoder matches values by tag, not by position. Parcelable
 * support wraps the JCE encoding in one byte array, so writeToParcel and CREATOR depend entirely
 * on writeTo and readFrom. Equality, hashing and display all cover the same four fields.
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

public class PickMeDetailsBroadcast extends JceStruct implements Cloneable, Parcelable {
    public long lRoomId = 0;
    public int iEventType = 0;
    public int iLeftTimeSec = 0;
    public int iParticNum = 0;

    /**
     * Routes the zero defaults through the setters, leaving every field at 0.
     */
    public PickMeDetailsBroadcast() {
        setLRoomId(lRoomId);
        setIEventType(iEventType);
        setILeftTimeSec(iLeftTimeSec);
        setIParticNum(iParticNum);
    }

    public PickMeDetailsBroadcast(long lRoomId, int iEventType, int iLeftTimeSec, int iParticNum) {
        setLRoomId(lRoomId);
        setIEventType(iEventType);
        setILeftTimeSec(iLeftTimeSec);
        setIParticNum(iParticNum);
    }

    public long getLRoomId() {
        return lRoomId;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public int getIEventType() {
        return iEventType;
    }

    public void setIEventType(int iEventType) {
        this.iEventType = iEventType;
    }

    public int getILeftTimeSec() {
        return iLeftTimeSec;
    }

    public void setILeftTimeSec(int iLeftTimeSec) {
        this.iLeftTimeSec = iLeftTimeSec;
    }

    public int getIParticNum() {
        return iParticNum;
    }

    public void setIParticNum(int iParticNum) {
        this.iParticNum = iParticNum;
    }

    /**
     * Compares all four fields, and only against an object of exactly this runtime class.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PickMeDetailsBroadcast that = (PickMeDetailsBroadcast) o;

        return (JceUtil.equals(this.lRoomId, that.lRoomId))
                && (JceUtil.equals(this.iEventType, that.iEventType))
                && (JceUtil.equals(this.iLeftTimeSec, that.iLeftTimeSec))
                && (JceUtil.equals(this.iParticNum, that.iParticNum))
                ;
    }

    /**
     * Boxes the four per-field hashes into an array and combines them with Arrays.hashCode,
     * matching the fields that equals uses.
     */
    public int hashCode() {
        return Arrays.hashCode(new Object[]{JceUtil.hashCode(lRoomId), JceUtil.hashCode(iEventType), JceUtil.hashCode(iLeftTimeSec), JceUtil.hashCode(iParticNum),});
    }

    /**
     * Gives null, not an exception, if super.clone throws CloneNotSupportedException.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    /**
     * Every field is written, zeros included, because none can be null; for example lRoomId 7 with
     * the rest 0 still yields four tagged values in the order 0, 1, 2, 3.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.lRoomId, 0);
        _os.write(this.iEventType, 1);
        _os.write(this.iLeftTimeSec, 2);
        _os.write(this.iParticNum, 3);
    }

    /**
     * Each read passes the current field as the value to keep when its tag is missing and marks
     * the tag optional, so decoding into a fresh instance leaves absent fields at 0.
     */
    public void readFrom(JceInputStream _is) {
        this.setLRoomId(_is.read(this.lRoomId, 0, false));
        this.setIEventType(_is.read(this.iEventType, 1, false));
        this.setILeftTimeSec(_is.read(this.iLeftTimeSec, 2, false));
        this.setIParticNum(_is.read(this.iParticNum, 3, false));
    }

    /**
     * Appends each field with its name as label, indented by _level through JceDisplayer.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);

        _ds.display(this.lRoomId, "lRoomId");
        _ds.display(this.iEventType, "iEventType");
        _ds.display(this.iLeftTimeSec, "iLeftTimeSec");
        _ds.display(this.iParticNum, "iParticNum");
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.PickMeDetailsBroadcast";
    }

    /**
     * Protocol-level name, distinct from the Java path given by fullClassName.
     */
    public String className() {
        return "Nimo.PickMeDetailsBroadcast";
    }


    public static final Creator<PickMeDetailsBroadcast> CREATOR =
            new Creator<PickMeDetailsBroadcast>() {
                // Reads back the single byte array that writeToParcel wrote and decodes it with
                // readFrom into a new default instance.
                public PickMeDetailsBroadcast createFromParcel(Parcel source) {
                    byte[] data = source.createByteArray();
                    JceInputStream input = new JceInputStream();

                    input.warp(data);
                    PickMeDetailsBroadcast _object = new PickMeDetailsBroadcast();
                    _object.readFrom(input);
                    return _object;
                }
                public PickMeDetailsBroadcast[] newArray(int size) {
                    return new PickMeDetailsBroadcast[size];
                }
            };


    /**
     * No file descriptors are written, so no content flags are reported.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Serializes with writeTo first, then hands the finished bytes to the parcel as one array that
     * createFromParcel reads back whole.
     */
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream output = new JceOutputStream();
        writeTo(output);

        byte[] data = output.toByteArray();
        dest.writeByteArray(data);
    }
}
