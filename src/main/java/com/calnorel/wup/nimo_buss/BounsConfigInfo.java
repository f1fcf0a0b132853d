/*
 * Holds one bonus level entry as three strings, each mapped to its own JCE tag: levelName 0,
 * awardAmount 1 and requireAmount 2. writeTo and readFrom hold the whole encoding. The Parcelable
 * methods reuse them by packing the JCE bytes into a single parcel byte array, so the tag numbers
 * in both methods must stay in step.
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

public class BounsConfigInfo extends JceStruct implements Cloneable, Parcelable {

    // 等级文案
    public String levelName = "";

    //奖励金额
    public String awardAmount = "";

    //升级要求
    public String requireAmount = "";

    /**
     * createFromParcel calls this default constructor before readFrom fills the fields.
     */
    public BounsConfigInfo() {
        setLevelName("");
        setAwardAmount(this.awardAmount);
        setRequireAmount(this.requireAmount);
    }

    public BounsConfigInfo(String levelName, String awardAmount, String requireAmount) {
        this.setLevelName(levelName);
        this.setAwardAmount(awardAmount);
        this.setRequireAmount(requireAmount);
    }

    /**
     * Returns super.clone() as is, or null when that throws CloneNotSupportedException.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public String className() {
        return "NimoBuss.BounsConfigInfo";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.BounsConfigInfo";
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.levelName, "levelName");
        _ds.display(this.awardAmount, "awardAmount");
        _ds.display(this.requireAmount, "requireAmount");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requiring identical runtime classes means a subclass instance is never equal to this
        // type.
        if (null == o || getClass() != o.getClass()) {
            return false;
        }
        BounsConfigInfo t = (BounsConfigInfo) o;
        return (JceUtil.equals(this.levelName, t.levelName))
                && (JceUtil.equals(this.awardAmount, t.awardAmount))
                && (JceUtil.equals(this.requireAmount, t.requireAmount));
    }

    public int hashCode() {
        // Combines the hashes of the same three fields that equals checks, in the same order,
        // through Arrays.hashCode.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.levelName), JceUtil.hashCode(this.awardAmount),
                JceUtil.hashCode(this.requireAmount)});
    }

    public String getLevelName() {
        return this.levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getAwardAmount() {
        return this.awardAmount;
    }

    public void setAwardAmount(String awardAmount) {
        this.awardAmount = awardAmount;
    }

    public void setRequireAmount(String requireAmount) {
        this.requireAmount = requireAmount;
    }

    public void writeTo(JceOutputStream _os) {
        String var_levelName = this.levelName;
        // Each string field is written only when it is non-null; a null field leaves its tag
        // absent from the stream rather than writing an empty value.
        if (null != var_levelName) {
            _os.write(var_levelName, 0);
        }
        if (null != this.awardAmount) {
            _os.write(this.awardAmount, 1);
        }
        if (null != this.requireAmount) {
            _os.write(this.requireAmount, 2);
        }
    }

    public void readFrom(JceInputStream _is) {
        // Fields are read in the same ascending tag order that writeTo uses, and each is optional
        // (false), so a missing tag does not make decoding fail.
        this.setLevelName(_is.readString(0, false));
        this.setAwardAmount(_is.readString(1, false));
        this.setRequireAmount(_is.readString(2, false));
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream _os = new JceOutputStream();
        // writeTo runs against a fresh stream on each call, so the parcel holds exactly this
        // object's encoding.
        this.writeTo(_os);
        dest.writeByteArray(_os.toByteArray());
    }

    public static final Creator<BounsConfigInfo> CREATOR = new Creator<BounsConfigInfo>() {

        @Override
        public BounsConfigInfo createFromParcel(Parcel source) {
            byte[] _buf = source.createByteArray();
            JceInputStream _is = new JceInputStream();
            // warp hands the parcel's byte array to the reader; readFrom then decodes it into the
            // fresh default instance.
            _is.warp(_buf);
            BounsConfigInfo result = new BounsConfigInfo();
            result.readFrom(_is);
            return result;
        }

        @Override
        public BounsConfigInfo[] newArray(int size) {
            return new BounsConfigInfo[size];
        }
    };
}
