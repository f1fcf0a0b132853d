/*
 * Holds two lists of WorldLangEntity, named as a detail list and a recommended list, and encodes
 * them as JCE list fields under tags 0 and 1. Decoding relies on two static prototype lists. They
 * are created on the first readFrom, are shared by every instance, and tell the JCE reader which
 * element type to build. A null list is left out on write, and Parcel transport wraps the JCE
 * bytes as one byte array.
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

public class WorldLangListView extends JceStruct implements Cloneable, Parcelable {
    public ArrayList<WorldLangEntity> worldLangDetailList;
    public ArrayList<WorldLangEntity> recommendWorldLangDetailList;

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    /**
     * Both lists start null, not empty, so a default instance writes no tags at all.
     */
    public WorldLangListView() {
        setWorldLangDetailList(null);
        setRecommendWorldLangDetailList(null);
    }


    public WorldLangListView(ArrayList<WorldLangEntity> worldLangDetailList, ArrayList<WorldLangEntity> recommendWorldLangDetailList) {
        setWorldLangDetailList(worldLangDetailList);
        setRecommendWorldLangDetailList(recommendWorldLangDetailList);
    }

    public static final Creator<WorldLangListView> CREATOR = new Creator<WorldLangListView>() {


        // Unwraps the byte array from writeToParcel and decodes both lists into a fresh instance.
        public WorldLangListView createFromParcel(Parcel source) {
            WorldLangListView _t = new WorldLangListView();
            byte t[] = source.createByteArray();
            JceInputStream _jis = new JceInputStream();
            _jis.warp(t);
            _t.readFrom(_jis);
            return _t;
        }

        public WorldLangListView[] newArray(int size) {
            return new WorldLangListView[size];
        }
    };


    public String className() {
        return "NimoBuss.WorldLangListView";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.WorldLangListView";
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(worldLangDetailList, "worldLangDetailList");
        _ds.display(recommendWorldLangDetailList, "recommendWorldLangDetailList");
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        WorldLangListView t = (WorldLangListView) o;
        return (JceUtil.equals(this.worldLangDetailList, t.worldLangDetailList))
                && (JceUtil.equals(this.recommendWorldLangDetailList, t.recommendWorldLangDetailList));
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(this.worldLangDetailList),
                JceUtil.hashCode(this.recommendWorldLangDetailList)});
    }

    public void readFrom(JceInputStream _is) {
        // Builds the prototype once, holding one default entity, the first time any instance
        // decodes. Later reads on any instance reuse it.
        if (null == cache_worldLangDetailList) {
            cache_worldLangDetailList = new ArrayList<WorldLangEntity>();
            com.calnorel.wup.nimo_buss.WorldLangEntity jceStruct_0 = new com.calnorel.wup.nimo_buss.WorldLangEntity();
            cache_worldLangDetailList.add(jceStruct_0);
        }
        // The prototype passed in tells the reader the element type, and the list the read returns
        // replaces this field. The cast is needed because read does not return an ArrayList type.
        setWorldLangDetailList((ArrayList<com.calnorel.wup.nimo_buss.WorldLangEntity>) _is.read(cache_worldLangDetailList, 0, false));
        // Same lazy prototype as above, kept separately for tag 1.
        if (null == cache_recommendWorldLangDetailList) {
            cache_recommendWorldLangDetailList = new ArrayList<WorldLangEntity>();
            com.calnorel.wup.nimo_buss.WorldLangEntity jceStruct_1 = new com.calnorel.wup.nimo_buss.WorldLangEntity();
            cache_recommendWorldLangDetailList.add(jceStruct_1);
        }
        // Tag 1 must match the second write in writeTo, and it is read as optional like tag 0.
        setRecommendWorldLangDetailList((ArrayList<com.calnorel.wup.nimo_buss.WorldLangEntity>) _is.read(cache_recommendWorldLangDetailList, 1, false));
    }

    public void writeTo(JceOutputStream _os) {
        // A null list omits its tag entirely, so the two fields can be sent or left out
        // independently.
        if (null != this.worldLangDetailList) {
            _os.write(this.worldLangDetailList, 0);
        }
        if (null != this.recommendWorldLangDetailList) {
            _os.write(this.recommendWorldLangDetailList, 1);
        }

    }

    public void setWorldLangDetailList(ArrayList<WorldLangEntity> worldLangDetailList) {
        this.worldLangDetailList = worldLangDetailList;
    }


    public ArrayList<WorldLangEntity> getWorldLangDetailList() {
        return this.worldLangDetailList;
    }

    public void setRecommendWorldLangDetailList(ArrayList<WorldLangEntity> recommendWorldLangDetailList) {
        this.recommendWorldLangDetailList = recommendWorldLangDetailList;
    }


    public ArrayList<WorldLangEntity> getRecommendWorldLangDetailList() {
        return this.recommendWorldLangDetailList;
    }

    /**
     * Static and package-private, so the prototype is shared by all instances and only filled in
     * by readFrom.
     */
    static ArrayList<WorldLangEntity> cache_worldLangDetailList;

    static ArrayList<WorldLangEntity> cache_recommendWorldLangDetailList;

    public int describeContents() {
        return 0;
    }

    /**
     * Encodes through writeTo, which also encodes every entity in both lists, and stores the
     * result as one byte array.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _jos = new JceOutputStream();
        writeTo(_jos);
        byte[] buf = _jos.toByteArray();
        parcel.writeByteArray(buf);
    }
}
