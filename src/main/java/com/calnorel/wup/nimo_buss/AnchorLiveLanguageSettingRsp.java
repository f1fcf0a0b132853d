/*
 * Carries a two-field reply, result then lcid, and converts it to and from JCE tagged binary at
 * tags 0 and 1. writeTo and readFrom use the same tags. writeToParcel and CREATOR carry the
 * encoded bytes through a Parcel as one byte array.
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

public class AnchorLiveLanguageSettingRsp extends JceStruct implements Cloneable, Parcelable {
    public int lcid = 0;
    public int result = 0;

    /**
     * Both fields start at zero and are reassigned through their setters.
     */
    public AnchorLiveLanguageSettingRsp() {
        setResult(this.result);
        setLcid(this.lcid);
    }

    public Object clone() {
        Object obj = null;
        try {
            obj = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return obj;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.result, "result");
        jd.display(this.lcid, "lcid");
    }

    /**
     * Requires the exact same class and equal result and lcid; a subclass instance is never equal.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AnchorLiveLanguageSettingRsp other = (AnchorLiveLanguageSettingRsp) o;
        if (JceUtil.equals(this.result, other.result) && JceUtil.equals(this.lcid, other.lcid)) {
            return true;
        }
        return false;
    }

    public int getLcid() {
        return this.lcid;
    }

    public int getResult() {
        return this.result;
    }

    /**
     * With field hashes a for result and b for lcid, Arrays.hashCode gives 31 × (31 + a) + b, that
     * is 961 + 31a + b.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.result), JceUtil.hashCode(this.lcid)});
    }

    /**
     * Both reads pass the current value as fallback and mark the tag optional, so a stream with
     * neither tag leaves a new instance at result 0 and lcid 0.
     */
    public void readFrom(JceInputStream _is) {
        setResult(_is.read(this.result, 0, false));
        setLcid(_is.read(this.lcid, 1, false));
    }

    public void setLcid(int lcid) {
        this.lcid = lcid;
    }

    public void setResult(int result) {
        this.result = result;
    }

    /**
     * Both fields are written on every call, even when zero, because ints have no null case to
     * skip.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.result, 0);
        _os.write(this.lcid, 1);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        out.writeByteArray(os.toByteArray());
    }

    public static final Creator<AnchorLiveLanguageSettingRsp> CREATOR = new Creator<AnchorLiveLanguageSettingRsp>() {
        // Decodes the byte array written by writeToParcel into a default-constructed instance via
        // readFrom.
        public AnchorLiveLanguageSettingRsp createFromParcel(Parcel in) {
            byte[] data = in.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(data);
            AnchorLiveLanguageSettingRsp result = new AnchorLiveLanguageSettingRsp();
            result.readFrom(is);
            return result;
        }

        public AnchorLiveLanguageSettingRsp[] newArray(int size) {
            return new AnchorLiveLanguageSettingRsp[size];
        }
    };

    public String className() {
        return "NimoBuss.AnchorLiveLanguageSettingRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.AnchorLiveLanguageSettingRsp";
    }

    public AnchorLiveLanguageSettingRsp(int _result, int _lcid) {
        setResult(_result);
        setLcid(_lcid);
    }
}
