/*
 * Carries a BaseParam, two long ids and a string, and converts them to and from the JCE tagged
 * binary format at tags 0 to 3. The Parcelable side wraps those same JCE bytes in one Parcel byte
 * array, so writeTo and readFrom are the only encoding and must change together. equals, hashCode
 * and display cover the same four fields in tag order.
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

public class FollowParam extends JceStruct implements Cloneable, Parcelable
{
    public BaseParam baseParam = null;
    public long anchorId = 0L;
    public long roomId = 0L;
    public String followSource = "";
    /**
     * Shared decoding template, created on the first readFrom call and reused by every later one
     * to tell the stream that tag 0 is a BaseParam.
     */
    static BaseParam cache_baseParam;
    
    /**
     * baseParam starts null, the ids start at 0 and followSource at the empty string.
     */
    public FollowParam() {
        this.setBaseParam(null);
        this.setAnchorId(this.anchorId);
        this.setRoomId(this.roomId);
        this.setFollowSource(this.followSource);
    }
    
    /**
     * No validation: the ids may be any long, including 0 or negative, and a null followSource
     * just leaves tag 3 out of the encoding.
     */
    public FollowParam(final BaseParam baseParam, final long anchorId, final long roomId, final String followSource) {
        this.setBaseParam(baseParam);
        this.setAnchorId(anchorId);
        this.setRoomId(roomId);
        this.setFollowSource(followSource);
    }
    
    public String className() {
        return "NimoBuss.FollowParam";
    }
    
    public static final Parcelable.Creator<FollowParam> CREATOR = new Parcelable.Creator<FollowParam>() {
        @Override
        public FollowParam createFromParcel(final Parcel parcel) {
            // Paired with writeToParcel; the parcel holds a single byte array of JCE data, decoded
            // into a fresh default instance.
            final byte[] bytes = parcel.createByteArray();
            final JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            final FollowParam followParam = new FollowParam();
            followParam.readFrom(jceInputStream);
            return followParam;
        }
        
        @Override
        public FollowParam[] newArray(final int n) {
            return new FollowParam[n];
        }
    };
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.FollowParam";
    }
    
    @Override
    public void writeToParcel(final Parcel parcel, final int n) {
        final JceOutputStream jceOutputStream = new JceOutputStream();
        this.writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
    
    @Override
    public Object clone() {
        // Returns null instead of throwing if super.clone() reports CloneNotSupportedException.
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
        jceDisplayer.display(this.baseParam, "baseParam");
        jceDisplayer.display(this.anchorId, "anchorId");
        jceDisplayer.display(this.roomId, "roomId");
        jceDisplayer.display(this.followSource, "followSource");
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // An exact class match is required, so subclasses never compare equal to this type.
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        final FollowParam followParam = (FollowParam)o;
        return JceUtil.equals(this.baseParam, followParam.baseParam) && JceUtil.equals(this.anchorId, followParam.anchorId) && JceUtil.equals(this.roomId, followParam.roomId) && JceUtil.equals(this.followSource, followParam.followSource);
    }
    
    public long getAnchorId() {
        return this.anchorId;
    }
    
    public BaseParam getBaseParam() {
        return this.baseParam;
    }
    
    public String getFollowSource() {
        return this.followSource;
    }
    
    public long getRoomId() {
        return this.roomId;
    }
    
    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, in tag order, keeping equal objects at
        // equal hashes.
        return Arrays.hashCode(new int[] { JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.anchorId), JceUtil.hashCode(this.roomId), JceUtil.hashCode(this.followSource) });
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        if (FollowParam.cache_baseParam == null) {
            FollowParam.cache_baseParam = new BaseParam();
        }
        // Tag 0 is optional; the cached instance only names the type to decode.
        this.setBaseParam((BaseParam)jceInputStream.read(FollowParam.cache_baseParam, 0, false));
        // The current id is the fallback value, so a stream without tag 1 or 2 leaves anchorId or
        // roomId unchanged.
        this.setAnchorId(jceInputStream.read(this.anchorId, 1, false));
        this.setRoomId(jceInputStream.read(this.roomId, 2, false));
        this.setFollowSource(jceInputStream.readString(3, false));
    }
    
    public void setAnchorId(final long anchorId) {
        this.anchorId = anchorId;
    }
    
    public void setBaseParam(final BaseParam baseParam) {
        this.baseParam = baseParam;
    }
    
    public void setFollowSource(final String followSource) {
        this.followSource = followSource;
    }
    
    public void setRoomId(final long roomId) {
        this.roomId = roomId;
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // anchorId and roomId are written unconditionally, even when 0, while a null baseParam or
        // followSource omits its tag.
        if (this.baseParam != null) {
            jceOutputStream.write(this.baseParam, 0);
        }
        jceOutputStream.write(this.anchorId, 1);
        jceOutputStream.write(this.roomId, 2);
        if (this.followSource != null) {
            jceOutputStream.write(this.followSource, 3);
        }
    }
}
