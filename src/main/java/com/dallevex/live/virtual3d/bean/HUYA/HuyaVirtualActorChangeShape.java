/*
 * Records one shape edit as a Jce struct: shapeType at tag 0, itemIndex at tag 1 and a float value
 * at tag 2. writeTo and readFrom convert between the fields and those tags. The Parcelable methods
 * store that encoding as a byte array, so parcel and stream share one format. Instances are the
 * element type of the shape list in the edit item class of this package, which clones each one
 * when copying that list.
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

public class HuyaVirtualActorChangeShape extends JceStruct implements Cloneable ,Parcelable{
    public static final Creator<HuyaVirtualActorChangeShape> CREATOR = new Creator<HuyaVirtualActorChangeShape>() {
        @Override
        public HuyaVirtualActorChangeShape createFromParcel(Parcel source) {
            // Rebuilds the struct from the bytes writeToParcel stored; tags absent from them leave
            // the zero defaults of the new instance.
            byte[] array = source.createByteArray();
            JceInputStream jce = new JceInputStream();
            jce.warp(array);
            HuyaVirtualActorChangeShape huyaVirtualActorChangeShape = new HuyaVirtualActorChangeShape();
            huyaVirtualActorChangeShape.readFrom(jce);
            return huyaVirtualActorChangeShape;
        }

        @Override
        public HuyaVirtualActorChangeShape[] newArray(int size) {
            return new HuyaVirtualActorChangeShape[size];
        }
    };
    public int shapeType = 0;
    public int itemIndex = 0;
    public float value = 0.0F;

    /**
     * The fields already hold 0, 0 and 0.0, so these calls change nothing; readFrom falls back on
     * these values.
     */
    public HuyaVirtualActorChangeShape() {
        this.setShapeType(this.shapeType);
        this.setItemIndex(this.itemIndex);
        this.setValue(this.value);
    }

    public HuyaVirtualActorChangeShape(int shapeType, int itemIndex, float value) {
        this.setShapeType(shapeType);
        this.setItemIndex(itemIndex);
        this.setValue(value);
    }

    /**
     * Every field is primitive, so Object.clone gives an independent copy; the edit item class
     * relies on this when deep-copying its shape list.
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
            HuyaVirtualActorChangeShape t = (HuyaVirtualActorChangeShape)o;
            // Checks shapeType, then itemIndex, then value, returning false at the first mismatch;
            // the getClass test above keeps subclasses unequal.
            return !JceUtil.equals(this.shapeType, t.shapeType)?false:(!JceUtil.equals(this.itemIndex, t.itemIndex)?false:JceUtil.equals(this.value, t.value));
        } else {
            return false;
        }
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.shapeType, "shapeType");
        _ds.display(this.itemIndex, "itemIndex");
        _ds.display(this.value, "value");
    }

    public String className() {
        return "HuyaVirtualActor.HuyaVirtualActorChangeShape";
    }

    public String fullClassName() {
        return "com.duowan.HuyaVirtualActor.HuyaVirtualActorChangeShape";
    }

    public int getShapeType() {
        return this.shapeType;
    }

    public void setShapeType(int shapeType) {
        this.shapeType = shapeType;
    }

    public int getItemIndex() {
        return this.itemIndex;
    }

    public void setItemIndex(int itemIndex) {
        this.itemIndex = itemIndex;
    }

    public float getValue() {
        return this.value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public void readFrom(JceInputStream _is) {
        // The current values serve as defaults, so a struct encoded with only tags 0 and 2 leaves
        // itemIndex as it was, which is 0 on a fresh instance.
        this.setShapeType(_is.read(this.shapeType, 0, false));
        this.setItemIndex(_is.read(this.itemIndex, 1, false));
        this.setValue(_is.read(this.value, 2, false));
    }

    public void writeTo(JceOutputStream _os) {
        // All three tags are written unconditionally and must match the tag numbers in readFrom.
        _os.write(this.shapeType, 0);
        _os.write(this.itemIndex, 1);
        _os.write(this.value, 2);
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Encodes through writeTo so createFromParcel can decode the same bytes with readFrom.
        JceOutputStream jce = new JceOutputStream();
        writeTo(jce);
        byte[] bytes = jce.toByteArray();
        dest.writeByteArray(bytes);
    }

    public int hashCode() {
        // The hash covers exactly the fields that equals compares, so equal shapes hash equally.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.shapeType), JceUtil.hashCode(this.itemIndex), JceUtil.hashCode(this.value)});
    }
}
