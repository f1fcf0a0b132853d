/*
 * Holds a request made of a base parameter block at tag 0 and a streamer id at tag 1. It is
 * encoded as a JCE struct and passed through Android Parcels as its encoded bytes. writeTo and
 * readFrom must keep the same tags, because writeToParcel and CREATOR only wrap those two methods
 * around a byte array. Decoding the base parameter uses a static template object that all
 * instances share and that the first readFrom creates. equals, hashCode and display cover both
 * fields.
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

public class StreamerPatrolRecommendationSystemPermissionReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Prototype that the stream decodes tag 0 against; it is created once in readFrom and then
     * shared by every instance.
     */
    static BaseParam cache_baseParam;
    public BaseParam baseParam = null;
    /**
     * Unlike baseParam, this field is written on every encode, so a receiver always finds tag 1.
     */
    public long streamerId = 0;

    /**
     * The setters receive the fields' own defaults, so a new request has a null baseParam and a
     * streamerId of 0.
     */
    public StreamerPatrolRecommendationSystemPermissionReq() {
        setBaseParam(this.baseParam);
        setStreamerId(this.streamerId);
    }

    public StreamerPatrolRecommendationSystemPermissionReq(BaseParam baseParam, long streamerId) {
        setBaseParam(baseParam);
        setStreamerId(streamerId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Yields null rather than throwing if cloning is refused.
     */
    public Object clone() {
        Object obj = null;
        try {
            obj = super.clone();
            return obj;
        } catch (CloneNotSupportedException unused) {
            return obj;
        }
    }

    public String fullClassName() {
        return "com.calnorel.wup.streamer_patrol_recommendation.StreamerPatrolRecommendationSystemPermissionReq";
    }

    public String className() {
        return "NimoBuss.StreamerPatrolRecommendationSystemPermissionReq";
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer displayer = new JceDisplayer(sb, level);
        displayer.display(this.baseParam, "baseParam");
        displayer.display(this.streamerId, "streamerId");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        StreamerPatrolRecommendationSystemPermissionReq streamerPatrolRecommendationSystemPermissionReq = (StreamerPatrolRecommendationSystemPermissionReq) obj;
        // Any mismatch in either field makes the requests unequal; the long id goes through
        // JceUtil just like the object field.
        if (!JceUtil.equals(this.baseParam, streamerPatrolRecommendationSystemPermissionReq.baseParam) || !JceUtil.equals(this.streamerId, streamerPatrolRecommendationSystemPermissionReq.streamerId)) {
            return false;
        }
        return true;
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public long getStreamerId() {
        return this.streamerId;
    }

    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal requests produce equal hashes.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.streamerId)});
    }

    public void readFrom(JceInputStream stream) {
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        // Tag 0 is optional; when it is missing, the stream's result for an absent struct replaces
        // baseParam.
        setBaseParam((BaseParam) stream.read(cache_baseParam, 0, false));
        // The current id is passed as the fallback, so a missing tag 1 leaves streamerId
        // unchanged, which is 0 on an object built by CREATOR.
        setStreamerId(stream.read(this.streamerId, 1, false));
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public void setStreamerId(long streamerId) {
        this.streamerId = streamerId;
    }

    public void writeTo(JceOutputStream stream) {
        // A null baseParam is skipped, while the id at tag 1 is always written, even when it is 0.
        if (this.baseParam != null) {
            stream.write(this.baseParam, 0);
        }
        stream.write(this.streamerId, 1);
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }

    public static final Creator<StreamerPatrolRecommendationSystemPermissionReq> CREATOR = new Creator<StreamerPatrolRecommendationSystemPermissionReq>() {
        // Reverses writeToParcel: the byte array is wrapped, decoded into a fresh request by
        // readFrom, and returned.
        public StreamerPatrolRecommendationSystemPermissionReq createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(createByteArray);
            StreamerPatrolRecommendationSystemPermissionReq streamerPatrolRecommendationSystemPermissionReq = new StreamerPatrolRecommendationSystemPermissionReq();
            streamerPatrolRecommendationSystemPermissionReq.readFrom(stream);
            return streamerPatrolRecommendationSystemPermissionReq;
        }

        public StreamerPatrolRecommendationSystemPermissionReq[] newArray(int size) {
            return new StreamerPatrolRecommendationSystemPermissionReq[size];
        }
    };
}
