/*
 * Reply to a JWT request, carrying a status struct from the MidExtComm package plus the token
 * string and its expiry value. The Jce tags are response 0, jwt 1 and expire 2, and writeTo and
 * readFrom use the same numbers. The Parcel form stores the writeTo bytes so that CREATOR can
 * decode them with readFrom.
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

public class GetJWTResp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Template for decoding tag 0. Its type is the MidExtComm ExtCommonResponse, not the
     * MidExtAuth class of the same name, so the nested layout comes from that class.
     */
    static com.dallevex.anchor.MidExtComm.ExtCommonResponse cache_response;

    public com.dallevex.anchor.MidExtComm.ExtCommonResponse response = null;

    //jwt
    public String jwt = "";

    //过期时间
    public int expire = 0;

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
        jd.display(this.jwt, "jwt");
        jd.display(this.expire, "expire");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() !=  o.getClass()) {
            return false;
        }

        GetJWTResp other = ((GetJWTResp) o);

        // Compares response, jwt and expire through JceUtil, the same three fields that hashCode
        // combines.
        return ( JceUtil.equals(this.response, other.response) ) 
            && ( JceUtil.equals(this.jwt, other.jwt) ) 
            && ( JceUtil.equals(this.expire, other.expire) );
    }

    public String className() {
        return "MidExtAuth.GetJWTResp";
    }

    public int getExpire() {
        return expire;
    }

    public String getJwt() {
        return jwt;
    }

    public com.dallevex.anchor.MidExtComm.ExtCommonResponse getResponse() {
        return response;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[] {
            JceUtil.hashCode(this.response)
            , JceUtil.hashCode(this.jwt)
            , JceUtil.hashCode(this.expire)});
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Created once on the first readFrom and reused by every instance.
        if (cache_response == null) 
        {
            cache_response = new com.dallevex.anchor.MidExtComm.ExtCommonResponse();
        }
        // The cast narrows the struct the stream returns to the response type held by this field.
        this.setResponse((com.dallevex.anchor.MidExtComm.ExtCommonResponse)_is.read(cache_response, 0, false));

        this.setJwt(_is.readString(1, false));
        // expire passes its current value as the default for a missing tag 2, so a new instance
        // keeps 0.
        this.setExpire(_is.read(this.expire, 2, false));
    }

    public void setExpire(int expire) {
        this.expire = expire;
    }

    public void setJwt(String jwt) {
        this.jwt = jwt;
    }

    public void setResponse(com.dallevex.anchor.MidExtComm.ExtCommonResponse response) {
        this.response = response;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // response and jwt are written only when non-null; expire is always written, even as 0.
        if ( this.response != null ) {
            _os.write(this.response, 0);

        }

        if ( this.jwt != null ) {
            _os.write(this.jwt, 1);

        }
        _os.write(this.expire, 2);
    }

    @Override
    public void writeToParcel(Parcel parcel, int _flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo( _os);
        parcel.writeByteArray(_os.toByteArray());
    }

    public static final Parcelable.Creator<GetJWTResp> CREATOR = new Parcelable.Creator<GetJWTResp>()
    {
        @Override
        public GetJWTResp createFromParcel(Parcel parcel) 
        {
            JceInputStream _is = new JceInputStream();
            byte[] buff = parcel.createByteArray();
            // Feeds the byte array stored by writeToParcel into the stream before decoding.
            _is.warp(buff);
            GetJWTResp jceObj = new GetJWTResp();

            jceObj.readFrom(_is);
            return jceObj;
        }

        @Override
        public GetJWTResp[] newArray(int size) {
            return new GetJWTResp[size];
        }
    };

    public String fullClassName()
    {
        return "com.duowan.MidExtAuth.GetJWTResp";
    }

    /**
     * The setter calls reassign the defaults: null response, empty jwt and expire 0.
     */
    public GetJWTResp() 
    {
        setResponse( this.response );
        setJwt( this.jwt );
        setExpire( this.expire );
    }

    public int describeContents()
    {
        return 0;
    }


    /**
     * Takes the status, token and expiry in tag order.
     */
    public GetJWTResp(com.dallevex.anchor.MidExtComm.ExtCommonResponse response, String jwt, int expire) 
    {
        setResponse( response );
        setJwt( jwt );
        setExpire( expire );
    }
}
