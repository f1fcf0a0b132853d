/*
 * Describes a rectangle as four ints, an origin point plus a width and a height, and serializes it
 * as a JCE struct that can also cross Android Parcel boundaries as encoded bytes. writeTo and
 * readFrom fix the fields at tags 0 to 3. The Parcel methods reuse those two methods, so both
 * encodings agree. VACloudMixtureLayoutInfo nests two of these rects, and equals and hashCode here
 * take all four ints into account.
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
 *A 2D Rect.
 */
public class VACloudMixtureRect extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<VACloudMixtureRect> CREATOR = new Parcelable.Creator<VACloudMixtureRect>() {
        @Override
        public VACloudMixtureRect createFromParcel(Parcel parcel) {
            byte[] vb = parcel.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(vb);
            VACloudMixtureRect r = new VACloudMixtureRect();
            r.readFrom(jis);
            return r;
        }

        @Override
        public VACloudMixtureRect[] newArray(int size) {
            return new VACloudMixtureRect[size];
        }
    };

    /**
     * There are no range checks: any int, including zero or negative widths and heights, is stored
     * and encoded as given.
     */
    public int originX = 0;
    public int originY = 0;
    public int width = 0;
    public int height = 0;

    public VACloudMixtureRect() {
        this.setOriginX(this.originX);
        this.setOriginY(this.originY);
        this.setWidth(this.width);
        this.setHeight(this.height);
    }

    public String className() {
        return "HuyaVirtualActor.VACloudMixtureRect";
    }

    public String fullClassName() {
        return "com.duowan.HuyaVirtualActor.VACloudMixtureRect";
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer jd = new JceDisplayer(_os, _level);
        jd.display(this.originX, "originX");
        jd.display(this.originY, "originY");
        jd.display(this.width, "width");
        jd.display(this.height, "height");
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
            VACloudMixtureRect other = (VACloudMixtureRect)_o;
            // The result is true only when originX, originY, width and height all match. For
            // example, (0, 0, 640, 360) and (0, 0, 640, 480) differ on height alone and compare
            // unequal.
            return !JceUtil.equals(this.originX, other.originX)?false:(!JceUtil.equals(this.originY, other.originY)?false:(!JceUtil.equals(this.width, other.width)?false:JceUtil.equals(this.height, other.height)));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.originX), JceUtil.hashCode(this.originY), JceUtil.hashCode(this.width), JceUtil.hashCode(this.height)});
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Example: new VACloudMixtureRect(10, 20, 320, 180) encodes 10 at tag 0, 20 at tag 1, 320
        // at tag 2 and 180 at tag 3, and readFrom on those bytes restores the same four values.
        _os.write(this.originX, 0);
        _os.write(this.originY, 1);
        _os.write(this.width, 2);
        _os.write(this.height, 3);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Each tag is optional and falls back to the field's current value. Bytes that lack tag 3
        // leave height as it was, which is 0 on a fresh instance.
        this.setOriginX(_is.read(this.originX, 0, false));
        this.setOriginY(_is.read(this.originY, 1, false));
        this.setWidth( _is.read(this.width, 2, false));
        this.setHeight(_is.read(this.height, 3, false));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The Parcel carries only this JCE byte array, and CREATOR decodes it with readFrom, so
        // changing the tags here also changes the Parcel format.
        JceOutputStream jos = new JceOutputStream();
        this.writeTo(jos);
        parcel.writeByteArray(jos.toByteArray());
    }

    public VACloudMixtureRect(int originX, int originY, int width, int height) {
        this.setOriginX(originX);
        this.setOriginY(originY);
        this.setWidth(width);
        this.setHeight(height);
    }

    public int getOriginX() {
        return this.originX;
    }

    public void setOriginX(int originX) {
        this.originX = originX;
    }

    public int getOriginY() {
        return this.originY;
    }

    public void setOriginY(int originY) {
        this.originY = originY;
    }

    public int getWidth() {
        return this.width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return this.height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
