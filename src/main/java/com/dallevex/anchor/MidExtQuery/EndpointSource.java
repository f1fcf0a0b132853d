/*
 * Carries a size, a path, an MD5 string, an incremental-update flag and an id as a JCE struct that
 * can cross both a JCE byte stream and an Android Parcel. writeTo and readFrom encode the five
 * fields under tags 0 to 4. The Parcelable path is layered on top of them: writeToParcel stores
 * the encoded JCE bytes as one byte array, and CREATOR decodes that array into a fresh default
 * instance. equals, hashCode and display all walk the same five fields in tag order.
 */
package com.dallevex.anchor.MidExtQuery;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class EndpointSource extends JceStruct implements Cloneable, Parcelable {
    public long sourceSize = 0L;
    public java.lang.String sourcePath = "";
    public java.lang.String sourceMd5 = "";
    public boolean incrementalUpdate = true;
    public java.lang.String sourceId = "";

    /**
     * Passes each field's initializer through its setter, so a new instance holds size 0, empty
     * strings and incrementalUpdate true. CREATOR uses this state as the starting point before
     * readFrom overwrites it.
     */
    public EndpointSource() {
        this.setSourceSize(this.sourceSize);
        this.setSourcePath(this.sourcePath);
        this.setSourceMd5(this.sourceMd5);
        this.setIncrementalUpdate(this.incrementalUpdate);
        this.setSourceId(this.sourceId);
    }

    public boolean equals(Object o) {
        if (null == o) {
            return false;
        } else if (this == o) {
            return true;
        } else if (this.getClass() != o.getClass()) {
            return false;
        }

        EndpointSource that = (EndpointSource) o;
        // The ternary yields true only when all five fields match; the first mismatch
        // short-circuits to false.
        return !JceUtil.equals(this.sourceSize, that.sourceSize)
                || !JceUtil.equals(this.sourcePath, that.sourcePath)
                || !JceUtil.equals(this.sourceMd5, that.sourceMd5)
                || !JceUtil.equals(this.incrementalUpdate, that.incrementalUpdate)
                || !JceUtil.equals(this.sourceId, that.sourceId) ? false : true;
    }

    /**
     * Hashes exactly the fields equals compares, in the same order, so equal instances give equal
     * hashes.
     */
    public int hashCode() {
        int[] __result = new int[5];
        __result[0] = JceUtil.hashCode(this.sourceSize);
        __result[1] = JceUtil.hashCode(this.sourcePath);
        __result[2] = JceUtil.hashCode(this.sourceMd5);
        __result[3] = JceUtil.hashCode(this.incrementalUpdate);
        __result[4] = JceUtil.hashCode(this.sourceId);
        return Arrays.hashCode(__result);
    }

    public String fullClassName() {
        return "com.duowan.MidExtQuery.EndpointSource";
    }

    public String className() {
        return "MidExtQuery.EndpointSource";
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.sourceSize, "sourceSize");
        jd.display(this.sourcePath, "sourcePath");
        jd.display(this.sourceMd5, "sourceMd5");
        jd.display(this.incrementalUpdate, "incrementalUpdate");
        jd.display(this.sourceId, "sourceId");
    }

    public EndpointSource(long sourceSize, String sourcePath, String sourceMd5, boolean incrementalUpdate, String sourceId) {
        this.setSourceSize(sourceSize);
        this.setSourcePath(sourcePath);
        this.setSourceMd5(sourceMd5);
        this.setIncrementalUpdate(incrementalUpdate);
        this.setSourceId(sourceId);
    }

    public long getSourceSize() {
        return this.sourceSize;
    }

    public void setSourceSize(long sourceSize) {
        this.sourceSize = sourceSize;
    }

    public java.lang.String getSourcePath() {
        return this.sourcePath;
    }

    public void setSourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
    }

    public java.lang.String getSourceMd5() {
        return this.sourceMd5;
    }

    public void setSourceMd5(String sourceMd5) {
        this.sourceMd5 = sourceMd5;
    }

    public boolean getIncrementalUpdate() {
        return this.incrementalUpdate;
    }

    public void setIncrementalUpdate(boolean incrementalUpdate) {
        this.incrementalUpdate = incrementalUpdate;
    }

    public java.lang.String getSourceId() {
        return this.sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    /**
     * Tags must match the numbers writeTo uses, and false marks each tag as optional. The size and
     * flag reads pass the current value in as the fallback, so on a default instance a missing tag
     * 3 leaves incrementalUpdate true. The string reads pass no such fallback.
     */
    public void readFrom(JceInputStream _is) {
        this.setSourceSize(_is.read(this.sourceSize, 0, false));
        this.setSourcePath(_is.readString(1, false));
        this.setSourceMd5(_is.readString(2, false));
        this.setIncrementalUpdate(_is.read(this.incrementalUpdate, 3, false));
        this.setSourceId(_is.readString(4, false));
    }

    /**
     * The long and the boolean are always written. A null string field is skipped, so its tag is
     * simply absent from the bytes that readFrom later sees.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.sourceSize, 0);
        if (null != this.sourcePath) {
            _os.write(this.sourcePath, 1);
        }

        if (null != this.sourceMd5) {
            _os.write(this.sourceMd5, 2);
        }

        _os.write(this.incrementalUpdate, 3);
        if (null != this.sourceId) {
            _os.write(this.sourceId, 4);
        }
    }

    /**
     * This is a shallow copy, so the clone shares the original's String references. If super.clone
     * throws, the exception is swallowed and null is returned.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return o;
    }


    public static final Creator<EndpointSource> CREATOR = new Creator<EndpointSource>() {
        @Override
        public EndpointSource createFromParcel(Parcel source) {
            // The array read here is the one writeToParcel wrote, so the two methods must stay
            // paired. Its bytes are decoded by readFrom into a default-constructed instance.
            byte[] bytes = source.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(bytes);
            EndpointSource object = new EndpointSource();
            object.readFrom(jis);
            return object;
        }

        @Override
        public EndpointSource[] newArray(int size) {
            return new EndpointSource[size];
        }
    };

    /**
     * Encodes the whole struct with writeTo and writes it as a single byte array, so the parcel
     * layout follows the JCE tags rather than separate per-field Parcel writes. The flags argument
     * is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jos = new JceOutputStream();
        this.writeTo(jos);
        dest.writeByteArray(jos.toByteArray());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
