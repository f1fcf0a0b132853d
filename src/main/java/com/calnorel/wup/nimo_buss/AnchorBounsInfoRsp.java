/*
 * Holds a seventeen-field reply record, made of one long, four ints, eleven strings and a nested
 * BounsConfigInfoList, and converts it between objects, the Jce tagged binary format and an
 * Android Parcel. Each field has a fixed tag from 0 to 16, used the same way by readFrom and
 * writeTo, and display, equals and hashCode walk the fields in that same order. The Parcelable
 * path wraps the Jce encoding: writeToParcel stores the writeTo bytes as one byte array and
 * CREATOR decodes it with readFrom. Amount, level and percentage values stay as strings; no code
 * here parses or computes with them.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class AnchorBounsInfoRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Decodes the way writeToParcel encodes: one byte array holding the Jce bytes, wrapped in a
     * JceInputStream and fed to readFrom on a fresh default instance.
     */
    public static final Creator<AnchorBounsInfoRsp> CREATOR = new Creator<AnchorBounsInfoRsp>() {
        public AnchorBounsInfoRsp createFromParcel(Parcel parcel) {
            AnchorBounsInfoRsp rsp = new AnchorBounsInfoRsp();
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            rsp.readFrom(stream);
            return rsp;
        }

        public AnchorBounsInfoRsp[] newArray(int size) {
            return new AnchorBounsInfoRsp[size];
        }
    };
    /**
     * Static template passed when decoding tag 13; it is created lazily on the first readFrom and
     * shared by all instances afterwards, so it must not be used to hold per-object data.
     */
    static BounsConfigInfoList cache_bounsConfigInfoList;
    /**
     * Tag 0; written on every writeTo because a primitive long cannot be null.
     */
    public long udbUserId = 0;

    /**
     * Every String field starts as the empty string rather than null, so writeTo emits it unless a
     * setter later stores null.
     */
    public String currAmount = "";

    public int businessId = 0;

    public String currLevel = "";

    public String currAwardAmount = "";

    public String nextLevel = "";

    public String nextAwardAmount = "";

    public String differenceAmount = "";

    public String percentageComplete = "";

    public String timeZone = "";

    /**
     * The three int fields at tags 10 to 12 are always encoded; nothing in this class restricts
     * their values to 0 and 1.
     */
    public int isUpgrade = 0;

    public int isWhiteList = 0;

    public int isLvMax = 0;

    /**
     * The only reference field whose default is null, so a default instance writes no tag 13.
     */
    public BounsConfigInfoList bounsConfigInfoList = null;

    public String nextLevelRequiredAmount = "";

    public String currLevelName = "";

    public String nextLevelName = "";

    /**
     * Reassigns each field its own initializer value through its setter, in tag order; the
     * resulting state equals the field defaults.
     */
    public AnchorBounsInfoRsp() {
        setUdbUserId(this.udbUserId);
        setCurrAmount(this.currAmount);
        setBusinessId(this.businessId);
        setCurrLevel(this.currLevel);
        setCurrAwardAmount(this.currAwardAmount);
        setNextLevel(this.nextLevel);
        setNextAwardAmount(this.nextAwardAmount);
        setDifferenceAmount(this.differenceAmount);
        setPercentageComplete(this.percentageComplete);
        setTimeZone(this.timeZone);
        setIsUpgrade(this.isUpgrade);
        setIsWhiteList(this.isWhiteList);
        setIsLvMax(this.isLvMax);
        setBounsConfigInfoList(this.bounsConfigInfoList);
        setNextLevelRequiredAmount(this.nextLevelRequiredAmount);
        setCurrLevelName(this.currLevelName);
        setNextLevelName(this.nextLevelName);
    }

    /**
     * Takes the values in tag order 0 to 16 and stores them without checks, so null strings or a
     * null list are accepted and later skipped by writeTo.
     */
    public AnchorBounsInfoRsp(long udbUserId, String currAmount, int businessId, String currLevel, String currAwardAmount, String nextLevel, String nextAwardAmount, String differenceAmount, String percentageComplete, String timeZone, int isUpgrade, int isWhiteList, int isLvMax, BounsConfigInfoList bounsConfigInfoList, String nextLevelRequiredAmount, String currLevelName, String nextLevelName) {
        setUdbUserId(udbUserId);
        setCurrAmount(currAmount);
        setBusinessId(businessId);
        setCurrLevel(currLevel);
        setCurrAwardAmount(currAwardAmount);
        setNextLevel(nextLevel);
        setNextAwardAmount(nextAwardAmount);
        setDifferenceAmount(differenceAmount);
        setPercentageComplete(percentageComplete);
        setTimeZone(timeZone);
        setIsUpgrade(isUpgrade);
        setIsWhiteList(isWhiteList);
        setIsLvMax(isLvMax);
        setBounsConfigInfoList(bounsConfigInfoList);
        setNextLevelRequiredAmount(nextLevelRequiredAmount);
        setCurrLevelName(currLevelName);
        setNextLevelName(nextLevelName);
    }

    /**
     * Returns whatever the superclass clone produces, or null when that call throws
     * CloneNotSupportedException; callers must handle a null result.
     */
    public Object clone() {
        Object cloned = null;
        try {
            cloned = super.clone();

        } catch (CloneNotSupportedException e) {
        }
        return cloned;
    }

    /**
     * Returns a dotted name that differs from the Java name given by fullClassName.
     */
    public String className() {
        return "NimoBuss.AnchorBounsInfoRsp";
    }

    /**
     * Appends each field, labelled with its name, to the builder at the given level, in tag order.
     */
    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.udbUserId, "udbUserId");
        displayer.display(this.currAmount, "currAmount");
        displayer.display(this.businessId, "businessId");
        displayer.display(this.currLevel, "currLevel");
        displayer.display(this.currAwardAmount, "currAwardAmount");
        displayer.display(this.nextLevel, "nextLevel");
        displayer.display(this.nextAwardAmount, "nextAwardAmount");
        displayer.display(this.differenceAmount, "differenceAmount");
        displayer.display(this.percentageComplete, "percentageComplete");
        displayer.display(this.timeZone, "timeZone");
        displayer.display(this.isUpgrade, "isUpgrade");
        displayer.display(this.isWhiteList, "isWhiteList");
        displayer.display(this.isLvMax, "isLvMax");
        displayer.display(this.bounsConfigInfoList, "bounsConfigInfoList");
        displayer.display(this.nextLevelRequiredAmount, "nextLevelRequiredAmount");
        displayer.display(this.currLevelName, "currLevelName");
        displayer.display(this.nextLevelName, "nextLevelName");
    }

    /**
     * Two replies are equal only when they have the same runtime class and all seventeen fields
     * match under JceUtil.equals, including the nested list.
     */
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if ((o == null) || (getClass() != o.getClass()))
            return false;
        AnchorBounsInfoRsp rsp = (AnchorBounsInfoRsp) o;
        return (JceUtil.equals(this.udbUserId, rsp.udbUserId)) && (JceUtil.equals(this.currAmount, rsp.currAmount)) && (JceUtil.equals(this.businessId, rsp.businessId)) && (JceUtil.equals(this.currLevel, rsp.currLevel)) && (JceUtil.equals(this.currAwardAmount, rsp.currAwardAmount)) && (JceUtil.equals(this.nextLevel, rsp.nextLevel)) && (JceUtil.equals(this.nextAwardAmount, rsp.nextAwardAmount)) && (JceUtil.equals(this.differenceAmount, rsp.differenceAmount)) && (JceUtil.equals(this.percentageComplete, rsp.percentageComplete)) && (JceUtil.equals(this.timeZone, rsp.timeZone)) && (JceUtil.equals(this.isUpgrade, rsp.isUpgrade)) && (JceUtil.equals(this.isWhiteList, rsp.isWhiteList)) && (JceUtil.equals(this.isLvMax, rsp.isLvMax)) && (JceUtil.equals(this.bounsConfigInfoList, rsp.bounsConfigInfoList)) && (JceUtil.equals(this.nextLevelRequiredAmount, rsp.nextLevelRequiredAmount)) && (JceUtil.equals(this.currLevelName, rsp.currLevelName)) && (JceUtil.equals(this.nextLevelName, rsp.nextLevelName));
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.AnchorBounsInfoRsp";
    }

    public BounsConfigInfoList getBounsConfigInfoList() {
        return this.bounsConfigInfoList;
    }

    public int getBusinessId() {
        return this.businessId;
    }

    public String getCurrAmount() {
        return this.currAmount;
    }

    public String getCurrAwardAmount() {
        return this.currAwardAmount;
    }

    public String getCurrLevel() {
        return this.currLevel;
    }

    public String getCurrLevelName() {
        return this.currLevelName;
    }

    public String getDifferenceAmount() {
        return this.differenceAmount;
    }

    public int getIsLvMax() {
        return this.isLvMax;
    }

    public int getIsUpgrade() {
        return this.isUpgrade;
    }

    public int getIsWhiteList() {
        return this.isWhiteList;
    }

    public String getNextAwardAmount() {
        return this.nextAwardAmount;
    }

    public String getNextLevel() {
        return this.nextLevel;
    }

    public String getNextLevelName() {
        return this.nextLevelName;
    }

    public String getNextLevelRequiredAmount() {
        return this.nextLevelRequiredAmount;
    }

    public String getPercentageComplete() {
        return this.percentageComplete;
    }

    public String getTimeZone() {
        return this.timeZone;
    }

    public long getUdbUserId() {
        return this.udbUserId;
    }

    /**
     * Feeds the seventeen JceUtil field hashes, in tag order, into Arrays.hashCode, covering the
     * same fields as equals so equal objects hash alike; for two fields with hashes 1 and 2 the
     * same scheme gives 31 * (31 * 1 + 1) + 2 = 994.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.udbUserId), JceUtil.hashCode(this.currAmount), JceUtil.hashCode(this.businessId), JceUtil.hashCode(this.currLevel), JceUtil.hashCode(this.currAwardAmount), JceUtil.hashCode(this.nextLevel), JceUtil.hashCode(this.nextAwardAmount), JceUtil.hashCode(this.differenceAmount), JceUtil.hashCode(this.percentageComplete), JceUtil.hashCode(this.timeZone), JceUtil.hashCode(this.isUpgrade), JceUtil.hashCode(this.isWhiteList), JceUtil.hashCode(this.isLvMax), JceUtil.hashCode(this.bounsConfigInfoList), JceUtil.hashCode(this.nextLevelRequiredAmount), JceUtil.hashCode(this.currLevelName), JceUtil.hashCode(this.nextLevelName)});
    }

    /**
     * Decodes each tag as optional, in ascending order 0 to 16; primitive reads pass the current
     * field value as the fallback argument. Tag numbers here must stay identical to writeTo and to
     * the peer that produced the bytes, or values land in the wrong fields.
     */
    public void readFrom(JceInputStream stream) {
        setUdbUserId(stream.read(this.udbUserId, 0, false));
        setCurrAmount(stream.readString(1, false));
        setBusinessId(stream.read(this.businessId, 2, false));
        setCurrLevel(stream.readString(3, false));
        setCurrAwardAmount(stream.readString(4, false));
        setNextLevel(stream.readString(5, false));
        setNextAwardAmount(stream.readString(6, false));
        setDifferenceAmount(stream.readString(7, false));
        setPercentageComplete(stream.readString(8, false));
        setTimeZone(stream.readString(9, false));
        setIsUpgrade(stream.read(this.isUpgrade, 10, false));
        setIsWhiteList(stream.read(this.isWhiteList, 11, false));
        setIsLvMax(stream.read(this.isLvMax, 12, false));
        // Creates the shared template on first use only; later reads reuse it rather than
        // allocating a new one.
        if (cache_bounsConfigInfoList == null)
            cache_bounsConfigInfoList = new BounsConfigInfoList();
        // The read result is cast back to BounsConfigInfoList and stored; tag 13 is read between
        // the int fields and the last three strings, keeping the sequence in tag order.
        setBounsConfigInfoList((BounsConfigInfoList) stream.read(cache_bounsConfigInfoList, 13, false));
        setNextLevelRequiredAmount(stream.readString(14, false));
        setCurrLevelName(stream.readString(15, false));
        setNextLevelName(stream.readString(16, false));
    }

    /**
     * Setters assign directly with no validation or copying; storing null in any reference field
     * makes writeTo skip that field's tag.
     */
    public void setBounsConfigInfoList(BounsConfigInfoList bounsConfigInfoList) {
        this.bounsConfigInfoList = bounsConfigInfoList;
    }

    public void setBusinessId(int businessId) {
        this.businessId = businessId;
    }

    public void setCurrAmount(String currAmount) {
        this.currAmount = currAmount;
    }

    public void setCurrAwardAmount(String currAwardAmount) {
        this.currAwardAmount = currAwardAmount;
    }

    public void setCurrLevel(String currLevel) {
        this.currLevel = currLevel;
    }

    public void setCurrLevelName(String currLevelName) {
        this.currLevelName = currLevelName;
    }

    public void setDifferenceAmount(String differenceAmount) {
        this.differenceAmount = differenceAmount;
    }

    public void setIsLvMax(int isLvMax) {
        this.isLvMax = isLvMax;
    }

    public void setIsUpgrade(int isUpgrade) {
        this.isUpgrade = isUpgrade;
    }

    public void setIsWhiteList(int isWhiteList) {
        this.isWhiteList = isWhiteList;
    }

    public void setNextAwardAmount(String nextAwardAmount) {
        this.nextAwardAmount = nextAwardAmount;
    }

    public void setNextLevel(String nextLevel) {
        this.nextLevel = nextLevel;
    }

    public void setNextLevelName(String nextLevelName) {
        this.nextLevelName = nextLevelName;
    }

    public void setNextLevelRequiredAmount(String nextLevelRequiredAmount) {
        this.nextLevelRequiredAmount = nextLevelRequiredAmount;
    }

    public void setPercentageComplete(String percentageComplete) {
        this.percentageComplete = percentageComplete;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public void setUdbUserId(long udbUserId) {
        this.udbUserId = udbUserId;
    }

    /**
     * Encodes fields in ascending tag order; the primitives at tags 0, 2 and 10 to 12 are always
     * written, while each String and the nested list is written only when non-null.
     */
    public void writeTo(JceOutputStream stream) {
        stream.write(this.udbUserId, 0);
        // A null check precedes every reference write, so a cleared field is omitted rather than
        // encoded; readFrom reads that tag as optional.
        if (this.currAmount != null)
            stream.write(this.currAmount, 1);
        stream.write(this.businessId, 2);
        if (this.currLevel != null)
            stream.write(this.currLevel, 3);
        if (this.currAwardAmount != null)
            stream.write(this.currAwardAmount, 4);
        if (this.nextLevel != null)
            stream.write(this.nextLevel, 5);
        if (this.nextAwardAmount != null)
            stream.write(this.nextAwardAmount, 6);
        if (this.differenceAmount != null)
            stream.write(this.differenceAmount, 7);
        if (this.percentageComplete != null)
            stream.write(this.percentageComplete, 8);
        if (this.timeZone != null)
            stream.write(this.timeZone, 9);
        // The int fields need no null check and are written even when 0.
        stream.write(this.isUpgrade, 10);
        stream.write(this.isWhiteList, 11);
        stream.write(this.isLvMax, 12);
        if (this.bounsConfigInfoList != null)
            stream.write(this.bounsConfigInfoList, 13);
        if (this.nextLevelRequiredAmount != null)
            stream.write(this.nextLevelRequiredAmount, 14);
        if (this.currLevelName != null)
            stream.write(this.currLevelName, 15);
        if (this.nextLevelName != null)
            stream.write(this.nextLevelName, 16);
    }

    /**
     * Only a byte array is written to the Parcel, with no file descriptors, so no content flags
     * are reported.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Serializes through writeTo into a fresh JceOutputStream and stores the bytes as one array;
     * the flags argument is not used.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }
}
