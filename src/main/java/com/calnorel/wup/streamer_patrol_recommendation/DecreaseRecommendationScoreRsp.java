/*
 * Wraps a single msg string as a JCE struct at tag 0, readable from and writable to JCE streams
 * and Android Parcels. writeToParcel serialises through writeTo into one byte array, and CREATOR
 * reverses that by handing the bytes to readFrom on a fresh instance.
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

public class DecreaseRecommendationScoreRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Defaults to the empty string, so a new response carries an empty msg until readFrom or
     * setMsg replaces it.
     */
    public String msg = "";

    public DecreaseRecommendationScoreRsp() {
        this.setMsg(this.msg);
    }

    public DecreaseRecommendationScoreRsp(String msg) {
        this.setMsg(msg);
    }

    public String className() {
        return "NimoBuss.DecreaseRecommendationScoreRsp";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        // The struct is encoded first and the resulting bytes are the only thing stored in the
        // parcel.
        this.writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Creator<DecreaseRecommendationScoreRsp> CREATOR;

    static {
        CREATOR = new Creator<DecreaseRecommendationScoreRsp>() {
            public DecreaseRecommendationScoreRsp[] newArray(int size) {
                return new DecreaseRecommendationScoreRsp[size];
            }

            // Decodes the byte array produced by writeToParcel; the resulting msg is whatever
            // readString returns for tag 0.
            public DecreaseRecommendationScoreRsp createFromParcel(Parcel parcel) {
                byte[] data = parcel.createByteArray();
                JceInputStream jceInputStream = new JceInputStream();
                jceInputStream.warp(data);
                DecreaseRecommendationScoreRsp jceStruct =new DecreaseRecommendationScoreRsp ();
                jceStruct.readFrom(jceInputStream);
                return jceStruct;
            }
        };
    }


    public String fullClassName() {
        return "com.calnorel.wup.streamer_patrol_recommendation.DecreaseRecommendationScoreRsp";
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
        jceDisplayer.display(this.msg, "msg");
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
            DecreaseRecommendationScoreRsp other = (DecreaseRecommendationScoreRsp) obj;
            // Equality depends on msg alone, matching the single-element hash below.
            return JceUtil.equals(this.msg, other.msg);
        }
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.msg)});
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Whatever readString returns for tag 0 replaces msg, even when it differs from the empty
        // default.
        this.setMsg(jceInputStream.readString(0, false));
    }

    public String getMsg() {
        return this.msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null msg writes nothing, giving an empty encoding; reading that back runs readString
        // on a stream with no tag 0.
        if (this.msg != null) {
            jceOutputStream.write(this.msg, 0);
        }

    }
}
