/*
 * Pairs a result code with a list of AnchorLevelConfig entries and encodes them as JCE tags 0 and
 * 1. writeTo omits the list when it is null. readFrom decodes the list using a static one-element
 * prototype list that tells the reader the element type. The Parcel methods move the same JCE
 * bytes as one array, and equals and hashCode cover the code and the list.
 */
package com.calnorel.wupbean.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class AnchorLevelConfigRsp extends JceStruct implements Cloneable, Parcelable
{

    /**
     * The list starts as null, so a default response writes only tag 0 until a list is set.
     */
    public AnchorLevelConfigRsp()
    {
        iCode = 0;
        vConfig = null;
        setICode(iCode);
        setVConfig(vConfig);
    }

    /**
     * The list is stored by reference through setVConfig, so later changes the caller makes to it
     * are visible in this object.
     */
    public AnchorLevelConfigRsp(int i, ArrayList<AnchorLevelConfig> arraylist)
    {
        iCode = 0;
        vConfig = null;
        setICode(i);
        setVConfig(arraylist);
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
        return "Nimo.AnchorLevelConfigRsp";
    }

    public void display(StringBuilder stringbuilder, int level)
    {
        JceDisplayer jcedisplayer = new JceDisplayer(stringbuilder, level);
        jcedisplayer.display(iCode, "iCode");
        jcedisplayer.display(vConfig, "vConfig");
    }

    /**
     * The classes must match exactly. The lists are compared through JceUtil.equals after the
     * codes are compared.
     */
    public boolean equals(Object obj)
    {
        boolean flag = true;
        if(this == obj)
            return flag;
        if(obj != null && getClass() == obj.getClass())
        {
            AnchorLevelConfigRsp anchorlevelconfigrsp = (AnchorLevelConfigRsp)obj;
            if(!JceUtil.equals(iCode, anchorlevelconfigrsp.iCode) || !JceUtil.equals(vConfig, anchorlevelconfigrsp.vConfig))
                flag = false;
        } else
        {
            flag = false;
        }
        return flag;
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.nimobase.AnchorLevelConfigRsp";
    }

    public int getICode()
    {
        return iCode;
    }

    public ArrayList<AnchorLevelConfig> getVConfig()
    {
        return vConfig;
    }

    /**
     * Folds the code hash h0 and the list hash h1 as 31*(31+h0)+h1. For example h0=0, h1=4 gives
     * 965.
     */
    public int hashCode()
    {
        int hashes[] = new int[2];
        hashes[0] = JceUtil.hashCode(iCode);
        hashes[1] = JceUtil.hashCode(vConfig);
        return Arrays.hashCode(hashes);
    }

    /**
     * The prototype list is built lazily on the first decode and then shared by every instance
     * through the static field. Its single default AnchorLevelConfig only shows the element type
     * to the reader. The result is cast from a raw ArrayList.
     */
    public void readFrom(JceInputStream jceinputstream)
    {
        setICode(jceinputstream.read(iCode, 0, false));
        if(cache_vConfig == null)
        {
            cache_vConfig = new ArrayList<AnchorLevelConfig>();
            AnchorLevelConfig anchorlevelconfig = new AnchorLevelConfig();
            cache_vConfig.add(anchorlevelconfig);
        }
        setVConfig((ArrayList)jceinputstream.read(cache_vConfig, 1, false));
    }

    public void setICode(int i)
    {
        iCode = i;
    }

    public void setVConfig(ArrayList<AnchorLevelConfig> arraylist)
    {
        vConfig = arraylist;
    }

    /**
     * The code is always written. The list goes under tag 1 only when it is non-null, which
     * matches the optional read in readFrom.
     */
    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(iCode, 0);
        if(vConfig != null)
            jceoutputstream.write(vConfig, 1);
    }

    /**
     * This static field is shared by all instances, and only readFrom uses it as the decoding
     * prototype.
     */
    static ArrayList<AnchorLevelConfig> cache_vConfig;
    /**
     * Decodes the parcel's byte array into a default instance through readFrom, which also
     * triggers the lazy prototype setup.
     */
    public static final Creator<AnchorLevelConfigRsp> CREATOR = new Creator<AnchorLevelConfigRsp>() {

        public AnchorLevelConfigRsp createFromParcel(Parcel parcel)
        {
            byte bytes[] = parcel.createByteArray();
            JceInputStream jceinputstream = new JceInputStream();
            jceinputstream.warp(bytes);
            AnchorLevelConfigRsp anchorlevelconfigrsp = new AnchorLevelConfigRsp();
            anchorlevelconfigrsp.readFrom(jceinputstream);
            return anchorlevelconfigrsp;
        }

        public AnchorLevelConfigRsp[] newArray(int size)
        {
            return new AnchorLevelConfigRsp[size];
        }

        
    };
    public int iCode;
    public ArrayList<AnchorLevelConfig> vConfig;
    /**
     * Only a byte array is written, so the content flags are 0.
     */
    public int describeContents(){
        return 0;
    }
    /**
     * Encodes code and list with writeTo and stores the bytes as one array.
     */
    public void writeToParcel(Parcel parcel, int flags){
        JceOutputStream jceoutputstream = new JceOutputStream();
        writeTo(jceoutputstream);
        parcel.writeByteArray(jceoutputstream.toByteArray());
    }

}
