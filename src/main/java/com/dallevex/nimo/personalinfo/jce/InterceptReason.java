/*
 * Carries a three-field record (a flag, an int type and a long time) that is encoded to and
 * decoded from the Jce tagged binary format and passed between Android components as a Parcelable.
 * writeTo and readFrom fix the wire layout with tags 0, 1 and 2. The Parcelable methods reuse that
 * layout by wrapping the Jce bytes in a single parcel byte array. equals, hashCode and display all
 * cover the same three fields.
 */
package com.dallevex.nimo.personalinfo.jce;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class InterceptReason extends JceStruct implements Cloneable, Parcelable
{
    /**
     * Defaults to true, so a freshly built instance reports a positive result unless a setter or
     * tag 0 changes it.
     */
    public boolean result = true;
    public int blacklistInterceptType = 0;
    public long blacklistInterceptFinishTime = 0;

    /**
     * Re-applies each field's own initializer through its setter, so a no-argument instance holds
     * true, 0 and 0.
     */
    public InterceptReason() {
        setResult(result);
        setBlacklistInterceptType(blacklistInterceptType);
        setBlacklistInterceptFinishTime(blacklistInterceptFinishTime);
    }

    public InterceptReason(boolean result, int blacklistInterceptType, long blacklistInterceptFinishTime) {
        setResult(result);
        setBlacklistInterceptType(blacklistInterceptType);
        setBlacklistInterceptFinishTime(blacklistInterceptFinishTime);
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

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        InterceptReason other = (InterceptReason) obj;
        // Equal only when all three fields match; the getClass check above keeps a subclass
        // instance unequal to this class.
        return JceUtil.equals(result, other.result)
                && JceUtil.equals(blacklistInterceptType, other.blacklistInterceptType)
                && JceUtil.equals(blacklistInterceptFinishTime, other.blacklistInterceptFinishTime);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal instances give equal hash
        // codes.
        return Arrays.hashCode(
                new int[] {
                    JceUtil.hashCode(result),
                    JceUtil.hashCode(blacklistInterceptType),
                    JceUtil.hashCode(blacklistInterceptFinishTime)
                }
        );
    }

    @Override
    public Object clone() {
        try {
            // Object.clone copies field by field, and since every field is primitive the copy
            // shares no state with the original.
            return super.clone();
        }
        catch (CloneNotSupportedException ex) {
            return null;
        }
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // These tag numbers must stay in step with readFrom; renumbering them on one side breaks
        // decoding of bytes written by the other.
        _os.write(result, 0);
        _os.write(blacklistInterceptType, 1);
        _os.write(blacklistInterceptFinishTime, 2);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Each read passes the field's current value with required set to false, so a tag absent
        // from the input does not fail the read.
        setResult(_is.read(result, 0, false));
        setBlacklistInterceptType(_is.read(blacklistInterceptType, 1, false));
        setBlacklistInterceptFinishTime(_is.read(blacklistInterceptFinishTime, 2, false));
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(result, "result");
        _ds.display(blacklistInterceptType, "blacklistInterceptType");
        _ds.display(blacklistInterceptFinishTime, "blacklistInterceptFinishTime");
    }

    public String className() {
        return "NimoBuss.InterceptReason";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.InterceptReason";
    }

    /**
     * Rebuilds an instance by taking the one byte array that writeToParcel wrote and decoding it
     * through readFrom on a new default instance.
     */
    public static final Creator<InterceptReason> CREATOR = new Creator<InterceptReason>() {
        @Override
        public InterceptReason createFromParcel(Parcel source) {
            byte[] _bytes = source.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_bytes);
            InterceptReason msg = new InterceptReason();
            msg.readFrom(_is);
            return msg;
        }

        @Override
        public InterceptReason[] newArray(int size) {
            return new InterceptReason[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Encodes the whole struct with writeTo and stores it as one byte array; the flags
        // argument is not consulted.
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        byte[] _bytes = _os.toByteArray();
        dest.writeByteArray(_bytes);
    }
}
