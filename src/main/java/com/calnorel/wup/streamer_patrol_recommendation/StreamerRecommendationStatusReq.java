/*
 * Holds a request made of a base parameter block at tag 0 and a streamer id at tag 1, as a JCE
 * struct that can also be sent through an Android Parcel. writeTo emits the fields and readFrom
 * takes them back by the same tags. writeToParcel and CREATOR carry those encoded bytes as one
 * array. A static template object, shared across instances and created by the first readFrom,
 * tells the stream how to decode tag 0.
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

public class StreamerRecommendationStatusReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Decoding prototype for tag 0; it is allocated on the first read and reused afterwards by all
     * instances.
     */
    static BaseParam cache_baseParam;
    public BaseParam baseParam = null;
    /**
     * Always encoded at tag 1, even at its default of 0.
     */
    public long streamerId = 0;

    /**
     * Runs the setters with the field defaults, leaving baseParam null and streamerId 0.
     */
    public StreamerRecommendationStatusReq() {
        setBaseParam(this.baseParam);
        setStreamerId(this.streamerId);
    }

    public StreamerRecommendationStatusReq(BaseParam baseParam, long streamerId) {
        setBaseParam(baseParam);
        setStreamerId(streamerId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Hands back null if cloning is refused, instead of throwing.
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
        return "com.calnorel.wup.streamer_patrol_recommendation.StreamerRecommendationStatusReq";
    }

    public String className() {
        return "NimoBuss.StreamerRecommendationStatusReq";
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
        StreamerRecommendationStatusReq streamerRecommendationStatusReq = (StreamerRecommendationStatusReq) obj;
        // The requests are equal only when both baseParam and streamerId match.
        if (!JceUtil.equals(this.baseParam, streamerRecommendationStatusReq.baseParam) || !JceUtil.equals(this.streamerId, streamerRecommendationStatusReq.streamerId)) {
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
        // Combines the hashes of the two fields that equals checks, so equal requests hash alike.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.streamerId)});
    }

    public void readFrom(JceInputStream stream) {
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        // Tag 0 is optional, so a stream without it does not throw, and the stream's result for
        // the absent tag replaces baseParam.
        setBaseParam((BaseParam) stream.read(cache_baseParam, 0, false));
        // Passing the current id as the fallback keeps it when tag 1 is absent.
        setStreamerId(stream.read(this.streamerId, 1, false));
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public void setStreamerId(long streamerId) {
        this.streamerId = streamerId;
    }

    public void writeTo(JceOutputStream stream) {
        // Only a non-null baseParam is written; the id follows unconditionally at tag 1.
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

    public static final Creator<StreamerRecommendationStatusReq> CREATOR = new Creator<StreamerRecommendationStatusReq>() {
        // Mirrors writeToParcel: the byte array is unwrapped and decoded by readFrom into a fresh
        // request.
        public StreamerRecommendationStatusReq createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(createByteArray);
            StreamerRecommendationStatusReq streamerRecommendationStatusReq = new StreamerRecommendationStatusReq();
            streamerRecommendationStatusReq.readFrom(stream);
            return streamerRecommendationStatusReq;
        }

        public StreamerRecommendationStatusReq[] newArray(int size) {
            return new StreamerRecommendationStatusReq[size];
        }
    };
}
