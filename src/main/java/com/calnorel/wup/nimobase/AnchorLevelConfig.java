/*
 * Describes one level's anchor settings (a level number, an experience value and a medal string)
 * as a JCE struct that is also Parcelable. It is the element type of the list in
 * AnchorLevelConfigRsp. Fields map to tags 0 to 2 in both readFrom and writeTo. The Parcel methods
 * go through those same two methods by storing the JCE bytes as one byte array.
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

/**
 * 每等级的主播配置
 */
public class AnchorLevelConfig extends JceStruct implements Cloneable, Parcelable {

    /**
     * Fields are public and sit in tag order; the two ints default to 0 and sMedal to the empty
     * string.
     */
    public int iLevel = 0;
    public int iExp = 0;
    public String sMedal = "";

    /**
     * Re-assigns the initial values through the setters. CREATOR relies on this form, and so does
     * JCE list decoding when it builds elements.
     */
    public AnchorLevelConfig(){
        setILevel(0);
        setIExp(iExp);
        setSMedal(sMedal);
    }

    @Override
    public Object clone(){
        // Shallow copy. The catch branch cannot run because the class implements Cloneable.
        Object o = null;
        try{
            o = super.clone();
        }catch(CloneNotSupportedException e){
        }

        return o;
    }
    public int getILevel(){
        return iLevel;
    }
    public void setILevel(int iLevel){
        this.iLevel = iLevel;
    }
    public int getIExp(){
        return iExp;
    }
    public void setIExp(int iExp){
        this.iExp = iExp;
    }
    public String getSMedal(){
        return sMedal;
    }
    public void setSMedal(String sMedal){
        this.sMedal = sMedal;
    }
    public AnchorLevelConfig(int iLevel, int iExp, String sMedal){
        setILevel(iLevel);
        setIExp(iExp);
        setSMedal(sMedal);
    }
    @Override
    public boolean equals(Object obj){
        if(this == obj)
            return true;
        // Requires an exact class match, then compares the three fields with JceUtil.
        if(obj == null || obj.getClass() != getClass())
            return false;
        AnchorLevelConfig anchorlevelconfig = (AnchorLevelConfig)obj;
        return JceUtil.equals(iLevel, anchorlevelconfig.iLevel) && JceUtil.equals(iExp, anchorlevelconfig.iExp) && JceUtil.equals(sMedal, anchorlevelconfig.sMedal);
    }

    @Override
    public int hashCode(){
        // Combines the per-field JceUtil hashes with Arrays.hashCode over the same three fields
        // that equals compares.
        int[] value;
        value = new int[3];
        value[0] = JceUtil.hashCode(iLevel);
        value[1] = JceUtil.hashCode(iExp);
        value[2] = JceUtil.hashCode(sMedal);
        return Arrays.hashCode(value);
    }
    @Override
    public void readFrom(JceInputStream jceinputstream){
        // Tags 0 to 2 must match writeTo. The ints fall back to their current values when a tag is
        // absent, while sMedal is read with readString, which has no fallback argument.
        setILevel(jceinputstream.read(iLevel, 0, false));
        setIExp(jceinputstream.read(iExp, 1, false));
        setSMedal(jceinputstream.readString(2, false));
    }
    @Override
    public void writeTo(JceOutputStream jceoutputstream){
        jceoutputstream.write(iLevel, 0);
        jceoutputstream.write(iExp, 1);
        // A null medal is omitted, so tag 2 is missing from the output, while both ints are always
        // written.
        if(sMedal != null)
            jceoutputstream.write(sMedal, 2);
    }
    @Override
    public void display(StringBuilder stringbuilder, int level){
        // Appends each field with its name at the given indent level.
        JceDisplayer jcedisplayer = new JceDisplayer(stringbuilder, level);
        jcedisplayer.display(iLevel, "iLevel");
        jcedisplayer.display(iExp, "iExp");
        jcedisplayer.display(sMedal, "sMedal");
    }

    public String fullClassName(){
        return "com.calnorel.wup.nimobase.AnchorLevelConfig";
    }
    public String className(){
        return "Nimo.AnchorLevelConfig";
    }

    @Override
    public int describeContents(){
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags){
        // Encodes through writeTo and stores the bytes as a single array, ignoring flags.
        JceOutputStream jceoutputstream = new JceOutputStream();
        writeTo(jceoutputstream);
        parcel.writeByteArray(jceoutputstream.toByteArray());
    }

    public static final Creator<AnchorLevelConfig> CREATOR = new Creator<AnchorLevelConfig>(){

        @Override
        public AnchorLevelConfig createFromParcel(Parcel parcel){
            // Reads the one array written by writeToParcel and decodes it into a
            // default-constructed instance.
            byte bytes[] = parcel.createByteArray();
            JceInputStream jceinputstream = new JceInputStream();
            jceinputstream.warp(bytes);
            AnchorLevelConfig anchorlevelconfig = new AnchorLevelConfig();
            anchorlevelconfig.readFrom(jceinputstream);
            return anchorlevelconfig;
        }

        @Override
        public AnchorLevelConfig[] newArray(int size){
            // Returns an array of the requested size with every slot null, as the
            // Parcelable.Creator contract requires.
            return new AnchorLevelConfig[size];
        }
    };
}
