/*
 * Holds a result code and message and serializes them with Jce, res at tag 0 and msg at tag 1.
 * Parceling reuses that encoding: writeToParcel stores the writeTo bytes as one byte array and
 * CREATOR decodes them with readFrom, so both directions must keep the same tag numbers.
 */
package com.dallevex.anchor.MidExtAuth;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 通用拓展应用返回
 */
public class ExtCommonResponse extends JceStruct implements Cloneable, Parcelable {
    public int res = 0;

    public String msg = "";

    /**
     * Makes the copy through super.clone; if CloneNotSupportedException is thrown the method
     * returns null.
     */
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = (Object)super.clone();
        }
        catch (CloneNotSupportedException e) {
        }
        return o;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.res, "res");
        jd.display(this.msg, "msg");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() !=  o.getClass()) {
            return false;
        }

        ExtCommonResponse other = ((ExtCommonResponse) o);

        // Compares both fields through JceUtil, matching the pair that hashCode combines.
        return ( JceUtil.equals(this.res, other.res) ) 
            && ( JceUtil.equals(this.msg, other.msg) );
    }

    public String className() {
        return "MidExtAuth.ExtCommonResponse";
    }

    public String getMsg() {
        return msg;
    }

    public int getRes() {
        return res;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[] {
            JceUtil.hashCode(this.res)
            , JceUtil.hashCode(this.msg)});
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Both tags are read as optional; the current res is passed as the default that read
        // returns when tag 0 is absent.
        this.setRes(_is.read(this.res, 0, false));
        this.setMsg(_is.readString(1, false));
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRes(int res) {
        this.res = res;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.res, 0);

        // A null msg is omitted, so a reader finds no tag 1, while res is always written.
        if ( this.msg != null ) {
            _os.write(this.msg, 1);

        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int _flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo( _os);
        parcel.writeByteArray(_os.toByteArray());
    }

    public static final Parcelable.Creator<ExtCommonResponse> CREATOR = new Parcelable.Creator<ExtCommonResponse>()
    {
        @Override
        public ExtCommonResponse createFromParcel(Parcel parcel) 
        {
            JceInputStream _is = new JceInputStream();
            byte[] buff = parcel.createByteArray();
            // The buffer is exactly what writeToParcel stored, and it is decoded into a fresh
            // instance.
            _is.warp(buff);
            ExtCommonResponse jceObj = new ExtCommonResponse();

            jceObj.readFrom(_is);
            return jceObj;
        }

        @Override
        public ExtCommonResponse[] newArray(int size) {
            return new ExtCommonResponse[size];
        }
    };

    /**
     * Unlike className, this name carries the com.duowan package prefix.
     */
    public String fullClassName()
    {
        return "com.duowan.MidExtAuth.ExtCommonResponse";
    }

    /**
     * Reassigns the field defaults through the setters, leaving res 0 and msg empty.
     */
    public ExtCommonResponse() 
    {
        setRes( this.res );
        setMsg( this.msg );
    }

    public int describeContents()
    {
        return 0;
    }


    public ExtCommonResponse(int res, String msg) 
    {
        setRes( res );
        setMsg( msg );
    }
}
