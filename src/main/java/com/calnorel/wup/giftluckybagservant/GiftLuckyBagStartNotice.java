/*
 * Carries a room id and a nested BagLottery struct through the JCE tag-based encoding and through
 * Android parcels. readFrom and writeTo use matching tags: 0 for lRoomId and 1 for tBagLottery.
 * The parcel path reuses that same JCE encoding: writeToParcel calls writeTo, and CREATOR decodes
 * the bytes through readFrom on a fresh instance. equals and hashCode cover the same two fields,
 * so the two stay consistent.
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

public class GiftLuckyBagStartNotice extends JceStruct implements Cloneable, Parcelable {
    /**
     * Shared by all instances and created lazily on the first readFrom. It is handed to the stream
     * as the template that tells it to decode tag 1 as a BagLottery.
     */
    static BagLottery cache_tBagLottery;
    public static final Parcelable.Creator<GiftLuckyBagStartNotice> CREATOR = new Parcelable.Creator<GiftLuckyBagStartNotice>() {
        @Override
        public GiftLuckyBagStartNotice createFromParcel(Parcel parcel) {
            // Reverses writeToParcel: the parcel holds one byte array with the JCE encoding, which
            // is wrapped and decoded by readFrom.
            byte[] b = parcel.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(b);
            GiftLuckyBagStartNotice _gtmp = new GiftLuckyBagStartNotice();
            _gtmp.readFrom(jis);
            return _gtmp;
        }

        @Override
        public GiftLuckyBagStartNotice[] newArray(int size) {
            return new GiftLuckyBagStartNotice[size];
        }
    };

    public BagLottery tBagLottery = null;
    public long lRoomId = 0;

    @Override
    public Object clone() {
        Object o = null;
        try {
            // Object.clone makes a shallow copy, so the clone and the original share the same
            // BagLottery reference.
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
        GiftLuckyBagStartNotice _giftLuckyBagStartNotice = (GiftLuckyBagStartNotice) o;
        // The room id is checked first, and tBagLottery is compared only when the ids match.
        // Either mismatch returns false.
        if (JceUtil.equals(this.lRoomId, _giftLuckyBagStartNotice.lRoomId)) {
            if (!JceUtil.equals(this.tBagLottery, _giftLuckyBagStartNotice.tBagLottery)) {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void readFrom(JceInputStream jceIS) {
        // Each read is made with required set to false, and the numeric read passes the current
        // field value as its fallback.
        setLRoomId(jceIS.read(this.lRoomId, 0, false));
        if (cache_tBagLottery == null) {
            cache_tBagLottery = new BagLottery();
        }
        setTBagLottery((BagLottery) jceIS.read(cache_tBagLottery, 1, false));
    }

    public void setTBagLottery(BagLottery tBagLottery) {
        this.tBagLottery = tBagLottery;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public BagLottery getTBagLottery() {
        return this.tBagLottery;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public GiftLuckyBagStartNotice(long lRoomId, BagLottery tBagLottery) {
        setLRoomId(lRoomId);
        setTBagLottery(tBagLottery);
    }

    public GiftLuckyBagStartNotice() {
        setLRoomId(this.lRoomId);
        setTBagLottery(this.tBagLottery);
    }

    @Override
    public void writeTo(JceOutputStream jceOS) {
        jceOS.write(this.lRoomId, 0);
        BagLottery bagLottery = this.tBagLottery;
        // A null tBagLottery leaves tag 1 out entirely, while tag 0 is always written.
        if (bagLottery != null) {
            jceOS.write(bagLottery, 1);
        }
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.lRoomId, "lRoomId");
        _ds.display(this.tBagLottery, "tBagLottery");
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode folds the two field hashes as 31*(31+h0)+h1. For h0 = 1 and h1 = 2 the
        // result is 31*32+2 = 994.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.tBagLottery)});
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        out.writeByteArray(jos.toByteArray());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String className() {
        return "Nimo.GiftLuckyBagStartNotice";
    }

    public String fullClassName() {
        return "com.calnorel.wup.giftluckybagservant.GiftLuckyBagStartNotice";
    }
}
