/*
 * Groups three ShowMicRect values, tagged 0, 1 and 2, into one JCE record that is also Parcelable
 * through its JCE bytes. Each rect is optional: writeTo leaves out a null one. readFrom decodes
 * each nested rect using a static template instance shared by all ShowMicBox objects. equals and
 * hashCode delegate to the rects' own equality and hashes.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class ShowMicBox extends JceStruct implements Cloneable, Parcelable {
    /**
     * Static template handed to the stream when decoding tag 0. It is created lazily on the first
     * readFrom and then shared across all instances, as are the two templates below it.
     */
    static ShowMicRect cache_tRectTop = null;
    public ShowMicRect tRectTop = null;
    static ShowMicRect cache_tRectV = null;
    public ShowMicRect tRectV = null;
    static ShowMicRect cache_tRectA = null;
    public ShowMicRect tRectA = null;

    /**
     * All three rects start null, so a default box writes no tags until rects are set.
     */
    public ShowMicBox() {
        this.setTRectTop(this.tRectTop);
        this.setTRectV(this.tRectV);
        this.setTRectA(this.tRectA);
    }

    public ShowMicBox(ShowMicRect tRectTop, ShowMicRect tRectV, ShowMicRect tRectA) {
        this.setTRectTop(tRectTop);
        this.setTRectV(tRectV);
        this.setTRectA(tRectA);
    }

    public String className() {
        return "Nimo.ShowMicBox";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.ShowMicBox";
    }

    public void setTRectTop(ShowMicRect tRectTop) {
        this.tRectTop = tRectTop;
    }

    public ShowMicRect getTRectTop() {
        return this.tRectTop;
    }

    public void setTRectV(ShowMicRect tRectV) {
        this.tRectV = tRectV;
    }

    public ShowMicRect getTRectV() {
        return this.tRectV;
    }

    public void setTRectA(ShowMicRect tRectA) {
        this.tRectA = tRectA;
    }

    public ShowMicRect getTRectA() {
        return this.tRectA;
    }

    /**
     * A null rect writes no tag. A set rect is encoded as a nested struct, and its own tags 0 to 3
     * sit inside tag 0, 1 or 2 here.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.tRectTop != null) {
            _os.write(this.tRectTop, 0);
        }

        if (this.tRectV != null) {
            _os.write(this.tRectV, 1);
        }

        if (this.tRectA != null) {
            _os.write(this.tRectA, 2);
        }

    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tRectTop, "tRectTop");
        _ds.display(this.tRectV, "tRectV");
        _ds.display(this.tRectA, "tRectA");
    }

    /**
     * Requires the exact same class, then compares the three rects pairwise through
     * JceUtil.equals.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            ShowMicBox other = (ShowMicBox)o;
            return JceUtil.equals(this.tRectTop, other.tRectTop) && JceUtil.equals(this.tRectV, other.tRectV) && JceUtil.equals(this.tRectA, other.tRectA);
        } else {
            return false;
        }
    }

    /**
     * Combines the three rect hashes, matching the fields that equals compares.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tRectTop), JceUtil.hashCode(this.tRectV), JceUtil.hashCode(this.tRectA)});
    }

    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return o;
    }

    /**
     * Each rect is read as optional. The template tells the stream which struct type to decode,
     * and the result is cast back to ShowMicRect.
     */
    public void readFrom(JceInputStream _is) {
        if (cache_tRectTop == null) {
            cache_tRectTop = new ShowMicRect();
        }

        this.setTRectTop((ShowMicRect)_is.read(cache_tRectTop, 0, false));
        if (cache_tRectV == null) {
            cache_tRectV = new ShowMicRect();
        }

        this.setTRectV((ShowMicRect)_is.read(cache_tRectV, 1, false));
        if (cache_tRectA == null) {
            cache_tRectA = new ShowMicRect();
        }

        this.setTRectA((ShowMicRect)_is.read(cache_tRectA, 2, false));
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The box and its nested rects go out together as one JCE byte array.
     */
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream os = new JceOutputStream();
        this.writeTo(os);
        dest.writeByteArray(os.toByteArray());
    }

    /**
     * Decodes that byte array back into a new default box via readFrom.
     */
    public static final Creator<ShowMicBox> CREATOR = new Creator<ShowMicBox>() {
        public ShowMicBox createFromParcel(Parcel source) {
            byte[] buf = source.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(buf);
            ShowMicBox _jClass = new ShowMicBox();
            _jClass.readFrom(is);
            return _jClass;
        }

        public ShowMicBox[] newArray(int size) {
            return new ShowMicBox[size];
        }
    };

}
