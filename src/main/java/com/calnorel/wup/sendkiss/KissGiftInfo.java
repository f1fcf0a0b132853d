/*
 * Describes one gift entry: a numeric id, an icon string, a diamond cost and a map of names keyed
 * by language string. The fields are JCE tags 0 to 3 in that order; writeTo omits a null icon or
 * map, and readFrom reads every tag as optional. readFrom decodes the map through a shared static
 * template whose single empty-string pair gives the stream the key and value types. Parcelable
 * reuses the same byte encoding, and SendKissNotice carries a list of these structs, so the tag
 * numbers here are part of that message too.
 */
package com.calnorel.wup.sendkiss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.HashMap;
import java.util.Map;

public class KissGiftInfo extends JceStruct implements Cloneable, Parcelable
{

    public int getIGiftID()
    {
        return iGiftID;
    }

    public void setIGiftID(int iGiftID)
    {
        this.iGiftID = iGiftID;
    }

    public String getSGiftIcon()
    {
        return sGiftIcon;
    }

    public void setSGiftIcon(String sGiftIcon)
    {
        this.sGiftIcon = sGiftIcon;
    }

    public int getICostDiamond()
    {
        return iCostDiamond;
    }

    public void setICostDiamond(int iCostDiamond)
    {
        this.iCostDiamond = iCostDiamond;
    }

    public Map<String, String> getMNameLang()
    {
        return mNameLang;
    }

    public void setMNameLang(Map<String, String> mNameLang)
    {
        this.mNameLang = mNameLang;
    }

    public KissGiftInfo()
    {
        // The map starts null, so a default-constructed gift writes no tag 3 at all.
        iGiftID = 0;
        sGiftIcon = "";
        iCostDiamond = 0;
        mNameLang = null;
        setIGiftID(iGiftID);
        setSGiftIcon(sGiftIcon);
        setICostDiamond(iCostDiamond);
        setMNameLang(mNameLang);
    }

    public KissGiftInfo(int iGiftID, String sGiftIcon, int iCostDiamond, Map<String, String> mNameLang)
    {
        // Arguments are stored through the setters as given; the map reference is kept, not
        // copied, so later changes by the caller show through this object.
        this.iGiftID = 0;
        this.sGiftIcon = "";
        this.iCostDiamond = 0;
        this.mNameLang = null;
        setIGiftID(iGiftID);
        setSGiftIcon(sGiftIcon);
        setICostDiamond(iCostDiamond);
        setMNameLang(mNameLang);
    }

    public String className()
    {
        return "Nimo.KissGiftInfo";
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.sendkiss.KissGiftInfo";
    }

    public void writeTo(JceOutputStream _os)
    {
        _os.write(iGiftID, 0);
        if (sGiftIcon != null)
            _os.write(sGiftIcon, 1);
        _os.write(iCostDiamond, 2);
        // A null map is left out, while an empty map is still written under tag 3.
        if (mNameLang != null)
            _os.write(mNameLang, 3);
    }

    /**
     * Template shared by all instances and built on the first readFrom; the stream takes types
     * from it, not data.
     */
    static Map<String, String> cache_mNameLang;

    public void readFrom(JceInputStream _is)
    {
        setIGiftID(_is.read(iGiftID, 0, false));
        setSGiftIcon(_is.readString(1, false));
        setICostDiamond(_is.read(iCostDiamond, 2, false));
        // The dummy pair supplies a String key and a String value to model; without any entry the
        // element types could not be taken from the template.
        if (cache_mNameLang == null)
        {
            cache_mNameLang = new HashMap<String, String>();
            cache_mNameLang.put("", "");
        }
        // The raw Map cast drops generics; the decoded map replaces mNameLang whole rather than
        // merging into it.
        setMNameLang((Map)_is.read(cache_mNameLang, 3, false));
    }

    public void display(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(iGiftID, "iGiftID");
        _ds.display(sGiftIcon, "sGiftIcon");
        _ds.display(iCostDiamond, "iCostDiamond");
        _ds.display(mNameLang, "mNameLang");
    }

    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        KissGiftInfo other = (KissGiftInfo)o;

        return  (JceUtil.equals(iGiftID, other.iGiftID)) && (JceUtil.equals(sGiftIcon, other.sGiftIcon)) && (JceUtil.equals(iCostDiamond, other.iCostDiamond)) && (JceUtil.equals(mNameLang, other.mNameLang)) ;
    }

    public int hashCode()
    {
        int[] iTmpArray;
        {
            // With four fields Arrays.hashCode gives 31^4 + 31^3*h0 + 31^2*h1 + 31*h2 + h3, so
            // all-zero field hashes give 923521.
            iTmpArray = new  int[] {(JceUtil.hashCode(iGiftID)),((int)(JceUtil.hashCode(sGiftIcon))),(JceUtil.hashCode(iCostDiamond)),((int)(JceUtil.hashCode(mNameLang)))    } ;
        }
        return java.util.Arrays.hashCode(iTmpArray);
    }

    public Object clone()
    {
        // Shallow copy: the clone shares the same name map. If super.clone() throws, null is
        // returned.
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
        // flags is ignored; the struct is flattened by writeTo and written as a single byte array.
        JceOutputStream oos = new JceOutputStream();
        this.writeTo(oos);
        dest.writeByteArray(oos.toByteArray());
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Creator<KissGiftInfo> CREATOR = new Creator<KissGiftInfo>()
    {
        public KissGiftInfo createFromParcel(Parcel in)
        {
            // Rebuilds from the byte array by decoding into a default instance, so any tag missing
            // from the data leaves that field at its constructor default or whatever readFrom
            // yields for it.
            byte[] data = in.createByteArray();
            JceInputStream ins = new JceInputStream();
            ins.warp(data);
            KissGiftInfo info = new KissGiftInfo();
            info.readFrom(ins);
            return info;
        }

        public KissGiftInfo[] newArray(int size)
        {
            return new KissGiftInfo[size];
        }
    };

    public int iGiftID;
    public String sGiftIcon;
    public int iCostDiamond;
    public Map<String, String> mNameLang;
}
