/*
 * Holds six request fields keyed by streamer id: an optional BaseParam, the streamer id, scene,
 * position, an effective time range and a reason text, each bound to a JCE tag from 0 to 5.
 * writeTo and readFrom walk the tags in the same ascending order, and the Parcelable side carries
 * the JCE bytes, so CREATOR yields an instance whose fields come from readFrom. equals, hashCode
 * and display each list all six fields, which keeps value equality and debug output in step with
 * the wire layout.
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

public class DecreaseRecommendationScoreReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Static sample used by readFrom to decode tag 0; it is created once and shared by all
     * instances.
     */
    static BaseParam cache_baseParam;
    static int cache_effectiveTimeRange;
    static int cache_scene;
    public BaseParam baseParam = null;
    public long streamerId = 0L;
    public int scene = 0;
    public int position = 0;
    public int effectiveTimeRange = 0;
    public String reason = "";

    public DecreaseRecommendationScoreReq() {
        // Runs the defaults through the setters: null baseParam, zero for every number and an
        // empty reason.
        this.setBaseParam(this.baseParam);
        this.setStreamerId(this.streamerId);
        this.setScene(this.scene);
        this.setPosition(this.position);
        this.setEffectiveTimeRange(this.effectiveTimeRange);
        this.setReason(this.reason);
    }

    public DecreaseRecommendationScoreReq(BaseParam baseParam, long streamerId, int scene, int position, int effectiveTimeRange, String reason) {
        this.setBaseParam(baseParam);
        this.setStreamerId(streamerId);
        this.setScene(scene);
        this.setPosition(position);
        this.setEffectiveTimeRange(effectiveTimeRange);
        this.setReason(reason);
    }

    public String className() {
        return "NimoBuss.DecreaseRecommendationScoreReq";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        this.writeTo(jceOutputStream);
        // The encoded struct is written as a single byte array and is read back only by the
        // CREATOR below.
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Creator<DecreaseRecommendationScoreReq> CREATOR;

    static {
        CREATOR = new Creator<DecreaseRecommendationScoreReq>() {
            public DecreaseRecommendationScoreReq[] newArray(int size) {
                return new DecreaseRecommendationScoreReq[size];
            }

            // Rebuilds a request from the byte array written by writeToParcel; a numeric field
            // whose tag is missing keeps the constructor default of 0.
            public DecreaseRecommendationScoreReq createFromParcel(Parcel parcel) {
                byte[] data = parcel.createByteArray();
                JceInputStream jceInputStream = new JceInputStream();
                jceInputStream.warp(data);
                DecreaseRecommendationScoreReq JceStruct =new DecreaseRecommendationScoreReq();
                JceStruct.readFrom(jceInputStream);
                return JceStruct;
            }
        };
    }

    public String fullClassName() {
        return "com.calnorel.wup.streamer_patrol_recommendation.DecreaseRecommendationScoreReq";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Object clone() {
        Object obj = null;

        try {
            obj = super.clone();
        } catch (CloneNotSupportedException e) {

        }

        return obj;
    }

    @Override
    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.baseParam, "baseParam");
        jceDisplayer.display(this.streamerId, "streamerId");
        jceDisplayer.display(this.scene, "scene");
        jceDisplayer.display(this.position, "position");
        jceDisplayer.display(this.effectiveTimeRange, "effectiveTimeRange");
        jceDisplayer.display(this.reason, "reason");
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
            DecreaseRecommendationScoreReq other = (DecreaseRecommendationScoreReq) obj;
            // Short-circuits at the first differing field, checking them in tag order; baseParam
            // is compared through JceUtil.equals rather than by reference alone.
            return JceUtil.equals(this.baseParam, other.baseParam) && JceUtil.equals(this.streamerId, other.streamerId) && JceUtil.equals(this.scene, other.scene) && JceUtil.equals(this.position, other.position) && JceUtil.equals(this.effectiveTimeRange, other.effectiveTimeRange) && JceUtil.equals(this.reason, other.reason);
        }
    }

    @Override
    public int hashCode() {
        // Packs the six field hashes into an int array; streamerId is a long, so JceUtil.hashCode
        // reduces it to an int before Arrays.hashCode combines the entries.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.streamerId), JceUtil.hashCode(this.scene), JceUtil.hashCode(this.position), JceUtil.hashCode(this.effectiveTimeRange), JceUtil.hashCode(this.reason)});
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Builds the shared BaseParam sample on the first call only; later calls reuse it.
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }

        // Each numeric read passes the current field as the fallback, so on a default-constructed
        // instance a missing tag yields 0.
        this.setBaseParam((BaseParam) jceInputStream.read(cache_baseParam, 0, false));
        this.setStreamerId(jceInputStream.read(this.streamerId, 1, false));
        this.setScene(jceInputStream.read(this.scene, 2, false));
        this.setPosition(jceInputStream.read(this.position, 3, false));
        this.setEffectiveTimeRange(jceInputStream.read(this.effectiveTimeRange, 4, false));
        // Reason at tag 5 is read with readString, which needs no sample or fallback value.
        this.setReason(jceInputStream.readString(5, false));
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

    public int getScene() {
        return this.scene;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    public long getStreamerId() {
        return this.streamerId;
    }

    public void setStreamerId(long streamerId) {
        this.streamerId = streamerId;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null baseParam or reason is omitted while the four numeric fields are always written;
        // for example, a request with a BaseParam set and a null reason encodes tags 0 to 4 only.
        if (this.baseParam != null) {
            jceOutputStream.write(this.baseParam, 0);
        }

        jceOutputStream.write(this.streamerId, 1);
        jceOutputStream.write(this.scene, 2);
        jceOutputStream.write(this.position, 3);
        jceOutputStream.write(this.effectiveTimeRange, 4);
        if (this.reason != null) {
            jceOutputStream.write(this.reason, 5);
        }

    }
}
