/*
 * Reports lRoomID, iStatus, iNowNum, iTargetNum, lUID and an optional PKRidiculeItem as JCE tags 0
 * to 5, with readFrom and writeTo sharing the tag numbers. For Android Parcel transport, the bytes
 * from writeTo are stored as a single array, and CREATOR decodes them with readFrom. equals and
 * hashCode both cover all six fields in tag order.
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

public class PKEraseItemNotify extends JceStruct
        implements Cloneable, Parcelable {

    /**
     * Runs after the field initializers, so each setter re-stores a default: numbers 0 and
     * tEraseItem null.
     */
    public PKEraseItemNotify() {
        setLRoomID(this.lRoomID);
        setIStatus(this.iStatus);
        setINowNum(this.iNowNum);
        setITargetNum(this.iTargetNum);
        setLUID(this.lUID);
        setTEraseItem(this.tEraseItem);
    }

    /**
     * Values are stored as passed; nothing checks iNowNum against iTargetNum or rejects a null
     * tEraseItem.
     */
    public PKEraseItemNotify(long lRoomID, int iStatus, int iNowNum, int iTargetNum, long lUID, PKRidiculeItem tEraseItem) {
        setLRoomID(lRoomID);
        setIStatus(iStatus);
        setINowNum(iNowNum);
        setITargetNum(iTargetNum);
        setLUID(lUID);
        setTEraseItem(tEraseItem);
    }

    public long lRoomID   = 0L;
    public int iStatus   = 0;
    public int iNowNum   = 0;
    public int iTargetNum = 0;
    public long lUID      = 0L;
    public PKRidiculeItem tEraseItem = null;

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.lRoomID, "lRoomID");
        _ds.display(this.iStatus, "iStatus");
        _ds.display(this.iNowNum, "iNowNum");
        _ds.display(this.iTargetNum, "iTargetNum");
        _ds.display(this.lUID, "lUID");
        _ds.display(this.tEraseItem, "tEraseItem");
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // The cast is reached only after the exact-class check above, so it cannot fail.
        PKEraseItemNotify other = (PKEraseItemNotify)o;

        return ((JceUtil.equals(this.lRoomID, other.lRoomID)) && (JceUtil.equals(this.iStatus, other.iStatus)) && (JceUtil.equals(this.iNowNum, other.iNowNum)) && (JceUtil.equals(this.iTargetNum, other.iTargetNum)) && (JceUtil.equals(this.lUID, other.lUID)) && (JceUtil.equals(this.tEraseItem, other.tEraseItem)));
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    public int getINowNum() {
        return this.iNowNum;
    }

    public int getIStatus() {
        return this.iStatus;
    }

    public int getITargetNum() {
        return this.iTargetNum;
    }

    public long getLRoomID() {
        return this.lRoomID;
    }

    public long getLUID() {
        return this.lUID;
    }

    public PKRidiculeItem getTEraseItem() {
        return this.tEraseItem;
    }

    public int hashCode() {
        // Six field hashes are combined in tag order; equal objects produce equal arrays and so
        // equal results.
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(this.lRoomID),
                JceUtil.hashCode(this.iStatus),
                JceUtil.hashCode(this.iNowNum),
                JceUtil.hashCode(this.iTargetNum),
                JceUtil.hashCode(this.lUID),
                JceUtil.hashCode(this.tEraseItem)});
    }

    /**
     * One PKRidiculeItem, shared by every instance and built on the first readFrom; it tells the
     * stream which struct type tag 5 holds.
     */
    static PKRidiculeItem cachedEraseItem;

    public void readFrom(JceInputStream _is) {
        // Tags 0 to 4 are numbers read with the current field as the fallback. If a stream carries
        // only tags 0 and 4, iStatus, iNowNum and iTargetNum keep 0 on a fresh instance, while
        // lRoomID and lUID take the stream's values.
        setLRoomID(_is.read(this.lRoomID, 0, false));
        setIStatus(_is.read(this.iStatus, 1, false));
        setINowNum(_is.read(this.iNowNum, 2, false));
        setITargetNum(_is.read(this.iTargetNum, 3, false));
        setLUID(_is.read(this.lUID, 4, false));
        if (cachedEraseItem == null) {
            cachedEraseItem = new PKRidiculeItem();
        }
        // The stream's result for tag 5, typed by the sample above, is cast back to PKRidiculeItem
        // and stored.
        setTEraseItem((PKRidiculeItem)_is.read(cachedEraseItem, 5, false));
    }

    public void setINowNum(int iNowNum) {
        this.iNowNum = iNowNum;
    }

    public void setIStatus(int iStatus) {
        this.iStatus = iStatus;
    }

    public void setITargetNum(int iTargetNum) {
        this.iTargetNum = iTargetNum;
    }

    public void setLRoomID(long lRoomID) {
        this.lRoomID = lRoomID;
    }

    public void setLUID(long lUID) {
        this.lUID = lUID;
    }

    public void setTEraseItem(PKRidiculeItem tEraseItem) {
        this.tEraseItem = tEraseItem;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.lRoomID, 0);
        _os.write(this.iStatus, 1);
        _os.write(this.iNowNum, 2);
        _os.write(this.iTargetNum, 3);
        _os.write(this.lUID, 4);
        // A null tEraseItem ends the output after tag 4; the five numbers are always written.
        if (this.tEraseItem != null)
            _os.write(this.tEraseItem, 5);
    }

    public static final Parcelable.Creator<PKEraseItemNotify> CREATOR = new Parcelable.Creator<PKEraseItemNotify>() {
        // createByteArray reads the array that writeToParcel wrote, and the decode fills a new
        // instance, so no existing object is changed.
        public PKEraseItemNotify createFromParcel(Parcel source) {
            byte[] mData = source.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(mData);
            PKEraseItemNotify result = new PKEraseItemNotify();
            result.readFrom(_is);
            return result;
        }

        public PKEraseItemNotify[] newArray(int size) {
            return new PKEraseItemNotify[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    /**
     * flags is not used; only the JCE bytes from writeTo go into the Parcel.
     */
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);

        dest.writeByteArray(_os.toByteArray());
    }
    /**
     * A short protocol name; fullClassName returns the Java-style qualified name.
     */
    public String className() {
        return "Nimo.PKEraseItemNotify";
    }

    public String fullClassName() {
        return "com.calnorel.wup.pkbase.PKEraseItemNotify";
    }
}
