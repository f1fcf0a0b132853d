/*
 * Carries three integer request parameters (level, language id and a next-level flag) encoded as
 * JCE tags 0, 1 and 2. writeTo always emits all three tags, and readFrom reads them back as
 * optional fields with the current values as defaults. The Parcel methods transport the same JCE
 * bytes as one array, and equals and hashCode compare the same three ints.
 */
package com.calnorel.wupbean.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class AnchorLevelConfigReq extends JceStruct
    implements Cloneable, Parcelable
{

    /**
     * All three fields start at 0. The setters then assign those same zeros, so a default request
     * equals new AnchorLevelConfigReq(0, 0, 0).
     */
    public AnchorLevelConfigReq()
    {
        iLevel = 0;
        iLangID = 0;
        iNeedNextLevel = 0;
        setILevel(iLevel);
        setILangID(iLangID);
        setINeedNextLevel(iNeedNextLevel);
    }

    /**
     * The arguments map in order to iLevel, iLangID and iNeedNextLevel. Swapping i and j would
     * silently encode the level under the language tag.
     */
    public AnchorLevelConfigReq(int i, int j, int k)
    {
        iLevel = 0;
        iLangID = 0;
        iNeedNextLevel = 0;
        setILevel(i);
        setILangID(j);
        setINeedNextLevel(k);
    }

    /**
     * Returns the superclass copy, or null when cloning is refused.
     */
    public Object clone()
    {
        Object obj;
        try
        {
            obj = super.clone();
        }
        catch (CloneNotSupportedException clonenotsupportedexception)
        {
            return null;
        }
        return obj;
    }

    public String className()
    {
        return "Nimo.AnchorLevelConfigReq";
    }

    public void display(StringBuilder stringbuilder, int level)
    {
        JceDisplayer jcedisplayer = new JceDisplayer(stringbuilder, level);
        jcedisplayer.display(iLevel, "iLevel");
        jcedisplayer.display(iLangID, "iLangID");
        jcedisplayer.display(iNeedNextLevel, "iNeedNextLevel");
    }

    /**
     * The classes must match exactly. Two requests are equal only when all three ints match.
     */
    public boolean equals(Object obj)
    {
        boolean flag = true;
        if(this == obj)
            return flag;
        if(obj != null && getClass() == obj.getClass())
        {
            AnchorLevelConfigReq anchorlevelconfigreq = (AnchorLevelConfigReq)obj;
            if(!JceUtil.equals(iLevel, anchorlevelconfigreq.iLevel) || !JceUtil.equals(iLangID, anchorlevelconfigreq.iLangID) || !JceUtil.equals(iNeedNextLevel, anchorlevelconfigreq.iNeedNextLevel))
                flag = false;
        } else
        {
            flag = false;
        }
        return flag;
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.nimobase.AnchorLevelConfigReq";
    }

    public int getILangID()
    {
        return iLangID;
    }

    public int getILevel()
    {
        return iLevel;
    }

    public int getINeedNextLevel()
    {
        return iNeedNextLevel;
    }

    /**
     * Combines the three int hashes with Arrays.hashCode, giving 29791+961*h0+31*h1+h2. For
     * example h0=2, h1=1, h2=0 gives 29791+1922+31=31744.
     */
    public int hashCode()
    {
        int hashes[] = new int[3];
        hashes[0] = JceUtil.hashCode(iLevel);
        hashes[1] = JceUtil.hashCode(iLangID);
        hashes[2] = JceUtil.hashCode(iNeedNextLevel);
        return Arrays.hashCode(hashes);
    }

    /**
     * The read order and tags mirror writeTo. A tag missing from the stream leaves the default
     * passed in, which for a freshly constructed instance is 0.
     */
    public void readFrom(JceInputStream jceinputstream)
    {
        setILevel(jceinputstream.read(iLevel, 0, false));
        setILangID(jceinputstream.read(iLangID, 1, false));
        setINeedNextLevel(jceinputstream.read(iNeedNextLevel, 2, false));
    }

    public void setILangID(int i)
    {
        iLangID = i;
    }

    public void setILevel(int i)
    {
        iLevel = i;
    }

    public void setINeedNextLevel(int i)
    {
        iNeedNextLevel = i;
    }

    /**
     * No null check is needed because all fields are primitive ints, so every encoded request from
     * this writer contains tags 0, 1 and 2.
     */
    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(iLevel, 0);
        jceoutputstream.write(iLangID, 1);
        jceoutputstream.write(iNeedNextLevel, 2);
    }

    /**
     * Wraps the parcel's byte array in a JceInputStream and decodes it into a default instance.
     */
    public static final Creator<AnchorLevelConfigReq> CREATOR = new Creator<AnchorLevelConfigReq>() {

        public AnchorLevelConfigReq createFromParcel(Parcel parcel)
        {
            byte bytes[] = parcel.createByteArray();
            JceInputStream jceinputstream = new JceInputStream();
            jceinputstream.warp(bytes);
            AnchorLevelConfigReq anchorlevelconfigreq = new AnchorLevelConfigReq();
            anchorlevelconfigreq.readFrom(jceinputstream);
            return anchorlevelconfigreq;
        }

        public AnchorLevelConfigReq[] newArray(int size)
        {
            return new AnchorLevelConfigReq[size];
        }

        
    };
    /**
     * These fields are public and mutable, and the setters add no validation, so any int value is
     * accepted and encoded as given.
     */
    public int iLevel;
    public int iLangID;
    public int iNeedNextLevel;
    /**
     * The parcel carries only a byte array, so the content flags are 0.
     */
    public int describeContents(){
        return 0;
    }
    /**
     * Encodes with writeTo and writes the result as one byte array for createFromParcel to unwrap.
     */
    public void writeToParcel(Parcel parcel, int flags){
        JceOutputStream jceoutputstream = new JceOutputStream();
        writeTo(jceoutputstream);
        parcel.writeByteArray(jceoutputstream.toByteArray());
    }

}
