/*
 * Carries a three-field notice (a user id plus an old and a new gift id) and converts it to and
 * from the Jce tagged binary format. writeTo and readFrom use matching tags 0, 1 and 2. The parcel
 * route wraps those same bytes, so both paths rely on the tag numbers staying aligned.
 */
package com.calnorel.wup.giftlist;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 升级礼物通知
 */
public class UpgradeGiftNotice extends JceStruct implements Cloneable, Parcelable {

    /**
     * Each default is also the fallback value that readFrom passes to the stream, so a missing tag
     * leaves the field at 0.
     */
    public long lUID = 0L;
    public int iOldGiftID = 0;
    public int iNewGiftID = 0;

    /**
     * Assigns the field defaults through the setters, giving the blank instance that CREATOR then
     * fills through readFrom.
     */
    public UpgradeGiftNotice() {
        setLUID(lUID);
        setIOldGiftID(iOldGiftID);
        setINewGiftID(iNewGiftID);
    }

    public UpgradeGiftNotice(long lUID, int iOldGiftID, int iNewGiftID) {
        setLUID(lUID);
        setIOldGiftID(iOldGiftID);
        setINewGiftID(iNewGiftID);
    }

    public String className() {
        return "Nimo.UpgradeGiftNotice";
    }

    public String fullClassName() {
        return "com.calnorel.wup.giftlist.UpgradeGiftNotice";
    }

    @Override
    public void writeTo(JceOutputStream jce) {
        // Tag numbers must match readFrom. All three fields are primitives, so each one is always
        // written, even when it is zero.
        jce.write(lUID, 0);
        jce.write(iOldGiftID, 1);
        jce.write(iNewGiftID, 2);
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(lUID, "lUID");
        _ds.display(iOldGiftID, "iOldGiftID");
        _ds.display(iNewGiftID, "iNewGiftID");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (null == o || getClass() != o.getClass()) {
            return false;
        }
        UpgradeGiftNotice _cmp = (UpgradeGiftNotice) o;
        return JceUtil.equals(lUID, _cmp.lUID) && JceUtil.equals(iOldGiftID, _cmp.iOldGiftID) && JceUtil.equals(iNewGiftID, _cmp.iNewGiftID);
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode folds the per-field hashes a, b, c as ((31 + a) * 31 + b) * 31 + c, so
        // swapping the old and new gift ids normally changes the result.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(lUID), JceUtil.hashCode(iOldGiftID), JceUtil.hashCode(iNewGiftID)});
    }

    public void readFrom(JceInputStream jce) {
        // The argument false marks each tag as optional, and the current field value is passed as
        // the value to use when the tag is absent.
        setLUID(jce.read(lUID, 0, false));
        setIOldGiftID(jce.read(iOldGiftID, 1, false));
        setINewGiftID(jce.read(iNewGiftID, 2, false));
    }

    public int getINewGiftID() {
        return iNewGiftID;
    }

    public int getIOldGiftID() {
        return iOldGiftID;
    }

    public long getLUID() {
        return lUID;
    }

    public void setINewGiftID(int iNewGiftID) {
        this.iNewGiftID = iNewGiftID;
    }

    public void setIOldGiftID(int iOldGiftID) {
        this.iOldGiftID = iOldGiftID;
    }

    public void setLUID(long lUID) {
        this.lUID = lUID;
    }

    /**
     * Object.clone makes a shallow copy; with only primitive fields, the copy shares no state with
     * the original.
     */
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The parcel carries a single byte array holding the Jce encoding from writeTo, and flags
     * plays no part in it.
     */
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream os = new JceOutputStream();
        this.writeTo(os);
        out.writeByteArray(os.toByteArray());
    }

    public static final Creator<UpgradeGiftNotice> CREATOR = new Creator<UpgradeGiftNotice>() {
        // Reverses writeToParcel: it wraps the byte array in an input stream and decodes it into a
        // fresh default instance.
        public UpgradeGiftNotice createFromParcel(Parcel in) {
            byte[] buf = in.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(buf);
            UpgradeGiftNotice proto = new UpgradeGiftNotice();
            proto.readFrom(is);
            return proto;
        }

        public UpgradeGiftNotice[] newArray(int size) {
            return new UpgradeGiftNotice[size];
        }
    };
}
