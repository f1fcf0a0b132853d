/*
 * One reward item with a type, an amount (per the code's comment), an id, lExpiredSecond, an icon
 * URL string, a name and two string-to-string maps, encoded on JCE tags 0 to 7. It is the element
 * type of the response's reward list and is decoded there through the same readFrom used here.
 * writeTo and readFrom must list the same tags with the same types. The Parcelable methods wrap
 * the JCE bytes in a byte array, and CREATOR decodes that array back through readFrom. Two static
 * template maps, shared across instances, tell the decoder the key and value types of the map
 * fields.
 */
package com.calnorel.wup.newuseractivityservant;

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

public class RewardInfo extends JceStruct implements Cloneable,Parcelable {

    /**
     * The four numeric fields default to 0 and are always serialized, so a zero amount still
     * travels as an explicit 0.
     */
    public int iType = 0;
    public int iAmount = 0;//数量
    public long lId = 0;
    public long lExpiredSecond = 0;
    public String sIconUrl = "";
    public String sName = "";
    /**
     * Both maps default to null and are then left out of the encoding entirely.
     */
    public Map<String,String> mNameLang = null;
    public Map<String,String> mExtAttr = null;

    /**
     * Keeps every declared default: zeros for the numbers, "" for the strings and null for both
     * maps.
     */
    public RewardInfo(){
        setIType(iType);
        setIAmount(iAmount);
        setLId(lId);
        setLExpiredSecond(lExpiredSecond);
        setSIconUrl(sIconUrl);
        setSName(sName);
        setMNameLang(mNameLang);
        setMExtAttr(mExtAttr);
    }

    /**
     * Swallows CloneNotSupportedException and returns null in that case.
     */
    public Object clone()
    {
        Object o = null;
        try
        {
            o = (Object)super.clone();
        }
        catch(CloneNotSupportedException e)
        {
        }
        return o;
    }

    public void display(StringBuilder sb, int level)
    {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.iType,"iType");
        _os.display(this.iAmount,"iAmount");
        _os.display(this.lId,"lId");
        _os.display(this.lExpiredSecond,"lExpiredSecond");
        _os.display(this.sIconUrl,"sIconUrl");
        _os.display(this.sName,"sName");
        _os.display(this.mNameLang,"mNameLang");
        _os.display(this.mExtAttr,"mExtAttr");
    }

    /**
     * Compares all eight fields, with the maps compared through JceUtil.equals; the getClass test
     * means subclasses never match.
     */
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RewardInfo other = (RewardInfo) o;
        return JceUtil.equals(iType, other.iType)
            &&  JceUtil.equals(iAmount, other.iAmount)
            &&  JceUtil.equals(lId, other.lId)
            &&  JceUtil.equals(lExpiredSecond, other.lExpiredSecond)
            &&  JceUtil.equals(sIconUrl, other.sIconUrl)
            &&  JceUtil.equals(sName, other.sName)
            &&  JceUtil.equals(mNameLang, other.mNameLang)
            &&  JceUtil.equals(mExtAttr, other.mExtAttr);
    }

    public int getIAmount()
    {
        return iAmount;
    }

    public int getIType()
    {
        return iType;
    }

    public long getLExpiredSecond()
    {
        return lExpiredSecond;
    }

    public long getLId()
    {
        return lId;
    }

    public Map<String,String> getMExtAttr()
    {
        return mExtAttr;
    }

    public Map<String,String> getMNameLang()
    {
        return mNameLang;
    }

    public String getSIconUrl()
    {
        return sIconUrl;
    }

    public String getSName()
    {
        return sName;
    }

    /**
     * Hashes the same eight fields that equals compares, so adding a field means updating both
     * lists together.
     */
    public int hashCode()
    {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(iType)
                                     , JceUtil.hashCode(iAmount)
                                     , JceUtil.hashCode(lId)
                                     , JceUtil.hashCode(lExpiredSecond)
                                     , JceUtil.hashCode(sIconUrl)
                                     , JceUtil.hashCode(sName)
                                     , JceUtil.hashCode(mNameLang)
                                     , JceUtil.hashCode(mExtAttr)});
    }

    /**
     * Template maps, each holding a single "" to "" entry, which tells the decoder that tags 6 and
     * 7 are maps from String to String.
     */
    static Map<String,String> cache_mNameLang;

    static Map<String,String> cache_mExtAttr;

    /**
     * Reads tags 0 to 7 in ascending order, all of them optional. The numeric reads pass the
     * current value as the fallback, so on a freshly constructed instance a missing tag leaves 0.
     */
    public void readFrom(JceInputStream _is)
    {
        setIType(_is.read(iType, 0, false));//iType
        setIAmount(_is.read(iAmount, 1, false));//iAmount
        setLId(_is.read(lId, 2, false));//lId
        setLExpiredSecond(_is.read(lExpiredSecond, 3, false));//lExpiredSecond
        setSIconUrl(_is.readString(4, false));//sIconUrl
        setSName(_is.readString(5, false));//sName
        // The template is filled only on first use, and every later readFrom reuses the same map.
        if( null == cache_mNameLang) {
            cache_mNameLang = new HashMap<String,String>();
            String other_0 = "";
            String temp_0 = "";
            cache_mNameLang.put(other_0, temp_0);
        }
        // Unchecked cast whose correctness depends on the template's String types matching what
        // the sender wrote at tag 6.
        setMNameLang((Map<String,String>) _is.read(cache_mNameLang, 6, false));//mNameLang
        if( null == cache_mExtAttr) {
            cache_mExtAttr = new HashMap<String,String>();
            String other_0 = "";
            String temp_0 = "";
            cache_mExtAttr.put(other_0, temp_0);
        }
        setMExtAttr((Map<String,String>) _is.read(cache_mExtAttr, 7, false));//mExtAttr
    }

    public void setIAmount(int iAmount)
    {
        this.iAmount = iAmount;
    }

    public void setIType(int iType)
    {
        this.iType = iType;
    }

    public void setLExpiredSecond(long lExpiredSecond)
    {
        this.lExpiredSecond = lExpiredSecond;
    }

    public void setLId(long lId)
    {
        this.lId = lId;
    }

    public void setMExtAttr(Map<String,String> mExtAttr)
    {
        this.mExtAttr = mExtAttr;
    }

    public void setMNameLang(Map<String,String> mNameLang)
    {
        this.mNameLang = mNameLang;
    }

    public void setSIconUrl(String sIconUrl)
    {
        this.sIconUrl = sIconUrl;
    }

    public void setSName(String sName)
    {
        this.sName = sName;
    }

    /**
     * Writes tags in the order readFrom reads them. Null strings and maps are skipped, so an item
     * whose maps are both null and whose strings are set emits tags 0 to 5 only.
     */
    public void writeTo(JceOutputStream os)
    {
        os.write(iType, 0);
        os.write(iAmount, 1);
        os.write(lId, 2);
        os.write(lExpiredSecond, 3);
        if(null != sIconUrl)
        {
            os.write(sIconUrl, 4);
        }
        if(null != sName)
        {
            os.write(sName, 5);
        }
        if(null != mNameLang)
        {
            os.write(mNameLang, 6);
        }
        if(null != mExtAttr)
        {
            os.write(mExtAttr, 7);
        }
    }

    //实例化静态内部对象CREATOR实现接口Parcelable.Creator
    public static final Parcelable.Creator<RewardInfo> CREATOR = new Parcelable.Creator<RewardInfo>() {
        // Unwraps the byte array from writeToParcel and decodes it via readFrom into a fresh
        // RewardInfo.
        public RewardInfo createFromParcel(Parcel in) {
            byte[] res = in.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(res);
            RewardInfo ret = new RewardInfo();
            ret.readFrom(jis);
            return ret;
        }
        
        public RewardInfo[] newArray(int size) {
            return new RewardInfo[size];
        }
    };

    /**
     * Zero, because the parcel carries only a byte array and no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Serializes through writeTo, so the parcel bytes equal the JCE encoding; flags are not used.
     */
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream joss = new JceOutputStream();
        writeTo(joss);
        byte[] res = joss.toByteArray();
        out.writeByteArray(res);
    }



    /**
     * Assigns each argument as given, so the maps are shared with the caller rather than copied.
     */
    public  RewardInfo(int iType
                       , int iAmount
                       , long lId
                       , long lExpiredSecond
                       , String sIconUrl
                       , String sName
                       , Map<String,String> mNameLang
                       , Map<String,String> mExtAttr){
        setIType(iType);
        setIAmount(iAmount);
        setLId(lId);
        setLExpiredSecond(lExpiredSecond);
        setSIconUrl(sIconUrl);
        setSName(sName);
        setMNameLang(mNameLang);
        setMExtAttr(mExtAttr);
    }
    
    /**
     * Struct name in the interface namespace, while fullClassName gives the Java class name.
     */
    public String className()
    {
        return "Nimo.RewardInfo";
    }
    public String fullClassName()
    {
        return "com.calnorel.wup.newuseractivityservant.RewardInfo";
    }
}
