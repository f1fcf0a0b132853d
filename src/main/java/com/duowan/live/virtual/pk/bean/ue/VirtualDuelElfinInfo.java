/*
 * Pairs an ornament type with a list of effect strings and encodes them as Jce tags 0 and 1. The
 * encoding serves both stream reads and writes and Parcel transport. writeToParcel and CREATOR
 * both go through writeTo and readFrom, so those two methods must keep the same tag numbers.
 */
package com.duowan.live.virtual.pk.bean.ue;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class VirtualDuelElfinInfo extends JceStruct implements Cloneable, Parcelable
{
    /**
     * Template shared by every instance for reading tag 1, built once on the first readFrom with
     * one sample element so the stream can read the list as strings.
     */
    static ArrayList<String> cache_vElfinEffect;
    public static final Parcelable.Creator<VirtualDuelElfinInfo> CREATOR = new Parcelable.Creator<VirtualDuelElfinInfo>() {
        @Override
        public VirtualDuelElfinInfo createFromParcel(Parcel parcel) {
            // Turns the byte array written by writeToParcel back into an instance through
            // readFrom.
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            VirtualDuelElfinInfo virtualDuelElfinInfo = new VirtualDuelElfinInfo();
            virtualDuelElfinInfo.readFrom(jceInputStream);
            return virtualDuelElfinInfo;
        }

        @Override
        public VirtualDuelElfinInfo[] newArray(int size) {
            return new VirtualDuelElfinInfo[size];
        }
    };
    public Object clone()
    {
        // Yields null if cloning is refused; the effect list itself is not cloned here.
        Object o = null;
        try
        {
            o = super.clone();
        }
        catch(CloneNotSupportedException e) {}
        return o;
    }
    public int iOrnamentType;
    public ArrayList<String> vElfinEffect;

    /**
     * The list starts as null, so a default object writes only tag 0.
     */
    public VirtualDuelElfinInfo()
    {
        setIOrnamentType(0);
        setVElfinEffect(null);
    }
    public VirtualDuelElfinInfo(int iOrnamentType, ArrayList<String> vElfinEffect)
    {
        setIOrnamentType(iOrnamentType);
        setVElfinEffect(vElfinEffect);
    }
    public void display(StringBuilder sb, int level)
    {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(iOrnamentType, "iOrnamentType");
        _os.display(vElfinEffect, "vElfinEffect");
    }
    public boolean equals(Object o)
    {
        if(this == o)
        {
            return true;
        }
        if(null == o || getClass() != o.getClass())
        {
            return false;
        }
        VirtualDuelElfinInfo t = (VirtualDuelElfinInfo) o;
        // hashCode below hashes the same two fields so that it agrees with this equality.
        return(JceUtil.equals(iOrnamentType, t.iOrnamentType) && JceUtil.equals(vElfinEffect, t.vElfinEffect));
    }
    public int hashCode()
    {
        return Arrays.hashCode(new int[] { JceUtil.hashCode(iOrnamentType), JceUtil.hashCode(vElfinEffect) });
    }
    public void readFrom(JceInputStream _is)
    {
        // Tag 0 falls back to the current ornament type; tag 1 is read against the cached
        // template, and whatever list the stream returns is stored.
        setIOrnamentType(_is.read(iOrnamentType, 0, false));
        if (cache_vElfinEffect == null) {
            cache_vElfinEffect = new ArrayList<String>();
            cache_vElfinEffect.add("");
        }
        setVElfinEffect((ArrayList<String>) _is.read(cache_vElfinEffect, 1, false));
    }
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.iOrnamentType, 0);
        // A null list is left out rather than written, so tag 1 is absent from the stream.
        if(null != this.vElfinEffect)
        {
            _os.write(this.vElfinEffect, 1);
        }
    }
    public int getIOrnamentType() {
        return iOrnamentType;
    }
    public void setIOrnamentType(int iOrnamentType) {
        this.iOrnamentType = iOrnamentType;
    }
    public ArrayList<String> getVElfinEffect() {
        return vElfinEffect;
    }
    public void setVElfinEffect(ArrayList<String> vElfinEffect) {
        this.vElfinEffect = vElfinEffect;
    }
    public String className()
    {
        return "HUYA.VirtualDuelElfinInfo";
    }
    public String fullClassName()
    {
        return "com.duowan.HUYA.VirtualDuelElfinInfo";
    }
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Wraps the writeTo encoding in one byte array for the parcel.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
