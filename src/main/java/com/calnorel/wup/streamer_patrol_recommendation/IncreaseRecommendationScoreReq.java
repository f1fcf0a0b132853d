/*
 * Holds six fields keyed by streamer id (an optional BaseParam, streamer id, position, effective
 * time range, reason text and slot) and maps them to JCE tags 0, 1, 3, 4, 5 and 6. writeTo and
 * readFrom walk those tags in the same order, and the Parcelable methods carry the encoded bytes,
 * so CREATOR rebuilds an instance entirely through readFrom. equals, hashCode and display each
 * include all six fields, so a field change has to touch all of them plus both tag lists.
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

public class IncreaseRecommendationScoreReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Static BaseParam sample for decoding tag 0, created on the first readFrom and shared by
     * every instance.
     */
    static BaseParam cache_baseParam;
    static int cache_effectiveTimeRange;
    static int cache_slot;
    public BaseParam baseParam = null;
    public long streamerId = 0L;
    public int position = 0;
    public int effectiveTimeRange = 0;
    public String reason = "";
    public int slot = 0;

    public IncreaseRecommendationScoreReq() {
        // Runs the defaults through the setters: null baseParam, zero numbers and an empty reason.
        this.setBaseParam(this.baseParam);
        this.setStreamerId(this.streamerId);
        this.setPosition(this.position);
        this.setEffectiveTimeRange(this.effectiveTimeRange);
        this.setReason(this.reason);
        this.setSlot(this.slot);
    }

    /**
     * Argument order follows field order, with slot last, matching its final place at tag 6.
     */
    public IncreaseRecommendationScoreReq(BaseParam baseParam, long streamerId, int position, int effectiveTimeRange, String reason, int slot) {
        this.setBaseParam(baseParam);
        this.setStreamerId(streamerId);
        this.setPosition(position);
        this.setEffectiveTimeRange(effectiveTimeRange);
        this.setReason(reason);
        this.setSlot(slot);
    }

    public String className() {
        return "NimoBuss.IncreaseRecommendationScoreReq";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        this.writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Creator<IncreaseRecommendationScoreReq> CREATOR;

    static {
        CREATOR = new Creator<IncreaseRecommendationScoreReq>() {
            public IncreaseRecommendationScoreReq[] newArray(int size) {
                return new IncreaseRecommendationScoreReq[size];
            }

            // Decodes the byte array written by writeToParcel into a new instance; numeric fields
            // missing from the stream stay at 0.
            public IncreaseRecommendationScoreReq createFromParcel(Parcel parcel) {
                byte[] data = parcel.createByteArray();
                JceInputStream jceInputStream = new JceInputStream();
                jceInputStream.warp(data);
                IncreaseRecommendationScoreReq jceStruct = new IncreaseRecommendationScoreReq();
                jceStruct.readFrom(jceInputStream);
                return jceStruct;
            }
        };
    }


    public String fullClassName() {
        return "com.calnorel.wup.streamer_patrol_recommendation.IncreaseRecommendationScoreReq";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Object clone() {
        Object ot = null;
        try {
            ot = super.clone();
        } catch (CloneNotSupportedException e) {

        }

        return ot;
    }

    @Override
    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.baseParam, "baseParam");
        jceDisplayer.display(this.streamerId, "streamerId");
        jceDisplayer.display(this.position, "position");
        jceDisplayer.display(this.effectiveTimeRange, "effectiveTimeRange");
        jceDisplayer.display(this.reason, "reason");
        jceDisplayer.display(this.slot, "slot");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (this.getClass() != obj.getClass()) {
            return false;
        } else {
            IncreaseRecommendationScoreReq other = (IncreaseRecommendationScoreReq) obj;
            // Short-circuits at the first differing field, in declaration order, using
            // JceUtil.equals for every comparison.
            return JceUtil.equals(this.baseParam, other.baseParam) && JceUtil.equals(this.streamerId, other.streamerId) && JceUtil.equals(this.position, other.position) && JceUtil.equals(this.effectiveTimeRange, other.effectiveTimeRange) && JceUtil.equals(this.reason, other.reason) && JceUtil.equals(this.slot, other.slot);
        }
    }

    @Override
    public int hashCode() {
        // Combines the six field hashes in declaration order; the long streamerId is reduced to an
        // int by JceUtil.hashCode first.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.streamerId), JceUtil.hashCode(this.position), JceUtil.hashCode(this.effectiveTimeRange), JceUtil.hashCode(this.reason), JceUtil.hashCode(this.slot)});
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Creates the shared BaseParam sample on the first call only.
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }

        this.setBaseParam((BaseParam) jceInputStream.read(cache_baseParam, 0, false));
        // Tag numbers here must stay identical to those in writeTo: position is read from tag 3
        // and slot from tag 6.
        this.setStreamerId(jceInputStream.read(this.streamerId, 1, false));
        this.setPosition(jceInputStream.read(this.position, 3, false));
        this.setEffectiveTimeRange(jceInputStream.read(this.effectiveTimeRange, 4, false));
        // Reason comes from tag 5 through readString, which takes no fallback value.
        this.setReason(jceInputStream.readString(5, false));
        this.setSlot(jceInputStream.read(this.slot, 6, false));
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public int getEffectiveTimeRange() {
        return this.effectiveTimeRange;
    }

    public void setEffectiveTimeRange(int effectiveTimeRange) {
        this.effectiveTimeRange = effectiveTimeRange;
    }

    public int getPosition() {
        return this.position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getReason() {
        return this.reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getSlot() {
        return this.slot;
    }

    public void setSlot(int slot) {
        this.slot = slot;
    }

    public long getStreamerId() {
        return this.streamerId;
    }

    public void setStreamerId(long streamerId) {
        this.streamerId = streamerId;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // baseParam and reason are written only when non-null while the four numeric fields are
        // always written, so a request with a BaseParam and a null reason encodes tags 0, 1, 3, 4
        // and 6.
        if (this.baseParam != null) {
            jceOutputStream.write(this.baseParam, 0);
        }

        jceOutputStream.write(this.streamerId, 1);
        jceOutputStream.write(this.position, 3);
        jceOutputStream.write(this.effectiveTimeRange, 4);
        if (this.reason != null) {
            jceOutputStream.write(this.reason, 5);
        }

        // Slot is written last at tag 6, after reason, matching its place in readFrom.
        jceOutputStream.write(this.slot, 6);
    }
}
