/*
 * Holds one color change for an item as a Jce struct: an int type under tag 0, an int itemIndex
 * under tag 1 and a color string under tag 2. writeTo encodes the fields into a Jce stream and
 * readFrom decodes them back. The Parcelable methods reuse these two, so a parcel carries the same
 * Jce bytes as the stream format. equals and hashCode both cover all three fields, so they agree
 * when instances sit in lists or maps.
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

public class HuyaVirtualActorChangeColor extends JceStruct implements Cloneable ,Parcelable{
    public static final Creator<HuyaVirtualActorChangeColor> CREATOR = new Creator<HuyaVirtualActorChangeColor>() {
        @Override
        public HuyaVirtualActorChangeColor createFromParcel(Parcel source) {
            // Reverses writeToParcel: the byte array written there is wrapped in a Jce input
            // stream and decoded by readFrom onto a fresh default instance, so an int tag missing
            // from the bytes leaves that field at 0.
            byte[] array = source.createByteArray();
            JceInputStream jce = new JceInputStream();
            jce.warp(array);
            HuyaVirtualActorChangeColor huyaVirtualActorChangeColor = new HuyaVirtualActorChangeColor();
            huyaVirtualActorChangeColor.readFrom(jce);
            return huyaVirtualActorChangeColor;
        }

        @Override
        public HuyaVirtualActorChangeColor[] newArray(int size) {
            return new HuyaVirtualActorChangeColor[size];
        }
    };
    public int type = 0;
    public int itemIndex = 0;
    public String strRGBA = "";

    /**
     * The fields already hold 0, 0 and the empty string, so these setter calls leave them
     * unchanged; readFrom falls back on these values for the int tags.
     */
    public HuyaVirtualActorChangeColor() {
        this.setType(this.type);
        this.setItemIndex(this.itemIndex);
        this.setStrRGBA(this.strRGBA);
    }

    public HuyaVirtualActorChangeColor(int type, int itemIndex, String strRGBA) {
        this.setType(type);
        this.setItemIndex(itemIndex);
        this.setStrRGBA(strRGBA);
    }

    /**
     * Object.clone copies the three fields; sharing the strRGBA String with the copy is harmless
     * because strings are immutable.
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
            HuyaVirtualActorChangeColor t = (HuyaVirtualActorChangeColor)o;
            // Compares type, then itemIndex, then strRGBA, returning false at the first mismatch;
            // the getClass test above means a subclass instance never equals this one.
            return !JceUtil.equals(this.type, t.type)?false:(!JceUtil.equals(this.itemIndex, t.itemIndex)?false:JceUtil.equals(this.strRGBA, t.strRGBA));
        } else {
            return false;
        }
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.type, "type");
        _ds.display(this.itemIndex, "itemIndex");
        _ds.display(this.strRGBA, "strRGBA");
    }

    public String className() {
        // These names are fixed strings, independent of the Java package, so moving or renaming
        // this class does not change them.
        return "HuyaVirtualActor.HuyaVirtualActorChangeColor";
    }

    public String fullClassName() {
        return "com.duowan.HuyaVirtualActor.HuyaVirtualActorChangeColor";
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getItemIndex() {
        return this.itemIndex;
    }

    public void setItemIndex(int itemIndex) {
        this.itemIndex = itemIndex;
    }

    public String getStrRGBA() {
        return this.strRGBA;
    }

    public void setStrRGBA(String strRGBA) {
        this.strRGBA = strRGBA;
    }

    public void readFrom(JceInputStream _is) {
        // Each int read passes the current field as its default, so an absent optional tag leaves
        // that field as it was; readString takes no default, so strRGBA is set to whatever the
        // stream yields for tag 2.
        this.setType(_is.read(this.type, 0, false));
        this.setItemIndex(_is.read(this.itemIndex, 1, false));
        this.setStrRGBA(_is.readString(2, false));
    }

    /**
     * The tag numbers here must match readFrom one to one; swapping 0 and 1 on one side only would
     * decode type as itemIndex.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.type, 0);
        _os.write(this.itemIndex, 1);
        // A null strRGBA writes nothing for tag 2, so the encoded struct simply lacks that tag.
        if(this.strRGBA != null) {
            _os.write(this.strRGBA, 2);
        }

    }

    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jce = new JceOutputStream();
        writeTo(jce);
        byte[] bytes = jce.toByteArray();
        dest.writeByteArray(bytes);
    }

    public int hashCode() {
        // Combines the same three fields that equals compares, so equal instances get equal
        // hashes.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.type), JceUtil.hashCode(this.itemIndex), JceUtil.hashCode(this.strRGBA)});
    }
}
