/*
 * Holds the changing state of a live channel (counts, flags, stream status, room line, live times,
 * title data and screenshots) and moves it in the Jce binary format, both directly and inside
 * Android Parcels. writeTo gives each field a fixed tag from 1 to 15, and readFrom reads those
 * same tags back as optional entries. writeToParcel and CREATOR carry the same Jce bytes through a
 * Parcel as one byte array. The static cache_ fields are shared by all instances and are created
 * the first time readFrom needs them.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.RoomLineInfo;

import java.util.ArrayList;
import java.util.Arrays;

public class LiveChannelDynamicVo extends JceStruct implements Cloneable, Parcelable {

    /**
     * Field initializers run before this body, so each setter call stores the field's own default
     * again: channelId 0, isFollow true, mStreamPkg "", and null for the three object fields.
     */
    public LiveChannelDynamicVo() {
        setChannelId(this.channelId);
        setViewerNum(this.viewerNum);
        setFanCount(this.fanCount);
        setIsFollow(this.isFollow);
        setLiveStreamStatus(this.liveStreamStatus);
        setIsLottery(this.isLottery);
        setMicroPKStatus(this.microPKStatus);
        setIsGuessing(this.isGuessing);
        setRoomLineInfo(this.roomLineInfo);
        setMStreamPkg(this.mStreamPkg);
        setIsPlayback(this.isPlayback);
        setStartLiveTime(this.startLiveTime);
        setEndLiveTime(this.endLiveTime);
        setUserTitleData(this.userTitleData);
        setRoomScreenshots(this.roomScreenshots);
    }

    /**
     * Object.clone makes a shallow copy, so the clone and the original share the same
     * RoomLineInfo, UserTitleData and screenshot list. Because the class implements Cloneable, the
     * catch branch is not reached, and o stays null only if it is.
     */
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    @Override
    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.channelId, "channelId");
        jceDisplayer.display(this.viewerNum, "viewerNum");
        jceDisplayer.display(this.fanCount, "fanCount");
        jceDisplayer.display(this.isFollow, "isFollow");
        jceDisplayer.display(this.liveStreamStatus, "liveStreamStatus");
        jceDisplayer.display(this.isLottery, "isLottery");
        jceDisplayer.display(this.microPKStatus, "microPKStatus");
        jceDisplayer.display(this.isGuessing, "isGuessing");
        jceDisplayer.display(this.roomLineInfo, "roomLineInfo");
        jceDisplayer.display(this.mStreamPkg, "mStreamPkg");
        jceDisplayer.display(this.isPlayback, "isPlayback");
        jceDisplayer.display(this.startLiveTime, "startLiveTime");
        jceDisplayer.display(this.endLiveTime, "endLiveTime");
        jceDisplayer.display(this.userTitleData, "userTitleData");
        jceDisplayer.display(this.roomScreenshots, "roomScreenshots");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact-class check means an instance of a subclass never equals an instance of this
        // class, even when all fields match.
        if (obj != null && getClass() == obj.getClass()) {
            LiveChannelDynamicVo liveChannelDynamicVo = (LiveChannelDynamicVo) obj;
            // All fifteen fields are compared in tag order, and the && chain stops at the first
            // field that differs.
            return JceUtil.equals(this.channelId, liveChannelDynamicVo.channelId) && JceUtil.equals(this.viewerNum, liveChannelDynamicVo.viewerNum) && JceUtil.equals(this.fanCount, liveChannelDynamicVo.fanCount) && JceUtil.equals(this.isFollow, liveChannelDynamicVo.isFollow) && JceUtil.equals(this.liveStreamStatus, liveChannelDynamicVo.liveStreamStatus) && JceUtil.equals(this.isLottery, liveChannelDynamicVo.isLottery) && JceUtil.equals(this.microPKStatus, liveChannelDynamicVo.microPKStatus) && JceUtil.equals(this.isGuessing, liveChannelDynamicVo.isGuessing) && JceUtil.equals(this.roomLineInfo, liveChannelDynamicVo.roomLineInfo) && JceUtil.equals(this.mStreamPkg, liveChannelDynamicVo.mStreamPkg) && JceUtil.equals(this.isPlayback, liveChannelDynamicVo.isPlayback) && JceUtil.equals(this.startLiveTime, liveChannelDynamicVo.startLiveTime) && JceUtil.equals(this.endLiveTime, liveChannelDynamicVo.endLiveTime) && JceUtil.equals(this.userTitleData, liveChannelDynamicVo.userTitleData) && JceUtil.equals(this.roomScreenshots, liveChannelDynamicVo.roomScreenshots);
        }
        return false;
    }

    public long getChannelId() {
        return this.channelId;
    }

    public int getEndLiveTime() {
        return this.endLiveTime;
    }

    public long getFanCount() {
        return this.fanCount;
    }

    public boolean getIsFollow() {
        return this.isFollow;
    }

    public int getIsGuessing() {
        return this.isGuessing;
    }

    public int getIsLottery() {
        return this.isLottery;
    }

    public int getIsPlayback() {
        return this.isPlayback;
    }

    public int getLiveStreamStatus() {
        return this.liveStreamStatus;
    }

    public String getMStreamPkg() {
        return this.mStreamPkg;
    }

    public int getMicroPKStatus() {
        return this.microPKStatus;
    }

    public RoomLineInfo getRoomLineInfo() {
        return this.roomLineInfo;
    }

    /**
     * Returns the stored list itself rather than a copy, so a change made through the result also
     * changes this object.
     */
    public ArrayList<RoomScreenshotsView> getRoomScreenshots() {
        return this.roomScreenshots;
    }

    public int getStartLiveTime() {
        return this.startLiveTime;
    }

    public UserTitleData getUserTitleData() {
        return this.userTitleData;
    }

    public long getViewerNum() {
        return this.viewerNum;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.channelId), JceUtil.hashCode(this.viewerNum), JceUtil.hashCode(this.fanCount), JceUtil.hashCode(this.isFollow), JceUtil.hashCode(this.liveStreamStatus), JceUtil.hashCode(this.isLottery), JceUtil.hashCode(this.microPKStatus), JceUtil.hashCode(this.isGuessing), JceUtil.hashCode(this.roomLineInfo), JceUtil.hashCode(this.mStreamPkg), JceUtil.hashCode(this.isPlayback), JceUtil.hashCode(this.startLiveTime), JceUtil.hashCode(this.endLiveTime), JceUtil.hashCode(this.userTitleData), JceUtil.hashCode(this.roomScreenshots)});
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        setChannelId(jceInputStream.read(this.channelId, 1, false));
        setViewerNum(jceInputStream.read(this.viewerNum, 2, false));
        setFanCount(jceInputStream.read(this.fanCount, 3, false));
        setIsFollow(jceInputStream.read(this.isFollow, 4, false));
        setLiveStreamStatus(jceInputStream.read(this.liveStreamStatus, 5, false));
        setIsLottery(jceInputStream.read(this.isLottery, 6, false));
        setMicroPKStatus(jceInputStream.read(this.microPKStatus, 7, false));
        setIsGuessing(jceInputStream.read(this.isGuessing, 8, false));
        // The cached instance is not the result. It only tells the stream which struct type to
        // decode for tag 9, and it is created once and shared by all instances.
        if (cache_roomLineInfo == null) {
            cache_roomLineInfo = new RoomLineInfo();
        }
        setRoomLineInfo((RoomLineInfo) jceInputStream.read(cache_roomLineInfo, 9, false));
        // Unlike the primitive reads, no current value is passed here, so what ends up in
        // mStreamPkg depends only on what the stream returns for tag 10.
        setMStreamPkg(jceInputStream.readString(10, false));
        setIsPlayback(jceInputStream.read(this.isPlayback, 11, false));
        setStartLiveTime(jceInputStream.read(this.startLiveTime, 12, false));
        setEndLiveTime(jceInputStream.read(this.endLiveTime, 13, false));
        if (cache_userTitleData == null) {
            cache_userTitleData = new UserTitleData();
        }
        setUserTitleData((UserTitleData) jceInputStream.read(cache_userTitleData, 14, false));
        // The template list holds one RoomScreenshotsView so the stream knows the element type to
        // decode for tag 15. The list itself is never returned as data.
        if (cache_roomScreenshots == null) {
            cache_roomScreenshots = new ArrayList<>();
            RoomScreenshotsView roomScreenshotsView = new RoomScreenshotsView();
            cache_roomScreenshots.add(roomScreenshotsView);
        }
        // The raw ArrayList cast depends on the one-element template above to give the list its
        // element type.
        setRoomScreenshots((ArrayList) jceInputStream.read(cache_roomScreenshots, 15, false));
    }

    public void setChannelId(long channelId) {
        this.channelId = channelId;
    }

    public void setEndLiveTime(int endLiveTime) {
        this.endLiveTime = endLiveTime;
    }

    public void setFanCount(long fanCount) {
        this.fanCount = fanCount;
    }

    public void setIsFollow(boolean isFollow) {
        this.isFollow = isFollow;
    }

    public void setIsGuessing(int isGuessing) {
        this.isGuessing = isGuessing;
    }

    public void setIsLottery(int isLottery) {
        this.isLottery = isLottery;
    }

    public void setIsPlayback(int isPlayback) {
        this.isPlayback = isPlayback;
    }

    public void setLiveStreamStatus(int liveStreamStatus) {
        this.liveStreamStatus = liveStreamStatus;
    }

    public void setMStreamPkg(String mStreamPkg) {
        this.mStreamPkg = mStreamPkg;
    }

    public void setMicroPKStatus(int microPKStatus) {
        this.microPKStatus = microPKStatus;
    }

    public void setRoomLineInfo(RoomLineInfo roomLineInfo) {
        this.roomLineInfo = roomLineInfo;
    }

    public void setRoomScreenshots(ArrayList<RoomScreenshotsView> roomScreenshots) {
        this.roomScreenshots = roomScreenshots;
    }

    public void setStartLiveTime(int startLiveTime) {
        this.startLiveTime = startLiveTime;
    }

    public void setUserTitleData(UserTitleData userTitleData) {
        this.userTitleData = userTitleData;
    }

    public void setViewerNum(long viewerNum) {
        this.viewerNum = viewerNum;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.channelId, 1);
        jceOutputStream.write(this.viewerNum, 2);
        jceOutputStream.write(this.fanCount, 3);
        jceOutputStream.write(this.isFollow, 4);
        jceOutputStream.write(this.liveStreamStatus, 5);
        jceOutputStream.write(this.isLottery, 6);
        jceOutputStream.write(this.microPKStatus, 7);
        jceOutputStream.write(this.isGuessing, 8);
        if (this.roomLineInfo != null) {
            jceOutputStream.write(this.roomLineInfo, 9);
        }
        // mStreamPkg starts as "", so tag 10 is written unless the caller has set it to null.
        if (this.mStreamPkg != null) {
            jceOutputStream.write(this.mStreamPkg, 10);
        }
        jceOutputStream.write(this.isPlayback, 11);
        jceOutputStream.write(this.startLiveTime, 12);
        jceOutputStream.write(this.endLiveTime, 13);
        if (this.userTitleData != null) {
            jceOutputStream.write(this.userTitleData, 14);
        }
        if (this.roomScreenshots != null) {
            jceOutputStream.write(this.roomScreenshots, 15);
        }
    }

    /**
     * Stores every argument through its setter. The object arguments are kept by reference, so the
     * caller and this object share them.
     */
    public LiveChannelDynamicVo(long channelId, long viewerNum, long fanCount, boolean isFollow, int liveStreamStatus, int isLottery, int microPKStatus, int isGuessing, RoomLineInfo roomLineInfo, String mStreamPkg, int isPlayback, int startLiveTime, int endLiveTime, UserTitleData userTitleData, ArrayList<RoomScreenshotsView> roomScreenshots) {
        setChannelId(channelId);
        setViewerNum(viewerNum);
        setFanCount(fanCount);
        setIsFollow(isFollow);
        setLiveStreamStatus(liveStreamStatus);
        setIsLottery(isLottery);
        setMicroPKStatus(microPKStatus);
        setIsGuessing(isGuessing);
        setRoomLineInfo(roomLineInfo);
        setMStreamPkg(mStreamPkg);
        setIsPlayback(isPlayback);
        setStartLiveTime(startLiveTime);
        setEndLiveTime(endLiveTime);
        setUserTitleData(userTitleData);
        setRoomScreenshots(roomScreenshots);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Returns the fixed name in the dotted, module-prefixed form, not the Java package path that
     * fullClassName returns.
     */
    public String className() {
        return "NimoBuss.LiveChannelDynamicVo";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.LiveChannelDynamicVo";
    }

    /**
     * Rebuilds an instance from the byte array that writeToParcel wrote, so both ends must use the
     * same tag layout.
     */
    public static final Parcelable.Creator<LiveChannelDynamicVo> CREATOR = new Parcelable.Creator<LiveChannelDynamicVo>() {
        @Override
        public LiveChannelDynamicVo createFromParcel(Parcel parcel) {
            byte[] bArr = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bArr);
            // Decoding into a new default instance means a primitive tag missing from the bytes
            // keeps its initializer value, for example isFollow stays true.
            LiveChannelDynamicVo liveChannelDynamicVo = new LiveChannelDynamicVo();
            liveChannelDynamicVo.readFrom(jceInputStream);
            return liveChannelDynamicVo;
        }

        @Override
        public LiveChannelDynamicVo[] newArray(int size) {
            return new LiveChannelDynamicVo[size];
        }
    };
    /**
     * These three statics are shared by every instance and are only ever used as type templates in
     * readFrom.
     */
    static RoomLineInfo cache_roomLineInfo;
    static ArrayList<RoomScreenshotsView> cache_roomScreenshots;
    static UserTitleData cache_userTitleData;
    public long channelId = 0;
    /**
     * This is the only field whose default is not zero, empty or null. A new instance, or a decode
     * that lacks tag 4, therefore reports true.
     */
    public boolean isFollow = true;
    public int endLiveTime = 0;
    public int isGuessing = 0;
    public int isLottery = 0;
    public int isPlayback = 0;
    public int liveStreamStatus = 0;
    public long fanCount = 0;
    public int microPKStatus = 0;
    /**
     * This default of "" is also why a freshly built object writes tag 10 as an empty string
     * instead of skipping it.
     */
    public String mStreamPkg = "";
    /**
     * This field, roomLineInfo and userTitleData default to null, so writeTo leaves out tags 15, 9
     * and 14 until they are set.
     */
    public ArrayList<RoomScreenshotsView> roomScreenshots = null;
    public RoomLineInfo roomLineInfo = null;
    public int startLiveTime = 0;
    public UserTitleData userTitleData = null;
    public long viewerNum = 0;
}
