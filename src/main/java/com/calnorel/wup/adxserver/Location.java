/*
 * Holds a location made of three strings (country, region and city) and an int type, encoded as a
 * Jce struct with tags 0 to 3. writeTo skips null strings but always writes type; readFrom reads
 * all four tags as not required. Parcel support passes the Jce bytes as one byte array, with
 * CREATOR rebuilding a new Location through readFrom. equals, hashCode and display use the same
 * four fields in the same order.
 */
package com.calnorel.wup.adxserver;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class Location extends JceStruct implements Cloneable, Parcelable {
    public static final Parcelable.Creator<Location> CREATOR = new Parcelable.Creator<Location>() {
        @Override // android.os.Parcelable.Creator
        public Location createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            Location location = new Location();
            location.readFrom(jceInputStream);
            return location;
        }

        @Override // android.os.Parcelable.Creator
        public Location[] newArray(int size) {
            return new Location[size];
        }
    };
    /**
     * type has no initializer and so starts at 0; the three strings start empty.
     */
    public int type;
    public String country = "";
    public String region = "";
    public String city = "";

    /**
     * Sets type to 0 and then calls every setter with the starting values, which leaves three
     * empty strings and type 0.
     */
    public Location() {
        this.type = 0;
        setCountry(this.country);
        setRegion(this.region);
        setCity(this.city);
        setType(this.type);
    }

    /**
     * Zeroes type before the setters run, then replaces it and the strings with the arguments.
     */
    public Location(String country, String region, String city, int type) {
        this.type = 0;
        setCountry(country);
        setRegion(region);
        setCity(city);
        setType(type);
    }

    public String className() {
        return "AdxServer.Location";
    }

    @Override // java.lang.Object
    public Object clone() {
        // Object.clone copies the string references and the int into a new Location; the catch
        // cannot run because the class implements Cloneable.
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.country, "country");
        jceDisplayer.display(this.region, "region");
        jceDisplayer.display(this.city, "city");
        jceDisplayer.display(this.type, "type");
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Location location = (Location) obj;
        // All four fields must match, checked in the order country, region, city, then type.
        return JceUtil.equals(this.country, location.country) && JceUtil.equals(this.region, location.region) && JceUtil.equals(this.city, location.city) && JceUtil.equals(this.type, location.type);
    }

    public String fullClassName() {
        return "com.calnorel.wup.adxserver.Location";
    }

    public String getCity() {
        return this.city;
    }

    public String getCountry() {
        return this.country;
    }

    public String getRegion() {
        return this.region;
    }

    public int getType() {
        return this.type;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Combines the hashes of the same four fields that equals compares, keeping equal objects
        // at equal hash codes.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.country), JceUtil.hashCode(this.region), JceUtil.hashCode(this.city), JceUtil.hashCode(this.type)});
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Strings come from tags 0 to 2. type uses its current value as the fallback when tag 3 is
        // missing.
        setCountry(jceInputStream.readString(0, false));
        setRegion(jceInputStream.readString(1, false));
        setCity(jceInputStream.readString(2, false));
        setType(jceInputStream.read(this.type, 3, false));
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Strings are written only when non-null, so Location("a", null, "c", 2) writes tags 0, 2
        // and 3; type is always written.
        if (this.country != null) {
            jceOutputStream.write(this.country, 0);
        }
        if (this.region != null) {
            jceOutputStream.write(this.region, 1);
        }
        if (this.city != null) {
            jceOutputStream.write(this.city, 2);
        }
        jceOutputStream.write(this.type, 3);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // Builds the Jce bytes with writeTo and places them in the parcel as one byte array for
        // CREATOR to read back.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
