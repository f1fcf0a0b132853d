/*
 * Carries a response made of a status code under JCE tag 0 and a map from integer keys to lists of
 * EntranceSetting under tag 1, and converts it to and from JCE bytes and Android parcels. writeTo
 * always writes the code and writes the map only when it is non-null. readFrom reads both tags as
 * optional. A static sample map, built once and shared across instances, gives the stream the key,
 * list and element types it must decode. The parcel stores the JCE bytes as one array, and CREATOR
 * decodes them into a new default instance.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.entranceconfigservant.EntranceSetting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class GetToolEntranceSettingRsp extends JceStruct implements Cloneable, Parcelable{

    public int             iCode = 0;
    /**
     * Tag 1. Each key maps to a list of settings, and a null map is not written.
     */
    public Map<Integer,ArrayList<EntranceSetting>> mEntranceSettings = null;

    public GetToolEntranceSettingRsp(){

        this.iCode = 0;
        this.setICode(this.iCode);
        this.mEntranceSettings = null;
        this.setMEntranceSettings(this.mEntranceSettings);

    }

    public GetToolEntranceSettingRsp(
            int iCode,
            Map<Integer,ArrayList<EntranceSetting>> mEntranceSettings){
        this.iCode = iCode;
        this.setICode(this.iCode);
        this.mEntranceSettings = mEntranceSettings;
        this.setMEntranceSettings(this.mEntranceSettings);
    }

    /**
     * Both tags are optional. When tag 0 is missing, the code keeps its current value, which is 0
     * for a fresh instance.
     */
    @Override
    public void readFrom(JceInputStream _is){
        this.iCode = _is.read(this.iCode, 0, false);
        this.setICode(this.iCode);
        // The sample holds one key, 0, mapped to a one-element list. It exists only so the stream
        // can learn the Integer key, ArrayList value and EntranceSetting element types. It is
        // built once and shared by every instance.
        if (null == cache_mEntranceSettings) {
            cache_mEntranceSettings = new HashMap<>();
            cache_mEntranceSettings.put(0, new ArrayList<>());
            cache_mEntranceSettings.get(0).add(new EntranceSetting());
        }
        this.mEntranceSettings = (java.util.Map<java.lang.Integer, ArrayList<com.calnorel.wup.entranceconfigservant.EntranceSetting>>) _is.read(cache_mEntranceSettings, 1, false);
        this.setMEntranceSettings(this.mEntranceSettings);
    }

    /**
     * Tag numbers must match readFrom. For example, code 0 with a null map encodes only tag 0.
     */
    @Override
    public void writeTo(JceOutputStream _os){
        _os.write(this.iCode, 0);
        if (null != this.mEntranceSettings) {
            _os.write(this.mEntranceSettings, 1);
        }
    }

    public String className(){
        return "Nimo.GetToolEntranceSettingRsp";
    }

    @Override
    public void display(StringBuilder _os, int _level){
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iCode, "iCode");
        _ds.display(this.mEntranceSettings, "mEntranceSettings");
    }

    public String fullClassName(){
        return "com.duowan.NimoStreamer.GetToolEntranceSettingRsp";
    }

    /**
     * Requires the exact same class, then compares the code and the whole map through JceUtil.
     */
    @Override
    public boolean equals(Object o){
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        GetToolEntranceSettingRsp other = (GetToolEntranceSettingRsp) o;
        return JceUtil.equals(this.iCode, other.iCode) && JceUtil.equals(this.mEntranceSettings, other.mEntranceSettings);
    }

    @Override
    public int hashCode(){
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.mEntranceSettings)});
    }

    /**
     * On CloneNotSupportedException the result is null rather than an exception.
     */
    @Override
    public Object clone(){
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    /**
     * The shared type sample for tag 1, filled on the first readFrom and never encoded.
     */
    static Map<Integer,ArrayList<EntranceSetting>> cache_mEntranceSettings;

    @Override
    public int describeContents(){
        return 0;
    }

    /**
     * Writes the writeTo encoding as one byte array. flags is not consulted.
     */
    @Override
    public void writeToParcel(Parcel parcel,int flags){
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    /**
     * Restores an instance by decoding the parcel's byte array into a default-constructed
     * response.
     */
    public static final Parcelable.Creator<GetToolEntranceSettingRsp> CREATOR = new Parcelable.Creator<GetToolEntranceSettingRsp>() {
        @Override
        public GetToolEntranceSettingRsp createFromParcel(Parcel p) {
            byte[] T = p.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(T);
            GetToolEntranceSettingRsp result = new GetToolEntranceSettingRsp();
            result.readFrom(_is);
            return result;
        }

        @Override
        public GetToolEntranceSettingRsp[] newArray(int size) {
            return new GetToolEntranceSettingRsp[size];
        }
    };

    public int getICode(){
        return this.iCode;
    }

    public void setICode(int iCode){
        this.iCode = iCode;
    }

    public Map<Integer,ArrayList<EntranceSetting>> getMEntranceSettings(){
        return this.mEntranceSettings;
    }

    public void setMEntranceSettings(Map<Integer,ArrayList<EntranceSetting>> mEntranceSettings){
        this.mEntranceSettings = mEntranceSettings;
    }
}
