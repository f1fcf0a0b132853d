/*
 * Carries one video entry's data as a Jce struct with 67 tagged fields, numbered 0 to 66, and
 * moves it across two boundaries: the Jce wire format through writeTo and readFrom, and Android
 * Parcels, which carry only those Jce bytes. writeTo emits the fields in ascending tag order and
 * skips any reference field that is null. readFrom reads the same tags back, each as optional, so
 * neither side fails when a tag is absent. Nested SimpleLiveRoomView objects and the VideoItemView
 * and Tag lists are decoded against static template instances that readFrom creates on first use
 * and every instance then shares. The constructors, writeTo, readFrom, display, equals and
 * hashCode all walk the same field set, so a new field has to be added to each of them with one
 * consistent tag number.
 */
package com.calnorel.wupbean.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Extends JceStruct for the tagged encoding and implements Parcelable so instances can be put into
 * a Parcel, for example inside a Bundle. The public fields and the matching getters and setters
 * are two equivalent ways to reach the same state, and neither validates input.
 */
public class LiveVideoView extends JceStruct implements Cloneable, Parcelable {
	// Type templates passed to JceInputStream when reading nested structures
	static SimpleLiveRoomView cache_authorLiveRoomInfo;
	/**
	 * Template list for tag 44. readFrom fills it with a single VideoItemView so the stream can
	 * tell which element type to decode; its contents are not data of any instance.
	 */
	static ArrayList<VideoItemView> cache_multiResolutionVideoUrl;
	/**
	 * Template for the nested struct at tag 29. It is created on the first readFrom call, in
	 * whichever instance comes first, and later calls reuse it.
	 */
	static SimpleLiveRoomView cache_onlineLiveRoomInfo;
	/**
	 * Template list for tag 48, built on first use with one Tag element, in the same way as the
	 * template for tag 44.
	 */
	static ArrayList<Tag> cache_tagList;

	/**
	 * Rebuilds an instance from the single byte array that writeToParcel stored. The Parcel holds
	 * nothing but the Jce bytes, so this reader and writeToParcel must stay symmetric.
	 */
	public static final Parcelable.Creator<LiveVideoView> CREATOR = new Parcelable.Creator<LiveVideoView>() {
		@Override
		public LiveVideoView createFromParcel(Parcel p) {

			// createByteArray takes back the length-prefixed array that writeByteArray wrote, so
			// the Parcel's read position has to be at that array when this runs.
			byte[] data = p.createByteArray();

			JceInputStream bis = new JceInputStream();
			// warp points the input stream at the byte array, and readFrom then decodes tags from
			// its start.
			bis.warp(data);

			// Starts from the defaults set by the no-argument constructor; readFrom then replaces
			// them tag by tag.
			LiveVideoView result = new LiveVideoView();
			result.readFrom(bis);

			return result;
		}

		@Override
		public LiveVideoView[] newArray(int size) {
			// Returns an array of the requested size with every slot null, as Parcelable.Creator
			// requires for typed array reads.
			return new LiveVideoView[size];
		}
	};

	/**
	 * 点播ID
	 */
	public String id = "";
	public String getId() {
		return id;
	}
	public void setId(String id) {
		// Accepts null without complaint; a null id makes writeTo leave out tag 0 entirely.
		this.id = id;
	}

	/**
	 * 点播URL
	 */
	public String videoUrl = "";
	public String getVideoUrl() {
		return videoUrl;
	}
	public void setVideoUrl(String videoUrl) {
		this.videoUrl = videoUrl;
	}

	/**
	 * 点播主题
	 */
	public String videoTheme = "";
	public String getVideoTheme() {
		return videoTheme;
	}
	public void setVideoTheme(String videoTheme) {
		this.videoTheme = videoTheme;
	}

	/**
	 * 点播业务类型
	 */
	public int businessType = 0;
	public int getBusinessType() {
		return businessType;
	}
	public void setBusinessType(int businessType) {
		this.businessType = businessType;
	}

	/**
	 * 点播打点类型
	 */
	public int dotType = 0;
	public int getDotType() {
		return dotType;
	}
	public void setDotType(int dotType) {
		this.dotType = dotType;
	}

	/**
	 * 主播id
	 */
	public long anchorId = 0L;
	public long getAnchorId() {
		return anchorId;
	}
	public void setAnchorId(long anchorId) {
		this.anchorId = anchorId;
	}

	/**
	 * 主播名称
	 */
	public String anchorName = "";
	public String getAnchorName() {
		return anchorName;
	}
	public void setAnchorName(String anchorName) {
		this.anchorName = anchorName;
	}

	/**
	 * 上传者id
	 */
	public long authorId = 0L;
	public long getAuthorId() {
		return authorId;
	}
	public void setAuthorId(long authorId) {
		this.authorId = authorId;
	}

	/**
	 * 上传者名称
	 */
	public String author = "";
	public String getAuthor() {
		return author;
	}
	public void setAuthor(String author) {
		this.author = author;
	}

	/**
	 * 点播国家码
	 */
	public String countryCode = "";
	public String getCountryCode() {
		return countryCode;
	}
	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	/**
	 * 点播语言码
	 */
	public int lcid = 0;
	public int getLcid() {
		return lcid;
	}
	public void setLcid(int lcid) {
		this.lcid = lcid;
	}

	/**
	 * Tag 11, a String kept separate from the int lcid at tag 10. The two are written and read
	 * independently.
	 */
	public String language = "";
	public String getLanguage() {
		return language;
	}
	public void setLanguage(String language) {
		this.language = language;
	}

	/**
	 * 点播次数
	 */
	public long playNum = 0L;
	public long getPlayNum() {
		return playNum;
	}
	public void setPlayNum(long playNum) {
		this.playNum = playNum;
	}

	/**
	 * 点播时长
	 */
	public long playDuration = 0L;
	public long getPlayDuration() {
		return playDuration;
	}
	public void setPlayDuration(long playDuration) {
		this.playDuration = playDuration;
	}

	/**
	 * 显示截屏
	 */
	public String showScreenshots = "";
	public String getShowScreenshots() {
		return showScreenshots;
	}
	public void setShowScreenshots(String showScreenshots) {
		this.showScreenshots = showScreenshots;
	}

	/**
	 * 分享截屏
	 */
	public String shareScreenshot = "";
	public String getShareScreenshot() {
		return shareScreenshot;
	}
	public void setShareScreenshot(String shareScreenshot) {
		this.shareScreenshot = shareScreenshot;
	}

	/**
	 * 资源ID
	 */
	public String resourceId = "";
	public String getResourceId() {
		return resourceId;
	}
	public void setResourceId(String resourceId) {
		this.resourceId = resourceId;
	}

	/**
	 * 显示标题
	 */
	public String title = "";
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * 副标题
	 */
	public String subTitle = "";
	public String getSubTitle() {
		return subTitle;
	}
	public void setSubTitle(String subTitle) {
		this.subTitle = subTitle;
	}

	/**
	 * Tag 19. As an int it is written on every writeTo call, even while it is still 0.
	 */
	public int videoStreamStatus = 0;
	public int getVideoStreamStatus() {
		return videoStreamStatus;
	}
	public void setVideoStreamStatus(int videoStreamStatus) {
		this.videoStreamStatus = videoStreamStatus;
	}

	/**
	 * 点播创建时间
	 */
	public long createdTime = 0L;
	public long getCreatedTime() {
		return createdTime;
	}
	public void setCreatedTime(long createdTime) {
		this.createdTime = createdTime;
	}

	/**
	 * 点播上传时间
	 */
	public long uplongdTime = 0L;
	public long getUplongdTime() {
		return uplongdTime;
	}
	public void setUplongdTime(long uplongdTime) {
		this.uplongdTime = uplongdTime;
	}

	/**
	 * 点赞次数
	 */
	public long upNum = 0L;
	public long getUpNum() {
		return upNum;
	}
	public void setUpNum(long upNum) {
		this.upNum = upNum;
	}

	/**
	 * 踩次数
	 */
	public long downNum = 0L;
	public long getDownNum() {
		return downNum;
	}
	public void setDownNum(long downNum) {
		this.downNum = downNum;
	}

	/**
	 * 主播头像
	 */
	public String anchorAvatarUrl = "";
	public String getAnchorAvatarUrl() {
		return anchorAvatarUrl;
	}
	public void setAnchorAvatarUrl(String anchorAvatarUrl) {
		this.anchorAvatarUrl = anchorAvatarUrl;
	}

	/**
	 * 主播头像框
	 */
	public String anchorAvatarBoxUrl = "";
	public String getAnchorAvatarBoxUrl() {
		return anchorAvatarBoxUrl;
	}
	public void setAnchorAvatarBoxUrl(String anchorAvatarBoxUrl) {
		this.anchorAvatarBoxUrl = anchorAvatarBoxUrl;
	}

	/**
	 * 上传者头像
	 */
	public String authorAvatarUrl = "";
	public String getAuthorAvatarUrl() {
		return authorAvatarUrl;
	}
	public void setAuthorAvatarUrl(String authorAvatarUrl) {
		this.authorAvatarUrl = authorAvatarUrl;
	}

	/**
	 * 上传者头像框
	 */
	public String authorAvatarBoxUrl = "";
	public String getAuthorAvatarBoxUrl() {
		return authorAvatarBoxUrl;
	}
	public void setAuthorAvatarBoxUrl(String authorAvatarBoxUrl) {
		this.authorAvatarBoxUrl = authorAvatarBoxUrl;
	}

	/**
	 * Tag 28. Like every String field here, writeTo omits it when it is null.
	 */
	public String roomTypeName = "";
	public String getRoomTypeName() {
		return roomTypeName;
	}
	public void setRoomTypeName(String roomTypeName) {
		this.roomTypeName = roomTypeName;
	}

	/**
	 * Nested struct at tag 29. It is null by default, so writeTo omits it until one is set, and
	 * readFrom decodes it with cache_onlineLiveRoomInfo as the type template.
	 */
	public SimpleLiveRoomView onlineLiveRoomInfo = null;
	/**
	 * Returns the stored object itself, so changes made through it show up in this instance and in
	 * its next writeTo output.
	 */
	public SimpleLiveRoomView getOnlineLiveRoomInfo() {
		return onlineLiveRoomInfo;
	}
	/**
	 * Stores the caller's object by reference; later changes the caller makes to it also change
	 * this struct.
	 */
	public void setOnlineLiveRoomInfo(SimpleLiveRoomView onlineLiveRoomInfo) {
		this.onlineLiveRoomInfo = onlineLiveRoomInfo;
	}

	/**
	 * 直播间ID
	 */
	public long roomId = 0L;
	public long getRoomId() {
		return roomId;
	}
	public void setRoomId(long roomId) {
		this.roomId = roomId;
	}

	/**
	 * Tag 31, a String that writeTo writes only when it is non-null.
	 */
	public String alise = "";
	public String getAlise() {
		return alise;
	}
	public void setAlise(String alise) {
		this.alise = alise;
	}

	/**
	 * Tag 32, an int that is always written.
	 */
	public int transcodeStatus = 0;
	public int getTranscodeStatus() {
		return transcodeStatus;
	}
	public void setTranscodeStatus(int transcodeStatus) {
		this.transcodeStatus = transcodeStatus;
	}

	/**
	 * 视频分辨率
	 */
	public String videoResolution = "";
	public String getVideoResolution() {
		return videoResolution;
	}
	public void setVideoResolution(String videoResolution) {
		this.videoResolution = videoResolution;
	}

	/**
	 * Tag 34, an int that is always written; its accessors are getBWM and setBWM.
	 */
	public int bWM = 0;
	public int getBWM() {
		return bWM;
	}
	public void setBWM(int bWM) {
		this.bWM = bWM;
	}

	/**
	 * Tag 35, an int that is always written.
	 */
	public int iResoVideoType = 0;
	public int getIResoVideoType() {
		return iResoVideoType;
	}
	public void setIResoVideoType(int iResoVideoType) {
		this.iResoVideoType = iResoVideoType;
	}

	/**
	 * 游戏id
	 */
	public long gameId = 0L;
	public long getGameId() {
		return gameId;
	}
	public void setGameId(long gameId) {
		this.gameId = gameId;
	}

	/**
	 * Tag 37. It is the only String field with a non-empty default, so a freshly built instance
	 * writes "video" at this tag rather than an empty string.
	 */
	public String type = "video";
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}

	/**
	 * 游戏名称
	 */
	public String gameName = "";
	public String getGameName() {
		return gameName;
	}
	public void setGameName(String gameName) {
		this.gameName = gameName;
	}

	/**
	 * Tag 39, a long kept apart from lastUpdateTime at tag 46 and updatedTime at tag 47. The three
	 * are written and read independently.
	 */
	public long lastUplongTime = 0L;
	public long getLastUplongTime() {
		return lastUplongTime;
	}
	public void setLastUplongTime(long lastUplongTime) {
		this.lastUplongTime = lastUplongTime;
	}

	/**
	 * Tag 40 and the only float field. equals and hashCode handle it through the JceUtil
	 * overloads, like the other fields.
	 */
	public float score = 0.0F;
	public float getScore() {
		return score;
	}
	public void setScore(float score) {
		this.score = score;
	}

	/**
	 * Tag 41, a String, unlike the int lcid at tag 10.
	 */
	public String showLcid = "";
	public String getShowLcid() {
		return showLcid;
	}
	public void setShowLcid(String showLcid) {
		this.showLcid = showLcid;
	}

	/**
	 * Tag 42, a String that writeTo writes only when it is non-null.
	 */
	public String tranCodeVideoUrl = "";
	public String getTranCodeVideoUrl() {
		return tranCodeVideoUrl;
	}
	public void setTranCodeVideoUrl(String tranCodeVideoUrl) {
		this.tranCodeVideoUrl = tranCodeVideoUrl;
	}

	/**
	 * Tag 43, an int kept separate from the String videoResolution at tag 33.
	 */
	public int resolution = 0;
	public int getResolution() {
		return resolution;
	}
	public void setResolution(int resolution) {
		this.resolution = resolution;
	}

	/**
	 * 主播视频对应的清晰度资源路径
	 */
	public ArrayList<VideoItemView> multiResolutionVideoUrl = null;
	/**
	 * Returns the stored list itself, not a copy, so elements added through it become part of what
	 * writeTo emits at tag 44.
	 */
	public ArrayList<VideoItemView> getMultiResolutionVideoUrl() {
		return multiResolutionVideoUrl;
	}
	/**
	 * Keeps the caller's list by reference, so the caller and this struct share it from then on.
	 */
	public void setMultiResolutionVideoUrl(ArrayList<VideoItemView> multiResolutionVideoUrl) {
		this.multiResolutionVideoUrl = multiResolutionVideoUrl;
	}

	/**
	 * Tag 45, an int that is always written.
	 */
	public int cdnFlag = 0;
	public int getCdnFlag() {
		return cdnFlag;
	}
	public void setCdnFlag(int cdnFlag) {
		this.cdnFlag = cdnFlag;
	}

	/**
	 * 最后update时间
	 */
	public long lastUpdateTime = 0L;
	public long getLastUpdateTime() {
		return lastUpdateTime;
	}
	public void setLastUpdateTime(long lastUpdateTime) {
		this.lastUpdateTime = lastUpdateTime;
	}

	/**
	 * 更新时间
	 */
	public long updatedTime = 0L;
	public long getUpdatedTime() {
		return updatedTime;
	}
	public void setUpdatedTime(long updatedTime) {
		this.updatedTime = updatedTime;
	}

	/**
	 * List at tag 48. It is null by default, so writeTo omits it, and readFrom decodes it against
	 * the one-element cache_tagList template.
	 */
	public ArrayList<Tag> tagList = null;
	/**
	 * Returns the live list, so changes made through it affect equals, hashCode and serialization
	 * of this instance.
	 */
	public ArrayList<Tag> getTagList() {
		return tagList;
	}
	public void setTagList(ArrayList<Tag> tagList) {
		this.tagList = tagList;
	}

	/**
	 * 评论数量
	 */
	public int commentCount = 0;
	public int getCommentCount() {
		return commentCount;
	}
	public void setCommentCount(int commentCount) {
		this.commentCount = commentCount;
	}

	/**
	 * 点赞数量
	 */
	public int likeCount = 0;
	public int getLikeCount() {
		return likeCount;
	}
	public void setLikeCount(int likeCount) {
		this.likeCount = likeCount;
	}

	/**
	 * 收藏数
	 */
	public int favor = 0;
	public int getFavor() {
		return favor;
	}
	public void setFavor(int favor) {
		this.favor = favor;
	}

	/**
	 * 点播描述信息
	 */
	public String introduction = "";
	public String getIntroduction() {
		return introduction;
	}
	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}

	/**
	 * 标签id
	 */
	public String videoTagId = "";
	public String getVideoTagId() {
		return videoTagId;
	}
	public void setVideoTagId(String videoTagId) {
		this.videoTagId = videoTagId;
	}

	/**
	 * 标签名称
	 */
	public String videoTagName = "";
	public String getVideoTagName() {
		return videoTagName;
	}
	public void setVideoTagName(String videoTagName) {
		this.videoTagName = videoTagName;
	}

	/**
	 * Tag 55, a String that writeTo writes only when it is non-null.
	 */
	public String tabId = "";
	public String getTabId() {
		return tabId;
	}
	public void setTabId(String tabId) {
		this.tabId = tabId;
	}

	/**
	 * 话题id
	 */
	public String topicId = "";
	public String getTopicId() {
		return topicId;
	}
	public void setTopicId(String topicId) {
		this.topicId = topicId;
	}

	/**
	 * Tag 57, a String kept separate from topicId at tag 56.
	 */
	public String topicTag = "";
	public String getTopicTag() {
		return topicTag;
	}
	public void setTopicTag(String topicTag) {
		this.topicTag = topicTag;
	}

	/**
	 * 活动id
	 */
	public String activityId = "";
	public String getActivityId() {
		return activityId;
	}
	public void setActivityId(String activityId) {
		this.activityId = activityId;
	}

	/**
	 * 活动类型
	 */
	public String activityType = "";
	public String getActivityType() {
		return activityType;
	}
	public void setActivityType(String activityType) {
		this.activityType = activityType;
	}

	/**
	 * Tag 60, a String that writeTo writes only when it is non-null.
	 */
	public String eventId = "";
	public String getEventId() {
		return eventId;
	}
	public void setEventId(String eventId) {
		this.eventId = eventId;
	}

	/**
	 * 赛程
	 */
	public String scheduleId = "";
	public String getScheduleId() {
		return scheduleId;
	}
	public void setScheduleId(String scheduleId) {
		this.scheduleId = scheduleId;
	}

	/**
	 * 战队ID
	 */
	public String teamId = "";
	public String getTeamId() {
		return teamId;
	}
	public void setTeamId(String teamId) {
		this.teamId = teamId;
	}

	/**
	 * Tag 63, a String that writeTo writes only when it is non-null.
	 */
	public String auditSpotState = "";
	public String getAuditSpotState() {
		return auditSpotState;
	}
	public void setAuditSpotState(String auditSpotState) {
		this.auditSpotState = auditSpotState;
	}

	/**
	 * 视频来源
	 */
	public String source = "";
	public String getSource() {
		return source;
	}
	public void setSource(String source) {
		this.source = source;
	}

	/**
	 * 作者直播间信息
	 */
	public SimpleLiveRoomView authorLiveRoomInfo = null;
	/**
	 * Returns the nested struct by reference, or null if none has been set or decoded.
	 */
	public SimpleLiveRoomView getAuthorLiveRoomInfo() {
		return authorLiveRoomInfo;
	}
	public void setAuthorLiveRoomInfo(SimpleLiveRoomView authorLiveRoomInfo) {
		this.authorLiveRoomInfo = authorLiveRoomInfo;
	}

	/**
	 * 关注状态
	 */
	public int followStatus = 0;
	public int getFollowStatus() {
		return followStatus;
	}
	public void setFollowStatus(int followStatus) {
		this.followStatus = followStatus;
	}

	/**
	 * Passes each field's own initializer value to its setter, so an instance starts with empty
	 * strings, zero numbers, null nested objects and lists, and type set to "video". readFrom and
	 * createFromParcel build on these starting values.
	 */
	public LiveVideoView() {
		this.setId(id);
		this.setVideoUrl(videoUrl);
		this.setVideoTheme(videoTheme);
		this.setBusinessType(businessType);
		this.setDotType(dotType);
		this.setAnchorId(anchorId);
		this.setAnchorName(anchorName);
		this.setAuthorId(authorId);
		this.setAuthor(author);
		this.setCountryCode(countryCode);
		this.setLcid(lcid);
		this.setLanguage(language);
		this.setPlayNum(playNum);
		this.setPlayDuration(playDuration);
		this.setShowScreenshots(showScreenshots);
		this.setShareScreenshot(shareScreenshot);
		this.setResourceId(resourceId);
		this.setTitle(title);
		this.setSubTitle(subTitle);
		this.setVideoStreamStatus(videoStreamStatus);
		this.setCreatedTime(createdTime);
		this.setUplongdTime(uplongdTime);
		this.setUpNum(upNum);
		this.setDownNum(downNum);
		this.setAnchorAvatarUrl(anchorAvatarUrl);
		this.setAnchorAvatarBoxUrl(anchorAvatarBoxUrl);
		this.setAuthorAvatarUrl(authorAvatarUrl);
		this.setAuthorAvatarBoxUrl(authorAvatarBoxUrl);
		this.setRoomTypeName(roomTypeName);
		this.setOnlineLiveRoomInfo(onlineLiveRoomInfo);
		this.setRoomId(roomId);
		this.setAlise(alise);
		this.setTranscodeStatus(transcodeStatus);
		this.setVideoResolution(videoResolution);
		this.setBWM(bWM);
		this.setIResoVideoType(iResoVideoType);
		this.setGameId(gameId);
		this.setType(type);
		this.setGameName(gameName);
		this.setLastUplongTime(lastUplongTime);
		this.setScore(score);
		this.setShowLcid(showLcid);
		this.setTranCodeVideoUrl(tranCodeVideoUrl);
		this.setResolution(resolution);
		this.setMultiResolutionVideoUrl(multiResolutionVideoUrl);
		this.setCdnFlag(cdnFlag);
		this.setLastUpdateTime(lastUpdateTime);
		this.setUpdatedTime(updatedTime);
		this.setTagList(tagList);
		this.setCommentCount(commentCount);
		this.setLikeCount(likeCount);
		this.setFavor(favor);
		this.setIntroduction(introduction);
		this.setVideoTagId(videoTagId);
		this.setVideoTagName(videoTagName);
		this.setTabId(tabId);
		this.setTopicId(topicId);
		this.setTopicTag(topicTag);
		this.setActivityId(activityId);
		this.setActivityType(activityType);
		this.setEventId(eventId);
		this.setScheduleId(scheduleId);
		this.setTeamId(teamId);
		this.setAuditSpotState(auditSpotState);
		this.setSource(source);
		this.setAuthorLiveRoomInfo(authorLiveRoomInfo);
		this.setFollowStatus(followStatus);
	}
 
	/**
	 * Sets all 67 fields from the arguments, in tag order, through the setters. Arguments are
	 * stored as given, so a null String, struct or list is kept and later skipped by writeTo.
	 */
	public LiveVideoView(String id, String videoUrl, String videoTheme, int businessType, int dotType, long anchorId, String anchorName, long authorId, String author, String countryCode, int lcid, String language, long playNum, long playDuration, String showScreenshots, String shareScreenshot, String resourceId, String title, String subTitle, int videoStreamStatus, long createdTime, long uplongdTime, long upNum, long downNum, String anchorAvatarUrl, String anchorAvatarBoxUrl, String authorAvatarUrl, String authorAvatarBoxUrl, String roomTypeName, SimpleLiveRoomView onlineLiveRoomInfo, long roomId, String alise, int transcodeStatus, String videoResolution, int bWM, int iResoVideoType, long gameId, String type, String gameName, long lastUplongTime, float score, String showLcid, String tranCodeVideoUrl, int resolution, ArrayList<VideoItemView> multiResolutionVideoUrl, int cdnFlag, long lastUpdateTime, long updatedTime, ArrayList<Tag> tagList, int commentCount, int likeCount, int favor, String introduction, String videoTagId, String videoTagName, String tabId, String topicId, String topicTag, String activityId, String activityType, String eventId, String scheduleId, String teamId, String auditSpotState, String source, SimpleLiveRoomView authorLiveRoomInfo, int followStatus) {
		this.setId(id);
		this.setVideoUrl(videoUrl);
		this.setVideoTheme(videoTheme);
		this.setBusinessType(businessType);
		this.setDotType(dotType);
		this.setAnchorId(anchorId);
		this.setAnchorName(anchorName);
		this.setAuthorId(authorId);
		this.setAuthor(author);
		this.setCountryCode(countryCode);
		this.setLcid(lcid);
		this.setLanguage(language);
		this.setPlayNum(playNum);
		this.setPlayDuration(playDuration);
		this.setShowScreenshots(showScreenshots);
		this.setShareScreenshot(shareScreenshot);
		this.setResourceId(resourceId);
		this.setTitle(title);
		this.setSubTitle(subTitle);
		this.setVideoStreamStatus(videoStreamStatus);
		this.setCreatedTime(createdTime);
		this.setUplongdTime(uplongdTime);
		this.setUpNum(upNum);
		this.setDownNum(downNum);
		this.setAnchorAvatarUrl(anchorAvatarUrl);
		this.setAnchorAvatarBoxUrl(anchorAvatarBoxUrl);
		this.setAuthorAvatarUrl(authorAvatarUrl);
		this.setAuthorAvatarBoxUrl(authorAvatarBoxUrl);
		this.setRoomTypeName(roomTypeName);
		this.setOnlineLiveRoomInfo(onlineLiveRoomInfo);
		this.setRoomId(roomId);
		this.setAlise(alise);
		this.setTranscodeStatus(transcodeStatus);
		this.setVideoResolution(videoResolution);
		this.setBWM(bWM);
		this.setIResoVideoType(iResoVideoType);
		this.setGameId(gameId);
		this.setType(type);
		this.setGameName(gameName);
		this.setLastUplongTime(lastUplongTime);
		this.setScore(score);
		this.setShowLcid(showLcid);
		this.setTranCodeVideoUrl(tranCodeVideoUrl);
		this.setResolution(resolution);
		this.setMultiResolutionVideoUrl(multiResolutionVideoUrl);
		this.setCdnFlag(cdnFlag);
		this.setLastUpdateTime(lastUpdateTime);
		this.setUpdatedTime(updatedTime);
		this.setTagList(tagList);
		this.setCommentCount(commentCount);
		this.setLikeCount(likeCount);
		this.setFavor(favor);
		this.setIntroduction(introduction);
		this.setVideoTagId(videoTagId);
		this.setVideoTagName(videoTagName);
		this.setTabId(tabId);
		this.setTopicId(topicId);
		this.setTopicTag(topicTag);
		this.setActivityId(activityId);
		this.setActivityType(activityType);
		this.setEventId(eventId);
		this.setScheduleId(scheduleId);
		this.setTeamId(teamId);
		this.setAuditSpotState(auditSpotState);
		this.setSource(source);
		this.setAuthorLiveRoomInfo(authorLiveRoomInfo);
		this.setFollowStatus(followStatus);
	}

	/**
	 * Returns 0 because the Parcel receives only a byte array and no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Encodes the whole struct with writeTo into a new JceOutputStream and stores the result as
	 * one byte array; the flag argument is not used.
	 */
	@Override
	public void writeToParcel(Parcel parcel, int flag) {
		JceOutputStream jos = new JceOutputStream();
		this.writeTo(jos);

		// writeByteArray prefixes the array with its length, which is what lets createByteArray on
		// the reading side take back exactly these bytes.
		parcel.writeByteArray(jos.toByteArray());
	}

	/**
	 * Returns a shallow field-by-field copy from Object.clone. The nested SimpleLiveRoomView
	 * objects and both lists are shared between the copy and the original. Because the class
	 * implements Cloneable, super.clone does not throw here, so the null fallback is not reached.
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

	/**
	 * Writes each field under its fixed tag, from 0 to 66 in ascending order. Tags, not positions,
	 * identify fields to the reader, so a tag number must not be changed or reused once data has
	 * been encoded with it. Reference fields are checked for null and skipped, while int, long and
	 * float fields are always written.
	 */
	@Override
	public void writeTo(JceOutputStream _os) {
		// Keeps a null String out of the stream. For example, with id null and videoUrl set, the
		// output begins at tag 1.
		if (null != this.id) {
			_os.write(this.id, 0);
		}
		if (null != this.videoUrl) {
			_os.write(this.videoUrl, 1);
		}
		if (null != this.videoTheme) {
			_os.write(this.videoTheme, 2);
		}
		// Primitives need no null check; a businessType of 0 still produces an entry at tag 3.
		_os.write(this.businessType, 3);
		_os.write(this.dotType, 4);
		_os.write(this.anchorId, 5);
		if (null != this.anchorName) {
			_os.write(this.anchorName, 6);
		}
		_os.write(this.authorId, 7);
		if (null != this.author) {
			_os.write(this.author, 8);
		}
		if (null != this.countryCode) {
			_os.write(this.countryCode, 9);
		}
		_os.write(this.lcid, 10);
		if (null != this.language) {
			_os.write(this.language, 11);
		}
		_os.write(this.playNum, 12);
		_os.write(this.playDuration, 13);
		if (null != this.showScreenshots) {
			_os.write(this.showScreenshots, 14);
		}
		if (null != this.shareScreenshot) {
			_os.write(this.shareScreenshot, 15);
		}
		if (null != this.resourceId) {
			_os.write(this.resourceId, 16);
		}
		if (null != this.title) {
			_os.write(this.title, 17);
		}
		if (null != this.subTitle) {
			_os.write(this.subTitle, 18);
		}
		_os.write(this.videoStreamStatus, 19);
		_os.write(this.createdTime, 20);
		_os.write(this.uplongdTime, 21);
		_os.write(this.upNum, 22);
		_os.write(this.downNum, 23);
		if (null != this.anchorAvatarUrl) {
			_os.write(this.anchorAvatarUrl, 24);
		}
		if (null != this.anchorAvatarBoxUrl) {
			_os.write(this.anchorAvatarBoxUrl, 25);
		}
		if (null != this.authorAvatarUrl) {
			_os.write(this.authorAvatarUrl, 26);
		}
		if (null != this.authorAvatarBoxUrl) {
			_os.write(this.authorAvatarBoxUrl, 27);
		}
		if (null != this.roomTypeName) {
			_os.write(this.roomTypeName, 28);
		}
		// The nested struct is written as one value under tag 29, and its own fields carry their
		// own inner tags.
		if (null != this.onlineLiveRoomInfo) {
			_os.write(this.onlineLiveRoomInfo, 29);
		}
		_os.write(this.roomId, 30);
		if (null != this.alise) {
			_os.write(this.alise, 31);
		}
		_os.write(this.transcodeStatus, 32);
		if (null != this.videoResolution) {
			_os.write(this.videoResolution, 33);
		}
		_os.write(this.bWM, 34);
		_os.write(this.iResoVideoType, 35);
		_os.write(this.gameId, 36);
		if (null != this.type) {
			_os.write(this.type, 37);
		}
		if (null != this.gameName) {
			_os.write(this.gameName, 38);
		}
		_os.write(this.lastUplongTime, 39);
		_os.write(this.score, 40);
		if (null != this.showLcid) {
			_os.write(this.showLcid, 41);
		}
		if (null != this.tranCodeVideoUrl) {
			_os.write(this.tranCodeVideoUrl, 42);
		}
		_os.write(this.resolution, 43);
		// An empty list is non-null, so it is still passed to the stream, unlike a null list,
		// which produces no tag 44 at all.
		if (null != this.multiResolutionVideoUrl) {
			_os.write(this.multiResolutionVideoUrl, 44);
		}
		_os.write(this.cdnFlag, 45);
		_os.write(this.lastUpdateTime, 46);
		_os.write(this.updatedTime, 47);
		if (null != this.tagList) {
			_os.write(this.tagList, 48);
		}
		_os.write(this.commentCount, 49);
		_os.write(this.likeCount, 50);
		_os.write(this.favor, 51);
		if (null != this.introduction) {
			_os.write(this.introduction, 52);
		}
		if (null != this.videoTagId) {
			_os.write(this.videoTagId, 53);
		}
		if (null != this.videoTagName) {
			_os.write(this.videoTagName, 54);
		}
		if (null != this.tabId) {
			_os.write(this.tabId, 55);
		}
		if (null != this.topicId) {
			_os.write(this.topicId, 56);
		}
		if (null != this.topicTag) {
			_os.write(this.topicTag, 57);
		}
		if (null != this.activityId) {
			_os.write(this.activityId, 58);
		}
		if (null != this.activityType) {
			_os.write(this.activityType, 59);
		}
		if (null != this.eventId) {
			_os.write(this.eventId, 60);
		}
		if (null != this.scheduleId) {
			_os.write(this.scheduleId, 61);
		}
		if (null != this.teamId) {
			_os.write(this.teamId, 62);
		}
		if (null != this.auditSpotState) {
			_os.write(this.auditSpotState, 63);
		}
		if (null != this.source) {
			_os.write(this.source, 64);
		}
		if (null != this.authorLiveRoomInfo) {
			_os.write(this.authorLiveRoomInfo, 65);
		}
		// Tag 66 closes the struct. A new field would take tag 67 or higher and must get the same
		// number here and in readFrom.
		_os.write(this.followStatus, 66);
	}

	/**
	 * Returns a fixed name string that is not derived from the Java class.
	 */
	public String className() {
		return "NimoBuss.LiveVideoView";
	}

	/**
	 * Returns a string literal rather than a value computed from getClass, so it stays the same
	 * wherever the class lives.
	 */
	public String fullClassName() {
		return "com.calnorel.wup.nimo_buss.LiveVideoView";
	}

	/**
	 * Reads the same 67 tags that writeTo writes, each with isRequire false, so an absent tag does
	 * not abort the read. Each primitive read receives the field's current value as its default.
	 * For example, when tag 3 is missing, businessType keeps its prior value, which is 0 for a new
	 * instance.
	 */
	@Override
	public void readFrom(JceInputStream jceInputStream) {
		// Strings are read without a default argument, unlike the primitive reads that follow.
		this.setId(jceInputStream.readString(0, false));
		this.setVideoUrl(jceInputStream.readString(1, false));
		this.setVideoTheme(jceInputStream.readString(2, false));
		this.setBusinessType(jceInputStream.read(this.businessType, 3, false));
		this.setDotType(jceInputStream.read(this.dotType, 4, false));
		this.setAnchorId(jceInputStream.read(this.anchorId, 5, false));
		this.setAnchorName(jceInputStream.readString(6, false));
		this.setAuthorId(jceInputStream.read(this.authorId, 7, false));
		this.setAuthor(jceInputStream.readString(8, false));
		this.setCountryCode(jceInputStream.readString(9, false));
		this.setLcid(jceInputStream.read(this.lcid, 10, false));
		this.setLanguage(jceInputStream.readString(11, false));
		this.setPlayNum(jceInputStream.read(this.playNum, 12, false));
		this.setPlayDuration(jceInputStream.read(this.playDuration, 13, false));
		this.setShowScreenshots(jceInputStream.readString(14, false));
		this.setShareScreenshot(jceInputStream.readString(15, false));
		this.setResourceId(jceInputStream.readString(16, false));
		this.setTitle(jceInputStream.readString(17, false));
		this.setSubTitle(jceInputStream.readString(18, false));
		this.setVideoStreamStatus(jceInputStream.read(this.videoStreamStatus, 19, false));
		this.setCreatedTime(jceInputStream.read(this.createdTime, 20, false));
		this.setUplongdTime(jceInputStream.read(this.uplongdTime, 21, false));
		this.setUpNum(jceInputStream.read(this.upNum, 22, false));
		this.setDownNum(jceInputStream.read(this.downNum, 23, false));
		this.setAnchorAvatarUrl(jceInputStream.readString(24, false));
		this.setAnchorAvatarBoxUrl(jceInputStream.readString(25, false));
		this.setAuthorAvatarUrl(jceInputStream.readString(26, false));
		this.setAuthorAvatarBoxUrl(jceInputStream.readString(27, false));
		this.setRoomTypeName(jceInputStream.readString(28, false));
		// The template is created once and then shared by every later readFrom call in any
		// instance. It only tells the stream which struct type to build at tag 29.
		if (cache_onlineLiveRoomInfo == null) {
			cache_onlineLiveRoomInfo = new SimpleLiveRoomView();
		}
		this.setOnlineLiveRoomInfo((SimpleLiveRoomView) jceInputStream.read(cache_onlineLiveRoomInfo, 29, false));
		this.setRoomId(jceInputStream.read(this.roomId, 30, false));
		this.setAlise(jceInputStream.readString(31, false));
		this.setTranscodeStatus(jceInputStream.read(this.transcodeStatus, 32, false));
		this.setVideoResolution(jceInputStream.readString(33, false));
		this.setBWM(jceInputStream.read(this.bWM, 34, false));
		this.setIResoVideoType(jceInputStream.read(this.iResoVideoType, 35, false));
		this.setGameId(jceInputStream.read(this.gameId, 36, false));
		this.setType(jceInputStream.readString(37, false));
		this.setGameName(jceInputStream.readString(38, false));
		this.setLastUplongTime(jceInputStream.read(this.lastUplongTime, 39, false));
		this.setScore(jceInputStream.read(this.score, 40, false));
		this.setShowLcid(jceInputStream.readString(41, false));
		this.setTranCodeVideoUrl(jceInputStream.readString(42, false));
		this.setResolution(jceInputStream.read(this.resolution, 43, false));
		// The list template needs one element so the stream can learn the element type,
		// VideoItemView, for tag 44; an empty list would carry no type at run time because of
		// generic erasure.
		if (cache_multiResolutionVideoUrl == null) {
			cache_multiResolutionVideoUrl = new ArrayList<VideoItemView>();
			VideoItemView element = new VideoItemView();
			cache_multiResolutionVideoUrl.add(element);
		}
		// The unchecked cast depends on the template above, from whose element the stream learns
		// to build VideoItemView entries.
		this.setMultiResolutionVideoUrl((ArrayList<VideoItemView>) jceInputStream.read(cache_multiResolutionVideoUrl, 44, false));
		this.setCdnFlag(jceInputStream.read(this.cdnFlag, 45, false));
		this.setLastUpdateTime(jceInputStream.read(this.lastUpdateTime, 46, false));
		this.setUpdatedTime(jceInputStream.read(this.updatedTime, 47, false));
		// Uses the same one-element template pattern, here with Tag elements for tag 48.
		if (cache_tagList == null) {
			cache_tagList = new ArrayList<Tag>();
			Tag element = new Tag();
			cache_tagList.add(element);
		}
		this.setTagList((ArrayList<Tag>) jceInputStream.read(cache_tagList, 48, false));
		this.setCommentCount(jceInputStream.read(this.commentCount, 49, false));
		this.setLikeCount(jceInputStream.read(this.likeCount, 50, false));
		this.setFavor(jceInputStream.read(this.favor, 51, false));
		this.setIntroduction(jceInputStream.readString(52, false));
		this.setVideoTagId(jceInputStream.readString(53, false));
		this.setVideoTagName(jceInputStream.readString(54, false));
		this.setTabId(jceInputStream.readString(55, false));
		this.setTopicId(jceInputStream.readString(56, false));
		this.setTopicTag(jceInputStream.readString(57, false));
		this.setActivityId(jceInputStream.readString(58, false));
		this.setActivityType(jceInputStream.readString(59, false));
		this.setEventId(jceInputStream.readString(60, false));
		this.setScheduleId(jceInputStream.readString(61, false));
		this.setTeamId(jceInputStream.readString(62, false));
		this.setAuditSpotState(jceInputStream.readString(63, false));
		this.setSource(jceInputStream.readString(64, false));
		// Template for tag 65, built on first use like the one for tag 29. Both are
		// SimpleLiveRoomView instances but are kept in separate static fields.
		if (cache_authorLiveRoomInfo == null) {
			cache_authorLiveRoomInfo = new SimpleLiveRoomView();
		}
		this.setAuthorLiveRoomInfo((SimpleLiveRoomView) jceInputStream.read(cache_authorLiveRoomInfo, 65, false));
		// This is the last tag read, so input tags above 66 are not decoded into this struct.
		this.setFollowStatus(jceInputStream.read(this.followStatus, 66, false));
	}

	/**
	 * Appends each field name and value to _os in tag order through a JceDisplayer set to
	 * indentation level _level. Nested structs and lists are handed to the displayer as whole
	 * values.
	 */
	@Override
	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(this.id, "id");
		_ds.display(this.videoUrl, "videoUrl");
		_ds.display(this.videoTheme, "videoTheme");
		_ds.display(this.businessType, "businessType");
		_ds.display(this.dotType, "dotType");
		_ds.display(this.anchorId, "anchorId");
		_ds.display(this.anchorName, "anchorName");
		_ds.display(this.authorId, "authorId");
		_ds.display(this.author, "author");
		_ds.display(this.countryCode, "countryCode");
		_ds.display(this.lcid, "lcid");
		_ds.display(this.language, "language");
		_ds.display(this.playNum, "playNum");
		_ds.display(this.playDuration, "playDuration");
		_ds.display(this.showScreenshots, "showScreenshots");
		_ds.display(this.shareScreenshot, "shareScreenshot");
		_ds.display(this.resourceId, "resourceId");
		_ds.display(this.title, "title");
		_ds.display(this.subTitle, "subTitle");
		_ds.display(this.videoStreamStatus, "videoStreamStatus");
		_ds.display(this.createdTime, "createdTime");
		_ds.display(this.uplongdTime, "uplongdTime");
		_ds.display(this.upNum, "upNum");
		_ds.display(this.downNum, "downNum");
		_ds.display(this.anchorAvatarUrl, "anchorAvatarUrl");
		_ds.display(this.anchorAvatarBoxUrl, "anchorAvatarBoxUrl");
		_ds.display(this.authorAvatarUrl, "authorAvatarUrl");
		_ds.display(this.authorAvatarBoxUrl, "authorAvatarBoxUrl");
		_ds.display(this.roomTypeName, "roomTypeName");
		_ds.display(this.onlineLiveRoomInfo, "onlineLiveRoomInfo");
		_ds.display(this.roomId, "roomId");
		_ds.display(this.alise, "alise");
		_ds.display(this.transcodeStatus, "transcodeStatus");
		_ds.display(this.videoResolution, "videoResolution");
		_ds.display(this.bWM, "bWM");
		_ds.display(this.iResoVideoType, "iResoVideoType");
		_ds.display(this.gameId, "gameId");
		_ds.display(this.type, "type");
		_ds.display(this.gameName, "gameName");
		_ds.display(this.lastUplongTime, "lastUplongTime");
		_ds.display(this.score, "score");
		_ds.display(this.showLcid, "showLcid");
		_ds.display(this.tranCodeVideoUrl, "tranCodeVideoUrl");
		_ds.display(this.resolution, "resolution");
		_ds.display(this.multiResolutionVideoUrl, "multiResolutionVideoUrl");
		_ds.display(this.cdnFlag, "cdnFlag");
		_ds.display(this.lastUpdateTime, "lastUpdateTime");
		_ds.display(this.updatedTime, "updatedTime");
		_ds.display(this.tagList, "tagList");
		_ds.display(this.commentCount, "commentCount");
		_ds.display(this.likeCount, "likeCount");
		_ds.display(this.favor, "favor");
		_ds.display(this.introduction, "introduction");
		_ds.display(this.videoTagId, "videoTagId");
		_ds.display(this.videoTagName, "videoTagName");
		_ds.display(this.tabId, "tabId");
		_ds.display(this.topicId, "topicId");
		_ds.display(this.topicTag, "topicTag");
		_ds.display(this.activityId, "activityId");
		_ds.display(this.activityType, "activityType");
		_ds.display(this.eventId, "eventId");
		_ds.display(this.scheduleId, "scheduleId");
		_ds.display(this.teamId, "teamId");
		_ds.display(this.auditSpotState, "auditSpotState");
		_ds.display(this.source, "source");
		_ds.display(this.authorLiveRoomInfo, "authorLiveRoomInfo");
		_ds.display(this.followStatus, "followStatus");
	}

	/**
	 * Two objects are equal only when they are of exactly the same class, because the check uses
	 * getClass rather than instanceof, so a subclass instance never equals a LiveVideoView. After
	 * that, all 67 fields are compared through JceUtil.equals in tag order, and the && chain stops
	 * at the first mismatch.
	 */
	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		 // This runs before getClass is called on other, which would otherwise throw on null.
		 if (other == null) {
			 return false;
		 }
		if (getClass() != other.getClass()) {
			return false;
		}
		// The cast cannot fail because the class check above has already passed.
		LiveVideoView that = (LiveVideoView) other;
		return (JceUtil.equals(this.id, that.id)) && (JceUtil.equals(this.videoUrl, that.videoUrl)) && (JceUtil.equals(this.videoTheme, that.videoTheme)) && (JceUtil.equals(this.businessType, that.businessType)) && (JceUtil.equals(this.dotType, that.dotType)) && (JceUtil.equals(this.anchorId, that.anchorId)) && (JceUtil.equals(this.anchorName, that.anchorName)) && (JceUtil.equals(this.authorId, that.authorId)) && (JceUtil.equals(this.author, that.author)) && (JceUtil.equals(this.countryCode, that.countryCode)) && (JceUtil.equals(this.lcid, that.lcid)) && (JceUtil.equals(this.language, that.language)) && (JceUtil.equals(this.playNum, that.playNum)) && (JceUtil.equals(this.playDuration, that.playDuration)) && (JceUtil.equals(this.showScreenshots, that.showScreenshots)) && (JceUtil.equals(this.shareScreenshot, that.shareScreenshot)) && (JceUtil.equals(this.resourceId, that.resourceId)) && (JceUtil.equals(this.title, that.title)) && (JceUtil.equals(this.subTitle, that.subTitle)) && (JceUtil.equals(this.videoStreamStatus, that.videoStreamStatus)) && (JceUtil.equals(this.createdTime, that.createdTime)) && (JceUtil.equals(this.uplongdTime, that.uplongdTime)) && (JceUtil.equals(this.upNum, that.upNum)) && (JceUtil.equals(this.downNum, that.downNum)) && (JceUtil.equals(this.anchorAvatarUrl, that.anchorAvatarUrl)) && (JceUtil.equals(this.anchorAvatarBoxUrl, that.anchorAvatarBoxUrl)) && (JceUtil.equals(this.authorAvatarUrl, that.authorAvatarUrl)) && (JceUtil.equals(this.authorAvatarBoxUrl, that.authorAvatarBoxUrl)) && (JceUtil.equals(this.roomTypeName, that.roomTypeName)) && (JceUtil.equals(this.onlineLiveRoomInfo, that.onlineLiveRoomInfo)) && (JceUtil.equals(this.roomId, that.roomId)) && (JceUtil.equals(this.alise, that.alise)) && (JceUtil.equals(this.transcodeStatus, that.transcodeStatus)) && (JceUtil.equals(this.videoResolution, that.videoResolution)) && (JceUtil.equals(this.bWM, that.bWM)) && (JceUtil.equals(this.iResoVideoType, that.iResoVideoType)) && (JceUtil.equals(this.gameId, that.gameId)) && (JceUtil.equals(this.type, that.type)) && (JceUtil.equals(this.gameName, that.gameName)) && (JceUtil.equals(this.lastUplongTime, that.lastUplongTime)) && (JceUtil.equals(this.score, that.score)) && (JceUtil.equals(this.showLcid, that.showLcid)) && (JceUtil.equals(this.tranCodeVideoUrl, that.tranCodeVideoUrl)) && (JceUtil.equals(this.resolution, that.resolution)) && (JceUtil.equals(this.multiResolutionVideoUrl, that.multiResolutionVideoUrl)) && (JceUtil.equals(this.cdnFlag, that.cdnFlag)) && (JceUtil.equals(this.lastUpdateTime, that.lastUpdateTime)) && (JceUtil.equals(this.updatedTime, that.updatedTime)) && (JceUtil.equals(this.tagList, that.tagList)) && (JceUtil.equals(this.commentCount, that.commentCount)) && (JceUtil.equals(this.likeCount, that.likeCount)) && (JceUtil.equals(this.favor, that.favor)) && (JceUtil.equals(this.introduction, that.introduction)) && (JceUtil.equals(this.videoTagId, that.videoTagId)) && (JceUtil.equals(this.videoTagName, that.videoTagName)) && (JceUtil.equals(this.tabId, that.tabId)) && (JceUtil.equals(this.topicId, that.topicId)) && (JceUtil.equals(this.topicTag, that.topicTag)) && (JceUtil.equals(this.activityId, that.activityId)) && (JceUtil.equals(this.activityType, that.activityType)) && (JceUtil.equals(this.eventId, that.eventId)) && (JceUtil.equals(this.scheduleId, that.scheduleId)) && (JceUtil.equals(this.teamId, that.teamId)) && (JceUtil.equals(this.auditSpotState, that.auditSpotState)) && (JceUtil.equals(this.source, that.source)) && (JceUtil.equals(this.authorLiveRoomInfo, that.authorLiveRoomInfo)) && (JceUtil.equals(this.followStatus, that.followStatus));
	}

	/**
	 * Hashes the same 67 fields that equals compares, so equal objects get equal codes. Each field
	 * is turned into an int by JceUtil.hashCode, and Arrays.hashCode folds the array as result =
	 * 31 * result + element, starting from 1. For a two-entry array {2, 5} that gives 31 * (31 * 1
	 * + 2) + 5 = 1028.
	 */
	@Override
	public int hashCode() {
		// Builds a new 67-entry array on each call. A field added to equals needs an entry here
		// too for the two methods to stay consistent.
		return Arrays.hashCode(new int[]{
				JceUtil.hashCode(this.id),
				JceUtil.hashCode(this.videoUrl),
				JceUtil.hashCode(this.videoTheme),
				JceUtil.hashCode(this.businessType),
				JceUtil.hashCode(this.dotType),
				JceUtil.hashCode(this.anchorId),
				JceUtil.hashCode(this.anchorName),
				JceUtil.hashCode(this.authorId),
				JceUtil.hashCode(this.author),
				JceUtil.hashCode(this.countryCode),
				JceUtil.hashCode(this.lcid),
				JceUtil.hashCode(this.language),
				JceUtil.hashCode(this.playNum),
				JceUtil.hashCode(this.playDuration),
				JceUtil.hashCode(this.showScreenshots),
				JceUtil.hashCode(this.shareScreenshot),
				JceUtil.hashCode(this.resourceId),
				JceUtil.hashCode(this.title),
				JceUtil.hashCode(this.subTitle),
				JceUtil.hashCode(this.videoStreamStatus),
				JceUtil.hashCode(this.createdTime),
				JceUtil.hashCode(this.uplongdTime),
				JceUtil.hashCode(this.upNum),
				JceUtil.hashCode(this.downNum),
				JceUtil.hashCode(this.anchorAvatarUrl),
				JceUtil.hashCode(this.anchorAvatarBoxUrl),
				JceUtil.hashCode(this.authorAvatarUrl),
				JceUtil.hashCode(this.authorAvatarBoxUrl),
				JceUtil.hashCode(this.roomTypeName),
				JceUtil.hashCode(this.onlineLiveRoomInfo),
				JceUtil.hashCode(this.roomId),
				JceUtil.hashCode(this.alise),
				JceUtil.hashCode(this.transcodeStatus),
				JceUtil.hashCode(this.videoResolution),
				JceUtil.hashCode(this.bWM),
				JceUtil.hashCode(this.iResoVideoType),
				JceUtil.hashCode(this.gameId),
				JceUtil.hashCode(this.type),
				JceUtil.hashCode(this.gameName),
				JceUtil.hashCode(this.lastUplongTime),
				JceUtil.hashCode(this.score),
				JceUtil.hashCode(this.showLcid),
				JceUtil.hashCode(this.tranCodeVideoUrl),
				JceUtil.hashCode(this.resolution),
				JceUtil.hashCode(this.multiResolutionVideoUrl),
				JceUtil.hashCode(this.cdnFlag),
				JceUtil.hashCode(this.lastUpdateTime),
				JceUtil.hashCode(this.updatedTime),
				JceUtil.hashCode(this.tagList),
				JceUtil.hashCode(this.commentCount),
				JceUtil.hashCode(this.likeCount),
				JceUtil.hashCode(this.favor),
				JceUtil.hashCode(this.introduction),
				JceUtil.hashCode(this.videoTagId),
				JceUtil.hashCode(this.videoTagName),
				JceUtil.hashCode(this.tabId),
				JceUtil.hashCode(this.topicId),
				JceUtil.hashCode(this.topicTag),
				JceUtil.hashCode(this.activityId),
				JceUtil.hashCode(this.activityType),
				JceUtil.hashCode(this.eventId),
				JceUtil.hashCode(this.scheduleId),
				JceUtil.hashCode(this.teamId),
				JceUtil.hashCode(this.auditSpotState),
				JceUtil.hashCode(this.source),
				JceUtil.hashCode(this.authorLiveRoomInfo),
				JceUtil.hashCode(this.followStatus)
		});
	}
}
