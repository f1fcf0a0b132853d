/*
 * Response struct holding an int code at tag 0 and a map from integer type to boolean at tag 1,
 * read and written through JCE and carried in parcels as one JCE byte array. Decoding uses a
 * static template map to tell the stream the key and value types. The code is always written; the
 * map is written only when it is set.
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
import java.util.HashMap;
import java.util.Map;

public class CheckLotteryWhiteListTypeRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Shared by every instance and built on the first readFrom; its one entry tells the stream the
     * map's key and value types.
     */
    static Map<Integer, Boolean> cache_mWhiteListResult;
    public int iCode = 0;
    /**
     * Starts null, so a fresh response encodes only tag 0.
     */
    public Map<Integer, Boolean> mWhiteListResult = null;

    public CheckLotteryWhiteListTypeRsp() {
        setICode(this.iCode);
        setMWhiteListResult(this.mWhiteListResult);
    }

    public CheckLotteryWhiteListTypeRsp(int iCode, Map<Integer, Boolean> mWhiteListResult) {
        setICode(iCode);
        setMWhiteListResult(mWhiteListResult);
    }

    public String className() {
        return "Nimo.CheckLotteryWhiteListTypeRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.CheckLotteryWhiteListTypeRsp";
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public int getICode() {
        return this.iCode;
    }

    public void setMWhiteListResult(Map<Integer, Boolean> mWhiteListResult) {
        this.mWhiteListResult = mWhiteListResult;
    }

    public Map<Integer, Boolean> getMWhiteListResult() {
        return this.mWhiteListResult;
    }

    /**
     * iCode goes out even when it is 0, while a null map is skipped; for example, code 0 with the
     * map {1=true, 3=false} writes tag 0 and then tag 1 with two entries.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iCode, 0);
        if (this.mWhiteListResult != null) {
            _os.write(this.mWhiteListResult, 1);
        }
    }

    public void readFrom(JceInputStream _is) {
        // The current iCode is the fallback when tag 0 is absent, so a fresh response reads as
        // code 0 in that case.
        setICode(_is.read(this.iCode, 0, false));
        if (cache_mWhiteListResult == null) {
            cache_mWhiteListResult = new HashMap();
            // The entry 0=false gives the template an Integer key and a Boolean value.
            cache_mWhiteListResult.put(0, false);
        }
        setMWhiteListResult((Map) _is.read(cache_mWhiteListResult, 1, false));
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iCode, "iCode");
        _ds.display(this.mWhiteListResult, "mWhiteListResult");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CheckLotteryWhiteListTypeRsp t = (CheckLotteryWhiteListTypeRsp) o;
        // Equal when the code and the map contents match under JceUtil, the same two values hashed
        // below.
        return JceUtil.equals(this.iCode, t.iCode) && JceUtil.equals(this.mWhiteListResult, t.mWhiteListResult);
    }

    public Object clone() {
        Object o = null;
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return o;
        }
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.mWhiteListResult)});
    }

    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored; the whole response goes into the parcel as a single byte array.
     */
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        out.writeByteArray(_os.toByteArray());
    }

    public static final Creator<CheckLotteryWhiteListTypeRsp> CREATOR = new Creator<CheckLotteryWhiteListTypeRsp>() {
        // Builds a blank response and fills it with readFrom from the parcel's bytes, the reverse
        // of writeToParcel.
        public CheckLotteryWhiteListTypeRsp createFromParcel(Parcel source) {
            JceInputStream _is = new JceInputStream();
            _is.warp(source.createByteArray());
            CheckLotteryWhiteListTypeRsp _out = new CheckLotteryWhiteListTypeRsp();
            _out.readFrom(_is);
            return _out;
        }

        public CheckLotteryWhiteListTypeRsp[] newArray(int size) {
            return new CheckLotteryWhiteListTypeRsp[size];
        }
    };
}
