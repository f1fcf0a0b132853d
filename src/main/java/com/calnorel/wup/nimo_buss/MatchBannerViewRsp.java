/*
 * Wraps a list of BannerConfigView entries as the reply to a banner request, with the list as its
 * only field at tag 0. writeTo and readFrom encode and decode that list. The Parcel methods pass
 * the encoded bytes through a single byte array, and CREATOR decodes them into a new instance. A
 * static list template is made on the first readFrom and shared by all instances.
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

/**
 * 轮播图
 */
public class MatchBannerViewRsp extends JceStruct implements Cloneable, Parcelable {

    /**
     * Stays null until it is set or read. While it is null, writeTo emits nothing.
     */
    public ArrayList<BannerConfigView> BannerConfigList = null;

    public MatchBannerViewRsp() {
        setBannerConfigList(BannerConfigList);
    }

    public String className() {
        return "NimoBuss.MatchBannerViewRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.MatchBannerViewRsp";
    }

    public ArrayList<BannerConfigView> getBannerConfigList() {
        return this.BannerConfigList;
    }

    public void setBannerConfigList(ArrayList<BannerConfigView> BannerConfigList) {
        this.BannerConfigList = BannerConfigList;
    }

    public MatchBannerViewRsp(ArrayList<BannerConfigView> BannerConfigList) {
        setBannerConfigList(BannerConfigList);
    }

    /**
     * A null list writes no tag at all, so the encoded struct is empty. An empty but non-null list
     * is still written under tag 0.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.BannerConfigList) {
            _os.write(this.BannerConfigList, 0);
        }
    }

    static ArrayList<BannerConfigView> cache_BannerConfigList;

    public void readFrom(JceInputStream _is) {
        // The template list holds one placeholder BannerConfigView, which gives the stream a
        // sample of the element type to decode entries with. It is built once and reused by later
        // reads.
        if (cache_BannerConfigList == null) {
            cache_BannerConfigList = new ArrayList<BannerConfigView>();
            BannerConfigView tmp0 = new BannerConfigView();
            cache_BannerConfigList.add(tmp0);
        }
        // The list is read as optional. The returned list replaces the field rather than being
        // merged into the existing list.
        setBannerConfigList((ArrayList<BannerConfigView>) _is.read(cache_BannerConfigList, 0, false));
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.BannerConfigList, "BannerConfigList");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MatchBannerViewRsp t = (MatchBannerViewRsp) o;
        if (JceUtil.equals(this.BannerConfigList, t.BannerConfigList)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.BannerConfigList)});
    }

    /**
     * Shallow copy: the clone points to the same list object, so changes to the entries show in
     * both.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }//clone

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        parcel.writeByteArray(jos.toByteArray());
    }

    public static final Creator<MatchBannerViewRsp> CREATOR = new Creator<MatchBannerViewRsp>() {
        // Decodes the byte array written by writeToParcel into a new instance through readFrom.
        public MatchBannerViewRsp createFromParcel(Parcel source) {
            byte[] bytes = source.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(bytes);
            MatchBannerViewRsp nfo = new MatchBannerViewRsp();
            nfo.readFrom(jis);
            return nfo;
        }//createFromParcel

        public MatchBannerViewRsp[] newArray(int size) {
            return new MatchBannerViewRsp[size];
        }//newArray
    };

}//MatchBannerViewRsp
