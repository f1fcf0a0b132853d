/*
 * Wraps a long at tag 0 and a nested NobleFansRecord at tag 1 in one JCE message, so the whole
 * record travels as a sub-struct inside this one. readFrom decodes the nested record by handing
 * the stream a shared static prototype. writeTo writes the nested record only when it is non-null.
 * Parcel support stores the full writeTo encoding as a single byte array, and CREATOR decodes it
 * with readFrom.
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

public class NobleFansRecordNotify extends JceStruct implements Cloneable, Parcelable {
    public long lRoomId = 0;
    /**
     * Null by default, so a freshly built instance encodes only tag 0.
     */
    public NobleFansRecord tRecord = null;

    public NobleFansRecordNotify() {
        setLRoomId(lRoomId);
        setTRecord(tRecord);
    }

    public NobleFansRecordNotify(long lRoomId, NobleFansRecord tRecord) {
        setLRoomId(lRoomId);
        setTRecord(tRecord);
    }

    public long getLRoomId() {
        return lRoomId;
    }

    public NobleFansRecord getTRecord() {
        return tRecord;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public void setTRecord(NobleFansRecord tRecord) {
        this.tRecord = tRecord;
    }

    public String className() {
        return "Nimo.NobleFansRecordNotify";
    }

    public String fullClassName() {
        return "NobleFansRecordNotify";
    }

    /**
     * Shallow copy: the clone points to the same tRecord object, so edits to the nested record
     * show through both. A null return happens only if the superclass throws
     * CloneNotSupportedException.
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
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.lRoomId, "lRoomId");
        jceDisplayer.display(this.tRecord, "tRecord");
    }

    /**
     * Both fields, including the nested record, must match through JceUtil.equals. The exact-class
     * test means a subclass never equals this type.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NobleFansRecordNotify t = (NobleFansRecordNotify) o;
        if (!JceUtil.equals(this.lRoomId, t.lRoomId) || !JceUtil.equals(this.tRecord, t.tRecord)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.tRecord)});
    }

    @Override
    public void readFrom(JceInputStream _is) {
        setLRoomId(_is.read(this.lRoomId, 0, false));
        // Prototype struct that tells the stream which type to read
        if (NobleFansRecordNotify.cache_tRecord == null) {
            NobleFansRecordNotify.cache_tRecord = new NobleFansRecord();
        }
        setTRecord((NobleFansRecord) _is.read(NobleFansRecordNotify.cache_tRecord, 1, false));
    }

    /**
     * Shared by all instances and only ever assigned a default NobleFansRecord in readFrom.
     */
    static NobleFansRecord cache_tRecord = null;

    /**
     * lRoomId is written even when zero; a null tRecord leaves tag 1 out entirely.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.lRoomId, 0);
        if (this.tRecord != null) {
            _os.write(this.tRecord, 1);
        }
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        dest.writeByteArray(_os.toByteArray());
    }

    /**
     * Decodes starting from a default instance, whose null tRecord is replaced by whatever
     * readFrom gets back for tag 1.
     */
    public static final Parcelable.Creator<NobleFansRecordNotify> CREATOR = new Parcelable.Creator<NobleFansRecordNotify>() {
        @Override // android.os.Parcelable.Creator
        public NobleFansRecordNotify createFromParcel(Parcel source) {
            byte[] bytes = source.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(bytes);
            NobleFansRecordNotify ret = new NobleFansRecordNotify();
            ret.readFrom(_is);
            return ret;
        }

        @Override // android.os.Parcelable.Creator
        public NobleFansRecordNotify[] newArray(int size) {
            return new NobleFansRecordNotify[size];
        }
    };
}
