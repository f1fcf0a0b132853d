/*
 * Carries an anchor's identity and environment (uid, language, room type and id, country, system
 * code, device model) as a JCE struct that is also Parcelable. readFrom and writeTo map the seven
 * fields to tags 0 to 6 in declaration order. Parcel transfer runs through those same two methods:
 * writeToParcel wraps the JCE bytes in one byte array, and CREATOR unpacks them into a new
 * instance. equals and hashCode both walk all seven fields, so equal objects hash alike.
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
 * 主播信息
 */
public class AnchorInfo extends JceStruct implements Cloneable, Parcelable{

    /**
     * Field order mirrors tags 0 to 6 in readFrom and writeTo. The long fields default to 0 and
     * the strings to empty, so a new instance never has null strings unless a setter or the full
     * constructor supplies one.
     */
    public long lUid = 0L;
    public String sLang = "";
    public long lRoomType = 0L;
    public String sCountry = "";
    public long lRoomId = 0L;
    public String sSystemCode = "";
    public String sDeviceModel = "";

    /**
     * Re-applies each field's initial value through its setter, leaving the defaults unchanged.
     * CREATOR uses this form before readFrom fills the fields.
     */
    public AnchorInfo(){
        setLUid(0L);
        setSLang(sLang);
        setLRoomType(lRoomType);
        setSCountry(sCountry);
        setLRoomId(lRoomId);
        setSSystemCode(sSystemCode);
        setSDeviceModel(sDeviceModel);
    }

    @Override
    public Object clone(){
        // Shallow copy. The catch branch cannot run because the class implements Cloneable, and
        // the copied string fields are immutable, so the copy cannot affect the original through
        // them.
        Object o = null;
        try{
            o = super.clone();
        }catch(CloneNotSupportedException e){
        }

        return o;
    }
    public long getLUid(){
        return lUid;
    }
    public void setLUid(long lUid){
        this.lUid = lUid;
    }
    public String getSLang(){
        return sLang;
    }
    public void setSLang(String sLang){
        this.sLang = sLang;
    }
    public long getLRoomType(){
        return lRoomType;
    }
    public void setLRoomType(long lRoomType){
        this.lRoomType = lRoomType;
    }
    public String getSCountry(){
        return sCountry;
    }
    public void setSCountry(String sCountry){
        this.sCountry = sCountry;
    }
    public long getLRoomId(){
        return lRoomId;
    }
    public void setLRoomId(long lRoomId){
        this.lRoomId = lRoomId;
    }
    public String getSSystemCode(){
        return sSystemCode;
    }
    public void setSSystemCode(String sSystemCode){
        this.sSystemCode = sSystemCode;
    }
    public String getSDeviceModel(){
        return sDeviceModel;
    }
    public void setSDeviceModel(String sDeviceModel){
        this.sDeviceModel = sDeviceModel;
    }
    /**
     * Stores all seven arguments as given, including null strings, which writeTo then leaves out.
     */
    public AnchorInfo(long lUid, String sLang, long lRoomType, String sCountry, long lRoomId, String sSystemCode, String sDeviceModel){
        setLUid(lUid);
        setSLang(sLang);
        setLRoomType(lRoomType);
        setSCountry(sCountry);
        setLRoomId(lRoomId);
        setSSystemCode(sSystemCode);
        setSDeviceModel(sDeviceModel);
    }
    @Override
    public boolean equals(Object obj){
        if(this == obj)
            return true;
        // An exact class match is required, so a subclass instance never equals an AnchorInfo.
        if(obj == null || obj.getClass() != getClass())
            return false;
        AnchorInfo anchorinfo = (AnchorInfo)obj;
        return JceUtil.equals(lUid, anchorinfo.lUid) && JceUtil.equals(sLang, anchorinfo.sLang) && JceUtil.equals(lRoomType, anchorinfo.lRoomType) && JceUtil.equals(sCountry, anchorinfo.sCountry) && JceUtil.equals(lRoomId, anchorinfo.lRoomId) && JceUtil.equals(sSystemCode, anchorinfo.sSystemCode) && JceUtil.equals(sDeviceModel, anchorinfo.sDeviceModel);
    }

    @Override
    public int hashCode(){
        // Uses seven slots, one per field in tag order, which Arrays.hashCode folds as 31 times
        // the running hash plus each slot, starting from 1.
        int[] value;
        value = new int[7];
        value[0] = JceUtil.hashCode(lUid);
        value[1] = JceUtil.hashCode(sLang);
        value[2] = JceUtil.hashCode(lRoomType);
        value[3] = JceUtil.hashCode(sCountry);
        value[4] = JceUtil.hashCode(lRoomId);
        value[5] = JceUtil.hashCode(sSystemCode);
        value[6] = JceUtil.hashCode(sDeviceModel);
        return Arrays.hashCode(value);
    }
    @Override
    public void readFrom(JceInputStream jceinputstream){
        // The long fields pass their current value as the fallback for an absent tag. The string
        // fields use readString, which is given no fallback value.
        setLUid(jceinputstream.read(lUid, 0, false));
        setSLang(jceinputstream.readString(1, false));
        setLRoomType(jceinputstream.read(lRoomType, 2, false));
        setSCountry(jceinputstream.readString(3, false));
        setLRoomId(jceinputstream.read(lRoomId, 4, false));
        setSSystemCode(jceinputstream.readString(5, false));
        setSDeviceModel(jceinputstream.readString(6, false));
    }
    @Override
    public void writeTo(JceOutputStream jceoutputstream){
        // The three long fields are always written. Each string goes out only when it is non-null,
        // so a null string leaves a gap in the tags: for example, a null sCountry yields tags 0,
        // 1, 2, 4, 5 and 6.
        jceoutputstream.write(lUid, 0);
        if(sLang != null)
            jceoutputstream.write(sLang, 1);
        jceoutputstream.write(lRoomType, 2);
        if(sCountry != null)
            jceoutputstream.write(sCountry, 3);
        jceoutputstream.write(lRoomId, 4);
        if(sSystemCode != null)
            jceoutputstream.write(sSystemCode, 5);
        if(sDeviceModel != null)
            jceoutputstream.write(sDeviceModel, 6);
    }
    @Override
    public void display(StringBuilder stringbuilder, int level){
        // Writes each field under its own name into the builder at the given indent level.
        JceDisplayer jcedisplayer = new JceDisplayer(stringbuilder, level);
        jcedisplayer.display(lUid, "lUid");
        jcedisplayer.display(sLang, "sLang");
        jcedisplayer.display(lRoomType, "lRoomType");
        jcedisplayer.display(sCountry, "sCountry");
        jcedisplayer.display(lRoomId, "lRoomId");
        jcedisplayer.display(sSystemCode, "sSystemCode");
        jcedisplayer.display(sDeviceModel, "sDeviceModel");
    }

    public String fullClassName(){
        return "com.calnorel.wup.nimobase.AnchorInfo";
    }
    public String className(){
        return "Nimo.AnchorInfo";
    }

    @Override
    public int describeContents(){
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags){
        // Encodes the struct with writeTo and stores the result as one byte array. flags is
        // ignored.
        JceOutputStream jceoutputstream = new JceOutputStream();
        writeTo(jceoutputstream);
        parcel.writeByteArray(jceoutputstream.toByteArray());
    }

    public static final Creator<AnchorInfo> CREATOR = new Creator<AnchorInfo>(){

        @Override
        public AnchorInfo createFromParcel(Parcel parcel){
            // Must mirror writeToParcel by reading exactly one byte array, which is then decoded
            // by readFrom into a new instance.
            byte bytes[] = parcel.createByteArray();
            JceInputStream jceinputstream = new JceInputStream();
            jceinputstream.warp(bytes);
            AnchorInfo anchorinfo = new AnchorInfo();
            anchorinfo.readFrom(jceinputstream);
            return anchorinfo;
        }

        @Override
        public AnchorInfo[] newArray(int size){
            return new AnchorInfo[size];
        }
    };
}
