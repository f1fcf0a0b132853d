/*
 * Describes one entrance entry, made of a weight and four strings, as a JCE struct with tags 0 to
 * 4 that is also an Android Parcelable. CommunityCategory carries a list of these. writeTo and
 * readFrom define the wire layout, and the Parcel methods reuse it by storing the encoded bytes as
 * a single byte array. Equality and hashing cover all five fields in tag order.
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

public class CommunityEntranceConfig extends JceStruct implements Cloneable, Parcelable {

    public int weight = 0;
    public String type = "";
    public String address = "";
    public String displayName = "";
    public String image = "";

    /**
     * Passes the initial values through the setters, which leaves weight at 0 and the four strings
     * empty rather than null.
     */
    public CommunityEntranceConfig() {
        setWeight(weight);
        setType(type);
        setAddress(address);
        setDisplayName(displayName);
        setImage(image);
    }

    /**
     * Null strings are accepted here, and writeTo then leaves those tags out of the encoded bytes.
     */
    public CommunityEntranceConfig(int weight, String type, String address, String displayName, String image) {
        setWeight(weight);
        setType(type);
        setAddress(address);
        setDisplayName(displayName);
        setImage(image);
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream so = new JceOutputStream();
        writeTo(so);
        parcel.writeByteArray(so.toByteArray());
    }

    public static final Creator<CommunityEntranceConfig> CREATOR = new Creator<CommunityEntranceConfig>() {
        @Override
        public CommunityEntranceConfig createFromParcel(Parcel parcel) {
            // A new instance is built before decoding, so every tag missing from the bytes keeps
            // its default until readFrom overwrites the rest.
            byte[] by = parcel.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(by);
            CommunityEntranceConfig obj = new CommunityEntranceConfig();
            obj.readFrom(is);
            return obj;
        }

        @Override
        public CommunityEntranceConfig[] newArray(int size) {
            return new CommunityEntranceConfig[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String className() {
        return "NimoBuss.CommunityEntranceConfig";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.CommunityEntranceConfig";
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Tags must match writeTo one for one: 0 weight, 1 type, 2 address, 3 display name and 4
        // image. Each tag is optional, and weight falls back to its current value when tag 0 is
        // absent.
        this.setWeight(_is.read(this.weight, 0, false));
        this.setType(_is.readString(1, false));
        this.setAddress(_is.readString(2, false));
        this.setDisplayName(_is.readString(3, false));
        this.setImage(_is.readString(4, false));
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // The int is always written, but each string is written only when it is non-null, so a
        // null string and an absent tag look the same to the reader.
        _os.write(this.weight, 0);
        if (null != this.type) {
            _os.write(this.type, 1);
        }
        if (null != this.address) {
            _os.write(this.address, 2);
        }
        if (null != this.displayName) {
            _os.write(this.displayName, 3);
        }
        if (null != this.image) {
            _os.write(this.image, 4);
        }
    }

    public void display(StringBuilder _os, int _level) {
        // Appends each field with its label to the builder at the given nesting level, in tag
        // order.
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.weight, "weight");
        _ds.display(this.type, "type");
        _ds.display(this.address, "address");
        _ds.display(this.displayName, "displayName");
        _ds.display(this.image, "image");
    }

    @Override
    public boolean equals(Object _o) {
        if (this == _o) return true;
        if (null == _o || this.getClass() != _o.getClass()) return false;
        CommunityEntranceConfig o = (CommunityEntranceConfig) _o;
        return    JceUtil.equals(this.weight, o.weight)
                && JceUtil.equals(this.type, o.type)
                && JceUtil.equals(this.address, o.address)
                && JceUtil.equals(this.displayName, o.displayName)
                && JceUtil.equals(this.image, o.image);
    }

    public int hashCode() {
        // Arrays.hashCode mixes the five field hashes in the same order in which equals compares
        // them, so swapping the values of two fields changes the hash.
        return Arrays.hashCode(new int[] {
                JceUtil.hashCode(this.weight),
                JceUtil.hashCode(this.type),
                JceUtil.hashCode(this.address),
                JceUtil.hashCode(this.displayName),
                JceUtil.hashCode(this.image)});
    }

    @Override
    public Object clone() {
        Object o = null;
        try{
            // Object.clone makes a shallow copy, so the strings are shared, which causes no
            // trouble because strings are immutable.
            o = super.clone();
        }catch(CloneNotSupportedException ex){

        }
        return o;
    }


}
