/*
 * Wraps a list of LiveRoomView entries as a JCE struct that can also travel through Android
 * Parcels. writeTo puts the list under tag 0, and readFrom takes it back from tag 0 using a shared
 * one-element prototype list to tell the stream the element type. writeToParcel and CREATOR both
 * go through a JCE byte array, so a Parcel copy is the JCE encoding of the struct.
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
 * 房间信息列表
 */
public class LiveRoomListView extends JceStruct implements Cloneable,
        Parcelable {

    /**
     * Type template for readFrom, shared by every instance and built once; its single element only
     * tells the stream what type to decode each entry as.
     */
    static ArrayList<LiveRoomView> cache_liveRoomViewList;

    public final static Creator<LiveRoomListView> CREATOR = new Creator<LiveRoomListView>() {

        @Override
        public LiveRoomListView[] newArray(int size) {
            return (new LiveRoomListView[size]);
        }

        @Override
        public LiveRoomListView createFromParcel(Parcel in) {
            // Reverses writeToParcel: the Parcel holds one byte array, which is wrapped in a
            // JceInputStream and decoded into a fresh instance.
            LiveRoomListView result = new LiveRoomListView();
            byte[] bPackage = in.createByteArray();
            JceInputStream bis = new JceInputStream();
            bis.warp(bPackage);
            result.readFrom(bis);
            return result;
        }
    };
    /**
     * 房间信息列表
     */
    public ArrayList<LiveRoomView> liveRoomViewList = null;

    public LiveRoomListView() {
        setLiveRoomViewList(this.liveRoomViewList);
    }

    public LiveRoomListView(ArrayList<LiveRoomView> liveRoomViewList) {
        setLiveRoomViewList(liveRoomViewList);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            // Object.clone gives a shallow copy, so the clone shares the same list object with
            // this one.
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    @Override
    public int describeContents() {
        return (0);
    }

    public String className() {
        return "NimoBuss.LiveRoomListView";
    }

    public void display(StringBuilder display_bd, int display_level) {
        JceDisplayer display_ds = new JceDisplayer(display_bd, display_level);
        display_ds.display(liveRoomViewList, "liveRoomViewList");
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.LiveRoomListView";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return (true);
        if (null == o || getClass() != o.getClass())
            return (false);
        LiveRoomListView oo = (LiveRoomListView) o;
        return ((JceUtil.equals(liveRoomViewList, oo.liveRoomViewList)));
    }

    public ArrayList<LiveRoomView> getLiveRoomViewList() {
        return liveRoomViewList;
    }

    public void setLiveRoomViewList(ArrayList<LiveRoomView> liveRoomViewList) {
        this.liveRoomViewList = liveRoomViewList;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode over a one-element array gives 31 + h, where h is the list's JceUtil
        // hash; for example h = 5 yields 36.
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(liveRoomViewList)
        });
    }

    @Override
    public void readFrom(JceInputStream is) {
        // Builds the prototype only on the first call; the added element is what tells the stream
        // to decode each entry as a LiveRoomView.
        if (null == cache_liveRoomViewList) {
            cache_liveRoomViewList = new ArrayList<LiveRoomView>();
            LiveRoomView temp_liveRoomViewList = new LiveRoomView();
            cache_liveRoomViewList.add(temp_liveRoomViewList);
        }
        setLiveRoomViewList((ArrayList<LiveRoomView>) is.read(
                cache_liveRoomViewList, 0, false));
    }

    @Override
    public void writeTo(JceOutputStream os) {
        // A null list writes no tag 0 at all, so a reader sees the field as absent rather than as
        // an empty list.
        if (null != liveRoomViewList)
            os.write(liveRoomViewList, 0);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream bos = new JceOutputStream();
        writeTo(bos);
        dest.writeByteArray(bos.toByteArray());
    }
}
