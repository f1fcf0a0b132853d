/*
 * Holds fifteen scalar fields (three longs, nine ints and three strings) and converts them to and
 * from the JCE tagged binary encoding. writeTo and readFrom walk the same fields with tags 0 to 14
 * in the same order, so a change to one must be mirrored in the other. writeToParcel encodes the
 * struct into one byte array, and CREATOR.createFromParcel decodes that array through readFrom on
 * a default-constructed instance. equals and hashCode cover all fifteen fields, and no nested
 * structures or static state are involved.
 */
package com.calnorel.wupbean.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * Instances are plain mutable holders: the public fields and the setters write the same state, and
 * nothing checks ranges, so ints such as isRankPK or grade hold whatever the caller or the stream
 * supplies.
 */
public class PkSummaryView extends JceStruct implements Cloneable, Parcelable {

    /**
     * Tags follow declaration order: pkUid 0, highLightStatus 1, statTime 2, score 3,
     * winningStreak 4, partiesScoreAmount 5, partiesScoreDiff 6, streamerUId 7,
     * pkStreamerCountryCode 8, isRankPK 9, winningStreakConfig 10, grade 11, gradeIcon 12,
     * streamerCountryCode 13, rankWinningStreak 14.
     */
    public long pkUid = 0L;
    public int highLightStatus = 0;
    public long statTime = 0L;
    public int score = 0;
    public int winningStreak = 0;
    public int partiesScoreAmount = 0;
    public int partiesScoreDiff = 0;
    public long streamerUId = 0L;
    /**
     * The three string fields start as empty strings, not null, so a default instance writes all
     * fifteen tags; setting any of them to null makes writeTo skip its tag.
     */
    public String pkStreamerCountryCode = "";
    public int isRankPK = 0;
    public int winningStreakConfig = 0;
    public int grade = 0;
    public String gradeIcon = "";
    public String streamerCountryCode = "";
    public int rankWinningStreak = 0;

    @Override
    public Object clone() {
        // Starts as null and stays null if super.clone throws CloneNotSupportedException, because
        // that exception is caught and ignored, so a caller can receive null.
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return o;
    }

    /**
     * jce自动生成
     */
    @Override
    public void display(StringBuilder _os, int _level) {
        // Appends every field and its name at the given indent level, in the same order as the
        // tags, which keeps the text output aligned with the wire layout.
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
     * jce自动生成
     */
    @Override
    public boolean equals(Object o) {
        // The exact runtime class is compared, so an instance never equals an instance of a
        // subclass; after that, the fields are compared one by one through JceUtil.equals, and
        // evaluation stops at the first field that differs.
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else if (this.getClass() != o.getClass()) {
            return false;
        } else {
            PkSummaryView other = (PkSummaryView) o;
            return JceUtil.equals(this.pkUid, other.pkUid)
                    && JceUtil.equals(this.highLightStatus, other.highLightStatus)
                    && JceUtil.equals(this.statTime, other.statTime)
                    && JceUtil.equals(this.score, other.score)
                    && JceUtil.equals(this.winningStreak, other.winningStreak)
                    && JceUtil.equals(this.partiesScoreAmount, other.partiesScoreAmount)
                    && JceUtil.equals(this.partiesScoreDiff, other.partiesScoreDiff)
                    && JceUtil.equals(this.streamerUId, other.streamerUId)
                    && JceUtil.equals(this.pkStreamerCountryCode, other.pkStreamerCountryCode)
                    && JceUtil.equals(this.isRankPK, other.isRankPK)
                    && JceUtil.equals(this.winningStreakConfig, other.winningStreakConfig)
                    && JceUtil.equals(this.grade, other.grade)
                    && JceUtil.equals(this.gradeIcon, other.gradeIcon)
                    && JceUtil.equals(this.streamerCountryCode, other.streamerCountryCode)
                    && JceUtil.equals(this.rankWinningStreak, other.rankWinningStreak);
        }
    }

    /**
     * jce自动生成
     */
    public int getGrade() {
        return this.grade;
    }

    /**
     * jce自动生成
     */
    public String getGradeIcon() {
        return this.gradeIcon;
    }

    /**
     * jce自动生成
     */
    public int getHighLightStatus() {
        return this.highLightStatus;
    }

    /**
     * jce自动生成
     */
    public int getIsRankPK() {
        return this.isRankPK;
    }

    /**
     * jce自动生成
     */
    public int getPartiesScoreAmount() {
        return this.partiesScoreAmount;
    }

    /**
     * jce自动生成
     */
    public int getPartiesScoreDiff() {
        return this.partiesScoreDiff;
    }

    /**
     * jce自动生成
     */
    public String getPkStreamerCountryCode() {
        return this.pkStreamerCountryCode;
    }

    /**
     * jce自动生成
     */
    public long getPkUid() {
        return this.pkUid;
    }

    /**
     * jce自动生成
     */
    public int getRankWinningStreak() {
        return this.rankWinningStreak;
    }

    /**
     * jce自动生成
     */
    public int getScore() {
        return this.score;
    }

    /**
     * jce自动生成
     */
    public long getStatTime() {
        return this.statTime;
    }

    /**
     * jce自动生成
     */
    public String getStreamerCountryCode() {
        return this.streamerCountryCode;
    }

    /**
     * jce自动生成
     */
    public long getStreamerUId() {
        return this.streamerUId;
    }

    /**
     * jce自动生成
     */
    public int getWinningStreak() {
        return this.winningStreak;
    }

    /**
     * jce自动生成
     */
    public int getWinningStreakConfig() {
        return this.winningStreakConfig;
    }

    /**
     * jce自动生成
     */
    @Override
    public int hashCode() {
        // Builds a fifteen-element int array from JceUtil.hashCode of each field and combines it
        // with Arrays.hashCode; the field set is the one equals checks, so equal instances hash
        // alike.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.pkUid), JceUtil.hashCode(this.highLightStatus)
                , JceUtil.hashCode(this.statTime), JceUtil.hashCode(this.score)
                , JceUtil.hashCode(this.winningStreak), JceUtil.hashCode(this.partiesScoreAmount)
                , JceUtil.hashCode(this.partiesScoreDiff), JceUtil.hashCode(this.streamerUId)
                , JceUtil.hashCode(this.pkStreamerCountryCode), JceUtil.hashCode(this.isRankPK)
                , JceUtil.hashCode(this.winningStreakConfig), JceUtil.hashCode(this.grade)
                , JceUtil.hashCode(this.gradeIcon), JceUtil.hashCode(this.streamerCountryCode)
                , JceUtil.hashCode(this.rankWinningStreak)});
    }

    /**
     * jce自动生成
     */
    @Override
    public void readFrom(JceInputStream _is) {
        // Reads in ascending tag order, 0 through 14, the order writeTo emits; each numeric read
        // passes the field's current value together with required set to false.
        this.setPkUid(_is.read(this.pkUid, 0, false));
        this.setHighLightStatus(_is.read(this.highLightStatus, 1, false));
        this.setStatTime(_is.read(this.statTime, 2, false));
        this.setScore(_is.read(this.score, 3, false));
        this.setWinningStreak(_is.read(this.winningStreak, 4, false));
        this.setPartiesScoreAmount(_is.read(this.partiesScoreAmount, 5, false));
        this.setPartiesScoreDiff(_is.read(this.partiesScoreDiff, 6, false));
        this.setStreamerUId(_is.read(this.streamerUId, 7, false));
        // The string fields at tags 8, 12 and 13 use readString, which is given no current value,
        // so each of these fields takes whatever the stream returns for its tag.
        this.setPkStreamerCountryCode(_is.readString(8, false));
        this.setIsRankPK(_is.read(this.isRankPK, 9, false));
        this.setWinningStreakConfig(_is.read(this.winningStreakConfig, 10, false));
        this.setGrade(_is.read(this.grade, 11, false));
        this.setGradeIcon(_is.readString(12, false));
        this.setStreamerCountryCode(_is.readString(13, false));
        // rankWinningStreak is tag 14, the last tag read and the last written, so a new field
        // would take tag 15 on both sides.
        this.setRankWinningStreak(_is.read(this.rankWinningStreak, 14, false));
    }

    /**
     * jce自动生成
     */
    public void setGrade(int grade) {
        this.grade = grade;
    }

    /**
     * jce自动生成
     */
    public void setGradeIcon(String gradeIcon) {
        this.gradeIcon = gradeIcon;
    }

    /**
     * jce自动生成
     */
    public void setHighLightStatus(int highLightStatus) {
        this.highLightStatus = highLightStatus;
    }

    /**
     * jce自动生成
     */
    public void setIsRankPK(int isRankPK) {
        this.isRankPK = isRankPK;
    }

    /**
     * jce自动生成
     */
    public void setPartiesScoreAmount(int partiesScoreAmount) {
        this.partiesScoreAmount = partiesScoreAmount;
    }

    /**
     * jce自动生成
     */
    public void setPartiesScoreDiff(int partiesScoreDiff) {
        this.partiesScoreDiff = partiesScoreDiff;
    }

    /**
     * jce自动生成
     */
    public void setPkStreamerCountryCode(String pkStreamerCountryCode) {
        this.pkStreamerCountryCode = pkStreamerCountryCode;
    }

    /**
     * jce自动生成
     */
    public void setPkUid(long pkUid) {
        this.pkUid = pkUid;
    }

    /**
     * jce自动生成
     */
    public void setRankWinningStreak(int rankWinningStreak) {
        this.rankWinningStreak = rankWinningStreak;
    }

    /**
     * jce自动生成
     */
    public void setScore(int score) {
        this.score = score;
    }

    /**
     * jce自动生成
     */
    public void setStatTime(long statTime) {
        this.statTime = statTime;
    }

    /**
     * jce自动生成
     */
    public void setStreamerCountryCode(String streamerCountryCode) {
        this.streamerCountryCode = streamerCountryCode;
    }

    /**
     * jce自动生成
     */
    public void setStreamerUId(long streamerUId) {
        this.streamerUId = streamerUId;
    }

    /**
     * jce自动生成
     */
    public void setWinningStreak(int winningStreak) {
        this.winningStreak = winningStreak;
    }

    /**
     * jce自动生成
     */
    public void setWinningStreakConfig(int winningStreakConfig) {
        this.winningStreakConfig = winningStreakConfig;
    }

    /**
     * jce自动生成
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        // The twelve numeric fields are always written, while each string is written only when
        // non-null. For example, if gradeIcon is null and the other two strings are set, the
        // output holds tags 0 to 11 followed by 13 and 14, with no tag 12.
        _os.write(this.pkUid, 0);
        _os.write(this.highLightStatus, 1);
        _os.write(this.statTime, 2);
        _os.write(this.score, 3);
        _os.write(this.winningStreak, 4);
        _os.write(this.partiesScoreAmount, 5);
        _os.write(this.partiesScoreDiff, 6);
        _os.write(this.streamerUId, 7);
        // Guarding each string write keeps a null field from reaching the stream; the reader then
        // simply finds no tag 8.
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
     * Stores every argument through its setter exactly as given, with no null checks on the three
     * strings and no range checks on the numbers.
     */
    public PkSummaryView(long pkUid, int highLightStatus, long statTime, int score, int winningStreak, int partiesScoreAmount, int partiesScoreDiff, long streamerUId, String pkStreamerCountryCode, int isRankPK, int winningStreakConfig, int grade, String gradeIcon, String streamerCountryCode, int rankWinningStreak) {
        this.setPkUid(pkUid);
        this.setHighLightStatus(highLightStatus);
        this.setStatTime(statTime);
        this.setScore(score);
        this.setWinningStreak(winningStreak);
        this.setPartiesScoreAmount(partiesScoreAmount);
        this.setPartiesScoreDiff(partiesScoreDiff);
        this.setStreamerUId(streamerUId);
        this.setPkStreamerCountryCode(pkStreamerCountryCode);
        this.setIsRankPK(isRankPK);
        this.setWinningStreakConfig(winningStreakConfig);
        this.setGrade(grade);
        this.setGradeIcon(gradeIcon);
        this.setStreamerCountryCode(streamerCountryCode);
        this.setRankWinningStreak(rankWinningStreak);
    }

    /**
     * Field initializers have already run before this body, so apart from pkUid being set to 0,
     * each setter writes a field back to its own default: numbers stay 0 and strings stay empty.
     */
    public PkSummaryView() {
        this.setPkUid(0L);
        this.setHighLightStatus(this.highLightStatus);
        this.setStatTime(this.statTime);
        this.setScore(this.score);
        this.setWinningStreak(this.winningStreak);
        this.setPartiesScoreAmount(this.partiesScoreAmount);
        this.setPartiesScoreDiff(this.partiesScoreDiff);
        this.setStreamerUId(this.streamerUId);
        this.setPkStreamerCountryCode(this.pkStreamerCountryCode);
        this.setIsRankPK(this.isRankPK);
        this.setWinningStreakConfig(this.winningStreakConfig);
        this.setGrade(this.grade);
        this.setGradeIcon(this.gradeIcon);
        this.setStreamerCountryCode(this.streamerCountryCode);
        this.setRankWinningStreak(this.rankWinningStreak);
    }

    public static final Creator<PkSummaryView> CREATOR = new Creator<PkSummaryView>() {
        /**
         * jce自动生成
         */
        @Override
        public PkSummaryView createFromParcel(Parcel source) {
            // Reads back the single byte array written by writeToParcel and decodes it through
            // readFrom on a fresh default instance, so any tag missing from the bytes leaves its
            // field at that instance's value for numbers.
            byte[] bstr = source.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(bstr);
            PkSummaryView bean = new PkSummaryView();
            bean.readFrom(is);
            return bean;
        }

        /**
         * jce自动生成
         */
        @Override
        public PkSummaryView[] newArray(int size) {
            return new PkSummaryView[size];
        }
    };

    /**
     * jce自动生成
     */
    @Override
    public int describeContents() {
        // The parcel carries only a byte array, with no file descriptors or other special objects,
        // hence 0.
        return 0;
    }

    /**
     * jce自动生成
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Encodes the whole struct with writeTo and writes it as one byte array; the flags
        // argument is not used.
        JceOutputStream baos = new JceOutputStream();
        writeTo(baos);
        dest.writeByteArray(baos.toByteArray());
    }

    /**
     * jce自动生成
     */
    public String className() {
        // Returns a fixed identifier for the struct that does not depend on instance state;
        // fullClassName works the same way.
        return "NimoBuss.PkSummaryView";
    }

    /**
     * jce自动生成
     */
    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.PkSummaryView";
    }
}
