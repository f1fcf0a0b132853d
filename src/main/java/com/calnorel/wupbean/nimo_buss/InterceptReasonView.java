/*
 * Holds an intercept verdict (a boolean result), a blacklist intercept type and a blacklist finish
 * time, and moves them through two encodings: the Jce tagged stream and Android Parcels. writeTo
 * and readFrom define the wire layout with tags 0, 1 and 2. writeToParcel and CREATOR reuse that
 * layout by carrying the Jce bytes as one Parcel byte array. equals and hashCode cover the same
 * three fields, so two instances decoded from identical bytes compare equal.
 */
package com.calnorel.wupbean.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 拦截对象
 */
public class InterceptReasonView extends JceStruct implements Cloneable, Parcelable {

    /**
     * Defaults to true, and readFrom passes the current value as its fallback, so a stream without
     * tag 0 leaves this true.
     */
    public boolean result = true;

    /**
     * 黑名单拦截类型
     */
    public int blacklistInterceptType = 0;

    /**
     * 黑名单结束时间
     */
    public long blacklistInterceptFinishTime = 0;

    /**
     * Leaves the fields at true, 0 and 0, which are also the values readFrom keeps for any missing
     * tag.
     */
    public InterceptReasonView() {
        setResult(true);
        setBlacklistInterceptType(blacklistInterceptType);
        setBlacklistInterceptFinishTime(blacklistInterceptFinishTime);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The Parcel holds the Jce encoding as a single byte array, so any change to writeTo
        // changes the Parcel format too.
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    public static final Creator<InterceptReasonView> CREATOR = new Creator<InterceptReasonView>() {

        @Override
        public InterceptReasonView createFromParcel(Parcel parcel) {
            // Reads back the array from writeToParcel and decodes it into a fresh default
            // instance, so absent tags keep the constructor's values.
            byte[] b = parcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(b);
            InterceptReasonView _jce = new InterceptReasonView();
            _jce.readFrom(_is);
            return _jce;
        }

        @Override
        public InterceptReasonView[] newArray(int size) {
            return new InterceptReasonView[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero tells the Parcel framework that no special objects, such as file descriptors, are
        // inside.
        return 0;
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            // If the superclass clone throws CloneNotSupportedException, the exception is dropped
            // and this method returns null.
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public String className() {
        return "NimoBuss.InterceptReasonView";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.InterceptReasonView";
    }

    public boolean getResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public int getBlacklistInterceptType() {
        return blacklistInterceptType;
    }

    public void setBlacklistInterceptType(int blacklistInterceptType) {
        this.blacklistInterceptType = blacklistInterceptType;
    }

    public long getBlacklistInterceptFinishTime() {
        return blacklistInterceptFinishTime;
    }

    public void setBlacklistInterceptFinishTime(long blacklistInterceptFinishTime) {
        this.blacklistInterceptFinishTime = blacklistInterceptFinishTime;
    }

    public InterceptReasonView(boolean result, int blacklistInterceptType, long blacklistInterceptFinishTime) {
        this.setResult(result);
        this.setBlacklistInterceptType(blacklistInterceptType);
        this.setBlacklistInterceptFinishTime(blacklistInterceptFinishTime);
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        // Tags 0 to 2 identify the fields on the wire, and readFrom uses the same numbers, so
        // renumbering breaks decoding of bytes written with the old numbers.
        stream.write(this.result, 0);
        stream.write(this.blacklistInterceptType, 1);
        stream.write(this.blacklistInterceptFinishTime, 2);
    }

    @Override
    public void readFrom(JceInputStream stream) {
        // Each read gets the current field value as its default and false for "not required", so
        // an absent tag keeps the existing value instead of failing.
        this.setResult(stream.read(this.result, 0, false));
        this.setBlacklistInterceptType(stream.read(this.blacklistInterceptType, 1, false));
        this.setBlacklistInterceptFinishTime(stream.read(this.blacklistInterceptFinishTime, 2, false));
    }

    @Override
    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.result, "result");
        displayer.display(this.blacklistInterceptType, "blacklistInterceptType");
        displayer.display(this.blacklistInterceptFinishTime, "blacklistInterceptFinishTime");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (null != obj && this.getClass() == obj.getClass()) {
            InterceptReasonView other = (InterceptReasonView) obj;
            // Compares result, then type, then finish time, and returns false at the first
            // mismatch.
            return !JceUtil.equals(this.result, other.result) ? false : (!JceUtil.equals(this.blacklistInterceptType, other.blacklistInterceptType) ? false : JceUtil.equals(this.blacklistInterceptFinishTime, other.blacklistInterceptFinishTime));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int[] fieldHashes = new int[]{JceUtil.hashCode(this.result), JceUtil.hashCode(this.blacklistInterceptType), JceUtil.hashCode(this.blacklistInterceptFinishTime)};
        // Arrays.hashCode folds the three field hashes as ((31 + h0) * 31 + h1) * 31 + h2. For
        // example, hashes 1, 0, 0 give 32 * 31 * 31 = 30752.
        return Arrays.hashCode(fieldHashes);
    }
}
