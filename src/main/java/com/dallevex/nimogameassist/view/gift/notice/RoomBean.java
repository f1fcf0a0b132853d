/*
 * Data for one live room: anchor details, labels, viewer and fan counts, status flags, and
 * list-placement values. Two instances are equal when their room ids match, and hashCode uses only
 * that id. Fields marked transient are skipped both by Java serialization and by Gson, which
 * toJsonString uses.
 */
package com.dallevex.nimogameassist.view.gift.notice;

import com.google.gson.Gson;
import com.dallevex.nimo.repository.home.bean.AnchorLabelBean;
import com.dallevex.nimo.repository.home.bean.CoverLabelBean;
import com.dallevex.nimo.repository.home.bean.HomeRoomScreenShotBean;
import com.calnorel.wup.nimobase.RoomLineInfo;

import java.io.Serializable;
import java.util.List;

/**
 * <pre>
 * @Description 直播间实体类
 *
 * </pre>
 */
public class RoomBean implements Serializable {


    /**
     * Fixed so that serialized instances stay readable as long as the stored fields stay
     * compatible.
     */
    private static final long serialVersionUID = -8782623977911953566L;

    private String anchorName;//主播名字
    private String anchorCountryCode;//主播国家
    /**
     * Public, and also reachable through getAuthenticatedAnchor and setAuthenticatedAnchor.
     */
    public int authenticatedAnchor;
    private int businessType;//业务类型
    private long fanCount;
    private long endLiveTime;//直播结束时间
    private String anchorAvatarUrl;//主播头像url
    private long userId;
    /**
     * Stored as an int flag. isGuessing() treats only the value 1 as true, while getIsGuessing
     * returns the raw value.
     */
    private int isGuessing;//是否在玩竞猜
    private int isPlayback;//是否是回放标志
    private long viewerNum;//观众人数
    private String avatarBoxUrl;
    private long roomType;//分区id
    private long id;//房间id
    private int superscriptType;//角标类型
    private String superscriptText;//角标内容
    private String anchorAnnouncement;//主播宣言
    private List<AnchorLabelBean> anchorLabels;//主播标签
    private List<CoverLabelBean> coverLabels;//封面标签
    private String roomTypeName;//直播间二级标签名称（分区名称）
    private long anchorId;
    private String roomTheme;
    private boolean follow;//是否关注
    /**
     * The transient flags describe where the room appears in a list. They are not part of the
     * serialized or JSON form.
     */
    private transient boolean isFloating;
    private transient boolean isFirstRoom;
    private transient boolean isHot;

    private int liveStreamStatus;

    private int microPKStatus; //是否是Pk状态
    private String mStreamPkg;
    private String aiRecommend;

    public String getAiRecommend() {
        return aiRecommend;
    }

    public void setAiRecommend(String aiRecommend) {
        this.aiRecommend = aiRecommend;
    }

    /**
     * Transient placement values. A deserialized or parsed copy has 0 and null here until the
     * setters are called.
     */
    private transient int position;
    private transient int parentPosition;
    private transient String parentName;

    private int roomSort;
    /**
     * Java deserialization does not run field initializers for this class, so a deserialized copy
     * has false. Gson builds through the no-arg constructor, so a parsed copy keeps true.
     */
    private transient boolean shouldRefreshAll = true;

    public RoomBean() {
    }

    public String getLcid() {
        return lcid;
    }

    public void setLcid(String lcid) {
        this.lcid = lcid;
    }

    private String lcid;
    /**
     * -1 unless the int constructor or setItemType supplies a type.
     */
    private int itemType = -1;
    private boolean  needShowTag = false;

    public RoomBean(int itemType) {
        this.itemType = itemType;
    }


    public void setId(long id) {
        this.id = id;
    }

    public void setRoomType(long roomType) {
        this.roomType = roomType;
    }

    public void setViewerNum(long viewerNum) {
        this.viewerNum = viewerNum;
    }

    public void setEndLiveTime(long endLiveTime) {
        this.endLiveTime = endLiveTime;
    }

    public void setAnchorAvatarUrl(String anchorAvatarUrl) {
        this.anchorAvatarUrl = anchorAvatarUrl;
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    public void setRoomTheme(String roomTheme) {
        this.roomTheme = roomTheme;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public void setHot(boolean hot) {
        isHot = hot;
    }

    public long getId() {
        return id;
    }

    public String getAnchorAvatarUrl() {
        return anchorAvatarUrl;
    }

    public void setFanCount(long fanCount) {
        this.fanCount = fanCount;
    }

    public int getRoomSort() {
        return roomSort;
    }

    public void setRoomSort(int roomSort) {
        this.roomSort = roomSort;
    }

    public void setAnchorCountryCode(String anchorCountryCode) {
        this.anchorCountryCode = anchorCountryCode;
    }
    public String getRoomTypeName() {
        return roomTypeName;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getRoomType() {
        return roomType;
    }

    public String getAnchorName() {
        return anchorName;
    }

    public void setRoomTypeName(String roomTypeName) {
        this.roomTypeName = roomTypeName;
    }

    public String getAnchorCountryCode() {
        return anchorCountryCode;
    }

    public String getAnchorAnnouncement() {
        return anchorAnnouncement;
    }

    public String getAvatarBoxUrl() {
        return avatarBoxUrl;
    }

    public void setAnchorAnnouncement(String anchorAnnouncement) {
        this.anchorAnnouncement = anchorAnnouncement;
    }

    public List<AnchorLabelBean> getAnchorLabels() {
        return anchorLabels;
    }

    public List<CoverLabelBean> getCoverLabels() {
        return coverLabels;
    }

    public void setAnchorLabels(List<AnchorLabelBean> anchorLabels) {
        this.anchorLabels = anchorLabels;
    }

    public void setCoverLabels(List<CoverLabelBean> coverLabels) {
        this.coverLabels = coverLabels;
    }

    public long getFanCount() {
        return fanCount;
    }

    public long getAnchorId() {
        return anchorId;
    }

    public long getEndLiveTime() {
        return endLiveTime;
    }

    public boolean isFloating() {
        return isFloating;
    }

    public boolean isFirstRoom() {
        return isFirstRoom;
    }

    public void setFloating(boolean floating) {
        isFloating = floating;
    }

    public void setFirstRoom(boolean firstRoom) {
        isFirstRoom = firstRoom;
    }

    public boolean isFollow() {
        return follow;
    }

    public boolean isHot() {
        return isHot;
    }

    public String getRoomTheme() {
        return roomTheme;
    }

    public void setAvatarBoxUrl(String avatarBoxUrl) {
        this.avatarBoxUrl = avatarBoxUrl;
    }

    public long getViewerNum() {
        return viewerNum;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getMicroPKStatus() {
        return microPKStatus;
    }


    public int getTemplateType() {
        return templateType;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }

    public String getSuperscriptText() {
        return superscriptText;
    }

    public void setSuperscriptText(String superscriptText) {
        this.superscriptText = superscriptText;
    }

    public RoomLineInfo getRoomLineInfo() {
        return roomLineInfo;
    }

    public void setRoomLineInfo(RoomLineInfo roomLineInfo) {
        this.roomLineInfo = roomLineInfo;
    }

    public List<HomeRoomScreenShotBean> getRoomScreenshots() {
        return roomScreenshots;
    }

    public void setRoomScreenshots(List<HomeRoomScreenShotBean> roomScreenshots) {
        this.roomScreenshots = roomScreenshots;
    }

    /**
     * Unlike the other flag getters, this returns the raw int and not a boolean.
     */
    public int isPlayback() {
        return isPlayback;
    }

    public void setPlayback(int playback) {
        isPlayback = playback;
    }

    public boolean isGuessing() {
        return isGuessing == 1;
    }

    public int getIsGuessing() {
        return isGuessing;
    }

    public void setIsGuessing(int isGuessing) {
        this.isGuessing = isGuessing;
    }

    /**
     * Only 1 counts as a lottery room. Any other value, such as 2, gives false.
     */
    public boolean isLottery() {
        return isLottery == 1;
    }

    public void setLottery(int lottery) {
        isLottery = lottery;
    }

    /**
     * 是否是pk房间
     */
    public boolean isPK() {
        // Only 1 counts as PK. setPK stores the raw value that this compares.
        return microPKStatus == 1;
    }

    public void setPK(int micropk) {
        this.microPKStatus = micropk;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoomBean))
            return false;
        RoomBean other = (RoomBean) o;
        return id == other.id;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits. Example: id 0x100000002 gives high half 1 XOR low half
        // 2 = 3. Equal ids always give equal hashes, which matches equals.
        return (int) (id ^ (id >>> 32));
    }

    public int getLiveStreamStatus() {
        return liveStreamStatus;
    }

    public void setLiveStreamStatus(int liveStreamStatus) {
        this.liveStreamStatus = liveStreamStatus;
    }

    public int getSuperscriptType() {
        return superscriptType;
    }

    public void setSuperscriptType(int superscriptType) {
        this.superscriptType = superscriptType;
    }

    public String getLcidText() {
        return lcidText;
    }

    public void setLcidText(String lcidText) {
        this.lcidText = lcidText;
    }

    public String getmStreamPkg() {
        return mStreamPkg;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public void setmStreamPkg(String mStreamPkg) {
        this.mStreamPkg = mStreamPkg;
    }

    public void setAuthenticatedAnchor(int authenticatedAnchor) {
        this.authenticatedAnchor = authenticatedAnchor;
    }

    public int getAuthenticatedAnchor() {
        return authenticatedAnchor;
    }

    public boolean isNeedShowTag() {
        return needShowTag;
    }

    public void setNeedShowTag(boolean needShowTag) {
        this.needShowTag = needShowTag;
    }

    private String lcidText;
    /**
     * Public, and also read and written through getTemplateType and setTemplateType.
     */
    public int templateType;
    public RoomLineInfo roomLineInfo;
    private List<HomeRoomScreenShotBean> roomScreenshots;
    /**
     * Int flag read by isLottery. Its position after the methods does not change serialization,
     * which covers all non-transient fields.
     */
    private int isLottery;

    public int getItemPosition() {
        return itemPosition;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    private int itemPosition;

    public boolean isShouldRefreshAll() {
        return shouldRefreshAll;
    }

    public void setShouldRefreshAll(boolean shouldRefreshAll) {
        this.shouldRefreshAll = shouldRefreshAll;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getParentPosition() {
        return parentPosition;
    }

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String toJsonString() {
        // Creates a new Gson on each call. Gson writes private fields directly, skips transient
        // ones, and by default leaves out null fields.
        return new Gson().toJson(this);
    }
}
