/*
 * Holds 21 fields describing a room, its anchor, several integer status flags, a screenshot list
 * and a visit time, and converts them to and from the Jce tagged binary format. writeTo emits each
 * field under a fixed tag from 0 to 20 and readFrom reads the same tags back, so the two must be
 * changed together when a field is added or renumbered. Android parceling reuses that encoding:
 * writeToParcel stores the Jce bytes as one byte array and CREATOR decodes them into a fresh
 * default instance. equals, hashCode and display all walk the same 21 fields, the three DEFAULT_
 * fields included.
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

public class VisitHistoryInfo extends JceStruct implements Cloneable, Parcelable {
    /**
     * Shared by every instance and created lazily on the first readFrom call; it holds one empty
     * RoomScreenshotsView that the Jce stream uses as the element template when decoding the list
     * at tag 14, not as data of any record.
     */
    static ArrayList<RoomScreenshotsView> cache_roomScreenshots;
    /**
     * Despite the constant-style name this is a mutable per-instance field: readFrom overwrites it
     * from tag 0, writeTo sends it, and it takes part in equals and hashCode, so two records that
     * differ only here are unequal.
     */
    public String DEFAULT_ROOM_NAME = "xxx's Live Channel";
    public String DEFAULT_ROOM_GAME = "unknow";
    public String DEFAULT_LIVE_ANNOUNCEMENT = "Hi! New streamer here. Hope you enjoy my livestreams and feel free to tap that follow button!";
    public long id = 0;
    public String roomTheme = "";
    public String alise = "";
    public long roomType = 0;
    public String roomTypeName = "";
    public String anchorName = "";
    public long anchorId = 0;
    public int onlineStatus = 0;
    public int liveStreamStatus = 0;
    public int lcid = 0;
    public String lcidText = "";
    /**
     * 截图
     */
    public ArrayList<RoomScreenshotsView> roomScreenshots = null;
    public long visitTime = 0;
    public int isFollow = 0;
    public int isLottery = 0;
    public int microPKStatus = 0;
    public int isPlayback = 0;
    public int templateType = 0;

    public String getAlise() {
        return alise;
    }

    public long getAnchorId() {
        return anchorId;
    }

    public String getAnchorName() {
        return anchorName;
    }

    public String getDEFAULT_LIVE_ANNOUNCEMENT() {
        return DEFAULT_LIVE_ANNOUNCEMENT;
    }

    public String getDEFAULT_ROOM_GAME() {
        return DEFAULT_ROOM_GAME;
    }

    public String getDEFAULT_ROOM_NAME() {
        return DEFAULT_ROOM_NAME;
    }

    public long getId() {
        return id;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public int getIsLottery() {
        return isLottery;
    }

    public int getIsPlayback() {
        return isPlayback;
    }

    public int getLcid() {
        return lcid;
    }

    public String getLcidText() {
        return lcidText;
    }

    public int getLiveStreamStatus() {
        return liveStreamStatus;
    }

    public int getMicroPKStatus() {
        return microPKStatus;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public ArrayList<RoomScreenshotsView> getRoomScreenshots() {
        return roomScreenshots;
    }

    public String getRoomTheme() {
        return roomTheme;
    }

    public long getRoomType() {
        return roomType;
    }

    public String getRoomTypeName() {
        return roomTypeName;
    }

    public int getTemplateType() {
        return templateType;
    }

    public long getVisitTime() {
        return visitTime;
    }

    public void setAlise(String alise) {
        this.alise = alise;
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    public void setDEFAULT_LIVE_ANNOUNCEMENT(String announcement) {
        DEFAULT_LIVE_ANNOUNCEMENT = announcement;
    }

    public void setDEFAULT_ROOM_GAME(String roomGame) {
        DEFAULT_ROOM_GAME = roomGame;
    }

    public void setDEFAULT_ROOM_NAME(String roomName) {
        DEFAULT_ROOM_NAME = roomName;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public void setIsLottery(int isLottery) {
        this.isLottery = isLottery;
    }

    public void setIsPlayback(int isPlayback) {
        this.isPlayback = isPlayback;
    }

    public void setLcid(int lcid) {
        this.lcid = lcid;
    }

    public void setLcidText(String lcidText) {
        this.lcidText = lcidText;
    }

    public void setLiveStreamStatus(int liveStreamStatus) {
        this.liveStreamStatus = liveStreamStatus;
    }

    public void setMicroPKStatus(int microPKStatus) {
        this.microPKStatus = microPKStatus;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public void setRoomScreenshots(ArrayList<RoomScreenshotsView> roomScreenshots) {
        this.roomScreenshots = roomScreenshots;
    }

    public void setRoomTheme(String roomTheme) {
        this.roomTheme = roomTheme;
    }

    public void setRoomType(long roomType) {
        this.roomType = roomType;
    }

    public void setRoomTypeName(String roomTypeName) {
        this.roomTypeName = roomTypeName;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }

    public void setVisitTime(long visitTime) {
        this.visitTime = visitTime;
    }

    /**
     * Field initializers have already run when this body starts, so each setter receives the
     * field's own current value and the instance ends with the declared defaults: empty strings,
     * zeros, a null screenshot list and the three DEFAULT_ texts. CREATOR decodes into an instance
     * built here, so these are the values left for numeric tags missing from the bytes.
     */
    public VisitHistoryInfo() {
        setDEFAULT_ROOM_NAME(DEFAULT_ROOM_NAME);
        setDEFAULT_ROOM_GAME(DEFAULT_ROOM_GAME);
        setDEFAULT_LIVE_ANNOUNCEMENT(DEFAULT_LIVE_ANNOUNCEMENT);
        setId(id);
        setRoomTheme(roomTheme);
        setAlise(alise);
        setRoomType(roomType);
        setRoomTypeName(roomTypeName);
        setAnchorName(anchorName);
        setAnchorId(anchorId);
        setOnlineStatus(onlineStatus);
        setLiveStreamStatus(liveStreamStatus);
        setLcid(lcid);
        setLcidText(lcidText);
        setRoomScreenshots(roomScreenshots);
        setVisitTime(visitTime);
        setIsFollow(isFollow);
        setIsLottery(isLottery);
        setMicroPKStatus(microPKStatus);
        setIsPlayback(isPlayback);
        setTemplateType(templateType);
    }

    /**
     * Assigns every field from its argument in declaration order with no checks; null strings or a
     * null list are stored as given, and writeTo later leaves their tags out.
     */
    public VisitHistoryInfo(String defaultRoomName, String defaultRoomGame, String defaultLiveAnnouncement, long id, String roomTheme, String alise, long roomType, String roomTypeName, String anchorName, long anchorId, int onlineStatus, int liveStreamStatus, int lcid, String lcidText, ArrayList<RoomScreenshotsView> roomScreenshots, long visitTime, int isFollow, int isLottery, int microPKStatus, int isPlayback, int templateType) {
        setDEFAULT_ROOM_NAME(defaultRoomName);
        setDEFAULT_ROOM_GAME(defaultRoomGame);
        setDEFAULT_LIVE_ANNOUNCEMENT(defaultLiveAnnouncement);
        setId(id);
        setRoomTheme(roomTheme);
        setAlise(alise);
        setRoomType(roomType);
        setRoomTypeName(roomTypeName);
        setAnchorName(anchorName);
        setAnchorId(anchorId);
        setOnlineStatus(onlineStatus);
        setLiveStreamStatus(liveStreamStatus);
        setLcid(lcid);
        setLcidText(lcidText);
        setRoomScreenshots(roomScreenshots);
        setVisitTime(visitTime);
        setIsFollow(isFollow);
        setIsLottery(isLottery);
        setMicroPKStatus(microPKStatus);
        setIsPlayback(isPlayback);
        setTemplateType(templateType);
    }

    @Override
    public void display(StringBuilder sb, int level) {
        // Appends each field with its name through JceDisplayer, in tag order, at the given indent
        // level.
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.DEFAULT_ROOM_NAME, "DEFAULT_ROOM_NAME");
        jceDisplayer.display(this.DEFAULT_ROOM_GAME, "DEFAULT_ROOM_GAME");
        jceDisplayer.display(this.DEFAULT_LIVE_ANNOUNCEMENT, "DEFAULT_LIVE_ANNOUNCEMENT");
        jceDisplayer.display(this.id, "id");
        jceDisplayer.display(this.roomTheme, "roomTheme");
        jceDisplayer.display(this.alise, "alise");
        jceDisplayer.display(this.roomType, "roomType");
        jceDisplayer.display(this.roomTypeName, "roomTypeName");
        jceDisplayer.display(this.anchorName, "anchorName");
        jceDisplayer.display(this.anchorId, "anchorId");
        jceDisplayer.display(this.onlineStatus, "onlineStatus");
        jceDisplayer.display(this.liveStreamStatus, "liveStreamStatus");
        jceDisplayer.display(this.lcid, "lcid");
        jceDisplayer.display(this.lcidText, "lcidText");
        jceDisplayer.display(this.roomScreenshots, "roomScreenshots");
        jceDisplayer.display(this.visitTime, "visitTime");
        jceDisplayer.display(this.isFollow, "isFollow");
        jceDisplayer.display(this.isLottery, "isLottery");
        jceDisplayer.display(this.microPKStatus, "microPKStatus");
        jceDisplayer.display(this.isPlayback, "isPlayback");
        jceDisplayer.display(this.templateType, "templateType");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // VisitHistoryInfo, which keeps equals symmetric.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        VisitHistoryInfo info = (VisitHistoryInfo) obj;
        // All 21 fields must match; keep this list and the one in hashCode in step, because a
        // field hashed there but not compared here would let equal objects hash differently.
        if (JceUtil.equals(this.DEFAULT_ROOM_NAME, info.DEFAULT_ROOM_NAME) && JceUtil.equals(this.DEFAULT_ROOM_GAME, info.DEFAULT_ROOM_GAME) && JceUtil.equals(this.DEFAULT_LIVE_ANNOUNCEMENT, info.DEFAULT_LIVE_ANNOUNCEMENT) && JceUtil.equals(this.id, info.id) && JceUtil.equals(this.roomTheme, info.roomTheme) && JceUtil.equals(this.alise, info.alise) && JceUtil.equals(this.roomType, info.roomType) && JceUtil.equals(this.roomTypeName, info.roomTypeName) && JceUtil.equals(this.anchorName, info.anchorName) && JceUtil.equals(this.anchorId, info.anchorId) && JceUtil.equals(this.onlineStatus, info.onlineStatus) && JceUtil.equals(this.liveStreamStatus, info.liveStreamStatus) && JceUtil.equals(this.lcid, info.lcid) && JceUtil.equals(this.lcidText, info.lcidText) && JceUtil.equals(this.roomScreenshots, info.roomScreenshots) && JceUtil.equals(this.visitTime, info.visitTime) && JceUtil.equals(this.isFollow, info.isFollow) && JceUtil.equals(this.isLottery, info.isLottery) && JceUtil.equals(this.microPKStatus, info.microPKStatus) && JceUtil.equals(this.isPlayback, info.isPlayback) && JceUtil.equals(this.templateType, info.templateType)) {
            return true;
        }
        return false;
    }

    @Override
    public void readFrom(JceInputStream stream) {
        // Tags must match writeTo. Every read passes required=false, so a missing tag does not
        // fail the decode; for numeric fields the current value passed in is returned, e.g. if tag
        // 3 is absent on a fresh instance, id stays 0.
        setDEFAULT_ROOM_NAME(stream.readString(0, false));
        setDEFAULT_ROOM_GAME(stream.readString(1, false));
        setDEFAULT_LIVE_ANNOUNCEMENT(stream.readString(2, false));
        setId(stream.read(this.id, 3, false));
        setRoomTheme(stream.readString(4, false));
        setAlise(stream.readString(5, false));
        setRoomType(stream.read(this.roomType, 6, false));
        setRoomTypeName(stream.readString(7, false));
        setAnchorName(stream.readString(8, false));
        setAnchorId(stream.read(this.anchorId, 9, false));
        setOnlineStatus(stream.read(this.onlineStatus, 10, false));
        setLiveStreamStatus(stream.read(this.liveStreamStatus, 11, false));
        setLcid(stream.read(this.lcid, 12, false));
        setLcidText(stream.readString(13, false));
        // The template list is built once, before the first list read, and then reused by every
        // later call on every instance.
        if (cache_roomScreenshots == null) {
            cache_roomScreenshots = new ArrayList<>();
            cache_roomScreenshots.add(new RoomScreenshotsView());
        }
        // Raw ArrayList cast: the stream's generic read returns an untyped result, and the element
        // type comes only from the template above.
        setRoomScreenshots((ArrayList) stream.read(cache_roomScreenshots, 14, false));
        setVisitTime(stream.read(this.visitTime, 15, false));
        setIsFollow(stream.read(this.isFollow, 16, false));
        setIsLottery(stream.read(this.isLottery, 17, false));
        setMicroPKStatus(stream.read(this.microPKStatus, 18, false));
        setIsPlayback(stream.read(this.isPlayback, 19, false));
        setTemplateType(stream.read(this.templateType, 20, false));
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        // Reference fields are written only when non-null; a null field leaves no entry under its
        // tag, and readFrom then treats that tag as an absent optional one.
        if (this.DEFAULT_ROOM_NAME != null) {
            stream.write(this.DEFAULT_ROOM_NAME, 0);
        }
        if (this.DEFAULT_ROOM_GAME != null) {
            stream.write(this.DEFAULT_ROOM_GAME, 1);
        }
        if (this.DEFAULT_LIVE_ANNOUNCEMENT != null) {
            stream.write(this.DEFAULT_LIVE_ANNOUNCEMENT, 2);
        }
        // Primitive fields are always written, even when zero, so each numeric field's tag appears
        // in every encoding. All writes go in ascending tag order, the same order readFrom reads
        // them.
        stream.write(this.id, 3);
        if (this.roomTheme != null) {
            stream.write(this.roomTheme, 4);
        }
        if (this.alise != null) {
            stream.write(this.alise, 5);
        }
        stream.write(this.roomType, 6);
        if (this.roomTypeName != null) {
            stream.write(this.roomTypeName, 7);
        }
        if (this.anchorName != null) {
            stream.write(this.anchorName, 8);
        }
        stream.write(this.anchorId, 9);
        stream.write(this.onlineStatus, 10);
        stream.write(this.liveStreamStatus, 11);
        stream.write(this.lcid, 12);
        if (this.lcidText != null) {
            stream.write(this.lcidText, 13);
        }
        if (this.roomScreenshots != null) {
            stream.write(this.roomScreenshots, 14);
        }
        stream.write(this.visitTime, 15);
        stream.write(this.isFollow, 16);
        stream.write(this.isLottery, 17);
        stream.write(this.microPKStatus, 18);
        stream.write(this.isPlayback, 19);
        stream.write(this.templateType, 20);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written into the parcel, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The whole struct travels as one Jce-encoded byte array rather than as separate parcel
        // fields, and flags are ignored; createFromParcel must read it back with createByteArray
        // to match.
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }

    public String className() {
        // Jce-side name of this struct, distinct from the Java name that fullClassName returns.
        return "NimoBuss.VisitHistoryInfo";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.VisitHistoryInfo";
    }

    @Override
    public Object clone() {
        try {
            // Object.clone makes a shallow copy, so the clone shares the same roomScreenshots list
            // and its elements with this object. The catch should not run because the class
            // implements Cloneable; if it did, callers would get null.
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Combines per-field hashes with Arrays.hashCode, which folds h = 31*h + e starting from h
        // = 1; for two fields with hashes a and b that gives 31*(31+a)+b. It covers exactly the
        // fields equals compares, so equal records hash alike.
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(this.DEFAULT_ROOM_NAME),
                JceUtil.hashCode(this.DEFAULT_ROOM_GAME),
                JceUtil.hashCode(this.DEFAULT_LIVE_ANNOUNCEMENT),
                JceUtil.hashCode(this.id),
                JceUtil.hashCode(this.roomTheme),
                JceUtil.hashCode(this.alise),
                JceUtil.hashCode(this.roomType),
                JceUtil.hashCode(this.roomTypeName),
                JceUtil.hashCode(this.anchorName),
                JceUtil.hashCode(this.anchorId),
                JceUtil.hashCode(this.onlineStatus),
                JceUtil.hashCode(this.liveStreamStatus),
                JceUtil.hashCode(this.lcid),
                JceUtil.hashCode(this.lcidText),
                JceUtil.hashCode(this.roomScreenshots),
                JceUtil.hashCode(this.visitTime),
                JceUtil.hashCode(this.isFollow),
                JceUtil.hashCode(this.isLottery),
                JceUtil.hashCode(this.microPKStatus),
                JceUtil.hashCode(this.isPlayback),
                JceUtil.hashCode(this.templateType)});
    }

    /**
     * Rebuilds an instance from the byte array written by writeToParcel.
     */
    public static final Parcelable.Creator<VisitHistoryInfo> CREATOR = new Parcelable.Creator<VisitHistoryInfo>() {

        @Override // android.os.Parcelable.Creator
        public VisitHistoryInfo createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            // warp attaches the byte array to the stream; readFrom then fills a
            // default-constructed instance, so numeric tags absent from the bytes leave their
            // fields at the initial values.
            stream.warp(bytes);
            VisitHistoryInfo info = new VisitHistoryInfo();
            info.readFrom(stream);
            return info;
        }

        @Override // android.os.Parcelable.Creator
        public VisitHistoryInfo[] newArray(int size) {
            // Required by the Parcelable contract for typed arrays; every slot starts null.
            return new VisitHistoryInfo[size];
        }
    };
}
