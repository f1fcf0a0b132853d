/*
 * Holds four schedule-state values, a next-live-notice timestamp and three int statuses, and
 * converts them to and from bytes with the JCE tag scheme. writeTo emits the fields under tags 0
 * to 3, and readFrom reads the same tags back, so the two methods must change together. Parcelling
 * takes the same path: writeToParcel stores the writeTo bytes as one byte array, and CREATOR wraps
 * that array and calls readFrom on a fresh instance. equals and hashCode compare and hash the same
 * four fields.
 */
package com.calnorel.wup.tafsearchuimodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

//赛程信息
public class ScheduleInfo extends JceStruct implements Cloneable, Parcelable {

    /**
     * Field initializers run before this body, so each setter only stores the default the field
     * already holds (0 or 0L).
     */
    public ScheduleInfo() {
        setNextLiveNoticeTimestamp(nextLiveNoticeTimestamp);
        setBookStatus(bookStatus);
        setVoteStatus(voteStatus);
        setVoteSwitchStatus(voteSwitchStatus);
    }

    public ScheduleInfo(long nextLiveNoticeTimestamp, int bookStatus, int voteStatus, int voteSwitchStatus) {
        setNextLiveNoticeTimestamp(nextLiveNoticeTimestamp);
        setBookStatus(bookStatus);
        setVoteStatus(voteStatus);
        setVoteSwitchStatus(voteSwitchStatus);
    }

    public long nextLiveNoticeTimestamp = 0L;

    public int bookStatus = 0;

    public int voteStatus = 0;

    public int voteSwitchStatus = 0;

    public long getNextLiveNoticeTimestamp() {
        return this.nextLiveNoticeTimestamp;
    }

    public void setNextLiveNoticeTimestamp(long nextLiveNoticeTimestamp) {
        this.nextLiveNoticeTimestamp = nextLiveNoticeTimestamp;
    }

    public int getBookStatus() {
        return this.bookStatus;
    }

    public void setBookStatus(int bookStatus) {
        this.bookStatus = bookStatus;
    }

    public int getVoteStatus() {
        return this.voteStatus;
    }

    public void setVoteStatus(int voteStatus) {
        this.voteStatus = voteStatus;
    }

    public int getVoteSwitchStatus() {
        return this.voteSwitchStatus;
    }

    public void setVoteSwitchStatus(int voteSwitchStatus) {
        this.voteSwitchStatus = voteSwitchStatus;
    }

    /**
     * Delegates to super.clone(). If that throws CloneNotSupportedException, the exception is
     * swallowed and null is returned, so a caller must be ready for a null result.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    /**
     * All four fields are primitives, so every tag from 0 to 3 is written each time.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.nextLiveNoticeTimestamp, 0);
        _os.write(this.bookStatus, 1);
        _os.write(this.voteStatus, 2);
        _os.write(this.voteSwitchStatus, 3);
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.nextLiveNoticeTimestamp, "nextLiveNoticeTimestamp");
        _ds.display(this.bookStatus, "bookStatus");
        _ds.display(this.voteStatus, "voteStatus");
        _ds.display(this.voteSwitchStatus, "voteSwitchStatus");
    }

    /**
     * Compares the fields in tag order and stops at the first mismatch. The getClass check
     * requires an exact class match, so an instance of a subclass never equals a ScheduleInfo.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            ScheduleInfo other = (ScheduleInfo) o;
            return !JceUtil.equals(this.nextLiveNoticeTimestamp, other.nextLiveNoticeTimestamp) ? false : (!JceUtil.equals(this.bookStatus, other.bookStatus) ? false : (!JceUtil.equals(this.voteStatus, other.voteStatus) ? false : JceUtil.equals(this.voteSwitchStatus, other.voteSwitchStatus)));
        } else {
            return false;
        }
    }

    /**
     * Hashes the same four fields that equals compares and combines them with Arrays.hashCode, so
     * equal objects get equal hashes.
     */
    public int hashCode() {
        int[] hashes = {JceUtil.hashCode(this.nextLiveNoticeTimestamp), JceUtil.hashCode(this.bookStatus), JceUtil.hashCode(this.voteStatus), JceUtil.hashCode(this.voteSwitchStatus)};
        return Arrays.hashCode(hashes);
    }

    /**
     * Each read passes the field's current value as the fallback for a missing optional tag. For
     * example, a stream that carries only tags 0 and 1 leaves voteStatus and voteSwitchStatus at
     * their prior values, which are 0 on a fresh instance.
     */
    public void readFrom(JceInputStream _is) {
        this.setNextLiveNoticeTimestamp(_is.read(this.nextLiveNoticeTimestamp, 0, false));
        this.setBookStatus(_is.read(this.bookStatus, 1, false));
        this.setVoteStatus(_is.read(this.voteStatus, 2, false));
        this.setVoteSwitchStatus(_is.read(this.voteSwitchStatus, 3, false));
    }

    public String fullClassName() {
        return "com.calnorel.wup.tafsearchuimodel.ScheduleInfo";
    }

    /**
     * Returns the name under the NimoAnalysis namespace, which differs from the Java name that
     * fullClassName returns.
     */
    public String className() {
        return "NimoAnalysis.ScheduleInfo";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored. The parcel holds a single byte array, and createFromParcel reads it back
     * with createByteArray.
     */
    public void writeToParcel(Parcel p, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        p.writeByteArray(_os.toByteArray());
    }

    public static final Creator<ScheduleInfo> CREATOR = new Creator<ScheduleInfo>() {
        @Override
        public ScheduleInfo createFromParcel(Parcel p) {
            // Reverses writeToParcel: the byte array is wrapped into a JCE input stream and
            // decoded into a new default instance.
            byte[] data = p.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(data);

            ScheduleInfo jceStruct = new ScheduleInfo();
            jceStruct.readFrom(_is);
            return jceStruct;
        }

        @Override
        public ScheduleInfo[] newArray(int size) {
            return new ScheduleInfo[size];
        }
    };
}
