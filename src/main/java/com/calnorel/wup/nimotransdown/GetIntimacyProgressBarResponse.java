/*
 * Carries one intimacy progress-bar reply: status, anchor and room ids, two badge strings, level
 * and intimacy counts, three integer reward rates with three double counterparts, and a max value.
 * The sixteen fields flow through several paths in one fixed order. readFrom and writeTo map them
 * to JCE tags 0 through 15, and writeToParcel and CREATOR wrap those JCE bytes in an Android
 * parcel. display prints the fields, and equals and hashCode compare them. Adding a field means
 * touching each of these paths with the next free tag, or the parcel round trip and equality stop
 * matching.
 */
package com.calnorel.wup.nimotransdown;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 亲密度进度条返回
 */
public class GetIntimacyProgressBarResponse extends JceStruct implements Cloneable, Parcelable {
    /**
     * 查询状态
     * {原名: status}
     */
    public int status = 0;

    /**
     * 房主ID
     * {原名: anchorId}
     */
    public long anchorId = 0;

    /**
     * 房间号
     * {原名: roomId}
     */
    public long roomId = 0;

    /**
     * 徽章
     * {原名: badgeName}
     */
    public String badgeName = "";

    /**
     * 徽章icon
     * {原名: badgeIcon}
     */
    public String badgeIcon = "";

    /**
     * 等级
     * {原名: level}
     */
    public int level = 0;

    /**
     * 当前亲密度
     * {原名: nowIntimate}
     */
    public int nowIntimate = 0;

    /**
     * 升级下一级需要的亲密度
     * {原名: nextNeedIntimate}
     */
    public int nextNeedIntimate = 0;

    /**
     * 亲密度是否达到上限
     * {原名: reachLimit}
     */
    public int reachLimit = 0;

    /**
     * 送钻石亲密度奖励系数
     * {原名: diamondIntimateRate}
     */
    public int diamondIntimateRate = 0;

    /**
     * 送金币亲密度奖励系数
     * {原名: coinIntimateRate}
     */
    public int coinIntimateRate = 0;

    /**
     * 送豆子亲密度奖励系数
     * {原名: goldBeanIntimateRate}
     */
    public int goldBeanIntimateRate = 0;

    /**
     * 最大等级
     * {原名: max}
     */
    public int max = 0;

    /**
     * 送钻石亲密度奖励系数
     * {原名: diamondIntimateRateDouble}
     */
    public double diamondIntimateRateDouble = 0.0;

    /**
     * 送金币亲密度奖励系数
     * {原名: coinIntimateRateDouble}
     */
    public double coinIntimateRateDouble = 0.0;

    /**
     * 送豆子亲密度奖励系数
     * {原名: goldBeanIntimateRateDouble}
     */
    public double goldBeanIntimateRateDouble = 0.0;

    /**
     * Re-applies each declared default through its setter, so a new object starts with numbers at
     * 0 or 0.0 and both badge strings empty rather than null. CREATOR relies on this object before
     * readFrom overwrites it.
     */
    public GetIntimacyProgressBarResponse() {
        setStatus(status);
        setAnchorId(anchorId);
        setRoomId(roomId);
        setBadgeName(badgeName);
        setBadgeIcon(badgeIcon);
        setLevel(level);
        setNowIntimate(nowIntimate);
        setNextNeedIntimate(nextNeedIntimate);
        setReachLimit(reachLimit);
        setDiamondIntimateRate(diamondIntimateRate);
        setCoinIntimateRate(coinIntimateRate);
        setGoldBeanIntimateRate(goldBeanIntimateRate);
        setMax(max);
        setDiamondIntimateRateDouble(diamondIntimateRateDouble);
        setCoinIntimateRateDouble(coinIntimateRateDouble);
        setGoldBeanIntimateRateDouble(goldBeanIntimateRateDouble);
    }

    /**
     * Takes all sixteen values positionally in tag order. badgeName and badgeIcon are stored as
     * given, including null, which writeTo later omits from the stream.
     */
    public GetIntimacyProgressBarResponse(int status, long anchorId, long roomId, String badgeName, String badgeIcon, int level, int nowIntimate, int nextNeedIntimate, int reachLimit, int diamondIntimateRate, int coinIntimateRate, int goldBeanIntimateRate, int max, double diamondIntimateRateDouble, double coinIntimateRateDouble, double goldBeanIntimateRateDouble) {
        setStatus(status);
        setAnchorId(anchorId);
        setRoomId(roomId);
        setBadgeName(badgeName);
        setBadgeIcon(badgeIcon);
        setLevel(level);
        setNowIntimate(nowIntimate);
        setNextNeedIntimate(nextNeedIntimate);
        setReachLimit(reachLimit);
        setDiamondIntimateRate(diamondIntimateRate);
        setCoinIntimateRate(coinIntimateRate);
        setGoldBeanIntimateRate(goldBeanIntimateRate);
        setMax(max);
        setDiamondIntimateRateDouble(diamondIntimateRateDouble);
        setCoinIntimateRateDouble(coinIntimateRateDouble);
        setGoldBeanIntimateRateDouble(goldBeanIntimateRateDouble);
    }

    public Object clone() {
        Object o = null;
        try {
            // Delegates to the superclass clone; on CloneNotSupportedException the exception is
            // dropped and null is returned.
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public String className() {
        return "Nimo.GetIntimacyProgressBarResponse";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.GetIntimacyProgressBarResponse";
    }

    /**
     * Emits one labelled entry per field in tag order, with _level handed to JceDisplayer as the
     * nesting depth of the output.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(status, "status");
        _ds.display(anchorId, "anchorId");
        _ds.display(roomId, "roomId");
        _ds.display(badgeName, "badgeName");
        _ds.display(badgeIcon, "badgeIcon");
        _ds.display(level, "level");
        _ds.display(nowIntimate, "nowIntimate");
        _ds.display(nextNeedIntimate, "nextNeedIntimate");
        _ds.display(reachLimit, "reachLimit");
        _ds.display(diamondIntimateRate, "diamondIntimateRate");
        _ds.display(coinIntimateRate, "coinIntimateRate");
        _ds.display(goldBeanIntimateRate, "goldBeanIntimateRate");
        _ds.display(max, "max");
        _ds.display(diamondIntimateRateDouble, "diamondIntimateRateDouble");
        _ds.display(coinIntimateRateDouble, "coinIntimateRateDouble");
        _ds.display(goldBeanIntimateRateDouble, "goldBeanIntimateRateDouble");
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (null == o || getClass() != o.getClass()) return false;
        GetIntimacyProgressBarResponse t = (GetIntimacyProgressBarResponse) o;
        // All sixteen fields take part, stopping at the first mismatch, so two replies that differ
        // only in badgeIcon or only in a double rate are unequal. Using getClass keeps subclass
        // instances from matching.
        return (JceUtil.equals(this.status, t.status)
            && JceUtil.equals(this.anchorId, t.anchorId)
            && JceUtil.equals(this.roomId, t.roomId)
            && JceUtil.equals(this.badgeName, t.badgeName)
            && JceUtil.equals(this.badgeIcon, t.badgeIcon)
            && JceUtil.equals(this.level, t.level)
            && JceUtil.equals(this.nowIntimate, t.nowIntimate)
            && JceUtil.equals(this.nextNeedIntimate, t.nextNeedIntimate)
            && JceUtil.equals(this.reachLimit, t.reachLimit)
            && JceUtil.equals(this.diamondIntimateRate, t.diamondIntimateRate)
            && JceUtil.equals(this.coinIntimateRate, t.coinIntimateRate)
            && JceUtil.equals(this.goldBeanIntimateRate, t.goldBeanIntimateRate)
            && JceUtil.equals(this.max, t.max)
            && JceUtil.equals(this.diamondIntimateRateDouble, t.diamondIntimateRateDouble)
            && JceUtil.equals(this.coinIntimateRateDouble, t.coinIntimateRateDouble)
            && JceUtil.equals(this.goldBeanIntimateRateDouble, t.goldBeanIntimateRateDouble)
            );
    }

    public int hashCode() {
        // Folds the sixteen per-field hashes in the same order equals checks them. With h0..h15 as
        // those hashes, Arrays.hashCode gives 31^16 plus the sum of hi times 31^(15-i), in int
        // arithmetic that wraps on overflow, so reordering fields changes every hash.
        return Arrays.hashCode(new int[] { 
            JceUtil.hashCode(status), 
            JceUtil.hashCode(anchorId), 
            JceUtil.hashCode(roomId), 
            JceUtil.hashCode(badgeName), 
            JceUtil.hashCode(badgeIcon), 
            JceUtil.hashCode(level), 
            JceUtil.hashCode(nowIntimate), 
            JceUtil.hashCode(nextNeedIntimate), 
            JceUtil.hashCode(reachLimit), 
            JceUtil.hashCode(diamondIntimateRate), 
            JceUtil.hashCode(coinIntimateRate), 
            JceUtil.hashCode(goldBeanIntimateRate), 
            JceUtil.hashCode(max), 
            JceUtil.hashCode(diamondIntimateRateDouble), 
            JceUtil.hashCode(coinIntimateRateDouble), 
            JceUtil.hashCode(goldBeanIntimateRateDouble)
        });
    }

    /** 1: status */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
    /** 2: anchorId */
    public long getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }
    /** 3: roomId */
    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }
    /** 4: badgeName */
    public String getBadgeName() {
        return badgeName;
    }

    /**
     * Stores the reference as given, null included; a null here makes writeTo skip tag 3.
     */
    public void setBadgeName(String badgeName) {
        this.badgeName = badgeName;
    }
    /** 5: badgeIcon */
    public String getBadgeIcon() {
        return badgeIcon;
    }

    /**
     * A null stored here makes writeTo skip tag 4.
     */
    public void setBadgeIcon(String badgeIcon) {
        this.badgeIcon = badgeIcon;
    }
    /** 6: level */
    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
    /** 7: nowIntimate */
    public int getNowIntimate() {
        return nowIntimate;
    }

    public void setNowIntimate(int nowIntimate) {
        this.nowIntimate = nowIntimate;
    }
    /** 8: nextNeedIntimate */
    public int getNextNeedIntimate() {
        return nextNeedIntimate;
    }

    public void setNextNeedIntimate(int nextNeedIntimate) {
        this.nextNeedIntimate = nextNeedIntimate;
    }
    /** 9: reachLimit */
    public int getReachLimit() {
        return reachLimit;
    }

    public void setReachLimit(int reachLimit) {
        this.reachLimit = reachLimit;
    }
    /** 10: diamondIntimateRate */
    public int getDiamondIntimateRate() {
        return diamondIntimateRate;
    }

    public void setDiamondIntimateRate(int diamondIntimateRate) {
        this.diamondIntimateRate = diamondIntimateRate;
    }
    /** 11: coinIntimateRate */
    public int getCoinIntimateRate() {
        return coinIntimateRate;
    }

    public void setCoinIntimateRate(int coinIntimateRate) {
        this.coinIntimateRate = coinIntimateRate;
    }
    /** 12: goldBeanIntimateRate */
    public int getGoldBeanIntimateRate() {
        return goldBeanIntimateRate;
    }

    public void setGoldBeanIntimateRate(int goldBeanIntimateRate) {
        this.goldBeanIntimateRate = goldBeanIntimateRate;
    }
    /** 13: max */
    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }
    /** 14: diamondIntimateRateDouble */
    public double getDiamondIntimateRateDouble() {
        return diamondIntimateRateDouble;
    }

    public void setDiamondIntimateRateDouble(double diamondIntimateRateDouble) {
        this.diamondIntimateRateDouble = diamondIntimateRateDouble;
    }
    /** 15: coinIntimateRateDouble */
    public double getCoinIntimateRateDouble() {
        return coinIntimateRateDouble;
    }

    public void setCoinIntimateRateDouble(double coinIntimateRateDouble) {
        this.coinIntimateRateDouble = coinIntimateRateDouble;
    }
    /** 16: goldBeanIntimateRateDouble */
    public double getGoldBeanIntimateRateDouble() {
        return goldBeanIntimateRateDouble;
    }

    public void setGoldBeanIntimateRateDouble(double goldBeanIntimateRateDouble) {
        this.goldBeanIntimateRateDouble = goldBeanIntimateRateDouble;
    }

    /** read from `_is` for `JceStruct` */
    public void readFrom(JceInputStream _is) {
        // Numeric reads pass the field's current value as the fallback for an absent optional tag,
        // so readFrom on a fresh object leaves any missing number at 0 or 0.0.
        this.setStatus(_is.read(this.status, 0, false));
        this.setAnchorId(_is.read(this.anchorId, 1, false));
        this.setRoomId(_is.read(this.roomId, 2, false));
        // Unlike the numeric reads, readString is given no fallback, so when tag 3 or 4 is absent
        // the current badge text is not passed in as a default.
        this.setBadgeName(_is.readString(3, false));
        this.setBadgeIcon(_is.readString(4, false));
        this.setLevel(_is.read(this.level, 5, false));
        this.setNowIntimate(_is.read(this.nowIntimate, 6, false));
        this.setNextNeedIntimate(_is.read(this.nextNeedIntimate, 7, false));
        this.setReachLimit(_is.read(this.reachLimit, 8, false));
        this.setDiamondIntimateRate(_is.read(this.diamondIntimateRate, 9, false));
        this.setCoinIntimateRate(_is.read(this.coinIntimateRate, 10, false));
        this.setGoldBeanIntimateRate(_is.read(this.goldBeanIntimateRate, 11, false));
        this.setMax(_is.read(this.max, 12, false));
        // Tags 13 to 15 hold the double rates through the double overload, read separately from
        // the integer rates on tags 9 to 11; neither set is derived from the other.
        this.setDiamondIntimateRateDouble(_is.read(this.diamondIntimateRateDouble, 13, false));
        this.setCoinIntimateRateDouble(_is.read(this.coinIntimateRateDouble, 14, false));
        this.setGoldBeanIntimateRateDouble(_is.read(this.goldBeanIntimateRateDouble, 15, false));
    }

    /** write to `_os` for `JceStruct` */
    public void writeTo(JceOutputStream _os) {
        // Writes in ascending tag order matching readFrom. Numbers are written even when zero, so
        // a reader always receives tags 0 to 2 and 5 to 15.
        _os.write(this.status, 0);
        _os.write(this.anchorId, 1);
        _os.write(this.roomId, 2);
        // A null badge string is left out of the stream instead of written, so its tag is simply
        // absent for the reader; an empty string is still written under its tag.
        if (null != this.badgeName) {
            _os.write(this.badgeName, 3);
        }
        if (null != this.badgeIcon) {
            _os.write(this.badgeIcon, 4);
        }
        _os.write(this.level, 5);
        _os.write(this.nowIntimate, 6);
        _os.write(this.nextNeedIntimate, 7);
        _os.write(this.reachLimit, 8);
        _os.write(this.diamondIntimateRate, 9);
        _os.write(this.coinIntimateRate, 10);
        _os.write(this.goldBeanIntimateRate, 11);
        _os.write(this.max, 12);
        _os.write(this.diamondIntimateRateDouble, 13);
        _os.write(this.coinIntimateRateDouble, 14);
        _os.write(this.goldBeanIntimateRateDouble, 15);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only a byte array and no file descriptors.
        return 0;
    }

    /**
     * Serializes through writeTo into a fresh JceOutputStream and stores the bytes as one array.
     * flags is not consulted, so every parcel holds the same encoding.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        byte[] bytes = _os.toByteArray();
        parcel.writeByteArray(bytes);

    }

    public static final Creator<GetIntimacyProgressBarResponse> CREATOR = new Creator<GetIntimacyProgressBarResponse>() {

        @Override
        public GetIntimacyProgressBarResponse createFromParcel(Parcel parcel) {
            // Reads the array written by writeToParcel and loads it into a new stream with warp.
            // It then fills an object built by the no-argument constructor, so any numeric field
            // absent from the bytes keeps its constructor default.
            byte[] bytes = parcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(bytes);
            GetIntimacyProgressBarResponse gen = new GetIntimacyProgressBarResponse();
            gen.readFrom(_is);
            return gen;
        }

        @Override
        public GetIntimacyProgressBarResponse[] newArray(int size) {
            // Called by the parcel framework to allocate typed arrays; every slot starts as null.
            return new GetIntimacyProgressBarResponse[size];
        }
    };
}
