/*
 * Summarises entrance effects as a total count, an available count and a list of
 * EnterEffectWallItem entries, encoded as a JCE struct with tags 0 to 2. readFrom decodes the list
 * through a static single-element template shared by all instances. writeTo omits the list when it
 * is null. Parcel transport, equals and hashCode all run through the same three fields.
 */
package com.calnorel.wup.userinfocard;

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
 * 入场特效摘要
 */
public class EnterEffectWallOverview extends JceStruct implements Cloneable, Parcelable {
    /**
     * The setters receive the declared defaults, so both counts start at 0 and the list at null.
     */
    public EnterEffectWallOverview()
    {
        setITotalCount(iTotalCount);
        setIAvailableTotalCount(iAvailableTotalCount);
        setVItems(vItems);
    }
    /**
     * The list reference is stored as passed, so later changes the caller makes to it show through
     * this object.
     */
    public EnterEffectWallOverview(int total,int availableTotal,ArrayList<EnterEffectWallItem> itemARyList)
    {
        setITotalCount(total);
        setIAvailableTotalCount(availableTotal);
        setVItems(itemARyList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nested items are serialised inline in the same byte array, so one Parcel entry carries the
     * whole list.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {

        JceOutputStream os=new JceOutputStream();
        writeTo(os);
        parcel.writeByteArray(os.toByteArray());
    }
    public static final Creator<EnterEffectWallOverview> CREATOR = new Creator<EnterEffectWallOverview>() {
        @Override
        public EnterEffectWallOverview createFromParcel(Parcel parcel) {
            byte[] bytes=parcel.createByteArray();
            JceInputStream is=new JceInputStream();
            is.warp(bytes);
            // A default instance starts with a null list, which readFrom replaces only if tag 2 is
            // present.
            EnterEffectWallOverview overview=new EnterEffectWallOverview();
            overview.readFrom(is);
            return overview;
        }

        @Override
        public EnterEffectWallOverview[] newArray(int size) {
            return new EnterEffectWallOverview[size];
        }
    };
    /**
     * 入场特效配置总数量
     */
    public int iTotalCount=0;

    /**
     * 可用的入场特效总数
     */
    public int iAvailableTotalCount=0;

    /**
     * 入场特效列表
     */
    public ArrayList<EnterEffectWallItem> vItems=null;

    /**
     * The two counts fall back to their current values when their tags are absent from the stream.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        setITotalCount(jceInputStream.read(iTotalCount,0,false));
        setIAvailableTotalCount(jceInputStream.read(iAvailableTotalCount, 1, false));
        // The list read needs a template whose first element tells the stream to decode each entry
        // as an EnterEffectWallItem; an empty list would give it no element type.
        if (cache_vItems == null) {
            cache_vItems = new ArrayList<EnterEffectWallItem>();
            EnterEffectWallItem item = new EnterEffectWallItem();
            cache_vItems.add(item);
        }
        setVItems((ArrayList) jceInputStream.read(cache_vItems, 2, false));
    }

    /**
     * Static and built on the first readFrom, then shared by every instance.
     */
    static ArrayList<EnterEffectWallItem> cache_vItems;

    /**
     * The counts are always written. A null list leaves tag 2 out of the bytes entirely.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(iTotalCount, 0);
        jceOutputStream.write(iAvailableTotalCount, 1);
        if (vItems != null) {
            jceOutputStream.write(vItems, 2);
        }
    }

    @Override
    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.iTotalCount, "iTotalCount");
        displayer.display(this.iAvailableTotalCount, "iAvailableTotalCount");
        displayer.display(this.vItems, "vItems");
    }

    /**
     * Both counts and the list are compared through JceUtil.equals, and the other object must be
     * of exactly this class.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            return o != null && this.getClass() == o.getClass() ? (JceUtil.equals(this.iTotalCount, ((EnterEffectWallOverview) o).iTotalCount) && JceUtil.equals(this.iAvailableTotalCount, ((EnterEffectWallOverview) o).iAvailableTotalCount) && JceUtil.equals(this.vItems, ((EnterEffectWallOverview) o).vItems)) : false;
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

    public int getIAvailableTotalCount() {
        return this.iAvailableTotalCount;
    }

    public int getITotalCount() {
        return this.iTotalCount;
    }

    public ArrayList<EnterEffectWallItem> getVItems() {
        return this.vItems;
    }

    /**
     * Uses the same three fields as equals, in order, folded with Arrays.hashCode, so equal
     * overviews hash equally.
     */
    @Override
    public int hashCode() {
        int[] arr = new int[3];
        arr[0] = JceUtil.hashCode(this.iTotalCount);
        arr[1] = JceUtil.hashCode(this.iAvailableTotalCount);
        arr[2] = JceUtil.hashCode(this.vItems);
        return Arrays.hashCode(arr);
    }


    public void setIAvailableTotalCount(int iAvailableTotalCount) {
        this.iAvailableTotalCount = iAvailableTotalCount;
    }

    public void setITotalCount(int iTotalCount) {
        this.iTotalCount = iTotalCount;
    }

    public void setVItems(ArrayList<EnterEffectWallItem> vItems) {
        this.vItems = vItems;
    }

    /**
     * JCE struct name for this type, distinct from the Java name given by fullClassName.
     */
    public String className() {
        return "Nimo.EnterEffectWallOverview";
    }

    public String fullClassName() {
        return "com.calnorel.wup.userinfocard.EnterEffectWallOverview";
    }
}
