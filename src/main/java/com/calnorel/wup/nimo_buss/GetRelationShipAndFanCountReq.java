/*
 * Models a request carrying a BaseParam and a long anchorId, and converts it to and from JCE
 * tagged binary form, with baseParam under tag 0 and anchorId under tag 1. writeTo and readFrom
 * must use the same tags. A null baseParam is left out of the bytes, while anchorId is always
 * written. The Parcelable members reuse that encoding as one byte array.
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

public class GetRelationShipAndFanCountReq extends JceStruct implements Cloneable, Parcelable
{
    public BaseParam baseParam;
    public long anchorId;
    
    /**
     * A new request starts with a null baseParam and anchorId 0.
     */
    public GetRelationShipAndFanCountReq()
    {
        baseParam = null;
        anchorId = 0L;
        setBaseParam(baseParam);
        setAnchorId(anchorId);
    }
    
    /**
     * out stays null only when super.clone throws.
     */
    @Override
    public Object clone()
    {
        Object out = null;
        try
        {
            out = super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            // Cloneable is implemented, so this is not expected.
        }
        return out;
    }
    
    @Override
    public void display(StringBuilder output, int level)
    {
        JceDisplayer displayer = new JceDisplayer(output,
                level);
        displayer.display(this.baseParam, "baseParam");
        
        displayer.display(this.anchorId, "anchorId");
    }
    
    /**
     * Equal only for the same class when baseParam and anchorId both match under JceUtil.equals.
     */
    @Override
    public boolean equals(Object o)
    {
        boolean flg = true;
        if (this == o)
        {
            return flg;
        }
        
        if ((o == null) || (getClass() != o.getClass()))
        {
            flg = false;
        }
        else if (!JceUtil.equals(this.baseParam,
                ((GetRelationShipAndFanCountReq) o).baseParam))
        {
            flg = false;
        }
        else if (!JceUtil.equals(this.anchorId,
                ((GetRelationShipAndFanCountReq) o).anchorId))
        {
            flg = false;
        }
        return flg;
    }
    
    public long getAnchorId()
    {
        return this.anchorId;
    }
    
    public BaseParam getBaseParam()
    {
        return this.baseParam;
    }
    
    /**
     * Hashes the two fields that equals compares; with field hashes h0 and h1, Arrays.hashCode
     * returns 31*(31+h0)+h1.
     */
    @Override
    public int hashCode()
    {
        int[] ID = new int[2];
        int flg = 0;
        ID[flg] = JceUtil.hashCode(this.baseParam);
        
        flg++;
        ID[flg] = JceUtil.hashCode(this.anchorId);
        
        flg++;
        return Arrays.hashCode(ID);
    }
    
    /**
     * Both tags are optional; anchorId passes its current value as the fallback, so a missing tag
     * 1 leaves it unchanged, which is 0 for a newly built request.
     */
    @Override
    public void readFrom(JceInputStream stIs)
    {
        // The static BaseParam is created once and reused by every later decode as the template
        // for tag 0.
        if (cache_baseParam == null)
        {
            cache_baseParam = new BaseParam();
        }
        setBaseParam((BaseParam) stIs.read(cache_baseParam, 0, false));
        
        setAnchorId(stIs.read(this.anchorId, 1, false));
    }
    
    public void setAnchorId(long anchorId)
    {
        this.anchorId = anchorId;
    }
    
    public void setBaseParam(BaseParam baseParam)
    {
        this.baseParam = baseParam;
    }
    
    @Override
    public void writeTo(JceOutputStream stOs)
    {
        if (this.baseParam != null)
        {
            stOs.write(this.baseParam, 0);
        }
        stOs.write(this.anchorId, 1);
    }
    
    /**
     * Resets both fields to their defaults and then stores the arguments, a null baseParam
     * included.
     */
    public GetRelationShipAndFanCountReq(BaseParam newBaseParam,
            long newAnchorId)
    {
        baseParam = null;
        anchorId = 0L;
        setBaseParam(newBaseParam);
        setAnchorId(newAnchorId);
    }
    
    public String className()
    {
        return "NimoBuss.GetRelationShipAndFanCountReq";
    }
    
    static BaseParam cache_baseParam;
    /**
     * Decodes the byte array from writeToParcel into a new request via readFrom.
     */
    public static final Parcelable.Creator<GetRelationShipAndFanCountReq> CREATOR = new Parcelable.Creator<GetRelationShipAndFanCountReq>()
    {
        @Override
        public GetRelationShipAndFanCountReq createFromParcel(Parcel p)
        {
            GetRelationShipAndFanCountReq req = new GetRelationShipAndFanCountReq();
            byte[] array = p.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(array);
            req.readFrom(stream);
            return req;
        }
        
        @Override
        public GetRelationShipAndFanCountReq[] newArray(int size)
        {
            return new GetRelationShipAndFanCountReq[size];
        }
    };
    
    /**
     * Stores the whole struct as one encoded byte array for createFromParcel to read back.
     */
    @Override
    public void writeToParcel(Parcel p, int flags)
    {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        p.writeByteArray(stream.toByteArray());
    }
    
    @Override
    public int describeContents()
    {
        return 0;
    }
    
    public String fullClassName()
    {
        return "com.calnorel.wup.nimo_buss.GetRelationShipAndFanCountReq";
    }
}
