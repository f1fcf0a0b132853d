/*
 * Holds one live room's data as public mutable fields and moves it across three boundaries: a
 * tagged Jce binary encoding through writeTo and readFrom, an Android Parcel that carries that
 * same encoding as one byte array, and a readable dump through display. Each field is bound to a
 * fixed numeric tag, and readFrom and writeTo must agree on every tag and type while both walk the
 * tags in ascending order. Decoding nested lists and structs relies on static cache_ templates
 * that readFrom creates on first use and that every instance then shares. equals and hashCode
 * cover the same fields, so the two stay consistent.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.livemeetingserverbase.MeetingInfo;
import com.calnorel.wup.nimobase.RoomLineInfo;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Extends JceStruct so Jce output and input streams can encode and decode it through writeTo and
 * readFrom, including when it is nested inside another struct or list. Parcelable lets it cross
 * process or component boundaries through the CREATOR below.
 */
public class LiveRoomView extends JceStruct
        implements Cloneable, Parcelable {
    /**
     * Returns the qualified Java name as a fixed literal, so moving or renaming the class leaves
     * this string unchanged unless it is edited by hand.
     */
    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.LiveRoomView";
    }

    /**
     * Returns a fixed name in a module-dot-struct form that differs from the Java package path;
     * like fullClassName it is a literal and does not follow renames.
     */
    public String className() {
        return "NimoBuss.LiveRoomView";
    }

    /**
     * Despite the constant-style name this is a per-instance, non-final field, encoded at tag 0
     * whenever it is not null. The no-argument constructor keeps this literal, so a freshly built
     * object sends this text unless a setter or readFrom replaces it.
     */
    public String DEFAULT_ROOM_NAME = "xxx's Live Channel";

    public String getDEFAULT_ROOM_NAME() {
        return DEFAULT_ROOM_NAME;
    }

    /**
     * Every setter in this class stores its argument as given, with no validation, trimming or
     * null replacement; readFrom, both constructors and outside callers all write fields through
     * these setters.
     */
    public void setDEFAULT_ROOM_NAME(String DEFAULT_ROOM_NAME) {
        this.DEFAULT_ROOM_NAME = DEFAULT_ROOM_NAME;
    }

    /**
     * Tag 1. readFrom calls this field's setter unconditionally, so after decoding it holds
     * whatever readString returned for tag 1 even when that tag was missing; the literal survives
     * only on objects that are never decoded.
     */
    public String DEFAULT_ROOM_GAME = "unknow";

    public String getDEFAULT_ROOM_GAME() {
        return DEFAULT_ROOM_GAME;
    }

    public void setDEFAULT_ROOM_GAME(String DEFAULT_ROOM_GAME) {
        this.DEFAULT_ROOM_GAME = DEFAULT_ROOM_GAME;
    }

    /**
     * Tag 2, written on every writeTo while non-null, so this long default text is part of the
     * payload of each default-built object rather than only a local display fallback.
     */
    public String DEFAULT_LIVE_ANNOUNCEMENT = "Hi! New streamer here. Hope you enjoy my livestreams and feel free to tap that follow button!";

    public String getDEFAULT_LIVE_ANNOUNCEMENT() {
        return DEFAULT_LIVE_ANNOUNCEMENT;
    }

    public void setDEFAULT_LIVE_ANNOUNCEMENT(String DEFAULT_LIVE_ANNOUNCEMENT) {
        this.DEFAULT_LIVE_ANNOUNCEMENT = DEFAULT_LIVE_ANNOUNCEMENT;
    }

    /**
     * Wire tag 3. Primitives have no null check in writeTo, so id is encoded even when it is 0; on
     * decode the current value is handed to the stream as the fallback, so an absent tag 3 leaves
     * it at 0 on a fresh object.
     */
    public long id = 0L; //房间ID

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Tag 4. Starts as the empty string, not null, so it is written even when nothing was set;
     * only an explicit setRoomTheme(null) drops tag 4 from the encoding.
     */
    public String roomTheme = ""; //房间主题

    public String getRoomTheme() {
        return roomTheme;
    }

    public void setRoomTheme(String roomTheme) {
        this.roomTheme = roomTheme;
    }

    /**
     * Tag 5, a string skipped by writeTo only when null; an empty string is still encoded.
     */
    public String alise = ""; //房间别名

    public String getAlise() {
        return alise;
    }

    public void setAlise(String alise) {
        this.alise = alise;
    }

    /**
     * Tag 6. readFrom passes this long field as the fallback, which selects the long overload of
     * read; changing the Java type here changes which overload decodes tag 6.
     */
    public long roomType = 0L; //房间类型ID

    public long getRoomType() {
        return roomType;
    }

    public void setRoomType(long roomType) {
        this.roomType = roomType;
    }

    /**
     * Tag 7, kept independently of roomType at tag 6; nothing in this class derives one from the
     * other.
     */
    public String roomTypeName = ""; //房间类型名称

    public String getRoomTypeName() {
        return roomTypeName;
    }

    public void setRoomTypeName(String roomTypeName) {
        this.roomTypeName = roomTypeName;
    }

    /**
     * Tag 8, an int read through the int overload with its current value as the fallback.
     */
    public int roomSort = 0; //房间序号

    public int getRoomSort() {
        return roomSort;
    }

    public void setRoomSort(int roomSort) {
        this.roomSort = roomSort;
    }

    /**
     * Tag 9, an int always written, including the default 0.
     */
    public int businessType = 0; //房间业务类型

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    /**
     * Tag 10, starts empty and is written whenever non-null.
     */
    public String anchorName = ""; //主播昵称

    public String getAnchorName() {
        return anchorName;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    /**
     * Tag 11, stored and sent as a plain string; this class never parses or checks its contents.
     */
    public String anchorAvatarUrl = ""; //主播头像

    public String getAnchorAvatarUrl() {
        return anchorAvatarUrl;
    }

    public void setAnchorAvatarUrl(String anchorAvatarUrl) {
        this.anchorAvatarUrl = anchorAvatarUrl;
    }

    /**
     * Tag 12. Starts empty; no code here copies DEFAULT_LIVE_ANNOUNCEMENT into it, so both strings
     * are encoded and decoded independently.
     */
    public String anchorAnnouncement = ""; //直播间公告

    public String getAnchorAnnouncement() {
        return anchorAnnouncement;
    }

    public void setAnchorAnnouncement(String anchorAnnouncement) {
        this.anchorAnnouncement = anchorAnnouncement;
    }

    /**
     * Tag 13, the last string before the first list field.
     */
    public String anchorCountryCode = ""; //主播国家代码

    public String getAnchorCountryCode() {
        return anchorCountryCode;
    }

    public void setAnchorCountryCode(String anchorCountryCode) {
        this.anchorCountryCode = anchorCountryCode;
    }

    /**
     * Tag 14, a long always written; it is the last tag a default-built object emits before the
     * first skipped tag.
     */
    public long eventId = 0L; //活动Id

    public long getEventId() {
        return eventId;
    }

    public void setEventId(long eventId) {
        this.eventId = eventId;
    }

    /**
     * Tag 15. Unlike the string fields this list starts as null, so a default object omits tag 15;
     * readFrom decodes it using cache_eventRoomListView to fix the element type.
     */
    public ArrayList<EventRoomView> eventRoomListView = null; //活动直播间信息

    public ArrayList<EventRoomView> getEventRoomListView() {
        return eventRoomListView;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show up in this
     * object's encoding, equality and hash.
     */
    public void setEventRoomListView(ArrayList<EventRoomView> eventRoomListView) {
        this.eventRoomListView = eventRoomListView;
    }

    /**
     * Tag 16, a string written whenever non-null.
     */
    public String headImg = ""; //头图

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    /**
     * Tag 17, a string written whenever non-null.
     */
    public String backgroundImg = ""; //背景图

    public String getBackgroundImg() {
        return backgroundImg;
    }

    public void setBackgroundImg(String backgroundImg) {
        this.backgroundImg = backgroundImg;
    }

    /**
     * Tag 18, a long separate from userId at tag 19 and id at tag 3; each is encoded on its own.
     */
    public long anchorId = 0L; //主播ID

    public long getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    /**
     * Tag 19, a long always written.
     */
    public long userId = 0L; //用户Uid

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * Tag 20, separate from viewerNumRef at tag 49; this class never relates the two.
     */
    public long viewerNum = 0L; //在线人数

    public long getViewerNum() {
        return viewerNum;
    }

    public void setViewerNum(long viewerNum) {
        this.viewerNum = viewerNum;
    }

    /**
     * Tag 21, a long always written, including 0.
     */
    public long fanCount = 0L; //粉丝数量

    public long getFanCount() {
        return fanCount;
    }

    public void setFanCount(long fanCount) {
        this.fanCount = fanCount;
    }

    /**
     * Tag 22, the one field here that starts true. Worked case: a fresh object decoded from a
     * stream without tag 22 passes true as the fallback, so it stays true rather than becoming
     * false.
     */
    public boolean isFollow = true; //是否关注

    public boolean getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(boolean isFollow) {
        this.isFollow = isFollow;
    }

    /**
     * Tag 23. Shares its element type with showScreenshots, anchorScreenshots and
     * voiceScreenshots, yet each has its own tag and its own cache template, so the four lists
     * never alias through decoding setup.
     */
    public ArrayList<RoomScreenshotsView> roomScreenshots = null; //RoomView封面信息

    public ArrayList<RoomScreenshotsView> getRoomScreenshots() {
        return roomScreenshots;
    }

    public void setRoomScreenshots(ArrayList<RoomScreenshotsView> roomScreenshots) {
        this.roomScreenshots = roomScreenshots;
    }

    /**
     * Tag 24, a string distinct from the long id at tag 3; this class never keeps the two in step.
     */
    public String roomNumbering = ""; //房间ID

    public String getRoomNumbering() {
        return roomNumbering;
    }

    public void setRoomNumbering(String roomNumbering) {
        this.roomNumbering = roomNumbering;
    }

    /**
     * Tag 25, an int whose values this class does not interpret.
     */
    public int onlineStatus = 0; //主播房间开播状态

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    /**
     * Tag 26, an int kept separately from onlineStatus at tag 25.
     */
    public int liveStreamStatus = 0; //直播状态

    public int getLiveStreamStatus() {
        return liveStreamStatus;
    }

    public void setLiveStreamStatus(int liveStreamStatus) {
        this.liveStreamStatus = liveStreamStatus;
    }

    /**
     * Tag 27, an int read with its current value as the fallback.
     */
    public int lcid = 0;

    public int getLcid() {
        return lcid;
    }

    public void setLcid(int lcid) {
        this.lcid = lcid;
    }

    /**
     * Tag 28, a string stored independently of lcid; nothing here derives one from the other.
     */
    public String lcidText = "";

    public String getLcidText() {
        return lcidText;
    }

    public void setLcidText(String lcidText) {
        this.lcidText = lcidText;
    }

    /**
     * Tag 29, a long always written.
     */
    public long createdTime = 0L; //创建时间

    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    /**
     * Tag 30, a long always written; no code here updates it when other fields change.
     */
    public long updatedTime = 0L; //更新时间

    public long getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(long updatedTime) {
        this.updatedTime = updatedTime;
    }

    /**
     * Tag 31, null by default and therefore omitted until set; decoded with cache_teamRoomViews.
     */
    public ArrayList<TeamRoomView> teamRoomViews = null; //战队房间列表

    public ArrayList<TeamRoomView> getTeamRoomViews() {
        return teamRoomViews;
    }

    public void setTeamRoomViews(ArrayList<TeamRoomView> teamRoomViews) {
        this.teamRoomViews = teamRoomViews;
    }

    /**
     * Tag 32, held as an int while most other ids here are longs, so it is read and written
     * through the int overloads.
     */
    public int teamId = 0; //战队id

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    /**
     * Tag 33, a flag held as an int rather than a boolean; switching the Java type would change
     * which stream overload encodes it.
     */
    public int isLottery = 0; //是否在抽奖

    public int getIsLottery() {
        return isLottery;
    }

    public void setIsLottery(int isLottery) {
        this.isLottery = isLottery;
    }

    /**
     * Tag 34, an int always written.
     */
    public int microPKStatus = 0; //是否开启连线

    public int getMicroPKStatus() {
        return microPKStatus;
    }

    public void setMicroPKStatus(int microPKStatus) {
        this.microPKStatus = microPKStatus;
    }

    /**
     * Tag 35, a single nested struct that starts null and is omitted until set; decoded with
     * cache_starLiveRoomView.
     */
    public StarLiveRoomView starLiveRoomView = null;

    public StarLiveRoomView getStarLiveRoomView() {
        return starLiveRoomView;
    }

    public void setStarLiveRoomView(StarLiveRoomView starLiveRoomView) {
        this.starLiveRoomView = starLiveRoomView;
    }

    /**
     * Tag 36, a long, unlike startLiveTime at tag 64 which is an int.
     */
    public long endLiveTime = 0L; //结束直播时间

    public long getEndLiveTime() {
        return endLiveTime;
    }

    public void setEndLiveTime(long endLiveTime) {
        this.endLiveTime = endLiveTime;
    }

    /**
     * Tag 37, a screenshot list separate from roomScreenshots at tag 23; decoded with its own
     * cache_showScreenshots.
     */
    public ArrayList<RoomScreenshotsView> showScreenshots = null; //RoomView封面信息

    public ArrayList<RoomScreenshotsView> getShowScreenshots() {
        return showScreenshots;
    }

    public void setShowScreenshots(ArrayList<RoomScreenshotsView> showScreenshots) {
        this.showScreenshots = showScreenshots;
    }

    /**
     * Tag 38, a string written whenever non-null.
     */
    public String aiRecommend = ""; //AI推荐理由

    public String getAiRecommend() {
        return aiRecommend;
    }

    public void setAiRecommend(String aiRecommend) {
        this.aiRecommend = aiRecommend;
    }

    /**
     * Tag 39, null by default; decoded with cache_coverLabels.
     */
    public ArrayList<CoverLabelView> coverLabels = null; //房间标签

    public ArrayList<CoverLabelView> getCoverLabels() {
        return coverLabels;
    }

    public void setCoverLabels(ArrayList<CoverLabelView> coverLabels) {
        this.coverLabels = coverLabels;
    }

    /**
     * Tag 40, null by default; decoded with cache_anchorLabels.
     */
    public ArrayList<AnchorLabelView> anchorLabels = null; //主播标签

    public ArrayList<AnchorLabelView> getAnchorLabels() {
        return anchorLabels;
    }

    public void setAnchorLabels(ArrayList<AnchorLabelView> anchorLabels) {
        this.anchorLabels = anchorLabels;
    }

    /**
     * Tag 41, an int flag always written.
     */
    public int isGuessing = 0;

    public int getIsGuessing() {
        return isGuessing;
    }

    public void setIsGuessing(int isGuessing) {
        this.isGuessing = isGuessing;
    }

    /**
     * Tag 42, a struct from another package; null until set and decoded with cache_roomLineInfo.
     */
    public RoomLineInfo roomLineInfo = null;

    public RoomLineInfo getRoomLineInfo() {
        return roomLineInfo;
    }

    public void setRoomLineInfo(RoomLineInfo roomLineInfo) {
        this.roomLineInfo = roomLineInfo;
    }

    /**
     * Tag 43, kept apart from dynamicAvatarBoxUrl at tag 63.
     */
    public String avatarBoxUrl = ""; //头像装饰框

    public String getAvatarBoxUrl() {
        return avatarBoxUrl;
    }

    public void setAvatarBoxUrl(String avatarBoxUrl) {
        this.avatarBoxUrl = avatarBoxUrl;
    }

    /**
     * Tag 44, a third screenshot list with its own cache_anchorScreenshots.
     */
    public ArrayList<RoomScreenshotsView> anchorScreenshots = null; //主播封面列表

    public ArrayList<RoomScreenshotsView> getAnchorScreenshots() {
        return anchorScreenshots;
    }

    public void setAnchorScreenshots(ArrayList<RoomScreenshotsView> anchorScreenshots) {
        this.anchorScreenshots = anchorScreenshots;
    }

    /**
     * Tag 45; its accessors are named getMStreamPkg and setMStreamPkg.
     */
    public String mStreamPkg = "";

    public String getMStreamPkg() {
        return mStreamPkg;
    }

    public void setMStreamPkg(String mStreamPkg) {
        this.mStreamPkg = mStreamPkg;
    }

    /**
     * Tag 46, an int stored separately from superscriptText at tag 47.
     */
    public int superscriptType = 0;

    public int getSuperscriptType() {
        return superscriptType;
    }

    public void setSuperscriptType(int superscriptType) {
        this.superscriptType = superscriptType;
    }

    /**
     * Tag 47, a string written whenever non-null.
     */
    public String superscriptText = "";

    public String getSuperscriptText() {
        return superscriptText;
    }

    public void setSuperscriptText(String superscriptText) {
        this.superscriptText = superscriptText;
    }

    /**
     * Tag 48, null by default; decoded with cache_gameAbbrList.
     */
    public ArrayList<GameAbbr> gameAbbrList = null; //游戏缩写

    public ArrayList<GameAbbr> getGameAbbrList() {
        return gameAbbrList;
    }

    public void setGameAbbrList(ArrayList<GameAbbr> gameAbbrList) {
        this.gameAbbrList = gameAbbrList;
    }

    /**
     * Tag 49, a long always written.
     */
    public long viewerNumRef = 0L;

    public long getViewerNumRef() {
        return viewerNumRef;
    }

    public void setViewerNumRef(long viewerNumRef) {
        this.viewerNumRef = viewerNumRef;
    }

    /**
     * Tag 50, an int always written.
     */
    public int fps = 0;

    public int getFps() {
        return fps;
    }

    public void setFps(int fps) {
        this.fps = fps;
    }

    /**
     * Tag 51, a long, while fps and sharpness next to it are ints.
     */
    public long bitRate = 0L;

    public long getBitRate() {
        return bitRate;
    }

    public void setBitRate(long bitRate) {
        this.bitRate = bitRate;
    }

    /**
     * Tag 52, an int always written.
     */
    public int sharpness = 0;

    public int getSharpness() {
        return sharpness;
    }

    public void setSharpness(int sharpness) {
        this.sharpness = sharpness;
    }

    /**
     * Tag 53, a long always written.
     */
    public long viewerScore = 0L;

    public long getViewerScore() {
        return viewerScore;
    }

    public void setViewerScore(long viewerScore) {
        this.viewerScore = viewerScore;
    }

    /**
     * Tag 54, a string written whenever non-null.
     */
    public String platform = "";

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    /**
     * Tag 55, a string stored as given; this class never compares or parses it.
     */
    public String version = "";

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Tag 56, an int always written.
     */
    public int templateType = 0; //模板类型

    public int getTemplateType() {
        return templateType;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }

    /**
     * Tag 57. Both readFrom and writeTo go straight from this tag to 59, so tag 58 is never read
     * or written by this class.
     */
    public long liveId = 0L; //直播唯一id

    public long getLiveId() {
        return liveId;
    }

    public void setLiveId(long liveId) {
        this.liveId = liveId;
    }

    /**
     * Tag 59, a nested struct that starts null; decoded with cache_interceptReasonView.
     */
    public InterceptReasonView interceptReasonView = null; //拦截原因

    public InterceptReasonView getInterceptReasonView() {
        return interceptReasonView;
    }

    public void setInterceptReasonView(InterceptReasonView interceptReasonView) {
        this.interceptReasonView = interceptReasonView;
    }

    /**
     * Tag 60, a fourth screenshot list with its own cache_voiceScreenshots.
     */
    public ArrayList<RoomScreenshotsView> voiceScreenshots = null;

    public ArrayList<RoomScreenshotsView> getVoiceScreenshots() {
        return voiceScreenshots;
    }

    public void setVoiceScreenshots(ArrayList<RoomScreenshotsView> voiceScreenshots) {
        this.voiceScreenshots = voiceScreenshots;
    }

    /**
     * Tag 61, a single struct; the list of the same type at tag 91 is a separate field with a
     * separate template.
     */
    public ActivityLabelView activityLabelView = null; //活动标签

    public ActivityLabelView getActivityLabelView() {
        return activityLabelView;
    }

    public void setActivityLabelView(ActivityLabelView activityLabelView) {
        this.activityLabelView = activityLabelView;
    }

    /**
     * Tag 62, a flag held as an int.
     */
    public int isPlayback = 0; //是否是录播

    public int getIsPlayback() {
        return isPlayback;
    }

    public void setIsPlayback(int isPlayback) {
        this.isPlayback = isPlayback;
    }

    /**
     * Tag 63, a string written whenever non-null, kept apart from avatarBoxUrl at tag 43.
     */
    public String dynamicAvatarBoxUrl = ""; //头像动态装饰框

    public String getDynamicAvatarBoxUrl() {
        return dynamicAvatarBoxUrl;
    }

    public void setDynamicAvatarBoxUrl(String dynamicAvatarBoxUrl) {
        this.dynamicAvatarBoxUrl = dynamicAvatarBoxUrl;
    }

    /**
     * Tag 64, held as an int, unlike the long endLiveTime at tag 36; readFrom decodes tag 64
     * through the int overload.
     */
    public int startLiveTime = 0; //开播时间

    public int getStartLiveTime() {
        return startLiveTime;
    }

    public void setStartLiveTime(int startLiveTime) {
        this.startLiveTime = startLiveTime;
    }

    /**
     * Tag 65, a nested struct null until set; decoded with cache_userTitleData.
     */
    public UserTitleData userTitleData = null; //头衔

    public UserTitleData getUserTitleData() {
        return userTitleData;
    }

    public void setUserTitleData(UserTitleData userTitleData) {
        this.userTitleData = userTitleData;
    }

    /**
     * Tag 66, an int always written.
     */
    public int highLightStatus = 0;

    public int getHighLightStatus() {
        return highLightStatus;
    }

    public void setHighLightStatus(int highLightStatus) {
        this.highLightStatus = highLightStatus;
    }

    /**
     * Tag 67, a nested struct null until set; decoded with cache_pkLiveRoomView.
     */
    public PkLiveRoomView pkLiveRoomView = null; //pk相关数据

    public PkLiveRoomView getPkLiveRoomView() {
        return pkLiveRoomView;
    }

    public void setPkLiveRoomView(PkLiveRoomView pkLiveRoomView) {
        this.pkLiveRoomView = pkLiveRoomView;
    }

    /**
     * Tag 68, null by default; decoded with cache_normalMultiRoomList.
     */
    public ArrayList<NormalMultiRoomView> normalMultiRoomList = null;

    public ArrayList<NormalMultiRoomView> getNormalMultiRoomList() {
        return normalMultiRoomList;
    }

    public void setNormalMultiRoomList(ArrayList<NormalMultiRoomView> normalMultiRoomList) {
        this.normalMultiRoomList = normalMultiRoomList;
    }

    /**
     * Tag 69, a string written whenever non-null.
     */
    public String strategy = "";

    public String getStrategy() {
        return strategy;
    }

    public void setStrategy(String strategy) {
        this.strategy = strategy;
    }

    /**
     * Tag 70, a string written whenever non-null.
     */
    public String source = "";

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Tag 71, an int separate from roomSort at tag 8.
     */
    public int subRoomSort = 0;

    public int getSubRoomSort() {
        return subRoomSort;
    }

    public void setSubRoomSort(int subRoomSort) {
        this.subRoomSort = subRoomSort;
    }

    /**
     * Tag 72, a long always written, including 0.
     */
    public long nextLiveNoticeTimestamp = 0L; //房间预告时间戳

    public long getNextLiveNoticeTimestamp() {
        return nextLiveNoticeTimestamp;
    }

    public void setNextLiveNoticeTimestamp(long nextLiveNoticeTimestamp) {
        this.nextLiveNoticeTimestamp = nextLiveNoticeTimestamp;
    }

    /**
     * Tag 73, a long always written; this class does not check it against nextLiveNoticeTimestamp.
     */
    public long nextLiveNoticeEndTime = 0L; //房间预告结束时间

    public long getNextLiveNoticeEndTime() {
        return nextLiveNoticeEndTime;
    }

    public void setNextLiveNoticeEndTime(long nextLiveNoticeEndTime) {
        this.nextLiveNoticeEndTime = nextLiveNoticeEndTime;
    }

    /**
     * Tag 74. After this tag both readFrom and writeTo skip 75 and 76 and continue at 77.
     */
    public String nextLiveNoticeDesc = ""; //房间预告desc

    public String getNextLiveNoticeDesc() {
        return nextLiveNoticeDesc;
    }

    public void setNextLiveNoticeDesc(String nextLiveNoticeDesc) {
        this.nextLiveNoticeDesc = nextLiveNoticeDesc;
    }

    /**
     * Tag 77, the first tag after the gap at 75 and 76.
     */
    public int authenticatedAnchorV2 = 0; //主播认证状态

    public int getAuthenticatedAnchorV2() {
        return authenticatedAnchorV2;
    }

    public void setAuthenticatedAnchorV2(int authenticatedAnchorV2) {
        this.authenticatedAnchorV2 = authenticatedAnchorV2;
    }

    /**
     * Tag 78, a struct from another package; null until set and decoded with cache_meetingInfo.
     */
    public MeetingInfo meetingInfo = null;

    public MeetingInfo getMeetingInfo() {
        return meetingInfo;
    }

    public void setMeetingInfo(MeetingInfo meetingInfo) {
        this.meetingInfo = meetingInfo;
    }

    /**
     * Tag 79; accessors are getIScene and setIScene.
     */
    public int iScene = 0;

    public int getIScene() {
        return iScene;
    }

    public void setIScene(int iScene) {
        this.iScene = iScene;
    }

    /**
     * Tag 80, an int stored separately from the recommendedReason string at tag 82.
     */
    public int recommendReasonId = 0;

    public int getRecommendReasonId() {
        return recommendReasonId;
    }

    public void setRecommendReasonId(int recommendReasonId) {
        this.recommendReasonId = recommendReasonId;
    }

    /**
     * Tag 81, an int always written.
     */
    public int loc = 0;

    public int getLoc() {
        return loc;
    }

    public void setLoc(int loc) {
        this.loc = loc;
    }

    /**
     * Tag 82, a string written whenever non-null.
     */
    public String recommendedReason = "";

    public String getRecommendedReason() {
        return recommendedReason;
    }

    public void setRecommendedReason(String recommendedReason) {
        this.recommendedReason = recommendedReason;
    }

    /**
     * Tag 83, an int always written.
     */
    public int recommendNameCode = 0;

    public int getRecommendNameCode() {
        return recommendNameCode;
    }

    public void setRecommendNameCode(int recommendNameCode) {
        this.recommendNameCode = recommendNameCode;
    }

    /**
     * Tag 84, an int always written.
     */
    public int actionType = 0;

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    /**
     * Tag 85, a flag held as an int.
     */
    public int isLiveHouse = 0;

    public int getIsLiveHouse() {
        return isLiveHouse;
    }

    public void setIsLiveHouse(int isLiveHouse) {
        this.isLiveHouse = isLiveHouse;
    }

    /**
     * Tag 86, an int always written.
     */
    public int liveType = 0; //直播类型

    public int getLiveType() {
        return liveType;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    /**
     * Tag 87, a single string; the list at tag 97 is a separate field with its own element type.
     */
    public String voiceLabel = ""; //语音直播间标签

    public String getVoiceLabel() {
        return voiceLabel;
    }

    public void setVoiceLabel(String voiceLabel) {
        this.voiceLabel = voiceLabel;
    }

    /**
     * Tag 88, a flag held as an int and always written.
     */
    public int blockCurrentUser = 0; //是否屏蔽当前用户

    public int getBlockCurrentUser() {
        return blockCurrentUser;
    }

    public void setBlockCurrentUser(int blockCurrentUser) {
        this.blockCurrentUser = blockCurrentUser;
    }

    /**
     * Tag 89, a nested struct null until set; decoded with cache_pkSummaryView.
     */
    public PkSummaryView pkSummaryView = null; //pk总结

    public PkSummaryView getPkSummaryView() {
        return pkSummaryView;
    }

    public void setPkSummaryView(PkSummaryView pkSummaryView) {
        this.pkSummaryView = pkSummaryView;
    }

    /**
     * Tag 90, null by default; decoded with cache_entertainmentLabelList.
     */
    public ArrayList<EntertainmentLable> entertainmentLabelList = null; //娱乐直播间标签

    public ArrayList<EntertainmentLable> getEntertainmentLabelList() {
        return entertainmentLabelList;
    }

    public void setEntertainmentLabelList(ArrayList<EntertainmentLable> entertainmentLabelList) {
        this.entertainmentLabelList = entertainmentLabelList;
    }

    /**
     * Tag 91, a list of the same type as activityLabelView at tag 61, decoded with its own
     * cache_dataAnalysisActivityLabelViews.
     */
    public ArrayList<ActivityLabelView> dataAnalysisActivityLabelViews = null; //数据分析活动标签列表

    public ArrayList<ActivityLabelView> getDataAnalysisActivityLabelViews() {
        return dataAnalysisActivityLabelViews;
    }

    public void setDataAnalysisActivityLabelViews(ArrayList<ActivityLabelView> dataAnalysisActivityLabelViews) {
        this.dataAnalysisActivityLabelViews = dataAnalysisActivityLabelViews;
    }

    /**
     * Tag 92, a string written whenever non-null.
     */
    public String anchorLocationAnnounce = ""; //主播位置信息

    public String getAnchorLocationAnnounce() {
        return anchorLocationAnnounce;
    }

    public void setAnchorLocationAnnounce(String anchorLocationAnnounce) {
        this.anchorLocationAnnounce = anchorLocationAnnounce;
    }

    /**
     * Tag 93, held as text rather than a number; this class never parses it.
     */
    public String anchorAgeAnnounce = ""; //主播年龄字符串

    public String getAnchorAgeAnnounce() {
        return anchorAgeAnnounce;
    }

    public void setAnchorAgeAnnounce(String anchorAgeAnnounce) {
        this.anchorAgeAnnounce = anchorAgeAnnounce;
    }

    /**
     * Tag 94, an int always written, including the default 0.
     */
    public int anchorSex = 0; //主播性别

    public int getAnchorSex() {
        return anchorSex;
    }

    public void setAnchorSex(int anchorSex) {
        this.anchorSex = anchorSex;
    }

    /**
     * Tag 95, a string written whenever non-null.
     */
    public String bio = ""; //签名

    public String getBio() {
        return bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    /**
     * Tag 96, a flag held as an int.
     */
    public int hasNewPost = 0; //主播是否有新动态

    public int getHasNewPost() {
        return hasNewPost;
    }

    public void setHasNewPost(int hasNewPost) {
        this.hasNewPost = hasNewPost;
    }

    /**
     * Tag 97, null by default; decoded with cache_voiceLabelList.
     */
    public ArrayList<VoiceEntertainmentLabelLevel2> voiceLabelList = null;

    public ArrayList<VoiceEntertainmentLabelLevel2> getVoiceLabelList() {
        return voiceLabelList;
    }

    public void setVoiceLabelList(ArrayList<VoiceEntertainmentLabelLevel2> voiceLabelList) {
        this.voiceLabelList = voiceLabelList;
    }

    /**
     * Tag 98. brabeZaSummaryView follows at tag 100; tag 99 is not read or written by this class.
     */
    public long guildId = 0L; //公会id

    public long getGuildId() {
        return guildId;
    }

    public void setGuildId(long guildId) {
        this.guildId = guildId;
    }

    /**
     * Tag 100, a nested struct that starts null, so a default object omits it; decoded with
     * cache_brabeZaSummaryView.
     */
    public BrabeZaSummaryView brabeZaSummaryView = null; //多人pk总结

    public BrabeZaSummaryView getBrabeZaSummaryView() {
        return brabeZaSummaryView;
    }

    public void setBrabeZaSummaryView(BrabeZaSummaryView brabeZaSummaryView) {
        this.brabeZaSummaryView = brabeZaSummaryView;
    }

    /**
     * Tag 101, an int always written.
     */
    public int autoPlayWhiteListStatus = 0; //免点击播放

    public int getAutoPlayWhiteListStatus() {
        return autoPlayWhiteListStatus;
    }

    public void setAutoPlayWhiteListStatus(int autoPlayWhiteListStatus) {
        this.autoPlayWhiteListStatus = autoPlayWhiteListStatus;
    }

    /**
     * Tag 102, the highest tag this class reads or writes.
     */
    public String showLevelLabel = ""; //显示等级标签

    public String getShowLevelLabel() {
        return showLevelLabel;
    }

    public void setShowLevelLabel(String showLevelLabel) {
        this.showLevelLabel = showLevelLabel;
    }

    /**
     * Passes each field its own current value through its setter, which leaves every field at its
     * declared initializer: strings empty or the default literal, numbers 0, isFollow true, lists
     * and nested structs null. CREATOR builds objects this way before readFrom, so these
     * initializers become the fallbacks for absent primitive tags.
     */
    public LiveRoomView() {
        setDEFAULT_ROOM_NAME(this.DEFAULT_ROOM_NAME);
        setDEFAULT_ROOM_GAME(this.DEFAULT_ROOM_GAME);
        setDEFAULT_LIVE_ANNOUNCEMENT(this.DEFAULT_LIVE_ANNOUNCEMENT);
        setId(this.id);
        setRoomTheme(this.roomTheme);
        setAlise(this.alise);
        setRoomType(this.roomType);
        setRoomTypeName(this.roomTypeName);
        setRoomSort(this.roomSort);
        setBusinessType(this.businessType);
        setAnchorName(this.anchorName);
        setAnchorAvatarUrl(this.anchorAvatarUrl);
        setAnchorAnnouncement(this.anchorAnnouncement);
        setAnchorCountryCode(this.anchorCountryCode);
        setEventId(this.eventId);
        setEventRoomListView(this.eventRoomListView);
        setHeadImg(this.headImg);
        setBackgroundImg(this.backgroundImg);
        setAnchorId(this.anchorId);
        setUserId(this.userId);
        setViewerNum(this.viewerNum);
        setFanCount(this.fanCount);
        setIsFollow(this.isFollow);
        setRoomScreenshots(this.roomScreenshots);
        setRoomNumbering(this.roomNumbering);
        setOnlineStatus(this.onlineStatus);
        setLiveStreamStatus(this.liveStreamStatus);
        setLcid(this.lcid);
        setLcidText(this.lcidText);
        setCreatedTime(this.createdTime);
        setUpdatedTime(this.updatedTime);
        setTeamRoomViews(this.teamRoomViews);
        setTeamId(this.teamId);
        setIsLottery(this.isLottery);
        setMicroPKStatus(this.microPKStatus);
        setStarLiveRoomView(this.starLiveRoomView);
        setEndLiveTime(this.endLiveTime);
        setShowScreenshots(this.showScreenshots);
        setAiRecommend(this.aiRecommend);
        setCoverLabels(this.coverLabels);
        setAnchorLabels(this.anchorLabels);
        setIsGuessing(this.isGuessing);
        setRoomLineInfo(this.roomLineInfo);
        setAvatarBoxUrl(this.avatarBoxUrl);
        setAnchorScreenshots(this.anchorScreenshots);
        setMStreamPkg(this.mStreamPkg);
        setSuperscriptType(this.superscriptType);
        setSuperscriptText(this.superscriptText);
        setGameAbbrList(this.gameAbbrList);
        setViewerNumRef(this.viewerNumRef);
        setFps(this.fps);
        setBitRate(this.bitRate);
        setSharpness(this.sharpness);
        setViewerScore(this.viewerScore);
        setPlatform(this.platform);
        setVersion(this.version);
        setTemplateType(this.templateType);
        setLiveId(this.liveId);
        setInterceptReasonView(this.interceptReasonView);
        setVoiceScreenshots(this.voiceScreenshots);
        setActivityLabelView(this.activityLabelView);
        setIsPlayback(this.isPlayback);
        setDynamicAvatarBoxUrl(this.dynamicAvatarBoxUrl);
        setStartLiveTime(this.startLiveTime);
        setUserTitleData(this.userTitleData);
        setHighLightStatus(this.highLightStatus);
        setPkLiveRoomView(this.pkLiveRoomView);
        setNormalMultiRoomList(this.normalMultiRoomList);
        setStrategy(this.strategy);
        setSource(this.source);
        setSubRoomSort(this.subRoomSort);
        setNextLiveNoticeTimestamp(this.nextLiveNoticeTimestamp);
        setNextLiveNoticeEndTime(this.nextLiveNoticeEndTime);
        setNextLiveNoticeDesc(this.nextLiveNoticeDesc);
        setAuthenticatedAnchorV2(this.authenticatedAnchorV2);
        setMeetingInfo(this.meetingInfo);
        setIScene(this.iScene);
        setRecommendReasonId(this.recommendReasonId);
        setLoc(this.loc);
        setRecommendedReason(this.recommendedReason);
        setRecommendNameCode(this.recommendNameCode);
        setActionType(this.actionType);
        setIsLiveHouse(this.isLiveHouse);
        setLiveType(this.liveType);
        setVoiceLabel(this.voiceLabel);
        setBlockCurrentUser(this.blockCurrentUser);
        setPkSummaryView(this.pkSummaryView);
        setEntertainmentLabelList(this.entertainmentLabelList);
        setDataAnalysisActivityLabelViews(this.dataAnalysisActivityLabelViews);
        setAnchorLocationAnnounce(this.anchorLocationAnnounce);
        setAnchorAgeAnnounce(this.anchorAgeAnnounce);
        setAnchorSex(this.anchorSex);
        setBio(this.bio);
        setHasNewPost(this.hasNewPost);
        setVoiceLabelList(this.voiceLabelList);
        setGuildId(this.guildId);
        setBrabeZaSummaryView(this.brabeZaSummaryView);
        setAutoPlayWhiteListStatus(this.autoPlayWhiteListStatus);
        setShowLevelLabel(this.showLevelLabel);
    }

    /**
     * Takes one argument per field in declaration order, which is also ascending tag order. Null
     * is accepted for any string, list or struct and only means writeTo skips that tag; arguments
     * are stored as given, so lists passed in stay shared with the caller.
     */
    public LiveRoomView(String DEFAULT_ROOM_NAME, String DEFAULT_ROOM_GAME, String DEFAULT_LIVE_ANNOUNCEMENT, long id, String roomTheme, String alise, long roomType, String roomTypeName, int roomSort, int businessType, String anchorName, String anchorAvatarUrl, String anchorAnnouncement, String anchorCountryCode, long eventId, ArrayList<EventRoomView> eventRoomListView, String headImg, String backgroundImg, long anchorId, long userId, long viewerNum, long fanCount, boolean isFollow, ArrayList<RoomScreenshotsView> roomScreenshots, String roomNumbering, int onlineStatus, int liveStreamStatus, int lcid, String lcidText, long createdTime, long updatedTime, ArrayList<TeamRoomView> teamRoomViews, int teamId, int isLottery, int microPKStatus, StarLiveRoomView starLiveRoomView, long endLiveTime, ArrayList<RoomScreenshotsView> showScreenshots, String aiRecommend, ArrayList<CoverLabelView> coverLabels, ArrayList<AnchorLabelView> anchorLabels, int isGuessing, RoomLineInfo roomLineInfo, String avatarBoxUrl, ArrayList<RoomScreenshotsView> anchorScreenshots, String mStreamPkg, int superscriptType, String superscriptText, ArrayList<GameAbbr> gameAbbrList, long viewerNumRef, int fps, long bitRate, int sharpness, long viewerScore, String platform, String version, int templateType, long liveId, InterceptReasonView interceptReasonView, ArrayList<RoomScreenshotsView> voiceScreenshots, ActivityLabelView activityLabelView, int isPlayback, String dynamicAvatarBoxUrl, int startLiveTime, UserTitleData userTitleData, int highLightStatus, PkLiveRoomView pkLiveRoomView, ArrayList<NormalMultiRoomView> normalMultiRoomList, String strategy, String source, int subRoomSort, long nextLiveNoticeTimestamp, long nextLiveNoticeEndTime, String nextLiveNoticeDesc, int authenticatedAnchorV2, MeetingInfo meetingInfo, int iScene, int recommendReasonId, int loc, String recommendedReason, int recommendNameCode, int actionType, int isLiveHouse, int liveType, String voiceLabel, int blockCurrentUser, PkSummaryView pkSummaryView, ArrayList<EntertainmentLable> entertainmentLabelList, ArrayList<ActivityLabelView> dataAnalysisActivityLabelViews, String anchorLocationAnnounce, String anchorAgeAnnounce, int anchorSex, String bio, int hasNewPost, ArrayList<VoiceEntertainmentLabelLevel2> voiceLabelList, long guildId, BrabeZaSummaryView brabeZaSummaryView, int autoPlayWhiteListStatus, String showLevelLabel) {
        setDEFAULT_ROOM_NAME(DEFAULT_ROOM_NAME);
        setDEFAULT_ROOM_GAME(DEFAULT_ROOM_GAME);
        setDEFAULT_LIVE_ANNOUNCEMENT(DEFAULT_LIVE_ANNOUNCEMENT);
        setId(id);
        setRoomTheme(roomTheme);
        setAlise(alise);
        setRoomType(roomType);
        setRoomTypeName(roomTypeName);
        setRoomSort(roomSort);
        setBusinessType(businessType);
        setAnchorName(anchorName);
        setAnchorAvatarUrl(anchorAvatarUrl);
        setAnchorAnnouncement(anchorAnnouncement);
        setAnchorCountryCode(anchorCountryCode);
        setEventId(eventId);
        setEventRoomListView(eventRoomListView);
        setHeadImg(headImg);
        setBackgroundImg(backgroundImg);
        setAnchorId(anchorId);
        setUserId(userId);
        setViewerNum(viewerNum);
        setFanCount(fanCount);
        setIsFollow(isFollow);
        setRoomScreenshots(roomScreenshots);
        setRoomNumbering(roomNumbering);
        setOnlineStatus(onlineStatus);
        setLiveStreamStatus(liveStreamStatus);
        setLcid(lcid);
        setLcidText(lcidText);
        setCreatedTime(createdTime);
        setUpdatedTime(updatedTime);
        setTeamRoomViews(teamRoomViews);
        setTeamId(teamId);
        setIsLottery(isLottery);
        setMicroPKStatus(microPKStatus);
        setStarLiveRoomView(starLiveRoomView);
        setEndLiveTime(endLiveTime);
        setShowScreenshots(showScreenshots);
        setAiRecommend(aiRecommend);
        setCoverLabels(coverLabels);
        setAnchorLabels(anchorLabels);
        setIsGuessing(isGuessing);
        setRoomLineInfo(roomLineInfo);
        setAvatarBoxUrl(avatarBoxUrl);
        setAnchorScreenshots(anchorScreenshots);
        setMStreamPkg(mStreamPkg);
        setSuperscriptType(superscriptType);
        setSuperscriptText(superscriptText);
        setGameAbbrList(gameAbbrList);
        setViewerNumRef(viewerNumRef);
        setFps(fps);
        setBitRate(bitRate);
        setSharpness(sharpness);
        setViewerScore(viewerScore);
        setPlatform(platform);
        setVersion(version);
        setTemplateType(templateType);
        setLiveId(liveId);
        setInterceptReasonView(interceptReasonView);
        setVoiceScreenshots(voiceScreenshots);
        setActivityLabelView(activityLabelView);
        setIsPlayback(isPlayback);
        setDynamicAvatarBoxUrl(dynamicAvatarBoxUrl);
        setStartLiveTime(startLiveTime);
        setUserTitleData(userTitleData);
        setHighLightStatus(highLightStatus);
        setPkLiveRoomView(pkLiveRoomView);
        setNormalMultiRoomList(normalMultiRoomList);
        setStrategy(strategy);
        setSource(source);
        setSubRoomSort(subRoomSort);
        setNextLiveNoticeTimestamp(nextLiveNoticeTimestamp);
        setNextLiveNoticeEndTime(nextLiveNoticeEndTime);
        setNextLiveNoticeDesc(nextLiveNoticeDesc);
        setAuthenticatedAnchorV2(authenticatedAnchorV2);
        setMeetingInfo(meetingInfo);
        setIScene(iScene);
        setRecommendReasonId(recommendReasonId);
        setLoc(loc);
        setRecommendedReason(recommendedReason);
        setRecommendNameCode(recommendNameCode);
        setActionType(actionType);
        setIsLiveHouse(isLiveHouse);
        setLiveType(liveType);
        setVoiceLabel(voiceLabel);
        setBlockCurrentUser(blockCurrentUser);
        setPkSummaryView(pkSummaryView);
        setEntertainmentLabelList(entertainmentLabelList);
        setDataAnalysisActivityLabelViews(dataAnalysisActivityLabelViews);
        setAnchorLocationAnnounce(anchorLocationAnnounce);
        setAnchorAgeAnnounce(anchorAgeAnnounce);
        setAnchorSex(anchorSex);
        setBio(bio);
        setHasNewPost(hasNewPost);
        setVoiceLabelList(voiceLabelList);
        setGuildId(guildId);
        setBrabeZaSummaryView(brabeZaSummaryView);
        setAutoPlayWhiteListStatus(autoPlayWhiteListStatus);
        setShowLevelLabel(showLevelLabel);
    }

    /**
     * Returns whatever super.clone() produces; this method duplicates no lists or nested structs
     * itself.
     */
    @Override
    public Object clone() {
        Object object = null;
        try {
            // The class implements Cloneable, so the catch only matters if the parent refuses; the
            // method then returns null instead of throwing, and callers relying on clone must
            // handle null.
            object = super.clone();
        } catch (CloneNotSupportedException ex) {

        }
        return object;
    }

    /**
     * Appends every field with its name to sb through one JceDisplayer, in declaration order;
     * level is handed to the displayer unchanged. Adding a field means adding a line here too, or
     * the dump silently omits it.
     */
    @Override
    public void display(StringBuilder sb, int level) {
        // One displayer serves all fields, so each entry lands in sb after the previous one.
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.DEFAULT_ROOM_NAME, "DEFAULT_ROOM_NAME");
        jd.display(this.DEFAULT_ROOM_GAME, "DEFAULT_ROOM_GAME");
        jd.display(this.DEFAULT_LIVE_ANNOUNCEMENT, "DEFAULT_LIVE_ANNOUNCEMENT");
        jd.display(this.id, "id");
        jd.display(this.roomTheme, "roomTheme");
        jd.display(this.alise, "alise");
        jd.display(this.roomType, "roomType");
        jd.display(this.roomTypeName, "roomTypeName");
        jd.display(this.roomSort, "roomSort");
        jd.display(this.businessType, "businessType");
        jd.display(this.anchorName, "anchorName");
        jd.display(this.anchorAvatarUrl, "anchorAvatarUrl");
        jd.display(this.anchorAnnouncement, "anchorAnnouncement");
        jd.display(this.anchorCountryCode, "anchorCountryCode");
        jd.display(this.eventId, "eventId");
        jd.display(this.eventRoomListView, "eventRoomListView");
        jd.display(this.headImg, "headImg");
        jd.display(this.backgroundImg, "backgroundImg");
        jd.display(this.anchorId, "anchorId");
        jd.display(this.userId, "userId");
        jd.display(this.viewerNum, "viewerNum");
        jd.display(this.fanCount, "fanCount");
        jd.display(this.isFollow, "isFollow");
        jd.display(this.roomScreenshots, "roomScreenshots");
        jd.display(this.roomNumbering, "roomNumbering");
        jd.display(this.onlineStatus, "onlineStatus");
        jd.display(this.liveStreamStatus, "liveStreamStatus");
        jd.display(this.lcid, "lcid");
        jd.display(this.lcidText, "lcidText");
        jd.display(this.createdTime, "createdTime");
        jd.display(this.updatedTime, "updatedTime");
        jd.display(this.teamRoomViews, "teamRoomViews");
        jd.display(this.teamId, "teamId");
        jd.display(this.isLottery, "isLottery");
        jd.display(this.microPKStatus, "microPKStatus");
        jd.display(this.starLiveRoomView, "starLiveRoomView");
        jd.display(this.endLiveTime, "endLiveTime");
        jd.display(this.showScreenshots, "showScreenshots");
        jd.display(this.aiRecommend, "aiRecommend");
        jd.display(this.coverLabels, "coverLabels");
        jd.display(this.anchorLabels, "anchorLabels");
        jd.display(this.isGuessing, "isGuessing");
        jd.display(this.roomLineInfo, "roomLineInfo");
        jd.display(this.avatarBoxUrl, "avatarBoxUrl");
        jd.display(this.anchorScreenshots, "anchorScreenshots");
        jd.display(this.mStreamPkg, "mStreamPkg");
        jd.display(this.superscriptType, "superscriptType");
        jd.display(this.superscriptText, "superscriptText");
        jd.display(this.gameAbbrList, "gameAbbrList");
        jd.display(this.viewerNumRef, "viewerNumRef");
        jd.display(this.fps, "fps");
        jd.display(this.bitRate, "bitRate");
        jd.display(this.sharpness, "sharpness");
        jd.display(this.viewerScore, "viewerScore");
        jd.display(this.platform, "platform");
        jd.display(this.version, "version");
        jd.display(this.templateType, "templateType");
        jd.display(this.liveId, "liveId");
        jd.display(this.interceptReasonView, "interceptReasonView");
        jd.display(this.voiceScreenshots, "voiceScreenshots");
        jd.display(this.activityLabelView, "activityLabelView");
        jd.display(this.isPlayback, "isPlayback");
        jd.display(this.dynamicAvatarBoxUrl, "dynamicAvatarBoxUrl");
        jd.display(this.startLiveTime, "startLiveTime");
        jd.display(this.userTitleData, "userTitleData");
        jd.display(this.highLightStatus, "highLightStatus");
        jd.display(this.pkLiveRoomView, "pkLiveRoomView");
        jd.display(this.normalMultiRoomList, "normalMultiRoomList");
        jd.display(this.strategy, "strategy");
        jd.display(this.source, "source");
        jd.display(this.subRoomSort, "subRoomSort");
        jd.display(this.nextLiveNoticeTimestamp, "nextLiveNoticeTimestamp");
        jd.display(this.nextLiveNoticeEndTime, "nextLiveNoticeEndTime");
        jd.display(this.nextLiveNoticeDesc, "nextLiveNoticeDesc");
        jd.display(this.authenticatedAnchorV2, "authenticatedAnchorV2");
        jd.display(this.meetingInfo, "meetingInfo");
        jd.display(this.iScene, "iScene");
        jd.display(this.recommendReasonId, "recommendReasonId");
        jd.display(this.loc, "loc");
        jd.display(this.recommendedReason, "recommendedReason");
        jd.display(this.recommendNameCode, "recommendNameCode");
        jd.display(this.actionType, "actionType");
        jd.display(this.isLiveHouse, "isLiveHouse");
        jd.display(this.liveType, "liveType");
        jd.display(this.voiceLabel, "voiceLabel");
        jd.display(this.blockCurrentUser, "blockCurrentUser");
        jd.display(this.pkSummaryView, "pkSummaryView");
        jd.display(this.entertainmentLabelList, "entertainmentLabelList");
        jd.display(this.dataAnalysisActivityLabelViews, "dataAnalysisActivityLabelViews");
        jd.display(this.anchorLocationAnnounce, "anchorLocationAnnounce");
        jd.display(this.anchorAgeAnnounce, "anchorAgeAnnounce");
        jd.display(this.anchorSex, "anchorSex");
        jd.display(this.bio, "bio");
        jd.display(this.hasNewPost, "hasNewPost");
        jd.display(this.voiceLabelList, "voiceLabelList");
        jd.display(this.guildId, "guildId");
        jd.display(this.brabeZaSummaryView, "brabeZaSummaryView");
        jd.display(this.autoPlayWhiteListStatus, "autoPlayWhiteListStatus");
        jd.display(this.showLevelLabel, "showLevelLabel");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes rather than using instanceof, so a subclass instance is never
        // equal to a plain LiveRoomView, which keeps equals symmetric.
        if (null == o || getClass() != o.getClass()) return false;
        LiveRoomView t = (LiveRoomView) o;
        // Compares every field through JceUtil.equals, including the three DEFAULT_ strings, and
        // stops at the first mismatch. For example, two objects whose ids match but whose
        // viewerNum is 100 and 101 are unequal. Any field added here must also go into hashCode.
        return JceUtil.equals(this.DEFAULT_ROOM_NAME, t.DEFAULT_ROOM_NAME) && JceUtil.equals(this.DEFAULT_ROOM_GAME, t.DEFAULT_ROOM_GAME) && JceUtil.equals(this.DEFAULT_LIVE_ANNOUNCEMENT, t.DEFAULT_LIVE_ANNOUNCEMENT) && JceUtil.equals(this.id, t.id) && JceUtil.equals(this.roomTheme, t.roomTheme) && JceUtil.equals(this.alise, t.alise) && JceUtil.equals(this.roomType, t.roomType) && JceUtil.equals(this.roomTypeName, t.roomTypeName) && JceUtil.equals(this.roomSort, t.roomSort) && JceUtil.equals(this.businessType, t.businessType) && JceUtil.equals(this.anchorName, t.anchorName) && JceUtil.equals(this.anchorAvatarUrl, t.anchorAvatarUrl) && JceUtil.equals(this.anchorAnnouncement, t.anchorAnnouncement) && JceUtil.equals(this.anchorCountryCode, t.anchorCountryCode) && JceUtil.equals(this.eventId, t.eventId) && JceUtil.equals(this.eventRoomListView, t.eventRoomListView) && JceUtil.equals(this.headImg, t.headImg) && JceUtil.equals(this.backgroundImg, t.backgroundImg) && JceUtil.equals(this.anchorId, t.anchorId) && JceUtil.equals(this.userId, t.userId) && JceUtil.equals(this.viewerNum, t.viewerNum) && JceUtil.equals(this.fanCount, t.fanCount) && JceUtil.equals(this.isFollow, t.isFollow) && JceUtil.equals(this.roomScreenshots, t.roomScreenshots) && JceUtil.equals(this.roomNumbering, t.roomNumbering) && JceUtil.equals(this.onlineStatus, t.onlineStatus) && JceUtil.equals(this.liveStreamStatus, t.liveStreamStatus) && JceUtil.equals(this.lcid, t.lcid) && JceUtil.equals(this.lcidText, t.lcidText) && JceUtil.equals(this.createdTime, t.createdTime) && JceUtil.equals(this.updatedTime, t.updatedTime) && JceUtil.equals(this.teamRoomViews, t.teamRoomViews) && JceUtil.equals(this.teamId, t.teamId) && JceUtil.equals(this.isLottery, t.isLottery) && JceUtil.equals(this.microPKStatus, t.microPKStatus) && JceUtil.equals(this.starLiveRoomView, t.starLiveRoomView) && JceUtil.equals(this.endLiveTime, t.endLiveTime) && JceUtil.equals(this.showScreenshots, t.showScreenshots) && JceUtil.equals(this.aiRecommend, t.aiRecommend) && JceUtil.equals(this.coverLabels, t.coverLabels) && JceUtil.equals(this.anchorLabels, t.anchorLabels) && JceUtil.equals(this.isGuessing, t.isGuessing) && JceUtil.equals(this.roomLineInfo, t.roomLineInfo) && JceUtil.equals(this.avatarBoxUrl, t.avatarBoxUrl) && JceUtil.equals(this.anchorScreenshots, t.anchorScreenshots) && JceUtil.equals(this.mStreamPkg, t.mStreamPkg) && JceUtil.equals(this.superscriptType, t.superscriptType) && JceUtil.equals(this.superscriptText, t.superscriptText) && JceUtil.equals(this.gameAbbrList, t.gameAbbrList) && JceUtil.equals(this.viewerNumRef, t.viewerNumRef) && JceUtil.equals(this.fps, t.fps) && JceUtil.equals(this.bitRate, t.bitRate) && JceUtil.equals(this.sharpness, t.sharpness) && JceUtil.equals(this.viewerScore, t.viewerScore) && JceUtil.equals(this.platform, t.platform) && JceUtil.equals(this.version, t.version) && JceUtil.equals(this.templateType, t.templateType) && JceUtil.equals(this.liveId, t.liveId) && JceUtil.equals(this.interceptReasonView, t.interceptReasonView) && JceUtil.equals(this.voiceScreenshots, t.voiceScreenshots) && JceUtil.equals(this.activityLabelView, t.activityLabelView) && JceUtil.equals(this.isPlayback, t.isPlayback) && JceUtil.equals(this.dynamicAvatarBoxUrl, t.dynamicAvatarBoxUrl) && JceUtil.equals(this.startLiveTime, t.startLiveTime) && JceUtil.equals(this.userTitleData, t.userTitleData) && JceUtil.equals(this.highLightStatus, t.highLightStatus) && JceUtil.equals(this.pkLiveRoomView, t.pkLiveRoomView) && JceUtil.equals(this.normalMultiRoomList, t.normalMultiRoomList) && JceUtil.equals(this.strategy, t.strategy) && JceUtil.equals(this.source, t.source) && JceUtil.equals(this.subRoomSort, t.subRoomSort) && JceUtil.equals(this.nextLiveNoticeTimestamp, t.nextLiveNoticeTimestamp) && JceUtil.equals(this.nextLiveNoticeEndTime, t.nextLiveNoticeEndTime) && JceUtil.equals(this.nextLiveNoticeDesc, t.nextLiveNoticeDesc) && JceUtil.equals(this.authenticatedAnchorV2, t.authenticatedAnchorV2) && JceUtil.equals(this.meetingInfo, t.meetingInfo) && JceUtil.equals(this.iScene, t.iScene) && JceUtil.equals(this.recommendReasonId, t.recommendReasonId) && JceUtil.equals(this.loc, t.loc) && JceUtil.equals(this.recommendedReason, t.recommendedReason) && JceUtil.equals(this.recommendNameCode, t.recommendNameCode) && JceUtil.equals(this.actionType, t.actionType) && JceUtil.equals(this.isLiveHouse, t.isLiveHouse) && JceUtil.equals(this.liveType, t.liveType) && JceUtil.equals(this.voiceLabel, t.voiceLabel) && JceUtil.equals(this.blockCurrentUser, t.blockCurrentUser) && JceUtil.equals(this.pkSummaryView, t.pkSummaryView) && JceUtil.equals(this.entertainmentLabelList, t.entertainmentLabelList) && JceUtil.equals(this.dataAnalysisActivityLabelViews, t.dataAnalysisActivityLabelViews) && JceUtil.equals(this.anchorLocationAnnounce, t.anchorLocationAnnounce) && JceUtil.equals(this.anchorAgeAnnounce, t.anchorAgeAnnounce) && JceUtil.equals(this.anchorSex, t.anchorSex) && JceUtil.equals(this.bio, t.bio) && JceUtil.equals(this.hasNewPost, t.hasNewPost) && JceUtil.equals(this.voiceLabelList, t.voiceLabelList) && JceUtil.equals(this.guildId, t.guildId) && JceUtil.equals(this.brabeZaSummaryView, t.brabeZaSummaryView) && JceUtil.equals(this.autoPlayWhiteListStatus, t.autoPlayWhiteListStatus) && JceUtil.equals(this.showLevelLabel, t.showLevelLabel);
    }

    @Override
    public int hashCode() {
        // Hashes each field with JceUtil.hashCode and combines them with Arrays.hashCode, which
        // starts at 1 and folds each element as 31 times the running value plus the element; with
        // two fields hashing to 5 and 7 the result would be 31 times 36 plus 7, which is 1123.
        // Because fields are public and mutable, changing one after the object sits in a
        // hash-based collection changes its hash.
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(this.DEFAULT_ROOM_NAME),
                JceUtil.hashCode(this.DEFAULT_ROOM_GAME),
                JceUtil.hashCode(this.DEFAULT_LIVE_ANNOUNCEMENT),
                JceUtil.hashCode(this.id),
                JceUtil.hashCode(this.roomTheme),
                JceUtil.hashCode(this.alise),
                JceUtil.hashCode(this.roomType),
                JceUtil.hashCode(this.roomTypeName),
                JceUtil.hashCode(this.roomSort),
                JceUtil.hashCode(this.businessType),
                JceUtil.hashCode(this.anchorName),
                JceUtil.hashCode(this.anchorAvatarUrl),
                JceUtil.hashCode(this.anchorAnnouncement),
                JceUtil.hashCode(this.anchorCountryCode),
                JceUtil.hashCode(this.eventId),
                JceUtil.hashCode(this.eventRoomListView),
                JceUtil.hashCode(this.headImg),
                JceUtil.hashCode(this.backgroundImg),
                JceUtil.hashCode(this.anchorId),
                JceUtil.hashCode(this.userId),
                JceUtil.hashCode(this.viewerNum),
                JceUtil.hashCode(this.fanCount),
                JceUtil.hashCode(this.isFollow),
                JceUtil.hashCode(this.roomScreenshots),
                JceUtil.hashCode(this.roomNumbering),
                JceUtil.hashCode(this.onlineStatus),
                JceUtil.hashCode(this.liveStreamStatus),
                JceUtil.hashCode(this.lcid),
                JceUtil.hashCode(this.lcidText),
                JceUtil.hashCode(this.createdTime),
                JceUtil.hashCode(this.updatedTime),
                JceUtil.hashCode(this.teamRoomViews),
                JceUtil.hashCode(this.teamId),
                JceUtil.hashCode(this.isLottery),
                JceUtil.hashCode(this.microPKStatus),
                JceUtil.hashCode(this.starLiveRoomView),
                JceUtil.hashCode(this.endLiveTime),
                JceUtil.hashCode(this.showScreenshots),
                JceUtil.hashCode(this.aiRecommend),
                JceUtil.hashCode(this.coverLabels),
                JceUtil.hashCode(this.anchorLabels),
                JceUtil.hashCode(this.isGuessing),
                JceUtil.hashCode(this.roomLineInfo),
                JceUtil.hashCode(this.avatarBoxUrl),
                JceUtil.hashCode(this.anchorScreenshots),
                JceUtil.hashCode(this.mStreamPkg),
                JceUtil.hashCode(this.superscriptType),
                JceUtil.hashCode(this.superscriptText),
                JceUtil.hashCode(this.gameAbbrList),
                JceUtil.hashCode(this.viewerNumRef),
                JceUtil.hashCode(this.fps),
                JceUtil.hashCode(this.bitRate),
                JceUtil.hashCode(this.sharpness),
                JceUtil.hashCode(this.viewerScore),
                JceUtil.hashCode(this.platform),
                JceUtil.hashCode(this.version),
                JceUtil.hashCode(this.templateType),
                JceUtil.hashCode(this.liveId),
                JceUtil.hashCode(this.interceptReasonView),
                JceUtil.hashCode(this.voiceScreenshots),
                JceUtil.hashCode(this.activityLabelView),
                JceUtil.hashCode(this.isPlayback),
                JceUtil.hashCode(this.dynamicAvatarBoxUrl),
                JceUtil.hashCode(this.startLiveTime),
                JceUtil.hashCode(this.userTitleData),
                JceUtil.hashCode(this.highLightStatus),
                JceUtil.hashCode(this.pkLiveRoomView),
                JceUtil.hashCode(this.normalMultiRoomList),
                JceUtil.hashCode(this.strategy),
                JceUtil.hashCode(this.source),
                JceUtil.hashCode(this.subRoomSort),
                JceUtil.hashCode(this.nextLiveNoticeTimestamp),
                JceUtil.hashCode(this.nextLiveNoticeEndTime),
                JceUtil.hashCode(this.nextLiveNoticeDesc),
                JceUtil.hashCode(this.authenticatedAnchorV2),
                JceUtil.hashCode(this.meetingInfo),
                JceUtil.hashCode(this.iScene),
                JceUtil.hashCode(this.recommendReasonId),
                JceUtil.hashCode(this.loc),
                JceUtil.hashCode(this.recommendedReason),
                JceUtil.hashCode(this.recommendNameCode),
                JceUtil.hashCode(this.actionType),
                JceUtil.hashCode(this.isLiveHouse),
                JceUtil.hashCode(this.liveType),
                JceUtil.hashCode(this.voiceLabel),
                JceUtil.hashCode(this.blockCurrentUser),
                JceUtil.hashCode(this.pkSummaryView),
                JceUtil.hashCode(this.entertainmentLabelList),
                JceUtil.hashCode(this.dataAnalysisActivityLabelViews),
                JceUtil.hashCode(this.anchorLocationAnnounce),
                JceUtil.hashCode(this.anchorAgeAnnounce),
                JceUtil.hashCode(this.anchorSex),
                JceUtil.hashCode(this.bio),
                JceUtil.hashCode(this.hasNewPost),
                JceUtil.hashCode(this.voiceLabelList),
                JceUtil.hashCode(this.guildId),
                JceUtil.hashCode(this.brabeZaSummaryView),
                JceUtil.hashCode(this.autoPlayWhiteListStatus),
                JceUtil.hashCode(this.showLevelLabel)
        });
    }

    /**
     * Decodes tags 0 to 102 in ascending order, each through its setter, so every field is
     * assigned on every call. Optional tags are requested with false, so a missing tag does not
     * stop decoding: primitives keep the value they had before the call, and strings, lists and
     * structs take what the stream returns for that tag.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        // Strings are stored even when the tag is absent, so after decoding a string field
        // reflects the stream, not its initializer.
        setDEFAULT_ROOM_NAME(_is.readString(0, false));
        setDEFAULT_ROOM_GAME(_is.readString(1, false));
        setDEFAULT_LIVE_ANNOUNCEMENT(_is.readString(2, false));
        // The field's current value is the fallback: on a fresh object with tag 3 missing, id
        // stays 0; if tag 3 holds 42, id becomes 42.
        setId(_is.read(this.id, 3, false));
        setRoomTheme(_is.readString(4, false));
        setAlise(_is.readString(5, false));
        setRoomType(_is.read(this.roomType, 6, false));
        setRoomTypeName(_is.readString(7, false));
        setRoomSort(_is.read(this.roomSort, 8, false));
        setBusinessType(_is.read(this.businessType, 9, false));
        setAnchorName(_is.readString(10, false));
        setAnchorAvatarUrl(_is.readString(11, false));
        setAnchorAnnouncement(_is.readString(12, false));
        setAnchorCountryCode(_is.readString(13, false));
        setEventId(_is.read(this.eventId, 14, false));
        // The template is built once: an ArrayList holding one empty EventRoomView, which tells
        // the stream the element type for tag 15. It is kept in a static field, so later decodes
        // in any instance reuse it.
        if (null == LiveRoomView.cache_eventRoomListView) {
            LiveRoomView.cache_eventRoomListView = new ArrayList<>();
            EventRoomView vValue = new EventRoomView();
            LiveRoomView.cache_eventRoomListView.add(vValue);
        }
        // Unchecked cast of the stream's result back to the list type; the template fixed the
        // element type, so the cast matches what was decoded.
        setEventRoomListView((ArrayList<EventRoomView>) _is.read(LiveRoomView.cache_eventRoomListView, 15, false));
        setHeadImg(_is.readString(16, false));
        setBackgroundImg(_is.readString(17, false));
        setAnchorId(_is.read(this.anchorId, 18, false));
        setUserId(_is.read(this.userId, 19, false));
        setViewerNum(_is.read(this.viewerNum, 20, false));
        setFanCount(_is.read(this.fanCount, 21, false));
        // Reads tag 22 with the current isFollow as fallback, which is true on an object built by
        // the no-argument constructor.
        setIsFollow(_is.read(this.isFollow, 22, false));
        // Gets a template of its own even though showScreenshots, anchorScreenshots and
        // voiceScreenshots use the same element type.
        if (null == LiveRoomView.cache_roomScreenshots) {
            LiveRoomView.cache_roomScreenshots = new ArrayList<>();
            RoomScreenshotsView vValue = new RoomScreenshotsView();
            LiveRoomView.cache_roomScreenshots.add(vValue);
        }
        setRoomScreenshots((ArrayList<RoomScreenshotsView>) _is.read(LiveRoomView.cache_roomScreenshots, 23, false));
        setRoomNumbering(_is.readString(24, false));
        setOnlineStatus(_is.read(this.onlineStatus, 25, false));
        setLiveStreamStatus(_is.read(this.liveStreamStatus, 26, false));
        setLcid(_is.read(this.lcid, 27, false));
        setLcidText(_is.readString(28, false));
        setCreatedTime(_is.read(this.createdTime, 29, false));
        setUpdatedTime(_is.read(this.updatedTime, 30, false));
        if (null == LiveRoomView.cache_teamRoomViews) {
            LiveRoomView.cache_teamRoomViews = new ArrayList<>();
            TeamRoomView vValue = new TeamRoomView();
            LiveRoomView.cache_teamRoomViews.add(vValue);
        }
        setTeamRoomViews((ArrayList<TeamRoomView>) _is.read(LiveRoomView.cache_teamRoomViews, 31, false));
        setTeamId(_is.read(this.teamId, 32, false));
        setIsLottery(_is.read(this.isLottery, 33, false));
        setMicroPKStatus(_is.read(this.microPKStatus, 34, false));
        // For a single nested struct the template is one empty instance instead of a one-element
        // list.
        if (null == LiveRoomView.cache_starLiveRoomView) {
            LiveRoomView.cache_starLiveRoomView = new StarLiveRoomView();
        }
        setStarLiveRoomView((StarLiveRoomView) _is.read(LiveRoomView.cache_starLiveRoomView, 35, false));
        setEndLiveTime(_is.read(this.endLiveTime, 36, false));
        if (null == LiveRoomView.cache_showScreenshots) {
            LiveRoomView.cache_showScreenshots = new ArrayList<>();
            RoomScreenshotsView vValue = new RoomScreenshotsView();
            LiveRoomView.cache_showScreenshots.add(vValue);
        }
        setShowScreenshots((ArrayList<RoomScreenshotsView>) _is.read(LiveRoomView.cache_showScreenshots, 37, false));
        setAiRecommend(_is.readString(38, false));
        if (null == LiveRoomView.cache_coverLabels) {
            LiveRoomView.cache_coverLabels = new ArrayList<>();
            CoverLabelView vValue = new CoverLabelView();
            LiveRoomView.cache_coverLabels.add(vValue);
        }
        setCoverLabels((ArrayList<CoverLabelView>) _is.read(LiveRoomView.cache_coverLabels, 39, false));
        if (null == LiveRoomView.cache_anchorLabels) {
            LiveRoomView.cache_anchorLabels = new ArrayList<>();
            AnchorLabelView vValue = new AnchorLabelView();
            LiveRoomView.cache_anchorLabels.add(vValue);
        }
        setAnchorLabels((ArrayList<AnchorLabelView>) _is.read(LiveRoomView.cache_anchorLabels, 40, false));
        setIsGuessing(_is.read(this.isGuessing, 41, false));
        if (null == LiveRoomView.cache_roomLineInfo) {
            LiveRoomView.cache_roomLineInfo = new RoomLineInfo();
        }
        setRoomLineInfo((RoomLineInfo) _is.read(LiveRoomView.cache_roomLineInfo, 42, false));
        setAvatarBoxUrl(_is.readString(43, false));
        if (null == LiveRoomView.cache_anchorScreenshots) {
            LiveRoomView.cache_anchorScreenshots = new ArrayList<>();
            RoomScreenshotsView vValue = new RoomScreenshotsView();
            LiveRoomView.cache_anchorScreenshots.add(vValue);
        }
        setAnchorScreenshots((ArrayList<RoomScreenshotsView>) _is.read(LiveRoomView.cache_anchorScreenshots, 44, false));
        setMStreamPkg(_is.readString(45, false));
        setSuperscriptType(_is.read(this.superscriptType, 46, false));
        setSuperscriptText(_is.readString(47, false));
        if (null == LiveRoomView.cache_gameAbbrList) {
            LiveRoomView.cache_gameAbbrList = new ArrayList<>();
            GameAbbr vValue = new GameAbbr();
            LiveRoomView.cache_gameAbbrList.add(vValue);
        }
        setGameAbbrList((ArrayList<GameAbbr>) _is.read(LiveRoomView.cache_gameAbbrList, 48, false));
        setViewerNumRef(_is.read(this.viewerNumRef, 49, false));
        setFps(_is.read(this.fps, 50, false));
        setBitRate(_is.read(this.bitRate, 51, false));
        setSharpness(_is.read(this.sharpness, 52, false));
        setViewerScore(_is.read(this.viewerScore, 53, false));
        setPlatform(_is.readString(54, false));
        setVersion(_is.readString(55, false));
        setTemplateType(_is.read(this.templateType, 56, false));
        setLiveId(_is.read(this.liveId, 57, false));
        if (null == LiveRoomView.cache_interceptReasonView) {
            LiveRoomView.cache_interceptReasonView = new InterceptReasonView();
        }
        // Reading goes from liveId at 57 directly to 59; tag 58 is never requested.
        setInterceptReasonView((InterceptReasonView) _is.read(LiveRoomView.cache_interceptReasonView, 59, false));
        if (null == LiveRoomView.cache_voiceScreenshots) {
            LiveRoomView.cache_voiceScreenshots = new ArrayList<>();
            RoomScreenshotsView vValue = new RoomScreenshotsView();
            LiveRoomView.cache_voiceScreenshots.add(vValue);
        }
        setVoiceScreenshots((ArrayList<RoomScreenshotsView>) _is.read(LiveRoomView.cache_voiceScreenshots, 60, false));
        if (null == LiveRoomView.cache_activityLabelView) {
            LiveRoomView.cache_activityLabelView = new ActivityLabelView();
        }
        setActivityLabelView((ActivityLabelView) _is.read(LiveRoomView.cache_activityLabelView, 61, false));
        setIsPlayback(_is.read(this.isPlayback, 62, false));
        setDynamicAvatarBoxUrl(_is.readString(63, false));
        setStartLiveTime(_is.read(this.startLiveTime, 64, false));
        if (null == LiveRoomView.cache_userTitleData) {
            LiveRoomView.cache_userTitleData = new UserTitleData();
        }
        setUserTitleData((UserTitleData) _is.read(LiveRoomView.cache_userTitleData, 65, false));
        setHighLightStatus(_is.read(this.highLightStatus, 66, false));
        if (null == LiveRoomView.cache_pkLiveRoomView) {
            LiveRoomView.cache_pkLiveRoomView = new PkLiveRoomView();
        }
        setPkLiveRoomView((PkLiveRoomView) _is.read(LiveRoomView.cache_pkLiveRoomView, 67, false));
        if (null == LiveRoomView.cache_normalMultiRoomList) {
            LiveRoomView.cache_normalMultiRoomList = new ArrayList<>();
            NormalMultiRoomView vValue = new NormalMultiRoomView();
            LiveRoomView.cache_normalMultiRoomList.add(vValue);
        }
        setNormalMultiRoomList((ArrayList<NormalMultiRoomView>) _is.read(LiveRoomView.cache_normalMultiRoomList, 68, false));
        setStrategy(_is.readString(69, false));
        setSource(_is.readString(70, false));
        setSubRoomSort(_is.read(this.subRoomSort, 71, false));
        setNextLiveNoticeTimestamp(_is.read(this.nextLiveNoticeTimestamp, 72, false));
        setNextLiveNoticeEndTime(_is.read(this.nextLiveNoticeEndTime, 73, false));
        setNextLiveNoticeDesc(_is.readString(74, false));
        // Reading jumps from 74 to 77; tags 75 and 76 are never requested.
        setAuthenticatedAnchorV2(_is.read(this.authenticatedAnchorV2, 77, false));
        if (null == LiveRoomView.cache_meetingInfo) {
            LiveRoomView.cache_meetingInfo = new MeetingInfo();
        }
        setMeetingInfo((MeetingInfo) _is.read(LiveRoomView.cache_meetingInfo, 78, false));
        setIScene(_is.read(this.iScene, 79, false));
        setRecommendReasonId(_is.read(this.recommendReasonId, 80, false));
        setLoc(_is.read(this.loc, 81, false));
        setRecommendedReason(_is.readString(82, false));
        setRecommendNameCode(_is.read(this.recommendNameCode, 83, false));
        setActionType(_is.read(this.actionType, 84, false));
        setIsLiveHouse(_is.read(this.isLiveHouse, 85, false));
        setLiveType(_is.read(this.liveType, 86, false));
        setVoiceLabel(_is.readString(87, false));
        setBlockCurrentUser(_is.read(this.blockCurrentUser, 88, false));
        if (null == LiveRoomView.cache_pkSummaryView) {
            LiveRoomView.cache_pkSummaryView = new PkSummaryView();
        }
        setPkSummaryView((PkSummaryView) _is.read(LiveRoomView.cache_pkSummaryView, 89, false));
        if (null == LiveRoomView.cache_entertainmentLabelList) {
            LiveRoomView.cache_entertainmentLabelList = new ArrayList<>();
            EntertainmentLable vValue = new EntertainmentLable();
            LiveRoomView.cache_entertainmentLabelList.add(vValue);
        }
        setEntertainmentLabelList((ArrayList<EntertainmentLable>) _is.read(LiveRoomView.cache_entertainmentLabelList, 90, false));
        if (null == LiveRoomView.cache_dataAnalysisActivityLabelViews) {
            LiveRoomView.cache_dataAnalysisActivityLabelViews = new ArrayList<>();
            ActivityLabelView vValue = new ActivityLabelView();
            LiveRoomView.cache_dataAnalysisActivityLabelViews.add(vValue);
        }
        setDataAnalysisActivityLabelViews((ArrayList<ActivityLabelView>) _is.read(LiveRoomView.cache_dataAnalysisActivityLabelViews, 91, false));
        setAnchorLocationAnnounce(_is.readString(92, false));
        setAnchorAgeAnnounce(_is.readString(93, false));
        setAnchorSex(_is.read(this.anchorSex, 94, false));
        setBio(_is.readString(95, false));
        setHasNewPost(_is.read(this.hasNewPost, 96, false));
        if (null == LiveRoomView.cache_voiceLabelList) {
            LiveRoomView.cache_voiceLabelList = new ArrayList<>();
            VoiceEntertainmentLabelLevel2 vValue = new VoiceEntertainmentLabelLevel2();
            LiveRoomView.cache_voiceLabelList.add(vValue);
        }
        setVoiceLabelList((ArrayList<VoiceEntertainmentLabelLevel2>) _is.read(LiveRoomView.cache_voiceLabelList, 97, false));
        // Read with the current guildId as fallback, so a missing tag keeps 0 on a fresh object.
        setGuildId(_is.read(this.guildId, 98, false));
        if (null == LiveRoomView.cache_brabeZaSummaryView) {
            LiveRoomView.cache_brabeZaSummaryView = new BrabeZaSummaryView();
        }
        setBrabeZaSummaryView((BrabeZaSummaryView) _is.read(LiveRoomView.cache_brabeZaSummaryView, 100, false));
        setAutoPlayWhiteListStatus(_is.read(this.autoPlayWhiteListStatus, 101, false));
        // Tag 102 is the last one read; any higher tags in the stream are left untouched by this
        // method.
        setShowLevelLabel(_is.readString(102, false));
    }

    /**
     * Emits fields in ascending tag order, matching readFrom. Primitives are always written, so
     * zero values still take space; strings, lists and nested structs are written only when
     * non-null. Example: a default-built object writes tags 0 to 14, skips 15, writes 16 to 22,
     * skips 23, and so on, because its lists and structs start null while its strings start
     * non-null.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        // A null here leaves tag 0 out; the decoder then stores whatever readString returns for a
        // missing tag.
        if (null != this.DEFAULT_ROOM_NAME) {
            _os.write(this.DEFAULT_ROOM_NAME, 0);
        }
        if (null != this.DEFAULT_ROOM_GAME) {
            _os.write(this.DEFAULT_ROOM_GAME, 1);
        }
        if (null != this.DEFAULT_LIVE_ANNOUNCEMENT) {
            _os.write(this.DEFAULT_LIVE_ANNOUNCEMENT, 2);
        }
        // No null check for primitives: id goes out at tag 3 even when 0.
        _os.write(this.id, 3);
        if (null != this.roomTheme) {
            _os.write(this.roomTheme, 4);
        }
        if (null != this.alise) {
            _os.write(this.alise, 5);
        }
        _os.write(this.roomType, 6);
        if (null != this.roomTypeName) {
            _os.write(this.roomTypeName, 7);
        }
        _os.write(this.roomSort, 8);
        _os.write(this.businessType, 9);
        if (null != this.anchorName) {
            _os.write(this.anchorName, 10);
        }
        if (null != this.anchorAvatarUrl) {
            _os.write(this.anchorAvatarUrl, 11);
        }
        if (null != this.anchorAnnouncement) {
            _os.write(this.anchorAnnouncement, 12);
        }
        if (null != this.anchorCountryCode) {
            _os.write(this.anchorCountryCode, 13);
        }
        _os.write(this.eventId, 14);
        // Lists are written only when non-null; an empty but non-null list is still written at tag
        // 15.
        if (null != this.eventRoomListView) {
            _os.write(this.eventRoomListView, 15);
        }
        if (null != this.headImg) {
            _os.write(this.headImg, 16);
        }
        if (null != this.backgroundImg) {
            _os.write(this.backgroundImg, 17);
        }
        _os.write(this.anchorId, 18);
        _os.write(this.userId, 19);
        _os.write(this.viewerNum, 20);
        _os.write(this.fanCount, 21);
        // The boolean is written even when it holds its initializer true, so a decoder never needs
        // its fallback for tag 22 when reading output from this method.
        _os.write(this.isFollow, 22);
        if (null != this.roomScreenshots) {
            _os.write(this.roomScreenshots, 23);
        }
        if (null != this.roomNumbering) {
            _os.write(this.roomNumbering, 24);
        }
        _os.write(this.onlineStatus, 25);
        _os.write(this.liveStreamStatus, 26);
        _os.write(this.lcid, 27);
        if (null != this.lcidText) {
            _os.write(this.lcidText, 28);
        }
        _os.write(this.createdTime, 29);
        _os.write(this.updatedTime, 30);
        if (null != this.teamRoomViews) {
            _os.write(this.teamRoomViews, 31);
        }
        _os.write(this.teamId, 32);
        _os.write(this.isLottery, 33);
        _os.write(this.microPKStatus, 34);
        // A null nested struct is omitted entirely rather than written as an empty struct.
        if (null != this.starLiveRoomView) {
            _os.write(this.starLiveRoomView, 35);
        }
        _os.write(this.endLiveTime, 36);
        if (null != this.showScreenshots) {
            _os.write(this.showScreenshots, 37);
        }
        if (null != this.aiRecommend) {
            _os.write(this.aiRecommend, 38);
        }
        if (null != this.coverLabels) {
            _os.write(this.coverLabels, 39);
        }
        if (null != this.anchorLabels) {
            _os.write(this.anchorLabels, 40);
        }
        _os.write(this.isGuessing, 41);
        if (null != this.roomLineInfo) {
            _os.write(this.roomLineInfo, 42);
        }
        if (null != this.avatarBoxUrl) {
            _os.write(this.avatarBoxUrl, 43);
        }
        if (null != this.anchorScreenshots) {
            _os.write(this.anchorScreenshots, 44);
        }
        if (null != this.mStreamPkg) {
            _os.write(this.mStreamPkg, 45);
        }
        _os.write(this.superscriptType, 46);
        if (null != this.superscriptText) {
            _os.write(this.superscriptText, 47);
        }
        if (null != this.gameAbbrList) {
            _os.write(this.gameAbbrList, 48);
        }
        _os.write(this.viewerNumRef, 49);
        _os.write(this.fps, 50);
        _os.write(this.bitRate, 51);
        _os.write(this.sharpness, 52);
        _os.write(this.viewerScore, 53);
        if (null != this.platform) {
            _os.write(this.platform, 54);
        }
        if (null != this.version) {
            _os.write(this.version, 55);
        }
        _os.write(this.templateType, 56);
        _os.write(this.liveId, 57);
        // Tag 58 is not written; interceptReasonView goes out at 59, matching readFrom.
        if (null != this.interceptReasonView) {
            _os.write(this.interceptReasonView, 59);
        }
        if (null != this.voiceScreenshots) {
            _os.write(this.voiceScreenshots, 60);
        }
        if (null != this.activityLabelView) {
            _os.write(this.activityLabelView, 61);
        }
        _os.write(this.isPlayback, 62);
        if (null != this.dynamicAvatarBoxUrl) {
            _os.write(this.dynamicAvatarBoxUrl, 63);
        }
        _os.write(this.startLiveTime, 64);
        if (null != this.userTitleData) {
            _os.write(this.userTitleData, 65);
        }
        _os.write(this.highLightStatus, 66);
        if (null != this.pkLiveRoomView) {
            _os.write(this.pkLiveRoomView, 67);
        }
        if (null != this.normalMultiRoomList) {
            _os.write(this.normalMultiRoomList, 68);
        }
        if (null != this.strategy) {
            _os.write(this.strategy, 69);
        }
        if (null != this.source) {
            _os.write(this.source, 70);
        }
        _os.write(this.subRoomSort, 71);
        _os.write(this.nextLiveNoticeTimestamp, 72);
        _os.write(this.nextLiveNoticeEndTime, 73);
        if (null != this.nextLiveNoticeDesc) {
            _os.write(this.nextLiveNoticeDesc, 74);
        }
        // Tags 75 and 76 are not written; authenticatedAnchorV2 goes out at 77, matching readFrom.
        _os.write(this.authenticatedAnchorV2, 77);
        if (null != this.meetingInfo) {
            _os.write(this.meetingInfo, 78);
        }
        _os.write(this.iScene, 79);
        _os.write(this.recommendReasonId, 80);
        _os.write(this.loc, 81);
        if (null != this.recommendedReason) {
            _os.write(this.recommendedReason, 82);
        }
        _os.write(this.recommendNameCode, 83);
        _os.write(this.actionType, 84);
        _os.write(this.isLiveHouse, 85);
        _os.write(this.liveType, 86);
        if (null != this.voiceLabel) {
            _os.write(this.voiceLabel, 87);
        }
        _os.write(this.blockCurrentUser, 88);
        if (null != this.pkSummaryView) {
            _os.write(this.pkSummaryView, 89);
        }
        if (null != this.entertainmentLabelList) {
            _os.write(this.entertainmentLabelList, 90);
        }
        if (null != this.dataAnalysisActivityLabelViews) {
            _os.write(this.dataAnalysisActivityLabelViews, 91);
        }
        if (null != this.anchorLocationAnnounce) {
            _os.write(this.anchorLocationAnnounce, 92);
        }
        if (null != this.anchorAgeAnnounce) {
            _os.write(this.anchorAgeAnnounce, 93);
        }
        _os.write(this.anchorSex, 94);
        if (null != this.bio) {
            _os.write(this.bio, 95);
        }
        _os.write(this.hasNewPost, 96);
        if (null != this.voiceLabelList) {
            _os.write(this.voiceLabelList, 97);
        }
        // Written unconditionally, like every other primitive.
        _os.write(this.guildId, 98);
        if (null != this.brabeZaSummaryView) {
            _os.write(this.brabeZaSummaryView, 100);
        }
        _os.write(this.autoPlayWhiteListStatus, 101);
        // Tag 102 is the last written; nothing follows it in the encoding.
        if (null != this.showLevelLabel) {
            _os.write(this.showLevelLabel, 102);
        }
    }

    /**
     * Returns 0 because the parcel holds only a byte array and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Encodes the whole object with writeTo into a fresh JceOutputStream and writes the bytes as
     * one byte array; flags is not used. createFromParcel must read them back with createByteArray
     * to keep the parcel aligned.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        parcel.writeByteArray(os.toByteArray());
    }

    /**
     * Rebuilds an instance from the single byte array written by writeToParcel.
     */
    public static final Creator<LiveRoomView> CREATOR = new Creator<LiveRoomView>() {
        @Override
        public LiveRoomView createFromParcel(Parcel _source) {
            // createByteArray pairs with writeByteArray in writeToParcel; both sides must agree or
            // the parcel position goes out of step.
            byte[] _bytes = _source.createByteArray();
            JceInputStream is = new JceInputStream();
            // Hands the byte array to the stream so readFrom can decode from it.
            is.warp(_bytes);
            // Decoding into a default-built object means absent primitive tags keep the
            // constructor's initializers, such as isFollow staying true and id staying 0.
            LiveRoomView v = new LiveRoomView();
            v.readFrom(is);
            return v;
        }

        // Required by Parcelable.Creator; returns an array of the given size with every slot null.
        @Override
        public LiveRoomView[] newArray(int size) {
            return new LiveRoomView[size];
        }
    };

    /**
     * Template for tag 15, created by the first readFrom that needs it. It is static and
     * package-private, so all instances and threads share one copy, and it is never cleared.
     */
    static ArrayList<EventRoomView> cache_eventRoomListView;

    /**
     * Template for tag 23; kept apart from the other screenshot list templates.
     */
    static ArrayList<RoomScreenshotsView> cache_roomScreenshots;

    /**
     * Template for tag 31, a one-element list created on first decode.
     */
    static ArrayList<TeamRoomView> cache_teamRoomViews;

    /**
     * Template for tag 35, a single empty struct created on first decode.
     */
    static StarLiveRoomView cache_starLiveRoomView;

    /**
     * Template for tag 37, a one-element list created on first decode.
     */
    static ArrayList<RoomScreenshotsView> cache_showScreenshots;

    /**
     * Template for tag 39, a one-element list created on first decode.
     */
    static ArrayList<CoverLabelView> cache_coverLabels;

    /**
     * Template for tag 40, a one-element list created on first decode.
     */
    static ArrayList<AnchorLabelView> cache_anchorLabels;

    /**
     * Template for tag 42, a single empty struct created on first decode.
     */
    static RoomLineInfo cache_roomLineInfo;

    /**
     * Template for tag 44, a one-element list created on first decode.
     */
    static ArrayList<RoomScreenshotsView> cache_anchorScreenshots;

    /**
     * Template for tag 48, a one-element list created on first decode.
     */
    static ArrayList<GameAbbr> cache_gameAbbrList;

    /**
     * Template for tag 59, a single empty struct created on first decode.
     */
    static InterceptReasonView cache_interceptReasonView;

    /**
     * Template for tag 60, a one-element list created on first decode.
     */
    static ArrayList<RoomScreenshotsView> cache_voiceScreenshots;

    /**
     * Template for tag 61, a single empty struct; the list at tag 91 has its own template.
     */
    static ActivityLabelView cache_activityLabelView;

    /**
     * Template for tag 65, a single empty struct created on first decode.
     */
    static UserTitleData cache_userTitleData;

    /**
     * Template for tag 67, a single empty struct created on first decode.
     */
    static PkLiveRoomView cache_pkLiveRoomView;

    /**
     * Template for tag 68, a one-element list created on first decode.
     */
    static ArrayList<NormalMultiRoomView> cache_normalMultiRoomList;

    /**
     * Template for tag 78, a single empty struct created on first decode.
     */
    static MeetingInfo cache_meetingInfo;

    /**
     * Template for tag 89, a single empty struct created on first decode.
     */
    static PkSummaryView cache_pkSummaryView;

    /**
     * Template for tag 90, a one-element list created on first decode.
     */
    static ArrayList<EntertainmentLable> cache_entertainmentLabelList;

    /**
     * Template for tag 91, a one-element list separate from the tag 61 struct template.
     */
    static ArrayList<ActivityLabelView> cache_dataAnalysisActivityLabelViews;

    /**
     * Template for tag 97, a one-element list created on first decode.
     */
    static ArrayList<VoiceEntertainmentLabelLevel2> cache_voiceLabelList;

    /**
     * Template for tag 100, a single empty struct and the last template readFrom sets up.
     */
    static BrabeZaSummaryView cache_brabeZaSummaryView;
}
