/*
 * Carries a request holding one optional UserId under JCE tag 0, and converts it to and from JCE
 * bytes and Android parcels. writeTo omits the tag when tUser is null. readFrom decodes the tag
 * using a static UserId template shared by every instance. The parcel stores the JCE bytes as one
 * array, and CREATOR decodes them into a freshly constructed request.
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

public class GetThirdPartyProfileReq extends JceStruct implements Cloneable, Parcelable{

    /**
     * Tag 0 and the only field. When it is null, nothing is written.
     */
    public UserId tUser = null;

    public GetThirdPartyProfileReq(){

        this.tUser = null;
        this.setTUser(this.tUser);

    }

    public GetThirdPartyProfileReq(UserId tUser){
        this.tUser = tUser;
        this.setTUser(this.tUser);
    }

    /**
     * Tag 0 is read as optional, so bytes without it do not throw. The template is created on the
     * first call and only guides which type is decoded.
     */
    @Override
    public void readFrom(JceInputStream _is){
        if (null == cache_tUser) {
            cache_tUser = new com.calnorel.wup.nimobase.UserId();
        }
        this.tUser = (com.calnorel.wup.nimobase.UserId) _is.read(cache_tUser, 0, false);
        this.setTUser(this.tUser);
    }

    @Override
    public void writeTo(JceOutputStream _os){
        if (null != this.tUser) {
            _os.write(this.tUser, 0);
        }
    }

    public String className(){
        return "Nimo.GetThirdPartyProfileReq";
    }

    @Override
    public void display(StringBuilder _os, int _level){
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tUser, "tUser");
    }

    public String fullClassName(){
        return "com.calnorel.wup.nimobase.GetThirdPartyProfileReq";
    }

    /**
     * Requires an exact class match, then compares the single field tUser through JceUtil.
     */
    @Override
    public boolean equals(Object o){
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        GetThirdPartyProfileReq other = (GetThirdPartyProfileReq) o;
        return JceUtil.equals(this.tUser, other.tUser);
    }

    @Override
    public int hashCode(){
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser)});
    }

    /**
     * Returns null instead of throwing when the superclass refuses to clone.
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

    static com.calnorel.wup.nimobase.UserId cache_tUser;

    @Override
    public int describeContents(){
        return 0;
    }

    /**
     * The parcel holds only the JCE encoding produced by writeTo. flags is not used.
     */
    @Override
    public void writeToParcel(Parcel parcel,int flags){
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    /**
     * Builds a default request and fills it through readFrom from the parcel's byte array.
     */
    public static final Parcelable.Creator<GetThirdPartyProfileReq> CREATOR = new Parcelable.Creator<GetThirdPartyProfileReq>() {
        @Override
        public GetThirdPartyProfileReq createFromParcel(Parcel p) {
            byte[] T = p.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(T);
            GetThirdPartyProfileReq result = new GetThirdPartyProfileReq();
            result.readFrom(_is);
            return result;
        }

        @Override
        public GetThirdPartyProfileReq[] newArray(int size) {
            return new GetThirdPartyProfileReq[size];
        }
    };

    public UserId getTUser(){
        return this.tUser;
    }

    public void setTUser(UserId tUser){
        this.tUser = tUser;
    }
}
