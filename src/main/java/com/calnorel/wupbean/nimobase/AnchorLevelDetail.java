/*
 * Holds a 64-bit user id together with an integer level and an experience value, encoded as JCE
 * tags 0, 1 and 2. writeTo always writes all three, and readFrom reads them back in the same tag
 * order, each as optional with the current value as default. The Parcel methods carry that JCE
 * encoding as one byte array. equals and hashCode cover all three fields.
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

public class AnchorLevelDetail extends JceStruct implements Cloneable, Parcelable
{

    /**
     * All fields start at 0, and the setters reassign those same zeros.
     */
    public AnchorLevelDetail()
    {
        lUid = 0;
        iLevel = 0;
        iExp = 0;
        setLUid(lUid);
        setILevel(iLevel);
        setIExp(iExp);
    }

    /**
     * The long comes first and is the user id, followed by level and then experience, matching
     * tags 0, 1 and 2.
     */
    public AnchorLevelDetail(long l, int i, int j)
    {
        lUid = 0;
        iLevel = 0;
        iExp = 0;
        setLUid(l);
        setILevel(i);
        setIExp(j);
    }

    /**
     * Returns the superclass copy, or null if cloning is refused.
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
        return "Nimo.AnchorLevelDetail";
    }

    public void display(StringBuilder stringbuilder, int level)
    {
        JceDisplayer jcedisplayer = new JceDisplayer(stringbuilder, level);
        jcedisplayer.display(lUid, "lUid");
        jcedisplayer.display(iLevel, "iLevel");
        jcedisplayer.display(iExp, "iExp");
    }

    /**
     * The classes must match exactly. The user id is compared first, then level, then experience.
     */
    public boolean equals(Object obj)
    {
        boolean flag = true;
        if(this == obj)
            return flag;
        if(obj != null && getClass() == obj.getClass())
        {
            AnchorLevelDetail anchorleveldetail = (AnchorLevelDetail)obj;
            if(!JceUtil.equals(lUid, anchorleveldetail.lUid) || !JceUtil.equals(iLevel, anchorleveldetail.iLevel) || !JceUtil.equals(iExp, anchorleveldetail.iExp))
                flag = false;
        } else
        {
            flag = false;
        }
        return flag;
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.nimobase.AnchorLevelDetail";
    }

    public int getIExp()
    {
        return iExp;
    }

    public int getILevel()
    {
        return iLevel;
    }

    public long getLUid()
    {
        return lUid;
    }

    /**
     * Uses Arrays.hashCode over three field hashes, giving 29791+961*h0+31*h1+h2. For example
     * h0=1, h1=1, h2=1 gives 29791+961+31+1=30784.
     */
    public int hashCode()
    {
        int hashes[] = new int[3];
        hashes[0] = JceUtil.hashCode(lUid);
        hashes[1] = JceUtil.hashCode(iLevel);
        hashes[2] = JceUtil.hashCode(iExp);
        return Arrays.hashCode(hashes);
    }

    /**
     * The long read keeps lUid's 64-bit type through the default argument. The tags must stay 0, 1
     * and 2 to match writeTo and already encoded data.
     */
    public void readFrom(JceInputStream jceinputstream)
    {
        setLUid(jceinputstream.read(lUid, 0, false));
        setILevel(jceinputstream.read(iLevel, 1, false));
        setIExp(jceinputstream.read(iExp, 2, false));
    }

    public void setIExp(int i)
    {
        iExp = i;
    }

    public void setILevel(int i)
    {
        iLevel = i;
    }

    public void setLUid(long l)
    {
        lUid = l;
    }

    /**
     * All three fields are primitive, so they are written without null checks and every encoding
     * contains all three tags.
     */
    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(lUid, 0);
        jceoutputstream.write(iLevel, 1);
        jceoutputstream.write(iExp, 2);
    }

    /**
     * Wraps the parcel bytes and decodes them into a default instance via readFrom.
     */
    public static final Creator<AnchorLevelDetail> CREATOR = new Creator<AnchorLevelDetail>() {

        public AnchorLevelDetail createFromParcel(Parcel parcel)
        {
            byte bytes[] = parcel.createByteArray();
            JceInputStream jceinputstream = new JceInputStream();
            jceinputstream.warp(bytes);
            AnchorLevelDetail anchorleveldetail = new AnchorLevelDetail();
            anchorleveldetail.readFrom(jceinputstream);
            return anchorleveldetail;
        }

        public AnchorLevelDetail[] newArray(int size)
        {
            return new AnchorLevelDetail[size];
        }

        
    };
    /**
     * These fields are public and written directly by the setters with no range checks.
     */
    public long lUid;
    public int iLevel;
    public int iExp;
    /**
     * The parcel holds only a byte array, so the content flags are 0.
     */
    public int describeContents(){
        return 0;
    }
    /**
     * Encodes with writeTo and writes the bytes as one array, which createFromParcel reads back
     * with createByteArray.
     */
    public void writeToParcel(Parcel parcel, int flags){
        JceOutputStream jceoutputstream = new JceOutputStream();
        writeTo(jceoutputstream);
        parcel.writeByteArray(jceoutputstream.toByteArray());
    }

}
