/*
 * Describes one vote panel entry as five long values, under Jce tags 0 to 4: an activity id, start
 * and end times, a score and a rank. All fields are primitives, so writeTo always writes every
 * tag, and readFrom falls back to each field's current value when a tag is absent.
 * GetRoomVotePanelRsp decodes its panel list into this type. It is parcelled through the same Jce
 * bytes.
 */
package com.calnorel.wup.roomvoteservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class RoomVotePanel extends JceStruct implements Cloneable, Parcelable {
    public long activityId = 0;
    /**
     * startTime and endTime are stored as given; nothing here checks that one comes before the
     * other.
     */
    public long startTime = 0;
    public long endTime = 0;
    public long score = 0;
    public long rank = 0;

    public RoomVotePanel() {
        setActivityId(this.activityId);
        setStartTime(this.startTime);
        setEndTime(this.endTime);
        setScore(this.score);
        setRank(this.rank);
    }

    public RoomVotePanel(long activityId, long startTime, long endTime, long score, long rank) {
        setActivityId(activityId);
        setStartTime(startTime);
        setEndTime(endTime);
        setScore(score);
        setRank(rank);
    }

    /**
     * The tag numbers here must match readFrom; renumbering a field breaks decoding of data
     * written with the old numbers.
     */
    public void writeTo(JceOutputStream f) {
        f.write(this.activityId, 0);
        f.write(this.startTime, 1);
        f.write(this.endTime, 2);
        f.write(this.score, 3);
        f.write(this.rank, 4);
    }

    /**
     * Each read passes the current field as its fallback, so decoding a stream that holds only
     * tags 0 and 3 into a new panel takes activityId and score from the stream and leaves
     * startTime, endTime and rank at 0.
     */
    public void readFrom(JceInputStream f) {
        setActivityId(f.read(this.activityId, 0, false));
        setStartTime(f.read(this.startTime, 1, false));
        setEndTime(f.read(this.endTime, 2, false));
        setScore(f.read(this.score, 3, false));
        setRank(f.read(this.rank, 4, false));
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.activityId, "activityId");
        _os.display(this.startTime, "startTime");
        _os.display(this.endTime, "endTime");
        _os.display(this.score, "score");
        _os.display(this.rank, "rank");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RoomVotePanel other = (RoomVotePanel) o;
        // Equality needs all five values to match; hashCode below mixes the same five, each
        // reduced to an int by JceUtil.
        if (!JceUtil.equals(this.activityId, other.activityId) || !JceUtil.equals(this.startTime, other.startTime) || !JceUtil.equals(this.endTime, other.endTime) || !JceUtil.equals(this.score, other.score) || !JceUtil.equals(this.rank, other.rank)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.activityId), JceUtil.hashCode(this.startTime), JceUtil.hashCode(this.endTime), JceUtil.hashCode(this.score), JceUtil.hashCode(this.rank)});
    }

    public Object clone() {
        // super.clone makes a field-by-field copy; because every field is a primitive, the clone
        // shares no state with this panel.
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    public long getActivityId() {
        return this.activityId;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public void setScore(long score) {
        this.score = score;
    }

    public long getScore() {
        return this.score;
    }

    public void setRank(long rank) {
        this.rank = rank;
    }

    public long getRank() {
        return this.rank;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The whole panel goes into the parcel as one Jce byte array, not as five separate parcel
     * fields.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream output = new JceOutputStream();
        writeTo(output);
        parcel.writeByteArray(output.toByteArray());
    }

    public static final Creator<RoomVotePanel> CREATOR = new Creator<RoomVotePanel>() {
        // Reads the byte array written by writeToParcel and decodes it into a fresh panel, so a
        // parcel round trip keeps all five fields.
        public RoomVotePanel createFromParcel(Parcel parcel) {
            JceInputStream input = new JceInputStream();
            byte[] data = parcel.createByteArray();
            input.warp(data);
            RoomVotePanel result = new RoomVotePanel();
            result.readFrom(input);
            return result;
        }

        public RoomVotePanel[] newArray(int size) {
            return new RoomVotePanel[size];
        }
    };

    public String fullClassName() {
        return "com.calnorel.wup.roomvoteservant.RoomVotePanel";
    }

    /**
     * Returns the Jce struct name, which differs from the Java path returned by fullClassName.
     */
    public String className() {
        return "NimoSailTaf.RoomVotePanel";
    }
}
