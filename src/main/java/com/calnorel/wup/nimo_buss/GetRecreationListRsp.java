/*
 * Models a response with a CardList, an int end and two opaque byte arrays, and converts it to and
 * from JCE tagged binary form under tags 0 to 3. readFrom must read each tag that writeTo writes.
 * writeTo leaves out any null object field, so a null dataList or array is absent on the wire.
 * Parcelable support wraps that encoding in a single byte array, while equals, hashCode and
 * display go through the four fields in the same order.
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

public class GetRecreationListRsp extends JceStruct implements Cloneable, Parcelable
{
    public CardList dataList;
    public int end;
    public byte[] videoPageContext;
    public byte[] liveRoomPageContext;
    
    /**
     * A new response has a null dataList, null arrays and end 0.
     */
    public GetRecreationListRsp()
    {
        dataList = null;
        end = 0;
        videoPageContext = null;
        liveRoomPageContext = null;
        setDataList(dataList);
        setEnd(end);
        setVideoPageContext(videoPageContext);
        setLiveRoomPageContext(liveRoomPageContext);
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
        displayer.display(this.dataList, "dataList");
        
        displayer.display(this.end, "end");
        
        displayer.display(this.videoPageContext,
                "videoPageContext");
        
        displayer.display(this.liveRoomPageContext,
                "liveRoomPageContext");
    }
    
    /**
     * Equal only for the same class with all four fields matching under JceUtil.equals; checking
     * stops at the first difference.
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
        else if (!JceUtil.equals(this.dataList,
                ((GetRecreationListRsp) o).dataList))
        {
            flg = false;
        }
        else if (!JceUtil.equals(this.end,
                ((GetRecreationListRsp) o).end))
        {
            flg = false;
        }
        else if (!JceUtil.equals(this.videoPageContext,
                ((GetRecreationListRsp) o).videoPageContext))
        {
            flg = false;
        }
        else if (!JceUtil.equals(this.liveRoomPageContext,
                ((GetRecreationListRsp) o).liveRoomPageContext))
        {
            flg = false;
        }
        return flg;
    }
    
    public CardList getDataList()
    {
        return this.dataList;
    }
    
    public int getEnd()
    {
        return this.end;
    }
    
    /**
     * The stored array is returned directly, not a copy.
     */
    public byte[] getLiveRoomPageContext()
    {
        return this.liveRoomPageContext;
    }
    
    public byte[] getVideoPageContext()
    {
        return this.videoPageContext;
    }
    
    /**
     * Uses the four fields that equals compares, so equal responses hash alike; with field hashes
     * h0 to h3, Arrays.hashCode yields 31*(31*(31*(31+h0)+h1)+h2)+h3.
     */
    @Override
    public int hashCode()
    {
        int[] ID = new int[4];
        int flg = 0;
        ID[flg] = JceUtil.hashCode(this.dataList);
        
        flg++;
        ID[flg] = JceUtil.hashCode(this.end);
        
        flg++;
        ID[flg] = JceUtil.hashCode(this.videoPageContext);
        
        flg++;
        ID[flg] = JceUtil.hashCode(this.liveRoomPageContext);
        
        flg++;
        return Arrays.hashCode(ID);
    }
    
    /**
     * Each tag is optional; end passes its current value as the fallback for a missing tag 1.
     */
    @Override
    public void readFrom(JceInputStream stIs)
    {
        // The static CardList is built on the first decode and then reused by every instance as
        // the template for tag 0.
        if (cache_dataList == null)
        {
            cache_dataList = new CardList();
        }
        setDataList((CardList) stIs.read(cache_dataList, 0, false));
        
        setEnd(stIs.read(this.end, 1, false));
        
        // A one-element array, created once and shared, used only so that the byte-array read is
        // chosen for tag 2.
        if (cache_videoPageContext == null)
        {
            cache_videoPageContext = new byte[1];
            byte zero = 0;
            cache_videoPageContext[zero] = zero;
        }
        setVideoPageContext(stIs.read(cache_videoPageContext, 2, false));
        // Separate placeholder of the same kind for tag 3.
        if (cache_liveRoomPageContext == null)
        {
            cache_liveRoomPageContext = new byte[1];
            byte zero = 0;
            cache_liveRoomPageContext[zero] = zero;
        }
        setLiveRoomPageContext(stIs.read(cache_liveRoomPageContext,
                3, false));
    }
    
    public void setDataList(CardList dataList)
    {
        this.dataList = dataList;
    }
    
    public void setEnd(int end)
    {
        this.end = end;
    }
    
    public void setLiveRoomPageContext(byte[] liveRoomPageContext)
    {
        this.liveRoomPageContext = liveRoomPageContext;
    }
    
    public void setVideoPageContext(byte[] videoPageContext)
    {
        this.videoPageContext = videoPageContext;
    }
    
    /**
     * end is always written; the other three fields are written only when they are not null.
     */
    @Override
    public void writeTo(JceOutputStream stOs)
    {
        if (this.dataList != null)
        {
            stOs.write(this.dataList, 0);
        }
        stOs.write(this.end, 1);
        if (this.videoPageContext != null)
        {
            stOs.write(this.videoPageContext, 2);
        }
        if (this.liveRoomPageContext != null)
        {
            stOs.write(this.liveRoomPageContext, 3);
        }
    }
    
    /**
     * Starts from the defaults and then stores each argument as given, with arrays kept by
     * reference.
     */
    public GetRecreationListRsp(CardList newDataList, int newEnd,
            byte[] newVideoPageContext, byte[] newLiveRoomPageContext)
    {
        dataList = null;
        end = 0;
        videoPageContext = null;
        liveRoomPageContext = null;
        setDataList(newDataList);
        setEnd(newEnd);
        setVideoPageContext(newVideoPageContext);
        setLiveRoomPageContext(newLiveRoomPageContext);
    }
    
    public String className()
    {
        return "NimoBuss.GetRecreationListRsp";
    }
    
    /**
     * Static templates shared by all instances and created lazily by readFrom.
     */
    static CardList cache_dataList;
    static byte[] cache_videoPageContext;
    static byte[] cache_liveRoomPageContext;
    /**
     * Turns the byte array from writeToParcel back into a response through a fresh instance and
     * readFrom.
     */
    public static final Parcelable.Creator<GetRecreationListRsp> CREATOR = new Parcelable.Creator<GetRecreationListRsp>()
    {
        @Override
        public GetRecreationListRsp createFromParcel(Parcel p)
        {
            GetRecreationListRsp rsp = new GetRecreationListRsp();
            byte[] array = p.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(array);
            rsp.readFrom(stream);
            return rsp;
        }
        
        @Override
        public GetRecreationListRsp[] newArray(int size)
        {
            return new GetRecreationListRsp[size];
        }
    };
    
    /**
     * The parcel receives the struct as one encoded byte array.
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
        return "com.calnorel.wup.nimo_buss.GetRecreationListRsp";
    }
}
