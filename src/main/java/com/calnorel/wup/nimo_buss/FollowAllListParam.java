/*
 * Holds a request record of five fields, a BaseParam plus four values, and converts it to and from
 * the JCE tagged binary format under tags 0 to 4. writeTo and readFrom must agree on those tags,
 * and writeToParcel with the anonymous CREATOR carries the encoded bytes through a Parcel as one
 * byte array. equals, hashCode and display cover the same five fields. Decoding the BaseParam
 * relies on a static prototype created on first use and shared by all instances.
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

public class FollowAllListParam extends JceStruct
    implements Cloneable, Parcelable
{

    /**
     * Default instance has zero numbers, an empty countryCode and a null baseParam, which writeTo
     * then leaves out as tag 0.
     */
    public FollowAllListParam()
    {
        baseParam = null;
        languageId = 0;
        refreshCache = 0;
        countryCode = "";
        deviceType = 0;
        setBaseParam(baseParam);
        setLanguageId(languageId);
        setRefreshCache(refreshCache);
        setCountryCode(countryCode);
        setDeviceType(deviceType);
    }

    /**
     * Arguments map in order to baseParam, languageId, refreshCache, countryCode and deviceType,
     * tags 0 to 4; a null BaseParam or string is stored as given.
     */
    public FollowAllListParam(BaseParam baseparam, int i, int j, String s, int k)
    {
        baseParam = null;
        languageId = 0;
        refreshCache = 0;
        countryCode = "";
        deviceType = 0;
        setBaseParam(baseparam);
        setLanguageId(i);
        setRefreshCache(j);
        setCountryCode(s);
        setDeviceType(k);
    }

    /**
     * Shallow copy: the clone shares the same BaseParam object, so changing it through one copy
     * changes it for both; returns null if cloning is refused.
     */
    @Override
    public Object clone()
    {
        Object empty = null;
        Object copy;
        try
        {
            copy = super.clone();
        }
        catch(CloneNotSupportedException clonenotsupportedexception)
        {
            return empty;
        }
        return copy;
    }

    @Override
    public void display(StringBuilder stringbuilder, int level)
    {
        JceDisplayer jcedisplayer = new JceDisplayer(stringbuilder, level);
        jcedisplayer.display(baseParam, "baseParam");
        jcedisplayer.display(languageId, "languageId");
        jcedisplayer.display(refreshCache, "refreshCache");
        jcedisplayer.display(countryCode, "countryCode");
        jcedisplayer.display(deviceType, "deviceType");
    }

    @Override
    public boolean equals(Object obj)
    {
        boolean flag = true;
        if(this == obj)
        {
            return flag;
        }
        // An exact class match is required, so subclass instances are never equal to this one.
        if(obj == null || getClass() != obj.getClass())
        {
            return false;
        }
        FollowAllListParam followalllistparam = (FollowAllListParam)obj;
        if(!JceUtil.equals(baseParam, followalllistparam.baseParam) || !JceUtil.equals(languageId, followalllistparam.languageId) || !JceUtil.equals(refreshCache, followalllistparam.refreshCache) || !JceUtil.equals(countryCode, followalllistparam.countryCode) || !JceUtil.equals(deviceType, followalllistparam.deviceType))
        {
            flag = false;
        }
        return flag;
    }

    public String className()
    {
        return "NimoBuss.FollowAllListParam";
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.nimo_buss.FollowAllListParam";
    }

    public BaseParam getBaseParam()
    {
        return baseParam;
    }

    public String getCountryCode()
    {
        return countryCode;
    }

    public int getDeviceType()
    {
        return deviceType;
    }

    public int getLanguageId()
    {
        return languageId;
    }

    public int getRefreshCache()
    {
        return refreshCache;
    }

    /**
     * Arrays.hashCode over the five field hashes h0..h4 starts at 1 and computes 31 * result + h
     * each step, giving 31^5 + 31^4*h0 + 31^3*h1 + 31^2*h2 + 31*h3 + h4 with int wrap-around.
     */
    @Override
    public int hashCode()
    {
        return Arrays.hashCode(new int[] {
            JceUtil.hashCode(baseParam),
            JceUtil.hashCode(languageId),
            JceUtil.hashCode(refreshCache),
            JceUtil.hashCode(countryCode),
            JceUtil.hashCode(deviceType)
        });
    }

    /**
     * Reads the five tags with none required; the numeric reads pass the current field value as
     * the default for a missing tag.
     */
    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        // The BaseParam prototype is created once and passed to the stream as the type template
        // for tag 0; being static, it is shared by every instance.
        if(cache_baseParam == null)
        {
            cache_baseParam = new BaseParam();
        }
        setBaseParam((BaseParam)jceinputstream.read(cache_baseParam, 0, false));
        setLanguageId(jceinputstream.read(languageId, 1, false));
        setRefreshCache(jceinputstream.read(refreshCache, 2, false));
        setCountryCode(jceinputstream.readString(3, false));
        setDeviceType(jceinputstream.read(deviceType, 4, false));
    }

    public void setBaseParam(BaseParam baseparam)
    {
        baseParam = baseparam;
    }

    public void setCountryCode(String s)
    {
        countryCode = s;
    }

    public void setDeviceType(int i)
    {
        deviceType = i;
    }

    public void setLanguageId(int i)
    {
        languageId = i;
    }

    public void setRefreshCache(int i)
    {
        refreshCache = i;
    }

    /**
     * Tags 0 and 3 are skipped when their fields are null, while the three ints are always
     * written.
     */
    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        if(baseParam != null)
        {
            jceoutputstream.write(baseParam, 0);
        }
        jceoutputstream.write(languageId, 1);
        jceoutputstream.write(refreshCache, 2);
        if(countryCode != null)
        {
            jceoutputstream.write(countryCode, 3);
        }
        jceoutputstream.write(deviceType, 4);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Encodes via writeTo into one byte array, matched by the createByteArray call in CREATOR; the
     * flags argument is ignored.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        JceOutputStream jceoutputstream = new JceOutputStream();
        writeTo(jceoutputstream);
        parcel.writeByteArray(jceoutputstream.toByteArray());
    }

    static BaseParam cache_baseParam;
    public BaseParam baseParam;
    public int languageId;
    public int refreshCache;
    public String countryCode;
    public int deviceType;
    /**
     * Rebuilds a fresh default instance and fills it from the decoded bytes, so an absent numeric
     * tag leaves that field at zero.
     */
    public static final android.os.Parcelable.Creator<FollowAllListParam> CREATOR = new android.os.Parcelable.Creator<FollowAllListParam>() {

        @Override
        public FollowAllListParam createFromParcel(Parcel parcel)
        {
            byte bytes[] = parcel.createByteArray();
            JceInputStream jceinputstream = new JceInputStream();
            jceinputstream.warp(bytes);
            FollowAllListParam followalllistparam = new FollowAllListParam();
            followalllistparam.readFrom(jceinputstream);
            return followalllistparam;
        }

        @Override
        public FollowAllListParam[] newArray(int size)
        {
            return new FollowAllListParam[size];
        }

    };

}
