/*
 * Serializable holder for one on-demand video's detail, used as the payload type of
 * getDemandVideoInfo's response. It carries identity, uploader and anchor data, game, tags, stream
 * URLs, linked live-room data and counters. Every getter and setter reads or writes its field
 * directly, with no checks or copies. Some string fields start as "" and others start as null, so
 * callers must know which is which. toString prints only a subset of the fields.
 */
package com.dallevex.nimo.repository.demand.response;

import androidx.annotation.Nullable;

import com.calnorel.wup.nimo_buss.Tag;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import com.dallevex.nimo.minebase.bean.DemandRoomInfoBean;

/**
 * 点播视频详情bean
 */

public class DemandVideoInfoBean implements Serializable {

    /**
     * Fixed so serialized copies stay readable after fields are added; changing it makes earlier
     * serialized instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 3684050353230458049L;

    /**
     * 点播视频组件类型, 1 推荐视频组件
     */
    public static final int VIEW_TYPE_RECOMMEND = 1;

    /**
     * Separate from resourceId below; nothing in this class links or syncs the two ids.
     */
    private String id; //点播资源id	
    private String videoUrl; //点播url
    private String videoTheme;
    private int businessType;
    private int templateType; //模板类型
    private int dotType;  //打点类型
    private long anchorId; //主播id
    private String anchorName; //主播名称
    private String anchorAvatarUrl; //主播头像
    private String anchorAvatarBoxUrl;
    private long authorId; //作者id
    private String author; //作者昵称
    private String authorAvatarUrl; //作者头像
    private String authorAvatarBoxUrl;
    /**
     * May be null, so callers must null-check before using it; getTitle carries the same
     * annotation.
     */
    @Nullable
    private String title; //点播标题
    private String tabId; //点播所属tab	
    private String gameName; //点播所属游戏
    private long gameId; //点播所属游戏id
    /**
     * Public and starting as null, so code can reach it both directly and through getTagList, and
     * must handle null when no tags were set.
     */
    public ArrayList<Tag> tagList = null;
    private String countryCode; //点播来自国家
    private int roomSort;
    /**
     * A plain id, independent of the onlineLiveRoomInfo and authorLiveRoomInfo objects; it stays 0
     * when unset.
     */
    private long roomId; //当前点播的关联roomId	
    /**
     * An int kept apart from the String videoResolution; no conversion ties the two together.
     */
    private int resolution; //点播码率
    private double score;
    private String resourceId;//唯一id
    private String liveId;
    private String roomTypeName;
    private String tranCodeVideoUrl;
    private String shareScreenshot;
    private String subTitle; //点播副标题	
    /**
     * Starts at 0, so an unset bean is not the recommend component, whose value is
     * VIEW_TYPE_RECOMMEND (1).
     */
    private int viewType = 0;//是否是推荐组件
    private String type; //点播类型	
    private String showScreenshots; //点播封面
    private int iResoVideoType;
    /**
     * One of three separate language fields (lcid, language, showLcid); none is derived from the
     * others here.
     */
    private int lcid; //语言类型	
    private String language; //语言类型	
    private String showLcid; //语言	
    /**
     * These four start as "" rather than null, so their getters return "" when never set; a setter
     * call with null still replaces that.
     */
    private String activityId = ""; //视频所属活动
    private String activityType = ""; //活动类型
    private String scheduleId = "";
    private String teamId = "";
    private String videoResolution;
    private int bWM;
    private String sVid; //当前点播的唯一标识id
    private String updatedTime; //点播更新时间	
    private String createdTime; //点播创建时间	
    private int videoStreamStatus;
    /**
     * Boxed so it can be null when absent, unlike the int fields that default to 0; unboxing it
     * into an int while null throws NullPointerException.
     */
    private Integer transcodeStatus;
    private String alise;
    /**
     * Starts as "", like source and videoMp4Url below.
     */
    private String auditSpotState = "";
    private int cdnFlag;
    private long playDuration;
    private int commentControl;
    private int startPos;
    private String source = "";
    private String videoMp4Url = "";

    /**
     * Null unless set; this and authorLiveRoomInfo are independent objects of the same type.
     */
    private DemandRoomInfoBean onlineLiveRoomInfo;
    private DemandRoomInfoBean authorLiveRoomInfo;		//作者直播间信息
    /**
     * The list reference is stored and returned as-is, so changes a caller makes to it show up in
     * this bean.
     */
    private List<DemandVideoStreamBean> multiResolutionVideoUrl;	//多码率点播信息	
    /**
     * A long kept apart from the String updatedTime and createdTime fields; no conversion happens
     * between them.
     */
    private long lastUpdateTime;		//时间戳
    /**
     * Play, up and down counts default to 0 when never set.
     */
    private long playNum;
    private long upNum;
    private long downNum;

    /**
     * Returns "" when never set, unless setActivityId stored null.
     */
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

    public int getCommentControl() {
        return commentControl;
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
     * Returns the stored list itself, or null when never set.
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
     * Returns the same object as the public tagList field, so writing through either one is seen
     * by both.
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
     * Returns null when no title was set.
     */
    @Nullable
    public String getTitle() {
        return title;
    }

    public String getTranCodeVideoUrl() {
        return tranCodeVideoUrl;
    }

    /**
     * May return null; check before unboxing.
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

    public String getVideoMp4Url() {
        return videoMp4Url;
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
     * Compare against VIEW_TYPE_RECOMMEND to detect the recommend component; any other value,
     * including the default 0, is not it.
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
     * Passing null here replaces the "" default, after which getActivityId returns null.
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

    public void setCommentControl(int commentControl) {
        this.commentControl = commentControl;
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
     * Stores the caller's list without copying; a later change to that list is visible through
     * getMultiResolutionVideoUrl.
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
     * Assigns the public field, so this and direct writes to tagList have the same effect.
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

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTranCodeVideoUrl(String tranCodeVideoUrl) {
        this.tranCodeVideoUrl = tranCodeVideoUrl;
    }

    /**
     * null is allowed and later comes back from getTranscodeStatus.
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

    /**
     * Passing null replaces the "" default, and toString then prints videoMp4Url='null'.
     */
    public void setVideoMp4Url(String videoMp4Url) {
        this.videoMp4Url = videoMp4Url;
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

    /**
     * Prints 14 fields and leaves out the rest. Unset string fields print inside quotes as 'null'
     * or as '', depending on their default. For example, with only id set to "v1", the output
     * starts DemandVideoInfoBean{id='v1', videoUrl='null' and ends source='', videoMp4Url=''}.
     */
    @Override
    public String toString() {
        return "DemandVideoInfoBean{" +
                "id='" + id + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", videoTheme='" + videoTheme + '\'' +
                ", businessType=" + businessType +
                ", templateType=" + templateType +
                ", dotType=" + dotType +
                ", anchorId=" + anchorId +
                ", anchorName='" + anchorName + '\'' +
                ", authorId=" + authorId +
                ", author='" + author + '\'' +
                ", countryCode='" + countryCode + '\'' +
                ", roomId=" + roomId +
                ", source='" + source + '\'' +
                ", videoMp4Url='" + videoMp4Url + '\'' +
                '}';
    }
}
