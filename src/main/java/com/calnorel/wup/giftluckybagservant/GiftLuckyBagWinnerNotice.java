/*
 * Holds an anchor uid, lAnchorName and a bag id, encoded as JCE tags 0, 1 and 2. readFrom and
 * writeTo share that tag order. Parceling wraps the same JCE bytes: writeToParcel serializes
 * through writeTo, and CREATOR rebuilds a new instance from them through readFrom. equals and
 * hashCode cover all three fields.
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

public class GiftLuckyBagWinnerNotice extends JceStruct implements Cloneable, Parcelable {
    public static final Parcelable.Creator<GiftLuckyBagWinnerNotice> CREATOR = new Parcelable.Creator<GiftLuckyBagWinnerNotice>() {
        @Override
        public GiftLuckyBagWinnerNotice createFromParcel(Parcel parcel) {
            // The byte array is exactly what writeToParcel produced from writeTo, so decoding
            // relies on the tag numbers in readFrom matching it.
            byte[] b = parcel.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(b);
            GiftLuckyBagWinnerNotice _gtmp = new GiftLuckyBagWinnerNotice();
            _gtmp.readFrom(jis);
            return _gtmp;
        }

        @Override
        public GiftLuckyBagWinnerNotice[] newArray(int size) {
            return new GiftLuckyBagWinnerNotice[size];
        }
    };
    public long lAnchorUid = 0;
    public String lAnchorName = "";
    public String sBagId = "";

    @Override
    public Object clone() {
        Object o = null;
        try {
            // Object.clone gives a shallow copy. Both copies share the same String references,
            // which cannot be changed in place.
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
        GiftLuckyBagWinnerNotice _giftLuckyBagWinnerNotice = (GiftLuckyBagWinnerNotice) o;
        // Returns true only when lAnchorUid, lAnchorName and sBagId all match. The uid is checked
        // before the two strings.
        if (JceUtil.equals(this.lAnchorUid, _giftLuckyBagWinnerNotice.lAnchorUid)) {
            if (JceUtil.equals(this.lAnchorName, _giftLuckyBagWinnerNotice.lAnchorName) && JceUtil.equals(this.sBagId, _giftLuckyBagWinnerNotice.sBagId)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public void readFrom(JceInputStream jceIS) {
        // Both strings come from readString with required false and no fallback value. lAnchorUid,
        // by contrast, passes its current value.
        setLAnchorUid(jceIS.read(this.lAnchorUid, 0, false));
        setLAnchorName(jceIS.readString(1, false));
        setSBagId(jceIS.readString(2, false));
    }

    public void setSBagId(String sBagId) {
        this.sBagId = sBagId;
    }

    public void setLAnchorName(String lAnchorName) {
        this.lAnchorName = lAnchorName;
    }

    public void setLAnchorUid(long lAnchorUid) {
        this.lAnchorUid = lAnchorUid;
    }

    public String getSBagId() {
        return this.sBagId;
    }

    public GiftLuckyBagWinnerNotice(long lAnchorUid, String lAnchorName, String sBagId) {
        setLAnchorUid(lAnchorUid);
        setLAnchorName(lAnchorName);
        setSBagId(sBagId);
    }

    /**
     * Re-applies each field's initial value through its setter: a uid of 0 and two empty strings.
     */
    public GiftLuckyBagWinnerNotice() {
        setLAnchorUid(this.lAnchorUid);
        setLAnchorName(this.lAnchorName);
        setSBagId(this.sBagId);
    }

    public long getLAnchorUid() {
        return this.lAnchorUid;
    }

    public String getLAnchorName() {
        return this.lAnchorName;
    }

    @Override
    public void writeTo(JceOutputStream jceOS) {
        // Tag 0 is always written, and each string tag is skipped when its field is null. An
        // instance built with a null name and a null bag id therefore encodes only the uid.
        jceOS.write(this.lAnchorUid, 0);
        String str = this.lAnchorName;
        if (str != null) {
            jceOS.write(str, 1);
        }
        if (this.sBagId != null) {
            jceOS.write(this.sBagId, 2);
        }
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.lAnchorUid, "lAnchorUid");
        _ds.display(this.lAnchorName, "lAnchorName");
        _ds.display(this.sBagId, "sBagId");
    }

    @Override
    public int hashCode() {
        // Three field hashes fold as 31*(31*(31+h0)+h1)+h2. With all three hashes zero, the steps
        // go 31, then 961, then 29791.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lAnchorUid), JceUtil.hashCode(this.lAnchorName), JceUtil.hashCode(this.sBagId)});
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // A fresh JceOutputStream is used on each call, so repeated parceling never mixes bytes
        // from earlier writes.
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        out.writeByteArray(jos.toByteArray());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String className() {
        return "Nimo.GiftLuckyBagWinnerNotice";
    }

    public String fullClassName() {
        return "com.calnorel.wup.giftluckybagservant.GiftLuckyBagWinnerNotice";
    }
}
