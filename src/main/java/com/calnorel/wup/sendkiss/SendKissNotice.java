/*
 * Carries a notice with a room number, an anchor uid, a user uid, a string-to-string content map
 * and a list of KissGiftInfo entries, encoded as JCE tags 0 to 4. writeTo always writes the three
 * longs and skips a null map or list; readFrom reads every tag as optional and decodes the map and
 * list against lazily built static templates. Each list element is decoded as a KissGiftInfo, so
 * that class's tag layout is nested inside this one. Parcelable wraps the same bytes, with CREATOR
 * filling a default instance through readFrom.
 */
package com.calnorel.wup.sendkiss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SendKissNotice extends JceStruct implements Cloneable, Parcelable
{

    public long getLRoomID()
    {
        return lRoomID;
    }

    public void setLRoomID(long lRoomID)
    {
        this.lRoomID = lRoomID;
    }

    public long getLAnchorUID()
    {
        return lAnchorUID;
    }

    public void setLAnchorUID(long lAnchorUID)
    {
        this.lAnchorUID = lAnchorUID;
    }

    public long getLUID()
    {
        return lUID;
    }

    public void setLUID(long lUID)
    {
        this.lUID = lUID;
    }

    public Map<String, String> getMContent()
    {
        return mContent;
    }

    public void setMContent(Map<String, String> mContent)
    {
        this.mContent = mContent;
    }

    public ArrayList<KissGiftInfo> getVInfos()
    {
        return vInfos;
    }

    public void setVInfos(ArrayList<KissGiftInfo> vInfos)
    {
        this.vInfos = vInfos;
    }

    public SendKissNotice()
    {
        // The map and list start null, so a default notice writes only tags 0 to 2.
        lRoomID = 0L;
        lAnchorUID = 0L;
        lUID = 0L;
        mContent = null;
        vInfos = null;
        setLRoomID(lRoomID);
        setLAnchorUID(lAnchorUID);
        setLUID(lUID);
        setMContent(mContent);
        setVInfos(vInfos);
    }

    public SendKissNotice(long lRoomID, long lAnchorUID, long lUID, Map<String, String> mContent, ArrayList<KissGiftInfo> vInfos)
    {
        // The defaults are replaced by the arguments through the setters; the map and list are
        // stored by reference, not copied.
        this.lRoomID = 0L;
        this.lAnchorUID = 0L;
        this.lUID = 0L;
        this.mContent = null;
        this.vInfos = null;
        setLRoomID(lRoomID);
        setLAnchorUID(lAnchorUID);
        setLUID(lUID);
        setMContent(mContent);
        setVInfos(vInfos);
    }

    public String className()
    {
        return "Nimo.SendKissNotice";
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.sendkiss.SendKissNotice";
    }

    public void writeTo(JceOutputStream _os)
    {
        _os.write(lRoomID, 0);
        _os.write(lAnchorUID, 1);
        _os.write(lUID, 2);
        // A null map or list is omitted from the stream; an empty one is still written under its
        // tag.
        if (mContent != null)
            _os.write(mContent, 3);
        if (vInfos != null)
            _os.write(vInfos, 4);
    }

    /**
     * Both templates are shared by all instances and built on the first readFrom; they carry types
     * only, never decoded data.
     */
    static Map<String, String> cache_mContent;
    static ArrayList<KissGiftInfo> cache_vInfos;

    public void readFrom(JceInputStream _is)
    {
        setLRoomID(_is.read(lRoomID, 0, false));
        setLAnchorUID(_is.read(lAnchorUID, 1, false));
        setLUID(_is.read(lUID, 2, false));
        if (cache_mContent == null)
        {
            cache_mContent = new HashMap<String, String>();
            // One empty-string pair fixes the map's key and value types for decoding.
            cache_mContent.put("", "");
        }
        setMContent((Map)_is.read(cache_mContent, 3, false));
        if (cache_vInfos == null)
        {
            cache_vInfos = new ArrayList<KissGiftInfo>();
            // A single default KissGiftInfo element tells the stream to decode each list item as
            // that struct through its own readFrom.
            KissGiftInfo type = new KissGiftInfo();
            cache_vInfos.add(type);
        }
        // The raw ArrayList cast drops the element type; the decoded list replaces vInfos whole.
        setVInfos((ArrayList)_is.read(cache_vInfos, 4, false));
    }

    public void display(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(lRoomID, "lRoomID");
        _ds.display(lAnchorUID, "lAnchorUID");
        _ds.display(lUID, "lUID");
        _ds.display(mContent, "mContent");
        _ds.display(vInfos, "vInfos");
    }

    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        SendKissNotice other = (SendKissNotice)o;

        return  (JceUtil.equals(lRoomID, other.lRoomID)) && (JceUtil.equals(lAnchorUID, other.lAnchorUID)) && (JceUtil.equals(lUID, other.lUID)) && (JceUtil.equals(mContent, other.mContent)) && (JceUtil.equals(vInfos, other.vInfos)) ;
    }

    public int hashCode()
    {
        int[] iTmpArray;
        {
            // Each long's hash is cast to int, then Arrays.hashCode folds the five values as 31^5
            // + 31^4*h0 + 31^3*h1 + 31^2*h2 + 31*h3 + h4.
            iTmpArray = new  int[] {((int)(JceUtil.hashCode(lRoomID))),((int)(JceUtil.hashCode(lAnchorUID))),((int)(JceUtil.hashCode(lUID))),((int)(JceUtil.hashCode(mContent))),((int)(JceUtil.hashCode(vInfos)))    } ;
        }
        return java.util.Arrays.hashCode(iTmpArray);
    }

    public Object clone()
    {
        // Shallow copy: the clone shares the same content map and gift list, so changing either
        // affects both objects. If super.clone() throws, null is returned.
        Object o = null;
        try
        {
            o = super.clone();
        }
        catch(CloneNotSupportedException ex)
        {
        }
        return o;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // flags is ignored; the nested gift list is flattened along with everything else into one
        // byte array.
        JceOutputStream oos = new JceOutputStream();
        this.writeTo(oos);
        dest.writeByteArray(oos.toByteArray());
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Creator<SendKissNotice> CREATOR = new Creator<SendKissNotice>()
    {
        public SendKissNotice createFromParcel(Parcel in)
        {
            // Decodes the byte array written by writeToParcel into a default instance, including
            // each nested KissGiftInfo.
            byte[] data = in.createByteArray();
            JceInputStream ins = new JceInputStream();
            ins.warp(data);
            SendKissNotice notice = new SendKissNotice();
            notice.readFrom(ins);
            return notice;
        }

        public SendKissNotice[] newArray(int size)
        {
            return new SendKissNotice[size];
        }
    };

    public long lRoomID;
    public long lAnchorUID;
    public long lUID;
    public Map<String, String> mContent;
    public ArrayList<KissGiftInfo> vInfos;
}
