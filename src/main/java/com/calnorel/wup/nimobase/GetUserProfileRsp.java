/*
 * Models a response with an int result code at tag 0 and a string-to-string profile map at tag 1.
 * readFrom decodes the map against a static one-entry template. writeTo omits the map when it is
 * null. The Parcelable methods carry those JCE bytes as one byte array.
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
import java.util.HashMap;
import java.util.Map;

public class GetUserProfileRsp extends JceStruct implements Cloneable, Parcelable
{

    public int iCode = 0;

    public Map<String, String> mUserProfile = null;

    /**
     * Starts with code 0 and a null map.
     */
    public GetUserProfileRsp()
    {
        this.setICode(this.iCode);
        this.setMUserProfile(this.mUserProfile);
    }

    /**
     * Produces null if super.clone throws.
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
        displayer.display(this.mUserProfile, "mUserProfile");
    }


    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        if (o == null)
            return false;
        if (getClass() != o.getClass())
            return false;
        GetUserProfileRsp other = (GetUserProfileRsp)o;
        return JceUtil.equals(this.iCode, other.iCode) && JceUtil.equals(this.mUserProfile, other.mUserProfile);
    }


    public int getICode()
    {
        return this.iCode;
    }


    public Map<String, String> getMUserProfile()
    {
        return this.mUserProfile;
    }


    /**
     * Combines the code and map hashes with Arrays.hashCode over the same two fields that equals
     * compares.
     */
    public int hashCode()
    {
        int[] hashes = new int[2];
        hashes[0] = JceUtil.hashCode(this.iCode);
        hashes[1] = JceUtil.hashCode(this.mUserProfile);
        return Arrays.hashCode(hashes);
    }


    public void readFrom(JceInputStream stream)
    {
        this.setICode(stream.read(this.iCode, 0, false));
        // The map template is built once and then shared by every instance.
        if (this.cache_mUserProfile == null)
        {
            this.cache_mUserProfile = new HashMap();
            // The single empty-string entry tells the stream that both keys and values decode as
            // strings.
            this.cache_mUserProfile.put("", "");
        }
        // The cast is unchecked and relies on the String template above. Because isRequire is
        // false, a missing tag 1 does not abort decoding.
        this.setMUserProfile((Map<String, String>)stream.read(this.cache_mUserProfile, 1, false));
    }


    public void setICode(int iCode)
    {
        this.iCode = iCode;
    }


    public void setMUserProfile(Map<String, String> mUserProfile)
    {
        this.mUserProfile = mUserProfile;
    }


    public void writeTo(JceOutputStream stream)
    {
        // The code is written unconditionally, even when it is 0, while a null profile produces no
        // tag 1.
        stream.write(this.iCode, 0);
        if (this.mUserProfile != null)
            stream.write(this.mUserProfile, 1);
    }


    public String className()
    {
        return "Nimo.GetUserProfileRsp";
    }


    public int describeContents()
    {
        return 0;
    }


    public String fullClassName()
    {
        return "com.calnorel.wup.nimobase.GetUserProfileRsp";
    }


    /**
     * Static template that readFrom uses to decode the tag-1 map.
     */
    static Map<String, String> cache_mUserProfile;

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        // Encodes via writeTo and stores the result as one byte array; flags is unused.
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }


    public static final Parcelable.Creator<GetUserProfileRsp> CREATOR = new Parcelable.Creator<GetUserProfileRsp>(){

        @Override
        public GetUserProfileRsp createFromParcel(Parcel in) {
            byte[] _data = null;
            _data = in.createByteArray();

            JceInputStream _is = new JceInputStream();
            // Wraps the parcel bytes so readFrom can decode them into the fresh object.
            _is.warp(_data);
            GetUserProfileRsp _object = new GetUserProfileRsp();
            _object.readFrom(_is);
            return _object;
        }


        @Override
        public GetUserProfileRsp[] newArray(int size) {
            return new GetUserProfileRsp[size];
        }
    };


    /**
     * Stores the given map reference directly, without copying it.
     */
    public GetUserProfileRsp(int iCode, Map<String,String> mUserProfile)
    {
        this.setICode(iCode);
        this.setMUserProfile(mUserProfile);
    }

}
