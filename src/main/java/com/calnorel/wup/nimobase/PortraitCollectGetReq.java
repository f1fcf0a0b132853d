/*
 * Wraps a single long user id as a JCE request struct at tag 0, which can also pass through an
 * Android Parcel. writeToParcel turns the bytes from writeTo into a Parcel byte array, and CREATOR
 * rebuilds an instance by running readFrom over them. equals, hashCode and display depend on
 * udbUserId only.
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

public class PortraitCollectGetReq extends JceStruct implements Cloneable, Parcelable
{
    public static final Parcelable.Creator<PortraitCollectGetReq> CREATOR;
    public long udbUserId;
    
    public PortraitCollectGetReq() {
        // Defaults to 0, which is also the value readFrom keeps when tag 0 is absent on a fresh
        // instance.
        this.udbUserId = 0L;
        this.setUdbUserId(this.udbUserId);
    }
    
    public PortraitCollectGetReq(final long udbUserId) {
        this.udbUserId = 0L;
        this.setUdbUserId(udbUserId);
    }
    
    public String className() {
        return "NimoPortrait.PortraitCollectGetReq";
    }
    
    /**
     * Object.clone copies the one long field. Cloneable is implemented, so the empty catch does
     * not run.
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
        new JceDisplayer(sb, n).display(this.udbUserId, "udbUserId");
    }
    
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact runtime classes, so a subclass instance is never equal to this type.
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        final PortraitCollectGetReq portraitCollectGetReq = (PortraitCollectGetReq)o;
        return JceUtil.equals(this.udbUserId, portraitCollectGetReq.udbUserId);
    }
    
    public String fullClassName() {
        return "com.duowan.NimoPortrait.PortraitCollectGetReq";
    }
    
    public long getUdbUserId() {
        return this.udbUserId;
    }
    
    public int hashCode() {
        return Arrays.hashCode(new int[] { JceUtil.hashCode(this.udbUserId) });
    }
    
    public void readFrom(final JceInputStream jceInputStream) {
        // The current value is passed as the fallback, so a missing optional tag leaves udbUserId
        // unchanged rather than throwing. On a new object it stays 0.
        this.setUdbUserId(jceInputStream.read(this.udbUserId, 0, false));
    }
    
    public void setUdbUserId(final long udbUserId) {
        this.udbUserId = udbUserId;
    }
    
    public void writeTo(final JceOutputStream jceOutputStream) {
        // A primitive long has no null case, so unlike string fields tag 0 is written every time.
        jceOutputStream.write(this.udbUserId, 0);
    }
    
    public void writeToParcel(final Parcel parcel, final int n) {
        final JceOutputStream jceOutputStream = new JceOutputStream();
        this.writeTo(jceOutputStream);
        // Only the JCE-encoded bytes go into the Parcel. The flags argument n is not consulted.
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
    
    static {
        CREATOR = (Parcelable.Creator)new Parcelable.Creator() {
            public PortraitCollectGetReq createFromParcel(final Parcel parcel) {
                final byte[] byteArray = parcel.createByteArray();
                final JceInputStream jceInputStream = new JceInputStream();
                jceInputStream.warp(byteArray);
                final PortraitCollectGetReq portraitCollectGetReq = new PortraitCollectGetReq();
                portraitCollectGetReq.readFrom(jceInputStream);
                return portraitCollectGetReq;
            }
            
            public PortraitCollectGetReq[] newArray(final int n) {
                // Required by Parcelable.Creator for typed arrays. The new slots are null until
                // filled.
                return new PortraitCollectGetReq[n];
            }
        };
    }
}
