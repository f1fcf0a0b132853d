/*
 * Holds one reward condition, made of four numbers and a gift name, and converts it to and from
 * the Jce tagged binary format with tags 0 to 4. LotteryInfo decodes lists of these at its tag 1
 * and uses a RewardCondition instance as the element template. writeTo and readFrom must agree on
 * each tag. writeToParcel and CREATOR carry the same encoding inside a Parcel as one byte array.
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

public class RewardCondition extends JceStruct implements Cloneable, Parcelable {
    public int limitType = 0;
    public int limitId = 0;
    public long limitNum = 0;
    public long curNum = 0;
    public String giftName = "";
    /**
     * Decodes the byte array written by writeToParcel by running readFrom on a fresh instance, so
     * any missing numeric tag comes out as 0.
     */
    public static final Creator<RewardCondition> CREATOR = new Creator<RewardCondition>() {
        public RewardCondition createFromParcel(Parcel p) {
            byte[] buf = p.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(buf);
            RewardCondition result = new RewardCondition();
            result.readFrom(is);
            return result;
        }

        public RewardCondition[] newArray(int size) {
            return new RewardCondition[size];
        }
    };

    /**
     * The setters only assign, so the fields keep their zero and empty-string defaults.
     */
    public RewardCondition() {
        setLimitType(this.limitType);
        setLimitId(this.limitId);
        setLimitNum(this.limitNum);
        setCurNum(this.curNum);
        setGiftName(this.giftName);
    }

    /**
     * Stores the arguments as given. A null giftName is allowed and simply drops tag 4 when the
     * object is encoded.
     */
    public RewardCondition(int limitType, int limitId, long limitNum, long curNum, String giftName) {
        setLimitType(limitType);
        setLimitId(limitId);
        setLimitNum(limitNum);
        setCurNum(curNum);
        setGiftName(giftName);
    }

    /**
     * The four numbers are always written, and giftName is skipped when null. Example: new
     * RewardCondition(1, 2, 10L, 3L, null) encodes only tags 0 to 3.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.limitType, 0);
        _os.write(this.limitId, 1);
        _os.write(this.limitNum, 2);
        _os.write(this.curNum, 3);
        if (this.giftName != null) {
            _os.write(this.giftName, 4);
        }
    }

    /**
     * Every tag is optional. A missing numeric tag returns the field's current value as its
     * default, while giftName comes from readString with no default supplied.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        setLimitType(_is.read(this.limitType, 0, false));
        setLimitId(_is.read(this.limitId, 1, false));
        setLimitNum(_is.read(this.limitNum, 2, false));
        setCurNum(_is.read(this.curNum, 3, false));
        setGiftName(_is.readString(4, false));
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.limitType, "limitType");
        _ds.display(this.limitId, "limitId");
        _ds.display(this.limitNum, "limitNum");
        _ds.display(this.curNum, "curNum");
        _ds.display(this.giftName, "giftName");
    }

    /**
     * Equal only for the same runtime class with all five fields matching through JceUtil.equals.
     * hashCode combines the same five fields, so the two must stay in step.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RewardCondition rewardCondition = (RewardCondition) o;
        if (!JceUtil.equals(this.limitType, rewardCondition.limitType) || !JceUtil.equals(this.limitId, rewardCondition.limitId) || !JceUtil.equals(this.limitNum, rewardCondition.limitNum) || !JceUtil.equals(this.curNum, rewardCondition.curNum) || !JceUtil.equals(this.giftName, rewardCondition.giftName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.limitType), JceUtil.hashCode(this.limitId), JceUtil.hashCode(this.limitNum), JceUtil.hashCode(this.curNum), JceUtil.hashCode(this.giftName)});
    }

    /**
     * Returns null instead of throwing if the superclass refuses to clone.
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
     * The flags argument is not used. The whole struct goes into the parcel as one encoded byte
     * array.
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
     * Fixed protocol-level name, paired with fullClassName below, which returns the Java class
     * name.
     */
    public String className() {
        return "NimoLottery.RewardCondition";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimolottery.RewardCondition";
    }

    public int getLimitType() {
        return this.limitType;
    }

    public void setLimitType(int limitType) {
        this.limitType = limitType;
    }

    public int getLimitId() {
        return this.limitId;
    }

    public void setLimitId(int limitId) {
        this.limitId = limitId;
    }

    public long getLimitNum() {
        return this.limitNum;
    }

    public void setLimitNum(long limitNum) {
        this.limitNum = limitNum;
    }

    public long getCurNum() {
        return this.curNum;
    }

    public void setCurNum(long curNum) {
        this.curNum = curNum;
    }

    public String getGiftName() {
        return this.giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }
}
