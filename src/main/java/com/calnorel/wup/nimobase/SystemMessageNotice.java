/*
 * Carries a system broadcast notice: a string-to-string map of message text, a ContentFormat for
 * its layout, and a room id, JCE-encoded under tags 0, 1 and 2. The Parcelable path wraps the same
 * JCE bytes, so writeTo and readFrom define the format in both places.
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
import java.util.HashMap;
import java.util.Map;

/**
 * 系统广播消息格式
 */
public class SystemMessageNotice extends JceStruct implements Cloneable, Parcelable
{
    public Map<String, String> mSystemMessage = null;
    public ContentFormat tFormat = null;
    public long lRoomId = 0L;

    /**
     * Decodes a parcel by reading the single byte array from writeToParcel and running readFrom on
     * a fresh instance.
     */
    public final static Parcelable.Creator<SystemMessageNotice> CREATOR = new Parcelable.Creator<SystemMessageNotice>()
    {
        public SystemMessageNotice createFromParcel(Parcel p)
        {
            byte[] data = p.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(data);
            SystemMessageNotice ref = new SystemMessageNotice();
            ref.readFrom(stream);
            return ref;
        }

        public SystemMessageNotice[] newArray(int size)
        {
            return new SystemMessageNotice[size];
        }
    };

    /**
     * Writes the JCE encoding of all three fields as one byte array; the flags argument is not
     * used.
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
     * Leaves the map and format null and the room id 0, by passing each declared initial value
     * through its setter.
     */
    public SystemMessageNotice()
    {
        setMSystemMessage(this.mSystemMessage);
        setTFormat(this.tFormat);
        setLRoomId(this.lRoomId);
    }

    /**
     * Shallow copy: the map and the ContentFormat are shared between the original and the clone;
     * null is returned if cloning is refused.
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

    public SystemMessageNotice(Map<String, String> mSystemMessage, ContentFormat tFormat, long lRoomId)
    {
        setMSystemMessage(mSystemMessage);
        setTFormat(tFormat);
        setLRoomId(lRoomId);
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
        SystemMessageNotice t = (SystemMessageNotice) o;
        // Compares map, format and room id in tag order through JceUtil.equals; hashCode hashes
        // the same three fields, so equal notices hash alike.
        return (JceUtil.equals(this.mSystemMessage, t.mSystemMessage)) && (JceUtil.equals(this.tFormat, t.tFormat)) && (JceUtil.equals(this.lRoomId, t.lRoomId));
    }

    public int hashCode()
    {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.mSystemMessage), JceUtil.hashCode(this.tFormat),
                JceUtil.hashCode(this.lRoomId)});
    }

    public Map<String, String> getMSystemMessage()
    {
        return this.mSystemMessage;
    }

    public void setMSystemMessage(Map<String, String> mSystemMessage)
    {
        this.mSystemMessage = mSystemMessage;
    }

    public ContentFormat getTFormat()
    {
        return this.tFormat;
    }

    public void setTFormat(ContentFormat tFormat)
    {
        this.tFormat = tFormat;
    }

    public long getLRoomId()
    {
        return this.lRoomId;
    }

    public void setLRoomId(long lRoomId)
    {
        this.lRoomId = lRoomId;
    }

    /**
     * A null map or format is omitted, leaving tag 0 or 1 out of the stream; lRoomId under tag 2
     * is always written.
     */
    public void writeTo(JceOutputStream _os)
    {
        if (this.mSystemMessage != null)
        {
            _os.write(this.mSystemMessage, 0);
        }
        if (this.tFormat != null)
        {
            _os.write(this.tFormat, 1);
        }
        _os.write(this.lRoomId, 2);
    }

    /**
     * Shared prototypes telling the stream what to decode for tags 0 and 1, created on the first
     * readFrom; the map's single empty-string entry only fixes its key and value types as String.
     */
    static Map<String, String> cache_mSystemMessage;
    static ContentFormat cache_tFormat;

    /**
     * Decodes in the same tag order writeTo uses; the room id read falls back to the current
     * lRoomId when tag 2 is missing, so a fresh instance keeps 0.
     */
    public void readFrom(JceInputStream _is)
    {
        if (cache_mSystemMessage == null)
        {
            cache_mSystemMessage = new HashMap();
            cache_mSystemMessage.put("", "");
        }
        setMSystemMessage((Map) _is.read(cache_mSystemMessage, 0, false));
        if (cache_tFormat == null)
        {
            cache_tFormat = new ContentFormat();
        }
        setTFormat((ContentFormat) _is.read(cache_tFormat, 1, false));

        setLRoomId(_is.read(this.lRoomId, 2, false));
    }

    /**
     * Dumps each field under its name into the builder at the given indent level, for debug
     * output.
     */
    public void display(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.mSystemMessage, "mSystemMessage");
        _ds.display(this.tFormat, "tFormat");
        _ds.display(this.lRoomId, "lRoomId");
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.nimobase.SystemMessageNotice";
    }

    public String className()
    {
        return "Nimo.SystemMessageNotice";
    }
}
