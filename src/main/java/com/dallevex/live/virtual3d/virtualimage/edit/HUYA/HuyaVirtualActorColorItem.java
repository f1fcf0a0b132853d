/*
 * Holds a color entry made of an RGBA string, an index and a key, encoded with JCE under tags 0, 1
 * and 2. It travels through a Parcel as one JCE byte array, and equals and hashCode cover all
 * three fields.
 */
package com.dallevex.live.virtual3d.virtualimage.edit.HUYA;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;

public class HuyaVirtualActorColorItem extends JceStruct implements Cloneable, Parcelable {
    public String colorRGBA = "";
    public int colorIndex = 0;
    public String colorKey = "";

    /**
     * The setters just re-assign the field defaults, so a new item has "", 0 and "".
     */
    public HuyaVirtualActorColorItem() {
        this.setColorRGBA("");
        this.setColorIndex(this.colorIndex);
        this.setColorKey(this.colorKey);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            // This is a shallow field copy. The CloneNotSupportedException branch leaves o as
            // null, so the method would return null in that case.
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }
        return o;
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        com.duowan.taf.jce.JceDisplayer _ds = new com.duowan.taf.jce.JceDisplayer(_os, _level);
        _ds.display(this.colorRGBA, "colorRGBA");
        _ds.display(this.colorIndex, "colorIndex");
        _ds.display(this.colorKey, "colorKey");
    }

    @Override
    public boolean equals(Object _o) {
        if (this == _o) {
            return true;
        } else if (_o != null && this.getClass() == _o.getClass()) {
            HuyaVirtualActorColorItem _t = (HuyaVirtualActorColorItem) _o;
            // Compares RGBA, then index, then key, and stops at the first field that differs.
            return !com.duowan.taf.jce.JceUtil.equals(this.colorRGBA, _t.colorRGBA) ? false : (!com.duowan.taf.jce.JceUtil.equals(this.colorIndex, _t.colorIndex) ? false : com.duowan.taf.jce.JceUtil.equals(this.colorKey, _t.colorKey));
        } else {
            return false;
        }
    }

    /**
     * Both names are fixed strings that do not follow this class's own package.
     */
    public String fullClassName() {
        return "com.duowan.HuyaVirtualActor.HuyaVirtualActorColorItem";
    }

    public String className() {
        return "HuyaVirtualActor.HuyaVirtualActorColorItem";
    }

    public int getColorIndex() {
        return this.colorIndex;
    }

    public String getColorKey() {
        return this.colorKey;
    }

    public String getColorRGBA() {
        return this.colorRGBA;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Hashes the same three fields as equals, so equal items get equal hashes.
        result = 31 * result + com.duowan.taf.jce.JceUtil.hashCode(this.colorRGBA);
        result = 31 * result + com.duowan.taf.jce.JceUtil.hashCode(this.colorIndex);
        result = 31 * result + com.duowan.taf.jce.JceUtil.hashCode(this.colorKey);
        return result;
    }

    @Override
    public void readFrom(com.duowan.taf.jce.JceInputStream _is) {
        this.setColorRGBA(_is.readString(0, false));
        // Every tag is read as not required, and the current colorIndex is passed in as the
        // default for tag 1.
        this.setColorIndex((int) _is.read(this.colorIndex, 1, false));
        this.setColorKey(_is.readString(2, false));
    }

    public void setColorIndex(int colorIndex) {
        this.colorIndex = colorIndex;
    }

    public void setColorKey(String colorKey) {
        this.colorKey = colorKey;
    }

    public void setColorRGBA(String colorRGBA) {
        this.colorRGBA = colorRGBA;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Null strings are skipped, so a null field is not written and its tag is absent for the
        // reader.
        if (this.colorRGBA != null) {
            _os.write(this.colorRGBA, 0);
        }
        _os.write(this.colorIndex, 1);
        if (this.colorKey != null) {
            _os.write(this.colorKey, 2);
        }
    }

    @Override
    public int describeContents() { return 0;}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        // Instead of writing separate fields, the whole item goes into the Parcel as one byte
        // array, and createFromParcel reverses this by decoding that array with readFrom.
        dest.writeByteArray(jos.toByteArray());
    }

    public static final Creator<HuyaVirtualActorColorItem> CREATOR = new Creator<HuyaVirtualActorColorItem>() {
        public HuyaVirtualActorColorItem createFromParcel(Parcel source) {
            byte data[] = source.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(data);
            HuyaVirtualActorColorItem jceStruct = new HuyaVirtualActorColorItem();
            jceStruct.readFrom(jis);
            return jceStruct;
        }

        public HuyaVirtualActorColorItem[] newArray(int size) {
            return new HuyaVirtualActorColorItem[size];
        }
    };

    public HuyaVirtualActorColorItem(String colorRGBA, int colorIndex, String colorKey) {
        this.setColorRGBA(colorRGBA);
        this.setColorIndex(colorIndex);
        this.setColorKey(colorKey);
    }
}
