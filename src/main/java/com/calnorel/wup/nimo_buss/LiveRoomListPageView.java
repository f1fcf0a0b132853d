/*
 * Holds one page of live room results: a list of LiveRoomView entries under tag 0 and a
 * PageControlView under tag 1, both optional. writeTo skips either one when it is null, and
 * readFrom reads both as optional. For reading, readFrom uses static samples built on the first
 * read: a one-element list holding a default LiveRoomView, and a default PageControlView. Parcels
 * carry the same JCE bytes through writeToParcel and CREATOR.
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

public class LiveRoomListPageView extends JceStruct implements Cloneable, Parcelable {
    /**
     * Sample list for tag 0. It is seeded once with a default LiveRoomView so the reader knows the
     * element type, and it is shared by all instances.
     */
    static ArrayList<LiveRoomView> cache_liveRoomViewList;
    /**
     * Sample struct for tag 1, created on the first readFrom.
     */
    static PageControlView cache_pageControlView;
    /**
     * Null until set or read, which leaves tag 0 out of the output of writeTo.
     */
    public ArrayList<LiveRoomView> liveRoomViewList = null;
    public PageControlView pageControlView = null;

    public LiveRoomListPageView() {
        setLiveRoomViewList(this.liveRoomViewList);
        setPageControlView(this.pageControlView);
    }

    public LiveRoomListPageView(ArrayList<LiveRoomView> liveRoomViewList, PageControlView pageControlView) {
        setLiveRoomViewList(liveRoomViewList);
        setPageControlView(pageControlView);
    }

    public ArrayList<LiveRoomView> getLiveRoomViewList() {
        return this.liveRoomViewList;
    }

    public void setLiveRoomViewList(ArrayList<LiveRoomView> liveRoomViewList) {
        this.liveRoomViewList = liveRoomViewList;
    }

    public PageControlView getPageControlView() {
        return this.pageControlView;
    }

    public void setPageControlView(PageControlView pageControlView) {
        this.pageControlView = pageControlView;
    }

    public String className() {
        return "NimoBuss.LiveRoomListPageView";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.LiveRoomListPageView";
    }

    /**
     * Writes the list before the page control, matching tags 0 and 1 in readFrom. Each part is
     * skipped when null.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.liveRoomViewList != null) {
            _os.write(this.liveRoomViewList, 0);
        }
        if (this.pageControlView != null) {
            _os.write(this.pageControlView, 1);
        }
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.liveRoomViewList, "liveRoomViewList");
        _ds.display(this.pageControlView, "pageControlView");
    }

    /**
     * Equal when the runtime class matches and both the list and the page control match under
     * JceUtil.equals.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LiveRoomListPageView that = (LiveRoomListPageView) o;
        if (JceUtil.equals(this.liveRoomViewList, that.liveRoomViewList) && JceUtil.equals(this.pageControlView, that.pageControlView)) {
            return true;
        }
        return false;
    }

    /**
     * Hashes the same two fields that equals compares, so equal pages hash alike.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.liveRoomViewList), JceUtil.hashCode(this.pageControlView)});
    }

    public void readFrom(JceInputStream _is) {
        if (cache_liveRoomViewList == null) {
            cache_liveRoomViewList = new ArrayList<>();
            cache_liveRoomViewList.add(new LiveRoomView());
        }
        // The raw cast stores the result as ArrayList<LiveRoomView> without checking the element
        // types.
        setLiveRoomViewList((ArrayList) _is.read(cache_liveRoomViewList, 0, false));
        if (cache_pageControlView == null) {
            cache_pageControlView = new PageControlView();
        }
        setPageControlView((PageControlView) _is.read( cache_pageControlView, 1, false));
    }

    public Object clone() {
        try {
            return (LiveRoomListPageView) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Encodes the page with writeTo and stores it in the parcel as one byte array.
     */
    public void writeToParcel(Parcel parcel, int flag) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        parcel.writeByteArray(jos.toByteArray());
    }

    /**
     * Rebuilds a page from the parcel's byte array by wrapping it in a JceInputStream and calling
     * readFrom on a new instance.
     */
    public static final Creator<LiveRoomListPageView> CREATOR = new Creator<LiveRoomListPageView>() {
        public LiveRoomListPageView createFromParcel(Parcel parcel) {
            byte[] byteArray = parcel.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(byteArray);
            LiveRoomListPageView item = new LiveRoomListPageView();
            item.readFrom(jis);
            return item;
        }

        public LiveRoomListPageView[] newArray(int size) {
            return new LiveRoomListPageView[size];
        }
    };
}
