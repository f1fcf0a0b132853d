/*
 * Holds a VIP level change for one user in a room (room id, uid, anchor id and level) and encodes
 * it as JCE tags 0 to 3. The tag order is lRoomId, lUid, lAnchorId, iVIPLevel, which differs from
 * the order the fields are declared, and readFrom, writeTo, display and both constructors follow
 * that tag order. Parcels carry the JCE bytes as one byte array.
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

public class VIPLevelChangeNotice extends JceStruct implements Cloneable, Parcelable {
    /**
     * Turns the byte array from writeToParcel back into a notice by decoding it with readFrom on a
     * new instance.
     */
    public static final Creator<VIPLevelChangeNotice> CREATOR = new Creator<VIPLevelChangeNotice>() {
        public VIPLevelChangeNotice createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            VIPLevelChangeNotice notice = new VIPLevelChangeNotice();
            notice.readFrom(stream);
            return notice;
        }

        public VIPLevelChangeNotice[] newArray(int size) {
            return new VIPLevelChangeNotice[size];
        }
    };
    public long lAnchorId = 0L;
    public long lRoomId = 0L;
    public long lUid = 0L;
    public int iVIPLevel = 0;

    /**
     * Reassigns the zero defaults in tag order, so a new notice is all zeros.
     */
    public VIPLevelChangeNotice() {
        setLRoomId(this.lRoomId);
        setLUid(this.lUid);
        setLAnchorId(this.lAnchorId);
        setIVIPLevel(this.iVIPLevel);
    }

    public Object clone() {
        try {
            Object cloned = super.clone();
            return cloned;
        } catch (CloneNotSupportedException e) {
        }
        return null;
    }

    public String className() {
        return "Nimo.VIPLevelChangeNotice";
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.VIPLevelChangeNotice";
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.lRoomId, "lRoomId");
        displayer.display(this.lUid, "lUid");
        displayer.display(this.lAnchorId, "lAnchorId");
        displayer.display(this.iVIPLevel, "iVIPLevel");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj == null) || (getClass() != obj.getClass())) {
            return false;
        }
        VIPLevelChangeNotice other = (VIPLevelChangeNotice) obj;
        // All four primitive fields must match for equality; none of them can be null.
        if ((!JceUtil.equals(this.lRoomId, other.lRoomId)) || (!JceUtil.equals(this.lUid, other.lUid)) || (!JceUtil.equals(this.lAnchorId, other.lAnchorId)) || (!JceUtil.equals(this.iVIPLevel, other.iVIPLevel))) {
            return false;
        }
        return true;
    }

    public int getIVIPLevel() {
        return this.iVIPLevel;
    }

    public long getLAnchorId() {
        return this.lAnchorId;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public long getLUid() {
        return this.lUid;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lRoomId),
                JceUtil.hashCode(this.lUid),
                JceUtil.hashCode(this.lAnchorId),
                JceUtil.hashCode(this.iVIPLevel)});
    }

    /**
     * Each tag is optional and uses the field's current value as its fallback, so a missing tag
     * stays 0 on a fresh instance and keeps its old value on a filled one.
     */
    public void readFrom(JceInputStream stream) {
        setLRoomId(stream.read(this.lRoomId, 0, false));
        setLUid(stream.read(this.lUid, 1, false));
        setLAnchorId(stream.read(this.lAnchorId, 2, false));
        setIVIPLevel(stream.read(this.iVIPLevel, 3, false));
    }

    public void setIVIPLevel(int iVIPLevel) {
        this.iVIPLevel = iVIPLevel;
    }

    public void setLAnchorId(long lAnchorId) {
        this.lAnchorId = lAnchorId;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    /**
     * All four fields are primitives and are written unconditionally, so every encoded notice
     * contains tags 0 to 3.
     */
    public void writeTo(JceOutputStream stream) {
        stream.write(this.lRoomId, 0);
        stream.write(this.lUid, 1);
        stream.write(this.lAnchorId, 2);
        stream.write(this.iVIPLevel, 3);
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }

    /**
     * Arguments follow tag order, not field declaration order; lUid and lAnchorId are both long,
     * so swapping them at a call site still compiles.
     */
    public VIPLevelChangeNotice(long lRoomId, long lUid, long lAnchorId, int iVIPLevel) {
        setLRoomId(lRoomId);
        setLUid(lUid);
        setLAnchorId(lAnchorId);
        setIVIPLevel(iVIPLevel);
    }
}
