/*
 * Carries a cancel request made of a BaseParam block on JCE tag 0 and an operation id on tag 1.
 * writeTo and readFrom use the same tag numbers, and writeToParcel sends the JCE bytes through an
 * Android Parcel so CREATOR can rebuild the request with readFrom. Decoding tag 0 uses a static
 * BaseParam template that all instances share and that readFrom creates on first use.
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

public class StreamerPatrolRecommendationSystemCancelOperationReq extends JceStruct implements Cloneable, Parcelable {
    public static final Parcelable.Creator<StreamerPatrolRecommendationSystemCancelOperationReq> CREATOR = new Parcelable.Creator<StreamerPatrolRecommendationSystemCancelOperationReq>() {
        // Builds a default request first and then lets readFrom overwrite both fields from the
        // byte array that writeToParcel stored.
        public StreamerPatrolRecommendationSystemCancelOperationReq createFromParcel(Parcel parcel) {
            StreamerPatrolRecommendationSystemCancelOperationReq streamerPatrolRecommendationSystemCancelOperationReq = new StreamerPatrolRecommendationSystemCancelOperationReq();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(parcel.createByteArray());
            streamerPatrolRecommendationSystemCancelOperationReq.readFrom(jceInputStream);
            return streamerPatrolRecommendationSystemCancelOperationReq;
        }

        public StreamerPatrolRecommendationSystemCancelOperationReq[] newArray(int size) {
            return new StreamerPatrolRecommendationSystemCancelOperationReq[size];
        }
    };
    /**
     * Handed to the stream only as the struct template for tag 0. It is created on the first
     * decode and then kept for every later readFrom of any instance.
     */
    static BaseParam cache_baseParam;
    /**
     * Null by default. While it is null, writeTo omits tag 0 entirely.
     */
    public BaseParam baseParam = null;
    /**
     * Always written, so a default-constructed request still encodes tag 1 with the value 0.
     */
    public long operationId = 0;

    public StreamerPatrolRecommendationSystemCancelOperationReq(BaseParam baseParam, long operationId) {
        setBaseParam(baseParam);
        setOperationId(operationId);
    }

    public String className() {
        return "NimoBuss.StreamerPatrolRecommendationSystemCancelOperationReq";
    }

    public Object clone() {
        try {
            return (StreamerPatrolRecommendationSystemCancelOperationReq) super.clone();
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
        jceDisplayer.display(this.operationId, "operationId");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        StreamerPatrolRecommendationSystemCancelOperationReq streamerPatrolRecommendationSystemCancelOperationReq = (StreamerPatrolRecommendationSystemCancelOperationReq) obj;
        // Both fields must match. The id is compared as a value, and baseParam through JceUtil.
        return JceUtil.equals(this.baseParam, streamerPatrolRecommendationSystemCancelOperationReq.baseParam) && JceUtil.equals(this.operationId, streamerPatrolRecommendationSystemCancelOperationReq.operationId);
    }

    public String fullClassName() {
        return "com.calnorel.wup.streamer_patrol_recommendation.StreamerPatrolRecommendationSystemCancelOperationReq";
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public long getOperationId() {
        return this.operationId;
    }

    public int hashCode() {
        // Mixes the two field hashes in the same fields that equals checks, keeping equal requests
        // at equal hashes.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.operationId)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        // The template must exist before the read below, because the stream needs an instance to
        // know which struct type tag 0 holds.
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        setBaseParam((BaseParam) jceInputStream.read(cache_baseParam, 0, false));
        // The current operationId is passed in as the fallback for an optional tag 1.
        setOperationId(jceInputStream.read(this.operationId, 1, false));
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public void setOperationId(long operationId) {
        this.operationId = operationId;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // Example: with baseParam null and operationId 7, only tag 1 carrying 7 is written. With a
        // BaseParam set, tag 0 comes first, then tag 1.
        if (this.baseParam != null) {
            jceOutputStream.write(this.baseParam, 0);
        }
        jceOutputStream.write(this.operationId, 1);
    }

    /**
     * flags are ignored. The whole struct travels as one JCE byte array, which CREATOR must read
     * back with createByteArray.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Re-applies the declared defaults through the setters. CREATOR uses this constructor before
     * readFrom fills in the fields.
     */
    public StreamerPatrolRecommendationSystemCancelOperationReq() {
        setBaseParam(this.baseParam);
        setOperationId(this.operationId);
    }
}
