/*
 * Models a request naming a user struct and a list of string arguments, at JCE tags 0 and 1.
 * Decoding relies on two static prototypes, one per field, which tell the stream what types to
 * build. Encoding skips either field when it is null. The Parcelable methods carry the JCE bytes
 * as a single byte array.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class GetUserProfileReq extends JceStruct implements Cloneable, Parcelable
{

    /**
     * Type prototype for decoding tag 0, created lazily and shared by all instances.
     */
    static UserId cache_tUserId;
    public UserId tUserId = null;

    public ArrayList<String> vArgs = null;

    /**
     * Leaves both fields null until they are set or decoded.
     */
    public GetUserProfileReq()
    {
        this.setTUserId(this.tUserId);
        this.setVArgs(this.vArgs);
    }

    /**
     * Returns null if super.clone throws.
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

        displayer.display(this.tUserId, "tUserId");
        displayer.display(this.vArgs, "vArgs");
    }


    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        if (o == null)
            return false;
        if (getClass() != o.getClass())
            return false;
        GetUserProfileReq other = (GetUserProfileReq)o;
        // Both fields are compared through JceUtil.equals, and hashCode combines the same two
        // fields.
        return JceUtil.equals(this.tUserId, other.tUserId) && JceUtil.equals(this.vArgs, other.vArgs);
    }


    public UserId getTUserId()
    {
        return this.tUserId;
    }


    public ArrayList<String> getVArgs()
    {
        return this.vArgs;
    }


    public int hashCode()
    {
        int[] hashes = new int[2];
        hashes[0] = JceUtil.hashCode(this.tUserId);
        hashes[1] = JceUtil.hashCode(this.vArgs);
        return Arrays.hashCode(hashes);
    }


    public void readFrom(JceInputStream stream)
    {
        // The static cache is reached through this, but it is still one object shared across all
        // instances.
        if (this.cache_tUserId == null)
            cache_tUserId = new UserId();
        this.setTUserId((UserId)stream.read(this.cache_tUserId, 0, false));
        // A one-element list holding an empty string serves as the type template, telling the
        // stream the vector holds strings.
        if (this.cache_vArgs == null)
        {
            this.cache_vArgs = new ArrayList();
            this.cache_vArgs.add("");
        }
        // The cast is unchecked; it matches the String template built just above.
        this.setVArgs((ArrayList<String>) stream.read(this.cache_vArgs, 1, false));
    }


    public void setTUserId(UserId tUserId)
    {
        this.tUserId = tUserId;
    }


    public void setVArgs(ArrayList<String> vArgs)
    {
        this.vArgs = vArgs;
    }


    public void writeTo(JceOutputStream stream)
    {
        // Each field is written only when it is non-null, so a null argument list produces no tag
        // 1. An empty but non-null list is still written.
        if (this.tUserId != null)
            stream.write(this.tUserId, 0);
        if (this.vArgs != null)
            stream.write(this.vArgs, 1);
    }


    public String className()
    {
        return "Nimo.GetUserProfileReq";
    }


    public int describeContents()
    {
        return 0;
    }


    public String fullClassName()
    {
        return "com.calnorel.wup.nimobase.GetUserProfileReq";
    }


    /**
     * Static template for the tag-1 list, filled on the first readFrom and reused afterward.
     */
    static ArrayList<String> cache_vArgs;


    public void writeToParcel(Parcel parcel, int flags)
    {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }


    public static final Parcelable.Creator<GetUserProfileReq> CREATOR = new Parcelable.Creator<GetUserProfileReq>(){

        @Override
        public GetUserProfileReq createFromParcel(Parcel in) {
            byte[] _data = null;
            _data = in.createByteArray();

            JceInputStream _is = new JceInputStream();
            _is.warp(_data);
            GetUserProfileReq _object = new GetUserProfileReq();
            _object.readFrom(_is);
            return _object;
        }


        @Override
        public GetUserProfileReq[] newArray(int size) {
            return new GetUserProfileReq[size];
        }
    };


    /**
     * Keeps the caller's list reference, so later changes to that list show up in this request.
     */
    public GetUserProfileReq(UserId tUserId, ArrayList<String> vArgs)
    {
        this.setTUserId(tUserId);
        this.setVArgs(vArgs);
    }

}
