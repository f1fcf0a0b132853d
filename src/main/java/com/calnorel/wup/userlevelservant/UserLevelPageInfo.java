/*
 * Describes one user's level page: the uid, an experience value, a level, two experience limits, a
 * string-to-string map of extra info and a map of task entries keyed by string. writeTo sends
 * these as JCE tags 0 through 6, and readFrom must read the same tags with matching types. The two
 * maps are decoded through static template maps that are shared by every instance and seeded once,
 * each with a single placeholder entry. GetUserLevelPageRsp nests this struct, and it can also be
 * parceled on its own, with the JCE bytes stored as one byte array.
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
import java.util.HashMap;
import java.util.Map;

public class UserLevelPageInfo extends JceStruct implements Cloneable, Parcelable {
    /**
     * The template for tag 5. Its one entry exists only to give the stream a String key type and a
     * String value type to decode into.
     */
    static Map<String, String> cache_mExInfo;
    /**
     * The template for tag 6. Its single entry pairs a String key with a default
     * UserLevelTaskInfo, so the stream decodes each value as that struct.
     */
    static Map<String, UserLevelTaskInfo> cache_mTaskInfo;
    public int iLevel = 0;
    public long lExp = 0;
    public long lExpLowerLimit = 0;
    public long lNextLevelExpLimit = 0;
    public long lUid = 0;
    public Map<String, String> mExInfo = null;
    public Map<String, UserLevelTaskInfo> mTaskInfo = null;

    /**
     * Every number starts at 0 and both maps start null, so a default instance encodes tags 0 to 4
     * only.
     */
    public UserLevelPageInfo() {
        setLUid(this.lUid);
        setLExp(this.lExp);
        setILevel(this.iLevel);
        setLExpLowerLimit(this.lExpLowerLimit);
        setLNextLevelExpLimit(this.lNextLevelExpLimit);
        setMExInfo(this.mExInfo);
        setMTaskInfo(this.mTaskInfo);
    }

    public Object clone() {
        Object obj = null;
        try {
            obj = super.clone();
            return obj;
        } catch (CloneNotSupportedException e) {
            return obj;
        }
    }

    public String className() {
        return "Nimo.UserLevelPageInfo";
    }

    public void display(StringBuilder sb, int l) {
        JceDisplayer _ds = new JceDisplayer(sb, l);
        _ds.display(this.lUid, "lUid");
        _ds.display(this.lExp, "lExp");
        _ds.display(this.iLevel, "iLevel");
        _ds.display(this.lExpLowerLimit, "lExpLowerLimit");
        _ds.display(this.lNextLevelExpLimit, "lNextLevelExpLimit");
        _ds.display(this.mExInfo, "mExInfo");
        _ds.display(this.mTaskInfo, "mTaskInfo");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        UserLevelPageInfo other = (UserLevelPageInfo) obj;
        // All seven fields must match. The maps are compared through JceUtil, so equality also
        // depends on their entries, including each nested task struct.
        if (JceUtil.equals(this.lUid, other.lUid) && JceUtil.equals(this.lExp, other.lExp) && JceUtil.equals(this.iLevel, other.iLevel) && JceUtil.equals(this.lExpLowerLimit, other.lExpLowerLimit) && JceUtil.equals(this.lNextLevelExpLimit, other.lNextLevelExpLimit) && JceUtil.equals(this.mExInfo, other.mExInfo) && JceUtil.equals(this.mTaskInfo, other.mTaskInfo)) {
            return true;
        }
        return false;
    }

    public String fullClassName() {
        return "com.calnorel.wup.userlevelservant.UserLevelPageInfo";
    }

    public int getILevel() {
        return this.iLevel;
    }

    public long getLExp() {
        return this.lExp;
    }

    public long getLExpLowerLimit() {
        return this.lExpLowerLimit;
    }

    public long getLNextLevelExpLimit() {
        return this.lNextLevelExpLimit;
    }

    public long getLUid() {
        return this.lUid;
    }

    public Map<String, String> getMExInfo() {
        return this.mExInfo;
    }

    public Map<String, UserLevelTaskInfo> getMTaskInfo() {
        return this.mTaskInfo;
    }

    public int hashCode() {
        // Every field hash, including both maps, goes into one array, so the result reflects the
        // map contents and not just the numbers.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lUid), JceUtil.hashCode(this.lExp), JceUtil.hashCode(this.iLevel), JceUtil.hashCode(this.lExpLowerLimit), JceUtil.hashCode(this.lNextLevelExpLimit), JceUtil.hashCode(this.mExInfo), JceUtil.hashCode(this.mTaskInfo)});
    }

    public void readFrom(JceInputStream _is) {
        // Each numeric read passes the current field as the default. For example, a stream
        // carrying only tags 0 and 2 leaves lExp, lExpLowerLimit and lNextLevelExpLimit at 0 after
        // the default constructor.
        setLUid(_is.read(this.lUid, 0, false));
        setLExp(_is.read(this.lExp, 1, false));
        setILevel(_is.read(this.iLevel, 2, false));
        setLExpLowerLimit(_is.read(this.lExpLowerLimit, 3, false));
        setLNextLevelExpLimit(_is.read(this.lNextLevelExpLimit, 4, false));
        // The template is seeded only on first use. The put of an empty key and value gives the
        // stream one sample entry to take the types from, and the same map then serves every later
        // decode.
        if (cache_mExInfo == null) {
            cache_mExInfo = new HashMap<>();
            cache_mExInfo.put("", "");
        }
        // The raw Map cast is needed because the stream's map read does not return the typed
        // Map<String, String>.
        setMExInfo((Map) _is.read(cache_mExInfo, 5, false));
        if (cache_mTaskInfo == null) {
            cache_mTaskInfo = new HashMap<>();
            // A default UserLevelTaskInfo is placed as the value sample. Only its type matters for
            // decoding, not its field values.
            UserLevelTaskInfo userLevelTaskInfo = new UserLevelTaskInfo();
            cache_mTaskInfo.put("", userLevelTaskInfo);
        }
        setMTaskInfo((Map) _is.read(cache_mTaskInfo, 6, false));
    }

    public void setILevel(int iLevel) {
        this.iLevel = iLevel;
    }

    public void setLExp(long lExp) {
        this.lExp = lExp;
    }

    public void setLExpLowerLimit(long lExpLowerLimit) {
        this.lExpLowerLimit = lExpLowerLimit;
    }

    public void setLNextLevelExpLimit(long lNextLevelExpLimit) {
        this.lNextLevelExpLimit = lNextLevelExpLimit;
    }

    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    public void setMExInfo(Map<String, String> mExInfo) {
        this.mExInfo = mExInfo;
    }

    public void setMTaskInfo(Map<String, UserLevelTaskInfo> mTaskInfo) {
        this.mTaskInfo = mTaskInfo;
    }

    public void writeTo(JceOutputStream _os) {
        // Tags 0 to 4 are always written, zero values included, so the receiver always gets all
        // five numbers.
        _os.write(this.lUid, 0);
        _os.write(this.lExp, 1);
        _os.write(this.iLevel, 2);
        _os.write(this.lExpLowerLimit, 3);
        _os.write(this.lNextLevelExpLimit, 4);
        // A null map is left out entirely, while a non-null empty map is still written under its
        // tag.
        if (this.mExInfo != null) {
            _os.write(this.mExInfo, 5);
        }
        if (this.mTaskInfo != null) {
            _os.write(this.mTaskInfo, 6);
        }
    }

    public static final Creator<UserLevelPageInfo> CREATOR = new Creator<UserLevelPageInfo>() {
        // Expects exactly the bytes writeToParcel produced: one JCE-encoded UserLevelPageInfo,
        // which is decoded into a fresh default instance.
        public UserLevelPageInfo createFromParcel(Parcel source) {
            byte[] buf = source.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(buf);
            UserLevelPageInfo _t = new UserLevelPageInfo();
            _t.readFrom(jis);
            return _t;
        }

        public UserLevelPageInfo[] newArray(int size) {
            return new UserLevelPageInfo[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        dest.writeByteArray(jos.toByteArray());
    }

    /**
     * The setters store the maps by reference without copying them, so the caller's later changes
     * show up in this struct and in what writeTo emits.
     */
    public UserLevelPageInfo(long lUid, long lExp, int iLevel, long lExpLowerLimit, long lNextLevelExpLimit, Map<String, String> mExInfo, Map<String, UserLevelTaskInfo> mTaskInfo) {
        setLUid(lUid);
        setLExp(lExp);
        setILevel(iLevel);
        setLExpLowerLimit(lExpLowerLimit);
        setLNextLevelExpLimit(lNextLevelExpLimit);
        setMExInfo(mExInfo);
        setMTaskInfo(mTaskInfo);
    }
}
