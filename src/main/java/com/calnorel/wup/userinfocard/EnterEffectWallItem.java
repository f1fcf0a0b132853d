/*
 * Holds one entrance-effect entry (a config id, a status and an icon) and encodes it as a
 * three-tag JCE struct. writeTo and readFrom fix the layout, and Parcel transport wraps the same
 * bytes. The overview struct's item list uses it as its element type.
 */
package com.calnorel.wup.userinfocard;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 入场特效
 */
public class EnterEffectWallItem extends JceStruct implements Cloneable, Parcelable {

    /**
     * The setters receive the fields' declared defaults, so the object starts as 0, 0 and an empty
     * icon.
     */
    public EnterEffectWallItem()
    {
        setIConfigId(iConfigId);
        setIStatus(iStatus);
        setSEffectIcon(sEffectIcon);
    }

    /**
     * The icon is stored as passed; null is allowed and makes writeTo skip tag 2.
     */
    public EnterEffectWallItem(int configID,int istatus,String icon)
    {
        setIConfigId(configID);
        setIStatus(istatus);
        setSEffectIcon(icon);
    }
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the JCE bytes as one Parcel byte array, which CREATOR reads back with
     * createByteArray.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream os=new JceOutputStream();
        writeTo(os);
        parcel.writeByteArray(os.toByteArray());
    }
    public static final Creator<EnterEffectWallItem> CREATOR = new Creator<EnterEffectWallItem>() {
        @Override
        public EnterEffectWallItem createFromParcel(Parcel parcel) {
            byte[] bytes=parcel.createByteArray();
            JceInputStream is=new JceInputStream();
            is.warp(bytes);
            // A fresh default instance gives readFrom its fallback values for absent tags.
            EnterEffectWallItem item=new EnterEffectWallItem();
            item.readFrom(is);
            return item;
        }

        @Override
        public EnterEffectWallItem[] newArray(int size) {
            return new EnterEffectWallItem[size];
        }
    };

    /**
     * 入场特效配置id
     */
    public int iConfigId=0;

    /**
     * 入场特效激活状态
     */
    public int iStatus=0;

    /**
     * 入场特效图标
     */
    public String sEffectIcon="";

    /**
     * Each tag is optional; the two ints fall back to their current values when absent, so a fresh
     * item keeps 0.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        setIConfigId(jceInputStream.read(iConfigId,0,false));
        setIStatus(jceInputStream.read(iStatus,1,false));
        setSEffectIcon(jceInputStream.readString(2,false));
    }

    /**
     * Both ints are always written, but the icon only when non-null, so tag 2 can be missing from
     * the bytes.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(iConfigId,0);
        jceOutputStream.write(iStatus,1);
        if(sEffectIcon!=null)
        {
            jceOutputStream.write(sEffectIcon,2);
        }
    }
    @Override
    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.iConfigId, "iConfigId");
        displayer.display(this.iStatus, "iStatus");
        displayer.display(this.sEffectIcon, "sEffectIcon");
    }

    /**
     * Matches only objects of exactly this class whose three fields agree via JceUtil.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            return o != null && this.getClass() == o.getClass() ? (JceUtil.equals(this.iConfigId, ((EnterEffectWallItem) o).iConfigId) && JceUtil.equals(this.iStatus, ((EnterEffectWallItem) o).iStatus) && JceUtil.equals(this.sEffectIcon, ((EnterEffectWallItem) o).sEffectIcon)) : false;
        }
    }

    @Override
    public Object clone() {
        Object obj = null;
        try {
            obj = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return obj;
    }

    public int getIConfigId() {
        return this.iConfigId;
    }

    public int getIStatus() {
        return this.iStatus;
    }

    public String getSEffectIcon() {
        return this.sEffectIcon;
    }

    /**
     * Folds the three field hashes with Arrays.hashCode over the same fields equals compares, so
     * equal items hash equally.
     */
    @Override
    public int hashCode() {
        int[] arr = new int[3];
        arr[0] = JceUtil.hashCode(this.iConfigId);
        arr[1] = JceUtil.hashCode(this.iStatus);
        arr[2] = JceUtil.hashCode(this.sEffectIcon);
        return Arrays.hashCode(arr);
    }

    public void setIConfigId(int iConfigId) {
        this.iConfigId = iConfigId;
    }

    public void setIStatus(int iStatus) {
        this.iStatus = iStatus;
    }

    public void setSEffectIcon(String sEffectIcon) {
        this.sEffectIcon = sEffectIcon;
    }

    /**
     * JCE struct name for this type, distinct from the Java name given by fullClassName.
     */
    public String className() {
        return "Nimo.EnterEffectWallItem";
    }

    public String fullClassName() {
        return "com.calnorel.wup.userinfocard.EnterEffectWallItem";
    }

}
