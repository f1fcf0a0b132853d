/*
 * Pairs a 64-bit uid with a nested UserId struct, encoded as JCE tags 0 and 1. writeTo leaves out
 * the UserId when it is null. readFrom decodes it using a static UserId prototype that is created
 * lazily and shared by all instances. The Parcel methods reuse the same JCE bytes as one array,
 * and equals and hashCode cover the uid and the user.
 */
package com.calnorel.wupbean.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class AnchorLevelDetailByUid extends JceStruct implements Cloneable, Parcelable
{

    /**
     * The user starts as null, so a default instance encodes only tag 0.
     */
    public AnchorLevelDetailByUid()
    {
        lUid = 0;
        user = null;
        setLUid(lUid);
        setUser(user);
    }

    /**
     * The UserId is stored by reference, not copied, so the caller and this object share it.
     */
    public AnchorLevelDetailByUid(long l, UserId userid)
    {
        lUid = 0;
        user = null;
        setLUid(l);
        setUser(userid);
    }

    /**
     * Returns the superclass copy, or null when cloning is refused.
     */
    public Object clone()
    {
        Object obj;
        try
        {
            obj = super.clone();
        }
        catch (CloneNotSupportedException clonenotsupportedexception)
        {
            return null;
        }
        return obj;
    }

    public String className()
    {
        return "Nimo.AnchorLevelDetailByUid";
    }

    public void display(StringBuilder stringbuilder, int level)
    {
        JceDisplayer jcedisplayer = new JceDisplayer(stringbuilder, level);
        jcedisplayer.display(lUid, "lUid");
        jcedisplayer.display(user, "user");
    }

    /**
     * The classes must match exactly. The uid is compared first and the nested UserId only when
     * the uids match.
     */
    public boolean equals(Object obj)
    {
        boolean flag = true;
        if(this == obj)
            return flag;
        if(obj != null && getClass() == obj.getClass())
        {
            AnchorLevelDetailByUid anchorleveldetailbyuid = (AnchorLevelDetailByUid)obj;
            if(!JceUtil.equals(lUid, anchorleveldetailbyuid.lUid) || !JceUtil.equals(user, anchorleveldetailbyuid.user))
                flag = false;
        } else
        {
            flag = false;
        }
        return flag;
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.nimobase.AnchorLevelDetailByUid";
    }

    public long getLUid()
    {
        return lUid;
    }

    public UserId getUser()
    {
        return user;
    }

    /**
     * Folds the uid hash h0 and the user hash h1 as 31*(31+h0)+h1. For example h0=3, h1=0 gives
     * 1054.
     */
    public int hashCode()
    {
        int hashes[] = new int[2];
        hashes[0] = JceUtil.hashCode(lUid);
        hashes[1] = JceUtil.hashCode(user);
        return Arrays.hashCode(hashes);
    }

    /**
     * On the first decode a default UserId is created and kept in the static field. It is passed
     * to the reader as the struct prototype for tag 1, and the result is cast back to UserId.
     */
    public void readFrom(JceInputStream jceinputstream)
    {
        setLUid(jceinputstream.read(lUid, 0, false));
        if(cache_user == null)
            cache_user = new UserId();
        setUser((UserId)jceinputstream.read(cache_user, 1, false));
    }

    public void setLUid(long l)
    {
        lUid = l;
    }

    public void setUser(UserId userid)
    {
        user = userid;
    }

    /**
     * The uid is always written. The user is written only when it is non-null, which matches the
     * optional read of tag 1.
     */
    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(lUid, 0);
        if(user != null)
            jceoutputstream.write(user, 1);
    }

    /**
     * This static field is shared by every instance and used only by readFrom as the decoding
     * prototype.
     */
    static UserId cache_user;
    /**
     * Decodes the parcel's byte array into a default instance via readFrom.
     */
    public static final Creator<AnchorLevelDetailByUid> CREATOR = new Creator<AnchorLevelDetailByUid>() {

        public AnchorLevelDetailByUid createFromParcel(Parcel parcel)
        {
            byte bytes[] = parcel.createByteArray();
            JceInputStream jceinputstream = new JceInputStream();
            jceinputstream.warp(bytes);
            AnchorLevelDetailByUid anchorleveldetailbyuid = new AnchorLevelDetailByUid();
            anchorleveldetailbyuid.readFrom(jceinputstream);
            return anchorleveldetailbyuid;
        }

        public AnchorLevelDetailByUid[] newArray(int size)
        {
            return new AnchorLevelDetailByUid[size];
        }

        
    };
    public long lUid;
    public UserId user;
    /**
     * Only a byte array goes into the parcel, so the content flags are 0.
     */
    public int describeContents(){
        return 0;
    }

    /**
     * Encodes uid and user with writeTo and writes the bytes as one array for createFromParcel.
     */
    public void writeToParcel(Parcel parcel, int flags){
        JceOutputStream jceoutputstream = new JceOutputStream();
        writeTo(jceoutputstream);
        parcel.writeByteArray(jceoutputstream.toByteArray());
    }
}
