/*
 * Holds one live-room entry for a room list: room, anchor, label and screenshot data from the
 * server, plus a few fields that place the entry in a list. Most members are plain accessors. The
 * derived ones turn 0/1 int flags into booleans, pick one cover image from the screenshots with
 * the anchor avatar as fallback, and treat two instances as equal whenever their room id matches.
 * Fields marked transient (hotness, first-room, position and parent placement) are dropped by Java
 * serialization and come back as false, 0 or null. Other flags such as fullInfo, isLocalData and
 * needShowTag travel with the object.
 */
package com.dallevex.nimo.repository.home.bean;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.calnorel.wup.livemeetingserverbase.MeetingInfo;
import com.calnorel.wup.nimo_buss.ActivityLabelView;
import com.calnorel.wup.nimo_buss.LiveRoomView;
import com.calnorel.wup.nimo_buss.NormalMultiRoomView;
import com.calnorel.wup.nimo_buss.PkLiveRoomView;
import com.calnorel.wup.nimo_buss.PkSummaryView;
import com.calnorel.wup.nimo_buss.UserTitleData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/***
 * 房间列表信息
 */
public class RoomBean implements Serializable {

    /**
     * Fixed stream version for Java serialization; changing it makes instances serialized under
     * the old value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -8782623977911953566L;
    @Nullable
    public String aiRecommend;// 推荐语

    @Nullable
    public String anchorAnnouncement;// 房间公告

    @Nullable
    public String anchorAvatarUrl;// 主播头像Url

    @Nullable
    public String anchorCountryCode;// 国家码

    public long anchorId;// 主播 id

    @Nullable
    public List<AnchorLabelBean> anchorLabels;// 主播标签

    @Nullable
    public String anchorName;// 主播名称

    public int authenticatedAnchor;// 主播是否官V

    @Nullable
    public String avatarBoxUrl;// 头像框Url

    public int businessType;// 业务类型

    public int chatRuleStatus;// 直播间公屏规则状态

    @Nullable
    public String chatRuleText;// 直播间公屏规则

    @Nullable
    public List<CoverLabelBean> coverLabels;// 封面标签

    public long createdTime;// 房间开播时间

    @Nullable
    public String dynamicAvatarBoxUrl;// 动态头像框Url

    public long endLiveTime;//主播结束播放时间

    public long fanCount;// 粉丝数量

    public boolean follow;// 是否关注

    /**
     * Sole identity key: equals and hashCode read only this field, so two beans with the same id
     * match in list lookups and hash sets even when every other field differs.
     */
    public long id;// 房间ID

    /**
     * Raw int; isGuessing() treats only the value 1 as true, while getIsGuessing() returns the
     * number unchanged.
     */
    public int isGuessing;// 是否是抓马活动

    public int isBlocked;// 主播是否被拉黑
    public int isLiveHouse;// 是否是直播间
    /**
     * isLottery() reads only the exact value 1 as true; setLottery stores whatever int it is
     * given.
     */
    public int isLottery;   // 是否是轮询中奖用户
    /**
     * Not transient, unlike position and parentPosition, so its value is kept through Java
     * serialization.
     */
    private int itemPosition;

    @Nullable
    private ActivityLabelView labelView;

    @Nullable
    public String lcid;// 国家号

    @Nullable
    public String lcidText;// 国家名称

    public long liveId;// directID

    private LiveRoomView liveRoomView;

    public int liveStreamStatus;// 直播流状态

    /**
     * Like liveRoomView, assigned only by its setter and null until then.
     */
    private MeetingInfo meetingInfo;

    /**
     * Written by setPK; isPK() reports true only for exactly 1, so 0, 2 or -1 all read as not in
     * PK.
     */
    public int microPKStatus;// 是否在连麦pk

    /**
     * Public and also settable through setNormalMultiRoomList; getNormalMultiRoomList hands back
     * this same list reference, so a caller that edits the returned list changes the bean's list.
     */
    public ArrayList<NormalMultiRoomView> normalMultiRoomList;//推荐直播间列表

    private String recommendRegion;//推荐分区

    @Nullable
    public List<HomeRoomScreenShotBean> roomScreenshots;// 推荐预览图

    public int roomSort;// 房间前排位次

    @Nullable
    public String roomTheme;// 直播标题

    public long roomType;
    @Nullable
    public String roomTypeName;// 房间类型名称

    @Nullable
    public String source;// 流来源

    @Nullable
    private String strategy;// 获取直播间列表的算法策略名字

    public int subRoomSort;// 子房间前排位次

    @Nullable
    public String superscriptText;// 角标文字

    public int superscriptType;//标签角标

    public int templateType;// 界面模板

    public long updatedTime;

    public long userId;

    @Nullable
    public UserTitleData userTitleData;

    public long viewerNum;// 观众数

    @Nullable
    public List<HomeRoomScreenShotBean> lantaRenScreenshots;// 语音房间预览图

    @Nullable
    public String mStreamPkg;
    /**
     * Starts at 0, so a bean never given an event id reports 0 from getEventId.
     */
    public long eventId = 0;

    public int getBusinessType() {
        return businessType;
    }

    public int getAuthenticatedAnchor() {
        return authenticatedAnchor;
    }
    /**
     * Stays -1 unless the RoomBean(int) constructor or setItemType assigns a type, so a bean built
     * with the no-arg constructor reports -1 until setItemType is called.
     */
    private int itemType = -1;

    public int getSubRoomSort() {
        return subRoomSort;
    }

    @Nullable
    public String getSuperscriptText() {
        return superscriptText;
    }

    public int getLiveStreamStatus() {
        return liveStreamStatus;
    }

    @Nullable
    public String getLcid() {
        return lcid;
    }

    @Nullable
    public String getLcidText() {
        return lcidText;
    }

    public List<CoverLabelBean> getCoverLabels() {
        return coverLabels;
    }

    @Nullable
    public String getAvatarBoxUrl() {
        return avatarBoxUrl;
    }

    public int getSuperscriptType() {
        return superscriptType;
    }

    public int getTemplateType() {
        return templateType;
    }

    @Nullable
    public String getRoomTypeName() {
        return roomTypeName;
    }

    @Nullable
    public String getAiRecommend() {
        return aiRecommend;
    }

    /**
     * Reads a field declared further down that starts false and changes only through setFullInfo;
     * unlike the transient fields, it survives serialization.
     */
    public boolean isFullInfo() {
        return fullInfo;
    }

    public boolean isGuessing() {
        return isGuessing == 1;
    }

    @Nullable
    public String getAnchorAnnouncement() {
        return anchorAnnouncement;
    }

    @Nullable
    public String getSource() {
        return source;
    }

    @Nullable
    public List<HomeRoomScreenShotBean> getRoomScreenshots() {
        return roomScreenshots;
    }

    @Nullable
    public List<HomeRoomScreenShotBean> getLantaRenScreenshots() {
        return lantaRenScreenshots;
    }

    // key 为 2 的截图优先，否则取最后一张，都为空时用主播头像
    public String getRoomScreenshot() {
        // Keeps the URL of the screenshot visited last, so after a full pass with no key-2 entry
        // it holds the last screenshot's URL; it stays empty when the list is null or has no
        // elements.
        String url = "";
        if (roomScreenshots != null) {
            for (HomeRoomScreenShotBean shotBean : roomScreenshots) {
                // The URL is recorded before the key test, which is why [{key 1, a}, {key 3, b}]
                // ends with b rather than a.
                url = shotBean.getUrl();
                if (shotBean.getKey() == 2) {
                    // The first key-2 entry wins and its URL is returned as is, even when null or
                    // empty, without the avatar fallback below.
                    return shotBean.getUrl();
                }
            }
        }
        // Only the last screenshot decides the fallback: for [{key 1, a}, {key 3, null}] the loop
        // ends with a null url, so the anchor avatar URL is returned even though a was available.
        // That avatar URL may itself be null.
        return TextUtils.isEmpty(url) ? anchorAvatarUrl : url;
    }


    public long getAnchorId() {
        return anchorId;
    }

    @Nullable
    public List<AnchorLabelBean> getAnchorLabels() {
        return anchorLabels;
    }

    public long getUserId() {
        return userId;
    }

    public long getViewerNum() {
        return viewerNum;
    }

    public long getId() {
        return id;
    }

    public long getFanCount() {
        return fanCount;
    }

    public long getEndLiveTime() {
        return endLiveTime;
    }

    public long getEventId() {
        return eventId;
    }

    public long getRoomType() {
        return roomType;
    }

    @Nullable
    public String getAnchorAvatarUrl() {
        return anchorAvatarUrl;
    }

    public long getLiveId() {
        return liveId;
    }

    public boolean isFollow() {
        return follow;
    }

    @Nullable
    public String getRoomTheme() {
        return roomTheme;
    }

    @Nullable
    public String getAnchorName() {
        return anchorName;
    }

    public int getChatRuleStatus() {
        return chatRuleStatus;
    }

    @Nullable
    public String getDynamicAvatarBoxUrl() {
        return dynamicAvatarBoxUrl;
    }

    @Nullable
    public String getAnchorCountryCode() {
        return anchorCountryCode;
    }

    @Nullable
    public String getChatRuleText() {
        return chatRuleText;
    }

    public boolean isLottery() {
        return isLottery == 1;
    }

    public void setSubRoomSort(int subRoomSort) {
        this.subRoomSort = subRoomSort;
    }

    public void setRoomTheme(String roomTheme) {
        this.roomTheme = roomTheme;
    }

    public void setNormalMultiRoomList(ArrayList<NormalMultiRoomView> normalMultiRoomList) {
        this.normalMultiRoomList = normalMultiRoomList;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public void setAuthenticatedAnchor(int authenticatedAnchor) {
        this.authenticatedAnchor = authenticatedAnchor;
    }

    public void setCoverLabels(List<CoverLabelBean> coverLabels) {
        this.coverLabels = coverLabels;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }

    public void setSuperscriptType(int superscriptType) {
        this.superscriptType = superscriptType;
    }

    public void setAvatarBoxUrl(String avatarBoxUrl) {
        this.avatarBoxUrl = avatarBoxUrl;
    }

    public void setAiRecommend(String aiRecommend) {
        this.aiRecommend = aiRecommend;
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

    public void setAnchorLabels(List<AnchorLabelBean> anchorLabels) {
        this.anchorLabels = anchorLabels;
    }

    public void setChatRuleStatus(int chatRuleStatus) {
        this.chatRuleStatus = chatRuleStatus;
    }

    public void setChatRuleText(String chatRuleText) {
        this.chatRuleText = chatRuleText;
    }

    public void setDynamicAvatarBoxUrl(String dynamicAvatarBoxUrl) {
        this.dynamicAvatarBoxUrl = dynamicAvatarBoxUrl;
    }

    public void setFanCount(long fanCount) {
        this.fanCount = fanCount;
    }

    public void setFullInfo(boolean fullInfo) {
        this.fullInfo = fullInfo;
    }

    public void setLiveId(long liveId) {
        this.liveId = liveId;
    }

    /**
     * Stores the raw PK status that both isPK() and getMicroPKStatus read.
     */
    public void setPK(int microPKStatus) {
        this.microPKStatus = microPKStatus;
    }

    public void setRoomScreenshots(List<HomeRoomScreenShotBean> roomScreenshots) {
        this.roomScreenshots = roomScreenshots;
    }

    public void setRoomSort(int roomSort) {
        this.roomSort = roomSort;
    }

    public void setRoomType(long roomType) {
        this.roomType = roomType;
    }

    public void setRoomTypeName(String roomTypeName) {
        this.roomTypeName = roomTypeName;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setLantaRenScreenshots(List<HomeRoomScreenShotBean> lantaRenScreenshots) {
        this.lantaRenScreenshots = lantaRenScreenshots;
    }

    public void setRecommendRegion(String recommendRegion) {
        this.recommendRegion = recommendRegion;
    }

    public String getRecommendRegion() {
        return recommendRegion;
    }

    public void setPkSummaryView(@Nullable PkSummaryView pkSummaryView) {
        this.pkSummaryView = pkSummaryView;
    }

    @Nullable
    public PkSummaryView getPkSummaryView() {
        return pkSummaryView;
    }

    public void setUserTitleData(UserTitleData userTitleData) {
        this.userTitleData = userTitleData;
    }

    @Nullable
    public UserTitleData getUserTitleData() {
        return userTitleData;
    }

    public LiveRoomView getLiveRoomView() {
        return liveRoomView;
    }

    public MeetingInfo getMeetingInfo() {
        return meetingInfo;
    }

    @Nullable
    private PkLiveRoomView pkLiveRoomView;
    @Nullable
    private PkSummaryView pkSummaryView;

    @Nullable
    public PkLiveRoomView getPkLiveRoomView() {
        return pkLiveRoomView;
    }

    public ArrayList<NormalMultiRoomView> getNormalMultiRoomList() {
        return normalMultiRoomList;
    }

    @Override
    public String toString() {
        // Builds a debug string from a subset of fields, including the transient placement fields.
        // Lists and nested views print through their own toString, and string concatenation
        // renders null references as null, so a partly filled bean still prints.
        return "RoomBean{" +
                "id=" + id +
                ", roomTheme='" + roomTheme + '\'' +
                ", roomType=" + roomType +
                ", roomTypeName='" + roomTypeName + '\'' +
                ", roomSort=" + roomSort +
                ", anchorName='" + anchorName + '\'' +
                ", anchorAvatarUrl='" + anchorAvatarUrl + '\'' +
                ", anchorAnnouncement='" + anchorAnnouncement + '\'' +
                ", anchorId=" + anchorId +
                ", userId=" + userId +
                ", viewerNum=" + viewerNum +
                ", fanCount=" + fanCount +
                ", follow=" + follow +
                ", endLiveTime=" + endLiveTime +
                ", templateType=" + templateType +
                ", createdTime=" + createdTime +
                ", updatedTime=" + updatedTime +
                ", roomScreenshots=" + roomScreenshots +
                ", anchorLabels=" + anchorLabels +
                ", coverLabels=" + coverLabels +
                ", avatarBoxUrl='" + avatarBoxUrl + '\'' +
                ", superscriptType=" + superscriptType +
                ", superscriptText='" + superscriptText + '\'' +
                ", liveStreamStatus=" + liveStreamStatus +
                ", lcid='" + lcid + '\'' +
                ", lcidText='" + lcidText + '\'' +
                ", isLottery=" + isLottery +
                ", microPKStatus=" + microPKStatus +
                ", isGuessing=" + isGuessing +
                ", authenticatedAnchor=" + authenticatedAnchor +
                ", isFirstRoom=" + isFirstRoom +
                ", anchorCountryCode='" + anchorCountryCode + '\'' +
                ", aiRecommend='" + aiRecommend + '\'' +
                ", itemType=" + itemType +
                ", needShowTag=" + needShowTag +
                ", itemPosition=" + itemPosition +
                ", labelView=" + labelView +
                ", mStreamPkg='" + mStreamPkg + '\'' +
                ", parentPosition=" + parentPosition +
                ", parentName='" + parentName + '\'' +
                ", position=" + position +
                ", isHot=" + isHot +
                ", fullInfo=" + fullInfo +
                ", dynamicAvatarBoxUrl=" + dynamicAvatarBoxUrl +
                ", chatRuleStatus=" + chatRuleStatus +
                ", chatRuleText=" + chatRuleText +
                ", showTagView=" + showTagView +
                '}';
    }

    public void setPkLiveRoomView(PkLiveRoomView pkLiveRoomView) {
        this.pkLiveRoomView = pkLiveRoomView;
    }

    public void setmStreamPkg(String mStreamPkg) {
        this.mStreamPkg = mStreamPkg;
    }

    public void setLiveRoomView(LiveRoomView liveRoomView) {
        this.liveRoomView = liveRoomView;
    }

    public void setMeetingInfo(MeetingInfo meetingInfo) {
        this.meetingInfo = meetingInfo;
    }

    /**
     * Sets only itemType; every other field keeps its Java default or declared initializer, such
     * as eventId 0, showTagView true and fullInfo false.
     */
    public RoomBean(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Leaves itemType at -1 and everything else at defaults, for callers that fill the bean
     * through setters afterwards.
     */
    public RoomBean() {

    }

    public void setViewerNum(long viewerNum) {
        this.viewerNum = viewerNum;
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    /**
     * Overwrites only the follow flag; fanCount is not changed here.
     */
    public void setFollow(boolean isfollow) {
        this.follow = isfollow;
    }

    public void setSuperscriptText(String superscriptText) {
        this.superscriptText = superscriptText;
    }

    public void setLiveStreamStatus(int liveStreamStatus) {
        this.liveStreamStatus = liveStreamStatus;
    }

    public void setLcid(String lcid) {
        this.lcid = lcid;
    }

    public void setLcidText(String lcidText) {
        this.lcidText = lcidText;
    }

    public void setLottery(int isLottery) {
        this.isLottery = isLottery;
    }

    public void setIsGuessing(int isGuessing) {
        this.isGuessing = isGuessing;
    }

    public void setHot(boolean isHot) {
        this.isHot = isHot;
    }

    public void setEventId(long eventId) {
        this.eventId = eventId;
    }

    public void setEndLiveTime(long endLiveTime) {
        this.endLiveTime = endLiveTime;
    }

    /**
     * Transient: not written by Java serialization, so a deserialized bean reports isHot() false
     * until setHot is called again.
     */
    private transient boolean isHot;

    public boolean isHot() {
        return isHot;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false without a separate null
        // check; a subclass instance with the same id also counts as equal.
        if (!(obj instanceof RoomBean)) {
            return false;
        }
        // Only the room id is compared, so viewer count, title or follow state can differ and the
        // beans still match.
        return this.id == ((RoomBean) obj).id;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XORing its high half into its low half, the same
        // result as Long.hashCode(id). For id 5 this gives 5, and for id 4294967296 (1 << 32) it
        // gives 1. Equal ids always yield equal hashes, as equals requires.
        return (int) (id ^ (id >>> 32));
    }

    public int getItemType() {
        return itemType;
    }

    public boolean isNeedShowTag() {
        return needShowTag;
    }

    public int getItemPosition() {
        return itemPosition;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    public void setNeedShowTag(boolean needShowTag) {
        this.needShowTag = needShowTag;
    }

    /**
     * Starts false, so isNeedShowTag() reports false until setNeedShowTag(true); not transient, so
     * the value is serialized.
     */
    private boolean needShowTag = false;

    @Nullable
    public ActivityLabelView getLabelView() {
        return labelView;
    }

    public void setLabelView(ActivityLabelView labelView) {
        this.labelView = labelView;
    }

    @Nullable
    public String getStrategy() {
        return strategy;
    }

    public void setStrategy(String strategy) {
        this.strategy = strategy;
    }

    @Nullable
    public String getmStreamPkg() {
        return mStreamPkg;
    }

    /**
     * Transient list placement: after deserialization parentPosition reads 0 and parentName null
     * until they are set again.
     */
    private transient int parentPosition;
    @Nullable
    private transient String parentName;

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    public int getParentPosition() {
        return parentPosition;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    @Nullable
    public String getParentName() {
        return parentName;
    }

    /**
     * Transient like the parent fields, so it resets to 0 on deserialization; it is separate from
     * the serialized itemPosition.
     */
    private transient int position;

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Starts false; isFullInfo reads it and only setFullInfo changes it.
     */
    private boolean fullInfo = false;

    public boolean isShowTagView() {
        return showTagView;
    }

    public void setShowTagView(boolean showTagView) {
        this.showTagView = showTagView;
    }

    /**
     * Defaults to true, the opposite of needShowTag, so isShowTagView() reports true unless
     * setShowTagView(false) is called.
     */
    private boolean showTagView = true;

    /**
     * True only for status 1; the raw value stays available through getMicroPKStatus.
     */
    public boolean isPK() {
        return microPKStatus == 1;
    }

    public boolean isLocalData() {
        return isLocalData;
    }

    public void setLocalData(boolean localData) {
        isLocalData = localData;
    }

    /**
     * Starts false and, not being transient, is carried through serialization with the rest of the
     * bean.
     */
    private boolean isLocalData = false;

    public boolean isFirstRoom() {
        return isFirstRoom;
    }

    public void setFirstRoom(boolean firstRoom) {
        isFirstRoom = firstRoom;
    }

    /**
     * Transient, so isFirstRoom() reads false after deserialization; toString still prints
     * whatever value is currently held.
     */
    private transient boolean isFirstRoom;

    public int getMicroPKStatus() {
        return microPKStatus;
    }

    public int getIsGuessing() {
        return isGuessing;
    }

    public int getRoomSort() {
        return roomSort;
    }

    public int getIsLiveHouse() {
        return isLiveHouse;
    }

    public int getIsBlocked() {
        return isBlocked;
    }

    public void setIsBlocked(int isBlocked) {
        this.isBlocked = isBlocked;
    }

    public void setIsLiveHouse(int isLiveHouse) {
        this.isLiveHouse = isLiveHouse;
    }
}
