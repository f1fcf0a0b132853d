/*
 * Holds an int type code and three strings as a JCE struct that can also travel as an Android
 * Parcelable. writeTo and readFrom map the fields to tags 0 to 3 in the same order. writeToParcel
 * stores the writeTo bytes as one byte array, and CREATOR rebuilds an instance by wrapping that
 * array and calling readFrom, so the tag layout is the one contract both paths share. equals and
 * hashCode both use all four fields.
 */
package com.dallevex.nimo.minebase.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class PlatformInfo  extends JceStruct implements Cloneable, Parcelable {
    public int iPlatformType;
    public String sPlatformName;
    public String sPlatformUserNick;
    public String sHomePageUrl;
    
    public PlatformInfo()
    {
        // Default state is type 0 and three empty strings, so writeTo emits all four tags for a
        // freshly built instance.
        iPlatformType = 0;
        sPlatformName = "";
        sPlatformUserNick = "";
        sHomePageUrl = "";
        setIPlatformType(iPlatformType);
        setSPlatformName(sPlatformName);
        setSPlatformUserNick(sPlatformUserNick);
        setSHomePageUrl(sHomePageUrl);
    }
    
    public PlatformInfo(int iPlatformType, String sPlatformName, String sPlatformUserNick, String sHomePageUrl)
    {
        // Defaults are set first and then overwritten by the setters, which assign without checks,
        // so a null argument stays null and writeTo later leaves out its tag.
        this.iPlatformType = 0;
        this.sPlatformName = "";
        this.sPlatformUserNick = "";
        this.sHomePageUrl = "";
        setIPlatformType(iPlatformType);
        setSPlatformName(sPlatformName);
        setSPlatformUserNick(sPlatformUserNick);
        setSHomePageUrl(sHomePageUrl);
    }

    public String className()
    {
        return "Nimo.PlatformInfo";
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.userinfocard.PlatformInfo";
    }
    
    @Override
    public Object clone()
        {
            // Returns the result of super.clone(), or null when that throws
            // CloneNotSupportedException, so callers must handle a null result.
            try
            {
                return super.clone();
            }
            catch(CloneNotSupportedException e)
            {
            }
            return null;
        }
            
    @Override
    public void display(StringBuilder sb, int level)
    {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(iPlatformType, "iPlatformType");
        _os.display(sPlatformName, "sPlatformName");
        _os.display(sPlatformUserNick, "sPlatformUserNick");
        _os.display(sHomePageUrl, "sHomePageUrl");

    }

    
    @Override
    public boolean equals(Object o)
    {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so a subclass instance never equals a PlatformInfo
        // even when every field matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PlatformInfo pc = (PlatformInfo)o;
        return  (JceUtil.equals(iPlatformType, pc.iPlatformType))
                && (JceUtil.equals(sPlatformName, pc.sPlatformName))
                && (JceUtil.equals(sPlatformUserNick, pc.sPlatformUserNick))
                && (JceUtil.equals(sHomePageUrl, pc.sHomePageUrl))
                 ;
    }

    @Override
    public int hashCode()
    {
        // Hashes the same four fields that equals compares, in a fixed order, so equal objects
        // give equal hashes; reordering the array changes every hash value.
        int []a = {JceUtil.hashCode(iPlatformType), 
        JceUtil.hashCode(sPlatformName), 
        JceUtil.hashCode(sPlatformUserNick), 
        JceUtil.hashCode(sHomePageUrl) 
        };
        return Arrays.hashCode(a);
    }

    
    public int getIPlatformType()
    {
        return iPlatformType;
    }
    
    public void setIPlatformType(int iPlatformType)
    {
        this.iPlatformType = iPlatformType;
    }
    
    public String getSPlatformName()
    {
        return sPlatformName;
    }
    
    public void setSPlatformName(String sPlatformName)
    {
        this.sPlatformName = sPlatformName;
    }
    
    public String getSPlatformUserNick()
    {
        return sPlatformUserNick;
    }
    
    public void setSPlatformUserNick(String sPlatformUserNick)
    {
        this.sPlatformUserNick = sPlatformUserNick;
    }
    
    public String getSHomePageUrl()
    {
        return sHomePageUrl;
    }
    
    public void setSHomePageUrl(String sHomePageUrl)
    {
        this.sHomePageUrl = sHomePageUrl;
    }
    
    @Override
    public void readFrom(JceInputStream _is)
    {
            // Tags 0 to 3 must match writeTo. The false flags mark each tag as optional, and the
            // current iPlatformType is passed in as the default for tag 0.
            this.setIPlatformType(_is.read(iPlatformType, 0, false));
            this.setSPlatformName(_is.readString(1, false));
            this.setSPlatformUserNick(_is.readString(2, false));
            this.setSHomePageUrl(_is.readString(3, false));
    }
    
    @Override
    public void writeTo(JceOutputStream _os)
    {
        // The int is always written, but each string is written only when it is non-null, so a
        // null field produces no tag and readFrom then relies on its optional read.
        _os.write(iPlatformType, 0);
        if (null != sPlatformName) {
            _os.write(sPlatformName, 1);
        }
        if (null != sPlatformUserNick) {
            _os.write(sPlatformUserNick, 2);
        }
        if (null != sHomePageUrl) {
            _os.write(sHomePageUrl, 3);
        }

    }
    
    @Override
    public int describeContents() {
        return 0;
    }

    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole struct travels as one byte array holding its JCE encoding; the flags argument
        // is not consulted.
        JceOutputStream os = new JceOutputStream();
            writeTo(os);
            dest.writeByteArray(os.toByteArray());
    }
    
    public static final Parcelable.Creator<PlatformInfo> CREATOR = new Parcelable.Creator<PlatformInfo>() {
        @Override
        public PlatformInfo createFromParcel(Parcel source) {
            // Reverses writeToParcel: it reads the byte array, wraps it in a stream and fills an
            // instance made by the no-argument constructor, so readFrom starts from those
            // defaults.
            byte[] bytes = source.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            PlatformInfo jceStruct = new PlatformInfo();
            jceStruct.readFrom(jceInputStream);
            return jceStruct;
        }

        @Override
        public PlatformInfo[] newArray(int size) {
            return new PlatformInfo[size];
        }
    };
}
