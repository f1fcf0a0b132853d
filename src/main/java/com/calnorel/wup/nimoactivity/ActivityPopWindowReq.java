/*
 * Request struct wrapping a single BaseParam, encoded as JCE tag 0 and carried across Android
 * components as a Parcel byte array. readFrom and writeTo fix the tag layout. writeToParcel and
 * CREATOR move that same encoding in and out of a Parcel. equals, hashCode and display each work
 * on baseParam alone.
 */
package com.calnorel.wup.nimoactivity;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimo_buss.BaseParam;

import java.util.Arrays;

public class ActivityPopWindowReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Static and shared across all instances. readFrom builds it once, when first needed, and
     * passes it to the stream for tag 0 every time after that.
     */
    static BaseParam cache_baseParam;
    public static final Parcelable.Creator<ActivityPopWindowReq> CREATOR = new Parcelable.Creator<ActivityPopWindowReq>() {
        public ActivityPopWindowReq createFromParcel(Parcel in) {
            byte[] bytes = in.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            // Decoding goes into a new default instance through readFrom, which is the inverse of
            // the writeTo call used by writeToParcel.
            ActivityPopWindowReq jceStructTmp = new ActivityPopWindowReq();
            jceStructTmp.readFrom(jceInputStream);
            return jceStructTmp;
        }

        public ActivityPopWindowReq[] newArray(int size) {
            return new ActivityPopWindowReq[size];
        }
    };
    public BaseParam baseParam = null;

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        dest.writeByteArray(jceOutputStream.toByteArray());
    }

    public ActivityPopWindowReq(BaseParam baseParam) {
        setBaseParam(baseParam);
    }

    public ActivityPopWindowReq() {
        setBaseParam(this.baseParam);
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimoactivity.ActivityPopWindowReq";
    }

    public String className() {
        // Returns a module-qualified name that differs from the Java path returned by
        // fullClassName.
        return "NimoAnalysis.ActivityPopWindowReq";
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder generator, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(generator, level);
        jceDisplayer.display(this.baseParam, "baseParam");
    }

    public boolean equals(Object mySelf) {
        if (this == mySelf) {
            return true;
        }
        if (mySelf == null || getClass() != mySelf.getClass()) {
            return false;
        }
        // Compares only baseParam, and only after the getClass check, so subclasses never compare
        // equal.
        return JceUtil.equals(this.baseParam, ((ActivityPopWindowReq) mySelf).baseParam);
    }

    public int hashCode() {
        // With one element, Arrays.hashCode yields 31 + h, where h is the JceUtil hash of
        // baseParam.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam)});
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public void readFrom(JceInputStream jceInputStream) {
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        setBaseParam((BaseParam) jceInputStream.read(cache_baseParam, 0, false));
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // When baseParam is null nothing is written, which gives an empty encoding for this
        // struct.
        if (this.baseParam != null) {
            jceOutputStream.write(this.baseParam, 0);
        }
    }
}
