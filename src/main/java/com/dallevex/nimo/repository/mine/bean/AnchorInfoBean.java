/*
 * Serializable data holder for one anchor and room entry: identity, room details, audience counts,
 * labels, PK and meeting views, and next-live booking state. Most state is private, with plain
 * getters and setters that store whatever they are given, without checks or copies, so lists and
 * nested views are shared with the caller. Some fields are public, and some have no accessor at
 * all, such as the booking description and the push flag, so callers read and write them directly.
 * Several flags are stored as ints and become booleans only by comparing with 1.
 */
package com.dallevex.nimo.repository.mine.bean;

import com.dallevex.nimo.repository.home.bean.AnchorLabelBean;
import com.dallevex.nimo.repository.home.bean.CoverLabelBean;
import com.dallevex.nimo.repository.home.bean.HomeRoomScreenShotBean;
import com.calnorel.wup.livemeetingserverbase.MeetingInfo;
import com.calnorel.wup.nimo_buss.MatchAnchorInfo;
import com.calnorel.wup.nimo_buss.PkSummaryView;
import com.calnorel.wup.nimo_buss.BrabeZaSummaryView;

import java.io.Serializable;
import java.util.List;

public class AnchorInfoBean implements Serializable {
    /**
     * Fixed version id for Java serialization; changing it makes previously serialized instances
     * fail to deserialize with InvalidClassException. Serializing also requires every non-null
     * referenced object, including the lists and nested view types, to be serializable itself.
     */
    private static final long serialVersionUID = 5541061212492827539L;

    private String anchorImage;//主播头像
    private String anchorName;//主播昵称
    private long roomID;//直播房间号
    private long anchorID;//直播主播id
    private String avatarBoxUrl;//静态 头像框
    private String roomName;//直播房间名称
    private long watchCount;//观看人数
    /**
     * Public, yet also exposed through getVoteCount and setVoteCount, so direct writes and setter
     * writes hit the same field; the same holds for matchStatus and matchAnchorInfo.
     */
    public int voteCount;//赞数-- 预约人数
    public int matchStatus;// 赛事状态-- 预约状态
    private boolean onLive;//是否在直播 true 在直播 false 回看 只对主播有效
    private long roomType;//房间类型，0个人直播，1 第三方赛事直播，2族赛直播间; 3第三方直播(虎牙直播)
    private String typeLabel;//房间标记  Text 1 类型标记 直播
    private int superscriptType;//标签模版     1 无标签背景(播放量在左下角)、2 有背景( 直播在上,播放量在下)
    private long watchTimeOfLast7Days = 0;//近7天观看人数
    private long fanCount;//粉丝数
    /**
     * The three list fields start as null, not empty, so callers must null-check before iterating.
     */
    private List<AnchorLabelBean> anchorLabels;
    private List<CoverLabelBean> coverLabels;
    private List<HomeRoomScreenShotBean> roomImage;//直播封面X*Y   宽*高
    public MatchAnchorInfo matchAnchorInfo;//电竞主播信息
    private boolean fillInfo;//追星主播是否能够填写送金条信息 该字段只针对追星粉丝礼物有效；true fase : 不能填写送金条信息
    private String superscriptText;//标签序号 用户没有填写文字标签显示 默认NO.JP数字；填写文字标签按照填写格式显示
    private int businessType;// 业务类型。0：普通Anchor；1，电竞Anchor；2，电竞team；3，电竞公会
    /**
     * Starts as an empty string, so an unset country reads as "" rather than null; setCountryCode
     * can still store null.
     */
    private String countryCode = "";//国家代码
    private PkSummaryView pkSummaryView = null;//pk信息
    private BrabeZaSummaryView brabeZaSummaryView=null;
    /**
     * Has no getter and is read only through isPK, which treats exactly 1 as true, so 0 or any
     * other value, such as 2, reads as not in PK.
     */
    private int microPKStatus;//联动PK状态 (1：联动PK中  0：非联动PK中)
    private MeetingInfo meetingInfo;//合屏直播 （会议信息：会议成员角色 会议成员信息 主会场视频信息 合屏视频信息集合等）
    /**
     * Kept as an int and returned unchanged by isPlayback, unlike isLottery and microPKStatus,
     * which are turned into booleans.
     */
    private int isPlayback;//是否是回看数据
    private String dynamicAvatarBoxUrl;//动态头像框
    private int templateType; //头像模板   1 普通用户、2 主播、3 主播开播中
    /**
     * Read through isLottery as a boolean: 1 gives true, while 0 or any other value gives false.
     */
    private int isLottery;//抽奖
    private String mStreamPkg;//美颜配置
    /**
     * The next-live notice fields are public. Only the timestamp has a getter and setter; the end
     * time and description are reached directly. Their defaults are 0, 0 and "".
     */
    public long nextLiveNoticeTimestamp = 0;
    public long nextLiveNoticeEndTime = 0;//预约截止时间
    public String nextLiveNoticeDesc = ""; // 预约Desc
    /**
     * Starts at 0, the not-booked state listed on the right.
     */
    public int bookStatus = 0; //0 未预约，1 成功 2 失败
    /**
     * Defaults to true, so a bean never given a value reports the reminder as enabled.
     */
    public boolean isReceivePushNotification = true; // 是否接受直播开始提醒
    /**
     * Starts at -1 rather than 0, so an unset status can be told apart from a stored 0.
     */
    public int voteStatus = -1;

    public long getAnchorID() {
        return anchorID;
    }

    public String getAnchorImage() {
        return anchorImage;
    }

    public List<AnchorLabelBean> getAnchorLabels() {
        return anchorLabels;
    }

    public String getAnchorName() {
        return anchorName;
    }

    public String getAvatarBoxUrl() {
        return avatarBoxUrl;
    }

    public int getBusinessType() {
        return businessType;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public List<CoverLabelBean> getCoverLabels() {
        return coverLabels;
    }

    public String getDynamicAvatarBoxUrl() {
        return dynamicAvatarBoxUrl;
    }

    public long getFanCount() {
        return fanCount;
    }

    public MatchAnchorInfo getMatchAnchorInfo() {
        return matchAnchorInfo;
    }

    public int getMatchStatus() {
        return matchStatus;
    }

    public MeetingInfo getMeetingInfo() {
        return meetingInfo;
    }

    public long getNextLiveNoticeTimestamp() {
        return nextLiveNoticeTimestamp;
    }

    public PkSummaryView getPkSummaryView() {
        return pkSummaryView;
    }

    public long getRoomID() {
        return roomID;
    }

    public List<HomeRoomScreenShotBean> getRoomImage() {
        return roomImage;
    }

    public String getRoomName() {
        return roomName;
    }

    public long getRoomType() {
        return roomType;
    }

    public String getSuperscriptText() {
        return superscriptText;
    }

    public int getSuperscriptType() {
        return superscriptType;
    }

    public BrabeZaSummaryView getBrabeZaSummaryView() {
        return brabeZaSummaryView;
    }

    public int getTemplateType() {
        return templateType;
    }

    public String getTypeLabel() {
        return typeLabel;
    }

    public int getVoteCount() {
        return voteCount;
    }

    public int getVoteStatus() {
        return voteStatus;
    }

    public long getWatchCount() {
        return watchCount;
    }

    public long getWatchTimeOfLast7Days() {
        return watchTimeOfLast7Days;
    }

    public String getmStreamPkg() {
        return mStreamPkg;
    }

    public boolean isFillInfo() {
        return fillInfo;
    }

    /**
     * Compares against 1 instead of returning the raw int: setLottery(1) makes this true, while
     * setLottery(2) leaves it false.
     */
    public boolean isLottery() {
        return isLottery == 1;
    }

    public boolean isOnLive() {
        return onLive;
    }

    public boolean isPK() {
        return microPKStatus == 1;
    }

    /**
     * Returns the raw int despite the is-prefix, so callers compare the value themselves.
     */
    public int isPlayback() {
        return isPlayback;
    }

    public void setAnchorID(long anchorID) {
        this.anchorID = anchorID;
    }

    public void setAnchorImage(String anchorImage) {
        this.anchorImage = anchorImage;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getAnchorLabels; the cover-label and room-image setters do the same.
     */
    public void setAnchorLabels(List<AnchorLabelBean> anchorLabels) {
        this.anchorLabels = anchorLabels;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    public void setAvatarBoxUrl(String avatarBoxUrl) {
        this.avatarBoxUrl = avatarBoxUrl;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCoverLabels(List<CoverLabelBean> coverLabels) {
        this.coverLabels = coverLabels;
    }

    public void setDynamicAvatarBoxUrl(String dynamicAvatarBoxUrl) {
        this.dynamicAvatarBoxUrl = dynamicAvatarBoxUrl;
    }

    public void setFanCount(long fanCount) {
        this.fanCount = fanCount;
    }

    public void setFillInfo(boolean fillInfo) {
        this.fillInfo = fillInfo;
    }

    public void setLottery(int lottery) {
        isLottery = lottery;
    }

    public void setMatchAnchorInfo(MatchAnchorInfo matchAnchorInfo) {
        this.matchAnchorInfo = matchAnchorInfo;
    }

    public void setMatchStatus(int matchStatus) {
        this.matchStatus = matchStatus;
    }

    public void setMeetingInfo(MeetingInfo meetingInfo) {
        this.meetingInfo = meetingInfo;
    }

    /**
     * The only writer of microPKStatus; isPK is the matching reader.
     */
    public void setMicroPKStatus(int microPKStatus) {
        this.microPKStatus = microPKStatus;
    }

    public void setNextLiveNoticeTimestamp(long nextLiveNoticeTimestamp) {
        this.nextLiveNoticeTimestamp = nextLiveNoticeTimestamp;
    }

    public void setOnLive(boolean onLive) {
        this.onLive = onLive;
    }

    public void setPkSummaryView(PkSummaryView pkSummaryView) {
        this.pkSummaryView = pkSummaryView;
    }

    /**
     * Writes the int that isPlayback reads back; no conversion happens in either direction.
     */
    public void setPlayback(int playback) {
        isPlayback = playback;
    }

    public void setRoomID(long roomID) {
        this.roomID = roomID;
    }

    public void setRoomImage(List<HomeRoomScreenShotBean> roomImage) {
        this.roomImage = roomImage;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setRoomType(long roomType) {
        this.roomType = roomType;
    }

    public void setSuperscriptText(String superscriptText) {
        this.superscriptText = superscriptText;
    }

    public void setSuperscriptType(int superscriptType) {
        this.superscriptType = superscriptType;
    }

    public void setBrabeZaSummaryView(BrabeZaSummaryView brabeZaSummaryView) {
        this.brabeZaSummaryView = brabeZaSummaryView;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }

    public void setTypeLabel(String typeLabel) {
        this.typeLabel = typeLabel;
    }

    public void setVoteCount(int voteCount) {
        this.voteCount = voteCount;
    }

    public void setVoteStatus(int voteStatus) {
        this.voteStatus = voteStatus;
    }

    public void setWatchCount(long watchCount) {
        this.watchCount = watchCount;
    }

    public void setWatchTimeOfLast7Days(long watchTimeOfLast7Days) {
        this.watchTimeOfLast7Days = watchTimeOfLast7Days;
    }

    public void setmStreamPkg(String mStreamPkg) {
        this.mStreamPkg = mStreamPkg;
    }
}
