/*
 * Encodes a status change for a bag in a room as JCE tags 0 to 3, in the order room id, bag id,
 * notice type and countdown. writeTo and readFrom must keep the same tag numbers for a round trip
 * to restore the fields. The Parcelable support reuses that encoding: it writes the JCE bytes as a
 * single byte array and decodes them through readFrom in CREATOR. equals and hashCode both use all
 * four fields.
 */
package com.calnorel.wup.giftluckybagservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GiftLuckyBagStatusUpdateNotice extends JceStruct implements Cloneable, Parcelable {
    public static final Parcelable.Creator<GiftLuckyBagStatusUpdateNotice> CREATOR = new Parcelable.Creator<GiftLuckyBagStatusUpdateNotice>() {
        @Override
        public GiftLuckyBagStatusUpdateNotice createFromParcel(Parcel parcel) {
            byte[] b = parcel.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(b);
            GiftLuckyBagStatusUpdateNotice _gtmp = new GiftLuckyBagStatusUpdateNotice();
            _gtmp.readFrom(jis);
            return _gtmp;
        }

        @Override
        public GiftLuckyBagStatusUpdateNotice[] newArray(int size) {
            return new GiftLuckyBagStatusUpdateNotice[size];
        }
    };
    public long lRoomId = 0;
    /**
     * Starts as an empty string, but the four-argument constructor and setSBagId accept null.
     * writeTo handles null by skipping tag 1.
     */
    public String sBagId = "";
    public int iNoticeType = 0;
    public int iCountDown = 0;

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (null == o) {
            return false;
        }
        if (getClass() != o.getClass()) {
            return false;
        }
        GiftLuckyBagStatusUpdateNotice _giftLuckyBagStatusUpdateNotice = (GiftLuckyBagStatusUpdateNotice) o;
        if (JceUtil.equals(this.lRoomId, _giftLuckyBagStatusUpdateNotice.lRoomId)) {
            // Fields are compared in tag order, and the first mismatch returns false. The method
            // reaches true only when all four fields match.
            if (JceUtil.equals(this.sBagId, _giftLuckyBagStatusUpdateNotice.sBagId) && JceUtil.equals(this.iNoticeType, _giftLuckyBagStatusUpdateNotice.iNoticeType)) {
                if (!JceUtil.equals(this.iCountDown, _giftLuckyBagStatusUpdateNotice.iCountDown)) {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void readFrom(JceInputStream jceIS) {
        // The numeric reads pass the current field value as the fallback. sBagId is read through
        // readString, which takes no fallback value.
        setLRoomId(jceIS.read(this.lRoomId, 0, false));
        setSBagId(jceIS.readString(1, false));
        setINoticeType(jceIS.read(this.iNoticeType, 2, false));
        setICountDown(jceIS.read(this.iCountDown, 3, false));
    }

    public void setSBagId(String sBagId) {
        this.sBagId = sBagId;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public String getSBagId() {
        return this.sBagId;
    }

    public int getINoticeType() {
        return this.iNoticeType;
    }

    public int getICountDown() {
        return this.iCountDown;
    }

    /**
     * Assigns through the setters, so a null sBagId is stored as given and later left out of the
     * encoding.
     */
    public GiftLuckyBagStatusUpdateNotice(long lRoomId, String sBagId, int iNoticeType, int iCountDown) {
        setLRoomId(lRoomId);
        setSBagId(sBagId);
        setINoticeType(iNoticeType);
        setICountDown(iCountDown);
    }

    public void setICountDown(int iCountDown) {
        this.iCountDown = iCountDown;
    }

    public void setINoticeType(int iNoticeType) {
        this.iNoticeType = iNoticeType;
    }

    /**
     * Calls each setter with the field's own initial value, leaving lRoomId at 0, sBagId empty and
     * both ints at 0.
     */
    public GiftLuckyBagStatusUpdateNotice() {
        setLRoomId(this.lRoomId);
        setSBagId(this.sBagId);
        setINoticeType(this.iNoticeType);
        setICountDown(this.iCountDown);
    }

    @Override
    public void writeTo(JceOutputStream jceOS) {
        jceOS.write(this.lRoomId, 0);
        String str = this.sBagId;
        // Only the string tag is optional on write; tags 0, 2 and 3 are always written. For
        // example, a notice for room 7 with a null bag id and countdown 30 emits tags 0, 2 and 3.
        if (str != null) {
            jceOS.write(str, 1);
        }
        jceOS.write(this.iNoticeType, 2);
        jceOS.write(this.iCountDown, 3);
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.lRoomId, "lRoomId");
        _ds.display(this.sBagId, "sBagId");
        _ds.display(this.iNoticeType, "iNoticeType");
        _ds.display(this.iCountDown, "iCountDown");
    }

    @Override
    public int hashCode() {
        // Four field hashes fold as 31*(31*(31*(31+h0)+h1)+h2)+h3, so four zero hashes give
        // 923521.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.sBagId), JceUtil.hashCode(this.iNoticeType), JceUtil.hashCode(this.iCountDown)});
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The parcel stores the encoded struct as one byte array, which CREATOR reads back with
        // createByteArray.
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        out.writeByteArray(jos.toByteArray());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String className() {
        return "Nimo.GiftLuckyBagStatusUpdateNotice";
    }

    public String fullClassName() {
        return "com.calnorel.wup.giftluckybagservant.GiftLuckyBagStatusUpdateNotice";
    }
}
