/*
 * Carries a nested BaseParam and two long ids, encoded as JCE tags 0 to 2. writeTo and readFrom
 * must agree on those tags. writeToParcel and CREATOR reuse them by passing the JCE bytes through
 * a Parcel as a single byte array. readFrom decodes baseParam against a static prototype that it
 * creates once and that all instances share.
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

public class GetIntimacyProgressBarParam extends JceStruct implements Cloneable, Parcelable {

    public BaseParam baseParam = null;
    public long udbUserId = 0;
    public long anchorId = 0;

    /**
     * Passes each initializer through its setter, so a new instance has baseParam null and both
     * ids 0.
     */
    public GetIntimacyProgressBarParam() {
        setBaseParam(baseParam);
        setUdbUserId(udbUserId);
        setAnchorId(anchorId);
    }


    /**
     * Returns null if super.clone throws CloneNotSupportedException.
     */
    public Object clone()
    {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public String className() {
        return "NimoBuss.GetIntimacyProgressBarParam";
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.baseParam, "baseParam");
        _ds.display(this.udbUserId, "udbUserId");
        _ds.display(this.anchorId, "anchorId");
    }

    /**
     * Only an object of exactly this class can be equal. baseParam and both ids are compared with
     * JceUtil.equals.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetIntimacyProgressBarParam that = (GetIntimacyProgressBarParam) o;

        return (JceUtil.equals(this.baseParam, that.baseParam))
                && (JceUtil.equals(this.udbUserId, that.udbUserId))
                && (JceUtil.equals(this.anchorId, that.anchorId))
                && true;
    }

    /**
     * Built from the same three fields as equals, which keeps hashCode and equals consistent.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(this.baseParam),
                JceUtil.hashCode(this.udbUserId),
                JceUtil.hashCode(this.anchorId),
        });
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.GetIntimacyProgressBarParam";
    }

    /**
     * flags is ignored. The whole struct goes into the Parcel as one byte array, and CREATOR reads
     * that array back.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        out.writeByteArray(_os.toByteArray());
    }

    /**
     * Prototype for decoding the nested struct at tag 0. It is created lazily by readFrom and
     * shared by every instance.
     */
    static BaseParam cache_baseParam;

    /**
     * baseParam is skipped when null, but both ids are always written. So ids of 0 still go out as
     * tags 1 and 2.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.baseParam != null) {
            _os.write(this.baseParam, 0);
        }
        _os.write(this.udbUserId, 1);
        _os.write(this.anchorId, 2);
    }

    /**
     * Each tag is optional. When tag 1 or 2 is missing, the id keeps its current value, which is 0
     * on a fresh instance.
     */
    public void readFrom(JceInputStream _is) {
        if (null == cache_baseParam) {
            cache_baseParam = new BaseParam();
        }
        setBaseParam((BaseParam) _is.read(cache_baseParam, 0, false));
        setUdbUserId(_is.read(this.udbUserId, 1, false));
        setAnchorId(_is.read(this.anchorId, 2, false));
    }

    /**
     * Stores the arguments without checks. A null baseParam is simply left out by writeTo.
     */
    public GetIntimacyProgressBarParam(BaseParam baseParam, long udbUserId, long anchorId) {
        setBaseParam(baseParam);
        setUdbUserId(udbUserId);
        setAnchorId(anchorId);
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public long getUdbUserId() {
        return this.udbUserId;
    }

    public void setUdbUserId(long udbUserId) {
        this.udbUserId = udbUserId;
    }

    public long getAnchorId() {
        return this.anchorId;
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    /**
     * Turns the parcel's byte array back into an object by wrapping it in a JceInputStream and
     * running readFrom on a new default instance.
     */
    public static final Creator<GetIntimacyProgressBarParam> CREATOR = new Creator<GetIntimacyProgressBarParam>() {
        @Override
        public GetIntimacyProgressBarParam createFromParcel(Parcel source) {
            byte[] rspByte = source.createByteArray();

            JceInputStream _is = new JceInputStream();
            _is.warp(rspByte);

            GetIntimacyProgressBarParam _jceStruct = new GetIntimacyProgressBarParam();
            _jceStruct.readFrom(_is);
            return _jceStruct;
        }

        @Override
        public GetIntimacyProgressBarParam[] newArray(int size) {
            return new GetIntimacyProgressBarParam[size];
        }
    };
}
