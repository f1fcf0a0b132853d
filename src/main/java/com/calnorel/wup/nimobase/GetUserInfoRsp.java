/*
 * Models a response holding an int result code at tag 0 and an optional UserInfo struct at tag 1.
 * It is encoded and decoded with JCE under those tags. It travels through a Parcel as one byte
 * array built from the same encoding.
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

public class GetUserInfoRsp extends JceStruct implements Cloneable, Parcelable
{
    public int iCode = 0;

    public UserInfo tUserInfo = null;

    /**
     * Starts with code 0 and no user info.
     */
    public GetUserInfoRsp()
    {
        this.setICode(this.iCode);
        this.setTUserInfo(this.tUserInfo);
    }

    /**
     * Yields null rather than an exception when super.clone fails.
     */
    public Object clone()
    {
        Object o = null;

        try
        {
            o = super.clone();
        }
        catch(CloneNotSupportedException e)
        {
        }

        return o;
    }


    public void display(StringBuilder builder, int level)
    {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.iCode, "iCode");
        displayer.display(this.tUserInfo, "tUserInfo");
    }


    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        if (o == null)
            return false;
        if (getClass() != o.getClass())
            return false;
        GetUserInfoRsp other = (GetUserInfoRsp)o;
        // Equality uses exactly iCode and tUserInfo, the same two fields hashCode folds, so the
        // two stay consistent.
        return JceUtil.equals(this.iCode, other.iCode) && JceUtil.equals(this.tUserInfo, other.tUserInfo);
    }


    public int getICode()
    {
        return this.iCode;
    }


    public UserInfo getTUserInfo()
    {
        return this.tUserInfo;
    }


    public int hashCode()
    {
        int[] hashes = new int[2];
        hashes[0] = JceUtil.hashCode(this.iCode);
        hashes[1] = JceUtil.hashCode(this.tUserInfo);
        return Arrays.hashCode(hashes);
    }

    /**
     * Shared type prototype for decoding tag 1, built once on the first readFrom.
     */
    static UserInfo cache_tUserInfo;


    public void readFrom(JceInputStream stream)
    {
        // Reads the fields in the same tag order that writeTo writes them, with isRequire false
        // for both.
        this.setICode(stream.read(this.iCode, 0, false));
        if (cache_tUserInfo == null)
            cache_tUserInfo = new UserInfo();
        this.setTUserInfo((UserInfo)stream.read(cache_tUserInfo, 1, false));
    }


    public void setICode(int iCode)
    {
        this.iCode = iCode;
    }


    public void setTUserInfo(UserInfo tUserInfo)
    {
        this.tUserInfo = tUserInfo;
    }


    public void writeTo(JceOutputStream stream)
    {
        stream.write(this.iCode, 0);
        // The code is always written, even when it is 0, while a null tUserInfo is left out of the
        // stream entirely.
        if (this.tUserInfo != null)
            stream.write(this.tUserInfo, 1);
    }


    public String className()
    {
        return "Nimo.GetUserInfoRsp";
    }


    public int describeContents()
    {
        return 0;
    }


    public String fullClassName()
    {
        return "com.calnorel.wup.nimobase.GetUserInfoRsp";
    }


    public void writeToParcel(Parcel parcel, int flags)
    {
        // Serializes through writeTo, so the parcel carries exactly the JCE encoding; flags plays
        // no part.
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }



    public static final Parcelable.Creator<GetUserInfoRsp> CREATOR = new Parcelable.Creator<GetUserInfoRsp>(){

        @Override
        public GetUserInfoRsp createFromParcel(Parcel in) {
            byte[] _data = null;
            // Reads back the single byte array written by writeToParcel; readFrom then fills in
            // the fresh object.
            _data = in.createByteArray();

            JceInputStream _is = new JceInputStream();
            _is.warp(_data);
            GetUserInfoRsp _object = new GetUserInfoRsp();
            _object.readFrom(_is);
            return _object;
        }


        @Override
        public GetUserInfoRsp[] newArray(int size) {
            return new GetUserInfoRsp[size];
        }
    };


    public GetUserInfoRsp(int iCode, UserInfo tUserInfo)
    {
        this.setICode(iCode);
        this.setTUserInfo(tUserInfo);
    }

}
