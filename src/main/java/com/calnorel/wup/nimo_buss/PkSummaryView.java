/*
 * Holds one set of PK summary values as fifteen tagged fields and moves them between objects and
 * JCE byte streams. writeTo emits the fields under tags 0 to 14, and readFrom reads them back in
 * the same tag order with every tag optional. The Parcelable support does not write fields one by
 * one. writeToParcel runs writeTo into a single byte array, and CREATOR feeds that array back
 * through readFrom on a new instance. equals and hashCode both cover all fifteen fields, so two
 * instances that compare equal also hash equal.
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

public class PkSummaryView extends JceStruct implements Cloneable, Parcelable {
    /**
     * Returns the schema-qualified struct name, while fullClassName below returns the Java class
     * name.
     */
    public String className() {
        return "NimoBuss.PkSummaryView";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.PkSummaryView";
    }

    /**
     * Numbers start at 0 and strings at an empty string, so a freshly built instance has no nulls
     * and writeTo emits all fifteen tags.
     */
    public long pkUid = 0;
    public int highLightStatus = 0;
    public long statTime = 0;
    public int score = 0;
    public int winningStreak = 0;
    public int partiesScoreAmount = 0;
    public int partiesScoreDiff = 0;
    public long streamerUId = 0;
    public String pkStreamerCountryCode = "";
    public int isRankPK = 0;
    public int winningStreakConfig = 0;
    public int grade = 0;
    public String gradeIcon = "";
    public String streamerCountryCode = "";
    public int rankWinningStreak = 0;

    /**
     * Passes each field's own initial value back through its setter, so after construction the
     * fields hold the same defaults as their declarations.
     */
    public PkSummaryView() {
        setPkUid(this.pkUid);
        setHighLightStatus(this.highLightStatus);
        setStatTime(this.statTime);
        setScore(this.score);
        setWinningStreak(this.winningStreak);
        setPartiesScoreAmount(this.partiesScoreAmount);
        setPartiesScoreDiff(this.partiesScoreDiff);
        setStreamerUId(this.streamerUId);
        setPkStreamerCountryCode(this.pkStreamerCountryCode);
        setIsRankPK(this.isRankPK);
        setWinningStreakConfig(this.winningStreakConfig);
        setGrade(this.grade);
        setGradeIcon(this.gradeIcon);
        setStreamerCountryCode(this.streamerCountryCode);
        setRankWinningStreak(this.rankWinningStreak);
    }

    /**
     * Stores every argument through its setter without checks. A null string argument is kept as
     * null and later makes writeTo skip that tag.
     */
    public PkSummaryView(long pkUid, int highLightStatus, long statTime, int score, int winningStreak, int partiesScoreAmount, int partiesScoreDiff, long streamerUId, String pkStreamerCountryCode, int isRankPK, int winningStreakConfig, int grade, String gradeIcon, String streamerCountryCode, int rankWinningStreak) {
        setPkUid(pkUid);
        setHighLightStatus(highLightStatus);
        setStatTime(statTime);
        setScore(score);
        setWinningStreak(winningStreak);
        setPartiesScoreAmount(partiesScoreAmount);
        setPartiesScoreDiff(partiesScoreDiff);
        setStreamerUId(streamerUId);
        setPkStreamerCountryCode(pkStreamerCountryCode);
        setIsRankPK(isRankPK);
        setWinningStreakConfig(winningStreakConfig);
        setGrade(grade);
        setGradeIcon(gradeIcon);
        setStreamerCountryCode(streamerCountryCode);
        setRankWinningStreak(rankWinningStreak);
    }

    /**
     * Writes each field under a fixed tag from 0 to 14. readFrom must use the same numbers, so
     * changing a tag here without changing it there breaks decoding of data already written.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.pkUid, 0);
        _os.write(this.highLightStatus, 1);
        _os.write(this.statTime, 2);
        _os.write(this.score, 3);
        _os.write(this.winningStreak, 4);
        _os.write(this.partiesScoreAmount, 5);
        _os.write(this.partiesScoreDiff, 6);
        _os.write(this.streamerUId, 7);
        // Strings are written only when non-null, so a null country code leaves tag 8 out of the
        // stream. readFrom's read of tag 8 is marked not required, so the gap does not fail
        // decoding.
        if (this.pkStreamerCountryCode != null) {
            _os.write(this.pkStreamerCountryCode, 8);
        }
        _os.write(this.isRankPK, 9);
        _os.write(this.winningStreakConfig, 10);
        _os.write(this.grade, 11);
        if (this.gradeIcon != null) {
            _os.write(this.gradeIcon, 12);
        }
        if (this.streamerCountryCode != null) {
            _os.write(this.streamerCountryCode, 13);
        }
        _os.write(this.rankWinningStreak, 14);
    }

    /**
     * Appends a readable dump of every field, labelled with its name, to the builder at the given
     * nesting level, in the same order as the tags.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.pkUid, "pkUid");
        _ds.display(this.highLightStatus, "highLightStatus");
        _ds.display(this.statTime, "statTime");
        _ds.display(this.score, "score");
        _ds.display(this.winningStreak, "winningStreak");
        _ds.display(this.partiesScoreAmount, "partiesScoreAmount");
        _ds.display(this.partiesScoreDiff, "partiesScoreDiff");
        _ds.display(this.streamerUId, "streamerUId");
        _ds.display(this.pkStreamerCountryCode, "pkStreamerCountryCode");
        _ds.display(this.isRankPK, "isRankPK");
        _ds.display(this.winningStreakConfig, "winningStreakConfig");
        _ds.display(this.grade, "grade");
        _ds.display(this.gradeIcon, "gradeIcon");
        _ds.display(this.streamerCountryCode, "streamerCountryCode");
        _ds.display(this.rankWinningStreak, "rankWinningStreak");
    }

    /**
     * Compares by exact runtime class, so an instance of a subclass is never equal to a
     * PkSummaryView. Otherwise all fifteen fields must match through JceUtil.equals.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PkSummaryView t = (PkSummaryView) o;
        if (JceUtil.equals(this.pkUid, t.pkUid) && JceUtil.equals(this.highLightStatus, t.highLightStatus) && JceUtil.equals(this.statTime, t.statTime) && JceUtil.equals(this.score, t.score) && JceUtil.equals(this.winningStreak, t.winningStreak) && JceUtil.equals(this.partiesScoreAmount, t.partiesScoreAmount) && JceUtil.equals(this.partiesScoreDiff, t.partiesScoreDiff) && JceUtil.equals(this.streamerUId, t.streamerUId) && JceUtil.equals(this.pkStreamerCountryCode, t.pkStreamerCountryCode) && JceUtil.equals(this.isRankPK, t.isRankPK) && JceUtil.equals(this.winningStreakConfig, t.winningStreakConfig) && JceUtil.equals(this.grade, t.grade) && JceUtil.equals(this.gradeIcon, t.gradeIcon) && JceUtil.equals(this.streamerCountryCode, t.streamerCountryCode) && JceUtil.equals(this.rankWinningStreak, t.rankWinningStreak)) {
            return true;
        }
        return false;
    }

    /**
     * Folds the per-field hashes with Arrays.hashCode in the same field order that equals uses.
     * For a two-element array whose hashes are 3 and 5, the result would be (31 + 3) * 31 + 5 =
     * 1059.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.pkUid), JceUtil.hashCode(this.highLightStatus), JceUtil.hashCode(this.statTime), JceUtil.hashCode(this.score), JceUtil.hashCode(this.winningStreak), JceUtil.hashCode(this.partiesScoreAmount), JceUtil.hashCode(this.partiesScoreDiff), JceUtil.hashCode(this.streamerUId), JceUtil.hashCode(this.pkStreamerCountryCode), JceUtil.hashCode(this.isRankPK), JceUtil.hashCode(this.winningStreakConfig), JceUtil.hashCode(this.grade), JceUtil.hashCode(this.gradeIcon), JceUtil.hashCode(this.streamerCountryCode), JceUtil.hashCode(this.rankWinningStreak)});
    }

    /**
     * Returns the result of super.clone, or null instead of throwing if that call raises
     * CloneNotSupportedException, so callers must handle a null result.
     */
    public Object clone() {
        Object o = null;
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return o;
        }
    }

    /**
     * Reads tags 0 to 14 in ascending order, matching writeTo. Each numeric read passes the
     * field's current value as its default and marks the tag not required, so input that lacks a
     * tag does not abort the whole read.
     */
    public void readFrom(JceInputStream _is) {
        setPkUid(_is.read(this.pkUid, 0, false));
        setHighLightStatus(_is.read(this.highLightStatus, 1, false));
        setStatTime(_is.read(this.statTime, 2, false));
        setScore(_is.read(this.score, 3, false));
        setWinningStreak(_is.read(this.winningStreak, 4, false));
        setPartiesScoreAmount(_is.read(this.partiesScoreAmount, 5, false));
        setPartiesScoreDiff(_is.read(this.partiesScoreDiff, 6, false));
        setStreamerUId(_is.read(this.streamerUId, 7, false));
        // String tags use readString rather than a read with a default value, so the field is
        // replaced by whatever that call returns instead of keeping its current text.
        setPkStreamerCountryCode(_is.readString(8, false));
        setIsRankPK(_is.read(this.isRankPK, 9, false));
        setWinningStreakConfig(_is.read(this.winningStreakConfig, 10, false));
        setGrade(_is.read(this.grade, 11, false));
        setGradeIcon(_is.readString(12, false));
        setStreamerCountryCode(_is.readString(13, false));
        setRankWinningStreak(_is.read(this.rankWinningStreak, 14, false));
    }

    public long getPkUid() {
        return this.pkUid;
    }

    public void setPkUid(long pkUid) {
        this.pkUid = pkUid;
    }

    public int getHighLightStatus() {
        return this.highLightStatus;
    }

    public void setHighLightStatus(int highLightStatus) {
        this.highLightStatus = highLightStatus;
    }

    public long getStatTime() {
        return this.statTime;
    }

    public void setStatTime(long statTime) {
        this.statTime = statTime;
    }

    public int getScore() {
        return this.score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getWinningStreak() {
        return this.winningStreak;
    }

    public void setWinningStreak(int winningStreak) {
        this.winningStreak = winningStreak;
    }

    public int getPartiesScoreAmount() {
        return this.partiesScoreAmount;
    }

    public void setPartiesScoreAmount(int partiesScoreAmount) {
        this.partiesScoreAmount = partiesScoreAmount;
    }

    public int getPartiesScoreDiff() {
        return this.partiesScoreDiff;
    }

    public void setPartiesScoreDiff(int partiesScoreDiff) {
        this.partiesScoreDiff = partiesScoreDiff;
    }

    public long getStreamerUId() {
        return this.streamerUId;
    }

    public void setStreamerUId(long streamerUId) {
        this.streamerUId = streamerUId;
    }

    public String getPkStreamerCountryCode() {
        return this.pkStreamerCountryCode;
    }

    public void setPkStreamerCountryCode(String pkStreamerCountryCode) {
        this.pkStreamerCountryCode = pkStreamerCountryCode;
    }

    public int getIsRankPK() {
        return this.isRankPK;
    }

    public void setIsRankPK(int isRankPK) {
        this.isRankPK = isRankPK;
    }

    public int getWinningStreakConfig() {
        return this.winningStreakConfig;
    }

    public void setWinningStreakConfig(int winningStreakConfig) {
        this.winningStreakConfig = winningStreakConfig;
    }

    public int getGrade() {
        return this.grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public String getGradeIcon() {
        return this.gradeIcon;
    }

    public void setGradeIcon(String gradeIcon) {
        this.gradeIcon = gradeIcon;
    }

    public String getStreamerCountryCode() {
        return this.streamerCountryCode;
    }

    public void setStreamerCountryCode(String streamerCountryCode) {
        this.streamerCountryCode = streamerCountryCode;
    }

    public int getRankWinningStreak() {
        return this.rankWinningStreak;
    }

    public void setRankWinningStreak(int rankWinningStreak) {
        this.rankWinningStreak = rankWinningStreak;
    }

    /**
     * Returns 0 to declare that the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Ignores flags and stores the whole struct as one byte array from writeTo, so the parcel's
     * layout follows the JCE tags rather than the Android field order.
     */
    public void writeToParcel(Parcel pc, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        pc.writeByteArray(os.toByteArray());
    }

    /**
     * Rebuilds an instance by reading the byte array written by writeToParcel and decoding it into
     * a default-constructed object, so any tags absent from the bytes are left to readFrom's
     * defaults.
     */
    public static final Creator<PkSummaryView> CREATOR = new Creator<PkSummaryView>() {
        public PkSummaryView createFromParcel(Parcel pc) {
            byte[] vecData = pc.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(vecData);
            // The new instance starts with the declared defaults, which the numeric reads in
            // readFrom use as fallbacks.
            PkSummaryView pkSummaryView = new PkSummaryView();
            pkSummaryView.readFrom(is);
            return pkSummaryView;
        }

        // Allocates an array of the requested length with every slot null.
        public PkSummaryView[] newArray(int size) {
            return new PkSummaryView[size];
        }
    };
}
