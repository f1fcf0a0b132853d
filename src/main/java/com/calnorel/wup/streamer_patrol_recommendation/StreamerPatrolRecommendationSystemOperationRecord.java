/*
 * Describes one operation record with eight fields on JCE tags 0 to 7: an operation id, streamer
 * id, effective time range, start and end times, operation type, and two streamer strings. writeTo
 * and readFrom walk the tags in the same order, and the Parcel methods wrap that JCE encoding as a
 * single byte array. Every numeric field is always encoded, while the two strings are written only
 * when non-null. equals, hashCode and display cover all eight fields, so a new field has to be
 * added to each of them as well as to the tag lists.
 */
package com.calnorel.wup.streamer_patrol_recommendation;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class StreamerPatrolRecommendationSystemOperationRecord extends JceStruct implements Cloneable, Parcelable {
    public static final Parcelable.Creator<StreamerPatrolRecommendationSystemOperationRecord> CREATOR = new Parcelable.Creator<StreamerPatrolRecommendationSystemOperationRecord>() {
        // Rebuilds a record from the byte array written by writeToParcel, starting from the zeroed
        // defaults of the no-arg constructor.
        public StreamerPatrolRecommendationSystemOperationRecord createFromParcel(Parcel parcel) {
            StreamerPatrolRecommendationSystemOperationRecord streamerPatrolRecommendationSystemOperationRecord = new StreamerPatrolRecommendationSystemOperationRecord();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(parcel.createByteArray());
            streamerPatrolRecommendationSystemOperationRecord.readFrom(jceInputStream);
            return streamerPatrolRecommendationSystemOperationRecord;
        }

        public StreamerPatrolRecommendationSystemOperationRecord[] newArray(int size) {
            return new StreamerPatrolRecommendationSystemOperationRecord[size];
        }
    };
    static int cache_effectiveTimeRange;
    /**
     * startTime and endTime are longs on tags 3 and 4. Nothing in this class checks that the end
     * comes after the start.
     */
    public long endTime = 0;
    /**
     * An int on tag 2 that defaults to 0.
     */
    public int effectiveTimeRange = 0;
    public long operationId = 0;
    /**
     * An int on tag 5 that defaults to 0. No range check is applied here.
     */
    public int operationType = 0;
    public long startTime = 0;
    /**
     * The two strings default to empty. setStreamerNickname and setStreamerAvatar accept null,
     * which writeTo then omits.
     */
    public String streamerAvatar = "";
    public long streamerId = 0;
    public String streamerNickname = "";

    /**
     * Assigns all eight fields through their setters in tag order without validation.
     */
    public StreamerPatrolRecommendationSystemOperationRecord(long operationId, long streamerId, int effectiveTimeRange, long startTime, long endTime, int operationType, String streamerNickname, String streamerAvatar) {
        setOperationId(operationId);
        setStreamerId(streamerId);
        setEffectiveTimeRange(effectiveTimeRange);
        setStartTime(startTime);
        setEndTime(endTime);
        setOperationType(operationType);
        setStreamerNickname(streamerNickname);
        setStreamerAvatar(streamerAvatar);
    }

    public String className() {
        return "NimoBuss.StreamerPatrolRecommendationSystemOperationRecord";
    }

    public Object clone() {
        try {
            return (StreamerPatrolRecommendationSystemOperationRecord) super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Emits the fields in tag order under their names, so debug output follows the wire layout.
     */
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.operationId, "operationId");
        jceDisplayer.display(this.streamerId, "streamerId");
        jceDisplayer.display(this.effectiveTimeRange, "effectiveTimeRange");
        jceDisplayer.display(this.startTime, "startTime");
        jceDisplayer.display(this.endTime, "endTime");
        jceDisplayer.display(this.operationType, "operationType");
        jceDisplayer.display(this.streamerNickname, "streamerNickname");
        jceDisplayer.display(this.streamerAvatar, "streamerAvatar");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        StreamerPatrolRecommendationSystemOperationRecord streamerPatrolRecommendationSystemOperationRecord = (StreamerPatrolRecommendationSystemOperationRecord) obj;
        // Each of the eight fields must match. The chain stops at the first difference, and the
        // classes must be exactly the same.
        return JceUtil.equals(this.operationId, streamerPatrolRecommendationSystemOperationRecord.operationId) && JceUtil.equals(this.streamerId, streamerPatrolRecommendationSystemOperationRecord.streamerId) && JceUtil.equals(this.effectiveTimeRange, streamerPatrolRecommendationSystemOperationRecord.effectiveTimeRange) && JceUtil.equals(this.startTime, streamerPatrolRecommendationSystemOperationRecord.startTime) && JceUtil.equals(this.endTime, streamerPatrolRecommendationSystemOperationRecord.endTime) && JceUtil.equals(this.operationType, streamerPatrolRecommendationSystemOperationRecord.operationType) && JceUtil.equals(this.streamerNickname, streamerPatrolRecommendationSystemOperationRecord.streamerNickname) && JceUtil.equals(this.streamerAvatar, streamerPatrolRecommendationSystemOperationRecord.streamerAvatar);
    }

    public String fullClassName() {
        return "com.calnorel.wup.streamer_patrol_recommendation.StreamerPatrolRecommendationSystemOperationRecord";
    }

    public int getEffectiveTimeRange() {
        return this.effectiveTimeRange;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public long getOperationId() {
        return this.operationId;
    }

    public int getOperationType() {
        return this.operationType;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public String getStreamerAvatar() {
        return this.streamerAvatar;
    }

    public long getStreamerId() {
        return this.streamerId;
    }

    public String getStreamerNickname() {
        return this.streamerNickname;
    }

    public int hashCode() {
        // Hashes the same eight fields that equals compares. Changing one list without the other
        // would let equal records hash differently.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.operationId), JceUtil.hashCode(this.streamerId), JceUtil.hashCode(this.effectiveTimeRange), JceUtil.hashCode(this.startTime), JceUtil.hashCode(this.endTime), JceUtil.hashCode(this.operationType), JceUtil.hashCode(this.streamerNickname), JceUtil.hashCode(this.streamerAvatar)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Each numeric read passes the field's current value as the fallback, with every tag
        // optional. For a default instance the fallback is 0.
        setOperationId(jceInputStream.read(this.operationId, 0, false));
        setStreamerId(jceInputStream.read(this.streamerId, 1, false));
        setEffectiveTimeRange(jceInputStream.read(this.effectiveTimeRange, 2, false));
        setStartTime(jceInputStream.read(this.startTime, 3, false));
        setEndTime(jceInputStream.read(this.endTime, 4, false));
        setOperationType(jceInputStream.read(this.operationType, 5, false));
        // Strings use readString without a fallback argument, unlike the numeric fields above.
        setStreamerNickname(jceInputStream.readString(6, false));
        setStreamerAvatar(jceInputStream.readString(7, false));
    }

    public void setEffectiveTimeRange(int effectiveTimeRange) {
        this.effectiveTimeRange = effectiveTimeRange;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setOperationId(long operationId) {
        this.operationId = operationId;
    }

    public void setOperationType(int operationType) {
        this.operationType = operationType;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStreamerAvatar(String streamerAvatar) {
        this.streamerAvatar = streamerAvatar;
    }

    public void setStreamerId(long streamerId) {
        this.streamerId = streamerId;
    }

    public void setStreamerNickname(String streamerNickname) {
        this.streamerNickname = streamerNickname;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // Tags 0 to 5 are written unconditionally. Example: operationId 42 with a null nickname
        // and an avatar set yields tags 0, 1, 2, 3, 4, 5 and 7, with no tag 6.
        jceOutputStream.write(this.operationId, 0);
        jceOutputStream.write(this.streamerId, 1);
        jceOutputStream.write(this.effectiveTimeRange, 2);
        jceOutputStream.write(this.startTime, 3);
        jceOutputStream.write(this.endTime, 4);
        jceOutputStream.write(this.operationType, 5);
        // Null strings are skipped instead of written, so their tags are simply absent from the
        // bytes.
        if (this.streamerNickname != null) {
            jceOutputStream.write(this.streamerNickname, 6);
        }
        if (this.streamerAvatar != null) {
            jceOutputStream.write(this.streamerAvatar, 7);
        }
    }

    /**
     * flags are ignored. The Parcel receives one array holding the full JCE encoding produced by
     * writeTo.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Pushes each declared default back through its setter, leaving the numbers at 0 and the
     * strings empty, which is the state CREATOR decodes into.
     */
    public StreamerPatrolRecommendationSystemOperationRecord() {
        setOperationId(this.operationId);
        setStreamerId(this.streamerId);
        setEffectiveTimeRange(this.effectiveTimeRange);
        setStartTime(this.startTime);
        setEndTime(this.endTime);
        setOperationType(this.operationType);
        setStreamerNickname(this.streamerNickname);
        setStreamerAvatar(this.streamerAvatar);
    }
}
