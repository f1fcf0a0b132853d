/*
 * Models a response of two numbers, an int relationship and a long followCount, and converts it to
 * and from JCE tagged binary form under tags 0 and 1. Both fields are primitives, so writeTo
 * always writes both, and readFrom uses no static templates. The Parcelable members carry the same
 * encoding as a single byte array. equals, hashCode and display visit the two fields in the same
 * order.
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

public class GetRelationShipAndFanCountRsp extends JceStruct implements Cloneable, Parcelable
{
    public int relationship;
    public long followCount;
    
    /**
     * A new response holds relationship 0 and followCount 0.
     */
    public GetRelationShipAndFanCountRsp()
    {
        relationship = 0;
        followCount = 0L;
        setRelationship(relationship);
        setFollowCount(followCount);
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
        displayer.display(this.relationship, "relationship");
        
        displayer.display(this.followCount, "followCount");
    }
    
    /**
     * Equal only for the same class when both numbers match under JceUtil.equals.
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
        else if (!JceUtil.equals(this.relationship,
                ((GetRelationShipAndFanCountRsp) o).relationship))
        {
            flg = false;
        }
        else if (!JceUtil.equals(this.followCount,
                ((GetRelationShipAndFanCountRsp) o).followCount))
        {
            flg = false;
        }
        return flg;
    }
    
    public long getFollowCount()
    {
        return this.followCount;
    }
    
    public int getRelationship()
    {
        return this.relationship;
    }
    
    /**
     * Hashes the two fields that equals compares; with field hashes h0 and h1, the result is
     * 31*(31+h0)+h1.
     */
    @Override
    public int hashCode()
    {
        int[] ID = new int[2];
        int flg = 0;
        ID[flg] = JceUtil.hashCode(this.relationship);
        
        flg++;
        ID[flg] = JceUtil.hashCode(this.followCount);
        
        flg++;
        return Arrays.hashCode(ID);
    }
    
    /**
     * Each read passes the field's current value as the fallback for an absent tag, so bytes
     * lacking tag 1 leave followCount as it was, which is 0 on a freshly created response.
     */
    @Override
    public void readFrom(JceInputStream stIs)
    {
        setRelationship(stIs.read(this.relationship, 0, false));
        
        setFollowCount(stIs.read(this.followCount, 1, false));
    }
    
    public void setFollowCount(long followCount)
    {
        this.followCount = followCount;
    }
    
    public void setRelationship(int relationship)
    {
        this.relationship = relationship;
    }
    
    /**
     * The tags must stay 0 and 1 to match readFrom.
     */
    @Override
    public void writeTo(JceOutputStream stOs)
    {
        stOs.write(this.relationship, 0);
        stOs.write(this.followCount, 1);
    }
    
    /**
     * Resets both fields to zero and then stores both arguments.
     */
    public GetRelationShipAndFanCountRsp(int newRelationship, long newFollowCount)
    {
        relationship = 0;
        followCount = 0L;
        setRelationship(newRelationship);
        setFollowCount(newFollowCount);
    }
    
    public String className()
    {
        return "NimoBuss.GetRelationShipAndFanCountRsp";
    }
    
    /**
     * Rebuilds a response by decoding the byte array from writeToParcel into a new instance.
     */
    public static final Parcelable.Creator<GetRelationShipAndFanCountRsp> CREATOR = new Parcelable.Creator<GetRelationShipAndFanCountRsp>()
    {
        @Override
        public GetRelationShipAndFanCountRsp createFromParcel(Parcel p)
        {
            GetRelationShipAndFanCountRsp rsp = new GetRelationShipAndFanCountRsp();
            byte[] array = p.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(array);
            rsp.readFrom(stream);
            return rsp;
        }
        
        @Override
        public GetRelationShipAndFanCountRsp[] newArray(int size)
        {
            return new GetRelationShipAndFanCountRsp[size];
        }
    };
    
    /**
     * Writes the struct into the parcel as one encoded byte array.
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
        return "com.calnorel.wup.nimo_buss.GetRelationShipAndFanCountRsp";
    }
}
