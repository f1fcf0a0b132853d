/*
 * Holds a system chat notice and converts it to and from the JCE tagged binary format. The notice
 * is a rich-text message plus an anchor id, a message source, a jump type, and a jump target given
 * as a URL string and a raw byte payload. writeTo and readFrom use the same tag numbers, 0 to 4
 * and then 6 for the byte payload. The Parcelable methods reuse that encoding, so a parcel carries
 * one JCE-encoded byte array rather than separate fields. equals, hashCode and display all cover
 * the same six fields.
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

/**
 * 系统聊天消息
 */
public class SystemChatMessageNotice extends JceStruct implements Cloneable, Parcelable
{
    public RichText tSystemMessage = null;
    public long lAnchorId = 0L;
    public int iMessageSource = 0;
    public int iJumpType = 0;
    public String sJumpUrl = "";
    public byte[] sJumpData = null;

    /**
     * Rebuilds an instance from a parcel by reading back the single byte array that writeToParcel
     * wrote, wrapping it in a JceInputStream and decoding it with readFrom into a fresh instance.
     */
    public final static Parcelable.Creator<SystemChatMessageNotice> CREATOR = new Parcelable.Creator<SystemChatMessageNotice>()
    {
        public SystemChatMessageNotice createFromParcel(Parcel p)
        {
            byte[] data = p.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(data);
            SystemChatMessageNotice ref = new SystemChatMessageNotice();
            ref.readFrom(stream);
            return ref;
        }

        public SystemChatMessageNotice[] newArray(int size)
        {
            return new SystemChatMessageNotice[size];
        }
    };

    /**
     * Encodes the whole struct with writeTo and writes it as one byte array, ignoring flags;
     * createFromParcel must read it back with createByteArray.
     */
    public void writeToParcel(Parcel p, int flags)
    {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        p.writeByteArray(stream.toByteArray());
    }

    public int describeContents()
    {
        return 0;
    }

    /**
     * Passes each field's declared initial value back through its setter, so a new instance starts
     * with a null message and payload, zero id, source and jump type, and an empty URL.
     */
    public SystemChatMessageNotice()
    {
        setTSystemMessage(this.tSystemMessage);
        setLAnchorId(this.lAnchorId);
        setIMessageSource(this.iMessageSource);
        setIJumpType(this.iJumpType);
        setSJumpUrl(this.sJumpUrl);
        setSJumpData(this.sJumpData);
    }

    /**
     * Shallow copy via Object.clone: the RichText and the byte array are shared with the copy, not
     * duplicated; null is returned if the superclass refuses to clone.
     */
    public Object clone()
    {
        Object o = null;
        try
        {
            o = super.clone();
        } catch (CloneNotSupportedException e)
        {
        }
        return o;
    }

    public SystemChatMessageNotice(RichText tSystemMessage, long lAnchorId, int iMessageSource, int iJumpType, String sJumpUrl, byte[] sJumpData)
    {
        setTSystemMessage(tSystemMessage);
        setLAnchorId(lAnchorId);
        setIMessageSource(iMessageSource);
        setIJumpType(iJumpType);
        setSJumpUrl(sJumpUrl);
        setSJumpData(sJumpData);
    }

    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass()))
        {
            return false;
        }
        SystemChatMessageNotice t = (SystemChatMessageNotice) o;
        // Two notices are equal only when all six fields match under JceUtil.equals, checked in
        // the same order they are serialized.
        return (JceUtil.equals(this.tSystemMessage, t.tSystemMessage)) && (JceUtil.equals(this.lAnchorId, t.lAnchorId)) && (JceUtil.equals(this.iMessageSource, t.iMessageSource)) && (JceUtil.equals(this.iJumpType, t.iJumpType)) && (JceUtil.equals(this.sJumpUrl, t.sJumpUrl)) && (JceUtil.equals(this.sJumpData, t.sJumpData));
    }

    public int hashCode()
    {
        // Combines the six per-field JceUtil hashes with Arrays.hashCode over the same fields
        // equals compares, so the two stay consistent.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tSystemMessage), JceUtil.hashCode(this.lAnchorId),
                JceUtil.hashCode(this.iMessageSource), JceUtil.hashCode(this.iJumpType), JceUtil.hashCode(this.sJumpUrl),
                JceUtil.hashCode(this.sJumpData)});
    }

    public long getLAnchorId()
    {
        return this.lAnchorId;
    }

    public void setLAnchorId(long lAnchorId)
    {
        this.lAnchorId = lAnchorId;
    }

    public int getIMessageSource()
    {
        return this.iMessageSource;
    }

    public void setIMessageSource(int iMessageSource)
    {
        this.iMessageSource = iMessageSource;
    }

    public int getIJumpType()
    {
        return this.iJumpType;
    }

    public void setIJumpType(int iJumpType)
    {
        this.iJumpType = iJumpType;
    }

    public String getSJumpUrl()
    {
        return this.sJumpUrl;
    }

    public void setSJumpUrl(String sJumpUrl)
    {
        this.sJumpUrl = sJumpUrl;
    }

    public byte[] getSJumpData()
    {
        return this.sJumpData;
    }

    public void setSJumpData(byte[] sJumpData)
    {
        this.sJumpData = sJumpData;
    }

    public RichText getTSystemMessage()
    {
        return this.tSystemMessage;
    }

    public void setTSystemMessage(RichText tSystemMessage)
    {
        this.tSystemMessage = tSystemMessage;
    }

    /**
     * Null references are skipped rather than written, so a null message, URL or payload leaves
     * its tag absent; the three numeric fields are always written. The payload goes under tag 6,
     * and readFrom must read it from that same tag.
     */
    public void writeTo(JceOutputStream _os)
    {
        if (this.tSystemMessage != null)
        {
            _os.write(this.tSystemMessage, 0);
        }
        _os.write(this.lAnchorId, 1);
        _os.write(this.iMessageSource, 2);
        _os.write(this.iJumpType, 3);
        if (this.sJumpUrl != null)
        {
            _os.write(this.sJumpUrl, 4);
        }
        if (this.sJumpData != null)
        {
            _os.write(this.sJumpData, 6);
        }
    }

    /**
     * Class-wide prototype values handed to the stream so it knows which type to decode for tags 0
     * and 6; they are created on the first readFrom and shared by every instance.
     */
    static RichText cache_tSystemMessage;
    static byte[] cache_sJumpData;

    /**
     * Reads tags in ascending order, matching writeTo. For the numeric fields the current value is
     * passed as the fallback, so a missing tag 1 leaves lAnchorId at 0 on a fresh instance.
     */
    public void readFrom(JceInputStream _is)
    {
        if (cache_tSystemMessage == null)
        {
            cache_tSystemMessage = new RichText();
        }
        setTSystemMessage((RichText) _is.read(cache_tSystemMessage, 0, false));

        setLAnchorId(_is.read(this.lAnchorId, 1, false));

        setIMessageSource(_is.read(this.iMessageSource, 2, false));

        setIJumpType(_is.read(this.iJumpType, 3, false));

        setSJumpUrl(_is.readString(4, false));
        if (cache_sJumpData == null)
        {
            // This one-byte array only marks the expected type of tag 6 as a byte array; its
            // content is not the value that gets read.
            cache_sJumpData = new byte[1];
            cache_sJumpData[0] = 0;
        }
        setSJumpData(_is.read(cache_sJumpData, 6, false));
    }

    /**
     * Appends each field with its name to the builder at the given indent level, in serialization
     * order, for debug text.
     */
    public void display(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tSystemMessage, "tSystemMessage");
        _ds.display(this.lAnchorId, "lAnchorId");
        _ds.display(this.iMessageSource, "iMessageSource");
        _ds.display(this.iJumpType, "iJumpType");
        _ds.display(this.sJumpUrl, "sJumpUrl");
        _ds.display(this.sJumpData, "sJumpData");
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.nimobase.SystemChatMessageNotice";
    }

    /**
     * Returns the struct's name in the JCE namespace rather than its Java package path.
     */
    public String className()
    {
        return "Nimo.SystemChatMessageNotice";
    }
}
