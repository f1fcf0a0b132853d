/*
 * Holds a list of RichFamilyTopInfo entries as a one-field JCE struct under tag 0, with Parcel
 * support that ships the encoded bytes. readFrom relies on a shared static prototype list to tell
 * the stream the element type, while writeTo leaves the tag out when the list is null. The list is
 * kept by reference through the constructor and setter, so callers share it with this object.
 */
package com.calnorel.wup.nimorank;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;

/**
 *  地区家族排行响应
 */
public class AreaTopFamilyWithMemberRsp extends JceStruct implements Cloneable, Parcelable {
    
    /**
     * Starts null, so a default instance's writeTo puts nothing into the stream.
     */
    public ArrayList<RichFamilyTopInfo> richFamilyTopInfoList=null;
    
    public AreaTopFamilyWithMemberRsp() {
        setRichFamilyTopInfoList(this.richFamilyTopInfoList);
    }
    
    public AreaTopFamilyWithMemberRsp(ArrayList<RichFamilyTopInfo> richFamilyTopInfoList) {
        setRichFamilyTopInfoList(richFamilyTopInfoList);
    }
    
    public String className() {
        return "NimoRank.AreaTopFamilyWithMemberRsp";
    }
    
    public String fullClassName() {
        return "com.calnorel.wup.nimorank.AreaTopFamilyWithMemberRsp";
    }
    
    @Override
    public Object clone() {
        Object o=null;
        try{
            // The result comes straight from the superclass; this method copies nothing further
            // and returns null if cloning is refused.
            o=super.clone();
        } catch(CloneNotSupportedException e) {
         
        }
        return o;
    }
    public ArrayList<RichFamilyTopInfo> getRichFamilyTopInfoList() {
        return richFamilyTopInfoList;
    }
    
    public void setRichFamilyTopInfoList(ArrayList<RichFamilyTopInfo> richFamilyTopInfoList) {
        this.richFamilyTopInfoList = richFamilyTopInfoList;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AreaTopFamilyWithMemberRsp t = (AreaTopFamilyWithMemberRsp) o;
        // Equality rests only on the list, compared through JceUtil, which matches the single
        // field hashCode uses.
        return (JceUtil.equals(this.richFamilyTopInfoList, t.richFamilyTopInfoList));
    }
    
    @Override
    public int hashCode() {
        int[] hashCodes=new int[] {
            JceUtil.hashCode(this.richFamilyTopInfoList)
        };
        return java.util.Arrays.hashCode(hashCodes);
    }
    /**
     * Shared by every instance and created on the first readFrom; its one RichFamilyTopInfo
     * element serves as the type prototype for decoding list items.
     */
    static ArrayList<RichFamilyTopInfo> cache_richFamilyTopInfoList;
    
    @Override
    public void readFrom(JceInputStream _is) {
        // The prototype list is built once and then reused by every later decode in any instance.
        if (cache_richFamilyTopInfoList==null) {
            cache_richFamilyTopInfoList=new ArrayList<RichFamilyTopInfo>();
            cache_richFamilyTopInfoList.add(new RichFamilyTopInfo());
        }
        // The decoded list replaces the field; because tag 0 is not required, a stream without it
        // does not fail.
        setRichFamilyTopInfoList((ArrayList<RichFamilyTopInfo>)_is.read(cache_richFamilyTopInfoList, 0, false));
    }
    
    @Override
    public void writeTo(JceOutputStream _os) {
        // A null list is left out, while an empty but non-null list is still written under tag 0.
        if (this.richFamilyTopInfoList!=null) {
            _os.write(this.richFamilyTopInfoList, 0);
        }
    }
    
    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds=new JceDisplayer(_os, _level);
        _ds.display(this.richFamilyTopInfoList, "richFamilyTopInfoList");
    }
    
    @Override
    public int describeContents(){
          return 0;
    }
    
    @Override
    public void writeToParcel(Parcel p, int f) {
        // Encodes through writeTo and stores the bytes as a single array, which createFromParcel
        // below unwraps in the same form.
        JceOutputStream os = new JceOutputStream();
        this.writeTo(os);
        p.writeByteArray(os.toByteArray());
    }
    
    public static final Parcelable.Creator<AreaTopFamilyWithMemberRsp> CREATOR = new Parcelable.Creator<AreaTopFamilyWithMemberRsp>() {
    
        @Override
        public AreaTopFamilyWithMemberRsp createFromParcel(Parcel p) {
            byte[] byteArray = p.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(byteArray);
            AreaTopFamilyWithMemberRsp o = new AreaTopFamilyWithMemberRsp();
            o.readFrom(is);
            return o;
        }
    
        @Override
        public AreaTopFamilyWithMemberRsp[] newArray(int size) {
            return new AreaTopFamilyWithMemberRsp[size];
        }
    };
}
