/*
 * Holds one response record of thirteen fields (ints, longs, strings and two string-to-string
 * maps) and moves it between three forms: the JCE tagged binary encoding, an Android Parcel and
 * readable debug text. writeTo and readFrom pair each field with a fixed tag from 0 to 12 in the
 * same order, so the tag numbers in the two methods must always change together. The Parcel path
 * does not write fields one by one; it stores that same JCE encoding as one byte array. The two
 * map fields decode through static prototype maps that every instance shares, built on the first
 * readFrom call.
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
import java.util.HashMap;
import java.util.Map;

public class RoyalWealthInfoRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Rebuilds an instance from a Parcel by reading back the single byte array that writeToParcel
     * stored and decoding it with readFrom, starting from a fresh default object so the numeric
     * defaults are in place before decoding.
     */
    public static final Creator<RoyalWealthInfoRsp> CREATOR = new Creator<RoyalWealthInfoRsp>() {
        public RoyalWealthInfoRsp createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            RoyalWealthInfoRsp royalWealthInfoRsp = new RoyalWealthInfoRsp();
            royalWealthInfoRsp.readFrom(jceInputStream);
            return royalWealthInfoRsp;
        }

        // Required by the Parcelable contract so typed arrays can be created; the slots start out
        // null.
        public RoyalWealthInfoRsp[] newArray(int size) {
            return new RoyalWealthInfoRsp[size];
        }
    };
    /**
     * Prototype maps used only by readFrom to show the decoder the key and value types for tags 7
     * and 9; being static, one pair serves all instances and is created once.
     */
    static Map<String, String> cache_levelNameLang;
    static Map<String, String> cache_nextLevelNameLang;
    public String currentIconAddress = "";
    public long currentWealth = 0;
    public int level = 0;
    public String levelName = "";
    /**
     * Unlike the string fields, both maps start as null, so writeTo leaves tags 7 and 9 out of the
     * encoding until a map is set.
     */
    public Map<String, String> levelNameLang = null;
    public String nextIconAddress = "";
    public int nextLevel = 0;
    public String nextLevelName = "";
    public Map<String, String> nextLevelNameLang = null;
    public int renewDays = 0;
    public int state = 0;
    public long totalWealth = 0;
    public int wealthToUpgrade = 0;

    public String className() {
        return "Nimo.RoyalWealthInfoRsp";
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimotransdown.RoyalWealthInfoRsp";
    }

    /**
     * Passes each field initializer back through its setter, so a new object holds zero numbers,
     * empty strings and null maps; createFromParcel relies on these as the starting values that
     * readFrom then overwrites.
     */
    public RoyalWealthInfoRsp() {
        setLevel(this.level);
        setNextLevel(this.nextLevel);
        setCurrentWealth(this.currentWealth);
        setWealthToUpgrade(this.wealthToUpgrade);
        setRenewDays(this.renewDays);
        setState(this.state);
        setLevelName(this.levelName);
        setLevelNameLang(this.levelNameLang);
        setNextLevelName(this.nextLevelName);
        setNextLevelNameLang(this.nextLevelNameLang);
        setCurrentIconAddress(this.currentIconAddress);
        setNextIconAddress(this.nextIconAddress);
        setTotalWealth(this.totalWealth);
    }

    /**
     * Object.clone makes a shallow field-by-field copy, so the clone shares the same two map
     * instances and a change to either map shows in both objects; the null branch is reached only
     * if cloning is refused.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Appends each field with its name to sb at the given indent, in the same order as the wire
     * tags, to produce readable debug text.
     */
    public void display(StringBuilder sb, int indent) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, indent);
        jceDisplayer.display(this.level, "level");
        jceDisplayer.display(this.nextLevel, "nextLevel");
        jceDisplayer.display(this.currentWealth, "currentWealth");
        jceDisplayer.display(this.wealthToUpgrade, "wealthToUpgrade");
        jceDisplayer.display(this.renewDays, "renewDays");
        jceDisplayer.display(this.state, "state");
        jceDisplayer.display(this.levelName, "levelName");
        jceDisplayer.display(this.levelNameLang, "levelNameLang");
        jceDisplayer.display(this.nextLevelName, "nextLevelName");
        jceDisplayer.display(this.nextLevelNameLang, "nextLevelNameLang");
        jceDisplayer.display(this.currentIconAddress, "currentIconAddress");
        jceDisplayer.display(this.nextIconAddress, "nextIconAddress");
        jceDisplayer.display(this.totalWealth, "totalWealth");
    }

    /**
     * Two records are equal only when they have the same class and all thirteen fields match under
     * JceUtil.equals; the negated chain stops at the first field that differs and returns false.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        RoyalWealthInfoRsp royalWealthInfoRsp = (RoyalWealthInfoRsp) obj;
        return !(!JceUtil.equals(this.level, royalWealthInfoRsp.level) || !JceUtil.equals(this.nextLevel, royalWealthInfoRsp.nextLevel) || !JceUtil.equals(this.currentWealth, royalWealthInfoRsp.currentWealth) || !JceUtil.equals(this.wealthToUpgrade, royalWealthInfoRsp.wealthToUpgrade) || !JceUtil.equals(this.renewDays, royalWealthInfoRsp.renewDays) || !JceUtil.equals(this.state, royalWealthInfoRsp.state) || !JceUtil.equals(this.levelName, royalWealthInfoRsp.levelName) || !JceUtil.equals(this.levelNameLang, royalWealthInfoRsp.levelNameLang) || !JceUtil.equals(this.nextLevelName, royalWealthInfoRsp.nextLevelName) || !JceUtil.equals(this.nextLevelNameLang, royalWealthInfoRsp.nextLevelNameLang) || !JceUtil.equals(this.currentIconAddress, royalWealthInfoRsp.currentIconAddress) || !JceUtil.equals(this.nextIconAddress, royalWealthInfoRsp.nextIconAddress) || !JceUtil.equals(this.totalWealth, royalWealthInfoRsp.totalWealth));
    }

    public String getCurrentIconAddress() {
        return this.currentIconAddress;
    }

    public long getCurrentWealth() {
        return this.currentWealth;
    }

    public int getLevel() {
        return this.level;
    }

    public String getLevelName() {
        return this.levelName;
    }

    public Map<String, String> getLevelNameLang() {
        return this.levelNameLang;
    }

    public String getNextIconAddress() {
        return this.nextIconAddress;
    }

    public int getNextLevel() {
        return this.nextLevel;
    }

    public String getNextLevelName() {
        return this.nextLevelName;
    }

    public Map<String, String> getNextLevelNameLang() {
        return this.nextLevelNameLang;
    }

    public int getRenewDays() {
        return this.renewDays;
    }

    public int getState() {
        return this.state;
    }

    public long getTotalWealth() {
        return this.totalWealth;
    }

    public int getWealthToUpgrade() {
        return this.wealthToUpgrade;
    }

    /**
     * Hashes the same thirteen fields in the same order as equals, so equal records give equal
     * hash codes; Arrays.hashCode combines the per-field values by position.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.level), JceUtil.hashCode(this.nextLevel), JceUtil.hashCode(this.currentWealth), JceUtil.hashCode(this.wealthToUpgrade), JceUtil.hashCode(this.renewDays), JceUtil.hashCode(this.state), JceUtil.hashCode(this.levelName), JceUtil.hashCode(this.levelNameLang), JceUtil.hashCode(this.nextLevelName), JceUtil.hashCode(this.nextLevelNameLang), JceUtil.hashCode(this.currentIconAddress), JceUtil.hashCode(this.nextIconAddress), JceUtil.hashCode(this.totalWealth)});
    }

    /**
     * Decodes fields in ascending tag order 0 to 12, the same order writeTo uses; no tag is
     * required, and each numeric read passes the current field value as the default for a missing
     * tag.
     */
    public void readFrom(JceInputStream jceInputStream) {
        setLevel(jceInputStream.read(this.level, 0, false));
        setNextLevel(jceInputStream.read(this.nextLevel, 1, false));
        setCurrentWealth(jceInputStream.read(this.currentWealth, 2, false));
        setWealthToUpgrade(jceInputStream.read(this.wealthToUpgrade, 3, false));
        setRenewDays(jceInputStream.read(this.renewDays, 4, false));
        setState(jceInputStream.read(this.state, 5, false));
        setLevelName(jceInputStream.readString(6, false));
        // The single empty-string entry is there so the decoder can tell that both keys and values
        // of tag 7 are strings; the prototype is built lazily on the first decode.
        if (cache_levelNameLang == null) {
            HashMap levelNameLangCache = new HashMap();
            cache_levelNameLang = levelNameLangCache;
            levelNameLangCache.put("", "");
        }
        // The cast is needed because the decoder's map read returns the general prototype type
        // rather than Map<String, String>.
        setLevelNameLang((Map) jceInputStream.read(cache_levelNameLang, 7, false));
        setNextLevelName(jceInputStream.readString(8, false));
        // Same lazy prototype setup as for tag 7, kept in a separate static map for tag 9.
        if (cache_nextLevelNameLang == null) {
            HashMap nextLevelNameLangCache = new HashMap();
            cache_nextLevelNameLang = nextLevelNameLangCache;
            nextLevelNameLangCache.put("", "");
        }
        setNextLevelNameLang((Map) jceInputStream.read(cache_nextLevelNameLang, 9, false));
        setCurrentIconAddress(jceInputStream.readString(10, false));
        setNextIconAddress(jceInputStream.readString(11, false));
        setTotalWealth(jceInputStream.read(this.totalWealth, 12, false));
    }

    public void setCurrentIconAddress(String currentIconAddress) {
        this.currentIconAddress = currentIconAddress;
    }

    public void setCurrentWealth(long currentWealth) {
        this.currentWealth = currentWealth;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setLevelNameLang(Map<String, String> levelNameLang) {
        this.levelNameLang = levelNameLang;
    }

    public void setNextIconAddress(String nextIconAddress) {
        this.nextIconAddress = nextIconAddress;
    }

    public void setNextLevel(int nextLevel) {
        this.nextLevel = nextLevel;
    }

    public void setNextLevelName(String nextLevelName) {
        this.nextLevelName = nextLevelName;
    }

    public void setNextLevelNameLang(Map<String, String> nextLevelNameLang) {
        this.nextLevelNameLang = nextLevelNameLang;
    }

    public void setRenewDays(int renewDays) {
        this.renewDays = renewDays;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTotalWealth(long totalWealth) {
        this.totalWealth = totalWealth;
    }

    public void setWealthToUpgrade(int wealthToUpgrade) {
        this.wealthToUpgrade = wealthToUpgrade;
    }

    /**
     * Numeric fields are always written; each string or map is written only when non-null, so with
     * levelName null the output goes from tag 5 straight to tag 7 and the reader finds no tag 6.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.level, 0);
        jceOutputStream.write(this.nextLevel, 1);
        jceOutputStream.write(this.currentWealth, 2);
        jceOutputStream.write(this.wealthToUpgrade, 3);
        jceOutputStream.write(this.renewDays, 4);
        jceOutputStream.write(this.state, 5);
        if (this.levelName != null) {
            jceOutputStream.write(this.levelName, 6);
        }
        if (this.levelNameLang != null) {
            jceOutputStream.write(this.levelNameLang, 7);
        }
        if (this.nextLevelName != null) {
            jceOutputStream.write(this.nextLevelName, 8);
        }
        if (this.nextLevelNameLang != null) {
            jceOutputStream.write(this.nextLevelNameLang, 9);
        }
        if (this.currentIconAddress != null) {
            jceOutputStream.write(this.currentIconAddress, 10);
        }
        if (this.nextIconAddress != null) {
            jceOutputStream.write(this.nextIconAddress, 11);
        }
        jceOutputStream.write(this.totalWealth, 12);
    }

    /**
     * Wraps the whole JCE encoding in one byte array, the exact form createFromParcel reads back;
     * flags is not used.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Sets all thirteen fields in tag order; strings and maps are stored as given, including null,
     * which writeTo then leaves out.
     */
    public RoyalWealthInfoRsp(int level, int nextLevel, long currentWealth, int wealthToUpgrade, int renewDays, int state, String levelName, Map<String, String> levelNameLang, String nextLevelName, Map<String, String> nextLevelNameLang, String currentIconAddress, String nextIconAddress, long totalWealth) {
        setLevel(level);
        setNextLevel(nextLevel);
        setCurrentWealth(currentWealth);
        setWealthToUpgrade(wealthToUpgrade);
        setRenewDays(renewDays);
        setState(state);
        setLevelName(levelName);
        setLevelNameLang(levelNameLang);
        setNextLevelName(nextLevelName);
        setNextLevelNameLang(nextLevelNameLang);
        setCurrentIconAddress(currentIconAddress);
        setNextIconAddress(nextIconAddress);
        setTotalWealth(totalWealth);
    }
}
