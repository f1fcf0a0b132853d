/*
 * Holds a record of a boolean flag, an int type and a long finish time that can be encoded in the
 * JCE tagged binary format and sent across Android Parcels. Encoding and decoding share tags 0, 1
 * and 2. writeToParcel puts the writeTo bytes into the parcel as one byte array, and CREATOR
 * rebuilds a default instance from that array through readFrom. equals, hashCode and display all
 * work over these three fields.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class InterceptReasonView extends JceStruct implements Cloneable, Parcelable {
    public boolean result = true;
    public int blacklistInterceptType = 0;
    public long blacklistInterceptFinishTime = 0;

    /**
     * Stores the defaults true, 0 and 0 through the setters, so both constructors assign fields
     * the same way.
     */
    public InterceptReasonView() {
        setResult(this.result);
        setBlacklistInterceptType(this.blacklistInterceptType);
        setBlacklistInterceptFinishTime(this.blacklistInterceptFinishTime);
    }

    public InterceptReasonView(boolean result, int blacklistInterceptType, long blacklistInterceptFinishTime) {
        setResult(result);
        setBlacklistInterceptType(blacklistInterceptType);
        setBlacklistInterceptFinishTime(blacklistInterceptFinishTime);
    }

    /**
     * Returns the dotted struct name, separate from the Java class name given by fullClassName.
     */
    public String className() {
        return "NimoBuss.InterceptReasonView";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.InterceptReasonView";
    }

    /**
     * Object.clone makes a field-by-field copy and throws only when the class is not Cloneable.
     * This class is Cloneable, so null is not returned in practice.
     */
    public Object clone() {
        try {
            return (InterceptReasonView) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.result, "result");
        jceDisplayer.display(this.blacklistInterceptType, "blacklistInterceptType");
        jceDisplayer.display(this.blacklistInterceptFinishTime, "blacklistInterceptFinishTime");
    }

    /**
     * Because getClass must match exactly, an InterceptReason holding the same values never
     * compares equal to this type.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        InterceptReasonView interceptReasonView = (InterceptReasonView) obj;
        return JceUtil.equals(this.result, interceptReasonView.result) &&
                JceUtil.equals(this.blacklistInterceptType, interceptReasonView.blacklistInterceptType) &&
                JceUtil.equals(this.blacklistInterceptFinishTime, interceptReasonView.blacklistInterceptFinishTime);
    }

    public long getBlacklistInterceptFinishTime() {
        return this.blacklistInterceptFinishTime;
    }

    public int getBlacklistInterceptType() {
        return this.blacklistInterceptType;
    }

    public boolean getResult() {
        return this.result;
    }

    /**
     * Combines the three field hashes in declaration order through Arrays.hashCode, matching the
     * fields used by equals.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(this.result),
                JceUtil.hashCode(this.blacklistInterceptType),
                JceUtil.hashCode(this.blacklistInterceptFinishTime)});
    }

    /**
     * Each read passes the field's current value as the result for a missing tag, and isRequire
     * false keeps an absent tag from failing. A decoded default instance therefore keeps true, 0
     * and 0 for any tag not present.
     */
    public void readFrom(JceInputStream jceInputStream) {
        setResult(jceInputStream.read(this.result, 0, false));
        setBlacklistInterceptType(jceInputStream.read(this.blacklistInterceptType, 1, false));
        setBlacklistInterceptFinishTime(jceInputStream.read(this.blacklistInterceptFinishTime, 2, false));
    }

    public void setBlacklistInterceptFinishTime(long blacklistInterceptFinishTime) {
        this.blacklistInterceptFinishTime = blacklistInterceptFinishTime;
    }

    public void setBlacklistInterceptType(int blacklistInterceptType) {
        this.blacklistInterceptType = blacklistInterceptType;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    /**
     * All three fields are primitives, so every call emits tags 0, 1 and 2 in ascending order. Any
     * tag change here must be mirrored in readFrom.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.result, 0);
        jceOutputStream.write(this.blacklistInterceptType, 1);
        jceOutputStream.write(this.blacklistInterceptFinishTime, 2);
    }

    /**
     * Returns 0 because only a byte array is written to the parcel, so there are no special
     * objects to report.
     */
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<InterceptReasonView> CREATOR = new Parcelable.Creator<InterceptReasonView>() {
        // Unwraps the byte array written by writeToParcel and decodes it into a fresh default
        // instance. For example, (true, 3, 500L) written out is read back as (true, 3, 500L).
        public InterceptReasonView createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            InterceptReasonView interceptReasonView = new InterceptReasonView();
            interceptReasonView.readFrom(jceInputStream);
            return interceptReasonView;
        }

        public InterceptReasonView[] newArray(int size) {
            return new InterceptReasonView[size];
        }
    };

    /**
     * Ignores flags and writes the struct as one JCE-encoded byte array.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
