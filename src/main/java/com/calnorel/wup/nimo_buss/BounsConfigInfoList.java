/*
 * Pairs an integer business id with a list of BounsConfigInfo level entries and encodes them as
 * JCE tags 0 and 1. writeTo and readFrom hold the encoding, and the parcel methods wrap those same
 * bytes in one byte array. Decoding the list needs a static prototype list, which is built lazily
 * on the first readFrom and shared by every instance after that.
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

public class BounsConfigInfoList extends JceStruct implements Cloneable, Parcelable {

    public int businessId = 0;

    // 等级配置信息
    public ArrayList<BounsConfigInfo> bounsConfigInfoList = null;

    /**
     * Leaves the list null, so an object built here and never filled writes no tag 1.
     */
    public BounsConfigInfoList() {
        setBusinessId(this.businessId);
        setBounsConfigInfoList(this.bounsConfigInfoList);
    }

    public BounsConfigInfoList(int businessId, ArrayList<BounsConfigInfo> bounsConfigInfoList) {
        this.setBusinessId(businessId);
        this.setBounsConfigInfoList(bounsConfigInfoList);
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public String className() {
        return "NimoBuss.BounsConfigInfoList";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.BounsConfigInfoList";
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.businessId, "businessId");
        _ds.display(this.bounsConfigInfoList, "bounsConfigInfoList");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only objects of exactly this class can be equal; the list contents are compared through
        // JceUtil.equals.
        if (null == o || getClass() != o.getClass()) {
            return false;
        }
        BounsConfigInfoList t = (BounsConfigInfoList) o;
        return (JceUtil.equals(this.businessId, t.businessId))
                && (JceUtil.equals(this.bounsConfigInfoList, t.bounsConfigInfoList));
    }

    public int hashCode() {
        // Covers both fields that equals looks at, so objects with an equal list and id get the
        // same hash.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.businessId),
                JceUtil.hashCode(this.bounsConfigInfoList)});
    }

    public int getBusinessId() {
        return this.businessId;
    }

    public void setBusinessId(int businessId) {
        this.businessId = businessId;
    }

    public ArrayList<BounsConfigInfo> getBounsConfigInfoList() {
        return this.bounsConfigInfoList;
    }

    public void setBounsConfigInfoList(ArrayList<BounsConfigInfo> bounsConfigInfoList) {
        this.bounsConfigInfoList = bounsConfigInfoList;
    }

    public void writeTo(JceOutputStream _os) {
        // businessId is written unconditionally, so even a value of 0 appears at tag 0; the list
        // is skipped when it is null.
        _os.write(this.businessId, 0);
        ArrayList<BounsConfigInfo> var_bounsConfigInfoList = this.bounsConfigInfoList;
        if (null != var_bounsConfigInfoList) {
            _os.write(var_bounsConfigInfoList, 1);
        }
    }

    /**
     * Shared by all instances; it serves only as a type prototype for decoding tag 1.
     */
    static ArrayList<BounsConfigInfo> cache_bounsConfigInfoList;

    public void readFrom(JceInputStream _is) {
        this.setBusinessId(_is.read(this.businessId, 0, false));
        // Built once: its single default BounsConfigInfo element tells the JCE reader which struct
        // type each list entry decodes into.
        if (cache_bounsConfigInfoList == null) {
            cache_bounsConfigInfoList = new ArrayList<BounsConfigInfo>();
            cache_bounsConfigInfoList.add(new BounsConfigInfo());
        }
        // Tag 1 is optional, so a buffer that lacks it does not make decoding fail here.
        this.setBounsConfigInfoList((ArrayList<BounsConfigInfo>) _is.read(cache_bounsConfigInfoList, 1, false));
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        // Only the JCE bytes go into the parcel; flags are not consulted.
        dest.writeByteArray(_os.toByteArray());
    }

    public static final Creator<BounsConfigInfoList> CREATOR = new Creator<BounsConfigInfoList>() {

        @Override
        public BounsConfigInfoList createFromParcel(Parcel source) {
            // createByteArray reads back what writeByteArray stored, and the default instance then
            // decodes it through readFrom.
            byte[] _buf = source.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_buf);
            BounsConfigInfoList result = new BounsConfigInfoList();
            result.readFrom(_is);
            return result;
        }

        @Override
        public BounsConfigInfoList[] newArray(int size) {
            return new BounsConfigInfoList[size];
        }
    };
}
