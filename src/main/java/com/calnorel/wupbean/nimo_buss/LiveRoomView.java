/*
 * Holds one live room record as a JCE struct with numbered tags, and carries it between Android
 * components as a Parcelable. writeTo emits primitive fields always and reference fields only when
 * non-null, each under a fixed tag, and readFrom reads the same tags back in the same ascending
 * order. During reads, static prototype objects tell the stream which element or struct type to
 * build. writeToParcel packs writeTo's bytes into one byte array, and CREATOR feeds those bytes to
 * readFrom on a fresh default instance. display, equals and hashCode walk the fields in
 * declaration order, so a new field has to be added to each of them, to both constructors and to
 * both stream methods under the same tag.
 */
package com.calnorel.wupbean.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wupbean.livemeetingserverbase.MeetingInfo;
import com.calnorel.wupbean.nimobase.RoomLineInfo;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A mutable bean with public fields plus getters and setters. Callers can write the fields
 * directly, so nothing here enforces ranges or non-null values, and the setters assign whatever
 * they are given.
 */
public class LiveRoomView extends JceStruct implements Cloneable, Parcelable {
    /**
     * Despite the upper-case names, these three are ordinary per-instance String fields, not
     * constants. The no-argument constructor gives them fixed text, they are serialized at tags 0
     * to 2, and they take part in equals and hashCode like any other field.
     */
    public String DEFAULT_ROOM_NAME;
    public String DEFAULT_ROOM_GAME;
    public String DEFAULT_LIVE_ANNOUNCEMENT;
    /**
     * Written at tag 3 on every writeTo call, because a primitive has no null case to skip;
     * defaults to 0L.
     */
    public long id;
    public String roomTheme;
    /**
     * String at tag 5. It starts empty, and writeTo leaves its tag out only if it has been set to
     * null.
     */
    public String alise;
    public long roomType;
    public String roomTypeName;
    public int roomSort;
    public int businessType;
    public String anchorName;
    public String anchorAvatarUrl;
    public String anchorAnnouncement;
    public String anchorCountryCode;
    public long eventId;
    /**
     * List fields such as this one start as null in the no-argument constructor. A default
     * instance therefore has no tag 15 in its output, and code reading the list from such an
     * instance gets null, not an empty list.
     */
    public ArrayList<EventRoomView> eventRoomListView;
    public String headImg;
    public String backgroundImg;
    public long anchorId;
    public long userId;
    public long viewerNum;
    public long fanCount;
    /**
     * The only boolean field, and the only field whose default is not zero, empty or null: the
     * no-argument constructor sets it to true. It is written at tag 22 on each writeTo.
     */
    public boolean isFollow;
    /**
     * The four RoomScreenshotsView lists (tags 23, 37, 44 and 60) share an element type, but each
     * one has its own prototype list for reading.
     */
    public ArrayList<RoomScreenshotsView> roomScreenshots;
    public String roomNumbering;
    public int onlineStatus;
    public int liveStreamStatus;
    public int lcid;
    public String lcidText;
    public long createdTime;
    public long updatedTime;
    public ArrayList<TeamRoomView> teamRoomViews;
    public int teamId;
    public int isLottery;
    public int microPKStatus;
    /**
     * Struct fields like this one are null by default and are written only once set, here at tag
     * 35.
     */
    public StarLiveRoomView starLiveRoomView;
    /**
     * endLiveTime is a long, while startLiveTime further down is an int. Each is read and written
     * with its own declared type, and nothing in this class converts one to the other.
     */
    public long endLiveTime;
    public ArrayList<RoomScreenshotsView> showScreenshots;
    public String aiRecommend;
    public ArrayList<CoverLabelView> coverLabels;
    public ArrayList<AnchorLabelView> anchorLabels;
    public int isGuessing;
    public RoomLineInfo roomLineInfo;
    public String avatarBoxUrl;
    public ArrayList<RoomScreenshotsView> anchorScreenshots;
    public String mStreamPkg;
    public int superscriptType;
    public String superscriptText;
    public ArrayList<GameAbbr> gameAbbrList;
    public long viewerNumRef;
    public int fps;
    public long bitRate;
    public int sharpness;
    public long viewerScore;
    public String platform;
    public String version;
    public int templateType;
    public long liveId;
    /**
     * Stored at tag 59. No field in this class uses tag 58 in either readFrom or writeTo.
     */
    public InterceptReasonView interceptReasonView;
    public ArrayList<RoomScreenshotsView> voiceScreenshots;
    public ActivityLabelView activityLabelView;
    public int isPlayback;
    public String dynamicAvatarBoxUrl;
    public int startLiveTime;
    public UserTitleData userTitleData;
    public int highLightStatus;
    public PkLiveRoomView pkLiveRoomView;
    public ArrayList<NormalMultiRoomView> normalMultiRoomList;
    public String strategy;
    public String source;
    public int subRoomSort;
    public long nextLiveNoticeTimestamp;
    public long nextLiveNoticeEndTime;
    public String nextLiveNoticeDesc;
    /**
     * Stored at tag 77. Tags 75 and 76 are not used on either side, so the numbering jumps from
     * nextLiveNoticeDesc at 74 to this field.
     */
    public int authenticatedAnchorV2;
    public MeetingInfo meetingInfo;
    public int iScene;
    public int recommendReasonId;
    public int loc;
    public String recommendedReason;
    public int recommendNameCode;
    public int actionType;
    public int isLiveHouse;
    public int liveType;
    public String voiceLabel;
    public int blockCurrentUser;
    public PkSummaryView pkSummaryView;
    public ArrayList<EntertainmentLable> entertainmentLabelList;
    public ArrayList<ActivityLabelView> dataAnalysisActivityLabelViews;
    /**
     * Static prototypes, used in this class only as arguments to inputStream.read inside readFrom.
     * Each one is created on the first read that needs it and is then shared by all instances.
     * Each list prototype holds one default element so the stream knows which struct type to
     * decode list entries into.
     */
    static RoomLineInfo cache_roomLineInfo;
    static ArrayList<GameAbbr> cache_gameAbbrList;
    static InterceptReasonView cache_interceptReasonView;
    static ActivityLabelView cache_activityLabelView;
    static UserTitleData cache_userTitleData;
    static PkLiveRoomView cache_pkLiveRoomView;
    static ArrayList<NormalMultiRoomView> cache_normalMultiRoomList;
    static MeetingInfo cache_meetingInfo;
    static PkSummaryView cache_pkSummaryView;
    static ArrayList<EntertainmentLable> cache_entertainmentLabelList;
    /**
     * The two ActivityLabelView prototypes are kept apart: cache_activityLabelView serves the
     * single struct at tag 61, and cache_dataAnalysisActivityLabelViews serves the list at tag 91.
     */
    static ArrayList<EventRoomView> cache_eventRoomListView;
    static ArrayList<RoomScreenshotsView> cache_roomScreenshots;
    static ArrayList<TeamRoomView> cache_teamRoomViews;
    static StarLiveRoomView cache_starLiveRoomView;
    static ArrayList<RoomScreenshotsView> cache_showScreenshots;
    static ArrayList<CoverLabelView> cache_coverLabels;
    static ArrayList<AnchorLabelView> cache_anchorLabels;
    static ArrayList<RoomScreenshotsView> cache_anchorScreenshots;
    static ArrayList<RoomScreenshotsView> cache_voiceScreenshots;
    static ArrayList<ActivityLabelView> cache_dataAnalysisActivityLabelViews;

    /**
     * Delegates to super.clone() and returns null if that throws CloneNotSupportedException. This
     * method copies no list or struct field itself, so any deeper copying would have to come from
     * super.clone().
     */
    @Override
    public Object clone() {
        Object clone = null;
        try {
            clone = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return clone;
    }

    /**
     * Appends each field and its name to builder at the given indent level through one
     * JceDisplayer, in declaration order. Null references are passed to the displayer as well,
     * unlike writeTo, which skips them.
     */
    @Override
    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.DEFAULT_ROOM_NAME, "DEFAULT_ROOM_NAME");
        displayer.display(this.DEFAULT_ROOM_GAME, "DEFAULT_ROOM_GAME");
        displayer.display(this.DEFAULT_LIVE_ANNOUNCEMENT, "DEFAULT_LIVE_ANNOUNCEMENT");
        displayer.display(this.id, "id");
        displayer.display(this.roomTheme, "roomTheme");
        displayer.display(this.alise, "alise");
        displayer.display(this.roomType, "roomType");
        displayer.display(this.roomTypeName, "roomTypeName");
        displayer.display(this.roomSort, "roomSort");
        displayer.display(this.businessType, "businessType");
        displayer.display(this.anchorName, "anchorName");
        displayer.display(this.anchorAvatarUrl, "anchorAvatarUrl");
        displayer.display(this.anchorAnnouncement, "anchorAnnouncement");
        displayer.display(this.anchorCountryCode, "anchorCountryCode");
        displayer.display(this.eventId, "eventId");
        displayer.display(this.eventRoomListView, "eventRoomListView");
        displayer.display(this.headImg, "headImg");
        displayer.display(this.backgroundImg, "backgroundImg");
        displayer.display(this.anchorId, "anchorId");
        displayer.display(this.userId, "userId");
        displayer.display(this.viewerNum, "viewerNum");
        displayer.display(this.fanCount, "fanCount");
        displayer.display(this.isFollow, "isFollow");
        displayer.display(this.roomScreenshots, "roomScreenshots");
        displayer.display(this.roomNumbering, "roomNumbering");
        displayer.display(this.onlineStatus, "onlineStatus");
        displayer.display(this.liveStreamStatus, "liveStreamStatus");
        displayer.display(this.lcid, "lcid");
        displayer.display(this.lcidText, "lcidText");
        displayer.display(this.createdTime, "createdTime");
        displayer.display(this.updatedTime, "updatedTime");
        displayer.display(this.teamRoomViews, "teamRoomViews");
        displayer.display(this.teamId, "teamId");
        displayer.display(this.isLottery, "isLottery");
        displayer.display(this.microPKStatus, "microPKStatus");
        displayer.display(this.starLiveRoomView, "starLiveRoomView");
        displayer.display(this.endLiveTime, "endLiveTime");
        displayer.display(this.showScreenshots, "showScreenshots");
        displayer.display(this.aiRecommend, "aiRecommend");
        displayer.display(this.coverLabels, "coverLabels");
        displayer.display(this.anchorLabels, "anchorLabels");
        displayer.display(this.isGuessing, "isGuessing");
        displayer.display(this.roomLineInfo, "roomLineInfo");
        displayer.display(this.avatarBoxUrl, "avatarBoxUrl");
        displayer.display(this.anchorScreenshots, "anchorScreenshots");
        displayer.display(this.mStreamPkg, "mStreamPkg");
        displayer.display(this.superscriptType, "superscriptType");
        displayer.display(this.superscriptText, "superscriptText");
        displayer.display(this.gameAbbrList, "gameAbbrList");
        displayer.display(this.viewerNumRef, "viewerNumRef");
        displayer.display(this.fps, "fps");
        displayer.display(this.bitRate, "bitRate");
        displayer.display(this.sharpness, "sharpness");
        displayer.display(this.viewerScore, "viewerScore");
        displayer.display(this.platform, "platform");
        displayer.display(this.version, "version");
        displayer.display(this.templateType, "templateType");
        displayer.display(this.liveId, "liveId");
        displayer.display(this.interceptReasonView, "interceptReasonView");
        displayer.display(this.voiceScreenshots, "voiceScreenshots");
        displayer.display(this.activityLabelView, "activityLabelView");
        displayer.display(this.isPlayback, "isPlayback");
        displayer.display(this.dynamicAvatarBoxUrl, "dynamicAvatarBoxUrl");
        displayer.display(this.startLiveTime, "startLiveTime");
        displayer.display(this.userTitleData, "userTitleData");
        displayer.display(this.highLightStatus, "highLightStatus");
        displayer.display(this.pkLiveRoomView, "pkLiveRoomView");
        displayer.display(this.normalMultiRoomList, "normalMultiRoomList");
        displayer.display(this.strategy, "strategy");
        displayer.display(this.source, "source");
        displayer.display(this.subRoomSort, "subRoomSort");
        displayer.display(this.nextLiveNoticeTimestamp, "nextLiveNoticeTimestamp");
        displayer.display(this.nextLiveNoticeEndTime, "nextLiveNoticeEndTime");
        displayer.display(this.nextLiveNoticeDesc, "nextLiveNoticeDesc");
        displayer.display(this.authenticatedAnchorV2, "authenticatedAnchorV2");
        displayer.display(this.meetingInfo, "meetingInfo");
        displayer.display(this.iScene, "iScene");
        displayer.display(this.recommendReasonId, "recommendReasonId");
        displayer.display(this.loc, "loc");
        displayer.display(this.recommendedReason, "recommendedReason");
        displayer.display(this.recommendNameCode, "recommendNameCode");
        displayer.display(this.actionType, "actionType");
        displayer.display(this.isLiveHouse, "isLiveHouse");
        displayer.display(this.liveType, "liveType");
        displayer.display(this.voiceLabel, "voiceLabel");
        displayer.display(this.blockCurrentUser, "blockCurrentUser");
        displayer.display(this.pkSummaryView, "pkSummaryView");
        displayer.display(this.entertainmentLabelList, "entertainmentLabelList");
        displayer.display(this.dataAnalysisActivityLabelViews, "dataAnalysisActivityLabelViews");
    }

    /**
     * The identity test is a shortcut. After it, getClass() must match exactly, so a subclass
     * instance never equals a LiveRoomView even when every field matches.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if ((object == null) || (getClass() != object.getClass())) {
            return false;
        }
        LiveRoomView other = (LiveRoomView) object;
        // Compares fields one by one through JceUtil.equals in declaration order, and && stops at
        // the first mismatch. A field left out of this chain would let two records that differ
        // only in that field compare equal.
        return (JceUtil.equals(this.DEFAULT_ROOM_NAME, other.DEFAULT_ROOM_NAME)) && (JceUtil.equals(this.DEFAULT_ROOM_GAME, other.DEFAULT_ROOM_GAME)) && (JceUtil.equals(this.DEFAULT_LIVE_ANNOUNCEMENT, other.DEFAULT_LIVE_ANNOUNCEMENT)) && (JceUtil.equals(this.id, other.id)) && (JceUtil.equals(this.roomTheme, other.roomTheme)) && (JceUtil.equals(this.alise, other.alise)) && (JceUtil.equals(this.roomType, other.roomType)) && (JceUtil.equals(this.roomTypeName, other.roomTypeName)) && (JceUtil.equals(this.roomSort, other.roomSort)) && (JceUtil.equals(this.businessType, other.businessType)) && (JceUtil.equals(this.anchorName, other.anchorName)) && (JceUtil.equals(this.anchorAvatarUrl, other.anchorAvatarUrl)) && (JceUtil.equals(this.anchorAnnouncement, other.anchorAnnouncement)) && (JceUtil.equals(this.anchorCountryCode, other.anchorCountryCode)) && (JceUtil.equals(this.eventId, other.eventId)) && (JceUtil.equals(this.eventRoomListView, other.eventRoomListView)) && (JceUtil.equals(this.headImg, other.headImg)) && (JceUtil.equals(this.backgroundImg, other.backgroundImg)) && (JceUtil.equals(this.anchorId, other.anchorId)) && (JceUtil.equals(this.userId, other.userId)) && (JceUtil.equals(this.viewerNum, other.viewerNum)) && (JceUtil.equals(this.fanCount, other.fanCount)) && (JceUtil.equals(this.isFollow, other.isFollow)) && (JceUtil.equals(this.roomScreenshots, other.roomScreenshots)) && (JceUtil.equals(this.roomNumbering, other.roomNumbering)) && (JceUtil.equals(this.onlineStatus, other.onlineStatus)) && (JceUtil.equals(this.liveStreamStatus, other.liveStreamStatus)) && (JceUtil.equals(this.lcid, other.lcid)) && (JceUtil.equals(this.lcidText, other.lcidText)) && (JceUtil.equals(this.createdTime, other.createdTime)) && (JceUtil.equals(this.updatedTime, other.updatedTime)) && (JceUtil.equals(this.teamRoomViews, other.teamRoomViews)) && (JceUtil.equals(this.teamId, other.teamId)) && (JceUtil.equals(this.isLottery, other.isLottery)) && (JceUtil.equals(this.microPKStatus, other.microPKStatus)) && (JceUtil.equals(this.starLiveRoomView, other.starLiveRoomView)) && (JceUtil.equals(this.endLiveTime, other.endLiveTime)) && (JceUtil.equals(this.showScreenshots, other.showScreenshots)) && (JceUtil.equals(this.aiRecommend, other.aiRecommend)) && (JceUtil.equals(this.coverLabels, other.coverLabels)) && (JceUtil.equals(this.anchorLabels, other.anchorLabels)) && (JceUtil.equals(this.isGuessing, other.isGuessing)) && (JceUtil.equals(this.roomLineInfo, other.roomLineInfo)) && (JceUtil.equals(this.avatarBoxUrl, other.avatarBoxUrl)) && (JceUtil.equals(this.anchorScreenshots, other.anchorScreenshots)) && (JceUtil.equals(this.mStreamPkg, other.mStreamPkg)) && (JceUtil.equals(this.superscriptType, other.superscriptType)) && (JceUtil.equals(this.superscriptText, other.superscriptText)) && (JceUtil.equals(this.gameAbbrList, other.gameAbbrList)) && (JceUtil.equals(this.viewerNumRef, other.viewerNumRef)) && (JceUtil.equals(this.fps, other.fps)) && (JceUtil.equals(this.bitRate, other.bitRate)) && (JceUtil.equals(this.sharpness, other.sharpness)) && (JceUtil.equals(this.viewerScore, other.viewerScore)) && (JceUtil.equals(this.platform, other.platform)) && (JceUtil.equals(this.version, other.version)) && (JceUtil.equals(this.templateType, other.templateType)) && (JceUtil.equals(this.liveId, other.liveId)) && (JceUtil.equals(this.interceptReasonView, other.interceptReasonView)) && (JceUtil.equals(this.voiceScreenshots, other.voiceScreenshots)) && (JceUtil.equals(this.activityLabelView, other.activityLabelView)) && (JceUtil.equals(this.isPlayback, other.isPlayback)) && (JceUtil.equals(this.dynamicAvatarBoxUrl, other.dynamicAvatarBoxUrl)) && (JceUtil.equals(this.startLiveTime, other.startLiveTime)) && (JceUtil.equals(this.userTitleData, other.userTitleData)) && (JceUtil.equals(this.highLightStatus, other.highLightStatus)) && (JceUtil.equals(this.pkLiveRoomView, other.pkLiveRoomView)) && (JceUtil.equals(this.normalMultiRoomList, other.normalMultiRoomList)) && (JceUtil.equals(this.strategy, other.strategy)) && (JceUtil.equals(this.source, other.source)) && (JceUtil.equals(this.subRoomSort, other.subRoomSort)) && (JceUtil.equals(this.nextLiveNoticeTimestamp, other.nextLiveNoticeTimestamp)) && (JceUtil.equals(this.nextLiveNoticeEndTime, other.nextLiveNoticeEndTime)) && (JceUtil.equals(this.nextLiveNoticeDesc, other.nextLiveNoticeDesc)) && (JceUtil.equals(this.authenticatedAnchorV2, other.authenticatedAnchorV2)) && (JceUtil.equals(this.meetingInfo, other.meetingInfo)) && (JceUtil.equals(this.iScene, other.iScene)) && (JceUtil.equals(this.recommendReasonId, other.recommendReasonId)) && (JceUtil.equals(this.loc, other.loc)) && (JceUtil.equals(this.recommendedReason, other.recommendedReason)) && (JceUtil.equals(this.recommendNameCode, other.recommendNameCode)) && (JceUtil.equals(this.actionType, other.actionType)) && (JceUtil.equals(this.isLiveHouse, other.isLiveHouse)) && (JceUtil.equals(this.liveType, other.liveType)) && (JceUtil.equals(this.voiceLabel, other.voiceLabel)) && (JceUtil.equals(this.blockCurrentUser, other.blockCurrentUser)) && (JceUtil.equals(this.pkSummaryView, other.pkSummaryView)) && (JceUtil.equals(this.entertainmentLabelList, other.entertainmentLabelList)) && (JceUtil.equals(this.dataAnalysisActivityLabelViews, other.dataAnalysisActivityLabelViews));
    }

    /**
     * int at tag 84, 0 by default.
     */
    public int getActionType() {
        return this.actionType;
    }

    /**
     * Returns the field itself, which may be null; it is null on a default instance.
     */
    public ActivityLabelView getActivityLabelView() {
        return this.activityLabelView;
    }

    /**
     * String at tag 38, empty by default.
     */
    public String getAiRecommend() {
        return this.aiRecommend;
    }

    /**
     * String at tag 5, empty by default.
     */
    public String getAlise() {
        return this.alise;
    }

    public String getAnchorAnnouncement() {
        return this.anchorAnnouncement;
    }

    /**
     * String at tag 11, empty by default.
     */
    public String getAnchorAvatarUrl() {
        return this.anchorAvatarUrl;
    }

    public String getAnchorCountryCode() {
        return this.anchorCountryCode;
    }

    /**
     * long at tag 18, always written by writeTo.
     */
    public long getAnchorId() {
        return this.anchorId;
    }

    /**
     * Returns the list held by this record, not a copy, so changing it changes what writeTo emits
     * at tag 40.
     */
    public ArrayList<AnchorLabelView> getAnchorLabels() {
        return this.anchorLabels;
    }

    public String getAnchorName() {
        return this.anchorName;
    }

    /**
     * Live reference to the tag 44 list, or null when unset.
     */
    public ArrayList<RoomScreenshotsView> getAnchorScreenshots() {
        return this.anchorScreenshots;
    }

    /**
     * int at tag 77, the first tag after the unused 75 and 76.
     */
    public int getAuthenticatedAnchorV2() {
        return this.authenticatedAnchorV2;
    }

    public String getAvatarBoxUrl() {
        return this.avatarBoxUrl;
    }

    public String getBackgroundImg() {
        return this.backgroundImg;
    }

    /**
     * long at tag 51, 0L by default.
     */
    public long getBitRate() {
        return this.bitRate;
    }

    public int getBlockCurrentUser() {
        return this.blockCurrentUser;
    }

    public int getBusinessType() {
        return this.businessType;
    }

    /**
     * Live reference to the tag 39 list, or null when unset.
     */
    public ArrayList<CoverLabelView> getCoverLabels() {
        return this.coverLabels;
    }

    public long getCreatedTime() {
        return this.createdTime;
    }

    /**
     * Returns whatever is stored, which is the constructor's fixed text unless a setter or a tag 2
     * read replaced it.
     */
    public String getDEFAULT_LIVE_ANNOUNCEMENT() {
        return this.DEFAULT_LIVE_ANNOUNCEMENT;
    }

    public String getDEFAULT_ROOM_GAME() {
        return this.DEFAULT_ROOM_GAME;
    }

    public String getDEFAULT_ROOM_NAME() {
        return this.DEFAULT_ROOM_NAME;
    }

    /**
     * Live reference to the tag 91 list, the highest tag this class uses.
     */
    public ArrayList<ActivityLabelView> getDataAnalysisActivityLabelViews() {
        return this.dataAnalysisActivityLabelViews;
    }

    public String getDynamicAvatarBoxUrl() {
        return this.dynamicAvatarBoxUrl;
    }

    /**
     * long at tag 36; compare with the int-typed startLiveTime.
     */
    public long getEndLiveTime() {
        return this.endLiveTime;
    }

    /**
     * Live reference to the tag 90 list, or null when unset.
     */
    public ArrayList<EntertainmentLable> getEntertainmentLabelList() {
        return this.entertainmentLabelList;
    }

    public long getEventId() {
        return this.eventId;
    }

    /**
     * Live reference to the tag 15 list, or null when unset.
     */
    public ArrayList<EventRoomView> getEventRoomListView() {
        return this.eventRoomListView;
    }

    public long getFanCount() {
        return this.fanCount;
    }

    public int getFps() {
        return this.fps;
    }

    /**
     * Live reference to the tag 48 list, or null when unset.
     */
    public ArrayList<GameAbbr> getGameAbbrList() {
        return this.gameAbbrList;
    }

    public String getHeadImg() {
        return this.headImg;
    }

    public int getHighLightStatus() {
        return this.highLightStatus;
    }

    /**
     * int at tag 79; the getter name keeps the field's capital I.
     */
    public int getIScene() {
        return this.iScene;
    }

    public long getId() {
        return this.id;
    }

    /**
     * Struct at tag 59, or null when unset.
     */
    public InterceptReasonView getInterceptReasonView() {
        return this.interceptReasonView;
    }

    /**
     * Returns true on a default-constructed instance until a setter or a tag 22 read changes it.
     */
    public boolean getIsFollow() {
        return this.isFollow;
    }

    public int getIsGuessing() {
        return this.isGuessing;
    }

    public int getIsLiveHouse() {
        return this.isLiveHouse;
    }

    public int getIsLottery() {
        return this.isLottery;
    }

    public int getIsPlayback() {
        return this.isPlayback;
    }

    public int getLcid() {
        return this.lcid;
    }

    public String getLcidText() {
        return this.lcidText;
    }

    public long getLiveId() {
        return this.liveId;
    }

    public int getLiveStreamStatus() {
        return this.liveStreamStatus;
    }

    public int getLiveType() {
        return this.liveType;
    }

    public int getLoc() {
        return this.loc;
    }

    /**
     * String at tag 45; the getter keeps the field's m prefix in its name.
     */
    public String getMStreamPkg() {
        return this.mStreamPkg;
    }

    /**
     * Struct at tag 78, or null when unset.
     */
    public MeetingInfo getMeetingInfo() {
        return this.meetingInfo;
    }

    public int getMicroPKStatus() {
        return this.microPKStatus;
    }

    public String getNextLiveNoticeDesc() {
        return this.nextLiveNoticeDesc;
    }

    public long getNextLiveNoticeEndTime() {
        return this.nextLiveNoticeEndTime;
    }

    public long getNextLiveNoticeTimestamp() {
        return this.nextLiveNoticeTimestamp;
    }

    /**
     * Live reference to the tag 68 list, or null when unset.
     */
    public ArrayList<NormalMultiRoomView> getNormalMultiRoomList() {
        return this.normalMultiRoomList;
    }

    public int getOnlineStatus() {
        return this.onlineStatus;
    }

    /**
     * Struct at tag 67, or null when unset.
     */
    public PkLiveRoomView getPkLiveRoomView() {
        return this.pkLiveRoomView;
    }

    /**
     * Struct at tag 89, or null when unset.
     */
    public PkSummaryView getPkSummaryView() {
        return this.pkSummaryView;
    }

    public String getPlatform() {
        return this.platform;
    }

    public int getRecommendNameCode() {
        return this.recommendNameCode;
    }

    public int getRecommendReasonId() {
        return this.recommendReasonId;
    }

    public String getRecommendedReason() {
        return this.recommendedReason;
    }

    /**
     * Struct at tag 42, or null when unset.
     */
    public RoomLineInfo getRoomLineInfo() {
        return this.roomLineInfo;
    }

    public String getRoomNumbering() {
        return this.roomNumbering;
    }

    /**
     * Live reference to the tag 23 list, or null when unset.
     */
    public ArrayList<RoomScreenshotsView> getRoomScreenshots() {
        return this.roomScreenshots;
    }

    public int getRoomSort() {
        return this.roomSort;
    }

    public String getRoomTheme() {
        return this.roomTheme;
    }

    public long getRoomType() {
        return this.roomType;
    }

    public String getRoomTypeName() {
        return this.roomTypeName;
    }

    public int getSharpness() {
        return this.sharpness;
    }

    /**
     * Live reference to the tag 37 list, or null when unset.
     */
    public ArrayList<RoomScreenshotsView> getShowScreenshots() {
        return this.showScreenshots;
    }

    public String getSource() {
        return this.source;
    }

    /**
     * Struct at tag 35, or null when unset.
     */
    public StarLiveRoomView getStarLiveRoomView() {
        return this.starLiveRoomView;
    }

    /**
     * int at tag 64.
     */
    public int getStartLiveTime() {
        return this.startLiveTime;
    }

    public String getStrategy() {
        return this.strategy;
    }

    public int getSubRoomSort() {
        return this.subRoomSort;
    }

    public String getSuperscriptText() {
        return this.superscriptText;
    }

    public int getSuperscriptType() {
        return this.superscriptType;
    }

    public int getTeamId() {
        return this.teamId;
    }

    /**
     * Live reference to the tag 31 list, or null when unset.
     */
    public ArrayList<TeamRoomView> getTeamRoomViews() {
        return this.teamRoomViews;
    }

    public int getTemplateType() {
        return this.templateType;
    }

    public long getUpdatedTime() {
        return this.updatedTime;
    }

    public long getUserId() {
        return this.userId;
    }

    /**
     * Struct at tag 65, or null when unset.
     */
    public UserTitleData getUserTitleData() {
        return this.userTitleData;
    }

    public String getVersion() {
        return this.version;
    }

    public long getViewerNum() {
        return this.viewerNum;
    }

    public long getViewerNumRef() {
        return this.viewerNumRef;
    }

    public long getViewerScore() {
        return this.viewerScore;
    }

    public String getVoiceLabel() {
        return this.voiceLabel;
    }

    /**
     * Live reference to the tag 60 list, or null when unset.
     */
    public ArrayList<RoomScreenshotsView> getVoiceScreenshots() {
        return this.voiceScreenshots;
    }

    /**
     * Builds one int per field with JceUtil.hashCode, in the same order as equals, and folds them
     * with Arrays.hashCode, which starts at 1 and computes 31 * result + element for each entry.
     * For two entries a and b that gives 31 * (31 + a) + b = 961 + 31a + b.
     */
    @Override
    public int hashCode() {
        // The array covers the same fields as equals, so equal records hash alike. Mutable fields
        // are included, so changing a record while it sits in a HashSet or is a HashMap key
        // changes its hash under the collection.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.DEFAULT_ROOM_NAME), JceUtil.hashCode(this.DEFAULT_ROOM_GAME), JceUtil.hashCode(this.DEFAULT_LIVE_ANNOUNCEMENT), JceUtil.hashCode(this.id), JceUtil.hashCode(this.roomTheme), JceUtil.hashCode(this.alise), JceUtil.hashCode(this.roomType), JceUtil.hashCode(this.roomTypeName), JceUtil.hashCode(this.roomSort), JceUtil.hashCode(this.businessType), JceUtil.hashCode(this.anchorName), JceUtil.hashCode(this.anchorAvatarUrl), JceUtil.hashCode(this.anchorAnnouncement), JceUtil.hashCode(this.anchorCountryCode), JceUtil.hashCode(this.eventId), JceUtil.hashCode(this.eventRoomListView), JceUtil.hashCode(this.headImg), JceUtil.hashCode(this.backgroundImg), JceUtil.hashCode(this.anchorId), JceUtil.hashCode(this.userId), JceUtil.hashCode(this.viewerNum), JceUtil.hashCode(this.fanCount), JceUtil.hashCode(this.isFollow), JceUtil.hashCode(this.roomScreenshots), JceUtil.hashCode(this.roomNumbering), JceUtil.hashCode(this.onlineStatus), JceUtil.hashCode(this.liveStreamStatus), JceUtil.hashCode(this.lcid), JceUtil.hashCode(this.lcidText), JceUtil.hashCode(this.createdTime), JceUtil.hashCode(this.updatedTime), JceUtil.hashCode(this.teamRoomViews), JceUtil.hashCode(this.teamId), JceUtil.hashCode(this.isLottery), JceUtil.hashCode(this.microPKStatus), JceUtil.hashCode(this.starLiveRoomView), JceUtil.hashCode(this.endLiveTime), JceUtil.hashCode(this.showScreenshots), JceUtil.hashCode(this.aiRecommend), JceUtil.hashCode(this.coverLabels), JceUtil.hashCode(this.anchorLabels), JceUtil.hashCode(this.isGuessing), JceUtil.hashCode(this.roomLineInfo), JceUtil.hashCode(this.avatarBoxUrl), JceUtil.hashCode(this.anchorScreenshots), JceUtil.hashCode(this.mStreamPkg), JceUtil.hashCode(this.superscriptType), JceUtil.hashCode(this.superscriptText), JceUtil.hashCode(this.gameAbbrList), JceUtil.hashCode(this.viewerNumRef), JceUtil.hashCode(this.fps), JceUtil.hashCode(this.bitRate), JceUtil.hashCode(this.sharpness), JceUtil.hashCode(this.viewerScore), JceUtil.hashCode(this.platform), JceUtil.hashCode(this.version), JceUtil.hashCode(this.templateType), JceUtil.hashCode(this.liveId), JceUtil.hashCode(this.interceptReasonView), JceUtil.hashCode(this.voiceScreenshots), JceUtil.hashCode(this.activityLabelView), JceUtil.hashCode(this.isPlayback), JceUtil.hashCode(this.dynamicAvatarBoxUrl), JceUtil.hashCode(this.startLiveTime), JceUtil.hashCode(this.userTitleData), JceUtil.hashCode(this.highLightStatus), JceUtil.hashCode(this.pkLiveRoomView), JceUtil.hashCode(this.normalMultiRoomList), JceUtil.hashCode(this.strategy), JceUtil.hashCode(this.source), JceUtil.hashCode(this.subRoomSort), JceUtil.hashCode(this.nextLiveNoticeTimestamp), JceUtil.hashCode(this.nextLiveNoticeEndTime), JceUtil.hashCode(this.nextLiveNoticeDesc), JceUtil.hashCode(this.authenticatedAnchorV2), JceUtil.hashCode(this.meetingInfo), JceUtil.hashCode(this.iScene), JceUtil.hashCode(this.recommendReasonId), JceUtil.hashCode(this.loc), JceUtil.hashCode(this.recommendedReason), JceUtil.hashCode(this.recommendNameCode), JceUtil.hashCode(this.actionType), JceUtil.hashCode(this.isLiveHouse), JceUtil.hashCode(this.liveType), JceUtil.hashCode(this.voiceLabel), JceUtil.hashCode(this.blockCurrentUser), JceUtil.hashCode(this.pkSummaryView), JceUtil.hashCode(this.entertainmentLabelList), JceUtil.hashCode(this.dataAnalysisActivityLabelViews)});
    }

    /**
     * Fills this instance from a JCE stream, tag by tag in the ascending order writeTo uses. Every
     * tag is marked optional with false. For primitive tags the current field value is passed as
     * the fallback, so on a default instance a missing tag leaves 0, 0L or true. Each result is
     * stored through the matching setter.
     */
    @Override
    public void readFrom(JceInputStream inputStream) {
        // Tags 0 to 2 carry the three DEFAULT_ strings, so a stream from writeTo can overwrite the
        // fixed text the constructor set.
        this.setDEFAULT_ROOM_NAME(inputStream.readString(0, false));
        this.setDEFAULT_ROOM_GAME(inputStream.readString(1, false));
        this.setDEFAULT_LIVE_ANNOUNCEMENT(inputStream.readString(2, false));
        // Passing this.id selects the long decoder and also gives the value kept if tag 3 is
        // absent. On a default instance a missing tag 3 leaves id at 0L.
        this.setId(inputStream.read(this.id, 3, false));
        this.setRoomTheme(inputStream.readString(4, false));
        this.setAlise(inputStream.readString(5, false));
        this.setRoomType(inputStream.read(this.roomType, 6, false));
        this.setRoomTypeName(inputStream.readString(7, false));
        this.setRoomSort(inputStream.read(this.roomSort, 8, false));
        this.setBusinessType(inputStream.read(this.businessType, 9, false));
        this.setAnchorName(inputStream.readString(10, false));
        this.setAnchorAvatarUrl(inputStream.readString(11, false));
        this.setAnchorAnnouncement(inputStream.readString(12, false));
        this.setAnchorCountryCode(inputStream.readString(13, false));
        this.setEventId(inputStream.read(this.eventId, 14, false));
        // The prototype is built once, holding a single default EventRoomView. Later reads on any
        // instance reuse it.
        if (cache_eventRoomListView == null) {
            cache_eventRoomListView = new ArrayList<EventRoomView>();
            EventRoomView eventRoomView = new EventRoomView();
            cache_eventRoomListView.add(eventRoomView);
        }
        // read returns a raw object, so the cast to ArrayList of EventRoomView relies on the
        // prototype's element type having steered the decoding.
        this.setEventRoomListView((ArrayList<EventRoomView>) inputStream.read(cache_eventRoomListView, 15, false));
        this.setHeadImg(inputStream.readString(16, false));
        this.setBackgroundImg(inputStream.readString(17, false));
        this.setAnchorId(inputStream.read(this.anchorId, 18, false));
        this.setUserId(inputStream.read(this.userId, 19, false));
        this.setViewerNum(inputStream.read(this.viewerNum, 20, false));
        this.setFanCount(inputStream.read(this.fanCount, 21, false));
        // The fallback here is the current isFollow, which is true on a freshly constructed
        // instance.
        this.setIsFollow(inputStream.read(this.isFollow, 22, false));
        // Separate prototype from the other screenshot lists, although the element type is the
        // same.
        if (cache_roomScreenshots == null) {
            cache_roomScreenshots = new ArrayList<RoomScreenshotsView>();
            RoomScreenshotsView roomScreenshotsView = new RoomScreenshotsView();
            cache_roomScreenshots.add(roomScreenshotsView);
        }
        this.setRoomScreenshots((ArrayList<RoomScreenshotsView>) inputStream.read(cache_roomScreenshots, 23, false));
        this.setRoomNumbering(inputStream.readString(24, false));
        this.setOnlineStatus(inputStream.read(this.onlineStatus, 25, false));
        this.setLiveStreamStatus(inputStream.read(this.liveStreamStatus, 26, false));
        this.setLcid(inputStream.read(this.lcid, 27, false));
        this.setLcidText(inputStream.readString(28, false));
        this.setCreatedTime(inputStream.read(this.createdTime, 29, false));
        this.setUpdatedTime(inputStream.read(this.updatedTime, 30, false));
        if (cache_teamRoomViews == null) {
            cache_teamRoomViews = new ArrayList<TeamRoomView>();
            TeamRoomView teamRoomView = new TeamRoomView();
            cache_teamRoomViews.add(teamRoomView);
        }
        this.setTeamRoomViews((ArrayList<TeamRoomView>) inputStream.read(cache_teamRoomViews, 31, false));
        this.setTeamId(inputStream.read(this.teamId, 32, false));
        this.setIsLottery(inputStream.read(this.isLottery, 33, false));
        this.setMicroPKStatus(inputStream.read(this.microPKStatus, 34, false));
        // Struct prototypes need no element: the default StarLiveRoomView itself tells the stream
        // which struct to build at tag 35.
        if (cache_starLiveRoomView == null) {
            cache_starLiveRoomView = new StarLiveRoomView();
        }
        this.setStarLiveRoomView((StarLiveRoomView) inputStream.read(cache_starLiveRoomView, 35, false));
        this.setEndLiveTime(inputStream.read(this.endLiveTime, 36, false));
        if (cache_showScreenshots == null) {
            cache_showScreenshots = new ArrayList<RoomScreenshotsView>();
            RoomScreenshotsView roomScreenshotsView = new RoomScreenshotsView();
            cache_showScreenshots.add(roomScreenshotsView);
        }
        this.setShowScreenshots((ArrayList<RoomScreenshotsView>) inputStream.read(cache_showScreenshots, 37, false));
        this.setAiRecommend(inputStream.readString(38, false));
        if (cache_coverLabels == null) {
            cache_coverLabels = new ArrayList<CoverLabelView>();
            CoverLabelView coverLabelView = new CoverLabelView();
            cache_coverLabels.add(coverLabelView);
        }
        this.setCoverLabels((ArrayList<CoverLabelView>) inputStream.read(cache_coverLabels, 39, false));
        if (cache_anchorLabels == null) {
            cache_anchorLabels = new ArrayList<AnchorLabelView>();
            AnchorLabelView anchorLabelView = new AnchorLabelView();
            cache_anchorLabels.add(anchorLabelView);
        }
        this.setAnchorLabels((ArrayList<AnchorLabelView>) inputStream.read(cache_anchorLabels, 40, false));
        this.setIsGuessing(inputStream.read(this.isGuessing, 41, false));
        // RoomLineInfo comes from the nimobase package, but its prototype is handled like the
        // local struct types.
        if (cache_roomLineInfo == null) {
            cache_roomLineInfo = new RoomLineInfo();
        }
        this.setRoomLineInfo((RoomLineInfo) inputStream.read(cache_roomLineInfo, 42, false));
        this.setAvatarBoxUrl(inputStream.readString(43, false));
        if (cache_anchorScreenshots == null) {
            cache_anchorScreenshots = new ArrayList<RoomScreenshotsView>();
            RoomScreenshotsView roomScreenshotsView = new RoomScreenshotsView();
            cache_anchorScreenshots.add(roomScreenshotsView);
        }
        this.setAnchorScreenshots((ArrayList<RoomScreenshotsView>) inputStream.read(cache_anchorScreenshots, 44, false));
        this.setMStreamPkg(inputStream.readString(45, false));
        this.setSuperscriptType(inputStream.read(this.superscriptType, 46, false));
        this.setSuperscriptText(inputStream.readString(47, false));
        // Prototype for the tag 48 list, holding one default GameAbbr.
        if (cache_gameAbbrList == null) {
            cache_gameAbbrList = new ArrayList<GameAbbr>();
            GameAbbr gameAbbr = new GameAbbr();
            cache_gameAbbrList.add(gameAbbr);
        }
        this.setGameAbbrList((ArrayList<GameAbbr>) inputStream.read(cache_gameAbbrList, 48, false));
        this.setViewerNumRef(inputStream.read(this.viewerNumRef, 49, false));
        this.setFps(inputStream.read(this.fps, 50, false));
        this.setBitRate(inputStream.read(this.bitRate, 51, false));
        this.setSharpness(inputStream.read(this.sharpness, 52, false));
        this.setViewerScore(inputStream.read(this.viewerScore, 53, false));
        this.setPlatform(inputStream.readString(54, false));
        this.setVersion(inputStream.readString(55, false));
        this.setTemplateType(inputStream.read(this.templateType, 56, false));
        this.setLiveId(inputStream.read(this.liveId, 57, false));
        // Prototype for the struct read at tag 59; reading goes straight from tag 57 to 59.
        if (cache_interceptReasonView == null) {
            cache_interceptReasonView = new InterceptReasonView();
        }
        // Nothing at tag 58 is read into any field of this class.
        this.setInterceptReasonView((InterceptReasonView) inputStream.read(cache_interceptReasonView, 59, false));
        if (cache_voiceScreenshots == null) {
            cache_voiceScreenshots = new ArrayList<RoomScreenshotsView>();
            RoomScreenshotsView roomScreenshotsView = new RoomScreenshotsView();
            cache_voiceScreenshots.add(roomScreenshotsView);
        }
        this.setVoiceScreenshots((ArrayList<RoomScreenshotsView>) inputStream.read(cache_voiceScreenshots, 60, false));
        // Prototype for the single struct at tag 61, kept apart from the list prototype used at
        // tag 91.
        if (cache_activityLabelView == null) {
            cache_activityLabelView = new ActivityLabelView();
        }
        this.setActivityLabelView((ActivityLabelView) inputStream.read(cache_activityLabelView, 61, false));
        this.setIsPlayback(inputStream.read(this.isPlayback, 62, false));
        this.setDynamicAvatarBoxUrl(inputStream.readString(63, false));
        // The decoder follows startLiveTime's int type. endLiveTime at tag 36 is read as a long.
        this.setStartLiveTime(inputStream.read(this.startLiveTime, 64, false));
        if (cache_userTitleData == null) {
            cache_userTitleData = new UserTitleData();
        }
        this.setUserTitleData((UserTitleData) inputStream.read(cache_userTitleData, 65, false));
        this.setHighLightStatus(inputStream.read(this.highLightStatus, 66, false));
        if (cache_pkLiveRoomView == null) {
            cache_pkLiveRoomView = new PkLiveRoomView();
        }
        this.setPkLiveRoomView((PkLiveRoomView) inputStream.read(cache_pkLiveRoomView, 67, false));
        if (cache_normalMultiRoomList == null) {
            cache_normalMultiRoomList = new ArrayList<NormalMultiRoomView>();
            NormalMultiRoomView normalMultiRoomView = new NormalMultiRoomView();
            cache_normalMultiRoomList.add(normalMultiRoomView);
        }
        this.setNormalMultiRoomList((ArrayList<NormalMultiRoomView>) inputStream.read(cache_normalMultiRoomList, 68, false));
        this.setStrategy(inputStream.readString(69, false));
        this.setSource(inputStream.readString(70, false));
        this.setSubRoomSort(inputStream.read(this.subRoomSort, 71, false));
        this.setNextLiveNoticeTimestamp(inputStream.read(this.nextLiveNoticeTimestamp, 72, false));
        this.setNextLiveNoticeEndTime(inputStream.read(this.nextLiveNoticeEndTime, 73, false));
        this.setNextLiveNoticeDesc(inputStream.readString(74, false));
        // Reading moves from tag 74 to 77, matching writeTo, which also writes nothing at 75 or
        // 76.
        this.setAuthenticatedAnchorV2(inputStream.read(this.authenticatedAnchorV2, 77, false));
        // Prototype for the struct at tag 78, from the livemeetingserverbase package.
        if (cache_meetingInfo == null) {
            cache_meetingInfo = new MeetingInfo();
        }
        this.setMeetingInfo((MeetingInfo) inputStream.read(cache_meetingInfo, 78, false));
        this.setIScene(inputStream.read(this.iScene, 79, false));
        this.setRecommendReasonId(inputStream.read(this.recommendReasonId, 80, false));
        this.setLoc(inputStream.read(this.loc, 81, false));
        this.setRecommendedReason(inputStream.readString(82, false));
        this.setRecommendNameCode(inputStream.read(this.recommendNameCode, 83, false));
        this.setActionType(inputStream.read(this.actionType, 84, false));
        this.setIsLiveHouse(inputStream.read(this.isLiveHouse, 85, false));
        this.setLiveType(inputStream.read(this.liveType, 86, false));
        this.setVoiceLabel(inputStream.readString(87, false));
        this.setBlockCurrentUser(inputStream.read(this.blockCurrentUser, 88, false));
        if (cache_pkSummaryView == null) {
            cache_pkSummaryView = new PkSummaryView();
        }
        this.setPkSummaryView((PkSummaryView) inputStream.read(cache_pkSummaryView, 89, false));
        // The element class is EntertainmentLable, spelled as declared. The prototype holds one
        // default instance of it.
        if (cache_entertainmentLabelList == null) {
            cache_entertainmentLabelList = new ArrayList<EntertainmentLable>();
            EntertainmentLable entertainmentLabel = new EntertainmentLable();
            cache_entertainmentLabelList.add(entertainmentLabel);
        }
        this.setEntertainmentLabelList((ArrayList<EntertainmentLable>) inputStream.read(cache_entertainmentLabelList, 90, false));
        if (cache_dataAnalysisActivityLabelViews == null) {
            cache_dataAnalysisActivityLabelViews = new ArrayList<ActivityLabelView>();
            ActivityLabelView activityLabelView = new ActivityLabelView();
            cache_dataAnalysisActivityLabelViews.add(activityLabelView);
        }
        // Tag 91 is the last read and the highest tag either stream method uses.
        this.setDataAnalysisActivityLabelViews((ArrayList<ActivityLabelView>) inputStream.read(cache_dataAnalysisActivityLabelViews, 91, false));
    }

    /**
     * Setters assign the given value directly, with no check and no copy. A list passed in stays
     * shared with the caller, so the caller's later edits show up in this record and in its next
     * writeTo output.
     */
    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setActivityLabelView(ActivityLabelView activityLabelView) {
        this.activityLabelView = activityLabelView;
    }

    public void setAiRecommend(String aiRecommend) {
        this.aiRecommend = aiRecommend;
    }

    public void setAlise(String alise) {
        this.alise = alise;
    }

    public void setAnchorAnnouncement(String anchorAnnouncement) {
        this.anchorAnnouncement = anchorAnnouncement;
    }

    public void setAnchorAvatarUrl(String anchorAvatarUrl) {
        this.anchorAvatarUrl = anchorAvatarUrl;
    }

    public void setAnchorCountryCode(String anchorCountryCode) {
        this.anchorCountryCode = anchorCountryCode;
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    /**
     * Stores the caller's list itself; null makes writeTo drop tag 40.
     */
    public void setAnchorLabels(ArrayList<AnchorLabelView> anchorLabels) {
        this.anchorLabels = anchorLabels;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    public void setAnchorScreenshots(ArrayList<RoomScreenshotsView> anchorScreenshots) {
        this.anchorScreenshots = anchorScreenshots;
    }

    public void setAuthenticatedAnchorV2(int authenticatedAnchorV2) {
        this.authenticatedAnchorV2 = authenticatedAnchorV2;
    }

    public void setAvatarBoxUrl(String avatarBoxUrl) {
        this.avatarBoxUrl = avatarBoxUrl;
    }

    public void setBackgroundImg(String backgroundImg) {
        this.backgroundImg = backgroundImg;
    }

    public void setBitRate(long bitRate) {
        this.bitRate = bitRate;
    }

    public void setBlockCurrentUser(int blockCurrentUser) {
        this.blockCurrentUser = blockCurrentUser;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public void setCoverLabels(ArrayList<CoverLabelView> coverLabels) {
        this.coverLabels = coverLabels;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    /**
     * The parameter name differs from the field, but the value lands in DEFAULT_LIVE_ANNOUNCEMENT.
     * Setting null removes tag 2 from writeTo output.
     */
    public void setDEFAULT_LIVE_ANNOUNCEMENT(String announcement) {
        this.DEFAULT_LIVE_ANNOUNCEMENT = announcement;
    }

    public void setDEFAULT_ROOM_GAME(String roomGame) {
        this.DEFAULT_ROOM_GAME = roomGame;
    }

    public void setDEFAULT_ROOM_NAME(String roomName) {
        this.DEFAULT_ROOM_NAME = roomName;
    }

    /**
     * Stores the caller's list itself; null makes writeTo drop tag 91.
     */
    public void setDataAnalysisActivityLabelViews(ArrayList<ActivityLabelView> dataAnalysisActivityLabelViews) {
        this.dataAnalysisActivityLabelViews = dataAnalysisActivityLabelViews;
    }

    public void setDynamicAvatarBoxUrl(String dynamicAvatarBoxUrl) {
        this.dynamicAvatarBoxUrl = dynamicAvatarBoxUrl;
    }

    public void setEndLiveTime(long endLiveTime) {
        this.endLiveTime = endLiveTime;
    }

    public void setEntertainmentLabelList(ArrayList<EntertainmentLable> entertainmentLabelList) {
        this.entertainmentLabelList = entertainmentLabelList;
    }

    public void setEventId(long eventId) {
        this.eventId = eventId;
    }

    /**
     * Stores the caller's list itself; null makes writeTo drop tag 15.
     */
    public void setEventRoomListView(ArrayList<EventRoomView> eventRoomListView) {
        this.eventRoomListView = eventRoomListView;
    }

    public void setFanCount(long fanCount) {
        this.fanCount = fanCount;
    }

    public void setFps(int fps) {
        this.fps = fps;
    }

    public void setGameAbbrList(ArrayList<GameAbbr> gameAbbrList) {
        this.gameAbbrList = gameAbbrList;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setHighLightStatus(int highLightStatus) {
        this.highLightStatus = highLightStatus;
    }

    public void setIScene(int iScene) {
        this.iScene = iScene;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInterceptReasonView(InterceptReasonView interceptReasonView) {
        this.interceptReasonView = interceptReasonView;
    }

    /**
     * Both constructors and readFrom route isFollow through this setter.
     */
    public void setIsFollow(boolean isFollow) {
        this.isFollow = isFollow;
    }

    public void setIsGuessing(int isGuessing) {
        this.isGuessing = isGuessing;
    }

    public void setIsLiveHouse(int isLiveHouse) {
        this.isLiveHouse = isLiveHouse;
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

    public void setLiveId(long liveId) {
        this.liveId = liveId;
    }

    public void setLiveStreamStatus(int liveStreamStatus) {
        this.liveStreamStatus = liveStreamStatus;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public void setLoc(int loc) {
        this.loc = loc;
    }

    public void setMStreamPkg(String mStreamPkg) {
        this.mStreamPkg = mStreamPkg;
    }

    public void setMeetingInfo(MeetingInfo meetingInfo) {
        this.meetingInfo = meetingInfo;
    }

    public void setMicroPKStatus(int microPKStatus) {
        this.microPKStatus = microPKStatus;
    }

    public void setNextLiveNoticeDesc(String nextLiveNoticeDesc) {
        this.nextLiveNoticeDesc = nextLiveNoticeDesc;
    }

    public void setNextLiveNoticeEndTime(long nextLiveNoticeEndTime) {
        this.nextLiveNoticeEndTime = nextLiveNoticeEndTime;
    }

    public void setNextLiveNoticeTimestamp(long nextLiveNoticeTimestamp) {
        this.nextLiveNoticeTimestamp = nextLiveNoticeTimestamp;
    }

    public void setNormalMultiRoomList(ArrayList<NormalMultiRoomView> normalMultiRoomList) {
        this.normalMultiRoomList = normalMultiRoomList;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public void setPkLiveRoomView(PkLiveRoomView pkLiveRoomView) {
        this.pkLiveRoomView = pkLiveRoomView;
    }

    public void setPkSummaryView(PkSummaryView pkSummaryView) {
        this.pkSummaryView = pkSummaryView;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setRecommendNameCode(int recommendNameCode) {
        this.recommendNameCode = recommendNameCode;
    }

    public void setRecommendReasonId(int recommendReasonId) {
        this.recommendReasonId = recommendReasonId;
    }

    public void setRecommendedReason(String recommendedReason) {
        this.recommendedReason = recommendedReason;
    }

    public void setRoomLineInfo(RoomLineInfo roomLineInfo) {
        this.roomLineInfo = roomLineInfo;
    }

    public void setRoomNumbering(String roomNumbering) {
        this.roomNumbering = roomNumbering;
    }

    /**
     * Stores the caller's list itself; null makes writeTo drop tag 23.
     */
    public void setRoomScreenshots(ArrayList<RoomScreenshotsView> roomScreenshots) {
        this.roomScreenshots = roomScreenshots;
    }

    public void setRoomSort(int roomSort) {
        this.roomSort = roomSort;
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

    public void setSharpness(int sharpness) {
        this.sharpness = sharpness;
    }

    public void setShowScreenshots(ArrayList<RoomScreenshotsView> showScreenshots) {
        this.showScreenshots = showScreenshots;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStarLiveRoomView(StarLiveRoomView starLiveRoomView) {
        this.starLiveRoomView = starLiveRoomView;
    }

    /**
     * Takes an int, matching the field. A long timestamp would have to be narrowed by the caller
     * before it could be stored here.
     */
    public void setStartLiveTime(int startLiveTime) {
        this.startLiveTime = startLiveTime;
    }

    public void setStrategy(String strategy) {
        this.strategy = strategy;
    }

    public void setSubRoomSort(int subRoomSort) {
        this.subRoomSort = subRoomSort;
    }

    public void setSuperscriptText(String superscriptText) {
        this.superscriptText = superscriptText;
    }

    public void setSuperscriptType(int superscriptType) {
        this.superscriptType = superscriptType;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public void setTeamRoomViews(ArrayList<TeamRoomView> teamRoomViews) {
        this.teamRoomViews = teamRoomViews;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }

    public void setUpdatedTime(long updatedTime) {
        this.updatedTime = updatedTime;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserTitleData(UserTitleData userTitleData) {
        this.userTitleData = userTitleData;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setViewerNum(long viewerNum) {
        this.viewerNum = viewerNum;
    }

    public void setViewerNumRef(long viewerNumRef) {
        this.viewerNumRef = viewerNumRef;
    }

    public void setViewerScore(long viewerScore) {
        this.viewerScore = viewerScore;
    }

    public void setVoiceLabel(String voiceLabel) {
        this.voiceLabel = voiceLabel;
    }

    public void setVoiceScreenshots(ArrayList<RoomScreenshotsView> voiceScreenshots) {
        this.voiceScreenshots = voiceScreenshots;
    }

    /**
     * Serializes fields under the same tags readFrom uses, in ascending order. Reference fields
     * are written only when non-null, so a null string, list or struct has no tag in the output,
     * while primitives are always written. Example: with roomTheme null and id 42, the output
     * holds 42 at tag 3 and nothing at tag 4.
     */
    @Override
    public void writeTo(JceOutputStream outputStream) {
        // The constructor gives these three strings fixed text, so on a default instance tags 0 to
        // 2 are present unless a setter has nulled them.
        if (this.DEFAULT_ROOM_NAME != null) {
            outputStream.write(this.DEFAULT_ROOM_NAME, 0);
        }
        if (this.DEFAULT_ROOM_GAME != null) {
            outputStream.write(this.DEFAULT_ROOM_GAME, 1);
        }
        if (this.DEFAULT_LIVE_ANNOUNCEMENT != null) {
            outputStream.write(this.DEFAULT_LIVE_ANNOUNCEMENT, 2);
        }
        // Primitive fields have no null guard, so tag 3 appears even when id is 0L.
        outputStream.write(this.id, 3);
        if (this.roomTheme != null) {
            outputStream.write(this.roomTheme, 4);
        }
        if (this.alise != null) {
            outputStream.write(this.alise, 5);
        }
        outputStream.write(this.roomType, 6);
        if (this.roomTypeName != null) {
            outputStream.write(this.roomTypeName, 7);
        }
        outputStream.write(this.roomSort, 8);
        outputStream.write(this.businessType, 9);
        if (this.anchorName != null) {
            outputStream.write(this.anchorName, 10);
        }
        if (this.anchorAvatarUrl != null) {
            outputStream.write(this.anchorAvatarUrl, 11);
        }
        if (this.anchorAnnouncement != null) {
            outputStream.write(this.anchorAnnouncement, 12);
        }
        if (this.anchorCountryCode != null) {
            outputStream.write(this.anchorCountryCode, 13);
        }
        outputStream.write(this.eventId, 14);
        // An empty list is not null, so it is still written at tag 15; only null leaves the tag
        // out.
        if (this.eventRoomListView != null) {
            outputStream.write(this.eventRoomListView, 15);
        }
        if (this.headImg != null) {
            outputStream.write(this.headImg, 16);
        }
        if (this.backgroundImg != null) {
            outputStream.write(this.backgroundImg, 17);
        }
        outputStream.write(this.anchorId, 18);
        outputStream.write(this.userId, 19);
        outputStream.write(this.viewerNum, 20);
        outputStream.write(this.fanCount, 21);
        // Tag 22 is always present, carrying true on a default instance.
        outputStream.write(this.isFollow, 22);
        if (this.roomScreenshots != null) {
            outputStream.write(this.roomScreenshots, 23);
        }
        if (this.roomNumbering != null) {
            outputStream.write(this.roomNumbering, 24);
        }
        outputStream.write(this.onlineStatus, 25);
        outputStream.write(this.liveStreamStatus, 26);
        outputStream.write(this.lcid, 27);
        if (this.lcidText != null) {
            outputStream.write(this.lcidText, 28);
        }
        outputStream.write(this.createdTime, 29);
        outputStream.write(this.updatedTime, 30);
        if (this.teamRoomViews != null) {
            outputStream.write(this.teamRoomViews, 31);
        }
        outputStream.write(this.teamId, 32);
        outputStream.write(this.isLottery, 33);
        outputStream.write(this.microPKStatus, 34);
        if (this.starLiveRoomView != null) {
            outputStream.write(this.starLiveRoomView, 35);
        }
        outputStream.write(this.endLiveTime, 36);
        if (this.showScreenshots != null) {
            outputStream.write(this.showScreenshots, 37);
        }
        if (this.aiRecommend != null) {
            outputStream.write(this.aiRecommend, 38);
        }
        if (this.coverLabels != null) {
            outputStream.write(this.coverLabels, 39);
        }
        if (this.anchorLabels != null) {
            outputStream.write(this.anchorLabels, 40);
        }
        outputStream.write(this.isGuessing, 41);
        if (this.roomLineInfo != null) {
            outputStream.write(this.roomLineInfo, 42);
        }
        if (this.avatarBoxUrl != null) {
            outputStream.write(this.avatarBoxUrl, 43);
        }
        if (this.anchorScreenshots != null) {
            outputStream.write(this.anchorScreenshots, 44);
        }
        if (this.mStreamPkg != null) {
            outputStream.write(this.mStreamPkg, 45);
        }
        outputStream.write(this.superscriptType, 46);
        if (this.superscriptText != null) {
            outputStream.write(this.superscriptText, 47);
        }
        if (this.gameAbbrList != null) {
            outputStream.write(this.gameAbbrList, 48);
        }
        outputStream.write(this.viewerNumRef, 49);
        outputStream.write(this.fps, 50);
        outputStream.write(this.bitRate, 51);
        outputStream.write(this.sharpness, 52);
        outputStream.write(this.viewerScore, 53);
        if (this.platform != null) {
            outputStream.write(this.platform, 54);
        }
        if (this.version != null) {
            outputStream.write(this.version, 55);
        }
        outputStream.write(this.templateType, 56);
        outputStream.write(this.liveId, 57);
        // Written at tag 59; tag 58 is never emitted.
        if (this.interceptReasonView != null) {
            outputStream.write(this.interceptReasonView, 59);
        }
        if (this.voiceScreenshots != null) {
            outputStream.write(this.voiceScreenshots, 60);
        }
        if (this.activityLabelView != null) {
            outputStream.write(this.activityLabelView, 61);
        }
        outputStream.write(this.isPlayback, 62);
        if (this.dynamicAvatarBoxUrl != null) {
            outputStream.write(this.dynamicAvatarBoxUrl, 63);
        }
        // Written with startLiveTime's int type at tag 64, matching how readFrom decodes it.
        outputStream.write(this.startLiveTime, 64);
        if (this.userTitleData != null) {
            outputStream.write(this.userTitleData, 65);
        }
        outputStream.write(this.highLightStatus, 66);
        if (this.pkLiveRoomView != null) {
            outputStream.write(this.pkLiveRoomView, 67);
        }
        if (this.normalMultiRoomList != null) {
            outputStream.write(this.normalMultiRoomList, 68);
        }
        if (this.strategy != null) {
            outputStream.write(this.strategy, 69);
        }
        if (this.source != null) {
            outputStream.write(this.source, 70);
        }
        outputStream.write(this.subRoomSort, 71);
        outputStream.write(this.nextLiveNoticeTimestamp, 72);
        outputStream.write(this.nextLiveNoticeEndTime, 73);
        if (this.nextLiveNoticeDesc != null) {
            outputStream.write(this.nextLiveNoticeDesc, 74);
        }
        // Tags 75 and 76 are never emitted; the sequence jumps from 74 to 77.
        outputStream.write(this.authenticatedAnchorV2, 77);
        if (this.meetingInfo != null) {
            outputStream.write(this.meetingInfo, 78);
        }
        outputStream.write(this.iScene, 79);
        outputStream.write(this.recommendReasonId, 80);
        outputStream.write(this.loc, 81);
        if (this.recommendedReason != null) {
            outputStream.write(this.recommendedReason, 82);
        }
        outputStream.write(this.recommendNameCode, 83);
        outputStream.write(this.actionType, 84);
        outputStream.write(this.isLiveHouse, 85);
        outputStream.write(this.liveType, 86);
        if (this.voiceLabel != null) {
            outputStream.write(this.voiceLabel, 87);
        }
        outputStream.write(this.blockCurrentUser, 88);
        if (this.pkSummaryView != null) {
            outputStream.write(this.pkSummaryView, 89);
        }
        if (this.entertainmentLabelList != null) {
            outputStream.write(this.entertainmentLabelList, 90);
        }
        // Tag 91 closes the stream; readFrom reads it last as well.
        if (this.dataAnalysisActivityLabelViews != null) {
            outputStream.write(this.dataAnalysisActivityLabelViews, 91);
        }
    }

    /**
     * Returns 0, the Parcelable value for a parcel that carries no file descriptors; the payload
     * is plain bytes from writeTo.
     */
    @Override
    public int describeContents() { return 0; }

    /**
     * Packs the whole record as one byte array: a fresh JceOutputStream receives writeTo, and its
     * bytes go into the parcel through writeByteArray. flags is not consulted. CREATOR reads back
     * exactly one byte array, so anything else written here would have to be read there too.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        dest.writeByteArray(os.toByteArray());
    }

    /**
     * Gives every field a starting value: fixed English text for the three DEFAULT_ strings, empty
     * for the other strings, zero for numbers, true for isFollow, and null for list and struct
     * fields. readFrom relies on these values as fallbacks for primitive tags missing from a
     * stream.
     */
    public LiveRoomView() {
        this.DEFAULT_ROOM_NAME = "xxx's Live Channel";
        this.DEFAULT_ROOM_GAME = "unknow";
        this.DEFAULT_LIVE_ANNOUNCEMENT = "Hi! New streamer here. Hope you enjoy my livestreams and feel free to tap that follow button!";
        this.id = 0L;
        this.roomTheme = "";
        this.alise = "";
        this.roomType = 0L;
        this.roomTypeName = "";
        this.roomSort = 0;
        this.businessType = 0;
        this.anchorName = "";
        this.anchorAvatarUrl = "";
        this.anchorAnnouncement = "";
        this.anchorCountryCode = "";
        this.eventId = 0L;
        // List and struct fields start as null, not empty, so a default instance writes none of
        // their tags.
        this.eventRoomListView = null;
        this.headImg = "";
        this.backgroundImg = "";
        this.anchorId = 0L;
        this.userId = 0L;
        this.viewerNum = 0L;
        this.fanCount = 0L;
        // The one non-zero primitive default; a record built this way reports isFollow true until
        // told otherwise.
        this.isFollow = true;
        this.roomScreenshots = null;
        this.roomNumbering = "";
        this.onlineStatus = 0;
        this.liveStreamStatus = 0;
        this.lcid = 0;
        this.lcidText = "";
        this.createdTime = 0L;
        this.updatedTime = 0L;
        this.teamRoomViews = null;
        this.teamId = 0;
        this.isLottery = 0;
        this.microPKStatus = 0;
        this.starLiveRoomView = null;
        this.endLiveTime = 0L;
        this.showScreenshots = null;
        this.aiRecommend = "";
        this.coverLabels = null;
        this.anchorLabels = null;
        this.isGuessing = 0;
        this.roomLineInfo = null;
        this.avatarBoxUrl = "";
        this.anchorScreenshots = null;
        this.mStreamPkg = "";
        this.superscriptType = 0;
        this.superscriptText = "";
        this.gameAbbrList = null;
        this.viewerNumRef = 0L;
        this.fps = 0;
        this.bitRate = 0L;
        this.sharpness = 0;
        this.viewerScore = 0L;
        this.platform = "";
        this.version = "";
        this.templateType = 0;
        this.liveId = 0L;
        this.interceptReasonView = null;
        this.voiceScreenshots = null;
        this.activityLabelView = null;
        this.isPlayback = 0;
        this.dynamicAvatarBoxUrl = "";
        this.startLiveTime = 0;
        this.userTitleData = null;
        this.highLightStatus = 0;
        this.pkLiveRoomView = null;
        this.normalMultiRoomList = null;
        this.strategy = "";
        this.source = "";
        this.subRoomSort = 0;
        this.nextLiveNoticeTimestamp = 0L;
        this.nextLiveNoticeEndTime = 0L;
        this.nextLiveNoticeDesc = "";
        this.authenticatedAnchorV2 = 0;
        this.meetingInfo = null;
        this.iScene = 0;
        this.recommendReasonId = 0;
        this.loc = 0;
        this.recommendedReason = "";
        this.recommendNameCode = 0;
        this.actionType = 0;
        this.isLiveHouse = 0;
        this.liveType = 0;
        this.voiceLabel = "";
        this.blockCurrentUser = 0;
        this.pkSummaryView = null;
        this.entertainmentLabelList = null;
        this.dataAnalysisActivityLabelViews = null;
        // Each setter here receives the field's own current value, so the state after this block
        // equals the assignments above it.
        this.setDEFAULT_ROOM_NAME(this.DEFAULT_ROOM_NAME);
        this.setDEFAULT_ROOM_GAME(this.DEFAULT_ROOM_GAME);
        this.setDEFAULT_LIVE_ANNOUNCEMENT(this.DEFAULT_LIVE_ANNOUNCEMENT);
        this.setId(this.id);
        this.setRoomTheme(this.roomTheme);
        this.setAlise(this.alise);
        this.setRoomType(this.roomType);
        this.setRoomTypeName(this.roomTypeName);
        this.setRoomSort(this.roomSort);
        this.setBusinessType(this.businessType);
        this.setAnchorName(this.anchorName);
        this.setAnchorAvatarUrl(this.anchorAvatarUrl);
        this.setAnchorAnnouncement(this.anchorAnnouncement);
        this.setAnchorCountryCode(this.anchorCountryCode);
        this.setEventId(this.eventId);
        this.setEventRoomListView(this.eventRoomListView);
        this.setHeadImg(this.headImg);
        this.setBackgroundImg(this.backgroundImg);
        this.setAnchorId(this.anchorId);
        this.setUserId(this.userId);
        this.setViewerNum(this.viewerNum);
        this.setFanCount(this.fanCount);
        this.setIsFollow(this.isFollow);
        this.setRoomScreenshots(this.roomScreenshots);
        this.setRoomNumbering(this.roomNumbering);
        this.setOnlineStatus(this.onlineStatus);
        this.setLiveStreamStatus(this.liveStreamStatus);
        this.setLcid(this.lcid);
        this.setLcidText(this.lcidText);
        this.setCreatedTime(this.createdTime);
        this.setUpdatedTime(this.updatedTime);
        this.setTeamRoomViews(this.teamRoomViews);
        this.setTeamId(this.teamId);
        this.setIsLottery(this.isLottery);
        this.setMicroPKStatus(this.microPKStatus);
        this.setStarLiveRoomView(this.starLiveRoomView);
        this.setEndLiveTime(this.endLiveTime);
        this.setShowScreenshots(this.showScreenshots);
        this.setAiRecommend(this.aiRecommend);
        this.setCoverLabels(this.coverLabels);
        this.setAnchorLabels(this.anchorLabels);
        this.setIsGuessing(this.isGuessing);
        this.setRoomLineInfo(this.roomLineInfo);
        this.setAvatarBoxUrl(this.avatarBoxUrl);
        this.setAnchorScreenshots(this.anchorScreenshots);
        this.setMStreamPkg(this.mStreamPkg);
        this.setSuperscriptType(this.superscriptType);
        this.setSuperscriptText(this.superscriptText);
        this.setGameAbbrList(this.gameAbbrList);
        this.setViewerNumRef(this.viewerNumRef);
        this.setFps(this.fps);
        this.setBitRate(this.bitRate);
        this.setSharpness(this.sharpness);
        this.setViewerScore(this.viewerScore);
        this.setPlatform(this.platform);
        this.setVersion(this.version);
        this.setTemplateType(this.templateType);
        this.setLiveId(this.liveId);
        this.setInterceptReasonView(this.interceptReasonView);
        this.setVoiceScreenshots(this.voiceScreenshots);
        this.setActivityLabelView(this.activityLabelView);
        this.setIsPlayback(this.isPlayback);
        this.setDynamicAvatarBoxUrl(this.dynamicAvatarBoxUrl);
        this.setStartLiveTime(this.startLiveTime);
        this.setUserTitleData(this.userTitleData);
        this.setHighLightStatus(this.highLightStatus);
        this.setPkLiveRoomView(this.pkLiveRoomView);
        this.setNormalMultiRoomList(this.normalMultiRoomList);
        this.setStrategy(this.strategy);
        this.setSource(this.source);
        this.setSubRoomSort(this.subRoomSort);
        this.setNextLiveNoticeTimestamp(this.nextLiveNoticeTimestamp);
        this.setNextLiveNoticeEndTime(this.nextLiveNoticeEndTime);
        this.setNextLiveNoticeDesc(this.nextLiveNoticeDesc);
        this.setAuthenticatedAnchorV2(this.authenticatedAnchorV2);
        this.setMeetingInfo(this.meetingInfo);
        this.setIScene(this.iScene);
        this.setRecommendReasonId(this.recommendReasonId);
        this.setLoc(this.loc);
        this.setRecommendedReason(this.recommendedReason);
        this.setRecommendNameCode(this.recommendNameCode);
        this.setActionType(this.actionType);
        this.setIsLiveHouse(this.isLiveHouse);
        this.setLiveType(this.liveType);
        this.setVoiceLabel(this.voiceLabel);
        this.setBlockCurrentUser(this.blockCurrentUser);
        this.setPkSummaryView(this.pkSummaryView);
        this.setEntertainmentLabelList(this.entertainmentLabelList);
        this.setDataAnalysisActivityLabelViews(this.dataAnalysisActivityLabelViews);
    }

    /**
     * Sets each field from the matching parameter through its setter, in declaration order. No
     * defaults are applied, so a null string or list passed here stays null and is left out by
     * writeTo. The arguments are positional, in the same order as the fields are declared.
     */
    public LiveRoomView(String DEFAULT_ROOM_NAME, String DEFAULT_ROOM_GAME, String DEFAULT_LIVE_ANNOUNCEMENT, long id, String roomTheme, String alise, long roomType, String roomTypeName, int roomSort, int businessType, String anchorName, String anchorAvatarUrl, String anchorAnnouncement, String anchorCountryCode, long eventId, ArrayList<EventRoomView> eventRoomListView, String headImg, String backgroundImg, long anchorId, long userId, long viewerNum, long fanCount, boolean isFollow, ArrayList<RoomScreenshotsView> roomScreenshots, String roomNumbering, int onlineStatus, int liveStreamStatus, int lcid, String lcidText, long createdTime, long updatedTime, ArrayList<TeamRoomView> teamRoomViews, int teamId, int isLottery, int microPKStatus, StarLiveRoomView starLiveRoomView, long endLiveTime, ArrayList<RoomScreenshotsView> showScreenshots, String aiRecommend, ArrayList<CoverLabelView> coverLabels, ArrayList<AnchorLabelView> anchorLabels, int isGuessing, RoomLineInfo roomLineInfo, String avatarBoxUrl, ArrayList<RoomScreenshotsView> anchorScreenshots, String mStreamPkg, int superscriptType, String superscriptText, ArrayList<GameAbbr> gameAbbrList, long viewerNumRef, int fps, long bitRate, int sharpness, long viewerScore, String platform, String version, int templateType, long liveId, InterceptReasonView interceptReasonView, ArrayList<RoomScreenshotsView> voiceScreenshots, ActivityLabelView activityLabelView, int isPlayback, String dynamicAvatarBoxUrl, int startLiveTime, UserTitleData userTitleData, int highLightStatus, PkLiveRoomView pkLiveRoomView, ArrayList<NormalMultiRoomView> normalMultiRoomList, String strategy, String source, int subRoomSort, long nextLiveNoticeTimestamp, long nextLiveNoticeEndTime, String nextLiveNoticeDesc, int authenticatedAnchorV2, MeetingInfo meetingInfo, int iScene, int recommendReasonId, int loc, String recommendedReason, int recommendNameCode, int actionType, int isLiveHouse, int liveType, String voiceLabel, int blockCurrentUser, PkSummaryView pkSummaryView, ArrayList<EntertainmentLable> entertainmentLabelList, ArrayList<ActivityLabelView> dataAnalysisActivityLabelViews) {
        // Unlike the no-argument constructor, no fixed text is applied here: the three DEFAULT_
        // strings come only from the caller.
        this.setDEFAULT_ROOM_NAME(DEFAULT_ROOM_NAME);
        this.setDEFAULT_ROOM_GAME(DEFAULT_ROOM_GAME);
        this.setDEFAULT_LIVE_ANNOUNCEMENT(DEFAULT_LIVE_ANNOUNCEMENT);
        this.setId(id);
        this.setRoomTheme(roomTheme);
        this.setAlise(alise);
        this.setRoomType(roomType);
        this.setRoomTypeName(roomTypeName);
        this.setRoomSort(roomSort);
        this.setBusinessType(businessType);
        this.setAnchorName(anchorName);
        this.setAnchorAvatarUrl(anchorAvatarUrl);
        this.setAnchorAnnouncement(anchorAnnouncement);
        this.setAnchorCountryCode(anchorCountryCode);
        this.setEventId(eventId);
        this.setEventRoomListView(eventRoomListView);
        this.setHeadImg(headImg);
        this.setBackgroundImg(backgroundImg);
        this.setAnchorId(anchorId);
        this.setUserId(userId);
        this.setViewerNum(viewerNum);
        this.setFanCount(fanCount);
        this.setIsFollow(isFollow);
        this.setRoomScreenshots(roomScreenshots);
        this.setRoomNumbering(roomNumbering);
        this.setOnlineStatus(onlineStatus);
        this.setLiveStreamStatus(liveStreamStatus);
        this.setLcid(lcid);
        this.setLcidText(lcidText);
        this.setCreatedTime(createdTime);
        this.setUpdatedTime(updatedTime);
        this.setTeamRoomViews(teamRoomViews);
        this.setTeamId(teamId);
        this.setIsLottery(isLottery);
        this.setMicroPKStatus(microPKStatus);
        this.setStarLiveRoomView(starLiveRoomView);
        this.setEndLiveTime(endLiveTime);
        this.setShowScreenshots(showScreenshots);
        this.setAiRecommend(aiRecommend);
        this.setCoverLabels(coverLabels);
        this.setAnchorLabels(anchorLabels);
        this.setIsGuessing(isGuessing);
        this.setRoomLineInfo(roomLineInfo);
        this.setAvatarBoxUrl(avatarBoxUrl);
        this.setAnchorScreenshots(anchorScreenshots);
        this.setMStreamPkg(mStreamPkg);
        this.setSuperscriptType(superscriptType);
        this.setSuperscriptText(superscriptText);
        this.setGameAbbrList(gameAbbrList);
        this.setViewerNumRef(viewerNumRef);
        this.setFps(fps);
        this.setBitRate(bitRate);
        this.setSharpness(sharpness);
        this.setViewerScore(viewerScore);
        this.setPlatform(platform);
        this.setVersion(version);
        this.setTemplateType(templateType);
        this.setLiveId(liveId);
        this.setInterceptReasonView(interceptReasonView);
        this.setVoiceScreenshots(voiceScreenshots);
        this.setActivityLabelView(activityLabelView);
        this.setIsPlayback(isPlayback);
        this.setDynamicAvatarBoxUrl(dynamicAvatarBoxUrl);
        this.setStartLiveTime(startLiveTime);
        this.setUserTitleData(userTitleData);
        this.setHighLightStatus(highLightStatus);
        this.setPkLiveRoomView(pkLiveRoomView);
        this.setNormalMultiRoomList(normalMultiRoomList);
        this.setStrategy(strategy);
        this.setSource(source);
        this.setSubRoomSort(subRoomSort);
        this.setNextLiveNoticeTimestamp(nextLiveNoticeTimestamp);
        this.setNextLiveNoticeEndTime(nextLiveNoticeEndTime);
        this.setNextLiveNoticeDesc(nextLiveNoticeDesc);
        this.setAuthenticatedAnchorV2(authenticatedAnchorV2);
        this.setMeetingInfo(meetingInfo);
        this.setIScene(iScene);
        this.setRecommendReasonId(recommendReasonId);
        this.setLoc(loc);
        this.setRecommendedReason(recommendedReason);
        this.setRecommendNameCode(recommendNameCode);
        this.setActionType(actionType);
        this.setIsLiveHouse(isLiveHouse);
        this.setLiveType(liveType);
        this.setVoiceLabel(voiceLabel);
        this.setBlockCurrentUser(blockCurrentUser);
        this.setPkSummaryView(pkSummaryView);
        this.setEntertainmentLabelList(entertainmentLabelList);
        this.setDataAnalysisActivityLabelViews(dataAnalysisActivityLabelViews);
    }

    /**
     * A literal, not derived from getClass(), so moving or renaming the class does not change it.
     */
    public String className() { return "NimoBuss.LiveRoomView"; }

    /**
     * Also a literal. It is not built from this file's package declaration, so the two can differ.
     */
    public String fullClassName() { return "com.calnorel.wup.nimo_buss.LiveRoomView"; }

    /**
     * Rebuilds an instance from a parcel written by writeToParcel. It reads the single byte array,
     * hands it to a JceInputStream through warp, and lets readFrom fill a new LiveRoomView.
     */
    public static final Creator<LiveRoomView> CREATOR = new Creator<LiveRoomView>() {
        public LiveRoomView createFromParcel(Parcel parcel) {
            byte[] jceData = parcel.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(jceData);

            // Starting from the no-argument constructor matters: readFrom passes the current
            // primitive values as fallbacks, so these defaults are what missing tags resolve to.
            LiveRoomView info = new LiveRoomView();
            info.readFrom(is);
            return info;
        }

        // Required by Parcelable; the returned array has the requested size and holds only nulls.
        public LiveRoomView[] newArray(int size) {
            return new LiveRoomView[size];
        }
    };
}
