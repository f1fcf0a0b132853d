/*
 * Carries two longs, a string map, a list of UidNickName entries and a string, converting them to
 * and from the JCE tagged encoding at tags 0 to 4. readFrom and writeTo define that layout
 * together. The Parcelable methods move the object as one JCE byte array by calling them. Decoding
 * the map and the list depends on two static sample containers that are created on first use and
 * shared by every instance. equals, hashCode and display cover all five fields in tag order.
 */
package com.calnorel.wup.newuseractivityservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UidNickName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class NewUserRewardNotice extends JceStruct implements Cloneable, Parcelable
{

    /**
     * The longs start at 0, mContent and vAtSomeone at null, and sAvatarUrl empty. The two null
     * containers keep tags 2 and 3 out of a default instance's encoding.
     */
    public NewUserRewardNotice()
    {
        lUID = 0L;
        lAnchorUID = 0L;
        mContent = null;
        vAtSomeone = null;
        sAvatarUrl = "";
        setLUID(0L);
        setLAnchorUID(lAnchorUID);
        setMContent(mContent);
        setVAtSomeone(vAtSomeone);
        setSAvatarUrl(sAvatarUrl);
    }

    /**
     * Every argument may be null except the two longs. A null reference simply leaves its tag
     * absent when writeTo runs.
     */
    public NewUserRewardNotice(long l, long l1, Map<String, String> map, ArrayList<UidNickName> arraylist, String s)
    {
        lUID = 0L;
        lAnchorUID = 0L;
        mContent = null;
        vAtSomeone = null;
        sAvatarUrl = "";
        setLUID(l);
        setLAnchorUID(l1);
        setMContent(map);
        setVAtSomeone(arraylist);
        setSAvatarUrl(s);
    }

    /**
     * Returns the protocol-side type name, as distinct from fullClassName's Java class name.
     */
    public String className()
    {
        return "Nimo.NewUserRewardNotice";
    }

    /**
     * Delegates to the superclass clone and returns null if that throws
     * CloneNotSupportedException.
     */
    public Object clone()
    {
        Object obj;
        try
        {
            obj = super.clone();
        }
        catch(CloneNotSupportedException clonenotsupportedexception)
        {
            obj = null;
        }
        return obj;
    }

    public int describeContents()
    {
        return 0;
    }

    public void display(StringBuilder stringbuilder, int level)
    {
        JceDisplayer jcedisplayer = new JceDisplayer(stringbuilder, level);
        jcedisplayer.display(lUID, "lUID");
        jcedisplayer.display(lAnchorUID, "lAnchorUID");
        jcedisplayer.display(mContent, "mContent");
        jcedisplayer.display(vAtSomeone, "vAtSomeone");
        jcedisplayer.display(sAvatarUrl, "sAvatarUrl");
    }

    public boolean equals(Object obj)
    {
        if(this == obj)
        {
            return true;
        }
        if(obj == null || getClass() != obj.getClass())
        {
            return false;
        }
        NewUserRewardNotice newuserrewardnotice = (NewUserRewardNotice)obj;
        return JceUtil.equals(lUID, newuserrewardnotice.lUID) && JceUtil.equals(lAnchorUID, newuserrewardnotice.lAnchorUID) && JceUtil.equals(mContent, newuserrewardnotice.mContent) && JceUtil.equals(vAtSomeone, newuserrewardnotice.vAtSomeone) && JceUtil.equals(sAvatarUrl, newuserrewardnotice.sAvatarUrl);
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.newuseractivityservant.NewUserRewardNotice";
    }

    public long getLAnchorUID()
    {
        return lAnchorUID;
    }

    public long getLUID()
    {
        return lUID;
    }

    public Map<String, String> getMContent()
    {
        return mContent;
    }

    public String getSAvatarUrl()
    {
        return sAvatarUrl;
    }

    public ArrayList<UidNickName> getVAtSomeone()
    {
        return vAtSomeone;
    }

    /**
     * Arrays.hashCode starts at 1 and, for each of the five field hashes in tag order, multiplies
     * the running value by 31 and adds the next hash. With hashes h0 to h4 this gives
     * 31*(31*(31*(31*(31+h0)+h1)+h2)+h3)+h4, consistent with the fields equals checks.
     */
    public int hashCode()
    {
        return Arrays.hashCode(new int[] {
            JceUtil.hashCode(lUID), JceUtil.hashCode(lAnchorUID), JceUtil.hashCode(mContent), JceUtil.hashCode(vAtSomeone), JceUtil.hashCode(sAvatarUrl)
        });
    }

    /**
     * All five tags are optional. The current longs are passed as the defaults for tags 0 and 1,
     * and each container tag is decoded against its static template.
     */
    public void readFrom(JceInputStream jceinputstream)
    {
        setLUID(jceinputstream.read(lUID, 0, false));
        setLAnchorUID(jceinputstream.read(lAnchorUID, 1, false));
        // The single String-to-String sample entry tells the stream the key and value types for
        // tag 2. It is built once and reused by every instance.
        if(cache_mContent == null)
        {
            cache_mContent = new HashMap<>();
            cache_mContent.put("", "");
        }
        setMContent((Map)jceinputstream.read(cache_mContent, 2, false));
        // One default UidNickName in the sample list gives the stream the element type for tag 3.
        // Like the map template, it is created on first decode and shared class-wide.
        if(cache_vAtSomeone == null)
        {
            cache_vAtSomeone = new ArrayList<>();
            UidNickName uidnickname = new UidNickName();
            cache_vAtSomeone.add(uidnickname);
        }
        // The raw ArrayList cast is needed because the stream returns an untyped Object.
        setVAtSomeone((ArrayList)jceinputstream.read(cache_vAtSomeone, 3, false));
        setSAvatarUrl(jceinputstream.readString(4, false));
    }

    public void setLAnchorUID(long l)
    {
        lAnchorUID = l;
    }

    public void setLUID(long l)
    {
        lUID = l;
    }

    public void setMContent(Map<String, String> map)
    {
        mContent = map;
    }

    public void setSAvatarUrl(String s)
    {
        sAvatarUrl = s;
    }

    public void setVAtSomeone(ArrayList<UidNickName> arraylist)
    {
        vAtSomeone = arraylist;
    }

    public void writeTo(JceOutputStream jceoutputstream)
    {
        // The two longs are always written. Each reference field is written only when non-null, so
        // a null leaves its tag absent and readFrom sees it as missing.
        jceoutputstream.write(lUID, 0);
        jceoutputstream.write(lAnchorUID, 1);
        if(mContent != null)
        {
            jceoutputstream.write(mContent, 2);
        }
        if(vAtSomeone != null)
        {
            jceoutputstream.write(vAtSomeone, 3);
        }
        if(sAvatarUrl != null)
        {
            jceoutputstream.write(sAvatarUrl, 4);
        }
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        // Encodes every field through writeTo, so the parcel carries the same bytes as a JCE
        // stream in one array.
        JceOutputStream jceoutputstream = new JceOutputStream();
        writeTo(jceoutputstream);
        parcel.writeByteArray(jceoutputstream.toByteArray());
    }

    /**
     * Decode templates for tags 2 and 3, created lazily by readFrom and shared by all instances.
     */
    static Map<String, String> cache_mContent;
    static ArrayList<UidNickName> cache_vAtSomeone;
    public static final android.os.Parcelable.Creator<NewUserRewardNotice> CREATOR = new android.os.Parcelable.Creator<NewUserRewardNotice>() {

        public NewUserRewardNotice createFromParcel(Parcel parcel)
        {
            // Must read exactly the one byte array that writeToParcel wrote, then decode it
            // through a new default instance's readFrom.
            byte bytes[] = parcel.createByteArray();
            JceInputStream jceinputstream = new JceInputStream();
            jceinputstream.warp(bytes);
            NewUserRewardNotice newuserrewardnotice = new NewUserRewardNotice();
            newuserrewardnotice.readFrom(jceinputstream);
            return newuserrewardnotice;
        }

        public NewUserRewardNotice[] newArray(int size)
        {
            return new NewUserRewardNotice[size];
        }

    }
;
    /**
     * The fields are public, and the setters only assign them, so direct assignment changes what
     * writeTo emits in the same way.
     */
    public long lUID;
    public long lAnchorUID;
    public Map<String, String> mContent;
    public ArrayList<UidNickName> vAtSomeone;
    public String sAvatarUrl;

}
