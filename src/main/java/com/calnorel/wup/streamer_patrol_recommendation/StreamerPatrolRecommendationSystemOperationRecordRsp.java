/*
 * Carries a list of operation records as a JCE struct that can also travel through an Android
 * Parcel. The list is written at tag 0 by writeTo and read back at the same tag by readFrom.
 * writeToParcel and CREATOR only wrap those two calls, so a Parcel holds nothing but the encoded
 * byte array. Decoding relies on a static one-element template list that every instance shares and
 * that is built on the first readFrom. equals, hashCode and display all look only at the list.
 */
package com.calnorel.wup.streamer_patrol_recommendation;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class StreamerPatrolRecommendationSystemOperationRecordRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * The stream uses this list as the prototype for decoding tag 0; its single default record
     * tells it what element type to build.
     */
    static ArrayList<StreamerPatrolRecommendationSystemOperationRecord> cache_operationRecords;
    public ArrayList<StreamerPatrolRecommendationSystemOperationRecord> operationRecords = null;

    /**
     * Passes the field's own null default through the setter, so a new instance starts with no
     * list.
     */
    public StreamerPatrolRecommendationSystemOperationRecordRsp() {
        setOperationRecords(this.operationRecords);
    }

    public StreamerPatrolRecommendationSystemOperationRecordRsp(ArrayList<StreamerPatrolRecommendationSystemOperationRecord> operationRecords) {
        setOperationRecords(operationRecords);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns null instead of throwing when cloning is refused, so a caller has to check the
     * result.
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
        return "com.calnorel.wup.streamer_patrol_recommendation.StreamerPatrolRecommendationSystemOperationRecordRsp";
    }

    /**
     * Gives the struct's name in JCE namespace form, unlike the Java package path that
     * fullClassName returns.
     */
    public String className() {
        return "NimoBuss.StreamerPatrolRecommendationSystemOperationRecordRsp";
    }

    public void display(StringBuilder sb, int level) {
        new JceDisplayer(sb, level).display(this.operationRecords, "operationRecords");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because the exact classes are compared, an instance of a subclass is never equal to this
        // one.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return JceUtil.equals(this.operationRecords, ((StreamerPatrolRecommendationSystemOperationRecordRsp) obj).operationRecords);
    }

    public ArrayList<StreamerPatrolRecommendationSystemOperationRecord> getOperationRecords() {
        return this.operationRecords;
    }

    public int hashCode() {
        // Hashes the only field that equals compares, so two responses with equal lists hash
        // alike.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.operationRecords)});
    }

    public void readFrom(JceInputStream stream) {
        // The template is created once and then reused by every later read on any instance.
        if (cache_operationRecords == null) {
            cache_operationRecords = new ArrayList<>();
            cache_operationRecords.add(new StreamerPatrolRecommendationSystemOperationRecord());
        }
        // Tag 0 is optional, so a stream without it does not throw, and the stream's result for
        // the missing tag replaces the list.
        setOperationRecords((ArrayList) stream.read(cache_operationRecords, 0, false));
    }

    public void setOperationRecords(ArrayList<StreamerPatrolRecommendationSystemOperationRecord> operationRecords) {
        this.operationRecords = operationRecords;
    }

    public void writeTo(JceOutputStream stream) {
        // A null list is left out entirely, so the encoded bytes carry no tag 0 at all.
        if (this.operationRecords != null) {
            stream.write(this.operationRecords, 0);
        }
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        // The struct goes in as one length-prefixed byte array, which createFromParcel reads back
        // with createByteArray.
        parcel.writeByteArray(stream.toByteArray());
    }

    public static final Creator<StreamerPatrolRecommendationSystemOperationRecordRsp> CREATOR = new Creator<StreamerPatrolRecommendationSystemOperationRecordRsp>() {
        // Reverses writeToParcel: the bytes are wrapped in a stream and decoded by readFrom into a
        // fresh instance.
        public StreamerPatrolRecommendationSystemOperationRecordRsp createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(createByteArray);
            StreamerPatrolRecommendationSystemOperationRecordRsp streamerPatrolRecommendationSystemOperationRecordRsp = new StreamerPatrolRecommendationSystemOperationRecordRsp();
            streamerPatrolRecommendationSystemOperationRecordRsp.readFrom(stream);
            return streamerPatrolRecommendationSystemOperationRecordRsp;
        }

        public StreamerPatrolRecommendationSystemOperationRecordRsp[] newArray(int size) {
            return new StreamerPatrolRecommendationSystemOperationRecordRsp[size];
        }
    };
}
