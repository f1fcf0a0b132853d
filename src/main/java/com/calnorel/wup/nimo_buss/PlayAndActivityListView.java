/*
 * Holds two lists of ActivityPosition entries under tags 0 and 1 and converts them to and from JCE
 * bytes. The Parcelable path reuses writeTo and readFrom on a single byte array. readFrom decodes
 * each list through a static one-element prototype list that all instances share.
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

public class PlayAndActivityListView extends JceStruct implements Cloneable, Parcelable {
    /**
     * Prototype lists for readFrom, each holding one ActivityPosition so the stream can tell which
     * element type to decode.
     */
    static ArrayList<ActivityPosition> cache_activityList = null;
    static ArrayList<ActivityPosition> cache_playList = null;

    public String className() {
        return "NimoBuss.PlayAndActivityListView";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.PlayAndActivityListView";
    }

    /**
     * Both lists start null, so a default instance writes neither tag and serializes to an empty
     * byte stream.
     */
    public ArrayList<ActivityPosition> playList = null;
    public ArrayList<ActivityPosition> activityList = null;

    public PlayAndActivityListView() {
        setPlayList(this.playList);
        setActivityList(this.activityList);
    }

    public PlayAndActivityListView(ArrayList<ActivityPosition> playList, ArrayList<ActivityPosition> activityList) {
        setPlayList(playList);
        setActivityList(activityList);
    }

    /**
     * A null list is skipped, but an empty non-null list is still written under its tag.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.playList != null) {
            _os.write(this.playList, 0);
        }
        if (this.activityList != null) {
            _os.write(this.activityList, 1);
        }
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.playList, "playList");
        _ds.display(this.activityList, "activityList");
    }

    /**
     * Equal only for the exact same class with both lists equal through JceUtil.equals.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PlayAndActivityListView t = (PlayAndActivityListView) o;
        if (JceUtil.equals(this.playList, t.playList) && JceUtil.equals(this.activityList, t.activityList)) {
            return true;
        }
        return false;
    }

    /**
     * Hashes the two lists in the same order that equals compares them.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.playList), JceUtil.hashCode(this.activityList)});
    }

    /**
     * Returns the result of super.clone, or null if that call throws CloneNotSupportedException.
     */
    public Object clone() {
        Object o = null;
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return o;
        }
    }

    /**
     * Tag 0 is read before tag 1, matching the order writeTo uses, and neither tag is required.
     */
    public void readFrom(JceInputStream _is) {
        // The prototype is built once per process with a single element, and later calls reuse it.
        if (cache_playList == null) {
            cache_playList = new ArrayList();
            cache_playList.add(new ActivityPosition());
        }
        // The raw ArrayList cast is unchecked, and the element type comes from the prototype's
        // ActivityPosition entry.
        setPlayList((ArrayList) _is.read(cache_playList, 0, false));
        if (cache_activityList == null) {
            cache_activityList = new ArrayList();
            cache_activityList.add(new ActivityPosition());
        }
        setActivityList((ArrayList) _is.read(cache_activityList, 1, false));
    }

    public ArrayList<ActivityPosition> getPlayList() {
        return this.playList;
    }

    public void setPlayList(ArrayList<ActivityPosition> playList) {
        this.playList = playList;
    }

    public ArrayList<ActivityPosition> getActivityList() {
        return this.activityList;
    }

    public void setActivityList(ArrayList<ActivityPosition> activityList) {
        this.activityList = activityList;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Parcels the bytes from writeTo, which are empty when both lists are null.
     */
    public void writeToParcel(Parcel pc, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        pc.writeByteArray(os.toByteArray());
    }

    public static final Creator<PlayAndActivityListView> CREATOR = new Creator<PlayAndActivityListView>() {
        // Reads the byte array back and decodes it with readFrom into a new default instance.
        public PlayAndActivityListView createFromParcel(Parcel pc) {
            byte[] vecData = pc.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(vecData);
            PlayAndActivityListView playAndActivityListView = new PlayAndActivityListView();
            playAndActivityListView.readFrom(is);
            return playAndActivityListView;
        }

        public PlayAndActivityListView[] newArray(int size) {
            return new PlayAndActivityListView[size];
        }
    };
}
