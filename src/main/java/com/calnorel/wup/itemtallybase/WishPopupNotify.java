/*
 * Holds a user id and an integer popup action code as a two-field JCE struct that can also travel
 * as an Android parcel. writeTo stores the id under tag 0 and the action under tag 1, and readFrom
 * reads them back from the same tags. The parcel methods wrap those JCE bytes as one byte array.
 * Both fields are primitives, so every serialized form carries both tags.
 */
package com.calnorel.wup.itemtallybase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class WishPopupNotify extends JceStruct
        implements Cloneable, Parcelable {
    public long lUid;
    public int iPopupAction;

    /**
     * Both fields start at 0 and pass through their setters. A stream without a given tag leaves
     * that field at 0 after readFrom.
     */
    public WishPopupNotify() {
        this.lUid = 0L;
        this.iPopupAction = 0;

        setLUid(this.lUid);
        setIPopupAction(this.iPopupAction);
    }

    /**
     * Resets the fields to 0, then applies the given id and action through the setters.
     */
    public WishPopupNotify(long uid, int popupAction) {
        this.lUid = 0L;
        this.iPopupAction = 0;

        setLUid(uid);
        setIPopupAction(popupAction);
    }

    public String className() {
        return "Nimo.WishPopupNotify";
    }

    /**
     * Returns a field copy made by Object.clone, or null if that call throws.
     */
    public Object clone() {
        Object copy = null;

        try {
            copy = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return copy;
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.lUid, "lUid");
        displayer.display(this.iPopupAction, "iPopupAction");
    }

    public boolean equals(Object object) {
        boolean result = true;
        if (this == object) return true;
        if (object == null) return false;
        if (getClass() != object.getClass()) return false;

        WishPopupNotify other = (WishPopupNotify) object;
        // Returns false as soon as either field differs, and otherwise the preset true. For
        // example, id 42 with action 1 against id 42 with action 2 gives false.
        return !(JceUtil.equals(this.lUid, other.lUid)) || !(JceUtil.equals(this.iPopupAction, other.iPopupAction)) ? false : result;
    }

    public String fullClassName() {
        return "com.calnorel.wup.itemtallybase.WishPopupNotify";
    }

    public int getIPopupAction() {
        return this.iPopupAction;
    }

    public long getLUid() {
        return this.lUid;
    }

    /**
     * Hashes the same two fields that equals compares, so equal notifications share a hash code.
     */
    public int hashCode() {
        int[] intValue = { JceUtil.hashCode(this.lUid), JceUtil.hashCode(this.iPopupAction) };
        return Arrays.hashCode(intValue);
    }

    /**
     * Each read uses the current field value as its fallback, so an absent tag leaves that field
     * as it was.
     */
    public void readFrom(JceInputStream inputStream) {
        setLUid(inputStream.read(this.lUid, 0, false));
        setIPopupAction(inputStream.read(this.iPopupAction, 1, false));
    }

    public void setIPopupAction(int iPopupAction) {
        this.iPopupAction = iPopupAction;
    }

    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    /**
     * Writes both fields unconditionally. new WishPopupNotify(42L, 1) yields tag 0 = 42 and tag 1
     * = 1, and readFrom restores exactly those values.
     */
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.lUid, 0);
        outputStream.write(this.iPopupAction, 1);
    }

    /**
     * Rebuilds an instance from the parcel's single byte array by wrapping it in a JCE stream and
     * calling readFrom on a fresh default object.
     */
    public static final Creator<WishPopupNotify> CREATOR = new Creator<WishPopupNotify>() {
        @Override
        public WishPopupNotify createFromParcel(Parcel source) {
            byte[] dataBuffer = source.createByteArray();
            JceInputStream inputStream = new JceInputStream();
            inputStream.warp(dataBuffer);
            WishPopupNotify data = new WishPopupNotify();
            data.readFrom(inputStream);
            return data;
        }

        @Override
        public WishPopupNotify[] newArray(int size) {
            return new WishPopupNotify[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the JCE form produced by writeTo as one byte array. CREATOR must read it back with
     * createByteArray in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream outputStream = new JceOutputStream();
        writeTo(outputStream);
        dest.writeByteArray(outputStream.toByteArray());
    }
}
