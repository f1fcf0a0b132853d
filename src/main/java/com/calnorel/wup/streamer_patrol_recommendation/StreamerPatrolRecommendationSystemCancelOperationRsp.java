/*
 * Wraps the text result returned for a cancel operation and moves it between JCE encoding and an
 * Android Parcel. The string sits on tag 0 for both writeTo and readFrom. writeToParcel stores the
 * encoded bytes as one array, and CREATOR decodes that array into a fresh instance through
 * readFrom.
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

public class StreamerPatrolRecommendationSystemCancelOperationRsp extends JceStruct implements Cloneable, Parcelable {
    public static final Parcelable.Creator<StreamerPatrolRecommendationSystemCancelOperationRsp> CREATOR = new Parcelable.Creator<StreamerPatrolRecommendationSystemCancelOperationRsp>() {
        // Uses the no-arg constructor, so msg is the empty string until the decoded tag 0 replaces
        // it.
        public StreamerPatrolRecommendationSystemCancelOperationRsp createFromParcel(Parcel parcel) {
            StreamerPatrolRecommendationSystemCancelOperationRsp streamerPatrolRecommendationSystemCancelOperationRsp = new StreamerPatrolRecommendationSystemCancelOperationRsp();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(parcel.createByteArray());
            streamerPatrolRecommendationSystemCancelOperationRsp.readFrom(jceInputStream);
            return streamerPatrolRecommendationSystemCancelOperationRsp;
        }

        public StreamerPatrolRecommendationSystemCancelOperationRsp[] newArray(int size) {
            return new StreamerPatrolRecommendationSystemCancelOperationRsp[size];
        }
    };
    /**
     * Defaults to the empty string. A null assigned through setMsg is skipped when encoding.
     */
    public String msg = "";

    public StreamerPatrolRecommendationSystemCancelOperationRsp(String msg) {
        setMsg(msg);
    }

    public String className() {
        return "NimoBuss.StreamerPatrolRecommendationSystemCancelOperationRsp";
    }

    /**
     * Relies on the superclass clone. The catch hands back null if cloning is refused.
     */
    public Object clone() {
        try {
            return (StreamerPatrolRecommendationSystemCancelOperationRsp) super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    /**
     * Returns 0 because the Parcel carries only a byte array and no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(msg, "msg");
    }

    /**
     * Same instance short-circuits to true. Otherwise the classes must match exactly and msg is
     * compared through JceUtil.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        StreamerPatrolRecommendationSystemCancelOperationRsp streamerPatrolRecommendationSystemCancelOperationRsp = (StreamerPatrolRecommendationSystemCancelOperationRsp) obj;
        return JceUtil.equals(msg, streamerPatrolRecommendationSystemCancelOperationRsp.msg);
    }

    public String fullClassName() {
        return "com.calnorel.wup.streamer_patrol_recommendation.StreamerPatrolRecommendationSystemCancelOperationRsp";
    }

    public String getMsg() {
        return msg;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(msg)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Optional read: missing tag 0 does not make the decode fail.
        setMsg(jceInputStream.readString(0, false));
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        String str = this.msg;
        // Skipping a null keeps the encoder from being handed a null string. The result is bytes
        // with no tag 0 at all.
        if (str != null) {
            jceOutputStream.write(str, 0);
        }
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Runs setMsg with the declared default so that instances built by CREATOR start from the
     * empty string.
     */
    public StreamerPatrolRecommendationSystemCancelOperationRsp() {
        setMsg(this.msg);
    }
}
