/*
 * Holds an anchor's contract details (two int codes, a long company id and a company name) as a
 * JCE struct that can also cross Android process boundaries as a Parcelable. writeTo and readFrom
 * encode the four fields under tags 0 to 3. The Parcel path reuses them: writeToParcel stores the
 * JCE bytes as one byte array, and CREATOR wraps those bytes in a JceInputStream and decodes them
 * into a fresh instance through readFrom. equals and hashCode cover the same four fields, so they
 * stay consistent.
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
 * 主播契约信息
 */
public class AnchorContractRsp extends JceStruct implements Cloneable, Parcelable {

    /**
     * Public fields that the serialization methods read directly; a fresh instance holds these
     * defaults (0 and the empty string) until readFrom or a setter replaces them.
     */
    public int trusteeship = 0;
    public int agreementType = 0;
    public long companyId = 0L;
    public String companyName = "";

    /**
     * Passes each field's current default back through its setter, which leaves the values the
     * initializers gave. CREATOR builds instances with this form before calling readFrom.
     */
    public AnchorContractRsp(){
        setTrusteeship(0);
        setAgreementType(agreementType);
        setCompanyId(companyId);
        setCompanyName(companyName);
    }

    @Override
    public Object clone(){
        Object o = null;
        try{
            o = super.clone();
        }catch(CloneNotSupportedException e){
        }

        return o;
    }
    public int getTrusteeship(){
        return trusteeship;
    }
    public void setTrusteeship(int trusteeship){
        this.trusteeship = trusteeship;
    }
    public int getAgreementType(){
        return agreementType;
    }
    public void setAgreementType(int agreementType){
        this.agreementType = agreementType;
    }
    public long getCompanyId(){
        return companyId;
    }
    public void setCompanyId(long companyId){
        this.companyId = companyId;
    }
    public String getCompanyName(){
        return companyName;
    }
    public void setCompanyName(String companyName){
        this.companyName = companyName;
    }
    public AnchorContractRsp(int trusteeship, int agreementType, long companyId, String companyName){
        setTrusteeship(trusteeship);
        setAgreementType(agreementType);
        setCompanyId(companyId);
        setCompanyName(companyName);
    }
    @Override
    public boolean equals(Object obj){
        if(this == obj)
            return true;
        // Comparing getClass rather than using instanceof means a subclass instance never equals
        // an AnchorContractRsp, which keeps equals symmetric.
        if(obj == null || obj.getClass() != getClass())
            return false;
        AnchorContractRsp anchorcontractrsp = (AnchorContractRsp)obj;
        return JceUtil.equals(trusteeship, anchorcontractrsp.trusteeship) && JceUtil.equals(agreementType, anchorcontractrsp.agreementType) && JceUtil.equals(companyId, anchorcontractrsp.companyId) && JceUtil.equals(companyName, anchorcontractrsp.companyName);
    }

    @Override
    public int hashCode(){
        // Hashes each field with JceUtil and folds the four values with Arrays.hashCode, so
        // objects that are equal under equals get the same hash.
        int[] value;
        value = new int[4];
        value[0] = JceUtil.hashCode(trusteeship);
        value[1] = JceUtil.hashCode(agreementType);
        value[2] = JceUtil.hashCode(companyId);
        value[3] = JceUtil.hashCode(companyName);
        return Arrays.hashCode(value);
    }
    @Override
    public void readFrom(JceInputStream jceinputstream){
        // Tags 0 to 3 must match writeTo. Each read is optional, and the numeric reads pass the
        // current field value in as the value to use when a tag is absent from the stream.
        setTrusteeship(jceinputstream.read(trusteeship, 0, false));
        setAgreementType(jceinputstream.read(agreementType, 1, false));
        setCompanyId(jceinputstream.read(companyId, 2, false));
        setCompanyName(jceinputstream.readString(3, false));
    }
    @Override
    public void writeTo(JceOutputStream jceoutputstream){
        jceoutputstream.write(trusteeship, 0);
        jceoutputstream.write(agreementType, 1);
        jceoutputstream.write(companyId, 2);
        // A null name is skipped rather than written, so tag 3 is simply absent from the output.
        if(companyName != null)
            jceoutputstream.write(companyName, 3);
    }
    @Override
    public void display(StringBuilder stringbuilder, int level){
        JceDisplayer jcedisplayer = new JceDisplayer(stringbuilder, level);
        jcedisplayer.display(trusteeship, "trusteeship");
        jcedisplayer.display(agreementType, "agreementType");
        jcedisplayer.display(companyId, "companyId");
        jcedisplayer.display(companyName, "companyName");
    }

    public String fullClassName(){
        return "com.calnorel.wup.nimo_buss.AnchorContractRsp";
    }
    public String className(){
        return "NimoBuss.AnchorContractRsp";
    }

    @Override
    public int describeContents(){
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags){
        // Stores the whole struct as a single JCE-encoded byte array and ignores flags.
        // createFromParcel must read back exactly this one array.
        JceOutputStream jceoutputstream = new JceOutputStream();
        writeTo(jceoutputstream);
        parcel.writeByteArray(jceoutputstream.toByteArray());
    }

    public static final Creator<AnchorContractRsp> CREATOR = new Creator<AnchorContractRsp>(){

        @Override
        public AnchorContractRsp createFromParcel(Parcel parcel){
            // Reverses writeToParcel: it takes the single byte array, wraps it as a JCE input
            // stream and decodes it into a default-constructed instance.
            byte bytes[] = parcel.createByteArray();
            JceInputStream jceinputstream = new JceInputStream();
            jceinputstream.warp(bytes);
            AnchorContractRsp anchorcontractrsp = new AnchorContractRsp();
            anchorcontractrsp.readFrom(jceinputstream);
            return anchorcontractrsp;
        }

        @Override
        public AnchorContractRsp[] newArray(int size){
            return new AnchorContractRsp[size];
        }
    };
}
