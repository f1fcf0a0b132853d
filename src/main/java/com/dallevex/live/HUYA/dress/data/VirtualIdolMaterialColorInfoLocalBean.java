/*
 * Colour settings for one body or part of a virtual idol: a body type, a part type and a list of
 * colour groups, serialised as a JCE struct under tags 0, 1 and 2. Parcelling wraps the same JCE
 * bytes, so writeToParcel and CREATOR both rely on writeTo and readFrom keeping that tag order.
 */
package com.dallevex.live.HUYA.dress.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class VirtualIdolMaterialColorInfoLocalBean extends JceStruct
        implements Cloneable, Parcelable {

    public static final Creator<VirtualIdolMaterialColorInfoLocalBean> CREATOR
            = new Creator<VirtualIdolMaterialColorInfoLocalBean>() {

        @Override
        public VirtualIdolMaterialColorInfoLocalBean createFromParcel(Parcel in) {
            // Reads back the single byte array that writeToParcel wrote and fills a new instance
            // from it through readFrom.
            byte[] buf = in.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(buf);
            VirtualIdolMaterialColorInfoLocalBean castObj
                    = new VirtualIdolMaterialColorInfoLocalBean();
            castObj.readFrom(is);
            return castObj;
        }

        @Override
        public VirtualIdolMaterialColorInfoLocalBean[] newArray(int size) {
            return new VirtualIdolMaterialColorInfoLocalBean[size];
        }
    };

    /**
     * Only iBodyType is set to a literal. iPartType and vGroup are passed their own initialised
     * values, so a new instance has both types at 0 and a null group list.
     */
    public VirtualIdolMaterialColorInfoLocalBean() {
        setIBodyType(0);
        setIPartType(iPartType);
        setVGroup(vGroup);
    }

    public VirtualIdolMaterialColorInfoLocalBean(int iBodyType, int iPartType, ArrayList<VirtualIdolMaterialColorGroupInfoLocalBean> vGroup) {
        setIBodyType(iBodyType);
        setIPartType(iPartType);
        setVGroup(vGroup);
    }

    /**
     * Fixed JCE struct names, which differ from this class's own name.
     */
    public String className() {
        return "HUYA.VirtualIdolMaterialColorInfo";
    }

    public String fullClassName() {
        return "com.duowan.HUYA.VirtualIdolMaterialColorInfo";
    }

    /**
     * Shallow copy through super.clone, so the copy shares vGroup with the original; null is
     * returned if CloneNotSupportedException is thrown.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.iBodyType, "iBodyType");
        jd.display(this.iPartType, "iPartType");
        jd.display(this.vGroup, "vGroup");
    }

    /**
     * Equality and the hash below cover the same three fields, each compared through JceUtil.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VirtualIdolMaterialColorInfoLocalBean that = (VirtualIdolMaterialColorInfoLocalBean) o;
        return (JceUtil.equals(iBodyType, that.iBodyType)) &&
                (JceUtil.equals(iPartType, that.iPartType)) &&
                (JceUtil.equals(vGroup, that.vGroup));
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(iBodyType),
                JceUtil.hashCode(iPartType),
                JceUtil.hashCode(vGroup)});
    }

    public void readFrom(JceInputStream _is) {
        setIBodyType(_is.read(iBodyType, 0, false));
        setIPartType(_is.read(iPartType, 1, false));
        // cache_vGroup is a static list shared by all instances, built once on the first read and
        // holding one empty group entry. It is handed to the tag-2 read in place of vGroup, and
        // the result of that read is cast and stored.
        if (cache_vGroup == null) {
            cache_vGroup = new ArrayList<VirtualIdolMaterialColorGroupInfoLocalBean>();
            VirtualIdolMaterialColorGroupInfoLocalBean groupInfo = new VirtualIdolMaterialColorGroupInfoLocalBean();
            cache_vGroup.add(groupInfo);
        }
        setVGroup((ArrayList<VirtualIdolMaterialColorGroupInfoLocalBean>) _is.read(cache_vGroup, 2, false));
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(iBodyType, 0);
        _os.write(iPartType, 1);
        // When vGroup is null, tag 2 is left out of the output entirely.
        if (vGroup != null) {
            _os.write(vGroup, 2);
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * flags are not used; the whole state goes into the parcel as one byte array.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream os = new JceOutputStream();
        this.writeTo(os);
        parcel.writeByteArray(os.toByteArray());

    }

    //整个身体部位的颜色匹配
    public int iBodyType = 0;
    public int iPartType = 0;
    public ArrayList<VirtualIdolMaterialColorGroupInfoLocalBean> vGroup = null;

    public int getIBodyType() {
        return iBodyType;
    }

    public void setIBodyType(int iBodyType) {
        this.iBodyType = iBodyType;
    }

    public int getIPartType() {
        return iPartType;
    }

    public void setIPartType(int iPartType) {
        this.iPartType = iPartType;
    }

    public ArrayList<VirtualIdolMaterialColorGroupInfoLocalBean> getVGroup() {
        return vGroup;
    }

    public void setVGroup(ArrayList<VirtualIdolMaterialColorGroupInfoLocalBean> vGroup) {
        this.vGroup = vGroup;
    }


    static ArrayList<VirtualIdolMaterialColorGroupInfoLocalBean> cache_vGroup;

}
