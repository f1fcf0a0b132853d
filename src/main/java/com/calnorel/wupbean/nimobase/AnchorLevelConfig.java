/*
 * Holds a level number, an experience value and a medal string, and encodes them as JCE tags 0, 1
 * and 2. writeTo and readFrom define the binary layout. The Parcelable methods wrap that same JCE
 * encoding in one byte array, so parcel transfer and network encoding cannot drift apart. equals
 * and hashCode cover all three fields in the same order.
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

public class AnchorLevelConfig extends JceStruct implements Cloneable, Parcelable
{

    /**
     * The defaults are 0, 0 and an empty string. The setters are called with those same values, so
     * this constructor and the three-argument one reach the same state through the same
     * assignments.
     */
    public AnchorLevelConfig()
    {
        iLevel = 0;
        iExp = 0;
        sMedal = "";
        setILevel(iLevel);
        setIExp(iExp);
        setSMedal(sMedal);
    }

    public AnchorLevelConfig(int i, int j, String s)
    {
        iLevel = 0;
        iExp = 0;
        sMedal = "";
        setILevel(i);
        setIExp(j);
        setSMedal(s);
    }

    /**
     * Returns the superclass copy, or null if cloning is refused, so callers must handle a null
     * result.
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
        return "Nimo.AnchorLevelConfig";
    }

    public void display(StringBuilder stringbuilder, int level)
    {
        JceDisplayer jcedisplayer = new JceDisplayer(stringbuilder, level);
        jcedisplayer.display(iLevel, "iLevel");
        jcedisplayer.display(iExp, "iExp");
        jcedisplayer.display(sMedal, "sMedal");
    }

    /**
     * Requires the exact same class, then compares level, experience and medal, and stops at the
     * first mismatch.
     */
    public boolean equals(Object obj)
    {
        boolean flag = true;
        if(this == obj)
            return flag;
        if(obj != null && getClass() == obj.getClass())
        {
            AnchorLevelConfig anchorlevelconfig = (AnchorLevelConfig)obj;
            if(!JceUtil.equals(iLevel, anchorlevelconfig.iLevel) || !JceUtil.equals(iExp, anchorlevelconfig.iExp) || !JceUtil.equals(sMedal, anchorlevelconfig.sMedal))
                flag = false;
        } else
        {
            flag = false;
        }
        return flag;
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.nimobase.AnchorLevelConfig";
    }

    public int getIExp()
    {
        return iExp;
    }

    public int getILevel()
    {
        return iLevel;
    }

    public String getSMedal()
    {
        return sMedal;
    }

    /**
     * Arrays.hashCode over three field hashes gives 29791+961*h0+31*h1+h2. For example h0=1, h1=0,
     * h2=0 yields 30752, so the field order here must not change independently of equals.
     */
    public int hashCode()
    {
        int hashes[] = new int[3];
        hashes[0] = JceUtil.hashCode(iLevel);
        hashes[1] = JceUtil.hashCode(iExp);
        hashes[2] = JceUtil.hashCode(sMedal);
        return Arrays.hashCode(hashes);
    }

    /**
     * Each int read passes the current field value as its default argument, so decoding into a
     * default instance starts from 0. The tag numbers 0, 1 and 2 must match writeTo.
     */
    public void readFrom(JceInputStream jceinputstream)
    {
        setILevel(jceinputstream.read(iLevel, 0, false));
        setIExp(jceinputstream.read(iExp, 1, false));
        setSMedal(jceinputstream.readString(2, false));
    }

    public void setIExp(int i)
    {
        iExp = i;
    }

    public void setILevel(int i)
    {
        iLevel = i;
    }

    public void setSMedal(String s)
    {
        sMedal = s;
    }

    /**
     * Both ints are always written. The medal is written only when it is non-null, so tag 2 may be
     * absent and readFrom then reads it as optional.
     */
    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(iLevel, 0);
        jceoutputstream.write(iExp, 1);
        if(sMedal != null)
            jceoutputstream.write(sMedal, 2);
    }

    /**
     * Decodes the byte array written by writeToParcel into a freshly constructed instance through
     * readFrom.
     */
    public static final Creator<AnchorLevelConfig> CREATOR = new Creator<AnchorLevelConfig>() {

        public AnchorLevelConfig createFromParcel(Parcel parcel)
        {
            byte bytes[] = parcel.createByteArray();
            JceInputStream jceinputstream = new JceInputStream();
            jceinputstream.warp(bytes);
            AnchorLevelConfig anchorlevelconfig = new AnchorLevelConfig();
            anchorlevelconfig.readFrom(jceinputstream);
            return anchorlevelconfig;
        }

        public AnchorLevelConfig[] newArray(int size)
        {
            return new AnchorLevelConfig[size];
        }

        
    };
    /**
     * These fields are public and the setters only assign, so a direct field write and a setter
     * call have the same effect.
     */
    public int iLevel;
    public int iExp;
    public String sMedal;
    /**
     * No file descriptors are written, so the content flags are 0.
     */
    public int describeContents(){
        return 0;
    }
    /**
     * Stores the whole JCE encoding as one byte array, which createFromParcel expects to read back
     * in one piece.
     */
    public void writeToParcel(Parcel parcel, int flags){
        JceOutputStream jceoutputstream = new JceOutputStream();
        writeTo(jceoutputstream);
        parcel.writeByteArray(jceoutputstream.toByteArray());
    }

}
