/*
 * Request asking for the authorization state of a user's extension instances, carrying the user ID
 * at Jce tag 0 and a list of extension instance ids at tag 1. readFrom decodes both with shared
 * static templates, writeTo emits only non-null fields, and the Parcel form wraps the same Jce
 * bytes.
 */
package com.dallevex.anchor.MidExtAuth;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 当前用户例如主播A想得到拓展应用授权状态
 */
public class GetUserExtAuthorizeReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Static templates tell the stream which types to decode; each is created on first use in
     * readFrom and shared by all instances.
     */
    static com.duowan.HUYA.UserId cache_tId;
    static ArrayList<String> cache_extUuids;

    /**
     * 用户ID
     */
    public com.duowan.HUYA.UserId tId = null;

    /**
     * 实例扩展id
     */
    public ArrayList<String> extUuids = null;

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
        jd.display(this.tId, "tId");
        jd.display(this.extUuids, "extUuids");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() !=  o.getClass()) {
            return false;
        }

        GetUserExtAuthorizeReq other = ((GetUserExtAuthorizeReq) o);

        // Lists compare by content through JceUtil, so the same ids in a different order make the
        // requests unequal.
        return ( JceUtil.equals(this.tId, other.tId) ) 
            && ( JceUtil.equals(this.extUuids, other.extUuids) );
    }

    public String className() {
        return "MidExtAuth.GetUserExtAuthorizeReq";
    }

    public ArrayList<String> getExtUuids() {
        return extUuids;
    }

    public com.duowan.HUYA.UserId getTId() {
        return tId;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[] {
            JceUtil.hashCode(this.tId)
            , JceUtil.hashCode(this.extUuids)});
    }

    @Override
    public void readFrom(JceInputStream _is) {
        if (cache_tId == null) 
        {
            cache_tId = new com.duowan.HUYA.UserId();
        }
        this.setTId((com.duowan.HUYA.UserId)_is.read(cache_tId, 0, false));

        // The list template needs one element so the stream can tell the element type is String,
        // and a single empty string serves as that sample.
        if (cache_extUuids == null) 
        {
            cache_extUuids = new ArrayList<String>();
            cache_extUuids.add("");
        }
        // Cast back to ArrayList<String> because the stream returns the decoded collection typed
        // from the template.
        this.setExtUuids((ArrayList<String>)_is.read(cache_extUuids, 1, false));
    }

    public void setExtUuids(ArrayList<String> extUuids) {
        this.extUuids = extUuids;
    }

    public void setTId(com.duowan.HUYA.UserId tId) {
        this.tId = tId;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null list is not written, so readers see tag 1 as absent, while an empty list still
        // produces tag 1.
        if ( this.tId != null ) {
            _os.write(this.tId, 0);

        }

        if ( this.extUuids != null ) {
            _os.write(this.extUuids, 1);

        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int _flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo( _os);
        parcel.writeByteArray(_os.toByteArray());
    }

    public static final Parcelable.Creator<GetUserExtAuthorizeReq> CREATOR = new Parcelable.Creator<GetUserExtAuthorizeReq>()
    {
        @Override
        public GetUserExtAuthorizeReq createFromParcel(Parcel parcel) 
        {
            JceInputStream _is = new JceInputStream();
            byte[] buff = parcel.createByteArray();
            _is.warp(buff);
            // Decodes into a fresh instance, so the defaults for absent tags are the null fields
            // set at construction.
            GetUserExtAuthorizeReq jceObj = new GetUserExtAuthorizeReq();

            jceObj.readFrom(_is);
            return jceObj;
        }

        @Override
        public GetUserExtAuthorizeReq[] newArray(int size) {
            return new GetUserExtAuthorizeReq[size];
        }
    };

    public String fullClassName()
    {
        return "com.duowan.MidExtAuth.GetUserExtAuthorizeReq";
    }

    public GetUserExtAuthorizeReq() 
    {
        setTId( this.tId );
        setExtUuids( this.extUuids );
    }

    public int describeContents()
    {
        return 0;
    }


    /**
     * Keeps the caller's list reference rather than copying it, so later changes to that list show
     * up in this request.
     */
    public GetUserExtAuthorizeReq(com.duowan.HUYA.UserId tId, ArrayList<String> extUuids) 
    {
        setTId( tId );
        setExtUuids( extUuids );
    }
}
