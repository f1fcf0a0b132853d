/*
 * Holds the data for one on-demand video item as a mutable, serializable bean with no logic beyond
 * storing and returning values. Besides the video fields it carries anchor and author details, two
 * optional room beans, a list of per-resolution stream beans, tags, and like and play counters.
 * Most reference fields start as null. The activity, schedule, team, audit and source strings
 * start empty, and the three counters start at zero, so callers can read those without a null
 * check until a setter stores null. Setters store what they are given without range or null
 * checks.
 */
package com.dallevex.nimo.minebase.bean;

import androidx.annotation.Nullable;

import com.calnorel.wupbean.nimo_buss.Tag;
import com.dallevex.nimo.repository.demand.response.DemandVideoStreamBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DemandVideoInfoBean implements Serializable {

    /**
     * Fixed so that serialized forms stay readable while the fields stay compatible; changing it
     * makes Java reject instances serialized with the old value.
     */
    private static final long serialVersionUID = 3684050353230458049L;

    /**
     * The only named view type here. viewType starts at 0, so a new bean does not match it until
     * setViewType(VIEW_TYPE_RECOMMEND) is called.
     */
    public static final int VIEW_TYPE_RECOMMEND = 0x1;

    private String id;
    /**
     * May be null, as the annotation on getTitle also says, so code that shows the title must
     * handle a missing one.
     */
    @Nullable
    private String title;
    /**
     * Stored as text and never parsed here; it is not kept in step with the numeric
     * lastUpdateTime.
     */
    private String createdTime;
    private String videoUrl;
    private String liveId;
    /**
     * Numeric ids such as this one, roomId, gameId and authorId default to 0 when unset, not to
     * null.
     */
    private long anchorId;
    private String showScreenshots;
    private String videoTheme;
    private String countryCode;
    private String sVid;
    private int videoStreamStatus;
    private String resourceId;
    private String anchorName;
    private String anchorAvatarUrl;
    private String anchorAvatarBoxUrl;
    private long roomId;
    private long gameId;
    private String gameName;
    private String shareScreenshot;
    private int businessType;
    private long authorId;
    private String authorAvatarUrl;
    private String authorAvatarBoxUrl;
    private String author;
    /**
     * The getter and setter pass this same list object, with no copy, so changes a caller makes to
     * it show up in the bean. Serializing the bean also serializes every entry, so the entry type
     * must be serializable.
     */
    private List<DemandVideoStreamBean> multiResolutionVideoUrl;
    private int startPos;
    private String updatedTime;
    private String subTitle;
    private long lastUpdateTime;
    private int bWM;
    private String tranCodeVideoUrl;
    private int resolution;
    private int lcid;
    private int cdnFlag;
    private String roomTypeName;
    private long playDuration;
    private int dotType;
    /**
     * Boxed, so it can be null when no status was set. Unboxing it into an int in that case throws
     * NullPointerException.
     */
    private Integer transcodeStatus;
    private int iResoVideoType;
    private int roomSort;
    private String type;

    private String showLcid;
    private String videoResolution;

    private int templateType;
    /**
     * Both room beans stay null until set, and they are serialized together with the bean.
     */
    private DemandRoomInfoBean authorLiveRoomInfo;
    private DemandRoomInfoBean onlineLiveRoomInfo;

    private String language;
    /**
     * Public and null by default, so it can be written directly as well as through setTagList. The
     * getter returns this same list, not a copy.
     */
    public ArrayList<Tag> tagList = null;
    /**
     * Starts at 0, which is not the value of the named constant VIEW_TYPE_RECOMMEND.
     */
    private int viewType = 0;
    private String alise;
    private double score;
    private String tabId;
    /**
     * These strings start empty rather than null, so their getters return an empty string until a
     * setter replaces them, possibly with null.
     */
    private String activityId = "";
    private String activityType = "";
    private String scheduleId = "";
    private String teamId = ""; // 队伍id
    private String auditSpotState = "";
    private String source = "";

    /**
     * Plain longs starting at zero. Nothing here keeps them non-negative or consistent with each
     * other.
     */
    private long playNum = 0;
    private long upNum = 0;
    private long downNum = 0;

    public String getActivityId() {
        return activityId;
    }

    public String getActivityType() {
        return activityType;
    }

    public String getAlise() {
        return alise;
    }

    public String getAnchorAvatarBoxUrl() {
        return anchorAvatarBoxUrl;
    }

    public String getAnchorAvatarUrl() {
        return anchorAvatarUrl;
    }

    public long getAnchorId() {
        return anchorId;
    }

    public String getAnchorName() {
        return anchorName;
    }

    public String getAuditSpotState() {
        return auditSpotState;
    }

    public String getAuthor() {
        return author;
    }

    public String getAuthorAvatarBoxUrl() {
        return authorAvatarBoxUrl;
    }

    public String getAuthorAvatarUrl() {
        return authorAvatarUrl;
    }

    public long getAuthorId() {
        return authorId;
    }

    public DemandRoomInfoBean getAuthorLiveRoomInfo() {
        return authorLiveRoomInfo;
    }

    public int getBusinessType() {
        return businessType;
    }

    public int getCdnFlag() {
        return cdnFlag;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public int getDotType() {
        return dotType;
    }

    public long getDownNum() {
        return downNum;
    }

    public long getGameId() {
        return gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public String getId() {
        return id;
    }

    public String getLanguage() {
        return language;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public int getLcid() {
        return lcid;
    }

    public String getLiveId() {
        return liveId;
    }

    /**
     * Returns the stored list itself, or null if none was set.
     */
    public List<DemandVideoStreamBean> getMultiResolutionVideoUrl() {
        return multiResolutionVideoUrl;
    }

    public DemandRoomInfoBean getOnlineLiveRoomInfo() {
        return onlineLiveRoomInfo;
    }

    public long getPlayDuration() {
        return playDuration;
    }

    public long getPlayNum() {
        return playNum;
    }

    public int getResolution() {
        return resolution;
    }

    public String getResourceId() {
        return resourceId;
    }

    public long getRoomId() {
        return roomId;
    }

    public int getRoomSort() {
        return roomSort;
    }

    public String getRoomTypeName() {
        return roomTypeName;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public double getScore() {
        return score;
    }

    public String getShareScreenshot() {
        return shareScreenshot;
    }

    public String getShowLcid() {
        return showLcid;
    }

    public String getShowScreenshots() {
        return showScreenshots;
    }

    public String getSource() {
        return source;
    }

    public int getStartPos() {
        return startPos;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTabId() {
        return tabId;
    }

    /**
     * Returns the public field's current list, which is null unless one was assigned.
     */
    public ArrayList<Tag> getTagList() {
        return tagList;
    }

    public String getTeamId() {
        return teamId;
    }

    public int getTemplateType() {
        return templateType;
    }

    /**
     * Returns null when no title was set or setTitle(null) was called.
     */
    @Nullable
    public String getTitle() {
        return title;
    }

    public String getTranCodeVideoUrl() {
        return tranCodeVideoUrl;
    }

    /**
     * May return null; check before assigning the result to an int.
     */
    public Integer getTranscodeStatus() {
        return transcodeStatus;
    }

    public String getType() {
        return type;
    }

    public long getUpNum() {
        return upNum;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public String getVideoResolution() {
        return videoResolution;
    }

    public int getVideoStreamStatus() {
        return videoStreamStatus;
    }

    public String getVideoTheme() {
        return videoTheme;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * Returns 0 until setViewType is called.
     */
    public int getViewType() {
        return viewType;
    }

    public int getbWM() {
        return bWM;
    }

    public int getiResoVideoType() {
        return iResoVideoType;
    }

    public String getsVid() {
        return sVid;
    }

    /**
     * Passing null replaces the empty default, after which getActivityId returns null.
     */
    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setAlise(String alise) {
        this.alise = alise;
    }

    public void setAnchorAvatarBoxUrl(String anchorAvatarBoxUrl) {
        this.anchorAvatarBoxUrl = anchorAvatarBoxUrl;
    }

    public void setAnchorAvatarUrl(String anchorAvatarUrl) {
        this.anchorAvatarUrl = anchorAvatarUrl;
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    public void setAuditSpotState(String auditSpotState) {
        this.auditSpotState = auditSpotState;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setAuthorAvatarBoxUrl(String authorAvatarBoxUrl) {
        this.authorAvatarBoxUrl = authorAvatarBoxUrl;
    }

    public void setAuthorAvatarUrl(String authorAvatarUrl) {
        this.authorAvatarUrl = authorAvatarUrl;
    }

    public void setAuthorId(long authorId) {
        this.authorId = authorId;
    }

    public void setAuthorLiveRoomInfo(DemandRoomInfoBean authorLiveRoomInfo) {
        this.authorLiveRoomInfo = authorLiveRoomInfo;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public void setCdnFlag(int cdnFlag) {
        this.cdnFlag = cdnFlag;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setDotType(int dotType) {
        this.dotType = dotType;
    }

    public void setDownNum(long downNum) {
        this.downNum = downNum;
    }

    public void setGameId(long gameId) {
        this.gameId = gameId;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setLcid(int lcid) {
        this.lcid = lcid;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    /**
     * Stores the given list without copying, so later changes the caller makes to it are visible
     * here.
     */
    public void setMultiResolutionVideoUrl(List<DemandVideoStreamBean> multiResolutionVideoUrl) {
        this.multiResolutionVideoUrl = multiResolutionVideoUrl;
    }

    public void setOnlineLiveRoomInfo(DemandRoomInfoBean onlineLiveRoomInfo) {
        this.onlineLiveRoomInfo = onlineLiveRoomInfo;
    }

    public void setPlayDuration(long playDuration) {
        this.playDuration = playDuration;
    }

    public void setPlayNum(long playNum) {
        this.playNum = playNum;
    }

    public void setResolution(int resolution) {
        this.resolution = resolution;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setRoomSort(int roomSort) {
        this.roomSort = roomSort;
    }

    public void setRoomTypeName(String roomTypeName) {
        this.roomTypeName = roomTypeName;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public void setShareScreenshot(String shareScreenshot) {
        this.shareScreenshot = shareScreenshot;
    }

    public void setShowLcid(String showLcid) {
        this.showLcid = showLcid;
    }

    public void setShowScreenshots(String showScreenshots) {
        this.showScreenshots = showScreenshots;
    }

    /**
     * Passing null replaces the empty default, so getSource can then return null.
     */
    public void setSource(String source) {
        this.source = source;
    }

    public void setStartPos(int startPos) {
        this.startPos = startPos;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTabId(String tabId) {
        this.tabId = tabId;
    }

    /**
     * Has the same effect as assigning the public tagList field directly.
     */
    public void setTagList(ArrayList<Tag> tagList) {
        this.tagList = tagList;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }

    /**
     * Accepts null, which matches the nullable title field.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setTranCodeVideoUrl(String tranCodeVideoUrl) {
        this.tranCodeVideoUrl = tranCodeVideoUrl;
    }

    /**
     * Null is allowed and leaves the bean with no status.
     */
    public void setTranscodeStatus(Integer transcodeStatus) {
        this.transcodeStatus = transcodeStatus;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpNum(long upNum) {
        this.upNum = upNum;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public void setVideoResolution(String videoResolution) {
        this.videoResolution = videoResolution;
    }

    public void setVideoStreamStatus(int videoStreamStatus) {
        this.videoStreamStatus = videoStreamStatus;
    }

    public void setVideoTheme(String videoTheme) {
        this.videoTheme = videoTheme;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Pass VIEW_TYPE_RECOMMEND to give the item the recommend type; other values are stored
     * unchecked.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setbWM(int bWM) {
        this.bWM = bWM;
    }

    public void setiResoVideoType(int iResoVideoType) {
        this.iResoVideoType = iResoVideoType;
    }

    public void setsVid(String sVid) {
        this.sVid = sVid;
    }
}
