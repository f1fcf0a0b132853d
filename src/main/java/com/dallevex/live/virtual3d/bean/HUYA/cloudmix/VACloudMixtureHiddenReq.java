/*
 * Wraps a single int flag, hidden, as a JCE struct that can also cross Android Parcel boundaries
 * as its encoded bytes. writeTo puts the flag at tag 0, and readFrom reads it back from the same
 * tag. writeToParcel and CREATOR reuse those two methods, so the Parcel form is only the JCE byte
 * array. The code gives no meaning to particular values and carries any int as given.
 */
package com.dallevex.live.virtual3d.bean.HUYA.cloudmix;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * request hidden or show actor in mixture .
 */
public class VACloudMixtureHiddenReq extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<VACloudMixtureHiddenReq> CREATOR = new Parcelable.Creator<VACloudMixtureHiddenReq>() {
        @Override
        public VACloudMixtureHiddenReq createFromParcel(Parcel parcel) {
            byte[] vb = parcel.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(vb);
            VACloudMixtureHiddenReq r = new VACloudMixtureHiddenReq();
            r.readFrom(jis);
            return r;
        }

        @Override
        public VACloudMixtureHiddenReq[] newArray(int size) {
            return new VACloudMixtureHiddenReq[size];
        }
    };

    public int hidden = 0;

    public VACloudMixtureHiddenReq() {
        this.setHidden(this.hidden);
    }

    public String className() {
        return "HuyaVirtualActor.VACloudMixtureHiddenReq";
    }

    public String fullClassName() {
        return "com.duowan.HuyaVirtualActor.VACloudMixtureHiddenReq";
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer jd = new JceDisplayer(_os, _level);
        jd.display(this.hidden, "hidden");
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override
    public boolean equals(Object _o) {
        if(this == _o) {
            return true;
        } else if(_o != null && this.getClass() == _o.getClass()) {
            VACloudMixtureHiddenReq other = (VACloudMixtureHiddenReq)_o;
            // The result comes down to whether the two hidden values are equal. hashCode hashes
            // the same single field, which keeps the two methods consistent.
            return !JceUtil.equals(this.hidden, other.hidden)?false:true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.hidden)});
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.hidden, 0);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The tag is not required, and the current value is the fallback when tag 0 is missing, so
        // a fresh instance keeps 0.
        this.setHidden(_is.read(this.hidden, 0, false));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jos = new JceOutputStream();
        this.writeTo(jos);
        parcel.writeByteArray(jos.toByteArray());
    }

    public VACloudMixtureHiddenReq(int hidden) {
        this.setHidden(hidden);
    }

    public int getHidden() {
        return this.hidden;
    }

    public void setHidden(int hidden) {
        this.hidden = hidden;
    }
}
