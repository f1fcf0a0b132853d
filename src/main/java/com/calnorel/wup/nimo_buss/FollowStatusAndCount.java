/*
 * Holds a long anchorId, an int followed value and a long fanCount, encoded as JCE tags 0, 1 and
 * 2. All three are primitives, so there are no null checks or decoding templates: writeTo always
 * emits every tag and readFrom falls back to the current value for any missing one. Parcel
 * transport reuses the JCE bytes, and equals, hashCode and display cover the same three fields in
 * tag order.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class FollowStatusAndCount extends JceStruct implements Cloneable, Parcelable
{
    public long anchorId = 0L;
    /**
     * An int stored and transmitted as it is at tag 1; nothing here restricts its range.
     */
    public int followed = 0;
    public long fanCount = 0L;
    
    /**
     * Routes the zero initial values through the setters.
     */
    public FollowStatusAndCount() {
        this.setAnchorId(this.anchorId);
        this.setFollowed(this.followed);
        this.setFanCount(this.fanCount);
    }
    
    public FollowStatusAndCount(final long anchorId, final int followed, final long fanCount) {
        this.setAnchorId(anchorId);
        this.setFollowed(followed);
        this.setFanCount(fanCount);
    }
    
    public String className() {
        return "NimoBuss.FollowStatusAndCount";
    }
    
    public static final Parcelable.Creator<FollowStatusAndCount> CREATOR = new Parcelable.Creator<FollowStatusAndCount>() {
        @Override
        public FollowStatusAndCount createFromParcel(final Parcel parcel) {
            // Reads back the single byte array written by writeToParcel and decodes it with
            // readFrom.
            final byte[] bytes = parcel.createByteArray();
            final JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            final FollowStatusAndCount followStatusAndCount = new FollowStatusAndCount();
            followStatusAndCount.readFrom(jceInputStream);
            return followStatusAndCount;
        }
        
        @Override
        public FollowStatusAndCount[] newArray(final int n) {
            return new FollowStatusAndCount[n];
        }
    };
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.FollowStatusAndCount";
    }
    
    @Override
    public void writeToParcel(final Parcel parcel, final int n) {
        final JceOutputStream jceOutputStream = new JceOutputStream();
        this.writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
    
    @Override
    public Object clone() {
        // Null is returned if super.clone() throws CloneNotSupportedException.
        try {
            return super.clone();
        }
        catch (CloneNotSupportedException ex) {
            return null;
        }
    }
    
    @Override
    public void display(final StringBuilder sb, final int n) {
        final JceDisplayer jceDisplayer = new JceDisplayer(sb, n);
        jceDisplayer.display(this.anchorId, "anchorId");
        jceDisplayer.display(this.followed, "followed");
        jceDisplayer.display(this.fanCount, "fanCount");
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Requires the identical runtime class before comparing fields.
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        final FollowStatusAndCount followStatusAndCount = (FollowStatusAndCount)o;
        return JceUtil.equals(this.anchorId, followStatusAndCount.anchorId) && JceUtil.equals(this.followed, followStatusAndCount.followed) && JceUtil.equals(this.fanCount, followStatusAndCount.fanCount);
    }
    
    public long getAnchorId() {
        return this.anchorId;
    }
    
    public long getFanCount() {
        return this.fanCount;
    }
    
    public int getFollowed() {
        return this.followed;
    }
    
    @Override
    public int hashCode() {
        // fanCount and anchorId are longs; JceUtil.hashCode reduces each to an int before
        // Arrays.hashCode combines all three in tag order.
        return Arrays.hashCode(new int[] { JceUtil.hashCode(this.anchorId), JceUtil.hashCode(this.followed), JceUtil.hashCode(this.fanCount) });
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // Each read passes the field's current value as the fallback with required=false; for
        // example, a message carrying only tag 0 sets anchorId and leaves followed and fanCount at
        // 0 on a fresh instance.
        this.setAnchorId(jceInputStream.read(this.anchorId, 0, false));
        this.setFollowed(jceInputStream.read(this.followed, 1, false));
        this.setFanCount(jceInputStream.read(this.fanCount, 2, false));
    }
    
    public void setAnchorId(final long anchorId) {
        this.anchorId = anchorId;
    }
    
    public void setFanCount(final long fanCount) {
        this.fanCount = fanCount;
    }
    
    public void setFollowed(final int followed) {
        this.followed = followed;
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // Tag numbers here must match readFrom; all three tags are always written.
        jceOutputStream.write(this.anchorId, 0);
        jceOutputStream.write(this.followed, 1);
        jceOutputStream.write(this.fanCount, 2);
    }
}
