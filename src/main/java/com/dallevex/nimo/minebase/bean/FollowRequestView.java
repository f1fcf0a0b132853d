/*
 * Wraps a single int, relationship, as a JCE struct under tag 0, and passes it through Android
 * parcels as its JCE byte encoding. writeToParcel encodes with writeTo and stores the bytes.
 * CREATOR reads those bytes back, builds a default instance and fills it with readFrom. Equality
 * and hashing both depend on relationship alone.
 */
package com.dallevex.nimo.minebase.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class FollowRequestView extends JceStruct implements Cloneable, Parcelable {
    public int relationship = 0;

    /**
     * Passes the default 0 through the setter, so a new instance starts with relationship 0.
     */
    public FollowRequestView() {
        this.setRelationship(this.relationship);
    }

    public FollowRequestView(int relationship) {
        this.setRelationship(relationship);
    }

    /**
     * Returns null instead of throwing when super.clone raises CloneNotSupportedException.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.relationship, "relationship");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (null == o) {
            return false;
        } else if (this.getClass() != o.getClass()) {
            // Requires the exact same class, so subclasses never compare equal.
            return false;
        } else {
            FollowRequestView _o = (FollowRequestView) o;
            return JceUtil.equals(this.relationship, _o.relationship);
        }
    }

    public int getRelationship() {
        return this.relationship;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.relationship)});
    }

    public void readFrom(JceInputStream _is) {
        // The current value is the default, so an encoding without tag 0 leaves relationship
        // unchanged: 0 on a fresh instance.
        this.setRelationship(_is.read(this.relationship, 0, false));
    }

    public void setRelationship(int relationship) {
        this.relationship = relationship;
    }

    public void writeTo(JceOutputStream _os) {
        // Always written because it is a primitive, so every encoding carries tag 0.
        _os.write(this.relationship, 0);
    }

    public String className() {
        return "NimoBuss.FollowRequestView";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.FollowRequestView";
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        dest.writeByteArray(_os.toByteArray());
    }

    /**
     * Decoding needs the single byte array that writeToParcel wrote; the instance starts at
     * defaults before readFrom fills it.
     */
    public static final Creator<FollowRequestView> CREATOR = new Creator<FollowRequestView>() {
        public FollowRequestView createFromParcel(Parcel source) {
            byte[] byteArray = source.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(byteArray);
            FollowRequestView _jce = new FollowRequestView();
            _jce.readFrom(_is);
            return _jce;
        }

        public FollowRequestView[] newArray(int size) {
            return new FollowRequestView[size];
        }
    };
}
