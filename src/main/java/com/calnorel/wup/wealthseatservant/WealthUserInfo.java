/*
 * Holds one user entry (a long id, two strings, a nested ConditionInfo and an int) and encodes it
 * with JCE tags; readFrom reads it back in ascending tag order. writeTo skips each null reference
 * field, so its tag is absent. Parcel transport stores the same JCE bytes as one byte array. A
 * static ConditionInfo prototype, created on the first read, guides the decoding of tag 3 for all
 * instances.
 */
package com.calnorel.wup.wealthseatservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * JCE struct for one entry of RalnoRelDetailInfo's user list, with tags 0 to 4. Keep tag numbers
 * and types fixed for peers.
 */
public class WealthUserInfo extends JceStruct implements Cloneable, Parcelable {
    public long lUid = 0L;
    /**
     * Both strings default to empty rather than null, so a default entry still writes tags 1 and
     * 2.
     */
    public String sNick = "";
    public String sAvatarUrl = "";
    /**
     * Null by default, so tag 3 is absent from the encoding until a ConditionInfo is set.
     */
    public ConditionInfo tPayInfo = null;
    public int iMysteror = 0;

    /**
     * Passing each initializer through its setter leaves a zero id, empty strings, a null tPayInfo
     * and a zero int.
     */
    public WealthUserInfo() {
        this.setLUid(this.lUid);
        this.setSNick(this.sNick);
        this.setSAvatarUrl(this.sAvatarUrl);
        this.setTPayInfo(this.tPayInfo);
        this.setIMysteror(this.iMysteror);
    }

    /**
     * Stores the arguments as given with no checks; tPayInfo is kept by reference, not copied.
     */
    public WealthUserInfo(long lUid, String sNick, String sAvatarUrl, ConditionInfo tPayInfo, int iMysteror) {
        this.setLUid(lUid);
        this.setSNick(sNick);
        this.setSAvatarUrl(sAvatarUrl);
        this.setTPayInfo(tPayInfo);
        this.setIMysteror(iMysteror);
    }

    /**
     * Returns null instead of throwing if super.clone reports CloneNotSupportedException.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return o;
    }

    /**
     * Appends the five fields with their names through JceDisplayer at indentation level _level,
     * in tag order.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.lUid, "lUid");
        _ds.display(this.sNick, "sNick");
        _ds.display(this.sAvatarUrl, "sAvatarUrl");
        _ds.display(this.tPayInfo, "tPayInfo");
        _ds.display(this.iMysteror, "iMysteror");
    }

    /**
     * Compares the five fields in tag order and stops at the first mismatch; the getClass test
     * rules out subclass instances.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            WealthUserInfo t = (WealthUserInfo)o;
            return !JceUtil.equals(this.lUid, t.lUid) ? false : (!JceUtil.equals(this.sNick, t.sNick) ? false : (!JceUtil.equals(this.sAvatarUrl, t.sAvatarUrl) ? false : (!JceUtil.equals(this.tPayInfo, t.tPayInfo) ? false : JceUtil.equals(this.iMysteror, t.iMysteror))));
        } else {
            return false;
        }
    }

    /**
     * Combines the hashes of the same five fields that equals uses, through Arrays.hashCode, so
     * equal entries hash alike.
     */
    public int hashCode() {
        int[] __result = new int[]{JceUtil.hashCode(this.lUid), JceUtil.hashCode(this.sNick), JceUtil.hashCode(this.sAvatarUrl), JceUtil.hashCode(this.tPayInfo), JceUtil.hashCode(this.iMysteror)};
        return Arrays.hashCode(__result);
    }

    public long getLUid() {
        return this.lUid;
    }

    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    public String getSNick() {
        return this.sNick;
    }

    public void setSNick(String sNick) {
        this.sNick = sNick;
    }

    public String getSAvatarUrl() {
        return this.sAvatarUrl;
    }

    public void setSAvatarUrl(String sAvatarUrl) {
        this.sAvatarUrl = sAvatarUrl;
    }

    public ConditionInfo getTPayInfo() {
        return this.tPayInfo;
    }

    public void setTPayInfo(ConditionInfo tPayInfo) {
        this.tPayInfo = tPayInfo;
    }

    public int getIMysteror() {
        return this.iMysteror;
    }

    public void setIMysteror(int iMysteror) {
        this.iMysteror = iMysteror;
    }

    /**
     * Tags 0 and 4 are written on each call. The two strings and tPayInfo are written only when
     * non-null, so setting sNick to null drops tag 1 instead of failing.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.lUid, 0);
        if (null != this.sNick) {
            _os.write((String)this.sNick, 1);
        }

        if (null != this.sAvatarUrl) {
            _os.write((String)this.sAvatarUrl, 2);
        }

        if (null != this.tPayInfo) {
            _os.write((JceStruct)this.tPayInfo, 3);
        }

        _os.write(this.iMysteror, 4);
    }

    /**
     * Reads optional tags 0 to 4 in the order writeTo writes them. An absent tag 0 or 4 keeps the
     * current value, which is 0 on a fresh instance.
     */
    public void readFrom(JceInputStream _is) {
        this.setLUid(_is.read(this.lUid, 0, false));
        this.setSNick(_is.readString(1, false));
        this.setSAvatarUrl(_is.readString(2, false));
        // This shared prototype tells the stream to decode tag 3 as ConditionInfo. It is separate
        // from the one in RalnoRelSetting.
        if (cache_tPayInfo == null) {
            cache_tPayInfo = new ConditionInfo();
        }

        this.setTPayInfo((ConditionInfo)_is.read(cache_tPayInfo, 3, false));
        this.setIMysteror(_is.read(this.iMysteror, 4, false));
    }

    static ConditionInfo cache_tPayInfo = null;
    /**
     * Decodes an entry from the byte array written by writeToParcel by running readFrom on a new
     * default instance.
     */
    public static final Creator<WealthUserInfo> CREATOR = new Creator<WealthUserInfo>() {
        public WealthUserInfo createFromParcel(Parcel source) {
            JceInputStream _is = new JceInputStream();
            _is.warp(source.createByteArray());
            WealthUserInfo _ret = new WealthUserInfo();
            _ret.readFrom(_is);
            return _ret;
        }

        public WealthUserInfo[] newArray(int size) {
            return new WealthUserInfo[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    /**
     * Ignores flags and writes the JCE encoding from writeTo as one byte array, the form CREATOR
     * expects.
     */
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        dest.writeByteArray(_os.toByteArray());
    }

    /**
     * Struct name this class reports to the JCE layer; fullClassName returns the Java class name.
     */
    public String className() {
        return "Nimo.WealthUserInfo";
    }

    public String fullClassName() {
        return "com.calnorel.wup.wealthseatservant.WealthUserInfo";
    }
}
