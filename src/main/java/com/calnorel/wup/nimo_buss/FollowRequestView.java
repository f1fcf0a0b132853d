/*
 * Wraps a single int, relationship, and encodes it as JCE tag 0, with the Parcelable methods
 * reusing those JCE bytes as one Parcel byte array.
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

public class FollowRequestView extends JceStruct implements Cloneable, Parcelable
{
    public int relationship = 0;
    
    /**
     * Passes the field's own initial value through the setter, so a default instance holds 0.
     */
    public FollowRequestView() {
        this.setRelationship(this.relationship);
    }
    
    public FollowRequestView(final int relationship) {
        this.setRelationship(relationship);
    }
    
    public String className() {
        return "NimoBuss.FollowRequestView";
    }
    
    public static final Parcelable.Creator<FollowRequestView> CREATOR = new Parcelable.Creator<FollowRequestView>() {
        @Override
        public FollowRequestView createFromParcel(final Parcel parcel) {
            // Must match writeToParcel, which stores the JCE encoding as one byte array.
            final byte[] bytes = parcel.createByteArray();
            final JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            final FollowRequestView followRequestView = new FollowRequestView();
            followRequestView.readFrom(jceInputStream);
            return followRequestView;
        }
        
        @Override
        public FollowRequestView[] newArray(final int n) {
            return new FollowRequestView[n];
        }
    };
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.FollowRequestView";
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
            // A CloneNotSupportedException from super.clone() turns into a null return.
            return super.clone();
        }
        catch (CloneNotSupportedException ex) {
            return null;
        }
    }
    
    @Override
    public void display(final StringBuilder sb, final int n) {
        final JceDisplayer jceDisplayer = new JceDisplayer(sb, n);
        jceDisplayer.display(this.relationship, "relationship");
    }
    
    @Override
    public boolean equals(final Object o) {
        // The same reference is equal; otherwise the classes must match exactly and relationship
        // must compare equal through JceUtil.
        return this == o || (o != null && this.getClass() == o.getClass() && JceUtil.equals(this.relationship, ((FollowRequestView)o).relationship));
    }
    
    public int getRelationship() {
        return this.relationship;
    }
    
    @Override
    public int hashCode() {
        // Hashes the single field through a one-element array, consistent with equals.
        return Arrays.hashCode(new int[] { JceUtil.hashCode(this.relationship) });
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // Optional tag: when tag 0 is missing the current value is passed back as the fallback, so
        // a fresh instance stays at 0.
        this.setRelationship(jceInputStream.read(this.relationship, 0, false));
    }
    
    public void setRelationship(final int relationship) {
        this.relationship = relationship;
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // Always written, even when 0, because a primitive has no null state to skip.
        jceOutputStream.write(this.relationship, 0);
    }
}
