/*
 * Bundles one edit of an item as a Jce struct under tags 0 to 5: type, item index, color index, a
 * color key string, and optional lists of shape changes and color changes. writeTo encodes each
 * field under its tag and skips a null string or list. readFrom decodes the fields, using the
 * static cache lists as element templates for the two lists. The Parcelable methods carry that
 * same Jce encoding in a byte array. clone copies both lists element by element, while equals and
 * hashCode cover all six fields.
 */
package com.dallevex.live.virtual3d.bean.HUYA;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public class HuyaVirtualActorEditItem extends JceStruct implements Cloneable ,Parcelable{
    public static final Creator<HuyaVirtualActorEditItem> CREATOR = new Creator<HuyaVirtualActorEditItem>() {
        @Override
        public HuyaVirtualActorEditItem createFromParcel(Parcel source) {
            // Decodes the byte array written by writeToParcel through readFrom onto a fresh
            // instance, so colorKey and both lists come out as the stream gives them.
            byte[] array = source.createByteArray();
            JceInputStream jce = new JceInputStream();
            jce.warp(array);
            HuyaVirtualActorEditItem huyaVirtualActorEditItem = new HuyaVirtualActorEditItem();
            huyaVirtualActorEditItem.readFrom(jce);
            return huyaVirtualActorEditItem;
        }

        @Override
        public HuyaVirtualActorEditItem[] newArray(int size) {
            return new HuyaVirtualActorEditItem[size];
        }
    };
    public int type = 0;
    public int itemIndex = 0;
    public int colorIndex = 0;
    public String colorKey = "";
    /**
     * Both lists are null by default; while they stay null, writeTo omits tags 4 and 5.
     */
    public ArrayList<HuyaVirtualActorChangeShape> vecShapes = null;
    public ArrayList<HuyaVirtualActorChangeColor> vecColors = null;

    /**
     * The setters receive the current defaults, so the fields stay at 0, the empty string and
     * null.
     */
    public HuyaVirtualActorEditItem() {
        this.setType(this.type);
        this.setItemIndex(this.itemIndex);
        this.setColorIndex(this.colorIndex);
        this.setColorKey(this.colorKey);
        this.setVecShapes(this.vecShapes);
        this.setVecColors(this.vecColors);
    }

    /**
     * The setters store the given lists by reference, so later changes the caller makes to those
     * lists show up in this instance.
     */
    public HuyaVirtualActorEditItem(int type, int itemIndex, int colorIndex, String colorKey, ArrayList<HuyaVirtualActorChangeShape> vecShapes, ArrayList<HuyaVirtualActorChangeColor> vecColors) {
        this.setType(type);
        this.setItemIndex(itemIndex);
        this.setColorIndex(colorIndex);
        this.setColorKey(colorKey);
        this.setVecShapes(vecShapes);
        this.setVecColors(vecColors);
    }

    public Object clone() {
        Object o = null;

        try {
            // A null list skips the copy below, so the clone keeps the same null
            // reference as this instance.
            o = super.clone();
            // Deep-copy the lists so the clone does not share elements with this instance
            if(this.vecShapes != null && o instanceof HuyaVirtualActorEditItem) {
                Iterator<HuyaVirtualActorChangeShape> shapeIterator = this.vecShapes.iterator();
                // Sized to the source list so adding the copies does not need to grow it; the
                // copies keep the source order.
                ArrayList<HuyaVirtualActorChangeShape> shapes = new ArrayList<>(this.vecShapes.size());

                while(shapeIterator.hasNext()) {
                    // Each shape's own clone copies its primitive fields, so changing a copied
                    // shape's value leaves the original's value unchanged.
                    shapes.add((HuyaVirtualActorChangeShape)shapeIterator.next().clone());
                }
                ((HuyaVirtualActorEditItem)o).vecShapes = shapes;
            }

            if(this.vecColors != null && o instanceof HuyaVirtualActorEditItem) {
                Iterator<HuyaVirtualActorChangeColor> colorIterator = this.vecColors.iterator();
                ArrayList<HuyaVirtualActorChangeColor> colors = new ArrayList<>(this.vecColors.size());

                while(colorIterator.hasNext()) {
                    // Same copy as for the shapes; each color clone shares its immutable strRGBA
                    // string with the original.
                    colors.add((HuyaVirtualActorChangeColor)colorIterator.next().clone());
                }
                ((HuyaVirtualActorEditItem)o).vecColors = colors;
            }
        } catch (Exception e) {
            ;
        }

        return o;
    }

    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(o != null && this.getClass() == o.getClass()) {
            HuyaVirtualActorEditItem t = (HuyaVirtualActorEditItem)o;
            // Compares the four scalar fields first and the two lists last, returning false at the
            // first difference; the getClass test keeps subclass instances unequal.
            return !JceUtil.equals(this.type, t.type)?false:(!JceUtil.equals(this.itemIndex, t.itemIndex)?false:(!JceUtil.equals(this.colorIndex, t.colorIndex)?false:(!JceUtil.equals(this.colorKey, t.colorKey)?false:(!JceUtil.equals(this.vecShapes, t.vecShapes)?false:JceUtil.equals(this.vecColors, t.vecColors)))));
        } else {
            return false;
        }
    }

    public void display(StringBuilder _os, int _level) {
        // Appends the fields in tag order at nesting depth _level.
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.type, "type");
        _ds.display(this.itemIndex, "itemIndex");
        _ds.display(this.colorIndex, "colorIndex");
        _ds.display(this.colorKey, "colorKey");
        _ds.display(this.vecShapes, "vecShapes");
        _ds.display(this.vecColors, "vecColors");
    }

    public String className() {
        return "HuyaVirtualActor.HuyaVirtualActorEditItem";
    }

    public String fullClassName() {
        return "com.duowan.HuyaVirtualActor.HuyaVirtualActorEditItem";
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

    public int getColorIndex() {
        return this.colorIndex;
    }

    public void setColorIndex(int colorIndex) {
        this.colorIndex = colorIndex;
    }

    public String getColorKey() {
        return this.colorKey;
    }

    public void setColorKey(String colorKey) {
        this.colorKey = colorKey;
    }

    public ArrayList<HuyaVirtualActorChangeShape> getVecShapes() {
        return this.vecShapes;
    }

    public void setVecShapes(ArrayList<HuyaVirtualActorChangeShape> vecShapes) {
        this.vecShapes = vecShapes;
    }

    public ArrayList<HuyaVirtualActorChangeColor> getVecColors() {
        return this.vecColors;
    }

    public void setVecColors(ArrayList<HuyaVirtualActorChangeColor> vecColors) {
        this.vecColors = vecColors;
    }

    public void readFrom(JceInputStream _is) {
        // Each int read passes the current value as its default, so an absent tag keeps the
        // existing value.
        this.setType(_is.read(this.type, 0, false));
        this.setItemIndex(_is.read(this.itemIndex, 1, false));
        this.setColorIndex(_is.read(this.colorIndex, 2, false));
        this.setColorKey(_is.readString(3, false));
        // A Jce list read uses the element already in the passed list as the template for decoding
        // each entry; this static list holds one empty shape for that purpose and is built on the
        // first read only.
        if(cache_vecShapes == null) {
            cache_vecShapes = new ArrayList<>();
            HuyaVirtualActorChangeShape var_vecShapes = new HuyaVirtualActorChangeShape();
            cache_vecShapes.add(var_vecShapes);
        }

        // Tag 4 is decoded as a list of shapes, following the template element in cache_vecShapes.
        this.setVecShapes((ArrayList)_is.read(cache_vecShapes, 4, false));
        // The same template setup for tag 5, with one empty color as the element template.
        if(cache_vecColors == null) {
            cache_vecColors = new ArrayList<>();
            HuyaVirtualActorChangeColor var_vecColors = new HuyaVirtualActorChangeColor();
            cache_vecColors.add(var_vecColors);
        }

        this.setVecColors((ArrayList)_is.read(cache_vecColors, 5, false));
    }

    public void writeTo(JceOutputStream _os) {
        // The three ints are written unconditionally, and each tag must match its counterpart in
        // readFrom.
        _os.write(this.type, 0);
        _os.write(this.itemIndex, 1);
        _os.write(this.colorIndex, 2);
        // A null colorKey, vecShapes or vecColors drops its tag from the encoding, so a decoder
        // sees that field as absent.
        if(this.colorKey != null) {
            _os.write(this.colorKey, 3);
        }

        if(this.vecShapes != null) {
            _os.write(this.vecShapes, 4);
        }

        if(this.vecColors != null) {
            _os.write(this.vecColors, 5);
        }

    }

    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Routes the parcel through writeTo so both transports share one encoding.
        JceOutputStream jce = new JceOutputStream();
        writeTo(jce);
        byte[] bytes = jce.toByteArray();
        dest.writeByteArray(bytes);
    }

    public int hashCode() {
        // Hashes the same six fields that equals compares, so the contents of both lists feed into
        // the hash.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.type), JceUtil.hashCode(this.itemIndex), JceUtil.hashCode(this.colorIndex), JceUtil.hashCode(this.colorKey), JceUtil.hashCode(this.vecShapes), JceUtil.hashCode(this.vecColors)});
    }

    /**
     * Shared by every instance and every readFrom call; each list holds one default element that
     * serves only as a decoding template.
     */
    static ArrayList<HuyaVirtualActorChangeShape> cache_vecShapes;
    static ArrayList<HuyaVirtualActorChangeColor> cache_vecColors;
}
