/*
 * Holds one activity reply of gift items, channel packages, a group string and a numeric activity
 * id, and converts it to and from the JCE tagged binary format. readFrom and writeTo use the same
 * tags: gifts 0, channelPkgs 1, group 2, activityId 3. Changing a tag on one side alone breaks
 * round trips. The Parcelable path reuses these two methods. writeToParcel stores the JCE bytes as
 * one byte array, and CREATOR wraps that array in a JceInputStream and calls readFrom on a fresh
 * instance.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class OneDiamondActivityRsp
extends JceStruct
implements Cloneable, Parcelable
{

    /**
     * Static prototype lists shared by every instance. Each holds one default element, and
     * readFrom hands it to the stream so the stream knows which element type to decode for tags 0
     * and 1. They are built lazily on the first readFrom and then reused.
     */
    static ArrayList<ChannelPkg> cache_channelPkgs = null;
    static ArrayList<GiftBagItem> cache_gifts = null;
    /**
     * Rebuilds an instance from a parcel. It reads back the single byte array that writeToParcel
     * wrote, so a parcel must be read in the same order it was written.
     */
    public static final android.os.Parcelable.Creator<OneDiamondActivityRsp> CREATOR = new android.os.Parcelable.Creator<OneDiamondActivityRsp>() {

        public OneDiamondActivityRsp createFromParcel(Parcel parcel)
        {
            byte bytes[] = parcel.createByteArray();
            JceInputStream jceinputstream = new JceInputStream();
            jceinputstream.warp(bytes);
            OneDiamondActivityRsp onediamondactivityrsp = new OneDiamondActivityRsp();
            onediamondactivityrsp.readFrom(jceinputstream);
            return onediamondactivityrsp;
        }

        public OneDiamondActivityRsp[] newArray(int size)
        {
            return new OneDiamondActivityRsp[size];
        }
    };
    public long activityId;
    public ArrayList<ChannelPkg> channelPkgs;
    public ArrayList<GiftBagItem> gifts;
    public String group;

    /**
     * Leaves both lists null and group empty, so writeTo on a default instance emits only group
     * (tag 2) and activityId (tag 3).
     */
    public OneDiamondActivityRsp()
    {
        gifts = null;
        channelPkgs = null;
        group = "";
        activityId = 0L;
        setGifts(null);
        setChannelPkgs(channelPkgs);
        setGroup(group);
        setActivityId(activityId);
    }

    public OneDiamondActivityRsp(ArrayList<GiftBagItem> arraylist, ArrayList<ChannelPkg> arraylist1, String s, long l)
    {
        gifts = null;
        channelPkgs = null;
        group = "";
        activityId = 0L;
        setGifts(arraylist);
        setChannelPkgs(arraylist1);
        setGroup(s);
        setActivityId(l);
    }

    /**
     * Object.clone gives a shallow copy, so the clone shares the gifts and channelPkgs lists with
     * this instance. A CloneNotSupportedException yields null, not an exception.
     */
    public Object clone()
    {
        try
        {
            Object obj = super.clone();
            return obj;
        }
        catch(CloneNotSupportedException clonenotsupportedexception)
        {
            return null;
        }
    }

    public String className()
    {
        return "NimoBuss.OneDiamondActivityRsp";
    }

    public int describeContents()
    {
        return 0;
    }

    public void display(StringBuilder stringbuilder, int level)
    {
        JceDisplayer jcedisplayer = new JceDisplayer(stringbuilder, level);
        jcedisplayer.display(gifts, "gifts");
        jcedisplayer.display(channelPkgs, "channelPkgs");
        jcedisplayer.display(group, "group");
        jcedisplayer.display(activityId, "activityId");
    }

    /**
     * Compares the same four fields that hashCode combines, which keeps equal instances at equal
     * hash codes. The exact class check makes a subclass instance never equal to this class.
     */
    public boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(obj != null && getClass() == obj.getClass())
        {
            OneDiamondActivityRsp onediamondactivityrsp = (OneDiamondActivityRsp)obj;
            return JceUtil.equals(gifts, onediamondactivityrsp.gifts) && JceUtil.equals(channelPkgs, onediamondactivityrsp.channelPkgs) && JceUtil.equals(group, onediamondactivityrsp.group) && JceUtil.equals(activityId, onediamondactivityrsp.activityId);
        }
        return false;
    }

    public long getActivityId()
    {
        return activityId;
    }

    public ArrayList<ChannelPkg> getChannelPkgs()
    {
        return channelPkgs;
    }

    public ArrayList<GiftBagItem> getGifts()
    {
        return gifts;
    }

    public String getGroup()
    {
        return group;
    }

    /**
     * Puts each field's JceUtil hash into an array in a fixed order and combines them with
     * Arrays.hashCode. Reordering the slots changes every hash value.
     */
    public int hashCode()
    {
        int hashes[] = new int[4];
        hashes[0] = JceUtil.hashCode(gifts);
        hashes[1] = JceUtil.hashCode(channelPkgs);
        hashes[2] = JceUtil.hashCode(group);
        hashes[3] = JceUtil.hashCode(activityId);
        return Arrays.hashCode(hashes);
    }

    /**
     * Each field is read by its tag and passed through its setter. The static prototypes must
     * exist before the list reads, which is why they are created here on first use. activityId
     * passes its current value to the stream as the fallback.
     */
    public void readFrom(JceInputStream jceinputstream)
    {
        if(cache_gifts == null)
        {
            cache_gifts = new ArrayList<GiftBagItem>();
            GiftBagItem giftbagitem = new GiftBagItem();
            cache_gifts.add(giftbagitem);
        }
        setGifts((ArrayList)jceinputstream.read(cache_gifts, 0, false));
        if(cache_channelPkgs == null)
        {
            cache_channelPkgs = new ArrayList<ChannelPkg>();
            ChannelPkg channelpkg = new ChannelPkg();
            cache_channelPkgs.add(channelpkg);
        }
        setChannelPkgs((ArrayList)jceinputstream.read(cache_channelPkgs, 1, false));
        setGroup(jceinputstream.readString(2, false));
        setActivityId(jceinputstream.read(activityId, 3, false));
    }

    public void setActivityId(long l)
    {
        activityId = l;
    }

    public void setChannelPkgs(ArrayList<ChannelPkg> arraylist)
    {
        channelPkgs = arraylist;
    }

    public void setGifts(ArrayList<GiftBagItem> arraylist)
    {
        gifts = arraylist;
    }

    public void setGroup(String s)
    {
        group = s;
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.nimo_buss.OneDiamondActivityRsp";
    }

    /**
     * Null object fields are skipped rather than written, so their tags are absent from the
     * output. activityId is a primitive and is always written under tag 3.
     */
    public void writeTo(JceOutputStream jceoutputstream)
    {
        if(gifts != null)
            jceoutputstream.write(gifts, 0);
        if(channelPkgs != null)
            jceoutputstream.write(channelPkgs, 1);
        if(group != null)
            jceoutputstream.write(group, 2);
        jceoutputstream.write(activityId, 3);
    }

    /**
     * Serialises through writeTo into a fresh stream and stores the result as one length-prefixed
     * byte array in the parcel.
     */
    public void writeToParcel(Parcel parcel, int flags)
    {
        JceOutputStream jceoutputstream = new JceOutputStream();
        writeTo(jceoutputstream);
        parcel.writeByteArray(jceoutputstream.toByteArray());
    }
}
