/*
 * Carries a list of strings through the JCE binary format and through Android Parcels. writeTo and
 * readFrom both use tag 0 for the list. The Parcel path wraps them: writeToParcel encodes with
 * writeTo into a byte array, and CREATOR reads that array back into a fresh instance through
 * readFrom.
 */
package com.dallevex.nimo.personalinfo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class CancelAccountWhiteListRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Must mirror writeToParcel. The parcel holds one byte array of JCE-encoded data, which is
     * wrapped into a JceInputStream before readFrom fills the new object.
     */
    public static final Parcelable.Creator<CancelAccountWhiteListRsp> CREATOR = new Parcelable.Creator<CancelAccountWhiteListRsp>() {
        public CancelAccountWhiteListRsp createFromParcel(Parcel source) {
            byte[] data = source.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(data);
            CancelAccountWhiteListRsp request = new CancelAccountWhiteListRsp();
            request.readFrom(jis);
            return request;
        }
        public CancelAccountWhiteListRsp[] newArray(int size) {
            return new CancelAccountWhiteListRsp[size];
        }
    };
    /**
     * Static and shared by all instances. It is created on the first readFrom and reused
     * afterwards as the template passed to the stream reader.
     */
    static ArrayList<String>  cache_cancelAccountWhiteList ;
    public ArrayList<String>  cancelAccountWhiteList  = null ;
    public ArrayList<String> getCancelAccountWhiteList()
    {
        return cancelAccountWhiteList ;
    }

    public void setCancelAccountWhiteList(ArrayList<String> p)
    {
        this.cancelAccountWhiteList  = p;
    }

    public int describeContents() {
        return 0;
    }
    public String className() {
        return "NimoBuss.CancelAccountWhiteListRsp";
    }

    public CancelAccountWhiteListRsp ()
    {
        this.setCancelAccountWhiteList (null );
    }
    public CancelAccountWhiteListRsp (ArrayList<String>  cancelAccountWhiteList ) {
        this.setCancelAccountWhiteList (cancelAccountWhiteList );
    }
    @Override
    public boolean equals (Object o) {
        if ( this == o) return true;
        // Compares exact runtime classes, so a subclass instance never equals a base instance even
        // when the lists match.
        if ( o == null || getClass() != o.getClass())
        {
            return false;
        }
        CancelAccountWhiteListRsp t = (CancelAccountWhiteListRsp) o;
        return (JceUtil.equals(cancelAccountWhiteList,t.cancelAccountWhiteList));
    }
    @Override
    public int  hashCode () {
        // Wraps the one hash in an array, so the result is 31 plus the list hash; for example, a
        // list hash of 5 gives 36.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(cancelAccountWhiteList)});
    }
    @Override
    public Object clone () {
        // Returns null if super.clone throws, since the exception is swallowed.
        Object o  =  null;
        try {
            o  =  super.clone();
        } catch (CloneNotSupportedException ignore) {
        }
        return o;
    }
    @Override
    public void writeTo(JceOutputStream _os) {
        // A null list writes nothing, so tag 0 is absent from the encoded bytes.
        if ( cancelAccountWhiteList !=  null ) {
            _os.write(cancelAccountWhiteList, 0);
        }
    }
    @Override
    public void readFrom(JceInputStream _is) {
        // The single empty string gives the reader a sample element, so it decodes a list of
        // strings.
        if (cache_cancelAccountWhiteList  == null ) {
            cache_cancelAccountWhiteList  =  new ArrayList<String>();
            cache_cancelAccountWhiteList .add("");
        }
        // Reads tag 0 as optional, so a missing field does not fail the read.
        this.setCancelAccountWhiteList ((ArrayList<String> )  _is.read(cache_cancelAccountWhiteList , 0,  false ));
    }
    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds  =  new JceDisplayer(_os, _level);
        _ds.display(cancelAccountWhiteList , "cancelAccountWhiteList");
    }
    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.CancelAccountWhiteListRsp";
    }
    @Override
    public void writeToParcel(Parcel _os,int flag) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        _os.writeByteArray(jos.toByteArray());
    }
}
