/*
 * Holds a record of a boolean flag, an int type and a long finish time, which can be encoded to
 * and decoded from the JCE tagged binary format and passed between Android components as a
 * Parcelable. writeTo and readFrom use the same tags 0, 1 and 2, one per field. The Parcel path
 * reuses them: writeToParcel encodes through writeTo into a single byte array, and CREATOR decodes
 * that array through readFrom into a fresh default instance. equals, hashCode and display cover
 * the same three fields.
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

public class InterceptReason extends JceStruct implements Cloneable, Parcelable {
    public boolean result = true;
    public int blacklistInterceptType = 0;
    public long blacklistInterceptFinishTime = 0;

    /**
     * Routes the field defaults (true, 0, 0) through the setters, the same way the full
     * constructor stores its arguments.
     */
    public InterceptReason() {
        setResult(this.result);
        setBlacklistInterceptType(this.blacklistInterceptType);
        setBlacklistInterceptFinishTime(this.blacklistInterceptFinishTime);
    }

    public InterceptReason(boolean result, int blacklistInterceptType, long blacklistInterceptFinishTime) {
        setResult(result);
        setBlacklistInterceptType(blacklistInterceptType);
        setBlacklistInterceptFinishTime(blacklistInterceptFinishTime);
    }

    /**
     * Returns the struct name in dotted module form, which differs from the Java name that
     * fullClassName returns.
     */
    public String className() {
        return "NimoBuss.InterceptReason";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.InterceptReason";
    }

    /**
     * Object.clone copies the fields and throws CloneNotSupportedException only for classes that
     * are not Cloneable, so the null branch cannot run while this class implements Cloneable.
     */
    public Object clone() {
        try {
            return (InterceptReason) super.clone();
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
     * Requires an exact class match, so an InterceptReasonView with the same three values is not
     * equal to an InterceptReason.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        InterceptReason interceptReason = (InterceptReason) obj;
        return JceUtil.equals(this.result, interceptReason.result) &&
                JceUtil.equals(this.blacklistInterceptType, interceptReason.blacklistInterceptType) &&
                JceUtil.equals(this.blacklistInterceptFinishTime, interceptReason.blacklistInterceptFinishTime);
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
     * Folds the per-field hashes with Arrays.hashCode over the same fields equals compares, so
     * equal objects get equal hashes.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(this.result),
                JceUtil.hashCode(this.blacklistInterceptType),
                JceUtil.hashCode(this.blacklistInterceptFinishTime)});
    }

    /**
     * Reads each field by tag with isRequire false and passes the current value as the one to use
     * when the tag is absent. On a fresh instance, a missing field therefore stays true, 0 or 0.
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
     * Primitive fields have no null case, so all three tags are always written, in order 0, 1, 2.
     * The tag numbers must stay in step with readFrom.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.result, 0);
        jceOutputStream.write(this.blacklistInterceptType, 1);
        jceOutputStream.write(this.blacklistInterceptFinishTime, 2);
    }

    /**
     * Returns 0 because the parcel carries only a byte array and no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<InterceptReason> CREATOR = new Parcelable.Creator<InterceptReason>() {
        // Reverses writeToParcel by wrapping the byte array for reading and decoding it into a new
        // default instance. For example, bytes from new InterceptReason(false, 2, 1000L) come back
        // as result false, type 2, time 1000.
        public InterceptReason createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            InterceptReason interceptReason = new InterceptReason();
            interceptReason.readFrom(jceInputStream);
            return interceptReason;
        }

        public InterceptReason[] newArray(int size) {
            return new InterceptReason[size];
        }
    };

    /**
     * Ignores flags. The Parcel content is exactly the JCE encoding produced by writeTo.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
