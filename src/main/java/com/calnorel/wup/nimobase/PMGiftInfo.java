/*
 * Wraps a list of PMGift entries under the single tag 0 as a JCE struct, which can also be passed
 * as a Parcelable. writeToParcel encodes through writeTo into a byte array and CREATOR decodes
 * that array with readFrom, so both forms share one encoding. When the list is null, writeTo emits
 * nothing.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class PMGiftInfo extends JceStruct implements Cloneable, Parcelable {

    //Gift list
    public ArrayList<PMGift> vPMGift = null;
    /**
     * Built by the first readFrom with one default PMGift and shared by every instance. It tells
     * the reader that each list element is a PMGift.
     */
    static ArrayList<PMGift> cache_vPMGift;

    /**
     * Starts with a null list, since the initializer of vPMGift is null.
     */
    public PMGiftInfo() {
        setVPMGift(vPMGift);
    }

    public PMGiftInfo(ArrayList<PMGift> vPMGift) {
        this.setVPMGift(vPMGift);
    }

    //static variable
    public static final Creator<PMGiftInfo> CREATOR = new Creator<PMGiftInfo>() {
        @Override
        public PMGiftInfo createFromParcel(Parcel p) {
            byte[] bytes = p.createByteArray();
            JceInputStream bis = new JceInputStream();
            bis.warp(bytes);
            PMGiftInfo pmGiftInfo = new PMGiftInfo();
            pmGiftInfo.readFrom(bis);
            return pmGiftInfo;
        }

        @Override
        public PMGiftInfo[] newArray(int size) {
            return new PMGiftInfo[size];
        }
    };

    public ArrayList<PMGift> getVPMGift() {
        return vPMGift;
    }

    public void setVPMGift(ArrayList<PMGift> vPMGift) {
        this.vPMGift = vPMGift;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        PMGiftInfo other = (PMGiftInfo) obj;
        // Equality and the hash both depend only on the list, compared and hashed through JceUtil.
        return (JceUtil.equals(this.vPMGift, other.vPMGift));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(vPMGift)
        });
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public void writeTo(JceOutputStream _os) {
        // A null list is skipped, so an instance without a list encodes to zero bytes.
        if (null != this.vPMGift) {
            _os.write(this.vPMGift, 0);
        }
    }

    public void readFrom(JceInputStream _is) {
        // The template PMGift carries that class's own defaults. It is created once and reused by
        // every later decode.
        if (cache_vPMGift == null) {
            cache_vPMGift = new ArrayList<>();
            PMGift tmp_pmGift = new PMGift();
            cache_vPMGift.add(tmp_pmGift);
        }
        this.setVPMGift((ArrayList<PMGift>) _is.read(cache_vPMGift, 0, false));
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.vPMGift, "vPMGift");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        // The parcel holds the JCE bytes as one array, which CREATOR reads back with
        // createByteArray.
        dest.writeByteArray(jceOutputStream.toByteArray());
    }

    public String className() {
        // Returns the schema name with its module prefix, while fullClassName returns the Java
        // class name.
        return "Nimo.PMGiftInfo";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.PMGiftInfo";
    }
}
