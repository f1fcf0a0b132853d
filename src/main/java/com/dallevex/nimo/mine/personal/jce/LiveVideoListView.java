/*
 * Holds one page of LiveVideoView items together with the PageControlView that describes its
 * paging, and moves both through the JCE binary encoding. writeTo puts the list at tag 0 and the
 * paging struct at tag 1, and readFrom reads the same two tags back, so the two methods must keep
 * their tag numbers in step. The Android Parcelable path reuses that encoding: writeToParcel
 * stores the encoded bytes as one byte array, and CREATOR decodes them into a new instance. Two
 * static cache fields are shared by every instance and serve readFrom as type templates.
 */
package com.dallevex.nimo.mine.personal.jce;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wupbean.nimo_buss.LiveVideoView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 直播视频列表
 */
public class LiveVideoListView extends JceStruct implements Cloneable ,Parcelable{

    /**
     * Built on the first readFrom and reused by every later read, by any instance; it holds one
     * prototype element, never decoded data.
     */
    static ArrayList<LiveVideoView> cache_liveVideoViewList;

    /**
     * Plays the same role for tag 1: one shared PageControlView instance handed to the stream as
     * the template for the nested struct.
     */
    static PageControlView cache_pageControlView;
    public ArrayList<LiveVideoView> liveVideoViewList = null;
    public PageControlView pageControlView = null;

    /**
     * Both fields start as null, so a default instance writes nothing at all until a list or a
     * paging struct is set.
     */
    public LiveVideoListView() {
        this.setLiveVideoViewList(liveVideoViewList);
        this.setPageControlView(pageControlView);
    }

    public LiveVideoListView(ArrayList<LiveVideoView> liveVideoViewList,
                             PageControlView pageControlView) {
        this.setLiveVideoViewList(liveVideoViewList);
        this.setPageControlView(pageControlView);
    }

    public ArrayList<LiveVideoView> getLiveVideoViewList() {
        return this.liveVideoViewList;
    }

    /**
     * Stores the reference as given; a null list is allowed and simply leaves tag 0 out of
     * writeTo.
     */
    public void setLiveVideoViewList(ArrayList<LiveVideoView> liveVideoViewList) {
        this.liveVideoViewList = liveVideoViewList;
    }

    public PageControlView getPageControlView() {
        return this.pageControlView;
    }

    public void setPageControlView(PageControlView pageControlView) {
        this.pageControlView = pageControlView;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (null == o)
            return false;
        // Compares exact runtime classes, so an instance of a subclass is never equal to a plain
        // LiveVideoListView.
        if (getClass() != o.getClass())
            return false;
        LiveVideoListView other = (LiveVideoListView) o;
        return (JceUtil.equals(this.liveVideoViewList, other.liveVideoViewList))
                && (JceUtil.equals(this.pageControlView, other.pageControlView));
    }

    @Override
    public int hashCode() {
        int[] hashes = new int[2];
        hashes[0] = JceUtil.hashCode(this.liveVideoViewList);
        hashes[1] = JceUtil.hashCode(this.pageControlView);
        return Arrays.hashCode(hashes);
    }

    @Override
    public Object clone() {
        Object cloned = null;
        try {
            cloned = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return cloned;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        // Null fields are skipped rather than written; readFrom reads both tags with the required
        // flag false, so a missing tag is accepted.
        if (null != this.liveVideoViewList)
            os.write(this.liveVideoViewList, 0);
        if (null != this.pageControlView)
            os.write(this.pageControlView, 1);
    }

    @Override
    public void readFrom(JceInputStream is) {
        if (cache_liveVideoViewList == null) {
            cache_liveVideoViewList = new ArrayList<LiveVideoView>();
            // prototype element tells the stream which type the list holds
            LiveVideoView prototype = new LiveVideoView();
            cache_liveVideoViewList.add(prototype);
        }
        // The returned object is cast and stored directly, replacing whatever list this instance
        // held before.
        this.setLiveVideoViewList((ArrayList<LiveVideoView>)
                is.read(cache_liveVideoViewList, 0, false));
        if (cache_pageControlView == null) {
            cache_pageControlView = new PageControlView();
        }
        this.setPageControlView((PageControlView)
                is.read(cache_pageControlView, 1, false));
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer displayer = new JceDisplayer(sb, level);
        displayer.display(this.liveVideoViewList, "liveVideoViewList");
        displayer.display(this.pageControlView, "pageControlView");
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        // flags is not used; the whole struct travels as a single byte array, which
        // createFromParcel must read back with createByteArray.
        parcel.writeByteArray(stream.toByteArray());
    }

    public static final Creator<LiveVideoListView> CREATOR = new Creator<LiveVideoListView>() {
        @Override
        public LiveVideoListView createFromParcel(Parcel parcel) {
            byte[] data = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(data);
            // Decoding starts from a fresh default instance rather than reusing an existing one.
            LiveVideoListView sView = new LiveVideoListView();
            sView.readFrom(jceInputStream);
            return sView;
        }

        @Override
        public LiveVideoListView[] newArray(int size) {
            return new LiveVideoListView[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String className() {
        return "NimoBuss.LiveVideoListView";
    }

    /**
     * Fixed strings naming the struct for the JCE layer; they do not follow this class's Java
     * package, so moving or renaming the class leaves them unchanged.
     */
    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.LiveVideoListView";
    }
}
