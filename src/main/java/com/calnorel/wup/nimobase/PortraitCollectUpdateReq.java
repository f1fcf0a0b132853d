/*
 * Pairs a long user id with an image URL string as a JCE request struct, using tag 0 for the id
 * and tag 1 for the string. writeTo and readFrom must keep that mapping in step. writeToParcel
 * embeds the bytes from writeTo in an Android Parcel, and CREATOR turns them back into an object
 * by calling readFrom on a default instance. equals, hashCode and display all use both fields.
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

public class PortraitCollectUpdateReq extends JceStruct implements Cloneable, Parcelable
{
    public static final Parcelable.Creator<PortraitCollectUpdateReq> CREATOR;
    public long udbUserId;
    public String imgUrl;
    
    public PortraitCollectUpdateReq() {
        // Defaults are 0 and the empty string, so an instance built here writes both tags.
        this.udbUserId = 0L;
        this.imgUrl = "";
        this.setUdbUserId(this.udbUserId);
        this.setImgUrl(this.imgUrl);
    }
    
    /**
     * imgUrl may be null here. In that case writeTo drops tag 1 and only the id is sent.
     */
    public PortraitCollectUpdateReq(final long udbUserId, final String imgUrl) {
        this.udbUserId = 0L;
        this.imgUrl = "";
        this.setUdbUserId(udbUserId);
        this.setImgUrl(imgUrl);
    }
    
    public String className() {
        return "NimoPortrait.PortraitCollectUpdateReq";
    }
    
    /**
     * Object.clone gives a field-for-field copy that shares the imgUrl String with the original.
     * The empty catch does not run because Cloneable is implemented.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        }
        catch (CloneNotSupportedException ex) {}
        return o;
    }
    
    public int describeContents() {
        return 0;
    }
    
    public void display(final StringBuilder sb, final int n) {
        final JceDisplayer jceDisplayer = new JceDisplayer(sb, n);
        jceDisplayer.display(this.udbUserId, "udbUserId");
        jceDisplayer.display(this.imgUrl, "imgUrl");
    }
    
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        final PortraitCollectUpdateReq portraitCollectUpdateReq = (PortraitCollectUpdateReq)o;
        // Both fields must match. The exact getClass test keeps subclasses from comparing equal.
        return JceUtil.equals(this.udbUserId, portraitCollectUpdateReq.udbUserId) && JceUtil.equals(this.imgUrl, portraitCollectUpdateReq.imgUrl);
    }
    
    public String fullClassName() {
        return "com.duowan.NimoPortrait.PortraitCollectUpdateReq";
    }
    
    public String getImgUrl() {
        return this.imgUrl;
    }
    
    public long getUdbUserId() {
        return this.udbUserId;
    }
    
    public int hashCode() {
        // Mixes the same two fields that equals compares, so equal requests hash alike.
        return Arrays.hashCode(new int[] { JceUtil.hashCode(this.udbUserId), JceUtil.hashCode(this.imgUrl) });
    }
    
    public void readFrom(final JceInputStream jceInputStream) {
        // Tag 0 falls back to the current udbUserId when absent. Tag 1 is read as an optional
        // string with no fallback.
        this.setUdbUserId(jceInputStream.read(this.udbUserId, 0, false));
        this.setImgUrl(jceInputStream.readString(1, false));
    }
    
    public void setImgUrl(final String imgUrl) {
        this.imgUrl = imgUrl;
    }
    
    public void setUdbUserId(final long udbUserId) {
        this.udbUserId = udbUserId;
    }
    
    public void writeTo(final JceOutputStream jceOutputStream) {
        // The id is always written. Example: udbUserId 42 with imgUrl null emits only tag 0, while
        // imgUrl "a" gives tags 0 and 1.
        jceOutputStream.write(this.udbUserId, 0);
        if (this.imgUrl != null) {
            jceOutputStream.write(this.imgUrl, 1);
        }
    }
    
    public void writeToParcel(final Parcel parcel, final int n) {
        final JceOutputStream jceOutputStream = new JceOutputStream();
        this.writeTo(jceOutputStream);
        // Only JCE bytes go into the Parcel, so readers must decode them through CREATOR.
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
    
    static {
        CREATOR = (Parcelable.Creator)new Parcelable.Creator() {
            public PortraitCollectUpdateReq createFromParcel(final Parcel parcel) {
                final byte[] byteArray = parcel.createByteArray();
                final JceInputStream jceInputStream = new JceInputStream();
                jceInputStream.warp(byteArray);
                // Starts from a default instance, so a stream without tag 0 leaves udbUserId at 0.
                final PortraitCollectUpdateReq portraitCollectUpdateReq = new PortraitCollectUpdateReq();
                portraitCollectUpdateReq.readFrom(jceInputStream);
                return portraitCollectUpdateReq;
            }
            
            public PortraitCollectUpdateReq[] newArray(final int n) {
                return new PortraitCollectUpdateReq[n];
            }
        };
    }
}
