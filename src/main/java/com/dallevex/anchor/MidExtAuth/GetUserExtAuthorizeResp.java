/*
 * Reply carrying a status struct from the MidExtComm package at Jce tag 0 and, at tag 1, a map
 * from extension instance id to an integer authorization value for the user. Decoding relies on
 * lazily built static templates that describe the field types. Encoding skips null fields, and the
 * Parcel form stores the same Jce bytes for CREATOR to decode.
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
import java.util.HashMap;
import java.util.Map;

public class GetUserExtAuthorizeResp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Shared templates for decoding tags 0 and 1, built on the first readFrom and reused by every
     * instance.
     */
    static com.dallevex.anchor.MidExtComm.ExtCommonResponse cache_response;
    static Map<String,Integer> cache_userExtAuthorizeMap;

    public com.dallevex.anchor.MidExtComm.ExtCommonResponse response = null;

    /**
     * 实例扩展id，用户授权
     */
    public Map<String,Integer> userExtAuthorizeMap = null;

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
        jd.display(this.response, "response");
        jd.display(this.userExtAuthorizeMap, "userExtAuthorizeMap");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() !=  o.getClass()) {
            return false;
        }

        GetUserExtAuthorizeResp other = ((GetUserExtAuthorizeResp) o);

        // Maps compare by entries through JceUtil, matching the fields that hashCode combines.
        return ( JceUtil.equals(this.response, other.response) ) 
            && ( JceUtil.equals(this.userExtAuthorizeMap, other.userExtAuthorizeMap) );
    }

    public String className() {
        return "MidExtAuth.GetUserExtAuthorizeResp";
    }

    public com.dallevex.anchor.MidExtComm.ExtCommonResponse getResponse() {
        return response;
    }

    /**
     * Returns the live map, so callers that modify it change this response.
     */
    public Map<String,Integer> getUserExtAuthorizeMap() {
        return userExtAuthorizeMap;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[] {
            JceUtil.hashCode(this.response)
            , JceUtil.hashCode(this.userExtAuthorizeMap)});
    }

    @Override
    public void readFrom(JceInputStream _is) {
        if (cache_response == null) 
        {
            cache_response = new com.dallevex.anchor.MidExtComm.ExtCommonResponse();
        }
        this.setResponse((com.dallevex.anchor.MidExtComm.ExtCommonResponse)_is.read(cache_response, 0, false));

        // Built only once, and later reads reuse the same template.
        if (cache_userExtAuthorizeMap == null) 
        {
            cache_userExtAuthorizeMap = new HashMap<String,Integer>();
            // The sample entry of an empty key and 0 lets the stream infer String keys and Integer
            // values for the map.
            cache_userExtAuthorizeMap.put("", Integer.valueOf(0));
        }
        // The cast restores the map's generic type, which the stream's return type does not carry.
        this.setUserExtAuthorizeMap((Map<String,Integer>)_is.read(cache_userExtAuthorizeMap, 1, false));
    }

    public void setResponse(com.dallevex.anchor.MidExtComm.ExtCommonResponse response) {
        this.response = response;
    }

    public void setUserExtAuthorizeMap(Map<String,Integer> userExtAuthorizeMap) {
        this.userExtAuthorizeMap = userExtAuthorizeMap;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Each field is written only when non-null; with a null map the output holds tag 0 alone,
        // or nothing if response is also null.
        if ( this.response != null ) {
            _os.write(this.response, 0);

        }

        if ( this.userExtAuthorizeMap != null ) {
            _os.write(this.userExtAuthorizeMap, 1);

        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int _flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo( _os);
        // The whole Jce encoding becomes one byte array in the Parcel, which createFromParcel
        // reads back with createByteArray.
        parcel.writeByteArray(_os.toByteArray());
    }

    public static final Parcelable.Creator<GetUserExtAuthorizeResp> CREATOR = new Parcelable.Creator<GetUserExtAuthorizeResp>()
    {
        @Override
        public GetUserExtAuthorizeResp createFromParcel(Parcel parcel) 
        {
            JceInputStream _is = new JceInputStream();
            byte[] buff = parcel.createByteArray();
            _is.warp(buff);
            GetUserExtAuthorizeResp jceObj = new GetUserExtAuthorizeResp();

            jceObj.readFrom(_is);
            return jceObj;
        }

        @Override
        public GetUserExtAuthorizeResp[] newArray(int size) {
            return new GetUserExtAuthorizeResp[size];
        }
    };

    public String fullClassName()
    {
        return "com.duowan.MidExtAuth.GetUserExtAuthorizeResp";
    }

    /**
     * Leaves both fields null through the setters.
     */
    public GetUserExtAuthorizeResp() 
    {
        setResponse( this.response );
        setUserExtAuthorizeMap( this.userExtAuthorizeMap );
    }

    public int describeContents()
    {
        return 0;
    }


    /**
     * Stores the given map reference without copying it.
     */
    public GetUserExtAuthorizeResp(com.dallevex.anchor.MidExtComm.ExtCommonResponse response, Map<String,Integer> userExtAuthorizeMap) 
    {
        setResponse( response );
        setUserExtAuthorizeMap( userExtAuthorizeMap );
    }
}
