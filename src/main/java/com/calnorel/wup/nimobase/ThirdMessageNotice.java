/*
 * Holds a chat message from another platform: a platform code, a nickname, a room id, the message
 * content and a badge icon string, serialized under JCE tags 0 to 4. It needs no static
 * prototypes, since each field is a primitive or a String read directly. The Parcelable methods
 * pass the JCE bytes through a parcel, so writeTo and readFrom fix the format for both.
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

public class ThirdMessageNotice extends JceStruct implements Cloneable, Parcelable
{
    public int iPlatform = 0;
    public String sNickName = "";
    public long lRoomId = 0L;
    public String sContent = "";
    public String sBadgeIcon = "";

    /**
     * Rebuilds an instance by decoding the byte array written by writeToParcel with readFrom.
     */
    public final static Parcelable.Creator<ThirdMessageNotice> CREATOR = new Parcelable.Creator<ThirdMessageNotice>()
    {
        public ThirdMessageNotice createFromParcel(Parcel p)
        {
            byte[] data = p.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(data);
            ThirdMessageNotice ref = new ThirdMessageNotice();
            ref.readFrom(stream);
            return ref;
        }

        public ThirdMessageNotice[] newArray(int size)
        {
            return new ThirdMessageNotice[size];
        }
    };

    /**
     * Packs the whole struct into one JCE byte array; flags are not used.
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
     * Resets each field to its declared initial value through the setters: 0 for the platform and
     * room id, and empty strings for the text fields.
     */
    public ThirdMessageNotice()
    {
        setIPlatform(this.iPlatform);
        setSNickName(this.sNickName);
        setLRoomId(this.lRoomId);
        setSContent(this.sContent);
        setSBadgeIcon(this.sBadgeIcon);
    }

    /**
     * Shallow copy via Object.clone; because every field is a primitive or an immutable String,
     * the copy behaves independently. Null is returned if cloning is refused.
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

    public ThirdMessageNotice(int iPlatform, String sNickName, long lRoomId, String sContent, String sBadgeIcon)
    {
        setIPlatform(iPlatform);
        setSNickName(sNickName);
        setLRoomId(lRoomId);
        setSContent(sContent);
        setSBadgeIcon(sBadgeIcon);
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
        ThirdMessageNotice t = (ThirdMessageNotice) o;
        // Matches on all five fields through JceUtil.equals; hashCode below uses the same fields,
        // so equal notices hash alike.
        return (JceUtil.equals(this.iPlatform, t.iPlatform)) && (JceUtil.equals(this.sNickName, t.sNickName)) && (JceUtil.equals(this.lRoomId, t.lRoomId)) && (JceUtil.equals(this.sContent, t.sContent)) && (JceUtil.equals(this.sBadgeIcon, t.sBadgeIcon));
    }

    public int hashCode()
    {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iPlatform), JceUtil.hashCode(this.sNickName),
                JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.sContent), JceUtil.hashCode(this.sBadgeIcon)});
    }

    public int getIPlatform()
    {
        return this.iPlatform;
    }

    public void setIPlatform(int iPlatform)
    {
        this.iPlatform = iPlatform;
    }

    public String getSNickName()
    {
        return this.sNickName;
    }

    public void setSNickName(String sNickName)
    {
        this.sNickName = sNickName;
    }

    public long getLRoomId()
    {
        return this.lRoomId;
    }

    public void setLRoomId(long lRoomId)
    {
        this.lRoomId = lRoomId;
    }

    public String getSContent()
    {
        return this.sContent;
    }

    public void setSContent(String sContent)
    {
        this.sContent = sContent;
    }

    public String getSBadgeIcon()
    {
        return this.sBadgeIcon;
    }

    public void setSBadgeIcon(String sBadgeIcon)
    {
        this.sBadgeIcon = sBadgeIcon;
    }

    /**
     * The platform and room id are always written; each string is written only when non-null, so a
     * null nickname leaves tag 1 out of the stream.
     */
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.iPlatform, 0);
        if (this.sNickName != null)
        {
            _os.write(this.sNickName, 1);
        }
        _os.write(this.lRoomId, 2);
        if (this.sContent != null)
        {
            _os.write(this.sContent, 3);
        }
        if (this.sBadgeIcon != null)
        {
            _os.write(this.sBadgeIcon, 4);
        }
    }

    /**
     * Reads in the same tag order writeTo uses; the int and long reads fall back to the current
     * field value when a tag is missing, so iPlatform stays 0 on a fresh instance.
     */
    public void readFrom(JceInputStream _is)
    {
        setIPlatform(_is.read(this.iPlatform, 0, false));

        setSNickName(_is.readString(1, false));

        setLRoomId(_is.read(this.lRoomId, 2, false));

        setSContent(_is.readString(3, false));

        setSBadgeIcon(_is.readString(4, false));
    }

    /**
     * Appends each field with its name at the given indent level for debug text.
     */
    public void display(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iPlatform, "iPlatform");
        _ds.display(this.sNickName, "sNickName");
        _ds.display(this.lRoomId, "lRoomId");
        _ds.display(this.sContent, "sContent");
        _ds.display(this.sBadgeIcon, "sBadgeIcon");
    }

    public String fullClassName()
    {
        return "com.duowan.Nimo.ThirdMessageNotice";
    }

    public String className()
    {
        return "Nimo.ThirdMessageNotice";
    }
}
