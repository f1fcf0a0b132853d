/*
 * Carries two int counters and converts them to and from tagged JCE binary form under tags 0 and
 * 1. writeTo and readFrom must keep those tags in step. The Parcelable path reuses the same
 * encoding by wrapping the bytes in a Parcel byte array. PickMeAwardInfo embeds this type under
 * its own tag 12.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;

import java.util.Arrays;

public class PMTaskInfo extends JceStruct implements Cloneable, Parcelable {
    public int iAimNum = 0;
    public int iCurrentNum = 0;

    /**
     * Reassigns the zero initializers, so both counters start at 0. Nothing here keeps one counter
     * within the bounds of the other.
     */
    public PMTaskInfo() {
        setIAimNum(iAimNum);
        setICurrentNum(iCurrentNum);
    }

    public PMTaskInfo(int iAimNum, int iCurrentNum) {
        setIAimNum(iAimNum);
        setICurrentNum(iCurrentNum);
    }

    public int getIAimNum() {
        return iAimNum;
    }

    public void setIAimNum(int iAimNum) {
        this.iAimNum = iAimNum;
    }

    public int getICurrentNum() {
        return iCurrentNum;
    }

    public void setICurrentNum(int iCurrentNum) {
        this.iCurrentNum = iCurrentNum;
    }

    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        // Matches only another PMTaskInfo of the same exact class with both counters equal.
        PMTaskInfo that = (PMTaskInfo) obj;
        return com.duowan.taf.jce.JceUtil.equals(this.iAimNum, that.iAimNum) &&
                com.duowan.taf.jce.JceUtil.equals(this.iCurrentNum, that.iCurrentNum);
    }

    public int hashCode() {
        int[] hashes = {
                com.duowan.taf.jce.JceUtil.hashCode(iAimNum),
                com.duowan.taf.jce.JceUtil.hashCode(iCurrentNum)
        };
        // For per-field hashes h0 and h1 this yields (31+h0)*31+h1, that is 961+31*h0+h1. For
        // example, h0=5 and h1=2 give 1118.
        return Arrays.hashCode(hashes);
    }

    public Object clone() {
        Object o = null;
        try {
            o = (Object)super.clone();
        }
        catch(CloneNotSupportedException e) {
        }
        return o;
    }

    /**
     * Both ints are always written, even when they are zero, since primitives have no null case to
     * skip.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(iAimNum, 0);
        _os.write(iCurrentNum, 1);
    }

    /**
     * Tags 0 and 1 here must match writeTo. The current values are passed in alongside false,
     * which marks each tag as optional.
     */
    public void readFrom(JceInputStream _is) {
        setIAimNum(_is.read(iAimNum, 0, false));
        setICurrentNum(_is.read(iCurrentNum, 1, false));
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(iAimNum, "iAimNum");
        _ds.display(iCurrentNum, "iCurrentNum");
    }

    public final static Parcelable.Creator<PMTaskInfo> CREATOR = new Parcelable.Creator<PMTaskInfo>() {
        public PMTaskInfo createFromParcel(Parcel in) {
            byte[] temp = in.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(temp);
            PMTaskInfo _struct = new PMTaskInfo();
            _struct.readFrom(_is);
            return _struct;
        }

        public PMTaskInfo[] newArray(int size) {
            return new PMTaskInfo[size];
        }
    };

    public String className() {
        return "Nimo.PMTaskInfo";
    }
    public int describeContents() {
        return 0;
    }

    /**
     * The parcel receives one byte array holding the whole JCE encoding, and CREATOR decodes that
     * array back into a new instance.
     */
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        out.writeByteArray(_os.toByteArray());
    }
    public String fullClassName() {
        return "com.calnorel.wup.nimobase.PMTaskInfo";
    }
}
