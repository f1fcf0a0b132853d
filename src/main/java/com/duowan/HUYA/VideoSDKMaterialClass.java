/*
 * Tree node grouping materials: each node carries an id and name string, a list of
 * VideoSDKMaterial entries, a list of child nodes of its own type, and a count. Jce tags 0 to 4
 * carry these in order, and each nested node in the child list is decoded and encoded by this same
 * class, so a whole tree moves in one pass. Parcel support wraps the same Jce bytes.
 */
package com.duowan.HUYA;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class VideoSDKMaterialClass extends JceStruct implements Cloneable, Parcelable {
    /**
     * Shared prototypes for tags 2 and 3, built lazily on first read; each holds one element so
     * the stream knows what to decode.
     */
    static ArrayList<VideoSDKMaterial> cache_vMaterial;
    static ArrayList<VideoSDKMaterialClass> cache_vSubClass;
    public static final Creator<VideoSDKMaterialClass> CREATOR = new Creator<VideoSDKMaterialClass>() {
        public VideoSDKMaterialClass createFromParcel(Parcel p) {
            byte[] bytes = p.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(bytes);
            VideoSDKMaterialClass ret = new VideoSDKMaterialClass();
            ret.readFrom(is);
            return ret;
        }

        public VideoSDKMaterialClass[] newArray(int size) {
            return new VideoSDKMaterialClass[size];
        }
    };
    public String sId = "";
    public String sName = "";
    public ArrayList<VideoSDKMaterial> vMaterial = null;
    public ArrayList<VideoSDKMaterialClass> vSubClass = null;
    /**
     * Stored and serialized as given; nothing in this class derives it from vMaterial or keeps the
     * two in step.
     */
    public int iMaterialCount = 0;

    public VideoSDKMaterialClass() {
    }

    /**
     * Keeps the given lists themselves, so later changes to them show in this object.
     */
    public VideoSDKMaterialClass(String sId, String sName, ArrayList<VideoSDKMaterial> vMaterial, ArrayList<VideoSDKMaterialClass> vSubClass, int iMaterialCount) {
        this.sId = sId;
        this.sName = sName;
        this.vMaterial = vMaterial;
        this.vSubClass = vSubClass;
        this.iMaterialCount = iMaterialCount;
    }

    public Object clone() {
        try {
            return (VideoSDKMaterialClass) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public String className() {
        return "HUYA.VideoSDKMaterialClass";
    }

    public String fullClassName() {
        return "com.duowan.HUYA.VideoSDKMaterialClass";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream __os = new JceOutputStream();
        writeTo(__os);
        byte[] bytes = __os.toByteArray();
        parcel.writeByteArray(bytes);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Reads tags 0 to 4 in writeTo's order; the count falls back to its current value when tag 4
     * is absent.
     */
    public void readFrom(JceInputStream _is) {
        this.sId = _is.readString(0, false);
        this.sName = _is.readString(1, false);
        if (cache_vMaterial == null) {
            cache_vMaterial = new ArrayList();
            cache_vMaterial.add(new VideoSDKMaterial());
        }
        this.vMaterial = (ArrayList) _is.read(cache_vMaterial, 2, false);
        // The prototype holds a blank node of this class; building it does not recurse, because
        // the constructor never touches the caches.
        if (cache_vSubClass == null) {
            cache_vSubClass = new ArrayList();
            cache_vSubClass.add(new VideoSDKMaterialClass());
        }
        this.vSubClass = (ArrayList) _is.read(cache_vSubClass, 3, false);
        this.iMaterialCount = _is.read(this.iMaterialCount, 4, false);
    }

    public void writeTo(JceOutputStream _os) {
        if (this.sId != null) {
            _os.write(this.sId, 0);
        }
        if (this.sName != null) {
            _os.write(this.sName, 1);
        }
        // Null lists are skipped so their tags are absent; an empty list is still written.
        if (this.vMaterial != null) {
            _os.write(this.vMaterial, 2);
        }
        if (this.vSubClass != null) {
            _os.write(this.vSubClass, 3);
        }
        // The count is always written, even when both lists are null.
        _os.write(this.iMaterialCount, 4);
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.sId, "sId");
        _ds.display(this.sName, "sName");
        _ds.display(this.vMaterial, "vMaterial");
        _ds.display(this.vSubClass, "vSubClass");
        _ds.display(this.iMaterialCount, "iMaterialCount");
    }

    /**
     * Compares the child lists through JceUtil.equals, so equality reaches down into nested nodes.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VideoSDKMaterialClass t = (VideoSDKMaterialClass) o;
        if (!JceUtil.equals(this.sId, t.sId) || !JceUtil.equals(this.sName, t.sName) || !JceUtil.equals(this.vMaterial, t.vMaterial) || !JceUtil.equals(this.vSubClass, t.vSubClass) || !JceUtil.equals(this.iMaterialCount, t.iMaterialCount)) {
            return false;
        }
        return true;
    }

    /**
     * Hashes the same five fields equals checks, in the same order.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.sId), JceUtil.hashCode(this.sName), JceUtil.hashCode(this.vMaterial), JceUtil.hashCode(this.vSubClass), JceUtil.hashCode(this.iMaterialCount)});
    }
}
