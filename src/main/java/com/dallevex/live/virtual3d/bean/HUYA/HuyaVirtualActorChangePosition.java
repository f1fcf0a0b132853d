/*
 * Describes a position change as a Jce struct: an int type under tag 0 and a float deltaValue
 * under tag 1. writeTo and readFrom map the fields to and from those tags. The Parcelable pair
 * wraps the same encoding in a byte array, so one format serves both stream and parcel. equals and
 * hashCode cover both fields.
 */
package com.dallevex.live.virtual3d.bean.HUYA;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class HuyaVirtualActorChangePosition extends JceStruct implements Cloneable ,Parcelable{
    public static final Creator<HuyaVirtualActorChangePosition> CREATOR = new Creator<HuyaVirtualActorChangePosition>() {
        @Override
        public HuyaVirtualActorChangePosition createFromParcel(Parcel source) {
            // Decodes the byte array from writeToParcel through readFrom into a fresh instance; a
            // missing tag leaves type at 0 or deltaValue at 0.0.
            byte[] array = source.createByteArray();
            JceInputStream jce = new JceInputStream();
            jce.warp(array);
            HuyaVirtualActorChangePosition huyaVirtualActorChangePosition = new HuyaVirtualActorChangePosition();
            huyaVirtualActorChangePosition.readFrom(jce);
            return huyaVirtualActorChangePosition;
        }

        @Override
        public HuyaVirtualActorChangePosition[] newArray(int size) {
            return new HuyaVirtualActorChangePosition[size];
        }
    };
    public int type = 0;
    public float deltaValue = 0.0F;

    /**
     * Both fields already hold their zero defaults, so these calls change nothing; readFrom falls
     * back on these values for absent tags.
     */
    public HuyaVirtualActorChangePosition() {
        this.setType(this.type);
        this.setDeltaValue(this.deltaValue);
    }

    public HuyaVirtualActorChangePosition(int type, float deltaValue) {
        this.setType(type);
        this.setDeltaValue(deltaValue);
    }

    /**
     * Object.clone copies both primitive fields, so the copy is fully independent of this
     * instance.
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

    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(o != null && this.getClass() == o.getClass()) {
            HuyaVirtualActorChangePosition t = (HuyaVirtualActorChangePosition)o;
            // deltaValue is compared only after type matches; the getClass test above keeps
            // subclass instances unequal.
            return !JceUtil.equals(this.type, t.type)?false:JceUtil.equals(this.deltaValue, t.deltaValue);
        } else {
            return false;
        }
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.type, "type");
        _ds.display(this.deltaValue, "deltaValue");
    }

    public String className() {
        return "HuyaVirtualActor.HuyaVirtualActorChangePosition";
    }

    public String fullClassName() {
        return "com.duowan.HuyaVirtualActor.HuyaVirtualActorChangePosition";
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public float getDeltaValue() {
        return this.deltaValue;
    }

    public void setDeltaValue(float deltaValue) {
        this.deltaValue = deltaValue;
    }

    public void readFrom(JceInputStream _is) {
        // Each read receives the current value as its default; for example, an encoding that holds
        // only tag 0 with value 3 sets type to 3 and leaves deltaValue at 0.0 on a new instance.
        this.setType(_is.read(this.type, 0, false));
        this.setDeltaValue(_is.read(this.deltaValue, 1, false));
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.type, 0);
        // Both fields are written even at zero, and tags 0 and 1 here must match the tags in
        // readFrom.
        _os.write(this.deltaValue, 1);
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Routes the parcel through writeTo so createFromParcel can rebuild the struct with
        // readFrom from one byte array.
        JceOutputStream jce = new JceOutputStream();
        writeTo(jce);
        byte[] bytes = jce.toByteArray();
        dest.writeByteArray(bytes);
    }

    public int hashCode() {
        // Hashes the two fields that equals compares.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.type), JceUtil.hashCode(this.deltaValue)});
    }
}
