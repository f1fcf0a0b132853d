/*
 * Holds a user's task progress as a Jce struct that also implements Parcelable: an experience
 * rate, a claim count, a claim limit and an int no-limit flag. Fields are encoded under tags 0, 2,
 * 3 and 4; tag 1 is absent from both writeTo and readFrom, so the two stay aligned. The Parcel
 * path wraps the Jce bytes in a single byte array. equals, hashCode and display cover all four
 * fields.
 */
package com.calnorel.wup.userlevelservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 用户等级任务信息
 */
public class UserLevelTaskInfo extends JceStruct implements Cloneable, Parcelable {

    /**
     * 用户经验比率
     */
    public double dUserExpRate = 0.0D;

    /**
     * 当前领取次数
     */
    public long lGetNum = 0L;

    /**
     * 最大领取次数
     */
    public long lLimitNum = 0L;

    /**
     * 是否无领取上限
     */
    public int iNotLimit = 0;

    /**
     * Re-applies the initializer values through the setters, so a new instance starts with a zero
     * rate, counts and flag.
     */
    public UserLevelTaskInfo() {
        setDUserExpRate(dUserExpRate);
        setLGetNum(lGetNum);
        setLLimitNum(lLimitNum);
        setINotLimit(iNotLimit);
    }

    public UserLevelTaskInfo(double dUserExpRate, long lGetNum, long lLimitNum, int iNotLimit) {
        setDUserExpRate(dUserExpRate);
        setLGetNum(lGetNum);
        setLLimitNum(lLimitNum);
        setINotLimit(iNotLimit);
    }

    /**
     * Delegates to the superclass clone and returns null if it throws CloneNotSupportedException.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.dUserExpRate, "dUserExpRate");
        _ds.display(this.lGetNum, "lGetNum");
        _ds.display(this.lLimitNum, "lLimitNum");
        _ds.display(this.iNotLimit, "iNotLimit");
    }

    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && this.getClass() == obj.getClass()) {
            UserLevelTaskInfo _t = (UserLevelTaskInfo) obj;
            // Returns true only when every field matches under JceUtil.equals, including the
            // double rate. The getClass check means an instance of a subclass never equals this
            // one.
            return !JceUtil.equals(this.dUserExpRate, _t.dUserExpRate)
                    || !JceUtil.equals(this.lGetNum, _t.lGetNum)
                    || !JceUtil.equals(this.lLimitNum, _t.lLimitNum)
                    || !JceUtil.equals(this.iNotLimit, _t.iNotLimit)
                    ? false : true;
        } else {
            return false;
        }
    }

    public String className() {
        return "Nimo.UserLevelTaskInfo";
    }

    public double getDUserExpRate() {
        return this.dUserExpRate;
    }

    public long getLGetNum() {
        return this.lGetNum;
    }

    public long getLLimitNum() {
        return this.lLimitNum;
    }

    public int getINotLimit() {
        return this.iNotLimit;
    }

    public String fullClassName() {
        return "com.calnorel.wup.userlevelservant.UserLevelTaskInfo";
    }

    public int hashCode() {
        // Builds the hash from the same four fields that equals compares, keeping the two
        // consistent.
        int[] _ha = new int[]{
                JceUtil.hashCode(this.dUserExpRate),
                JceUtil.hashCode(this.lGetNum),
                JceUtil.hashCode(this.lLimitNum),
                JceUtil.hashCode(this.iNotLimit)
        };
        return Arrays.hashCode(_ha);
    }

    public void readFrom(JceInputStream _is) {
        // Reads tags 0, 2, 3 and 4, matching writeTo. No tag is required, so each read falls back
        // to the current value when its tag is missing.
        setDUserExpRate(_is.read(this.dUserExpRate, 0, false));
        setLGetNum(_is.read(this.lGetNum, 2, false));
        setLLimitNum(_is.read(this.lLimitNum, 3, false));
        setINotLimit(_is.read(this.iNotLimit, 4, false));
    }

    public void setDUserExpRate(double dUserExpRate) {
        this.dUserExpRate = dUserExpRate;
    }

    public void setLGetNum(long lGetNum) {
        this.lGetNum = lGetNum;
    }

    public void setLLimitNum(long lLimitNum) {
        this.lLimitNum = lLimitNum;
    }

    public void setINotLimit(int iNotLimit) {
        this.iNotLimit = iNotLimit;
    }

    public void writeTo(JceOutputStream _os) {
        // All four fields are primitives, so every tag is written on every call, with no null
        // checks needed.
        _os.write(this.dUserExpRate, 0);
        _os.write(this.lGetNum, 2);
        _os.write(this.lLimitNum, 3);
        _os.write(this.iNotLimit, 4);
    }

    public static final Creator<UserLevelTaskInfo> CREATOR = new Creator<UserLevelTaskInfo>() {

        public UserLevelTaskInfo createFromParcel(Parcel source) {
            // Unwraps the byte array from writeToParcel and decodes it into a fresh default
            // instance through readFrom.
            byte[] buffer = source.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(buffer);
             UserLevelTaskInfo result = new  UserLevelTaskInfo();
            result.readFrom(jceInputStream);
            return result;
        }

        public  UserLevelTaskInfo[] newArray(int size) {
            return new  UserLevelTaskInfo[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    /**
     * Encodes through writeTo and stores the result as one byte array, the form createFromParcel
     * expects.
     */
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        dest.writeByteArray(jceOutputStream.toByteArray());
    }

}
