/*
 * Models a request made of a BaseParam, an int lcid and a language string, and converts it to and
 * from the tagged binary format of the JCE library. writeTo emits the fields under tags 0, 1 and
 * 2, and readFrom reads them back under the same tags, so the two methods must stay in step with
 * each other and with whatever decodes the bytes. The Parcelable members carry that same encoding
 * inside one byte array. equals, hashCode and display all visit the fields in one fixed order.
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

public class GetRecent50LiveRoomReq extends JceStruct implements Cloneable, Parcelable
{
    public BaseParam baseParam;
    public int lcid;
    public String language;
    
    /**
     * Assigns the defaults and runs them through the setters, so a new request has a null
     * baseParam, lcid 0 and an empty language.
     */
    public GetRecent50LiveRoomReq()
    {
        baseParam = null;
        lcid = 0;
        language = "";
        setBaseParam(baseParam);
        setLcid(lcid);
        setLanguage(language);
    }
    
    /**
     * out stays null only when super.clone throws, which the Cloneable declaration is meant to
     * rule out.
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
        
        displayer.display(this.lcid, "lcid");
        
        displayer.display(this.language, "language");
    }
    
    /**
     * Requests of the same class are equal only when all three fields match under JceUtil.equals;
     * the else-if chain stops at the first field that differs.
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
                ((GetRecent50LiveRoomReq) o).baseParam))
        {
            flg = false;
        }
        else if (!JceUtil.equals(this.lcid,
                ((GetRecent50LiveRoomReq) o).lcid))
        {
            flg = false;
        }
        else if (!JceUtil.equals(this.language,
                ((GetRecent50LiveRoomReq) o).language))
        {
            flg = false;
        }
        return flg;
    }
    
    public BaseParam getBaseParam()
    {
        return this.baseParam;
    }
    
    public String getLanguage()
    {
        return this.language;
    }
    
    public int getLcid()
    {
        return this.lcid;
    }
    
    /**
     * Combines the same three fields that equals compares, so equal requests hash alike; for
     * per-field hashes h0, h1 and h2, Arrays.hashCode gives 31*(31*(31+h0)+h1)+h2.
     */
    @Override
    public int hashCode()
    {
        int[] ID = new int[3];
        int flg = 0;
        ID[flg] = JceUtil.hashCode(this.baseParam);
        
        flg++;
        ID[flg] = JceUtil.hashCode(this.lcid);
        
        flg++;
        ID[flg] = JceUtil.hashCode(this.language);
        
        flg++;
        return Arrays.hashCode(ID);
    }
    
    /**
     * All three tags are read as optional, so a missing tag raises no error; the current lcid is
     * passed in as the value returned when tag 1 is absent.
     */
    @Override
    public void readFrom(JceInputStream stIs)
    {
        // The static BaseParam is created on the first decode by any instance and then reused as
        // the struct template for tag 0.
        if (cache_baseParam == null)
        {
            cache_baseParam = new BaseParam();
        }
        setBaseParam((BaseParam) stIs.read(cache_baseParam, 0, false));
        
        setLcid(stIs.read(this.lcid, 1, false));
        
        setLanguage(stIs.readString(2, false));
    }
    
    public void setBaseParam(BaseParam baseParam)
    {
        this.baseParam = baseParam;
    }
    
    public void setLanguage(String language)
    {
        this.language = language;
    }
    
    public void setLcid(int lcid)
    {
        this.lcid = lcid;
    }
    
    /**
     * A null baseParam or language is left out of the output instead of being written, while lcid
     * is always written; a field left out this way is absent when readFrom decodes the bytes.
     */
    @Override
    public void writeTo(JceOutputStream stOs)
    {
        if (this.baseParam != null)
        {
            stOs.write(this.baseParam, 0);
        }
        stOs.write(this.lcid, 1);
        if (this.language != null)
        {
            stOs.write(this.language, 2);
        }
    }
    
    /**
     * Starts from the same defaults as the empty constructor and then stores each argument as
     * given, null included.
     */
    public GetRecent50LiveRoomReq(BaseParam newBaseParam,
            int newLcid, String newLanguage)
    {
        baseParam = null;
        lcid = 0;
        language = "";
        setBaseParam(newBaseParam);
        setLcid(newLcid);
        setLanguage(newLanguage);
    }
    
    public String className()
    {
        return "NimoBuss.GetRecent50LiveRoomReq";
    }
    
    static BaseParam cache_baseParam;
    /**
     * Decodes the single byte array written by writeToParcel into a fresh default request through
     * readFrom.
     */
    public static final Parcelable.Creator<GetRecent50LiveRoomReq> CREATOR = new Parcelable.Creator<GetRecent50LiveRoomReq>()
    {
        @Override
        public GetRecent50LiveRoomReq createFromParcel(Parcel p)
        {
            GetRecent50LiveRoomReq req = new GetRecent50LiveRoomReq();
            byte[] array = p.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(array);
            req.readFrom(stream);
            return req;
        }
        
        @Override
        public GetRecent50LiveRoomReq[] newArray(int size)
        {
            return new GetRecent50LiveRoomReq[size];
        }
    };
    
    /**
     * The whole struct goes into the parcel as one JCE-encoded byte array, the form that
     * createFromParcel reads back.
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
        return "com.calnorel.wup.nimo_buss.GetRecent50LiveRoomReq";
    }
}
