/*
 * Describes the colour options for one body type and part type: two ints plus an optional list of
 * VirtualIdolMaterialColorGroupInfo entries, encoded as JCE tags 0, 1 and 2. readFrom decodes the
 * list with the help of a static prototype list, cache_vGroup, whose single element tells the JCE
 * reader which element type to build. writeTo leaves out tag 2 entirely when the list is null.
 * Parcel support wraps the JCE bytes in a single byte array, and CREATOR decodes them into a new
 * default instance.
 */
package com.dallevex.live.HUYA.dress.jce;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class VirtualIdolMaterialColorInfo extends JceStruct implements Cloneable, Parcelable {
    public int iBodyType = 0;
    public int iPartType = 0;
    public ArrayList<VirtualIdolMaterialColorGroupInfo> vGroup = null;

    /**
     * Keeps the initializer values, including a null vGroup, so a new instance holds zeros and no
     * list until readFrom or a setter supplies one.
     */
    public VirtualIdolMaterialColorInfo() {
        this.setIBodyType(0);
        this.setIPartType(this.iPartType);
        this.setVGroup(this.vGroup);
    }

    public String className() {
        return "HUYA.VirtualIdolMaterialColorInfo";
    }

    public String fullClassName() {
        return "com.duowan.HUYA.VirtualIdolMaterialColorInfo";
    }

    /**
     * Shallow clone: the copy shares the same vGroup list object, so changes to the list made
     * through one instance show through the other; null is returned if cloning is refused.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();

        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iBodyType, "iBodyType");
        _ds.display(this.iPartType, "iPartType");
        _ds.display(this.vGroup, "vGroup");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else {
            if (getClass() != o.getClass()) {
                return false;
            }
            VirtualIdolMaterialColorInfo other = (VirtualIdolMaterialColorInfo) o;
            // The same three fields feed hashCode, which keeps equal instances hashing alike.
            return (JceUtil.equals(this.iBodyType, other.iBodyType) && JceUtil.equals(this.iPartType, other.iPartType) && JceUtil.equals(this.vGroup, other.vGroup));
        }
    }

    public int getIBodyType() {
        return this.iBodyType;
    }

    public int getIPartType() {
        return this.iPartType;
    }

    public ArrayList<VirtualIdolMaterialColorGroupInfo> getVGroup() {
        return this.vGroup;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iBodyType), JceUtil.hashCode(this.iPartType), JceUtil.hashCode(this.vGroup)});
    }

    public void readFrom(JceInputStream _is) {
        this.setIBodyType(_is.read(this.iBodyType, 0, false));
        this.setIPartType(_is.read(this.iPartType, 1, false));
        // The prototype list is built lazily on the first decode and then reused by every later
        // readFrom on any instance; its one default element serves only as the element-type
        // template for the reader.
        if (cache_vGroup == null) {
            cache_vGroup = new ArrayList();
            cache_vGroup.add(new VirtualIdolMaterialColorGroupInfo());
        }
        // The raw cast is unchecked, and the reader's result for tag 2 is assigned directly,
        // replacing any list held before rather than adding to it.
        this.setVGroup((ArrayList) _is.read(cache_vGroup, 2, false));
    }

    static ArrayList<VirtualIdolMaterialColorGroupInfo> cache_vGroup;

    public void setIBodyType(int iBodyType) {
        this.iBodyType = iBodyType;
    }

    public void setIPartType(int iPartType) {
        this.iPartType = iPartType;
    }

    public void setVGroup(ArrayList<VirtualIdolMaterialColorGroupInfo> vGroup) {
        this.vGroup = vGroup;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.iBodyType, 0);
        _os.write(this.iPartType, 1);
        // A null list writes nothing under tag 2, so the encoded bytes cannot distinguish a null
        // list from an absent field; an empty list is still written.
        if (this.vGroup != null) {
            _os.write(this.vGroup, 2);
        }
    }

    /**
     * Stores the caller's list reference as given, without copying, so later changes the caller
     * makes to that list are visible here.
     */
    public VirtualIdolMaterialColorInfo(int iBodyType, int iPartType, ArrayList<VirtualIdolMaterialColorGroupInfo> vGroup) {
        this.setIBodyType(iBodyType);
        this.setIPartType(iPartType);
        this.setVGroup(vGroup);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    public static final Creator<VirtualIdolMaterialColorInfo> CREATOR = new Creator() {
        @Override
        public VirtualIdolMaterialColorInfo createFromParcel(Parcel parcel) {
            byte[] _ba = parcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_ba);
            VirtualIdolMaterialColorInfo _jce = new VirtualIdolMaterialColorInfo();
            _jce.readFrom(_is);
            return _jce;

        }

        @Override
        public VirtualIdolMaterialColorInfo[] newArray(int size) {
            return new VirtualIdolMaterialColorInfo[size];
        }
    };
}
