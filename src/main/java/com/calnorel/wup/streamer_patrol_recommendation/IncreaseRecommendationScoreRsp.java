/*
 * Holds one optional text field of a response and converts it between JCE bytes and an Android
 * Parcel. writeToParcel encodes the struct with writeTo into a byte array. CREATOR reverses this
 * by wrapping that array and calling readFrom on a new instance, so msg must stay on tag 0 in both
 * writeTo and readFrom.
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

public class IncreaseRecommendationScoreRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Each rebuilt instance starts from the no-arg constructor, so msg is the empty string until
     * readFrom sets it from the wrapped bytes.
     */
    public static final Parcelable.Creator<IncreaseRecommendationScoreRsp> CREATOR = new Parcelable.Creator<IncreaseRecommendationScoreRsp>() {
        public IncreaseRecommendationScoreRsp createFromParcel(Parcel parcel) {
            IncreaseRecommendationScoreRsp rsp = new IncreaseRecommendationScoreRsp();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(parcel.createByteArray());
            rsp.readFrom(jceInputStream);
            return rsp;
        }

        public IncreaseRecommendationScoreRsp[] newArray(int size) {
            return new IncreaseRecommendationScoreRsp[size];
        }
    };
    /**
     * Starts as the empty string. setMsg accepts null, and writeTo then leaves this field out of
     * the encoding.
     */
    public String msg = "";

    public IncreaseRecommendationScoreRsp(String msg) {
        setMsg(msg);
    }

    public String className() {
        return "NimoBuss.IncreaseRecommendationScoreRsp";
    }

    public Object clone() {
        try {
            return (IncreaseRecommendationScoreRsp) super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    public int describeContents() {
        return 0;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(msg, "msg");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The getClass comparison means a subclass instance never equals an instance of this
        // class, even when msg matches.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        IncreaseRecommendationScoreRsp increaseRecommendationScoreRsp = (IncreaseRecommendationScoreRsp) obj;
        return JceUtil.equals(msg, increaseRecommendationScoreRsp.msg);
    }

    public String fullClassName() {
        return "com.calnorel.wup.streamer_patrol_recommendation.IncreaseRecommendationScoreRsp";
    }

    public String getMsg() {
        return msg;
    }

    public int hashCode() {
        // Only msg feeds the hash, which matches equals, so equal responses hash alike.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(msg)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Tag 0 is read as optional, so bytes without it still decode instead of failing.
        setMsg(jceInputStream.readString(0, false));
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        String str = this.msg;
        // A null msg writes nothing, so tag 0 is absent from the bytes rather than encoded as an
        // empty value.
        if (str != null) {
            jceOutputStream.write(str, 0);
        }
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public IncreaseRecommendationScoreRsp() {
        setMsg(this.msg);
    }
}
