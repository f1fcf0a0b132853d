/*
 * Carries a user id, a group id and a room id as a JCE struct, encoded under tags 0, 1 and 2 by
 * writeTo and decoded by readFrom. The Parcelable methods reuse that encoding: writeToParcel
 * stores the encoded bytes as one byte array, and CREATOR decodes such an array into a fresh
 * instance. equals and hashCode both use all three fields, so equal instances hash alike.
 */
package com.calnorel.wup.useremoticon;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class EmoticonGroupUnLockNotice extends JceStruct implements Cloneable, Parcelable {
    public long lUid = 0;
    public int iGroupId = 0;
    public long lRoomId = 0;

    /**
     * Reapplies each field's declared default through its setter, so a new instance holds zeros
     * until it is set or read.
     */
    public EmoticonGroupUnLockNotice() {
        setLUid(lUid);
        setIGroupId(iGroupId);
        setLRoomId(lRoomId);
    }

    public EmoticonGroupUnLockNotice(long lUid, int iGroupId, long lRoomId) {
        setLUid(lUid);
        setIGroupId(iGroupId);
        setLRoomId(lRoomId);
    }

    public String className() {
        return "Nimo.EmoticonGroupUnLockNotice";
    }

    public String fullClassName() {
        return "com.calnorel.wup.useremoticon.EmoticonGroupUnLockNotice";
    }

    /**
     * If super.clone throws CloneNotSupportedException, the exception is dropped and null is
     * returned.
     */
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return o;
    }

    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    public long getLUid() {
        return this.lUid;
    }

    public void setIGroupId(int iGroupId) {
        this.iGroupId = iGroupId;
    }

    public int getIGroupId() {
        return this.iGroupId;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    /**
     * Every field is primitive, so all three tags are always written; readFrom must use the same
     * tag numbers for each field.
     */
    public void writeTo(JceOutputStream stream) {
        stream.write(this.lUid, 0);
        stream.write(this.iGroupId, 1);
        stream.write(this.lRoomId, 2);
    }

    public void readFrom(JceInputStream stream) {
        // Each read is optional and takes the current field value as its fallback, so a missing
        // tag leaves that field unchanged, e.g. 0 on an instance from the no-arg constructor.
        this.setLUid(stream.read(this.lUid, 0, false));
        this.setIGroupId(stream.read(this.iGroupId, 1, false));
        this.setLRoomId(stream.read(this.lRoomId, 2, false));
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.lUid, "lUid");
        displayer.display(this.iGroupId, "iGroupId");
        displayer.display(this.lRoomId, "lRoomId");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else if (this.getClass() != o.getClass()) {
            return false;
        } else {
            EmoticonGroupUnLockNotice other = (EmoticonGroupUnLockNotice) o;
            // Stops at the first differing field; the exact-class check above means an instance of
            // a subclass is never equal to this one.
            return !JceUtil.equals(this.lUid, other.lUid) ? false : (!JceUtil.equals(this.iGroupId, other.iGroupId) ? false : JceUtil.equals(this.lRoomId, other.lRoomId));
        }
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lUid), JceUtil.hashCode(this.iGroupId), JceUtil.hashCode(this.lRoomId)});
    }

    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored; the parcel holds only the JCE bytes, so readFrom must stay in step with
     * writeTo for a round trip.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        byte[] data = stream.toByteArray();
        parcel.writeByteArray(data);
    }

    public static final Creator<EmoticonGroupUnLockNotice> CREATOR = new Creator<EmoticonGroupUnLockNotice>() {
        public EmoticonGroupUnLockNotice createFromParcel(Parcel parcel) {
            byte[] data = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(data);
            // Decodes into a new instance, so any field whose tag is absent keeps its constructor
            // default.
            EmoticonGroupUnLockNotice _ret = new EmoticonGroupUnLockNotice();
            _ret.readFrom(stream);
            return _ret;
        }

        public EmoticonGroupUnLockNotice[] newArray(int size) {
            EmoticonGroupUnLockNotice[] _ret = new EmoticonGroupUnLockNotice[size];
            return _ret;
        }
    };
}
