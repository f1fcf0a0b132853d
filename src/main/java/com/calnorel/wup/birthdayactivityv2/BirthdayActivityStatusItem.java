/*
 * Describes one activity entry inside BirthdayActivityStatusData. It holds an ID and type, apply
 * and activity status codes, a start/end time window, score and rank, and a contribution ranking
 * list. It also holds user-side score values, a barrage count and list, and an integer
 * year/month/day. The sixteen fields map to JCE tags 0 to 15, which writeTo and readFrom must
 * assign identically and in ascending order. The two lists are the only reference fields, so they
 * are the only values that can be absent from an encoded item.
 */
package com.calnorel.wup.birthdayactivityv2;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class BirthdayActivityStatusItem extends JceStruct implements Cloneable, Parcelable {
    /**
     * Rebuilds an item from the single byte array written by writeToParcel, decoding it with
     * readFrom into a default instance.
     */
    public static final Parcelable.Creator<BirthdayActivityStatusItem> CREATOR = new Parcelable.Creator<BirthdayActivityStatusItem>() {
        public BirthdayActivityStatusItem createFromParcel(Parcel p) {
            byte[] b = p.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(b);
            BirthdayActivityStatusItem d = new BirthdayActivityStatusItem();
            d.readFrom(is);
            return d;
        }

        public BirthdayActivityStatusItem[] newArray(int x) {
            return new BirthdayActivityStatusItem[x];
        }
    };
    /**
     * Static one-element lists that act as element-type templates when decoding tags 11 and 8.
     * They are shared by every instance and built on first read.
     */
    static ArrayList<ActivityPaidBarrageItem> cache_barrageList;
    static ArrayList<ActivityRankItemModelSimpleVer> cache_contributionList;
    /**
     * Fields are declared alphabetically, but the constructor, display, equals, hashCode and the
     * wire all follow tag order (uniqueId at 0 through day at 15). Check writeTo, not this list,
     * when placing a new field.
     */
    public int activityStatus = 0;
    public int applyStatus = 0;
    public int barrageCount = 0;
    public ArrayList<ActivityPaidBarrageItem> barrageList = null;
    public ArrayList<ActivityRankItemModelSimpleVer> contributionList = null;
    public int day = 0;
    public long endTime = 0;
    public int month = 0;
    public int rank = 0;
    public double score = 0.0d;
    public long startTime = 0;
    public int type = 0;
    public double uerScore = 0.0d;
    public double uerScoreTarget = 0.0d;
    public long uniqueId = 0;
    public int year = 0;

    /**
     * All numbers start at zero and both lists at null; the setters run in tag order.
     */
    public BirthdayActivityStatusItem() {
        setUniqueId(this.uniqueId);
        setType(this.type);
        setApplyStatus(this.applyStatus);
        setActivityStatus(this.activityStatus);
        setStartTime(this.startTime);
        setEndTime(this.endTime);
        setScore(this.score);
        setRank(this.rank);
        setContributionList(this.contributionList);
        setUerScoreTarget(this.uerScoreTarget);
        setBarrageCount(this.barrageCount);
        setBarrageList(this.barrageList);
        setUerScore(this.uerScore);
        setYear(this.year);
        setMonth(this.month);
        setDay(this.day);
    }

    /**
     * Parameters follow tag order, not declaration order, for example uniqueId first and day last.
     * Both lists are stored by reference, not copied.
     */
    public BirthdayActivityStatusItem(long uniqueId, int type, int applyStatus, int activityStatus, long startTime, long endTime, double score, int rank, ArrayList<ActivityRankItemModelSimpleVer> contributionList, double uerScoreTarget, int barrageCount, ArrayList<ActivityPaidBarrageItem> barrageList, double uerScore, int year, int month, int day) {
        setUniqueId(uniqueId);
        setType(type);
        setApplyStatus(applyStatus);
        setActivityStatus(activityStatus);
        setStartTime(startTime);
        setEndTime(endTime);
        setScore(score);
        setRank(rank);
        setContributionList(contributionList);
        setUerScoreTarget(uerScoreTarget);
        setBarrageCount(barrageCount);
        setBarrageList(barrageList);
        setUerScore(uerScore);
        setYear(year);
        setMonth(month);
        setDay(day);
    }

    /**
     * Returns the protocol-side struct name, distinct from the Java path given by fullClassName.
     */
    public String className() {
        return "NimoRankActivity.BirthdayActivityStatusItem";
    }

    public String fullClassName() {
        return "com.calnorel.wup.birthdayactivityv2.BirthdayActivityStatusItem";
    }

    /**
     * Shallow copy, so contributionList and barrageList are shared between the clone and the
     * original. The class implements Cloneable, so the null branch is not taken.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Writes all sixteen fields in tag order through JceDisplayer, nesting the two lists at the
     * given indentation level.
     */
    public void display(StringBuilder sb, int level) {
        JceDisplayer sp = new JceDisplayer(sb, level);
        sp.display(this.uniqueId, "uniqueId");
        sp.display(this.type, "type");
        sp.display(this.applyStatus, "applyStatus");
        sp.display(this.activityStatus, "activityStatus");
        sp.display(this.startTime, "startTime");
        sp.display(this.endTime, "endTime");
        sp.display(this.score, "score");
        sp.display(this.rank, "rank");
        sp.display(this.contributionList, "contributionList");
        sp.display(this.uerScoreTarget, "uerScoreTarget");
        sp.display(this.barrageCount, "barrageCount");
        sp.display(this.barrageList, "barrageList");
        sp.display(this.uerScore, "uerScore");
        sp.display(this.year, "year");
        sp.display(this.month, "month");
        sp.display(this.day, "day");
    }

    /**
     * Requires all sixteen fields to match under JceUtil.equals, including both lists and the
     * three double-valued scores. Since getClass is compared, subclass instances never match.
     */
    public boolean equals(Object o) {
        boolean z = true;
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BirthdayActivityStatusItem other = (BirthdayActivityStatusItem) o;
        if (!JceUtil.equals(this.uniqueId, other.uniqueId) || !JceUtil.equals(this.type, other.type) || !JceUtil.equals(this.applyStatus, other.applyStatus) || !JceUtil.equals(this.activityStatus, other.activityStatus) || !JceUtil.equals(this.startTime, other.startTime) || !JceUtil.equals(this.endTime, other.endTime) || !JceUtil.equals(this.score, other.score) || !JceUtil.equals(this.rank, other.rank) || !JceUtil.equals(this.contributionList, other.contributionList) || !JceUtil.equals(this.uerScoreTarget, other.uerScoreTarget) || !JceUtil.equals(this.barrageCount, other.barrageCount) || !JceUtil.equals(this.barrageList, other.barrageList) || !JceUtil.equals(this.uerScore, other.uerScore) || !JceUtil.equals(this.year, other.year) || !JceUtil.equals(this.month, other.month) || !JceUtil.equals(this.day, other.day)) {
            z = false;
        }
        return z;
    }

    /**
     * Combines the same sixteen fields in the same order as equals; any field added to one must go
     * into the other.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.uniqueId), JceUtil.hashCode(this.type), JceUtil.hashCode(this.applyStatus), JceUtil.hashCode(this.activityStatus), JceUtil.hashCode(this.startTime), JceUtil.hashCode(this.endTime), JceUtil.hashCode(this.score), JceUtil.hashCode(this.rank), JceUtil.hashCode(this.contributionList), JceUtil.hashCode(this.uerScoreTarget), JceUtil.hashCode(this.barrageCount), JceUtil.hashCode(this.barrageList), JceUtil.hashCode(this.uerScore), JceUtil.hashCode(this.year), JceUtil.hashCode(this.month), JceUtil.hashCode(this.day)});
    }

    public long getUniqueId() {
        return this.uniqueId;
    }

    public void setUniqueId(long uniqueId) {
        this.uniqueId = uniqueId;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getApplyStatus() {
        return this.applyStatus;
    }

    public void setApplyStatus(int applyStatus) {
        this.applyStatus = applyStatus;
    }

    public int getActivityStatus() {
        return this.activityStatus;
    }

    public void setActivityStatus(int activityStatus) {
        this.activityStatus = activityStatus;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public double getScore() {
        return this.score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public int getRank() {
        return this.rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public ArrayList<ActivityRankItemModelSimpleVer> getContributionList() {
        return this.contributionList;
    }

    public void setContributionList(ArrayList<ActivityRankItemModelSimpleVer> contributionList) {
        this.contributionList = contributionList;
    }

    public double getUerScoreTarget() {
        return this.uerScoreTarget;
    }

    public void setUerScoreTarget(double uerScoreTarget) {
        this.uerScoreTarget = uerScoreTarget;
    }

    public int getBarrageCount() {
        return this.barrageCount;
    }

    public void setBarrageCount(int barrageCount) {
        this.barrageCount = barrageCount;
    }

    public ArrayList<ActivityPaidBarrageItem> getBarrageList() {
        return this.barrageList;
    }

    /**
     * Only the list is replaced; barrageCount is a separate field and is not recomputed from the
     * list's size.
     */
    public void setBarrageList(ArrayList<ActivityPaidBarrageItem> barrageList) {
        this.barrageList = barrageList;
    }

    public double getUerScore() {
        return this.uerScore;
    }

    public void setUerScore(double uerScore) {
        this.uerScore = uerScore;
    }

    public int getYear() {
        return this.year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return this.month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return this.day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    /**
     * Only the two lists are conditional. For example, an item with a contribution list but a null
     * barrageList writes tags 0 to 10 and 12 to 15, skipping 11. Every other tag is always
     * present, so a default item encodes fourteen tags.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uniqueId, 0);
        _os.write(this.type, 1);
        _os.write(this.applyStatus, 2);
        _os.write(this.activityStatus, 3);
        _os.write(this.startTime, 4);
        _os.write(this.endTime, 5);
        _os.write(this.score, 6);
        _os.write(this.rank, 7);
        if (this.contributionList != null) {
            _os.write(this.contributionList, 8);
        }
        _os.write(this.uerScoreTarget, 9);
        _os.write(this.barrageCount, 10);
        if (this.barrageList != null) {
            _os.write(this.barrageList, 11);
        }
        _os.write(this.uerScore, 12);
        _os.write(this.year, 13);
        _os.write(this.month, 14);
        _os.write(this.day, 15);
    }

    /**
     * Every tag is optional and read in ascending order to match writeTo. For primitives, the
     * value passed in is kept when a tag is missing. So reading into an object that already holds
     * data preserves old values: a rank of 5 survives if tag 7 is absent.
     */
    public void readFrom(JceInputStream _is) {
        setUniqueId(_is.read(this.uniqueId, 0, false));
        setType(_is.read(this.type, 1, false));
        setApplyStatus(_is.read(this.applyStatus, 2, false));
        setActivityStatus(_is.read(this.activityStatus, 3, false));
        setStartTime(_is.read(this.startTime, 4, false));
        setEndTime(_is.read(this.endTime, 5, false));
        setScore(_is.read(this.score, 6, false));
        setRank(_is.read(this.rank, 7, false));
        // Template whose single element makes the reader decode each entry at tag 8 as an
        // ActivityRankItemModelSimpleVer.
        if (cache_contributionList == null) {
            cache_contributionList = new ArrayList<>();
            cache_contributionList.add(new ActivityRankItemModelSimpleVer());
        }
        setContributionList((ArrayList) _is.read(cache_contributionList, 8, false));
        setUerScoreTarget(_is.read(this.uerScoreTarget, 9, false));
        setBarrageCount(_is.read(this.barrageCount, 10, false));
        // Template whose single element makes the reader decode each entry at tag 11 as an
        // ActivityPaidBarrageItem.
        if (cache_barrageList == null) {
            cache_barrageList = new ArrayList<>();
            cache_barrageList.add(new ActivityPaidBarrageItem());
        }
        setBarrageList((ArrayList) _is.read(cache_barrageList, 11, false));
        setUerScore(_is.read(this.uerScore, 12, false));
        setYear(_is.read(this.year, 13, false));
        setMonth(_is.read(this.month, 14, false));
        setDay(_is.read(this.day, 15, false));
    }

    /**
     * Returns 0 because only a byte array is written, with no special objects such as file
     * descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Encodes through writeTo into a fresh buffer and stores it as one byte array, the form
     * createFromParcel decodes; flags are ignored.
     */
    public void writeToParcel(Parcel p, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        p.writeByteArray(jos.toByteArray());
    }
}
