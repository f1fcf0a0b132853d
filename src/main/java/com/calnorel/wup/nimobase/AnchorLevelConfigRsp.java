/*
 * Holds the reply to a level-settings request: an int result code and a list of AnchorLevelConfig
 * entries, sent as JCE tags 0 and 1 and, through the same bytes, inside an Android Parcel.
 * Decoding the list needs a sample element, so readFrom lazily builds a static cache_vConfig
 * prototype holding one empty AnchorLevelConfig and passes it to the stream as the type template.
 * That prototype is shared by every instance and is created on the first readFrom call.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 主播等级配置返回
 */
public class AnchorLevelConfigRsp extends JceStruct implements Cloneable, Parcelable {

    public int iCode = 0;
    /**
     * Starts as null, not as an empty list, so an instance that has not been filled sends no tag 1
     * from writeTo.
     */
    public ArrayList<AnchorLevelConfig> vConfig = null;

    /**
     * Re-applies the defaults through the setters, which leaves iCode at 0 and vConfig null.
     * CREATOR builds instances with this form before calling readFrom.
     */
    public AnchorLevelConfigRsp(){
        setICode(0);
        setVConfig(vConfig);
    }

    @Override
    public Object clone(){
        // Shallow copy: the clone shares the same vConfig list object, so adding to or removing
        // from one list changes what both instances see.
        Object o = null;
        try{
            o = super.clone();
        }catch(CloneNotSupportedException e){
        }

        return o;
    }
    public int getICode(){
        return iCode;
    }
    public void setICode(int iCode){
        this.iCode = iCode;
    }
    public ArrayList<AnchorLevelConfig> getVConfig(){
        return vConfig;
    }
    public void setVConfig(ArrayList<AnchorLevelConfig> vConfig){
        this.vConfig = vConfig;
    }
    public AnchorLevelConfigRsp(int iCode, ArrayList<AnchorLevelConfig> vConfig){
        setICode(iCode);
        setVConfig(vConfig);
    }
    @Override
    public boolean equals(Object obj){
        if(this == obj)
            return true;
        if(obj == null || obj.getClass() != getClass())
            return false;
        // Exact class match, then compares the code and the list, where the list comparison is
        // delegated to JceUtil.
        AnchorLevelConfigRsp anchorlevelconfigrsp = (AnchorLevelConfigRsp)obj;
        return JceUtil.equals(iCode, anchorlevelconfigrsp.iCode) && JceUtil.equals(vConfig, anchorlevelconfigrsp.vConfig);
    }

    @Override
    public int hashCode(){
        // Two slots, for the code and the list, folded by Arrays.hashCode to stay consistent with
        // equals.
        int[] value;
        value = new int[2];
        value[0] = JceUtil.hashCode(iCode);
        value[1] = JceUtil.hashCode(vConfig);
        return Arrays.hashCode(value);
    }
    @Override
    public void readFrom(JceInputStream jceinputstream){
        setICode(jceinputstream.read(iCode, 0, false));
        // The prototype list exists only so the stream knows the element type; its single element
        // is never returned to callers as data.
        if(cache_vConfig == null)
        {
            cache_vConfig = new ArrayList();
            com.calnorel.wup.nimobase.AnchorLevelConfig anchorlevelconfig = new com.calnorel.wup.nimobase.AnchorLevelConfig();
            cache_vConfig.add(anchorlevelconfig);
        }
        // The raw cast is needed because the stream's read returns an untyped object, which is
        // then assigned directly to vConfig.
        setVConfig((ArrayList)jceinputstream.read(cache_vConfig, 1, false));
    }
    @Override
    public void writeTo(JceOutputStream jceoutputstream){
        jceoutputstream.write(iCode, 0);
        // A null list is skipped, so tag 1 is absent from the output.
        if(vConfig != null)
            jceoutputstream.write(vConfig, 1);
    }
    @Override
    public void display(StringBuilder stringbuilder, int level){
        // Appends the code and the list with their names at the given indent level.
        JceDisplayer jcedisplayer = new JceDisplayer(stringbuilder, level);
        jcedisplayer.display(iCode, "iCode");
        jcedisplayer.display(vConfig, "vConfig");
    }

    public String fullClassName(){
        return "com.calnorel.wup.nimobase.AnchorLevelConfigRsp";
    }
    public String className(){
        return "Nimo.AnchorLevelConfigRsp";
    }

    @Override
    public int describeContents(){
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags){
        // Serializes through writeTo, list included, and stores the result as one byte array;
        // flags is ignored.
        JceOutputStream jceoutputstream = new JceOutputStream();
        writeTo(jceoutputstream);
        parcel.writeByteArray(jceoutputstream.toByteArray());
    }

    public static final Creator<AnchorLevelConfigRsp> CREATOR = new Creator<AnchorLevelConfigRsp>(){

        @Override
        public AnchorLevelConfigRsp createFromParcel(Parcel parcel){
            // Decodes the single array through readFrom, which also builds cache_vConfig on first
            // use if no earlier decode has done so.
            byte bytes[] = parcel.createByteArray();
            JceInputStream jceinputstream = new JceInputStream();
            jceinputstream.warp(bytes);
            AnchorLevelConfigRsp anchorlevelconfigrsp = new AnchorLevelConfigRsp();
            anchorlevelconfigrsp.readFrom(jceinputstream);
            return anchorlevelconfigrsp;
        }

        @Override
        public AnchorLevelConfigRsp[] newArray(int size){
            // Returns an array of the requested size with every slot null, as the
            // Parcelable.Creator contract requires.
            return new AnchorLevelConfigRsp[size];
        }
    };

    /**
     * Static and package-visible, so it is shared across all instances; it stays null until the
     * first readFrom call fills it.
     */
    static ArrayList<AnchorLevelConfig> cache_vConfig;
}
