/*
 * Pairs one BannerRecommendEntity with a list of BannerModelView items and encodes them with Jce
 * as tags 0 and 1. writeTo omits either part when it is null. readFrom decodes both parts using
 * class-level template objects that are created on first use and shared by all instances. The
 * Parcelable methods carry the Jce bytes as one byte array, and equals, hashCode and display
 * delegate to the two fields.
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

public class BannerView extends JceStruct implements Cloneable, Parcelable {
    public BannerRecommendEntity bannerRecommendEntity = null;
    public ArrayList<BannerModelView> bannerEntityList = null;

    /**
     * Both fields start null, so a default instance produces no tagged fields at all when written
     * by writeTo.
     */
    public BannerView() {
        setBannerRecommendEntity(bannerRecommendEntity);
        setBannerEntityList(bannerEntityList);
    }

    public BannerView(BannerRecommendEntity bannerRecommendEntity,
                      ArrayList<BannerModelView> bannerEntityList) {
        setBannerRecommendEntity(bannerRecommendEntity);
        setBannerEntityList(bannerEntityList);
    }

    public String className() {
        return "NimoBuss.BannerView";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.BannerView";
    }

    public static final Creator<BannerView> CREATOR = new Creator<BannerView>() {
        @Override
        public BannerView createFromParcel(Parcel source) {
            // Decodes the byte array from writeToParcel into a fresh instance whose two fields
            // start null.
            byte[] data = source.createByteArray();
            JceInputStream jceIS = new JceInputStream();
            jceIS.warp(data);
            BannerView ret = new BannerView();
            ret.readFrom(jceIS);
            return ret;
        }

        @Override
        public BannerView[] newArray(int size) {
            return new BannerView[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jceOS = new JceOutputStream();
        writeTo(jceOS);
        dest.writeByteArray(jceOS.toByteArray());
    }

    /**
     * Clone Object
     *
     * @return Object
     */
    @Override
    public Object clone() {
        Object o = null;
        try {
            // Object.clone copies only references, so the clone shares the same
            // BannerRecommendEntity and the same list with the original. A change made through
            // either one is seen by both.
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return o;
    }

    @Override
    public void display(StringBuilder display, int indentLevel) {
        JceDisplayer displayer = new JceDisplayer(display, indentLevel);
        displayer.display(this.bannerRecommendEntity, "bannerRecommendEntity");
        displayer.display(this.bannerEntityList, "bannerEntityList");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || (getClass() != o.getClass())) {
            return false;
        }
        BannerView that = (BannerView) o;
        if (!JceUtil.equals(this.bannerRecommendEntity, that.bannerRecommendEntity)) {
            return false;
        }
        if (!JceUtil.equals(this.bannerEntityList, that.bannerEntityList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(this.bannerRecommendEntity),
                JceUtil.hashCode(this.bannerEntityList),});
    }

    public BannerRecommendEntity getBannerRecommendEntity() {
        return bannerRecommendEntity;
    }

    public void setBannerRecommendEntity(BannerRecommendEntity bannerRecommendEntity) {
        this.bannerRecommendEntity = bannerRecommendEntity;
    }

    public ArrayList<BannerModelView> getBannerEntityList() {
        return bannerEntityList;
    }

    public void setBannerEntityList(ArrayList<BannerModelView> bannerEntityList) {
        this.bannerEntityList = bannerEntityList;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        // auto readFrom bannerRecommendEntity
        if (null == cache_bannerRecommendEntity) {
            // The template is created once per class, not per instance, and is passed to the
            // stream read as the type template for tag 0. This mirrors the sample element used for
            // the list below.
            cache_bannerRecommendEntity = new BannerRecommendEntity();
        }
        setBannerRecommendEntity((BannerRecommendEntity) _os.read(cache_bannerRecommendEntity, 0, false));
        // auto readFrom bannerEntityList; the sample element tells the stream the element type
        if (null == cache_bannerEntityList) {
            cache_bannerEntityList = new ArrayList<BannerModelView>();
            BannerModelView sampleView = new BannerModelView();
            cache_bannerEntityList.add(sampleView);
        }
        // The cast is unchecked; the list's element type is fixed only by the sample element
        // placed in the template.
        setBannerEntityList((ArrayList<BannerModelView>) _os.read(cache_bannerEntityList, 1, false));
    }

    /**
     * These static templates are declared after readFrom but, being static, are initialized when
     * the class loads, before any instance method runs. They are shared by every BannerView.
     */
    static BannerRecommendEntity cache_bannerRecommendEntity = null;
    static ArrayList<BannerModelView> cache_bannerEntityList = null;

    @Override
    public void writeTo(JceOutputStream _os) {
        // Each part is written only when non-null, so tags 0 and 1 appear independently. An empty
        // but non-null list is still written under tag 1.
        if (null != this.bannerRecommendEntity) {
            _os.write(this.bannerRecommendEntity, 0);
        }
        if (null != this.bannerEntityList) {
            _os.write(this.bannerEntityList, 1);
        }
    }
}
