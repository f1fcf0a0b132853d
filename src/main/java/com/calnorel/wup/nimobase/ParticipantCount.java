/*
 * Pairs a room id with a count and encodes both as Jce tags 0 and 1. The same tags are used by
 * writeTo, by readFrom and, through one byte array, by the Parcelable path. Equality and hashing
 * cover both fields.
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

public class ParticipantCount extends JceStruct implements Cloneable, Parcelable {
    public String className() {
        return "Nimo.ParticipantCount";
    }

    /**
     * Both fields start at zero; the setter calls just store those zeros again.
     */
    public ParticipantCount() {
        this.lRoomId = 0L;
        this.lCount = 0L;

        setLRoomId(this.lRoomId);
        setLCount(this.lCount);
    }

    /**
     * Skips the explicit zeroing that the default constructor does. This makes no difference here,
     * because long fields already start at 0 before the setters run.
     */
    public ParticipantCount(long lRoomId, long lCount) {

        setLRoomId(lRoomId);
        setLCount(lCount);
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.ParticipantCount";
    }

    /**
     * A CloneNotSupportedException from super.clone is dropped, and null is returned in that case.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    /**
     * Writes both fields under their names, at the indent level given, in tag order.
     */
    public void display(StringBuilder o, int level) {
        JceDisplayer _os = new JceDisplayer(o, level);
        _os.display(this.lRoomId, "lRoomId");
        _os.display(this.lCount, "lCount");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (null == obj || getClass() != obj.getClass()) {
            return false;
        }
        ParticipantCount other = (ParticipantCount) obj;
        return (JceUtil.equals(this.lRoomId, other.lRoomId))
                && (JceUtil.equals(this.lCount, other.lCount));
    }

    /**
     * Arrays.hashCode over two values gives 31*(31+h0)+h1, where h0 and h1 are the JceUtil hashes
     * of lRoomId and lCount. Because the order matters, swapping the two values generally changes
     * the result.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.lCount)});
    }

    public long lRoomId;

    public long getLRoomId() {
        return this.lRoomId;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public long lCount;

    public long getLCount() {
        return this.lCount;
    }

    public void setLCount(long lCount) {
        this.lCount = lCount;
    }

    /**
     * Both tags are optional and take the current value as the default. When reading into a fresh
     * default instance, a missing tag leaves that field at 0.
     */
    public void readFrom(JceInputStream _is) {
        setLRoomId(_is.read(this.lRoomId, 0, false));
        setLCount(_is.read(this.lCount, 1, false));
    }

    /**
     * Both longs are passed to write on every call, even when zero, in tag order 0 then 1 to match
     * readFrom.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.lRoomId, 0);
        _os.write(this.lCount, 1);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored; the struct is stored as a single Jce-encoded byte array.
     */
    public void writeToParcel(Parcel _out, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        byte[] _bytes = os.toByteArray();
        _out.writeByteArray(_bytes);
    }

    public static final Parcelable.Creator<ParticipantCount> CREATOR = new Parcelable.Creator<ParticipantCount>() {

        @Override
        public ParticipantCount createFromParcel(Parcel _in) {
            byte[] _bytes = _in.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(_bytes);
            ParticipantCount componentinfo = new ParticipantCount();
            componentinfo.readFrom(is);
            return componentinfo;
        }

        @Override
        public ParticipantCount[] newArray(int _size) {
            return new ParticipantCount[_size];
        }
    };
}
