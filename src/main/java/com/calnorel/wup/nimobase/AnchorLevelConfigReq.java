/*
 * Holds a request for anchor level settings as three int fields (a level, a language id and a
 * next-level indicator) that travel as JCE tags 0 to 2 and, through the same encoding, inside an
 * Android Parcel. Because every field is a primitive int, writeTo always emits all three tags, and
 * a round trip through writeTo and readFrom restores every value. equals and hashCode cover the
 * same three fields.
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
 * 主播等级配置请求
 */
public class AnchorLevelConfigReq extends JceStruct implements Cloneable, Parcelable{

    /**
     * All three fields default to 0, so a request built with the no-arg constructor sends zeros
     * for every tag.
     */
    public int iLevel = 0;
    public int iLangID = 0;
    public int iNeedNextLevel = 0;

    /**
     * Assigns each field its existing default through the setters, which changes nothing; CREATOR
     * uses this form before readFrom runs.
     */
    public AnchorLevelConfigReq(){
        setILevel(0);
        setILangID(iLangID);
        setINeedNextLevel(iNeedNextLevel);
    }

    @Override
    public Object clone(){
        // Shallow copy. With only int fields, the copy is fully independent, and the catch branch
        // cannot run because the class implements Cloneable.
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
    public int getILangID(){
        return iLangID;
    }
    public void setILangID(int iLangID){
        this.iLangID = iLangID;
    }
    public int getINeedNextLevel(){
        return iNeedNextLevel;
    }
    public void setINeedNextLevel(int iNeedNextLevel){
        this.iNeedNextLevel = iNeedNextLevel;
    }
    public AnchorLevelConfigReq(int iLevel, int iLangID, int iNeedNextLevel){
        setILevel(iLevel);
        setILangID(iLangID);
        setINeedNextLevel(iNeedNextLevel);
    }
    @Override
    public boolean equals(Object obj){
        if(this == obj)
            return true;
        // Exact class match only, so a subclass instance never compares equal.
        if(obj == null || obj.getClass() != getClass())
            return false;
        AnchorLevelConfigReq anchorlevelconfigreq = (AnchorLevelConfigReq)obj;
        return JceUtil.equals(iLevel, anchorlevelconfigreq.iLevel) && JceUtil.equals(iLangID, anchorlevelconfigreq.iLangID) && JceUtil.equals(iNeedNextLevel, anchorlevelconfigreq.iNeedNextLevel);
    }

    @Override
    public int hashCode(){
        // Three slots, one per field, folded by Arrays.hashCode; for example, all-zero fields give
        // 31 times (31 times (31 plus h0) plus h1) plus h2, where each h is JceUtil's hash of 0.
        int[] value;
        value = new int[3];
        value[0] = JceUtil.hashCode(iLevel);
        value[1] = JceUtil.hashCode(iLangID);
        value[2] = JceUtil.hashCode(iNeedNextLevel);
        return Arrays.hashCode(value);
    }
    @Override
    public void readFrom(JceInputStream jceinputstream){
        // Each read is optional and passes the current value as the fallback, so tags absent from
        // the stream leave the corresponding fields unchanged.
        setILevel(jceinputstream.read(iLevel, 0, false));
        setILangID(jceinputstream.read(iLangID, 1, false));
        setINeedNextLevel(jceinputstream.read(iNeedNextLevel, 2, false));
    }
    @Override
    public void writeTo(JceOutputStream jceoutputstream){
        // There are no null checks here because the ints are always present, so every encoded
        // request carries tags 0, 1 and 2.
        jceoutputstream.write(iLevel, 0);
        jceoutputstream.write(iLangID, 1);
        jceoutputstream.write(iNeedNextLevel, 2);
    }
    @Override
    public void display(StringBuilder stringbuilder, int level){
        // Writes the three fields with their names into the builder at the given indent level.
        JceDisplayer jcedisplayer = new JceDisplayer(stringbuilder, level);
        jcedisplayer.display(iLevel, "iLevel");
        jcedisplayer.display(iLangID, "iLangID");
        jcedisplayer.display(iNeedNextLevel, "iNeedNextLevel");
    }

    public String fullClassName(){
        return "com.calnorel.wup.nimobase.AnchorLevelConfigReq";
    }
    public String className(){
        return "Nimo.AnchorLevelConfigReq";
    }

    @Override
    public int describeContents(){
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags){
        // Stores the JCE encoding as one byte array; flags is ignored.
        JceOutputStream jceoutputstream = new JceOutputStream();
        writeTo(jceoutputstream);
        parcel.writeByteArray(jceoutputstream.toByteArray());
    }

    public static final Creator<AnchorLevelConfigReq> CREATOR = new Creator<AnchorLevelConfigReq>(){

        @Override
        public AnchorLevelConfigReq createFromParcel(Parcel parcel){
            // Reads back the single array from writeToParcel and decodes it through readFrom.
            byte bytes[] = parcel.createByteArray();
            JceInputStream jceinputstream = new JceInputStream();
            jceinputstream.warp(bytes);
            AnchorLevelConfigReq anchorlevelconfigreq = new AnchorLevelConfigReq();
            anchorlevelconfigreq.readFrom(jceinputstream);
            return anchorlevelconfigreq;
        }

        @Override
        public AnchorLevelConfigReq[] newArray(int size){
            // Creator contract method returning an array of the requested size with every slot
            // null.
            return new AnchorLevelConfigReq[size];
        }
    };
}
