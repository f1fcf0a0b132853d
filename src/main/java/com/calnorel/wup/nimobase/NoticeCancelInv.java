/*
 * Encodes a single long, lRoomId, as tag 0 of a JCE message and round-trips it through an Android
 * Parcel as one byte array. Every method touches only that one field, so equality, hashing,
 * display and both encodings depend on lRoomId alone.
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

public class NoticeCancelInv extends JceStruct implements Cloneable, Parcelable {
    public long lRoomId = 0;

    public NoticeCancelInv() {
        setLRoomId(lRoomId);
    }

    public NoticeCancelInv(long lRoomId) {
        setLRoomId(lRoomId);
    }

    public long getLRoomId() {
        return lRoomId;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public String className() {
        return "Nimo.NoticeCancelInv";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.NoticeCancelInv";
    }

    /**
     * Because the only field is a primitive long, the shallow copy from the superclass is a
     * complete copy. Null comes back only if the superclass throws CloneNotSupportedException.
     */
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ce) {
        }
        return o;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        new JceDisplayer(sb, level).display(this.lRoomId, "lRoomId");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!JceUtil.equals(this.lRoomId, ((NoticeCancelInv) o).lRoomId)) {
            return false;
        }
        return true;
    }

    /**
     * Arrays.hashCode starts at 1 and computes 31 * 1 + h for the one element, so the result is 31
     * plus JceUtil.hashCode(lRoomId). For example, an element hash of 5 gives 36.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lRoomId)});
    }

    @Override
    public void readFrom(JceInputStream _is) {
        setLRoomId(_is.read(this.lRoomId, 0, false));
    }

    /**
     * Written even when lRoomId is 0, so every encoding contains tag 0.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.lRoomId, 0);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored; the parcel holds only the JCE bytes, written as one byte array that
     * CREATOR reads back with createByteArray.
     */
    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        dest.writeByteArray(_os.toByteArray());
    }

    /**
     * Decodes into a new instance whose lRoomId starts at 0 and is then set by readFrom from tag
     * 0.
     */
    public static final Parcelable.Creator<NoticeCancelInv> CREATOR = new Parcelable.Creator<NoticeCancelInv>() {
        @Override // android.os.Parcelable.Creator
        public NoticeCancelInv createFromParcel(Parcel source) {
            byte[] bytes = source.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(bytes);
            NoticeCancelInv ret = new NoticeCancelInv();
            ret.readFrom(_is);
            return ret;
        }

        @Override // android.os.Parcelable.Creator
        public NoticeCancelInv[] newArray(int size) {
            return new NoticeCancelInv[size];
        }
    };
}
