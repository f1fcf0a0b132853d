/*
 * Wraps a single integer prop id as a JCE struct under tag 0, encoded by writeTo and decoded by
 * readFrom. writeToParcel and CREATOR carry those bytes through an Android Parcel.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class QuickPropItem extends JceStruct implements Cloneable, Parcelable {
    public QuickPropItem(){
        setIPropId(0);
    }

    public int iPropId = 0;

    public void setIPropId(int iPropId){
        this.iPropId = iPropId;
    }

    public int getIPropId(){
        return this.iPropId;
    }

    public QuickPropItem(int iPropId){
        setIPropId(iPropId);
    }

    public String className() {
        return "Nimo.QuickPropItem";
    }
    public String fullClassName() {
        return "com.calnorel.wup.nimobase.QuickPropItem";
    }


    /**
     * Tag 0 is always written, so an id of 0 is still present in the output.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(iPropId, 0);
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(iPropId,"iPropId");
    }

    /**
     * Exact class check, then the prop id is compared through JceUtil.equals.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        QuickPropItem t = (QuickPropItem) o;
        return (JceUtil.equals(iPropId, t.iPropId));
    }

    /**
     * Hashes only iPropId, matching the one field that equals compares.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[] {JceUtil.hashCode(iPropId)
        });
    }

    /**
     * If super.clone throws, the exception is swallowed and null is returned.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    /**
     * Passing the current iPropId as the default keeps it when tag 0 is absent. On a fresh
     * instance that value is 0.
     */
    public void readFrom(JceInputStream _is) {
        this.setIPropId(_is.read(iPropId, 0, false));
    }

    public static final Creator<QuickPropItem> CREATOR = new Creator<QuickPropItem>() {
        // Decodes the byte array stored by writeToParcel into a new instance through readFrom.
        public QuickPropItem createFromParcel(Parcel in) {
            byte[] buf = in.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(buf);
            QuickPropItem temp = new QuickPropItem();
            temp.readFrom(is);
            return temp;
        }

        public QuickPropItem[] newArray(int size) {
            return new QuickPropItem[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    /**
     * Encodes with writeTo and stores the result as one byte array. The flags argument is ignored.
     */
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        dest.writeByteArray(os.toByteArray());
    }

}
