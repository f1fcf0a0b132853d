/*
 * Request parameters made of a nested BaseParam and an integer lcid, encoded in Jce tagged form
 * with baseParam at tag 0 and lcid at tag 1. readFrom decodes the nested struct through a static
 * BaseParam prototype that is created on first use and shared across instances. It reads lcid with
 * the field's current value as the fallback. Parcel transport stores the whole Jce encoding as one
 * byte array, so writeToParcel and CREATOR depend on writeTo and readFrom using the same tags.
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

public class GameCategoryListParam extends JceStruct implements Cloneable, Parcelable {
    /**
     * Template instance that tells the stream which struct type to decode at tag 0; it is created
     * once and then reused by every readFrom call.
     */
    static BaseParam cache_baseParam;
    public BaseParam baseParam = null;
    public int lcid = 0;
    public static final Parcelable.Creator<GameCategoryListParam> CREATOR = new Parcelable.Creator<GameCategoryListParam>() {
        @Override
        public GameCategoryListParam[] newArray(int size) {
            return new GameCategoryListParam[size];
        }

        @Override
        public GameCategoryListParam createFromParcel(Parcel p) {
            byte[] buf = p.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(buf);
            GameCategoryListParam ret = new GameCategoryListParam();
            ret.readFrom(jis);
            return ret;
        }
    };

    public String className() {
        return "NimoBuss.GameCategoryListParam";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.GameCategoryListParam";
    }

    public Object clone() {
        Object ret = null;
        try {
            // The copy is shallow, so the clone and the original share one BaseParam object, and
            // changes made through either show in both.
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return ret;
        }
    }

    public GameCategoryListParam() {
        setBaseParam(this.baseParam);
        setLcid(this.lcid);
    }

    public GameCategoryListParam(BaseParam baseParam, int lcid) {
        setBaseParam(baseParam);
        setLcid(lcid);
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GameCategoryListParam other = (GameCategoryListParam) o;
        if (!JceUtil.equals(this.baseParam, other.baseParam) || !JceUtil.equals(this.lcid, other.lcid)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash combines as 31 * (31 + h(baseParam)) + h(lcid); hashes 1 and 0 give 31 * 32 + 0
        // = 992.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.lcid)});
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        BaseParam baseParam = this.baseParam;
        // A missing baseParam omits tag 0, and readFrom reads that tag as optional, so the round
        // trip does not fail.
        if (baseParam != null) {
            jceOutputStream.write(baseParam, 0);
        }
        jceOutputStream.write(this.lcid, 1);
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.baseParam, "baseParam");
        jceDisplayer.display(this.lcid, "lcid");
    }

    public void readFrom(JceInputStream jceInputStream) {
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        setBaseParam((BaseParam) jceInputStream.read(cache_baseParam, 0, false));
        // Tag 1 falls back to the current lcid, so a fresh instance keeps 0 when the tag is
        // absent.
        setLcid(jceInputStream.read(this.lcid, 1, false));
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public int getLcid() {
        return this.lcid;
    }

    public void setLcid(int lcid) {
        this.lcid = lcid;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel p, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        byte[] buf = jos.toByteArray();
        p.writeByteArray(buf);
    }
}
