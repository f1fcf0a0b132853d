/*
 * Carries a response made of a status code, a message string and an optional list of
 * ThirdPartyProfile entries, under JCE tags 0, 1 and 2. writeTo always writes the code, and writes
 * the other two only when they are non-null. readFrom reads the same three tags, all as optional.
 * A static one-element list serves as the decoding template for tag 2 and is shared across
 * instances. The parcel wraps the JCE bytes in a single byte array, and CREATOR decodes them into
 * a new default instance.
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

public class GetThirdPartyProfileRsp extends JceStruct implements Cloneable, Parcelable{

    /**
     * Tag 0, written even when its value is 0.
     */
    public int             iCode = 0;
    /**
     * Tag 1. It starts as an empty string rather than null, so a default instance writes an empty
     * string.
     */
    public String          sMessage = "";
    /**
     * Tag 2. It is null by default, so a default instance sends no tag 2 at all.
     */
    public ArrayList<ThirdPartyProfile> vProfile = null;

    public GetThirdPartyProfileRsp(){

        this.iCode = 0;
        this.setICode(this.iCode);
        this.sMessage = "";
        this.setSMessage(this.sMessage);
        this.vProfile = null;
        this.setVProfile(this.vProfile);

    }

    public GetThirdPartyProfileRsp(
            int iCode,
            String sMessage,
            ArrayList<ThirdPartyProfile> vProfile){
        this.iCode = iCode;
        this.setICode(this.iCode);
        this.sMessage = sMessage;
        this.setSMessage(this.sMessage);
        this.vProfile = vProfile;
        this.setVProfile(this.vProfile);
    }

    /**
     * Reads tags 0 to 2 in ascending order, all as optional. When tag 0 is missing, iCode falls
     * back to its current value.
     */
    @Override
    public void readFrom(JceInputStream _is){
        this.iCode = _is.read(this.iCode, 0, false);
        this.setICode(this.iCode);
        this.sMessage = _is.readString(1, false);
        this.setSMessage(this.sMessage);
        // The single placeholder ThirdPartyProfile gives the stream the element type to decode.
        // The list is built once and shared by every instance.
        if (null == cache_vProfile) {
            cache_vProfile = new ArrayList<>();
            cache_vProfile.add(new ThirdPartyProfile());
        }
        this.vProfile = (java.util.ArrayList<com.calnorel.wup.nimobase.ThirdPartyProfile>) _is.read(cache_vProfile, 2, false);
        this.setVProfile(this.vProfile);
    }

    /**
     * The null checks keep a null string or list out of the output. For example, code 0 with a
     * null message and an empty list writes tags 0 and 2 only.
     */
    @Override
    public void writeTo(JceOutputStream _os){
        _os.write(this.iCode, 0);
        if (null != this.sMessage) {
            _os.write(this.sMessage, 1);
        }
        if (null != this.vProfile) {
            _os.write(this.vProfile, 2);
        }
    }

    public String className(){
        return "Nimo.GetThirdPartyProfileRsp";
    }

    @Override
    public void display(StringBuilder _os, int _level){
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iCode, "iCode");
        _ds.display(this.sMessage, "sMessage");
        _ds.display(this.vProfile, "vProfile");
    }

    public String fullClassName(){
        return "GetThirdPartyProfileRsp";
    }

    /**
     * Requires an exact class match, then compares iCode, sMessage and vProfile through JceUtil in
     * tag order.
     */
    @Override
    public boolean equals(Object o){
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        GetThirdPartyProfileRsp other = (GetThirdPartyProfileRsp) o;
        return JceUtil.equals(this.iCode, other.iCode) && JceUtil.equals(this.sMessage, other.sMessage) && JceUtil.equals(this.vProfile, other.vProfile);
    }

    @Override
    public int hashCode(){
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sMessage), JceUtil.hashCode(this.vProfile)});
    }

    /**
     * Swallows CloneNotSupportedException and returns null in that case.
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
     * The decoding template for tag 2, shared across instances and filled lazily on the first
     * readFrom.
     */
    static java.util.ArrayList<ThirdPartyProfile> cache_vProfile;

    @Override
    public int describeContents(){
        return 0;
    }

    /**
     * The parcel content is exactly the writeTo output, stored as one byte array.
     */
    @Override
    public void writeToParcel(Parcel parcel,int flags){
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    /**
     * Decodes into a default instance, so a missing tag 0 leaves iCode at 0.
     */
    public static final Parcelable.Creator<GetThirdPartyProfileRsp> CREATOR = new Parcelable.Creator<GetThirdPartyProfileRsp>() {
        @Override
        public GetThirdPartyProfileRsp createFromParcel(Parcel p) {
            byte[] T = p.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(T);
            GetThirdPartyProfileRsp result = new GetThirdPartyProfileRsp();
            result.readFrom(_is);
            return result;
        }

        @Override
        public GetThirdPartyProfileRsp[] newArray(int size) {
            return new GetThirdPartyProfileRsp[size];
        }
    };

    public int getICode(){
        return this.iCode;
    }

    public void setICode(int iCode){
        this.iCode = iCode;
    }

    public String getSMessage(){
        return this.sMessage;
    }

    public void setSMessage(String sMessage){
        this.sMessage = sMessage;
    }

    public java.util.ArrayList<ThirdPartyProfile> getVProfile(){
        return this.vProfile;
    }

    public void setVProfile(ArrayList<ThirdPartyProfile> vProfile){
        this.vProfile = vProfile;
    }
}
