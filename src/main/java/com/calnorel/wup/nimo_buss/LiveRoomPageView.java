/*
 * Carries one page of LiveRoomView entries together with a PageInfo, encoded as a JCE struct with
 * tag 0 for the list and tag 1 for the page data. readFrom relies on static prototype objects,
 * shared by every instance, to tell the stream the list element type and the nested struct type.
 * Parcel transport reuses the same JCE encoding as a byte array, written by writeToParcel and read
 * back through CREATOR.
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

public class LiveRoomPageView extends JceStruct implements Cloneable,
        Parcelable {

    /**
     * Type templates for readFrom; the list template holds a single LiveRoomView to mark the
     * element type.
     */
    static ArrayList<LiveRoomView> cache_liveRoomViewList;
    static PageInfo cache_pageControlView;

    public final static Creator<LiveRoomPageView> CREATOR = new Creator<LiveRoomPageView>() {

        @Override
        public LiveRoomPageView[] newArray(int size) {
            return (new LiveRoomPageView[size]);
        }

        @Override
        public LiveRoomPageView createFromParcel(Parcel in) {
            // Decodes the byte array stored by writeToParcel into a new instance.
            LiveRoomPageView result = new LiveRoomPageView();
            byte[] bPackage = in.createByteArray();
            JceInputStream bis = new JceInputStream();
            bis.warp(bPackage);
            result.readFrom(bis);
            return result;
        }
    };
    public ArrayList<LiveRoomView> liveRoomViewList = null;
    public PageInfo pageControlView = null;

    public LiveRoomPageView() {
        setLiveRoomViewList(this.liveRoomViewList);
        setPageControlView(this.pageControlView);
    }

    public LiveRoomPageView(ArrayList<LiveRoomView> liveRoomViewList,
                            PageInfo pageControlView) {
        setLiveRoomViewList(liveRoomViewList);
        setPageControlView(pageControlView);
    }

    @Override
    public int describeContents() {
        return (0);
    }

    public String className() {
        return "NimoBuss.LiveRoomPageView";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.LiveRoomPageView";
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            // Shallow copy: the list and the PageInfo are shared with the original.
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        // Only non-null fields are written, so a null list or PageInfo shows up on the reading
        // side as an absent tag.
        if (null != liveRoomViewList)
            os.write(liveRoomViewList, 0);
        if (null != pageControlView)
            os.write(pageControlView, 1);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream bos = new JceOutputStream();
        writeTo(bos);
        dest.writeByteArray(bos.toByteArray());
    }

    public void display(StringBuilder display_bd, int display_level) {
        JceDisplayer display_ds = new JceDisplayer(display_bd, display_level);
        display_ds.display(liveRoomViewList, "liveRoomViewList");
        display_ds.display(pageControlView, "pageControlView");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return (true);
        if (null == o || getClass() != o.getClass())
            return (false);
        LiveRoomPageView oo = (LiveRoomPageView) o;
        // Both the list and the page data must match, so two empty lists with different PageInfo
        // values are still unequal.
        return ((JceUtil.equals(liveRoomViewList, oo.liveRoomViewList))
                && (JceUtil.equals(pageControlView, oo.pageControlView)));
    }

    public ArrayList<LiveRoomView> getLiveRoomViewList() {
        return liveRoomViewList;
    }

    public void setLiveRoomViewList(ArrayList<LiveRoomView> liveRoomViewList) {
        this.liveRoomViewList = liveRoomViewList;
    }

    public PageInfo getPageControlView() {
        return pageControlView;
    }

    public void setPageControlView(PageInfo pageControlView) {
        this.pageControlView = pageControlView;
    }

    @Override
    public int hashCode() {
        // With list hash a and page hash b, Arrays.hashCode yields 31*(31+a)+b; for example a = 1
        // and b = 2 give 994.
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(liveRoomViewList),
                JceUtil.hashCode(pageControlView)
        });
    }

    @Override
    public void readFrom(JceInputStream is) {
        // Template setup happens once, on the first call, and later calls reuse it.
        if (null == cache_liveRoomViewList) {
            cache_liveRoomViewList = new ArrayList<LiveRoomView>();
            LiveRoomView temp_liveRoomViewList = new LiveRoomView();
            cache_liveRoomViewList.add(temp_liveRoomViewList);
        }
        setLiveRoomViewList((ArrayList<LiveRoomView>) is.read(
                cache_liveRoomViewList, 0, false));
        if (null == cache_pageControlView) {
            cache_pageControlView = new PageInfo();
        }
        // Tag 1 is read after tag 0, the same order writeTo emits them in.
        setPageControlView((PageInfo) is.read(cache_pageControlView, 1, false));
    }
}
