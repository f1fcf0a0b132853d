/*
 * Holds a BaseParam and a list of Long ids and encodes them as JCE tags 0 and 1, using the same
 * bytes for Parcel transport. readFrom relies on two static templates built on first use: a
 * BaseParam for tag 0, and a one-element list whose 0L entry tells the stream the element type of
 * tag 1. The list is stored and returned by reference, so changes made through getAnchorIds, or to
 * a list after passing it to setAnchorIds, show up in this object and in what writeTo emits.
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

public class FollowStatusReq extends JceStruct implements Cloneable, Parcelable
{
    public BaseParam baseParam = null;
    public ArrayList<Long> anchorIds = null;
    static BaseParam cache_baseParam;
    /**
     * Decoding template only; its single 0L element exists so the stream can tell which element
     * type to decode for tag 1.
     */
    static ArrayList<Long> cache_anchorIds;
    
    /**
     * Both fields start null, so a default instance encodes to an empty message with neither tag
     * present.
     */
    public FollowStatusReq() {
        this.setBaseParam(null);
        this.setAnchorIds(this.anchorIds);
    }
    
    public FollowStatusReq(final BaseParam baseParam, final ArrayList<Long> anchorIds) {
        this.setBaseParam(baseParam);
        this.setAnchorIds(anchorIds);
    }
    
    public String className() {
        return "NimoBuss.FollowStatusReq";
    }
    
    public static final Parcelable.Creator<FollowStatusReq> CREATOR = new Parcelable.Creator<FollowStatusReq>() {
        @Override
        public FollowStatusReq createFromParcel(final Parcel parcel) {
            // Decodes the JCE byte array that writeToParcel stores.
            final byte[] bytes = parcel.createByteArray();
            final JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            final FollowStatusReq followStatusReq = new FollowStatusReq();
            followStatusReq.readFrom(jceInputStream);
            return followStatusReq;
        }
        
        @Override
        public FollowStatusReq[] newArray(final int n) {
            return new FollowStatusReq[n];
        }
    };
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.FollowStatusReq";
    }
    
    @Override
    public void writeToParcel(final Parcel parcel, final int n) {
        final JceOutputStream jceOutputStream = new JceOutputStream();
        this.writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
    
    @Override
    public Object clone() {
        try {
            // A CloneNotSupportedException from super.clone() yields null.
            return super.clone();
        }
        catch (CloneNotSupportedException ex) {
            return null;
        }
    }
    
    @Override
    public void display(final StringBuilder sb, final int n) {
        final JceDisplayer jceDisplayer = new JceDisplayer(sb, n);
        jceDisplayer.display(this.baseParam, "baseParam");
        jceDisplayer.display(this.anchorIds, "anchorIds");
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        final FollowStatusReq followStatusReq = (FollowStatusReq)o;
        // Both fields are compared through JceUtil.equals, the same pair that hashCode combines.
        return JceUtil.equals(this.baseParam, followStatusReq.baseParam) && JceUtil.equals(this.anchorIds, followStatusReq.anchorIds);
    }
    
    public ArrayList<Long> getAnchorIds() {
        return this.anchorIds;
    }
    
    public BaseParam getBaseParam() {
        return this.baseParam;
    }
    
    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[] { JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.anchorIds) });
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        if (FollowStatusReq.cache_baseParam == null) {
            FollowStatusReq.cache_baseParam = new BaseParam();
        }
        this.setBaseParam((BaseParam)jceInputStream.read(FollowStatusReq.cache_baseParam, 0, false));
        // Lazily created on the first decode and shared by every instance afterwards.
        if (FollowStatusReq.cache_anchorIds == null) {
            (FollowStatusReq.cache_anchorIds = new ArrayList<Long>()).add(0L);
        }
        // Tag 1 is optional; the decoded list replaces anchorIds outright rather than being merged
        // into it.
        this.setAnchorIds((ArrayList<Long>)jceInputStream.read(FollowStatusReq.cache_anchorIds, 1, false));
    }
    
    public void setAnchorIds(final ArrayList<Long> anchorIds) {
        this.anchorIds = anchorIds;
    }
    
    public void setBaseParam(final BaseParam baseParam) {
        this.baseParam = baseParam;
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        if (this.baseParam != null) {
            jceOutputStream.write(this.baseParam, 0);
        }
        // A null list omits tag 1, while an empty non-null list is still written under that tag.
        if (this.anchorIds != null) {
            jceOutputStream.write(this.anchorIds, 1);
        }
    }
}
