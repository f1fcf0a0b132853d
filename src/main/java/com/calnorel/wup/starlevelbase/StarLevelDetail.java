/*
 * Describes one level: its number, three long score values, a reward list, a title and a
 * description, each with a map of string to string. It also converts this to and from the Jce
 * tagged binary form. writeTo puts the four numeric fields at tags 0 to 3 every time, and puts the
 * reward list, title, title map, description and description map at tags 4 to 8 only when they are
 * non-null. readFrom walks the same tags in ascending order, treats all of them as optional, and
 * decodes the list and the maps through static prototypes that all instances share. Parceling
 * reuses that byte encoding through writeTo and CREATOR.
 */
package com.calnorel.wup.starlevelbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class StarLevelDetail extends JceStruct implements Cloneable, Parcelable {
    /**
     * Prototype map with a single entry that fixes the key and value types for decoding tag 8; it
     * is created on first use and shared.
     */
    static Map<String, String> cache_mDescLang;
    /**
     * The same kind of type prototype, used for the title map at tag 6.
     */
    static Map<String, String> cache_mTitleLang;
    /**
     * Prototype list with one empty RewardInfo, used to decode the element type at tag 4.
     */
    static ArrayList<RewardInfo> cache_vReward;

    public int iLevel = 0;
    public long lTotalScore = 0L;
    public long lCurLvScore = 0L;
    public long lLvUpCost = 0L;
    public ArrayList<RewardInfo> vReward = null;
    /**
     * Both strings start as empty rather than null, so a default instance still writes tags 5 and
     * 7, while the two maps start null and are skipped.
     */
    public String sTitle = "";
    public Map<String, String> mTitleLang = null;
    public String sDesc = "";
    public Map<String, String> mDescLang = null;

    /**
     * Each setter receives the field's own initial value, so the defaults stay as declared: zeros,
     * empty strings and null collections.
     */
    public StarLevelDetail() {
        setILevel(iLevel);
        setLTotalScore(lTotalScore);
        setLCurLvScore(lCurLvScore);
        setLLvUpCost(lLvUpCost);
        setVReward(vReward);
        setSTitle(sTitle);
        setMTitleLang(mTitleLang);
        setSDesc(sDesc);
        setMDescLang(mDescLang);
    }

    /**
     * Shallow copy: the reward list and both maps are shared with the clone, not duplicated.
     * Returns null if super.clone throws.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {}
        return o;
    }

    public String className() {
        return "Nimo.StarLevelDetail";
    }

    public int describeContents() {
        return 0;
    }

    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.iLevel, "iLevel");
        jceDisplayer.display(this.lTotalScore, "lTotalScore");
        jceDisplayer.display(this.lCurLvScore, "lCurLvScore");
        jceDisplayer.display(this.lLvUpCost, "lLvUpCost");
        jceDisplayer.display(this.vReward, "vReward");
        jceDisplayer.display(this.sTitle, "sTitle");
        jceDisplayer.display(this.mTitleLang, "mTitleLang");
        jceDisplayer.display(this.sDesc, "sDesc");
        jceDisplayer.display(this.mDescLang, "mDescLang");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StarLevelDetail starLevelDetail = (StarLevelDetail) o;
        // All nine fields must match through JceUtil, which tolerates nulls; a null map and an
        // empty map are different objects, so equality on them is left to JceUtil.
        if (JceUtil.equals(this.iLevel, starLevelDetail.iLevel) && JceUtil.equals(this.lTotalScore, starLevelDetail.lTotalScore) && JceUtil.equals(this.lCurLvScore, starLevelDetail.lCurLvScore) && JceUtil.equals(this.lLvUpCost, starLevelDetail.lLvUpCost) && JceUtil.equals(this.vReward, starLevelDetail.vReward) && JceUtil.equals(this.sTitle, starLevelDetail.sTitle) && JceUtil.equals(this.mTitleLang, starLevelDetail.mTitleLang) && JceUtil.equals(this.sDesc, starLevelDetail.sDesc) && JceUtil.equals(this.mDescLang, starLevelDetail.mDescLang)) {
            return true;
        }
        return false;
    }

    public String fullClassName() {
        return "com.calnorel.wup.starlevelbase.StarLevelDetail";
    }

    public int getILevel() {
        return this.iLevel;
    }

    public long getLCurLvScore() {
        return this.lCurLvScore;
    }

    public long getLLvUpCost() {
        return this.lLvUpCost;
    }

    public long getLTotalScore() {
        return this.lTotalScore;
    }

    public Map<String, String> getMDescLang() {
        return this.mDescLang;
    }

    public Map<String, String> getMTitleLang() {
        return this.mTitleLang;
    }

    public String getSDesc() {
        return this.sDesc;
    }

    public String getSTitle() {
        return this.sTitle;
    }

    public ArrayList<RewardInfo> getVReward() {
        return this.vReward;
    }

    public int hashCode() {
        // Hashes all nine fields in tag order, the same set that equals compares, so equal details
        // hash alike.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iLevel), JceUtil.hashCode(this.lTotalScore), JceUtil.hashCode(this.lCurLvScore), JceUtil.hashCode(this.lLvUpCost), JceUtil.hashCode(this.vReward), JceUtil.hashCode(this.sTitle), JceUtil.hashCode(this.mTitleLang), JceUtil.hashCode(this.sDesc), JceUtil.hashCode(this.mDescLang)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Each numeric read passes the current field value as the fallback, so a missing tag
        // leaves that field unchanged; on a fresh instance it stays 0.
        setILevel(jceInputStream.read(this.iLevel, 0, false));
        setLTotalScore(jceInputStream.read(this.lTotalScore, 1, false));
        setLCurLvScore(jceInputStream.read(this.lCurLvScore, 2, false));
        setLLvUpCost(jceInputStream.read(this.lLvUpCost, 3, false));
        if (cache_vReward == null) {
            cache_vReward = new ArrayList<>();
            cache_vReward.add(new RewardInfo());
        }
        // The reward list is decoded with the prototype's element type; the raw ArrayList cast is
        // unchecked.
        setVReward((ArrayList) jceInputStream.read(cache_vReward, 4, false));
        // The title is read as an optional string at tag 5; the stream decides what a missing tag
        // yields.
        setSTitle(jceInputStream.readString(5, false));
        if (cache_mTitleLang == null) {
            cache_mTitleLang = new HashMap<>();
            // Only the types of this entry matter to the decoder, not its content.
            cache_mTitleLang.put("", "");
        }
        setMTitleLang((Map) jceInputStream.read(cache_mTitleLang, 6, false));
        // The reads must stay in ascending tag order (0 to 8) to match the layout that writeTo
        // produces.
        setSDesc(jceInputStream.readString(7, false));
        if (cache_mDescLang == null) {
            cache_mDescLang = new HashMap<>();
            cache_mDescLang.put("", "");
        }
        setMDescLang((Map) jceInputStream.read(cache_mDescLang, 8, false));
    }

    public void setILevel(int iLevel) {
        this.iLevel = iLevel;
    }

    public void setLCurLvScore(long lCurLvScore) {
        this.lCurLvScore = lCurLvScore;
    }

    public void setLLvUpCost(long lLvUpCost) {
        this.lLvUpCost = lLvUpCost;
    }

    public void setLTotalScore(long lTotalScore) {
        this.lTotalScore = lTotalScore;
    }

    public void setMDescLang(Map<String, String> mDescLang) {
        this.mDescLang = mDescLang;
    }

    public void setMTitleLang(Map<String, String> mTitleLang) {
        this.mTitleLang = mTitleLang;
    }

    public void setSDesc(String sDesc) {
        this.sDesc = sDesc;
    }

    public void setSTitle(String sTitle) {
        this.sTitle = sTitle;
    }

    public void setVReward(ArrayList<RewardInfo> vReward) {
        this.vReward = vReward;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // The four numeric tags are always written. For example, new StarLevelDetail(3, 500, 120,
        // 200, null, "t", null, null, null) encodes tags 0, 1, 2, 3 and 5 only, because the list,
        // both maps and sDesc are null.
        jceOutputStream.write(this.iLevel, 0);
        jceOutputStream.write(this.lTotalScore, 1);
        jceOutputStream.write(this.lCurLvScore, 2);
        jceOutputStream.write(this.lLvUpCost, 3);
        if (this.vReward != null) {
            jceOutputStream.write(this.vReward, 4);
        }
        // The setters accept null, so the strings need the same null check as the collections
        // before they are written.
        if (this.sTitle != null) {
            jceOutputStream.write(this.sTitle, 5);
        }
        if (this.mTitleLang != null) {
            jceOutputStream.write(this.mTitleLang, 6);
        }
        if (this.sDesc != null) {
            jceOutputStream.write(this.sDesc, 7);
        }
        if (this.mDescLang != null) {
            jceOutputStream.write(this.mDescLang, 8);
        }
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        // The whole struct goes into the parcel as one byte array, and createFromParcel expects
        // that form.
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Parcelable.Creator<StarLevelDetail> CREATOR = new Parcelable.Creator<StarLevelDetail>() {
        public StarLevelDetail createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            // The bytes must be wrapped as the input buffer before readFrom can decode them.
            jceInputStream.warp(createByteArray);
            StarLevelDetail starLevelDetail = new StarLevelDetail();
            starLevelDetail.readFrom(jceInputStream);
            return starLevelDetail;
        }

        public StarLevelDetail[] newArray(int size) {
            return new StarLevelDetail[size];
        }
    };

    /**
     * Stores every argument as given; the list and the maps are kept by reference, so later
     * changes made through them show here.
     */
    public StarLevelDetail(int iLevel, long lTotalScore, long lCurLvScore, long lLvUpCost, ArrayList<RewardInfo> vReward, String sTitle, Map<String, String> mTitleLang, String sDesc, Map<String, String> mDescLang) {
        setILevel(iLevel);
        setLTotalScore(lTotalScore);
        setLCurLvScore(lCurLvScore);
        setLLvUpCost(lLvUpCost);
        setVReward(vReward);
        setSTitle(sTitle);
        setMTitleLang(mTitleLang);
        setSDesc(sDesc);
        setMDescLang(mDescLang);
    }
}
