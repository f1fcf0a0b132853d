/*
 * Holds one reward entry, made of four int values plus a name and a URL string, and converts it to
 * and from the Jce tagged binary format with tags 0 to 5. LotteryInfo decodes lists of these at
 * its tag 0 and uses a RewardList instance as the element template. Parcel support wraps the same
 * encoding in one byte array. equals, hashCode and display all walk the same six fields in tag
 * order.
 */
package com.calnorel.wup.nimolottery;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class RewardList extends JceStruct implements Cloneable, Parcelable {
    public int rewardType = 0;
    public int rewardId = 0;
    public int rewardNum = 0;
    public int rewardCount = 0;
    public String awardName = "";
    public String awardUrl = "";
    /**
     * Reads back the single byte array that writeToParcel stored and decodes it with readFrom on a
     * fresh instance.
     */
    public static final Creator<RewardList> CREATOR = new Creator<RewardList>() {
        public RewardList createFromParcel(Parcel p) {
            byte[] buf = p.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(buf);
            RewardList result = new RewardList();
            result.readFrom(is);
            return result;
        }

        public RewardList[] newArray(int size) {
            return new RewardList[size];
        }
    };

    /**
     * The setters only assign, so the defaults stay as zero ints and empty strings.
     */
    public RewardList() {
        setRewardType(this.rewardType);
        setRewardId(this.rewardId);
        setRewardNum(this.rewardNum);
        setRewardCount(this.rewardCount);
        setAwardName(this.awardName);
        setAwardUrl(this.awardUrl);
    }

    /**
     * Stores the arguments as given, with no null checks, so a null awardName or awardUrl drops
     * its tag when the object is encoded.
     */
    public RewardList(int rewardType, int rewardId, int rewardNum, int rewardCount, String awardName, String awardUrl) {
        setRewardType(rewardType);
        setRewardId(rewardId);
        setRewardNum(rewardNum);
        setRewardCount(rewardCount);
        setAwardName(awardName);
        setAwardUrl(awardUrl);
    }

    /**
     * All four ints are always written, and each string is written only when it is non-null.
     * Example: with awardName as an empty string and awardUrl null, tags 0 to 4 are written,
     * because an empty string still counts as present.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.rewardType, 0);
        _os.write(this.rewardId, 1);
        _os.write(this.rewardNum, 2);
        _os.write(this.rewardCount, 3);
        if (this.awardName != null) {
            _os.write(this.awardName, 4);
        }
        if (this.awardUrl != null) {
            _os.write(this.awardUrl, 5);
        }
    }

    /**
     * Every tag is optional. A missing int tag yields the field's current value, while the two
     * strings come from readString, which is given no default.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        setRewardType(_is.read(this.rewardType, 0, false));
        setRewardId(_is.read(this.rewardId, 1, false));
        setRewardNum(_is.read(this.rewardNum, 2, false));
        setRewardCount(_is.read(this.rewardCount, 3, false));
        setAwardName(_is.readString(4, false));
        setAwardUrl(_is.readString(5, false));
    }

    /**
     * Writes the six fields under their names at the given nesting level, in tag order.
     */
    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.rewardType, "rewardType");
        _ds.display(this.rewardId, "rewardId");
        _ds.display(this.rewardNum, "rewardNum");
        _ds.display(this.rewardCount, "rewardCount");
        _ds.display(this.awardName, "awardName");
        _ds.display(this.awardUrl, "awardUrl");
    }

    /**
     * Equal only for the same runtime class with all six fields matching through JceUtil.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RewardList rewardList = (RewardList) o;
        if (!JceUtil.equals(this.rewardType, rewardList.rewardType) || !JceUtil.equals(this.rewardId, rewardList.rewardId) || !JceUtil.equals(this.rewardNum, rewardList.rewardNum) || !JceUtil.equals(this.rewardCount, rewardList.rewardCount) || !JceUtil.equals(this.awardName, rewardList.awardName) || !JceUtil.equals(this.awardUrl, rewardList.awardUrl)) {
            return false;
        }
        return true;
    }

    /**
     * Hashes the same six fields as equals, in the same order, so equal entries give equal hashes.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.rewardType), JceUtil.hashCode(this.rewardId), JceUtil.hashCode(this.rewardNum), JceUtil.hashCode(this.rewardCount), JceUtil.hashCode(this.awardName), JceUtil.hashCode(this.awardUrl)});
    }

    /**
     * Returns null instead of throwing if the superclass refuses to clone, so callers must handle
     * a null result.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * The flags argument is not used. The encoded bytes are written as one array, and CREATOR
     * expects exactly that.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fixed protocol-level name, while fullClassName returns the fixed Java class name.
     */
    public String className() {
        return "NimoLottery.RewardList";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimolottery.RewardList";
    }

    public int getRewardType() {
        return this.rewardType;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    public int getRewardId() {
        return this.rewardId;
    }

    public void setRewardId(int rewardId) {
        this.rewardId = rewardId;
    }

    public int getRewardNum() {
        return this.rewardNum;
    }

    public void setRewardNum(int rewardNum) {
        this.rewardNum = rewardNum;
    }

    public int getRewardCount() {
        return this.rewardCount;
    }

    public void setRewardCount(int rewardCount) {
        this.rewardCount = rewardCount;
    }

    public String getAwardName() {
        return this.awardName;
    }

    public void setAwardName(String awardName) {
        this.awardName = awardName;
    }

    public String getAwardUrl() {
        return this.awardUrl;
    }

    public void setAwardUrl(String awardUrl) {
        this.awardUrl = awardUrl;
    }
}
