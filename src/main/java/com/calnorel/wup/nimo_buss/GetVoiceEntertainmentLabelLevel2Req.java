/*
 * Requests second-level voice entertainment labels for one first-level label id, carrying a
 * BaseParam under tag 0 and the id under tag 1. writeTo and readFrom perform the encoding and
 * decoding. The Parcelable side reuses them by round-tripping a JCE byte array, so a change to one
 * tag must be made in both methods.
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

/**
 * 获取语音娱乐二级标签
 */
public class GetVoiceEntertainmentLabelLevel2Req extends JceStruct implements Cloneable, Parcelable {
    /**
     * Template for decoding tag 0, created by the first readFrom and shared by all instances
     * afterwards.
     */
    static BaseParam cache_baseParam;
    public BaseParam baseParam = null;

    /**
     * 一级标签id
     */
    public int level1LabelId = 0;

    /**
     * Stores null for baseParam and 0 for level1LabelId, the initializers passed back through the
     * setters.
     */
    public GetVoiceEntertainmentLabelLevel2Req() {
        setBaseParam(baseParam);
        setLevel1LabelId(level1LabelId);
    }

    public Object clone() {
        Object o = null;
        try {
            // Null comes back only when the superclass throws CloneNotSupportedException; callers
            // must cast the result.
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _out = new JceDisplayer(sb, level);
        _out.display(baseParam, "baseParam");
        _out.display(level1LabelId, "level1LabelId");
    }


    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        GetVoiceEntertainmentLabelLevel2Req that = (GetVoiceEntertainmentLabelLevel2Req) o;
        return JceUtil.equals(baseParam, that.baseParam)
                && JceUtil.equals(level1LabelId, that.level1LabelId);

    }

    public BaseParam getBaseParam() {
        return baseParam;
    }

    public int getLevel1LabelId() {
        return level1LabelId;
    }

    @Override
    public int hashCode() {
        int __result = 0;
        // With baseParam hash h0 and id hash h1, this yields (31 + h0) * 31 + h1.
        int[] fieldHashes = {JceUtil.hashCode(baseParam), JceUtil.hashCode(level1LabelId),};
        __result = Arrays.hashCode(fieldHashes);
        return __result;
    }

    public void readFrom(JceInputStream _is) {
        if (null == cache_baseParam) {
            cache_baseParam = new BaseParam();
        }
        this.setBaseParam((BaseParam) _is.read(cache_baseParam, 0, false));
        // The current level1LabelId is passed as the fallback, so a stream missing tag 1 keeps the
        // value the object already had.
        this.setLevel1LabelId((int) _is.read(level1LabelId, 1, false));
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public void setLevel1LabelId(int level1LabelId) {
        this.level1LabelId = level1LabelId;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.baseParam) {
            _os.write(baseParam, 0);
        }

        // The id is written unconditionally, even when it is 0, unlike baseParam, which is skipped
        // when null.
        _os.write(level1LabelId, 1);

    }

    public String className() {

        return "NimoBuss.GetVoiceEntertainmentLabelLevel2Req";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.GetVoiceEntertainmentLabelLevel2Req";
    }

    public GetVoiceEntertainmentLabelLevel2Req(BaseParam baseParam, int level1LabelId) {
        setBaseParam(baseParam);
        setLevel1LabelId(level1LabelId);
    }

    public static final Creator<GetVoiceEntertainmentLabelLevel2Req> CREATOR = new Creator<GetVoiceEntertainmentLabelLevel2Req>() {
        public GetVoiceEntertainmentLabelLevel2Req createFromParcel(Parcel _p) {
            JceInputStream _is = new JceInputStream();
            // The Parcel holds the single byte array produced by writeToParcel; readFrom then
            // fills a default instance from it.
            _is.warp(_p.createByteArray());
            GetVoiceEntertainmentLabelLevel2Req _o = new GetVoiceEntertainmentLabelLevel2Req();
            _o.readFrom(_is);
            return _o;
        }

        public GetVoiceEntertainmentLabelLevel2Req[] newArray(int size) {
            return new GetVoiceEntertainmentLabelLevel2Req[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        dest.writeByteArray(_os.toByteArray());
    }
}
