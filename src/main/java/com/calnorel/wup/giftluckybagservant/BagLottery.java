/*
 * Holds one record of thirteen fields (a string id, two nested GiftConf values, nine ints and a
 * long) and moves it between memory, a tagged JCE byte stream and an Android Parcel. writeTo puts
 * each field under its own tag from 0 to 12, and readFrom pulls the same tags back in the same
 * order, so the two methods must change together whenever a field is added or renumbered. Parcel
 * transport is built on those two methods: writeToParcel stores the JCE bytes as one byte array,
 * and CREATOR rebuilds a fresh object from that array. equals, hashCode and display all walk the
 * same thirteen fields in tag order.
 */
package com.calnorel.wup.giftluckybagservant;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public class BagLottery extends com.duowan.taf.jce.JceStruct implements Cloneable, Parcelable
{
    /**
     * Starts as an empty string rather than null, so a freshly built object still writes tag 0;
     * setting it to null makes writeTo leave tag 0 out.
     */
    public String sBagId = "";
    /**
     * Null until set, so writeTo skips tag 1 for a default object; the same holds for
     * tParticipateGift and tag 3.
     */
    public GiftConf tAwardGift = null;
    public int iAwardNum = 0;
    public GiftConf tParticipateGift = null;
    public int iDrawType = 0;
    public int iPeriodSec = 0;
    public int iStartTime = 0;
    public int iCountDownSec = 0;
    public int iSysTime = 0;
    public int iParticipantNum = 0;
    public int iDrawStatus = 0;
    public int iCoinType = 0;
    public long lCreator = 0L;

    /**
     * Passes each field's own initial value back through its setter, so the result matches the
     * field initializers, and any logic later added to a setter also runs during construction.
     */
    public BagLottery() {
        setSBagId(this.sBagId);
        setTAwardGift(this.tAwardGift);
        setIAwardNum(this.iAwardNum);
        setTParticipateGift(this.tParticipateGift);
        setIDrawType(this.iDrawType);
        setIPeriodSec(this.iPeriodSec);
        setIStartTime(this.iStartTime);
        setICountDownSec(this.iCountDownSec);
        setISysTime(this.iSysTime);
        setIParticipantNum(this.iParticipantNum);
        setIDrawStatus(this.iDrawStatus);
        setICoinType(this.iCoinType);
        setLCreator(this.lCreator);
    }

    /**
     * Assigns every field through its setter in tag order; null is accepted for the string and for
     * either GiftConf, and writeTo then omits that field's tag.
     */
    public BagLottery(String sBagId, GiftConf tAwardGift, int iAwardNum, GiftConf tParticipateGift, int iDrawType, int iPeriodSec, int iStartTime, int iCountDownSec, int iSysTime, int iParticipantNum, int iDrawStatus, int iCoinType, long lCreator) {
        setSBagId(sBagId);
        setTAwardGift(tAwardGift);
        setIAwardNum(iAwardNum);
        setTParticipateGift(tParticipateGift);
        setIDrawType(iDrawType);
        setIPeriodSec(iPeriodSec);
        setIStartTime(iStartTime);
        setICountDownSec(iCountDownSec);
        setISysTime(iSysTime);
        setIParticipantNum(iParticipantNum);
        setIDrawStatus(iDrawStatus);
        setICoinType(iCoinType);
        setLCreator(lCreator);
    }

    @Override
    public Object clone()
    {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    /**
     * Appends each field and its name to sb at indent iLevel through JceDisplayer, in the same
     * order as the tags, so the printed layout follows the wire layout.
     */
    @Override
    public void display(StringBuilder sb, int iLevel)
    {
        com.duowan.taf.jce.JceDisplayer _os = new com.duowan.taf.jce.JceDisplayer(sb, iLevel);
        _os.display(this.sBagId, "sBagId");
        _os.display(this.tAwardGift, "tAwardGift");
        _os.display(this.iAwardNum, "iAwardNum");
        _os.display(this.tParticipateGift, "tParticipateGift");
        _os.display(this.iDrawType, "iDrawType");
        _os.display(this.iPeriodSec, "iPeriodSec");
        _os.display(this.iStartTime, "iStartTime");
        _os.display(this.iCountDownSec, "iCountDownSec");
        _os.display(this.iSysTime, "iSysTime");
        _os.display(this.iParticipantNum, "iParticipantNum");
        _os.display(this.iDrawStatus, "iDrawStatus");
        _os.display(this.iCoinType, "iCoinType");
        _os.display(this.lCreator, "lCreator");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        // Uses getClass rather than instanceof, so an instance of a subclass is never equal to a
        // plain BagLottery, even when all of its fields match.
        if ((other == null) || (getClass() != other.getClass())) {
            return false;
        }
        BagLottery t = (BagLottery)other;
        // Every field takes part, including the two that change most often, so two lotteries that
        // differ only in iSysTime, say 100 against 101, compare unequal.
        return (com.duowan.taf.jce.JceUtil.equals(this.sBagId, t.sBagId)) && (com.duowan.taf.jce.JceUtil.equals(this.tAwardGift, t.tAwardGift)) && (com.duowan.taf.jce.JceUtil.equals(this.iAwardNum, t.iAwardNum)) && (com.duowan.taf.jce.JceUtil.equals(this.tParticipateGift, t.tParticipateGift)) && (com.duowan.taf.jce.JceUtil.equals(this.iDrawType, t.iDrawType)) && (com.duowan.taf.jce.JceUtil.equals(this.iPeriodSec, t.iPeriodSec)) && (com.duowan.taf.jce.JceUtil.equals(this.iStartTime, t.iStartTime)) && (com.duowan.taf.jce.JceUtil.equals(this.iCountDownSec, t.iCountDownSec)) && (com.duowan.taf.jce.JceUtil.equals(this.iSysTime, t.iSysTime)) && (com.duowan.taf.jce.JceUtil.equals(this.iParticipantNum, t.iParticipantNum)) && (com.duowan.taf.jce.JceUtil.equals(this.iDrawStatus, t.iDrawStatus)) && (com.duowan.taf.jce.JceUtil.equals(this.iCoinType, t.iCoinType)) && (com.duowan.taf.jce.JceUtil.equals(this.lCreator, t.lCreator));
    }

    public int getIAwardNum()
    {
        return this.iAwardNum;
    }

    public int getICoinType() {
        return this.iCoinType;
    }

    public int getICountDownSec() {
        return this.iCountDownSec;
    }

    public int getIDrawStatus() {
        return this.iDrawStatus;
    }

    public int getIDrawType() {
        return this.iDrawType;
    }

    public int getIParticipantNum() {
        return this.iParticipantNum;
    }

    public int getIPeriodSec() {
        return this.iPeriodSec;
    }

    public int getIStartTime() {
        return this.iStartTime;
    }

    public int getISysTime() {
        return this.iSysTime;
    }

    public long getLCreator() {
        return this.lCreator;
    }

    public String getSBagId() {
        return this.sBagId;
    }

    public GiftConf getTAwardGift() {
        return this.tAwardGift;
    }

    public GiftConf getTParticipateGift() {
        return this.tParticipateGift;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal objects get equal hashes.
        // Arrays.hashCode folds the per-field hashes as 31 * h + x, starting from h = 1.
        return Arrays.hashCode(new int[] { com.duowan.taf.jce.JceUtil.hashCode(this.sBagId), com.duowan.taf.jce.JceUtil.hashCode(this.tAwardGift), com.duowan.taf.jce.JceUtil.hashCode(this.iAwardNum), com.duowan.taf.jce.JceUtil.hashCode(this.tParticipateGift), com.duowan.taf.jce.JceUtil.hashCode(this.iDrawType), com.duowan.taf.jce.JceUtil.hashCode(this.iPeriodSec), com.duowan.taf.jce.JceUtil.hashCode(this.iStartTime), com.duowan.taf.jce.JceUtil.hashCode(this.iCountDownSec), com.duowan.taf.jce.JceUtil.hashCode(this.iSysTime), com.duowan.taf.jce.JceUtil.hashCode(this.iParticipantNum), com.duowan.taf.jce.JceUtil.hashCode(this.iDrawStatus), com.duowan.taf.jce.JceUtil.hashCode(this.iCoinType), com.duowan.taf.jce.JceUtil.hashCode(this.lCreator) });
    }

    @Override
    public void readFrom(com.duowan.taf.jce.JceInputStream _is) {
        // Tag 0 is read as a string and is not required.
        setSBagId(_is.readString(0, false));
        // The template GiftConf is created once, on the first read, and kept in a static field
        // shared by every BagLottery; it tells the stream which struct type to decode for tag 1.
        if (cache_tAwardGift == null) {
            cache_tAwardGift = new GiftConf();
        }
        setTAwardGift((GiftConf)_is.read(cache_tAwardGift, 1, false));
        // The field's current value is passed in as the fallback for tag 2, so on a newly built
        // object an absent tag leaves the constructor's 0 in place.
        setIAwardNum(_is.read(this.iAwardNum, 2, false));
        // Tag 3 gets its own static template, separate from the one for tag 1, although both are
        // of type GiftConf.
        if (cache_tParticipateGift == null) {
            cache_tParticipateGift = new GiftConf();
        }
        setTParticipateGift((GiftConf)_is.read(cache_tParticipateGift, 3, false));
        setIDrawType(_is.read(this.iDrawType, 4, false));
        setIPeriodSec(_is.read(this.iPeriodSec, 5, false));
        setIStartTime(_is.read(this.iStartTime, 6, false));
        setICountDownSec(_is.read(this.iCountDownSec, 7, false));
        setISysTime(_is.read(this.iSysTime, 8, false));
        setIParticipantNum(_is.read(this.iParticipantNum, 9, false));
        setIDrawStatus(_is.read(this.iDrawStatus, 10, false));
        setICoinType(_is.read(this.iCoinType, 11, false));
        // Tag 12 is read with the long overload because lCreator is a long; writeTo writes the
        // same tag from the same long field.
        setLCreator(_is.read(this.lCreator, 12, false));
    }

    public void setIAwardNum(int iAwardNum)
    {
        this.iAwardNum = iAwardNum;
    }

    public void setICoinType(int iCoinType) {
        this.iCoinType = iCoinType;
    }

    public void setICountDownSec(int iCountDownSec) {
        this.iCountDownSec = iCountDownSec;
    }

    public void setIDrawStatus(int iDrawStatus) {
        this.iDrawStatus = iDrawStatus;
    }

    public void setIDrawType(int iDrawType) {
        this.iDrawType = iDrawType;
    }

    public void setIParticipantNum(int iParticipantNum) {
        this.iParticipantNum = iParticipantNum;
    }

    public void setIPeriodSec(int iPeriodSec) {
        this.iPeriodSec = iPeriodSec;
    }

    public void setIStartTime(int iStartTime) {
        this.iStartTime = iStartTime;
    }

    public void setISysTime(int iSysTime) {
        this.iSysTime = iSysTime;
    }

    public void setLCreator(long lCreator) {
        this.lCreator = lCreator;
    }

    public void setSBagId(String sBagId) {
        this.sBagId = sBagId;
    }

    public void setTAwardGift(GiftConf tAwardGift) {
        this.tAwardGift = tAwardGift;
    }

    public void setTParticipateGift(GiftConf tParticipateGift) {
        this.tParticipateGift = tParticipateGift;
    }

    @Override
    public void writeTo(com.duowan.taf.jce.JceOutputStream _os) {
        // Only the reference fields are guarded against null. The primitives are always written,
        // so even a default object emits tag 0 (the empty string), tag 2 and tags 4 to 12.
        if (this.sBagId != null) {
            _os.write(this.sBagId, 0);
        }
        if (this.tAwardGift != null) {
            _os.write(this.tAwardGift, 1);
        }
        // Ints go out unconditionally, even when 0, so a reader sees tag 2 present rather than
        // falling back to its own default.
        _os.write(this.iAwardNum, 2);
        if (this.tParticipateGift != null) {
            _os.write(this.tParticipateGift, 3);
        }
        _os.write(this.iDrawType, 4);
        _os.write(this.iPeriodSec, 5);
        _os.write(this.iStartTime, 6);
        _os.write(this.iCountDownSec, 7);
        _os.write(this.iSysTime, 8);
        _os.write(this.iParticipantNum, 9);
        _os.write(this.iDrawStatus, 10);
        _os.write(this.iCoinType, 11);
        _os.write(this.lCreator, 12);
    }

    public static final Parcelable.Creator<BagLottery> CREATOR = new Parcelable.Creator<BagLottery>()
    {
        public BagLottery createFromParcel(Parcel _os)
        {
            // Expects exactly the single byte array that writeToParcel wrote; the whole object is
            // carried as that one array.
            byte[] buf = _os.createByteArray();
            com.duowan.taf.jce.JceInputStream _is = new com.duowan.taf.jce.JceInputStream();
            _is.warp(buf);
            // A new instance is used so that any tag missing from buf keeps its constructor
            // default instead of a stale value.
            BagLottery _msg = new BagLottery();
            _msg.readFrom(_is);
            return _msg;
        }

        public BagLottery[] newArray(int size)
        {
            return new BagLottery[size];
        }
    };

    @Override
    public int describeContents()
    {
        // 0 means the flattened form carries no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        // A new stream is built on every call, so concurrent parcelling of different objects
        // shares no buffer.
        com.duowan.taf.jce.JceOutputStream _os = new com.duowan.taf.jce.JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    public String fullClassName()
    {
        // Returns this class's own Java package and name as a literal string; it must be edited by
        // hand if the class moves.
        return "com.calnorel.wup.giftluckybagservant.BagLottery";
    }

    public String className()
    {
        return "Nimo.BagLottery";
    }

    /**
     * Static and package-visible, these templates are shared by every BagLottery and are only ever
     * assigned inside readFrom.
     */
    static GiftConf cache_tAwardGift;
    static GiftConf cache_tParticipateGift;
}
