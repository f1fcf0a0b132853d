/*
 * Carries a two-field request, a BaseParam and an int, and converts it between object form, the
 * Jce tagged binary format and an Android Parcel. writeTo and readFrom encode the fields under
 * tags 0 and 1. The Parcelable path reuses them: writeToParcel stores the Jce bytes as one byte
 * array, and CREATOR reads that array back through readFrom. Equality, hashing and display all
 * cover the same two fields.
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

public class AnchorBounsInfoReq extends JceStruct
implements Cloneable, Parcelable
{
    /**
     * Rebuilds an instance by wrapping the byte array written by writeToParcel in a JceInputStream
     * and decoding it with readFrom, so the Parcel must hold that one byte array at this position.
     */
    public static final Creator<AnchorBounsInfoReq> CREATOR = new Creator<AnchorBounsInfoReq>() {
        public AnchorBounsInfoReq createFromParcel(Parcel parcel) {
            AnchorBounsInfoReq req = new AnchorBounsInfoReq();
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            req.readFrom(stream);
            return req;
        }

        public AnchorBounsInfoReq[] newArray(int size) {
            return new AnchorBounsInfoReq[size];
        }
    };
    /**
     * Static template for decoding tag 0; it is created on the first readFrom call and then shared
     * by every later call on any instance.
     */
    static BaseParam cache_baseParam;
    public BaseParam baseParam = null;

    public int isNeedConfigList = 0;

    public AnchorBounsInfoReq()
    {
        setBaseParam(this.baseParam);
        setIsNeedConfigList(this.isNeedConfigList);
    }

    public AnchorBounsInfoReq(BaseParam baseParam, int isNeedConfigList)
    {
        setBaseParam(baseParam);
        setIsNeedConfigList(isNeedConfigList);
    }

    @Override
    public Object clone() {
        Object cloned = null;
        try {
            cloned = super.clone();

        }
        catch (CloneNotSupportedException e)
        {
        }

        return cloned;
    }

    public String className()
    {
        return "NimoBuss.AnchorBounsInfoReq";
    }

    public void display(StringBuilder builder, int level)
    {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.baseParam, "baseParam");
        displayer.display(this.isNeedConfigList, "isNeedConfigList");
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        // Comparing getClass rather than using instanceof means an instance never equals an object
        // of a subclass.
        if ((o == null) || (getClass() != o.getClass()))
            return false;
        AnchorBounsInfoReq req = (AnchorBounsInfoReq)o;
        return (JceUtil.equals(this.baseParam, req.baseParam)) && (JceUtil.equals(this.isNeedConfigList, req.isNeedConfigList));
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.AnchorBounsInfoReq";
    }

    public BaseParam getBaseParam()
    {
        return this.baseParam;
    }

    public int getIsNeedConfigList()
    {
        return this.isNeedConfigList;
    }

    @Override
    public int hashCode()
    {
        // Mixes the two field hashes with Arrays.hashCode; if both were 0 the result would be 31 *
        // (31 * 1 + 0) + 0 = 961.
        return Arrays.hashCode(new int[] { JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.isNeedConfigList) });
    }

    @Override
    public void readFrom(JceInputStream stream)
    {
        if (cache_baseParam == null)
            cache_baseParam = new BaseParam();
        setBaseParam((BaseParam)stream.read(cache_baseParam, 0, false));
        setIsNeedConfigList(stream.read(this.isNeedConfigList, 1, false));
    }

    public void setBaseParam(BaseParam baseParam)
    {
        this.baseParam = baseParam;
    }

    public void setIsNeedConfigList(int isNeedConfigList)
    {
        this.isNeedConfigList = isNeedConfigList;
    }

    @Override
    public void writeTo(JceOutputStream stream)
    {
        // A null baseParam leaves tag 0 out of the output, while the int is always written;
        // readFrom reads both tags as optional.
        if (this.baseParam != null)
        {
            stream.write(this.baseParam, 0);
        }
        stream.write(this.isNeedConfigList, 1);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }
}
