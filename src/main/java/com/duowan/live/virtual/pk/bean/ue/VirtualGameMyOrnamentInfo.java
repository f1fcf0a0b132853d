/*
 * Describes an ornament owned by the user: its type, name, description, an effective time and a
 * custom name, encoded as Jce tags 0 to 4. writeTo and readFrom walk the tags in ascending order.
 * writeToParcel and CREATOR both reuse those methods, so the Parcel form is the Jce byte stream.
 * All three strings default to empty rather than null, so a default instance still writes every
 * tag.
 */
package com.duowan.live.virtual.pk.bean.ue;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class VirtualGameMyOrnamentInfo extends JceStruct implements Cloneable, Parcelable
{
    public static final Parcelable.Creator<VirtualGameMyOrnamentInfo> CREATOR = new Parcelable.Creator<VirtualGameMyOrnamentInfo>() {
        @Override
        public VirtualGameMyOrnamentInfo createFromParcel(Parcel parcel) {
            // Reads back the byte array from writeToParcel and decodes it into a new default
            // instance.
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            VirtualGameMyOrnamentInfo virtualGameMyOrnamentInfo = new VirtualGameMyOrnamentInfo();
            virtualGameMyOrnamentInfo.readFrom(jceInputStream);
            return virtualGameMyOrnamentInfo;
        }

        @Override
        public VirtualGameMyOrnamentInfo[] newArray(int size) {
            return new VirtualGameMyOrnamentInfo[size];
        }
    };
    public Object clone()
    {
        // Gives null if the superclass refuses to clone; the strings are shared by reference with
        // the copy.
        Object o = null;
        try
        {
            o = super.clone();
        }
        catch(CloneNotSupportedException e) {}
        return o;
    }
    public int iOrnamentType;
    public String sName;
    public String sDesc;
    public int iEffectiveTime;
    public String sCustomName;

    /**
     * Empty strings instead of null keep tags 1, 2 and 4 present in the output of a default
     * object.
     */
    public VirtualGameMyOrnamentInfo()
    {
        setIOrnamentType(0);
        setSName("");
        setSDesc("");
        setIEffectiveTime(0);
        setSCustomName("");
    }
    public VirtualGameMyOrnamentInfo(int iOrnamentType, String sName, String sDesc, int iEffectiveTime, String sCustomName)
    {
        setIOrnamentType(iOrnamentType);
        setSName(sName);
        setSDesc(sDesc);
        setIEffectiveTime(iEffectiveTime);
        setSCustomName(sCustomName);
    }
    public void display(StringBuilder sb, int level)
    {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(iOrnamentType, "iOrnamentType");
        _os.display(sName, "sName");
        _os.display(sDesc, "sDesc");
        _os.display(iEffectiveTime, "iEffectiveTime");
        _os.display(sCustomName, "sCustomName");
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
        VirtualGameMyOrnamentInfo t = (VirtualGameMyOrnamentInfo) o;
        // All five fields must match; hashCode combines the same five fields in the same order.
        return(JceUtil.equals(iOrnamentType, t.iOrnamentType) && JceUtil.equals(sName, t.sName) &&
                JceUtil.equals(sDesc, t.sDesc) && JceUtil.equals(iEffectiveTime, t.iEffectiveTime) &&
                JceUtil.equals(sCustomName, t.sCustomName));
    }
    public int hashCode()
    {
        return Arrays.hashCode(new int[] { JceUtil.hashCode(iOrnamentType), JceUtil.hashCode(sName),
                JceUtil.hashCode(sDesc), JceUtil.hashCode(iEffectiveTime), JceUtil.hashCode(sCustomName) });
    }
    public void readFrom(JceInputStream _is)
    {
        // Tags are read in the order writeTo writes them; the ints fall back to their current
        // values, while the strings are read without a fallback.
        setIOrnamentType(_is.read(iOrnamentType, 0, false));
        setSName(_is.readString(1, false));
        setSDesc(_is.readString(2, false));
        setIEffectiveTime(_is.read(iEffectiveTime, 3, false));
        setSCustomName(_is.readString(4, false));
    }
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.iOrnamentType, 0);
        // Each string is written only when it is non-null; the ints at tags 0 and 3 are always
        // written.
        if(null != this.sName)
        {
            _os.write(this.sName, 1);
        }
        if(null != this.sDesc)
        {
            _os.write(this.sDesc, 2);
        }
        _os.write(this.iEffectiveTime, 3);
        if(null != this.sCustomName)
        {
            _os.write(this.sCustomName, 4);
        }
    }
    public int getIEffectiveTime() {
        return iEffectiveTime;
    }
    public void setIEffectiveTime(int iEffectiveTime) {
        this.iEffectiveTime = iEffectiveTime;
    }
    public int getIOrnamentType() {
        return iOrnamentType;
    }
    public void setIOrnamentType(int iOrnamentType) {
        this.iOrnamentType = iOrnamentType;
    }
    public String getSCustomName() {
        return sCustomName;
    }
    public void setSCustomName(String sCustomName) {
        this.sCustomName = sCustomName;
    }
    public String getSDesc() {
        return sDesc;
    }
    public void setSDesc(String sDesc) {
        this.sDesc = sDesc;
    }
    public String getSName() {
        return sName;
    }
    public void setSName(String sName) {
        this.sName = sName;
    }
    /**
     * Fixed Jce type identifier, distinct from this Java package.
     */
    public String className()
    {
        return "HUYA.VirtualGameMyOrnamentInfo";
    }
    public String fullClassName()
    {
        return "com.duowan.HUYA.VirtualGameMyOrnamentInfo";
    }
    @Override
    public int describeContents() {
        // 0 declares no file descriptors in the parcel.
        return 0;
    }
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Encodes with writeTo and stores the result as one byte array, the only form CREATOR
        // reads.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
