/*
 * Describes a source by a path string, an MD5 string and a size. It serialises that triple to JCE
 * bytes under tags 0, 1 and 2, and to Android parcels as a single byte array holding those bytes.
 * readFrom and writeTo must keep the same tags, and CREATOR decodes exactly what writeToParcel
 * produces.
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

public class IncrementalUpdateSource extends JceStruct
        implements Cloneable, Parcelable {
    /**
     * Unwraps the byte array stored by writeToParcel into a JceInputStream and decodes it with
     * readFrom on a new instance.
     */
    public static final Creator<IncrementalUpdateSource> CREATOR = new Creator<IncrementalUpdateSource>() {
        @Override
        public IncrementalUpdateSource createFromParcel(Parcel source) {
            byte[] data = source.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(data);
            IncrementalUpdateSource result = new IncrementalUpdateSource();
            result.readFrom(jis);
            return result;
        }

        @Override
        public IncrementalUpdateSource[] newArray(int size) {
            return new IncrementalUpdateSource[size];
        }
    };
    public String sourcePath = "";
    public String sourceMd5 = "";
    public long sourceSize = 0;

    /**
     * Re-applies the initialisers through the setters: two empty strings and a size of 0.
     */
    public IncrementalUpdateSource() {
        setSourcePath(this.sourcePath);
        setSourceMd5(this.sourceMd5);
        setSourceSize(this.sourceSize);
    }

    public IncrementalUpdateSource(String sourcePath, String sourceMd5, long sourceSize) {
        setSourcePath(sourcePath);
        setSourceMd5(sourceMd5);
        setSourceSize(sourceSize);
    }

    public String className() {
        return "MidExtQuery.IncrementalUpdateSource";
    }

    public String fullClassName() {
        return "com.duowan.MidExtQuery.IncrementalUpdateSource";
    }

    public String getSourceMd5() {
        return this.sourceMd5;
    }

    public String getSourcePath() {
        return this.sourcePath;
    }

    public long getSourceSize() {
        return this.sourceSize;
    }

    public void setSourceMd5(String sourceMd5) {
        this.sourceMd5 = sourceMd5;
    }

    public void setSourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
    }

    public void setSourceSize(long sourceSize) {
        this.sourceSize = sourceSize;
    }

    /**
     * Shallow copy via Object.clone. Because the fields are strings and a long, the copy shares
     * nothing that can change. A refused clone returns null.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    /**
     * Hashes all three fields through JceUtil in declaration order, matching the three fields
     * equals compares.
     */
    public int hashCode() {
        return Arrays.hashCode(new Object[]{JceUtil.hashCode(this.sourcePath), JceUtil.hashCode(this.sourceMd5), JceUtil.hashCode(this.sourceSize)});
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.sourcePath, "sourcePath");
        _os.display(this.sourceMd5, "sourceMd5");
        _os.display(this.sourceSize, "sourceSize");
    }

    /**
     * Uses getClass, so a subclass instance never compares equal, and then compares path, MD5 and
     * size in turn.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (getClass() != o.getClass()) {
            return false;
        }
        IncrementalUpdateSource _o = (IncrementalUpdateSource) o;
        return (JceUtil.equals(this.sourcePath, _o.sourcePath))
                && (JceUtil.equals(this.sourceMd5, _o.sourceMd5))
                && (JceUtil.equals(this.sourceSize, _o.sourceSize));
    }

    /**
     * All three tags are optional. A missing size tag keeps the current sourceSize, which is 0 for
     * a new instance. The two strings take whatever readString returns.
     */
    public void readFrom(JceInputStream _is) {
        setSourcePath(_is.readString(0, false));
        setSourceMd5(_is.readString(1, false));
        setSourceSize(_is.read(this.sourceSize, 2, false));
    }

    /**
     * Null strings are left out, but the size is always written, so an instance with size 0 still
     * carries tag 2.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.sourcePath != null) {
            _os.write(this.sourcePath, 0);
        }
        if (this.sourceMd5 != null) {
            _os.write(this.sourceMd5, 1);
        }
        _os.write(this.sourceSize, 2);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Stores the JCE encoding as one byte array, which CREATOR reads back. The flags argument is
     * not used.
     */
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        dest.writeByteArray(jos.toByteArray());
    }
}
