/*
 * Carries a PK item event for a room: a room id, an optional PKRidiculeItem and a second long id,
 * encoded with JCE under tags 0, 1 and 2. writeTo always writes both longs but skips the item when
 * it is null. readFrom reads the three tags in order and decodes the item through a class-wide
 * PKRidiculeItem template. Parcelling stores the JCE bytes as one array and rebuilds the object
 * through the no-argument constructor and readFrom.
 */
package com.calnorel.wup.pkbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class PKRidiculeNotify extends JceStruct implements Cloneable, Parcelable {
    public long lRoomID = 0L;
    /**
     * Null by default; getTItem then returns null and writeTo omits tag 1.
     */
    public PKRidiculeItem tItem = null;
    public long lApplyUID = 0L;

    public PKRidiculeNotify() {
        this.setLRoomID(this.lRoomID);
        this.setTItem(this.tItem);
        this.setLApplyUID(this.lApplyUID);
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer ds = new JceDisplayer(sb, level);
        ds.display(this.lRoomID, "lRoomID");
        ds.display(this.tItem, "tItem");
        ds.display(this.lApplyUID, "lApplyUID");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else if (this.getClass() != o.getClass()) {
            return false;
        } else {
            PKRidiculeNotify other = (PKRidiculeNotify)o;
            // The exact runtime class is required, and then both ids and the nested item must
            // match.
            return JceUtil.equals(this.lRoomID, other.lRoomID) && JceUtil.equals(this.tItem, other.tItem) && JceUtil.equals(this.lApplyUID, other.lApplyUID);
        }
    }

    public long getLApplyUID() {
        return this.lApplyUID;
    }

    public long getLRoomID() {
        return this.lRoomID;
    }

    public PKRidiculeItem getTItem() {
        return this.tItem;
    }

    public int hashCode() {
        // Combines the three field hashes in the same order that equals compares them, so equal
        // notifies hash alike.
        int[] h = new int[]{JceUtil.hashCode(this.lRoomID), JceUtil.hashCode(this.tItem), JceUtil.hashCode(this.lApplyUID)};
        return Arrays.hashCode(h);
    }

    /**
     * Tag 1 sits between the two longs, so the reads must stay in this order. cache_tItem is built
     * on first use and shared by every instance.
     */
    public void readFrom(JceInputStream _is) {
        this.setLRoomID(_is.read(this.lRoomID, 0, false));
        if (cache_tItem == null) {
            cache_tItem = new PKRidiculeItem();
        }

        this.setTItem((PKRidiculeItem)_is.read(cache_tItem, 1, false));
        this.setLApplyUID(_is.read(this.lApplyUID, 2, false));
    }

    public void setLApplyUID(long lApplyUID) {
        this.lApplyUID = lApplyUID;
    }

    public void setLRoomID(long lRoomID) {
        this.lRoomID = lRoomID;
    }

    public void setTItem(PKRidiculeItem tItem) {
        this.tItem = tItem;
    }

    /**
     * Both longs are written with no condition, so a notify without an item still encodes tags 0
     * and 2.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.lRoomID, 0);
        if (this.tItem != null) {
            _os.write(this.tItem, 1);
        }

        _os.write(this.lApplyUID, 2);
    }

    /**
     * Static, so one template serves all instances; only readFrom assigns it.
     */
    static PKRidiculeItem cache_tItem;

    public String className() {
        return "Nimo.PKRidiculeNotify";
    }

    public PKRidiculeNotify(long lRoomID, PKRidiculeItem tItem, long lApplyUID) {
        this.setLRoomID(lRoomID);
        this.setTItem(tItem);
        this.setLApplyUID(lApplyUID);
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.pkbase.PKRidiculeNotify";
    }

    /**
     * flags is unused. The nested item, when present, is encoded inside the same byte array.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        this.writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }

    public static final Creator<PKRidiculeNotify> CREATOR = new Creator<PKRidiculeNotify>() {
        public PKRidiculeNotify createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            PKRidiculeNotify notify = new PKRidiculeNotify();
            notify.readFrom(stream);
            return notify;
        }

        public PKRidiculeNotify[] newArray(int size) {
            return new PKRidiculeNotify[size];
        }
    };
}
