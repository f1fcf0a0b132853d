/*
 * Holds one message of four fields (a maximum delay, a minimum and a maximum version string, and a
 * list of versions to skip) and converts it to and from the Jce tagged binary form, with writeTo
 * and readFrom using tags 0 to 3 in the same order. The Parcelable side reuses that form:
 * writeToParcel serializes through writeTo into one byte array, and CREATOR wraps that array in a
 * JceInputStream and fills a new instance through readFrom. Any field change must therefore be
 * made in writeTo, readFrom, display, equals and hashCode together.
 */
package com.dallevex.mtp.dynamicconfig.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class PullDynamicConfigNotify extends JceStruct implements Cloneable, Parcelable {

    /**
     * Reads back only the single byte array that writeToParcel wrote, so the parcel must hold
     * exactly that array at its current read position.
     */
    public static final Creator<PullDynamicConfigNotify> CREATOR  = new Creator<PullDynamicConfigNotify>() {

        @Override
        public PullDynamicConfigNotify createFromParcel(Parcel source) {
            byte[] buff = source.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(buff);
            PullDynamicConfigNotify pullDynamicConfigNotify  = new PullDynamicConfigNotify();
            pullDynamicConfigNotify.readFrom(is);
            return pullDynamicConfigNotify;
        }

        @Override
        public PullDynamicConfigNotify[] newArray(int size) {
            return new PullDynamicConfigNotify[size];
        }
    };

    public int iMaxDelay = 0;

    public String  sMinVersion= "";

    public String  sMaxVersion= "";

    /**
     * Null by default, which writeTo treats as absent, skipping tag 3.
     */
    public ArrayList<String> vVersionSkip = null;

    public PullDynamicConfigNotify() {
        setIMaxDelay(iMaxDelay);
        setSMinVersion(sMinVersion);
        setSMaxVersion(sMaxVersion);
        setVVersionSkip(vVersionSkip);
    }

    public PullDynamicConfigNotify(int iMaxDelay, String sMinVersion, String sMaxVersion, ArrayList<String> vVersionSkip){
        setIMaxDelay(iMaxDelay);
        setSMinVersion(sMinVersion);
        setSMaxVersion(sMaxVersion);
        setVVersionSkip(vVersionSkip);
    }



    public String className() {
        return "HUYA.PullDynamicConfigNotify";
    }

    public String fullClassName() {
        return "com.duowan.HUYA.PullDynamicConfigNotify";
    }

    /**
     * The exception is swallowed, so a failed super.clone yields null instead of an error, and
     * callers must check for null.
     */
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public void setIMaxDelay(int iMaxDelay) {
        this.iMaxDelay = iMaxDelay;
    }

    public int getIMaxDelay() {
        return iMaxDelay;
    }

    public void setSMinVersion(String sMinVersion) {
        this.sMinVersion = sMinVersion;
    }

    public String getSMinVersion() {
        return sMinVersion;
    }

    public void setSMaxVersion(String sMaxVersion) {
        this.sMaxVersion = sMaxVersion;
    }

    public String getSMaxVersion() {
        return sMaxVersion;
    }

    public void setVVersionSkip(ArrayList<String> vVersionSkip) {
        this.vVersionSkip = vVersionSkip;
    }

    public ArrayList<String> getVVersionSkip() {
        return vVersionSkip;
    }



    /**
     * Tag 0 is always written, but the strings and the list are written only when non-null, so a
     * null field travels as a missing tag. For example, iMaxDelay 30 with vVersionSkip null emits
     * tags 0, 1 and 2 only.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(iMaxDelay, 0);
        if (null != sMinVersion) {
            _os.write(sMinVersion, 1);
        }
        if (null != sMaxVersion) {
            _os.write(sMaxVersion, 2);
        }
        if (null != vVersionSkip) {
            _os.write(vVersionSkip, 3);
        }
    }

    /**
     * A prototype list handed to the stream's read for tag 3, whose single empty-string element
     * gives the element type. It is static, filled on the first readFrom and then shared by every
     * instance.
     */
    static ArrayList<String> cache_vVersionSkip;

    public void readFrom(JceInputStream _is) {
        // Every tag is read with required set to false, so a message missing any of them still
        // parses. iMaxDelay passes its current value as the fallback for a missing tag 0.
        this.setIMaxDelay(_is.read(this.iMaxDelay, 0, false));
        this.setSMinVersion(_is.readString(1, false));
        this.setSMaxVersion(_is.readString(2, false));
        if (cache_vVersionSkip == null) {
            cache_vVersionSkip = new ArrayList<String>();
            cache_vVersionSkip.add("");
        }
        // The read returns Object, hence the unchecked cast to the list type that the prototype
        // describes.
        this.setVVersionSkip((ArrayList<String>) _is.read(cache_vVersionSkip, 3, false));
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iMaxDelay, "iMaxDelay");
        _ds.display(this.sMinVersion, "sMinVersion");
        _ds.display(this.sMaxVersion, "sMaxVersion");
        _ds.display(this.vVersionSkip, "vVersionSkip");
    }

    /**
     * Requires the exact same runtime class, so a subclass instance never equals a base instance,
     * and then compares all four fields through JceUtil.equals.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (null == o || getClass() != o.getClass()) return false;

        PullDynamicConfigNotify pullDynamicConfigNotify  = (PullDynamicConfigNotify) o;

        return JceUtil.equals(this.iMaxDelay, pullDynamicConfigNotify .iMaxDelay) && JceUtil.equals(this.sMinVersion, pullDynamicConfigNotify .sMinVersion) && JceUtil.equals(this.sMaxVersion, pullDynamicConfigNotify .sMaxVersion) && JceUtil.equals(this.vVersionSkip, pullDynamicConfigNotify .vVersionSkip) ;
    }

    /**
     * Hashes the same four fields that equals compares, so equal objects get equal hash codes.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[] {
                JceUtil.hashCode(iMaxDelay),
                JceUtil.hashCode(sMinVersion),
                JceUtil.hashCode(sMaxVersion),
                JceUtil.hashCode(vVersionSkip),
        });
    }

    /**
     * Nothing but a byte array is put in the parcel, so there are no file descriptors to report.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored. The whole struct goes in as one length-prefixed byte array, which matches
     * createByteArray in CREATOR.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        dest.writeByteArray(os.toByteArray());
    }
}
