/*
 * Carries a request that pairs an optional UserId under JCE tag 0 with an int entrance type under
 * tag 1, and converts it to and from JCE bytes and Android parcels. writeTo skips tag 0 when the
 * user is null but always writes tag 1. readFrom reads both tags as optional. A static UserId
 * template, shared by every instance and created on the first read, tells the stream which type to
 * decode. The parcel form is the JCE byte array, which CREATOR rebuilds into a default instance.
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

public class GetToolEntranceSettingReq extends JceStruct implements Cloneable, Parcelable{

    /**
     * Tag 0. A null value leaves the tag out of the encoding.
     */
    public UserId tUserId = null;
    /**
     * Tag 1. It is always written and defaults to 0.
     */
    public int             iEntranceType = 0;

    public GetToolEntranceSettingReq(){

        this.tUserId = null;
        this.setTUserId(this.tUserId);
        this.iEntranceType = 0;
        this.setIEntranceType(this.iEntranceType);

    }

    public GetToolEntranceSettingReq(
            UserId tUserId,
            int iEntranceType){
        this.tUserId = tUserId;
        this.setTUserId(this.tUserId);
        this.iEntranceType = iEntranceType;
        this.setIEntranceType(this.iEntranceType);
    }

    /**
     * Both tags are optional. When tag 1 is absent, iEntranceType keeps its prior value, which is
     * 0 for an instance made by CREATOR.
     */
    @Override
    public void readFrom(JceInputStream _is){
        if (null == cache_tUserId) {
            cache_tUserId = new UserId();
        }
        this.tUserId = (UserId) _is.read(cache_tUserId, 0, false);
        this.setTUserId(this.tUserId);
        this.iEntranceType = _is.read(this.iEntranceType, 1, false);
        this.setIEntranceType(this.iEntranceType);
    }

    /**
     * Tag numbers and order must match readFrom. For example, a request with a null user and type
     * 3 encodes only tag 1 with the value 3.
     */
    @Override
    public void writeTo(JceOutputStream _os){
        if (null != this.tUserId) {
            _os.write(this.tUserId, 0);
        }
        _os.write(this.iEntranceType, 1);
    }

    public String className(){
        return "Nimo.GetToolEntranceSettingReq";
    }

    @Override
    public void display(StringBuilder _os, int _level){
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tUserId, "tUserId");
        _ds.display(this.iEntranceType, "iEntranceType");
    }

    public String fullClassName(){
        return "com.duowan.NimoStreamer.GetToolEntranceSettingReq";
    }

    /**
     * Two requests are equal only if they have the same exact class and JceUtil finds their user
     * and entrance type equal.
     */
    @Override
    public boolean equals(Object o){
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        GetToolEntranceSettingReq other = (GetToolEntranceSettingReq) o;
        return JceUtil.equals(this.tUserId, other.tUserId) && JceUtil.equals(this.iEntranceType, other.iEntranceType);
    }

    /**
     * Combines the hashes of the same two fields that equals compares.
     */
    @Override
    public int hashCode(){
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUserId), JceUtil.hashCode(this.iEntranceType)});
    }

    /**
     * Returns null rather than throwing if the superclass clone fails.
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
     * Static, so one template serves every instance. It is only read as a type sample.
     */
    static com.calnorel.wup.nimobase.UserId cache_tUserId;

    @Override
    public int describeContents(){
        return 0;
    }

    /**
     * The parcel holds the writeTo bytes as one array. flags is ignored.
     */
    @Override
    public void writeToParcel(Parcel parcel,int flags){
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    /**
     * Reads the byte array back, wraps it and decodes it into a default-constructed request.
     */
    public static final Parcelable.Creator<GetToolEntranceSettingReq> CREATOR = new Parcelable.Creator<GetToolEntranceSettingReq>() {
        @Override
        public GetToolEntranceSettingReq createFromParcel(Parcel p) {
            byte[] T = p.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(T);
            GetToolEntranceSettingReq result = new GetToolEntranceSettingReq();
            result.readFrom(_is);
            return result;
        }

        @Override
        public GetToolEntranceSettingReq[] newArray(int size) {
            return new GetToolEntranceSettingReq[size];
        }
    };

    public UserId getTUserId(){
        return this.tUserId;
    }

    public void setTUserId(UserId tUserId){
        this.tUserId = tUserId;
    }

    public int getIEntranceType(){
        return this.iEntranceType;
    }

    public void setIEntranceType(int iEntranceType){
        this.iEntranceType = iEntranceType;
    }
}
