/*
 * Holds one noble rank's display settings as a JCE struct that can also cross Android process
 * boundaries as a Parcelable: its level, name, icon, day and night colors, and day and night
 * backgrounds. readFrom and writeTo map the seven fields to tags 0 through 6 in declaration order.
 * writeToParcel and CREATOR both route through those two methods, so the parcel payload is just
 * the JCE byte encoding. equals, hashCode and display cover the same seven fields, so a new field
 * has to be added to each of them under a new tag.
 */
package com.calnorel.wup.noble;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class NobleConfig extends JceStruct implements Cloneable, Parcelable {
    /**
     * Encoded under tag 0; the six strings that follow take tags 1 to 6 in order, and they start
     * as empty strings rather than null.
     */
    public int iLevel = 0;
    public String sName = "";
    public String sIcon = "";
    public String sColor = "";
    public String sColorNight = "";
    public String sBackground = "";
    public String sBackgroundNight = "";

    /** 爵位等级 **/
    public int getILevel() {
        return iLevel;
    }

    public void setILevel(int iLevel) {
        this.iLevel = iLevel;
    }


    /** 爵位名称 **/
    public String getSName() {
        return sName;
    }

    public void setSName(String sName) {
        this.sName = sName;
    }


    /** 图标地址 **/
    public String getSIcon() {
        return sIcon;
    }

    public void setSIcon(String sIcon) {
        this.sIcon = sIcon;
    }


    /** 颜色 **/
    public String getSColor() {
        return sColor;
    }

    public void setSColor(String sColor) {
        this.sColor = sColor;
    }


    /** 颜色-夜间 **/
    public String getSColorNight() {
        return sColorNight;
    }

    public void setSColorNight(String sColorNight) {
        this.sColorNight = sColorNight;
    }


    /** 背景图片地址 **/
    public String getSBackground() {
        return sBackground;
    }

    public void setSBackground(String sBackground) {
        this.sBackground = sBackground;
    }


    /** 背景图片地址-夜间模式 **/
    public String getSBackgroundNight() {
        return sBackgroundNight;
    }

    public void setSBackgroundNight(String sBackgroundNight) {
        this.sBackgroundNight = sBackgroundNight;
    }


    /**
     * Passes each field's initializer value back through its setter, so a new instance holds level
     * 0 and empty strings; CREATOR builds this instance and then overwrites it with readFrom.
     */
    public NobleConfig() {
        setILevel(iLevel);
        setSName(sName);
        setSIcon(sIcon);
        setSColor(sColor);
        setSColorNight(sColorNight);
        setSBackground(sBackground);
        setSBackgroundNight(sBackgroundNight);
    }

    public NobleConfig(int iLevel, String sName, String sIcon, String sColor, String sColorNight, String sBackground, String sBackgroundNight) {
        setILevel(iLevel);
        setSName(sName);
        setSIcon(sIcon);
        setSColor(sColor);
        setSColorNight(sColorNight);
        setSBackground(sBackground);
        setSBackgroundNight(sBackgroundNight);
    }

    @Override
    public Object clone()
    {
        // Delegates to super.clone(); if that throws CloneNotSupportedException, the exception is
        // dropped and null is returned, so a caller gets either a copy or null.
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }
        return o;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The current level is passed as the read default, and false marks each tag as optional;
        // the strings are read with no default, so what an absent string tag yields depends on
        // JceInputStream.
        setILevel(_is.read(iLevel, 0, false));
        setSName(_is.readString(1, false));
        setSIcon(_is.readString(2, false));
        setSColor(_is.readString(3, false));
        setSColorNight(_is.readString(4, false));
        setSBackground(_is.readString(5, false));
        setSBackgroundNight(_is.readString(6, false));
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // The level is always written, but each string is written only when non-null, so a field
        // set to null is left out of the encoding rather than encoded as empty.
        _os.write(iLevel, 0);
        if (null != sName) {
            _os.write(sName, 1);
        }
        if (null != sIcon) {
            _os.write(sIcon, 2);
        }
        if (null != sColor) {
            _os.write(sColor, 3);
        }
        if (null != sColorNight) {
            _os.write(sColorNight, 4);
        }
        if (null != sBackground) {
            _os.write(sBackground, 5);
        }
        if (null != sBackgroundNight) {
            _os.write(sBackgroundNight, 6);
        }
    }

    @Override
    public void writeToParcel(Parcel arg0, int flags) {
        // The parcel carries one byte array holding the JCE encoding; createFromParcel must read
        // it back with createByteArray for the two sides to stay in step.
        JceOutputStream bos = new JceOutputStream();
        writeTo(bos);
        arg0.writeByteArray(bos.toByteArray());
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(iLevel, "iLevel");
        _ds.display(sName, "sName");
        _ds.display(sIcon, "sIcon");
        _ds.display(sColor, "sColor");
        _ds.display(sColorNight, "sColorNight");
        _ds.display(sBackground, "sBackground");
        _ds.display(sBackgroundNight, "sBackgroundNight");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means a subclass instance never equals a NobleConfig, which keeps
        // equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        NobleConfig _o = (NobleConfig) o;
        return true
            && JceUtil.equals(iLevel, _o.iLevel)
            && JceUtil.equals(sName, _o.sName)
            && JceUtil.equals(sIcon, _o.sIcon)
            && JceUtil.equals(sColor, _o.sColor)
            && JceUtil.equals(sColorNight, _o.sColorNight)
            && JceUtil.equals(sBackground, _o.sBackground)
            && JceUtil.equals(sBackgroundNight, _o.sBackgroundNight);
    }

    @Override
    public int hashCode() {
        // Each field's hash goes into an array that Arrays.hashCode combines; these are the same
        // seven fields equals compares, so equal objects hash equal.
        int[] arr = {JceUtil.hashCode(iLevel),
                    JceUtil.hashCode(sName),
                    JceUtil.hashCode(sIcon),
                    JceUtil.hashCode(sColor),
                    JceUtil.hashCode(sColorNight),
                    JceUtil.hashCode(sBackground),
                    JceUtil.hashCode(sBackgroundNight)};
        return Arrays.hashCode(arr);
    }

    public String className() {
        // Returns the struct name string, while fullClassName returns the Java class path.
        return "Nimo.NobleConfig";
    }

    public String fullClassName() {
        return "com.calnorel.wup.noble.NobleConfig";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<NobleConfig> CREATOR = new Parcelable.Creator<NobleConfig>() {
        @Override
        public NobleConfig createFromParcel(Parcel _is) {
            // Unwraps the byte array written by writeToParcel, decodes it into a
            // default-constructed instance and returns that instance.
            byte[] b = _is.createByteArray();
            JceInputStream bis = new JceInputStream();
            bis.warp(b);

            NobleConfig _o = new NobleConfig();
            _o.readFrom(bis);
            return _o;
        }

        @Override
        public NobleConfig[] newArray(int size) {
            return new NobleConfig[size];
        }
    };
}
