/*
 * Models a request holding a BaseParam, a region, an int page, a language, two opaque byte arrays
 * and a long deeplinkRoomId, and converts it to and from JCE tagged binary form. writeTo and
 * readFrom pair each field with a fixed tag: 0 to 5 for the first six fields and 7 for
 * deeplinkRoomId. Both methods must keep the same numbers as the peer that reads or writes the
 * bytes. Object fields that are null are left out when writing. The Parcelable members reuse that
 * encoding, and equals, hashCode and display walk the seven fields in declaration order.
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

public class GetRecreationListReq extends JceStruct implements Cloneable, Parcelable
{
    public BaseParam baseParam;
    public String region;
    public int page;
    public String language;
    public byte[] videoPageContext;
    public byte[] liveRoomPageContext;
    public long deeplinkRoomId;
    
    /**
     * Every field starts at its default through the setters: null baseParam and byte arrays, empty
     * region and language, and zero page and room id.
     */
    public GetRecreationListReq()
    {
        baseParam = null;
        region = "";
        page = 0;
        language = "";
        videoPageContext = null;
        liveRoomPageContext = null;
        deeplinkRoomId = 0L;
        setBaseParam(baseParam);
        setRegion(region);
        setPage(page);
        setLanguage(language);
        setVideoPageContext(videoPageContext);
        setLiveRoomPageContext(liveRoomPageContext);
        setDeeplinkRoomId(deeplinkRoomId);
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
        
        displayer.display(this.region, "region");
        
        displayer.display(this.page, "page");
        
        displayer.display(this.language, "language");
        
        displayer.display(this.videoPageContext,
                "videoPageContext");
        
        displayer.display(this.liveRoomPageContext,
                "liveRoomPageContext");
        
        displayer.display(this.deeplinkRoomId, "deeplinkRoomId");
    }
    
    /**
     * Fields are compared in declaration order with JceUtil.equals, and the first mismatch ends
     * the chain with false; a null argument or an object of a different class is unequal.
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
                ((GetRecreationListReq) o).baseParam))
        {
            flg = false;
        }
        else if (!JceUtil.equals(this.region,
                ((GetRecreationListReq) o).region))
        {
            flg = false;
        }
        else if (!JceUtil.equals(this.page,
                ((GetRecreationListReq) o).page))
        {
            flg = false;
        }
        else if (!JceUtil.equals(this.language,
                ((GetRecreationListReq) o).language))
        {
            flg = false;
        }
        else if (!JceUtil.equals(this.videoPageContext,
                ((GetRecreationListReq) o).videoPageContext))
        {
            flg = false;
        }
        else if (!JceUtil.equals(this.liveRoomPageContext,
                ((GetRecreationListReq) o).liveRoomPageContext))
        {
            flg = false;
        }
        else if (!JceUtil.equals(this.deeplinkRoomId,
                ((GetRecreationListReq) o).deeplinkRoomId))
        {
            flg = false;
        }
        return flg;
    }
    
    public BaseParam getBaseParam()
    {
        return this.baseParam;
    }
    
    public long getDeeplinkRoomId()
    {
        return this.deeplinkRoomId;
    }
    
    public String getLanguage()
    {
        return this.language;
    }
    
    /**
     * Returns the stored array itself, so changing its bytes changes this request too.
     */
    public byte[] getLiveRoomPageContext()
    {
        return this.liveRoomPageContext;
    }
    
    public int getPage()
    {
        return this.page;
    }
    
    public String getRegion()
    {
        return this.region;
    }
    
    public byte[] getVideoPageContext()
    {
        return this.videoPageContext;
    }
    
    /**
     * Each slot of ID receives one field's hash in the same order that equals checks them.
     * Arrays.hashCode then folds the seven values as result = 31*result + slot, starting from 1.
     */
    @Override
    public int hashCode()
    {
        int[] ID = new int[7];
        int flg = 0;
        ID[flg] = JceUtil.hashCode(this.baseParam);
        
        flg++;
        ID[flg] = JceUtil.hashCode(this.region);
        
        flg++;
        ID[flg] = JceUtil.hashCode(this.page);
        
        flg++;
        ID[flg] = JceUtil.hashCode(this.language);
        
        flg++;
        ID[flg] = JceUtil.hashCode(this.videoPageContext);
        
        flg++;
        ID[flg] = JceUtil.hashCode(this.liveRoomPageContext);
        
        flg++;
        ID[flg] = JceUtil.hashCode(this.deeplinkRoomId);
        
        flg++;
        return Arrays.hashCode(ID);
    }
    
    /**
     * Every tag is optional, so input lacking any field decodes without error; page and
     * deeplinkRoomId pass their current values in as the fallback for an absent tag.
     */
    @Override
    public void readFrom(JceInputStream stIs)
    {
        // The static BaseParam is built once and reused by every later decode as the template for
        // tag 0.
        if (cache_baseParam == null)
        {
            cache_baseParam = new BaseParam();
        }
        setBaseParam((BaseParam) stIs.read(cache_baseParam, 0, false));
        
        setRegion(stIs.readString(1, false));
        
        setPage(stIs.read(this.page, 2, false));
        
        setLanguage(stIs.readString(3, false));
        
        // The one-element array is only a typed placeholder that selects the byte-array read for
        // tag 4; it is created once and shared by all instances.
        if (cache_videoPageContext == null)
        {
            cache_videoPageContext = new byte[1];
            byte zero = 0;
            cache_videoPageContext[zero] = zero;
        }
        setVideoPageContext(stIs.read(cache_videoPageContext, 4, false));
        // Same placeholder pattern as above, kept separately for tag 5.
        if (cache_liveRoomPageContext == null)
        {
            cache_liveRoomPageContext = new byte[1];
            byte zero = 0;
            cache_liveRoomPageContext[zero] = zero;
        }
        setLiveRoomPageContext(stIs.read(cache_liveRoomPageContext,
                5, false));
        
        // deeplinkRoomId is read from tag 7, the same number that writeTo uses; no field here uses
        // tag 6.
        setDeeplinkRoomId(stIs.read(this.deeplinkRoomId, 7, false));
    }
    
    public void setBaseParam(BaseParam baseParam)
    {
        this.baseParam = baseParam;
    }
    
    public void setDeeplinkRoomId(long deeplinkRoomId)
    {
        this.deeplinkRoomId = deeplinkRoomId;
    }
    
    public void setLanguage(String language)
    {
        this.language = language;
    }
    
    /**
     * Stores the caller's array reference without copying it.
     */
    public void setLiveRoomPageContext(byte[] liveRoomPageContext)
    {
        this.liveRoomPageContext = liveRoomPageContext;
    }
    
    public void setPage(int page)
    {
        this.page = page;
    }
    
    public void setRegion(String region)
    {
        this.region = region;
    }
    
    public void setVideoPageContext(byte[] videoPageContext)
    {
        this.videoPageContext = videoPageContext;
    }
    
    /**
     * A null baseParam, region, language or context array is skipped, so the reader sees an absent
     * tag; page and deeplinkRoomId are always written.
     */
    @Override
    public void writeTo(JceOutputStream stOs)
    {
        if (this.baseParam != null)
        {
            stOs.write(this.baseParam, 0);
        }
        if (this.region != null)
        {
            stOs.write(this.region, 1);
        }
        stOs.write(this.page, 2);
        if (this.language != null)
        {
            stOs.write(this.language, 3);
        }
        if (this.videoPageContext != null)
        {
            stOs.write(this.videoPageContext, 4);
        }
        if (this.liveRoomPageContext != null)
        {
            stOs.write(this.liveRoomPageContext, 5);
        }
        stOs.write(this.deeplinkRoomId, 7);
    }
    
    /**
     * Resets each field to its default and then stores every argument as given, with arrays kept
     * by reference.
     */
    public GetRecreationListReq(BaseParam newBaseParam,
            String newRegion, int newPage, String newLanguage,
            byte[] newVideoPageContext, byte[] newLiveRoomPageContext,
            long newDeeplinkRoomId)
    {
        baseParam = null;
        region = "";
        page = 0;
        language = "";
        videoPageContext = null;
        liveRoomPageContext = null;
        deeplinkRoomId = 0L;
        setBaseParam(newBaseParam);
        setRegion(newRegion);
        setPage(newPage);
        setLanguage(newLanguage);
        setVideoPageContext(newVideoPageContext);
        setLiveRoomPageContext(newLiveRoomPageContext);
        setDeeplinkRoomId(newDeeplinkRoomId);
    }
    
    public String className()
    {
        return "NimoBuss.GetRecreationListReq";
    }
    
    /**
     * Shared static templates, created lazily by readFrom and used by all instances.
     */
    static BaseParam cache_baseParam;
    static byte[] cache_videoPageContext;
    static byte[] cache_liveRoomPageContext;
    /**
     * Rebuilds a request by decoding the byte array from writeToParcel into a new default
     * instance.
     */
    public static final Parcelable.Creator<GetRecreationListReq> CREATOR = new Parcelable.Creator<GetRecreationListReq>()
    {
        @Override
        public GetRecreationListReq createFromParcel(Parcel p)
        {
            GetRecreationListReq req = new GetRecreationListReq();
            byte[] array = p.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(array);
            req.readFrom(stream);
            return req;
        }
        
        @Override
        public GetRecreationListReq[] newArray(int size)
        {
            return new GetRecreationListReq[size];
        }
    };
    
    /**
     * Writes the entire struct into the parcel as one encoded byte array, matching what
     * createFromParcel reads.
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
        return "com.calnorel.wup.nimo_buss.GetRecreationListReq";
    }
}
