/*
 * Describes an area by numeric id, name, region code and an optional list of RegionView entries,
 * and encodes it for JCE streams and Android parcels. writeTo emits id as tag 0, name as tag 1,
 * the region list as tag 2 and regionCode as tag 3, skipping any null reference field. readFrom
 * reads the same tags in the same order, so the tag numbers in the two methods must stay paired.
 * writeToParcel stores that JCE encoding as one byte array, and CREATOR decodes it back through
 * readFrom. equals, hashCode and display each cover all four fields.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class AreaView extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<AreaView> CREATOR = new Creator<AreaView>() {
        public AreaView createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            AreaView areaView = new AreaView();
            areaView.readFrom(jceInputStream);
            return areaView;
        }

        public AreaView[] newArray(int size) {
            return new AreaView[size];
        }
    };
    /**
     * Static template list shared by every instance, filled once in readFrom with a single
     * RegionView and passed to the stream when reading tag 2.
     */
    static ArrayList<RegionView> cache_regionViewList;
    public int id = 0;
    public String name = "";
    public String regionCode = "";
    public ArrayList<RegionView> regionViewList = null;

    /**
     * Setters are fed the fields' own defaults, so a new instance has id 0, an empty name and
     * regionCode, and a null region list.
     */
    public AreaView() {
        setId(this.id);
        setName(this.name);
        setRegionViewList(this.regionViewList);
        setRegionCode(this.regionCode);
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.AreaView";
    }

    public String className() {
        return "NimoBuss.AreaView";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * The copy is shallow: the clone and the original share one regionViewList, so adding to the
     * list through either is seen by both.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getRegionCode() {
        return this.regionCode;
    }

    public ArrayList<RegionView> getRegionViewList() {
        return this.regionViewList;
    }

    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.id, "id");
        jceDisplayer.display(this.name, "name");
        jceDisplayer.display(this.regionViewList, "regionViewList");
        jceDisplayer.display(this.regionCode, "regionCode");
    }

    public AreaView(int id, String name, ArrayList<RegionView> regionViewList, String regionCode) {
        setId(id);
        setName(name);
        setRegionViewList(regionViewList);
        setRegionCode(regionCode);
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRegionViewList(ArrayList<RegionView> regionViewList) {
        this.regionViewList = regionViewList;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AreaView areaView = (AreaView) obj;
        // The list is compared through JceUtil as a whole, together with the other three fields;
        // hashCode below uses the same four fields.
        if (!JceUtil.equals(this.id, areaView.id) || !JceUtil.equals(this.name, areaView.name) || !JceUtil.equals(this.regionViewList, areaView.regionViewList) || !JceUtil.equals(this.regionCode, areaView.regionCode)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(JceUtil.hashCode(this.id)), Integer.valueOf(JceUtil.hashCode(this.name)), Integer.valueOf(JceUtil.hashCode(this.regionViewList)), Integer.valueOf(JceUtil.hashCode(this.regionCode))});
    }

    public void readFrom(JceInputStream jceInputStream) {
        setId(jceInputStream.read(this.id, 0, false));
        setName(jceInputStream.readString(1, false));
        if (cache_regionViewList == null) {
            // the list holds one prototype element so the stream knows the element type
            cache_regionViewList = new ArrayList<>();
            RegionView regionView = new RegionView();
            cache_regionViewList.add(regionView);
        }
        // The stream result is cast to a raw ArrayList, so the RegionView element type rests on
        // the template list built above.
        setRegionViewList((ArrayList) jceInputStream.read(cache_regionViewList, 2, false));
        setRegionCode(jceInputStream.readString(3, false));
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.id, 0);
        if (this.name != null) {
            jceOutputStream.write(this.name, 1);
        }
        // Only the list and the two strings are guarded, since id is a primitive int that is
        // always written.
        if (this.regionViewList != null) {
            jceOutputStream.write(this.regionViewList, 2);
        }
        if (this.regionCode != null) {
            jceOutputStream.write(this.regionCode, 3);
        }
    }
}
