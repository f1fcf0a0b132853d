/*
 * Holds one task definition as sixteen public fields and converts it between three forms: the
 * tagged Jce stream, an Android Parcel and a readable text dump. writeTo puts each field under a
 * fixed tag from 0 to 15, and readFrom reads the same tags back through the setters, so the two
 * methods must keep identical tag numbers. The Parcel path is built on them: writeToParcel stores
 * the writeTo bytes as one byte array, and CREATOR wraps that array and runs readFrom on a fresh
 * default instance. equals and hashCode both cover all sixteen fields.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class AnchorTaskConfig
        extends JceStruct
        implements Cloneable, Parcelable
{
    public int iID = 0;
    public int iType = 0;
    public int iClass = 0;
    public String sName = "";
    public String sDesc = "";
    public int iEnableLevel = 0;
    /**
     * mExt starts null, unlike the string fields, which start empty, so a default instance writes
     * no tag 6 in writeTo.
     */
    public Map<String, String> mExt = null;
    public long lReserve = 0L;
    public int iExp = 0;
    public int iEnableEndLevel = 0;
    public long lEnableBeginTime = 0L;
    public long lEnableEndTime = 0L;
    public String sIcon = "";
    public String sIconComplete = "";
    public String sIconBackground = "";
    public String sIconBackgroundComplete = "";

    public Object clone()
    {
        try
        {
            // super.clone is Object's shallow copy: primitives and String references are copied,
            // but the clone and the original share the same mExt map, so changing entries through
            // one is seen by the other.
            AnchorTaskConfig copy = (AnchorTaskConfig) super.clone();
            return copy;
        }
        catch (CloneNotSupportedException cloneNotSupportedException)
        {
            // Object.clone throws this only when Cloneable is not implemented, and this class
            // implements it; if the branch were reached, callers would get null instead of an
            // exception.
            return null;
        }
    }

    /**
     * Appends every field with its name, in declaration order, through one JceDisplayer bound to
     * the given builder and level; a new field belongs here as well as in writeTo and readFrom.
     */
    public void display(StringBuilder stringBuilder, int level)
    {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(iID, "iID");
        jceDisplayer.display(iType, "iType");
        jceDisplayer.display(iClass, "iClass");
        jceDisplayer.display(sName, "sName");
        jceDisplayer.display(sDesc, "sDesc");
        jceDisplayer.display(iEnableLevel, "iEnableLevel");
        jceDisplayer.display(mExt, "mExt");
        jceDisplayer.display(lReserve, "lReserve");
        jceDisplayer.display(iExp, "iExp");
        jceDisplayer.display(iEnableEndLevel, "iEnableEndLevel");
        jceDisplayer.display(lEnableBeginTime, "lEnableBeginTime");
        jceDisplayer.display(lEnableEndTime, "lEnableEndTime");
        jceDisplayer.display(sIcon, "sIcon");
        jceDisplayer.display(sIconComplete, "sIconComplete");
        jceDisplayer.display(sIconBackground, "sIconBackground");
        jceDisplayer.display(sIconBackgroundComplete, "sIconBackgroundComplete");
    }

    public boolean equals(Object o)
    {
        if (this == o) {
            return true;
        }
        if (null == o) {
            return false;
        }
        // Exact class comparison rather than instanceof means an instance of a subclass is never
        // equal to an AnchorTaskConfig, which keeps equals symmetric.
        if (getClass() != o.getClass()) {
            return false;
        }
        AnchorTaskConfig other = (AnchorTaskConfig) o;
        // Stops at the first differing field; all sixteen fields take part, the same set hashCode
        // uses, so equal objects get equal hashes.
        return (JceUtil.equals(iID, other.iID)) && (JceUtil.equals(iType, other.iType)) && (JceUtil.equals(iClass, other.iClass)) && (JceUtil.equals(sName, other.sName)) && (JceUtil.equals(sDesc, other.sDesc)) && (JceUtil.equals(iEnableLevel, other.iEnableLevel)) && (JceUtil.equals(mExt, other.mExt)) && (JceUtil.equals(lReserve, other.lReserve)) && (JceUtil.equals(iExp, other.iExp)) && (JceUtil.equals(iEnableEndLevel, other.iEnableEndLevel)) && (JceUtil.equals(lEnableBeginTime, other.lEnableBeginTime)) && (JceUtil.equals(lEnableEndTime, other.lEnableEndTime)) && (JceUtil.equals(sIcon, other.sIcon)) && (JceUtil.equals(sIconComplete, other.sIconComplete)) && (JceUtil.equals(sIconBackground, other.sIconBackground)) && (JceUtil.equals(sIconBackgroundComplete, other.sIconBackgroundComplete));
    }

    public int getIClass()
    {
        return iClass;
    }

    public int getIEnableEndLevel()
    {
        return iEnableEndLevel;
    }

    public int getIEnableLevel()
    {
        return iEnableLevel;
    }

    public int getIExp()
    {
        return iExp;
    }

    public int getIID()
    {
        return iID;
    }

    public int getIType()
    {
        return iType;
    }

    public long getLEnableBeginTime()
    {
        return lEnableBeginTime;
    }

    public long getLEnableEndTime()
    {
        return lEnableEndTime;
    }

    public long getLReserve()
    {
        return lReserve;
    }

    public Map<String, String> getMExt()
    {
        return mExt;
    }

    public String getSDesc()
    {
        return sDesc;
    }

    public String getSIcon()
    {
        return sIcon;
    }

    public String getSIconBackground()
    {
        return sIconBackground;
    }

    public String getSIconBackgroundComplete()
    {
        return sIconBackgroundComplete;
    }

    public String getSIconComplete()
    {
        return sIconComplete;
    }

    public String getSName()
    {
        return sName;
    }

    public int hashCode()
    {
        // Each field's JceUtil hash goes into an int array, and Arrays.hashCode folds them as 31 *
        // result + element, starting from 1, so field order matters: swapping the values of two
        // fields generally changes the hash.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(iID), JceUtil.hashCode(iType), JceUtil.hashCode(iClass), JceUtil.hashCode(sName), JceUtil.hashCode(sDesc), JceUtil.hashCode(iEnableLevel), JceUtil.hashCode(mExt), JceUtil.hashCode(lReserve), JceUtil.hashCode(iExp), JceUtil.hashCode(iEnableEndLevel), JceUtil.hashCode(lEnableBeginTime), JceUtil.hashCode(lEnableEndTime), JceUtil.hashCode(sIcon), JceUtil.hashCode(sIconComplete), JceUtil.hashCode(sIconBackground), JceUtil.hashCode(sIconBackgroundComplete)});
    }

    /**
     * Reads tags 0 to 15 in the same order and with the same numbers writeTo uses; each numeric
     * read is given the field's current value along with the tag, and the result goes through the
     * setter.
     */
    public void readFrom(JceInputStream jceInputStream)
    {
        setIID(jceInputStream.read(iID, 0, false));
        setIType(jceInputStream.read(iType, 1, false));
        setIClass(jceInputStream.read(iClass, 2, false));
        setSName(jceInputStream.readString(3, false));
        setSDesc(jceInputStream.readString(4, false));
        setIEnableLevel(jceInputStream.read(iEnableLevel, 5, false));
        // cache_mExt is static, built lazily on the first read and then shared by every instance;
        // its single String-to-String entry is passed to read as an example of the map type
        // expected at tag 6.
        if (null == cache_mExt)
        {
            cache_mExt = new HashMap();
            cache_mExt.put("", "");
        }
        // The cast is unchecked: whatever read returns for tag 6 is stored as mExt.
        setMExt((Map) jceInputStream.read(cache_mExt, 6, false));
        setLReserve(jceInputStream.read(lReserve, 7, false));
        setIExp(jceInputStream.read(iExp, 8, false));
        setIEnableEndLevel(jceInputStream.read(iEnableEndLevel, 9, false));
        setLEnableBeginTime(jceInputStream.read(lEnableBeginTime, 10, false));
        setLEnableEndTime(jceInputStream.read(lEnableEndTime, 11, false));
        setSIcon(jceInputStream.readString(12, false));
        setSIconComplete(jceInputStream.readString(13, false));
        setSIconBackground(jceInputStream.readString(14, false));
        setSIconBackgroundComplete(jceInputStream.readString(15, false));
    }

    public void setIClass(int value)
    {
        iClass = value;
    }

    public void setIEnableEndLevel(int value)
    {
        iEnableEndLevel = value;
    }

    public void setIEnableLevel(int value)
    {
        iEnableLevel = value;
    }

    public void setIExp(int value)
    {
        iExp = value;
    }

    public void setIID(int value)
    {
        iID = value;
    }

    public void setIType(int value)
    {
        iType = value;
    }

    public void setLEnableBeginTime(long value)
    {
        lEnableBeginTime = value;
    }

    public void setLEnableEndTime(long value)
    {
        lEnableEndTime = value;
    }

    public void setLReserve(long value)
    {
        lReserve = value;
    }

    public void setMExt(Map<String, String> value)
    {
        mExt = value;
    }

    public void setSDesc(String value)
    {
        sDesc = value;
    }

    public void setSIcon(String value)
    {
        sIcon = value;
    }

    public void setSIconBackground(String value)
    {
        sIconBackground = value;
    }

    public void setSIconBackgroundComplete(String value)
    {
        sIconBackgroundComplete = value;
    }

    public void setSIconComplete(String value)
    {
        sIconComplete = value;
    }

    public void setSName(String value)
    {
        sName = value;
    }

    /**
     * Primitives are always written, each under its fixed tag; strings and mExt are written only
     * when non-null, so a null field leaves its tag out of the output instead of writing an empty
     * value.
     */
    public void writeTo(JceOutputStream jceOutputStream)
    {
        jceOutputStream.write(iID, 0);
        jceOutputStream.write(iType, 1);
        jceOutputStream.write(iClass, 2);
        if (null != sName) {
            jceOutputStream.write(sName, 3);
        }
        if (null != sDesc) {
            jceOutputStream.write(sDesc, 4);
        }
        jceOutputStream.write(iEnableLevel, 5);
        if (null != mExt) {
            jceOutputStream.write(mExt, 6);
        }
        jceOutputStream.write(lReserve, 7);
        jceOutputStream.write(iExp, 8);
        jceOutputStream.write(iEnableEndLevel, 9);
        jceOutputStream.write(lEnableBeginTime, 10);
        jceOutputStream.write(lEnableEndTime, 11);
        if (null != sIcon) {
            jceOutputStream.write(sIcon, 12);
        }
        if (null != sIconComplete) {
            jceOutputStream.write(sIconComplete, 13);
        }
        if (null != sIconBackground) {
            jceOutputStream.write(sIconBackground, 14);
        }
        if (null != sIconBackgroundComplete) {
            jceOutputStream.write(sIconBackgroundComplete, 15);
        }
    }

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel: the byte array is wrapped in a
     * JceInputStream and decoded by readFrom into a new default-constructed object.
     */
    public static final Parcelable.Creator<AnchorTaskConfig> CREATOR = new Parcelable.Creator<AnchorTaskConfig>()
    {
        public AnchorTaskConfig createFromParcel(Parcel parcel)
        {
            byte[] bytes = parcel.createByteArray();
            JceInputStream inputStream = new JceInputStream();
            inputStream.warp(bytes);
            AnchorTaskConfig config = new AnchorTaskConfig();
            config.readFrom(inputStream);
            return config;
        }

        public AnchorTaskConfig[] newArray(int size)
        {
            return new AnchorTaskConfig[size];
        }
    };

    /**
     * Encodes through writeTo into a fresh JceOutputStream and writes the result as one
     * length-prefixed byte array; flags is not used.
     */
    public void writeToParcel(Parcel parcel, int flags)
    {
        JceOutputStream outputStream = new JceOutputStream();
        writeTo(outputStream);
        parcel.writeByteArray(outputStream.toByteArray());
    }

    /**
     * Leaves every field at its declared default: zero for numbers, empty string for the text
     * fields and null for mExt. The setter calls reassign those same values.
     */
    public AnchorTaskConfig() {
        this.iID = 0;
        setIID(this.iID);
        setIType(this.iType);
        setIClass(this.iClass);
        setSName(this.sName);
        setSDesc(this.sDesc);
        setIEnableLevel(this.iEnableLevel);
        setMExt(this.mExt);
        setLReserve(this.lReserve);
        setIExp(this.iExp);
        setIEnableEndLevel(this.iEnableEndLevel);
        setLEnableBeginTime(this.lEnableBeginTime);
        setLEnableEndTime(this.lEnableEndTime);
        setSIcon(this.sIcon);
        setSIconComplete(this.sIconComplete);
        setSIconBackground(this.sIconBackground);
        setSIconBackgroundComplete(this.sIconBackgroundComplete);
    }

    /**
     * Assigns each argument unchanged through its setter; null strings or a null map are accepted
     * and later make writeTo skip those tags.
     */
    public AnchorTaskConfig(int iID, int iType, int iClass, String sName, String sDesc, int iEnableLevel, Map<String, String> mExt, long lReserve, int iExp, int iEnableEndLevel, long lEnableBeginTime, long lEnableEndTime, String sIcon, String sIconComplete, String sIconBackground, String sIconBackgroundComplete) {
        setIID(iID);
        setIType(iType);
        setIClass(iClass);
        setSName(sName);
        setSDesc(sDesc);
        setIEnableLevel(iEnableLevel);
        setMExt(mExt);
        setLReserve(lReserve);
        setIExp(iExp);
        setIEnableEndLevel(iEnableEndLevel);
        setLEnableBeginTime(lEnableBeginTime);
        setLEnableEndTime(lEnableEndTime);
        setSIcon(sIcon);
        setSIconComplete(sIconComplete);
        setSIconBackground(sIconBackground);
        setSIconBackgroundComplete(sIconBackgroundComplete);
    }

    /**
     * Returns the fixed Jce type name for this struct; fullClassName returns the same name with
     * the package prefix.
     */
    public String className() {
        return "Nimo.AnchorTaskConfig";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.AnchorTaskConfig";
    }

    static Map<String, String> cache_mExt;

    /**
     * Zero tells Android the parcel holds no file descriptors or other special objects, which
     * holds because only a byte array is written.
     */
    public int describeContents() {
        return 0;
    }
}
