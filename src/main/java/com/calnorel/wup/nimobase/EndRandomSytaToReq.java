/*
 * Holds a request with a user and a string-to-string map of client data, and converts it to and
 * from JCE's tagged binary form, tUser as tag 0 and mpClientData as tag 1. readFrom relies on two
 * static prototypes, built when first needed and shared by all instances, to tell the stream what
 * to decode for each tag. Parceling goes through the same writeTo and readFrom pair via a single
 * byte array, and equals, hashCode and display cover both fields.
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

/**
 *   结束随机连麦
 */
public class EndRandomSytaToReq extends JceStruct implements Cloneable, Parcelable
{

    /**
     * Both fields start null, so a default object writes no tags until a user or map is set.
     */
    public EndRandomSytaToReq()
    {
        tUser = null;
        mpClientData = null;
        setTUser(tUser);
        setMpClientData(mpClientData);
    }

    public EndRandomSytaToReq(UserId tUser, Map<String, String> mpClientData)
    {
        this.tUser = null;
        this.mpClientData = null;
        setTUser(tUser);
        setMpClientData(mpClientData);
    }

    public String className()
    {
        return "Nimo.EndRandomSytaToReq";
    }

    public Object clone()
    {
        Object obj = null;
        try
        {
            obj = super.clone();
        }
        catch(CloneNotSupportedException clonenotsupportedexception) { }
        return obj;
    }

    public void display(StringBuilder stringbuilder, int level)
    {
        JceDisplayer jcedisplayer = new JceDisplayer(stringbuilder, level);
        jcedisplayer.display(tUser, "tUser");
        jcedisplayer.display(mpClientData, "mpClientData");
    }

    public boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(obj == null || getClass() != obj.getClass())
        {
            return false;
        } else
        {
            EndRandomSytaToReq endrandomlinkmicreq = (EndRandomSytaToReq)obj;
            // Map equality is delegated to JceUtil.equals along with the user, after an exact
            // class check.
            return JceUtil.equals(tUser, endrandomlinkmicreq.tUser) && JceUtil.equals(mpClientData, endrandomlinkmicreq.mpClientData);
        }
    }

    public String fullClassName()
    {
        return "EndRandomSytaToReq";
    }

    public Map<String, String> getMpClientData()
    {
        return mpClientData;
    }

    public UserId getTUser()
    {
        return tUser;
    }

    public int hashCode()
    {
        int hashes[] = new int[2];
        hashes[0] = JceUtil.hashCode(tUser);
        // Arrays.hashCode gives 31*(31+h0)+h1 over the user and map hashes, for example 961 when
        // both are 0.
        hashes[1] = JceUtil.hashCode(mpClientData);
        return Arrays.hashCode(hashes);
    }

    public void readFrom(JceInputStream jceinputstream)
    {
        if(cache_tUser == null)
            cache_tUser = new UserId();
        setTUser((UserId)jceinputstream.read(cache_tUser, 0, false));
        // The prototype map holds one String key and String value so the stream has a sample entry
        // for the key and value types of tag 1.
        if(cache_mpClientData == null)
        {
            cache_mpClientData = new HashMap<String, String>();
            cache_mpClientData.put("", "");
        }
        // The unchecked cast assumes the stream returns a String-to-String map shaped like the
        // prototype.
        setMpClientData((Map<String,String>)jceinputstream.read(cache_mpClientData, 1, false));
    }

    public void setMpClientData(Map<String,String> map)
    {
        mpClientData = map;
    }

    public void setTUser(UserId userid)
    {
        tUser = userid;
    }

    public void writeTo(JceOutputStream jceoutputstream)
    {
        if(tUser != null)
            jceoutputstream.write(tUser, 0);
        // A null map is omitted entirely, while an empty map still reaches write for tag 1.
        if(mpClientData != null)
            jceoutputstream.write(mpClientData, 1);
    }

    public UserId tUser;
    public Map<String,String> mpClientData;
    static UserId cache_tUser;
    static Map<String,String> cache_mpClientData;

    public static final android.os.Parcelable.Creator<EndRandomSytaToReq> CREATOR = new android.os.Parcelable.Creator<EndRandomSytaToReq>() {

        public EndRandomSytaToReq createFromParcel(Parcel parcel)
        {
            byte bytes[] = parcel.createByteArray();
            JceInputStream jceinputstream = new JceInputStream();
            jceinputstream.warp(bytes);
            EndRandomSytaToReq endrandomlinkmicreq = new EndRandomSytaToReq();
            endrandomlinkmicreq.readFrom(jceinputstream);
            return endrandomlinkmicreq;
        }

        public EndRandomSytaToReq[] newArray(int size)
        {
            return new EndRandomSytaToReq[size];
        }

    };

    public int describeContents()
    {
        return 0;
    }

    /**
     * flags is unused; the whole struct travels as the byte array produced by writeTo.
     */
    public void writeToParcel(Parcel parcel, int flags)
    {
        JceOutputStream jceoutputstream = new JceOutputStream();
        writeTo(jceoutputstream);
        parcel.writeByteArray(jceoutputstream.toByteArray());
    }

}
