/*
 * Groups three optional lists (recommend items, live video views and feature video views) and
 * encodes them under JCE tags 0, 1 and 2 for both network streams and Android parcels. readFrom
 * and writeTo must keep the same tag for each field. The two video lists share the LiveVideoView
 * element type, so a tag mix-up would quietly put one list into the other's field. writeToParcel
 * stores the JCE bytes, and CREATOR decodes them back through readFrom. equals, hashCode and
 * display cover all three lists in tag order.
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

public class AnchorAndRecordView extends JceStruct implements Cloneable, Parcelable {

    /**
     * Prototype lists, each holding one element and shared by all instances. They only tell the
     * JCE reader what element type to build. Both video caches hold LiveVideoView.
     */
    static ArrayList<AnchorRecommendItem> cache_anchorRecommendItemList;
    static ArrayList<LiveVideoView> cache_featureVideoViewList;
    static ArrayList<LiveVideoView> cache_liveVideoViewList;

    public static final Creator<AnchorAndRecordView> CREATOR = new Creator<AnchorAndRecordView>() {
        // Reads back exactly the byte array writeToParcel produced and decodes it with readFrom.
        public AnchorAndRecordView createFromParcel(Parcel parcel) {
            byte[] bs = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bs);
            AnchorAndRecordView anchorAndRecordView = new AnchorAndRecordView();
            anchorAndRecordView.readFrom(jceInputStream);
            return anchorAndRecordView;
        }

        public AnchorAndRecordView[] newArray(int size) {
            return new AnchorAndRecordView[size];
        }
    };
    public ArrayList<AnchorRecommendItem> anchorRecommendItemList = null;
    public ArrayList<LiveVideoView> featureVideoViewList = null;
    public ArrayList<LiveVideoView> liveVideoViewList = null;

    public AnchorAndRecordView() {
        // The two later calls pass the fields' own null values, so every list starts null and is
        // skipped on encode.
        setAnchorRecommendItemList(null);
        setLiveVideoViewList(this.liveVideoViewList);
        setFeatureVideoViewList(this.featureVideoViewList);
    }

    public Object clone() {
        Object obj = null;
        // If super.clone() raises CloneNotSupportedException, null is returned instead.
        try {
            obj = super.clone();
        } catch (CloneNotSupportedException unused) {
        }
        return obj;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.anchorRecommendItemList, "anchorRecommendItemList");
        jceDisplayer.display(this.liveVideoViewList, "liveVideoViewList");
        jceDisplayer.display(this.featureVideoViewList, "featureVideoViewList");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AnchorAndRecordView anchorAndRecordView = (AnchorAndRecordView) obj;
        // All three lists must match through JceUtil.equals, and the && chain stops at the first
        // difference.
        return JceUtil.equals(this.anchorRecommendItemList, anchorAndRecordView.anchorRecommendItemList) && JceUtil.equals(this.liveVideoViewList, anchorAndRecordView.liveVideoViewList) && JceUtil.equals(this.featureVideoViewList, anchorAndRecordView.featureVideoViewList);
    }

    public String className() {
        return "NimoBuss.AnchorAndRecordView";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.AnchorAndRecordView";
    }

    public int describeContents() {
        return 0;
    }

    public ArrayList<AnchorRecommendItem> getAnchorRecommendItemList() {
        return this.anchorRecommendItemList;
    }

    public ArrayList<LiveVideoView> getFeatureVideoViewList() {
        return this.featureVideoViewList;
    }

    public ArrayList<LiveVideoView> getLiveVideoViewList() {
        return this.liveVideoViewList;
    }

    public int hashCode() {
        // Combines the three list hashes in tag order. Swapping the contents of the live and
        // feature lists changes the hash even though their types are the same.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.anchorRecommendItemList), JceUtil.hashCode(this.liveVideoViewList), JceUtil.hashCode(this.featureVideoViewList)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Each cache is created once, just before the first read that needs it.
        if (cache_anchorRecommendItemList == null) {
            cache_anchorRecommendItemList = new ArrayList<>();
            cache_anchorRecommendItemList.add(new AnchorRecommendItem());
        }
        setAnchorRecommendItemList((ArrayList) jceInputStream.read(cache_anchorRecommendItemList, 0, false));
        if (cache_liveVideoViewList == null) {
            cache_liveVideoViewList = new ArrayList<>();
            cache_liveVideoViewList.add(new LiveVideoView());
        }
        // Tag 1 uses the live cache and tag 2 the feature cache. Since both hold LiveVideoView,
        // only the tag decides which field a list lands in.
        setLiveVideoViewList((ArrayList) jceInputStream.read(cache_liveVideoViewList, 1, false));
        if (cache_featureVideoViewList == null) {
            cache_featureVideoViewList = new ArrayList<>();
            cache_featureVideoViewList.add(new LiveVideoView());
        }
        // All three reads pass false, so an absent tag raises no error.
        setFeatureVideoViewList((ArrayList) jceInputStream.read(cache_featureVideoViewList, 2, false));
    }

    public void setAnchorRecommendItemList(ArrayList<AnchorRecommendItem> anchorRecommendItemList) {
        this.anchorRecommendItemList = anchorRecommendItemList;
    }

    public void setFeatureVideoViewList(ArrayList<LiveVideoView> featureVideoViewList) {
        this.featureVideoViewList = featureVideoViewList;
    }

    public void setLiveVideoViewList(ArrayList<LiveVideoView> liveVideoViewList) {
        this.liveVideoViewList = liveVideoViewList;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // Each list is written only when non-null. For example, with only featureVideoViewList
        // set, the output holds tag 2 alone and readFrom finds tags 0 and 1 missing.
        ArrayList<AnchorRecommendItem> arrayList = this.anchorRecommendItemList;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 0);
        }
        if (this.liveVideoViewList != null) {
            jceOutputStream.write(this.liveVideoViewList, 1);
        }
        if (this.featureVideoViewList != null) {
            jceOutputStream.write(this.featureVideoViewList, 2);
        }
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        // Encodes to JCE first, so the parcel carries the same bytes as a stream encoding.
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Argument order is anchor items, live list, then feature list, matching tags 0, 1 and 2.
     */
    public AnchorAndRecordView(ArrayList<AnchorRecommendItem> anchorRecommendItemList, ArrayList<LiveVideoView> liveVideoViewList, ArrayList<LiveVideoView> featureVideoViewList) {
        setAnchorRecommendItemList(anchorRecommendItemList);
        setLiveVideoViewList(liveVideoViewList);
        setFeatureVideoViewList(featureVideoViewList);
    }
}
