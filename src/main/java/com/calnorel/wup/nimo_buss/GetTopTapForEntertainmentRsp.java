/*
 * Holds a response with one optional field, a list of Integer at tag 0, and converts it between
 * the JCE binary format and Android parcels. writeTo emits the list only when it is non-null.
 * readFrom reads tag 0 as optional, using a static template list. The parcel methods reuse both by
 * carrying the encoded bytes as one byte array.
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

@SuppressWarnings({ "unused", "serial" })
public class GetTopTapForEntertainmentRsp extends JceStruct implements Cloneable, Parcelable {
    public ArrayList<Integer> entertainmentTopTab = null;

    // The list starts as null, so a default response encodes to no tags.
    public GetTopTapForEntertainmentRsp() {
        this.entertainmentTopTab = null;
        setEntertainmentTopTab(this.entertainmentTopTab);
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder _os, int _level) {
        new JceDisplayer(_os, _level).display(this.entertainmentTopTab, "entertainmentTopTab");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Two responses are equal when JceUtil.equals finds their lists equal; hashCode uses the
        // same list.
        return JceUtil.equals(this.entertainmentTopTab, ((GetTopTapForEntertainmentRsp) o).entertainmentTopTab);
    }

    public ArrayList<Integer> getEntertainmentTopTab() {
        return this.entertainmentTopTab;
    }

    public int hashCode() {
        // Hashing a one-element array gives 31 plus the list hash, so a list hash of 5 yields 36.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.entertainmentTopTab)});
    }

    public void readFrom(JceInputStream _is) {
        if (cacheEntertainmentTopTab == null) {
            cacheEntertainmentTopTab = new ArrayList<>();
            // The template holds one Integer so the stream can take the element type from it. The
            // 0 is only a type sample, built once for all instances.
            cacheEntertainmentTopTab.add(Integer.valueOf(0));
        }
        // The decoded list replaces the field outright.
        setEntertainmentTopTab((ArrayList) _is.read(cacheEntertainmentTopTab, 0, false));
    }

    public void setEntertainmentTopTab(ArrayList<Integer> entertainmentTopTab) {
        this.entertainmentTopTab = entertainmentTopTab;
    }

    public void writeTo(JceOutputStream _os) {
        if (this.entertainmentTopTab != null) {
            _os.write(this.entertainmentTopTab, 0);
        }
    }

    public GetTopTapForEntertainmentRsp(ArrayList<Integer> entertainmentTopTab) {
        // Keeps the caller's list by reference, so later changes to it appear in the next writeTo.
        this.entertainmentTopTab = entertainmentTopTab;
        setEntertainmentTopTab(this.entertainmentTopTab);
    }

    public String className() {
        return "NimoBuss.GetTopTapForEntertainmentRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.GetTopTapForEntertainmentRsp";
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        dest.writeByteArray(os.toByteArray());
    }

    static ArrayList<Integer> cacheEntertainmentTopTab;
    public static final Creator<GetTopTapForEntertainmentRsp> CREATOR = new Creator<GetTopTapForEntertainmentRsp>() {
        public GetTopTapForEntertainmentRsp createFromParcel(Parcel in) {
            byte[] bytes = in.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(bytes);
            GetTopTapForEntertainmentRsp data = new GetTopTapForEntertainmentRsp();
            // readFrom fills the fresh instance from the bytes that writeToParcel produced.
            data.readFrom(is);
            return data;
        }

        public GetTopTapForEntertainmentRsp[] newArray(int size) {
            return new GetTopTapForEntertainmentRsp[size];
        }
    };
}
