/*
 * Carries two ids, lId at tag 0 and lLatestMsgId at tag 1, and moves them through the JCE tagged
 * encoding in writeTo and readFrom. Parcelling reuses that encoding: writeToParcel stores the
 * encoded bytes as one array, and CREATOR decodes them into a new instance. Unlike MsgItem,
 * equality and hashing cover both fields.
 */
package com.calnorel.wup.msgcenterstruct;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class MsgMarkReadNotify extends JceStruct implements Cloneable, Parcelable {

    public long lId = 0L;

    public long lLatestMsgId = 0L;

    /**
     * Routes the zero defaults through the setters, so both ids start at 0.
     */
    public MsgMarkReadNotify(){
        this.setLId(this.lId);
        this.setLLatestMsgId(this.lLatestMsgId);
    }

    public MsgMarkReadNotify(long lId, long lLatestMsgId) {
        setLId(lId);
        setLLatestMsgId(lLatestMsgId);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public String className() {
        return "Nimo.MsgMarkReadNotify";
    }

    public String fullClassName() {
        return "com.calnorel.wup.msgcenterstruct.MsgMarkReadNotify";
    }

    public void setLId(long lId) {
        this.lId = lId;
    }

    public long getLId() {
        return lId;
    }

    public void setLLatestMsgId(long lLatestMsgId) {
        this.lLatestMsgId = lLatestMsgId;
    }

    public long getLLatestMsgId() {
        return lLatestMsgId;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Tags 0 and 1 must stay in step with readFrom, or a stored notice decodes with its ids
        // swapped or lost.
        _os.write(this.lId, 0);
        _os.write(this.lLatestMsgId, 1);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Both tags are optional reads that pass the current value as the first argument.
        this.setLId(_is.read(this.lId, 0, false));
        this.setLLatestMsgId(_is.read(this.lLatestMsgId, 1, false));
    }

    public void display(StringBuilder _os, int _level) {
        com.duowan.taf.jce.JceDisplayer _ds = new com.duowan.taf.jce.JceDisplayer(_os, _level);
        _ds.display(this.lId, "lId");
        _ds.display(this.lLatestMsgId, "lLatestMsgId");
    }

    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (null == o || getClass() != o.getClass())
            return false;

        MsgMarkReadNotify other = (MsgMarkReadNotify) o;

        // Two notices are equal only when both ids match; for example, (7, 100) and (7, 101)
        // differ.
        return JceUtil.equals(this.lId, other.lId) && JceUtil.equals(this.lLatestMsgId, other.lLatestMsgId);
    }

    public static final Parcelable.Creator<MsgMarkReadNotify> CREATOR = new Parcelable.Creator<MsgMarkReadNotify>() {

        public MsgMarkReadNotify createFromParcel(Parcel _os) {
            byte[] data = _os.createByteArray();
            JceInputStream jceIs = new JceInputStream();
            jceIs.warp(data);
            // Decodes the parcel's bytes into a new default instance.
            MsgMarkReadNotify reslut = new MsgMarkReadNotify();
            reslut.readFrom(jceIs);
            return reslut;
        }

        public MsgMarkReadNotify[] newArray(int size) {
            return new MsgMarkReadNotify[size];
        }
    };

    public void writeToParcel(Parcel _os, int flags) {
        JceOutputStream jceOs = new JceOutputStream();
        // Encodes through writeTo and writes the bytes as a single array, which createFromParcel
        // reads back with createByteArray.
        this.writeTo(jceOs);
        _os.writeByteArray(jceOs.toByteArray());
    }

    public int describeContents() {
        return 0;
    }

    public int hashCode() {
        // For the field hashes [h0, h1], Arrays.hashCode gives 31 * (31 + h0) + h1, which is 961 +
        // 31*h0 + h1.
        int[] result = new int[2];
        result[0] = JceUtil.hashCode(this.lId);
        result[1] = JceUtil.hashCode(this.lLatestMsgId);
        return Arrays.hashCode(result);
    }
}
