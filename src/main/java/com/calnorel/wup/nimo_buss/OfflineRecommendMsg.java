/*
 * Bundles a GuildRecommendLiveRoomViewList at tag 0 and two maps from String keys to
 * LiveRoomListView at tags 1 and 2, and converts them between JCE binary data and Android Parcels.
 * readFrom relies on three static prototypes that are built lazily on the first call and shared by
 * every instance. Each map prototype holds one sample entry. writeTo emits only the members that
 * are not null, and the parcel paths wrap writeTo and readFrom around a single byte array. All
 * three fields start null.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class OfflineRecommendMsg extends JceStruct implements Cloneable, Parcelable {
    /**
     * Android finds this field by name to rebuild instances from a Parcel.
     */
    public static final Creator<OfflineRecommendMsg> CREATOR = new ParcelCreator();
    static GuildRecommendLiveRoomViewList cache_guildRecommendLiveRoomViewList = null;
    /**
     * Static templates used only while decoding. They are filled once and shared across all
     * instances, so they must not be changed elsewhere.
     */
    static Map<String, LiveRoomListView> cache_transformRecommendMap = null;
    static Map<String, LiveRoomListView> cache_viewerRecommendMap = null;
    public GuildRecommendLiveRoomViewList guildRecommendLiveRoomViewList = null;
    /**
     * Each map may be null. writeTo then omits its tag and equals compares it through JceUtil.
     */
    public Map<String, LiveRoomListView> transformRecommendMap = null;
    public Map<String, LiveRoomListView> viewerRecommendMap = null;

    static class ParcelCreator implements Creator<OfflineRecommendMsg> {
        ParcelCreator() {
        }

        public OfflineRecommendMsg createFromParcel(Parcel _in) {
            // Decodes the JCE byte array written by writeToParcel into a new instance whose fields
            // start null.
            byte[] _tempbytes = _in.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(_tempbytes);
            OfflineRecommendMsg _t = new OfflineRecommendMsg();
            _t.readFrom(jis);
            return _t;
        }

        public OfflineRecommendMsg[] newArray(int size) {
            return new OfflineRecommendMsg[size];
        }
    }

    /**
     * The maps are stored by reference, not copied, so later changes the caller makes to them show
     * through this object and into its encoding.
     */
    public OfflineRecommendMsg(GuildRecommendLiveRoomViewList guildRecommendLiveRoomViewList, Map<String, LiveRoomListView> transformRecommendMap, Map<String, LiveRoomListView> viewerRecommendMap) {
        setGuildRecommendLiveRoomViewList(guildRecommendLiveRoomViewList);
        setTransformRecommendMap(transformRecommendMap);
        setViewerRecommendMap(viewerRecommendMap);
    }

    /**
     * Reassigns the null defaults, so all three members stay null until set or decoded.
     */
    public OfflineRecommendMsg() {
        setGuildRecommendLiveRoomViewList(this.guildRecommendLiveRoomViewList);
        setTransformRecommendMap(this.transformRecommendMap);
        setViewerRecommendMap(this.viewerRecommendMap);
    }

    public String className() {
        return "NimoBuss.OfflineRecommendMsg";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.OfflineRecommendMsg";
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel _out, int _flag) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        _out.writeByteArray(jos.toByteArray());
    }

    public void setGuildRecommendLiveRoomViewList(GuildRecommendLiveRoomViewList guildRecommendLiveRoomViewList) {
        this.guildRecommendLiveRoomViewList = guildRecommendLiveRoomViewList;
    }

    public void setTransformRecommendMap(Map<String, LiveRoomListView> transformRecommendMap) {
        this.transformRecommendMap = transformRecommendMap;
    }

    public void setViewerRecommendMap(Map<String, LiveRoomListView> viewerRecommendMap) {
        this.viewerRecommendMap = viewerRecommendMap;
    }

    public GuildRecommendLiveRoomViewList getGuildRecommendLiveRoomViewList() {
        return this.guildRecommendLiveRoomViewList;
    }

    public Map<String, LiveRoomListView> getTransformRecommendMap() {
        return this.transformRecommendMap;
    }

    public Map<String, LiveRoomListView> getViewerRecommendMap() {
        return this.viewerRecommendMap;
    }

    public void readFrom(JceInputStream _ios) {
        // Builds the guild list prototype only once, on the first decode by any instance.
        if (cache_guildRecommendLiveRoomViewList == null) {
            cache_guildRecommendLiveRoomViewList = new GuildRecommendLiveRoomViewList();
        }
        setGuildRecommendLiveRoomViewList((GuildRecommendLiveRoomViewList) _ios.read(cache_guildRecommendLiveRoomViewList, 0, false));
        // The template entry tells the stream the map's key and value types.
        if (cache_transformRecommendMap == null) {
            cache_transformRecommendMap = new HashMap();
            LiveRoomListView transformView = new LiveRoomListView();
            cache_transformRecommendMap.put("", transformView);
        }
        // The static template is passed to the read, not this object's own map, so the field's
        // current contents play no part in decoding tag 1.
        setTransformRecommendMap((Map) _ios.read(cache_transformRecommendMap, 1, false));
        // Tag 2 has its own separate template, built the same way as the one for tag 1.
        if (cache_viewerRecommendMap == null) {
            cache_viewerRecommendMap = new HashMap();
            LiveRoomListView viewerView = new LiveRoomListView();
            cache_viewerRecommendMap.put("", viewerView);
        }
        // The map decoded under tag 2 replaces the field through its setter.
        setViewerRecommendMap((Map) _ios.read(cache_viewerRecommendMap, 2, false));
    }

    public void writeTo(JceOutputStream _os) {
        if (this.guildRecommendLiveRoomViewList != null) {
            _os.write(this.guildRecommendLiveRoomViewList, 0);
        }
        // Each null member is skipped, so its tag is missing from the output. Encoding an empty
        // instance yields no fields at all.
        if (this.transformRecommendMap != null) {
            _os.write(this.transformRecommendMap, 1);
        }
        if (this.viewerRecommendMap != null) {
            _os.write(this.viewerRecommendMap, 2);
        }
    }

    public void display(StringBuilder _os, int _level) {
        // Prints the guild list and then both maps, labeled with their field names, at the given
        // nesting level.
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.guildRecommendLiveRoomViewList, "guildRecommendLiveRoomViewList");
        _ds.display(this.transformRecommendMap, "transformRecommendMap");
        _ds.display(this.viewerRecommendMap, "viewerRecommendMap");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OfflineRecommendMsg that = (OfflineRecommendMsg) o;
        // Checks the guild list, then the transform map, then the viewer map, and stops at the
        // first mismatch. A subclass instance never compares equal because of the getClass check.
        if (JceUtil.equals(this.guildRecommendLiveRoomViewList, that.guildRecommendLiveRoomViewList)) {
            return !JceUtil.equals(this.transformRecommendMap, that.transformRecommendMap) ? false : JceUtil.equals(this.viewerRecommendMap, that.viewerRecommendMap);
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Combines the three member hashes in tag order as 31*(31*(31+h0)+h1)+h2, matching the
        // fields compared in equals.
        int[] hashes = new int[3];
        hashes[0] = JceUtil.hashCode(this.guildRecommendLiveRoomViewList);
        hashes[1] = JceUtil.hashCode(this.transformRecommendMap);
        hashes[2] = JceUtil.hashCode(this.viewerRecommendMap);
        return Arrays.hashCode(hashes);
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }
}
