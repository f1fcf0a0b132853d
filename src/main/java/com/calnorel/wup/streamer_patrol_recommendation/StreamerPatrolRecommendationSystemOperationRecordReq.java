/*
 * Builds a request that combines a BaseParam block on tag 0 with four int values for slot,
 * position, punishment and operation type on tags 1 to 4. writeTo and readFrom share these tag
 * numbers. The Parcel methods carry the JCE bytes as one array for CREATOR to decode again.
 * Decoding tag 0 goes through a static BaseParam template shared by all instances and created
 * lazily on the first readFrom.
 */
package com.calnorel.wup.streamer_patrol_recommendation;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimo_buss.BaseParam;

import java.util.Arrays;

public class StreamerPatrolRecommendationSystemOperationRecordReq extends JceStruct implements Cloneable, Parcelable {
    public static final Parcelable.Creator<StreamerPatrolRecommendationSystemOperationRecordReq> CREATOR = new Parcelable.Creator<StreamerPatrolRecommendationSystemOperationRecordReq>() {
        // Starts from a default request, so baseParam is null and the four ints are 0 until
        // readFrom fills them.
        public StreamerPatrolRecommendationSystemOperationRecordReq createFromParcel(Parcel parcel) {
            StreamerPatrolRecommendationSystemOperationRecordReq streamerPatrolRecommendationSystemOperationRecordReq = new StreamerPatrolRecommendationSystemOperationRecordReq();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(parcel.createByteArray());
            streamerPatrolRecommendationSystemOperationRecordReq.readFrom(jceInputStream);
            return streamerPatrolRecommendationSystemOperationRecordReq;
        }

        public StreamerPatrolRecommendationSystemOperationRecordReq[] newArray(int size) {
            return new StreamerPatrolRecommendationSystemOperationRecordReq[size];
        }
    };
    /**
     * Only a type template for the stream when decoding tag 0. It is created once and then reused
     * by every later readFrom in the process.
     */
    static BaseParam cache_baseParam;
    static int cache_punishment;
    static int cache_slot;
    /**
     * Null by default. writeTo writes tag 0 only when a value has been set.
     */
    public BaseParam baseParam = null;
    public int operationType = 0;
    /**
     * The int fields default to 0 and have no range checks in this class.
     */
    public int position = 0;
    public int punishment = 0;
    public int slot = 0;

    /**
     * Takes the values in the order slot, position, punishment, operation type, which matches tags
     * 1 to 4.
     */
    public StreamerPatrolRecommendationSystemOperationRecordReq(BaseParam baseParam, int slot, int position, int punishment, int operationType) {
        setBaseParam(baseParam);
        setSlot(slot);
        setPosition(position);
        setPunishment(punishment);
        setOperationType(operationType);
    }

    public String className() {
        return "NimoBuss.StreamerPatrolRecommendationSystemOperationRecordReq";
    }

    public Object clone() {
        try {
            return (StreamerPatrolRecommendationSystemOperationRecordReq) super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    public int describeContents() {
        return 0;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.baseParam, "baseParam");
        jceDisplayer.display(this.slot, "slot");
        jceDisplayer.display(this.position, "position");
        jceDisplayer.display(this.punishment, "punishment");
        jceDisplayer.display(this.operationType, "operationType");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        StreamerPatrolRecommendationSystemOperationRecordReq streamerPatrolRecommendationSystemOperationRecordReq = (StreamerPatrolRecommendationSystemOperationRecordReq) obj;
        // All five fields must match, and the classes must be exactly the same. Comparison stops
        // at the first mismatch.
        return JceUtil.equals(this.baseParam, streamerPatrolRecommendationSystemOperationRecordReq.baseParam) && JceUtil.equals(this.slot, streamerPatrolRecommendationSystemOperationRecordReq.slot) && JceUtil.equals(this.position, streamerPatrolRecommendationSystemOperationRecordReq.position) && JceUtil.equals(this.punishment, streamerPatrolRecommendationSystemOperationRecordReq.punishment) && JceUtil.equals(this.operationType, streamerPatrolRecommendationSystemOperationRecordReq.operationType);
    }

    public String fullClassName() {
        return "com.calnorel.wup.streamer_patrol_recommendation.StreamerPatrolRecommendationSystemOperationRecordReq";
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public int getOperationType() {
        return this.operationType;
    }

    public int getPosition() {
        return this.position;
    }

    public int getPunishment() {
        return this.punishment;
    }

    public int getSlot() {
        return this.slot;
    }

    public int hashCode() {
        // Combines the hashes of the same five fields that equals compares, in the same order.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.slot), JceUtil.hashCode(this.position), JceUtil.hashCode(this.punishment), JceUtil.hashCode(this.operationType)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        // The template has to exist before the read below so the stream knows which struct type to
        // build for tag 0.
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        setBaseParam((BaseParam) jceInputStream.read(cache_baseParam, 0, false));
        // Each int passes its current value as the fallback for its optional tag. For a default
        // instance that value is 0.
        setSlot(jceInputStream.read(this.slot, 1, false));
        setPosition(jceInputStream.read(this.position, 2, false));
        setPunishment(jceInputStream.read(this.punishment, 3, false));
        setOperationType(jceInputStream.read(this.operationType, 4, false));
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public void setOperationType(int operationType) {
        this.operationType = operationType;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPunishment(int punishment) {
        this.punishment = punishment;
    }

    public void setSlot(int slot) {
        this.slot = slot;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // Reads the field once into a local, then tests and writes that same reference.
        BaseParam baseParam = this.baseParam;
        if (baseParam != null) {
            jceOutputStream.write(baseParam, 0);
        }
        // Tags 1 to 4 are always written. Example: a default request with only slot set to 3
        // encodes tag 1 as 3, then tags 2, 3 and 4 as 0, and no tag 0.
        jceOutputStream.write(this.slot, 1);
        jceOutputStream.write(this.position, 2);
        jceOutputStream.write(this.punishment, 3);
        jceOutputStream.write(this.operationType, 4);
    }

    /**
     * flags are ignored. The entire request crosses the Parcel as one byte array produced by
     * writeTo.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Re-applies the defaults through the setters, so CREATOR's fresh instance starts with
     * baseParam null and every int at 0.
     */
    public StreamerPatrolRecommendationSystemOperationRecordReq() {
        setBaseParam(this.baseParam);
        setSlot(this.slot);
        setPosition(this.position);
        setPunishment(this.punishment);
        setOperationType(this.operationType);
    }
}
