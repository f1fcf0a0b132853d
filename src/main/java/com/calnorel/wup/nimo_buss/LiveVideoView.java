/*
 * Holds one video record as a JCE struct: ids, URLs, counters, timestamps, two nested
 * SimpleLiveRoomView objects, a list of VideoItemView entries and a list of Tag entries. Data
 * comes in three ways. The constructors and setters fill it directly. readFrom decodes a
 * JceInputStream tag by tag. CREATOR unwraps a Parcel byte array and hands it to readFrom. Data
 * goes out through writeTo, which emits each field under a fixed numeric tag, and through
 * writeToParcel, which wraps writeTo's bytes in a Parcel. equals, hashCode and display walk the
 * same 71 fields in the same order, and the static cache fields are shared by every instance once
 * readFrom first fills them.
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

/**
 * Each instance field is tied to one fixed JCE tag number, used identically in readFrom and
 * writeTo. Tags run from 0 to 68, then 70 and 71; neither method uses 69. Adding a field means
 * choosing a tag, then touching readFrom, writeTo, equals, hashCode, display and both
 * constructors, or the field will silently drop out of serialization, comparison or debug output.
 */
public class LiveVideoView extends JceStruct implements Cloneable, Parcelable {
  // Prototype instances that tell JceInputStream which types to read for nested structs and lists.
  static ArrayList<VideoItemView> cache_multiResolutionVideoUrl;
  /**
   * Prototype for tag 65 only. The field at tag 29 has the same type but its own separate
   * prototype, cache_onlineLiveRoomInfo, so the two decodes never share this object. It stays null
   * until the first readFrom call reaches tag 65.
   */
  static SimpleLiveRoomView cache_authorLiveRoomInfo;
  /**
   * Assigned in the static block at the end of the class. Android resolves this exact public
   * static field by name when rebuilding a LiveVideoView from a Parcel, so it must keep this name
   * and type.
   */
  public static final Parcelable.Creator<LiveVideoView> CREATOR;
  /**
   * One-element prototype list for tag 48, built lazily in readFrom. Its single Tag only tells the
   * stream what element type to decode; it never becomes part of any decoded instance's data.
   */
  static ArrayList<Tag> cache_tagList;
  /**
   * Prototype for tag 29, created on the first readFrom call that needs it and then reused by
   * every later decode in the process.
   */
  static SimpleLiveRoomView cache_onlineLiveRoomInfo;

  /**
   * Tag 0. Like most String fields here, it starts as "" rather than null, so a freshly built
   * instance still writes this tag in writeTo.
   */
  public String id;
  public String videoUrl;
  public String videoTheme;
  /**
   * Tag 3. Numeric fields have no null state, so writeTo always emits them, even when they still
   * hold their default of 0.
   */
  public int businessType;
  public int dotType;
  public long anchorId;
  public String anchorName;
  public long authorId;
  public String author;
  public String countryCode;
  public int lcid;
  public String language;
  public long playNum;
  public long playDuration;
  public String showScreenshots;
  public String shareScreenshot;
  public String resourceId;
  public String title;
  public String subTitle;
  public int videoStreamStatus;
  public long createdTime;
  public long uplongdTime;
  public long upNum;
  public long downNum;
  public String anchorAvatarUrl;
  public String anchorAvatarBoxUrl;
  public String authorAvatarUrl;
  public String authorAvatarBoxUrl;
  public String roomTypeName;
  /**
   * Tag 29. This is one of four reference fields left null by the constructors; the others are
   * multiResolutionVideoUrl, tagList and authorLiveRoomInfo. While null, writeTo skips its tag
   * entirely and display and equals see null.
   */
  public SimpleLiveRoomView onlineLiveRoomInfo;
  public long roomId;
  public String alise;
  public int transcodeStatus;
  public String videoResolution;
  public int bWM;
  public int iResoVideoType;
  public long gameId;
  /**
   * Tag 37. This is the only field whose default is neither empty nor zero: both constructors
   * first set it to "video". readFrom then replaces it with whatever the stream yields for tag 37.
   */
  public String type;
  public String gameName;
  public long lastUplongTime;
  /**
   * Tag 40 and the only floating-point field. It is passed to JceUtil.equals and JceUtil.hashCode
   * like the integer fields.
   */
  public float score;
  public String showLcid;
  public String tranCodeVideoUrl;
  public int resolution;
  /**
   * Tag 44. Holds the list reference exactly as given to the setter or returned by the stream,
   * without copying it, so changes to the list are visible through this instance.
   */
  public ArrayList<VideoItemView> multiResolutionVideoUrl;
  public int cdnFlag;
  public long lastUpdateTime;
  public long updatedTime;
  /**
   * Tag 48. Stored by reference, the same way as multiResolutionVideoUrl; it is null until set or
   * decoded.
   */
  public ArrayList<Tag> tagList;
  public int commentCount;
  public int likeCount;
  public int favor;
  public String introduction;
  public String videoTagId;
  public String videoTagName;
  public String tabId;
  public String topicId;
  public String topicTag;
  public String activityId;
  public String activityType;
  public String eventId;
  public String scheduleId;
  public String teamId;
  public String auditSpotState;
  public String source;
  /**
   * Tag 65. The second nested room view. It is independent of onlineLiveRoomInfo even though both
   * share the SimpleLiveRoomView type.
   */
  public SimpleLiveRoomView authorLiveRoomInfo;
  public int followStatus;
  public int isAuthorBlock;
  public String widthAndHeight;
  /**
   * Tag 70. The tag numbering jumps from 68 straight to here, and both readFrom and writeTo follow
   * that same gap.
   */
  public int commentControl;
  /**
   * Tag 71, the highest tag this struct reads or writes.
   */
  public String videoMp4Url;
  
  /**
   * Runs in two passes. First, every field is assigned its default directly. Then every setter is
   * called with the value the field already holds. Because each setter here only assigns, the
   * second pass leaves the state unchanged. If a setter ever gains validation or side effects,
   * that logic will run once per field for every default-constructed instance, including the one
   * CREATOR builds before decoding.
   */
  public LiveVideoView() {
    this.id = "";
    this.videoUrl = "";
    this.videoTheme = "";
    this.businessType = 0;
    this.dotType = 0;
    this.anchorId = 0L;
    this.anchorName = "";
    this.authorId = 0L;
    this.author = "";
    this.countryCode = "";
    this.lcid = 0;
    this.language = "";
    this.playNum = 0L;
    this.playDuration = 0L;
    this.showScreenshots = "";
    this.shareScreenshot = "";
    this.resourceId = "";
    this.title = "";
    this.subTitle = "";
    this.videoStreamStatus = 0;
    this.createdTime = 0L;
    this.uplongdTime = 0L;
    this.upNum = 0L;
    this.downNum = 0L;
    this.anchorAvatarUrl = "";
    this.anchorAvatarBoxUrl = "";
    this.authorAvatarUrl = "";
    this.authorAvatarBoxUrl = "";
    this.roomTypeName = "";
    this.onlineLiveRoomInfo = null;
    this.roomId = 0L;
    this.alise = "";
    this.transcodeStatus = 0;
    this.videoResolution = "";
    this.bWM = 0;
    this.iResoVideoType = 0;
    this.gameId = 0L;
    // This line makes "video" the starting value of type. Every other String default in this
    // constructor is "".
    this.type = "video";
    this.gameName = "";
    this.lastUplongTime = 0L;
    this.score = 0.0F;
    this.showLcid = "";
    this.tranCodeVideoUrl = "";
    this.resolution = 0;
    this.multiResolutionVideoUrl = null;
    this.cdnFlag = 0;
    this.lastUpdateTime = 0L;
    this.updatedTime = 0L;
    this.tagList = null;
    this.commentCount = 0;
    this.likeCount = 0;
    this.favor = 0;
    this.introduction = "";
    this.videoTagId = "";
    this.videoTagName = "";
    this.tabId = "";
    this.topicId = "";
    this.topicTag = "";
    this.activityId = "";
    this.activityType = "";
    this.eventId = "";
    this.scheduleId = "";
    this.teamId = "";
    this.auditSpotState = "";
    this.source = "";
    this.authorLiveRoomInfo = null;
    this.followStatus = 0;
    this.isAuthorBlock = 0;
    this.widthAndHeight = "";
    this.commentControl = 0;
    this.videoMp4Url = "";
    // From here on, each setter receives the value just assigned above. setId gets the literal ""
    // instead of this.id, but that is the same value, so the end state matches the first pass.
    setId("");
    setVideoUrl(this.videoUrl);
    setVideoTheme(this.videoTheme);
    setBusinessType(this.businessType);
    setDotType(this.dotType);
    setAnchorId(this.anchorId);
    setAnchorName(this.anchorName);
    setAuthorId(this.authorId);
    setAuthor(this.author);
    setCountryCode(this.countryCode);
    setLcid(this.lcid);
    setLanguage(this.language);
    setPlayNum(this.playNum);
    setPlayDuration(this.playDuration);
    setShowScreenshots(this.showScreenshots);
    setShareScreenshot(this.shareScreenshot);
    setResourceId(this.resourceId);
    setTitle(this.title);
    setSubTitle(this.subTitle);
    setVideoStreamStatus(this.videoStreamStatus);
    setCreatedTime(this.createdTime);
    setUplongdTime(this.uplongdTime);
    setUpNum(this.upNum);
    setDownNum(this.downNum);
    setAnchorAvatarUrl(this.anchorAvatarUrl);
    setAnchorAvatarBoxUrl(this.anchorAvatarBoxUrl);
    setAuthorAvatarUrl(this.authorAvatarUrl);
    setAuthorAvatarBoxUrl(this.authorAvatarBoxUrl);
    setRoomTypeName(this.roomTypeName);
    setOnlineLiveRoomInfo(this.onlineLiveRoomInfo);
    setRoomId(this.roomId);
    setAlise(this.alise);
    setTranscodeStatus(this.transcodeStatus);
    setVideoResolution(this.videoResolution);
    setBWM(this.bWM);
    setIResoVideoType(this.iResoVideoType);
    setGameId(this.gameId);
    setType(this.type);
    setGameName(this.gameName);
    setLastUplongTime(this.lastUplongTime);
    setScore(this.score);
    setShowLcid(this.showLcid);
    setTranCodeVideoUrl(this.tranCodeVideoUrl);
    setResolution(this.resolution);
    setMultiResolutionVideoUrl(this.multiResolutionVideoUrl);
    setCdnFlag(this.cdnFlag);
    setLastUpdateTime(this.lastUpdateTime);
    setUpdatedTime(this.updatedTime);
    setTagList(this.tagList);
    setCommentCount(this.commentCount);
    setLikeCount(this.likeCount);
    setFavor(this.favor);
    setIntroduction(this.introduction);
    setVideoTagId(this.videoTagId);
    setVideoTagName(this.videoTagName);
    setTabId(this.tabId);
    setTopicId(this.topicId);
    setTopicTag(this.topicTag);
    setActivityId(this.activityId);
    setActivityType(this.activityType);
    setEventId(this.eventId);
    setScheduleId(this.scheduleId);
    setTeamId(this.teamId);
    setAuditSpotState(this.auditSpotState);
    setSource(this.source);
    setAuthorLiveRoomInfo(this.authorLiveRoomInfo);
    setFollowStatus(this.followStatus);
    setIsAuthorBlock(this.isAuthorBlock);
    setWidthAndHeight(this.widthAndHeight);
    setCommentControl(this.commentControl);
    setVideoMp4Url(this.videoMp4Url);
  }
  
  /**
   * Takes one argument per field, in declaration order, which is also tag order from 0 to 71
   * without 69. It first applies the same defaults as the no-argument constructor. It then passes
   * every argument through its setter, so each field ends up holding exactly its argument, null
   * included. Lists and nested views are stored by reference, so the caller and this instance
   * share them.
   */
  public LiveVideoView(String id, String videoUrl, String videoTheme, int businessType, int dotType, long anchorId, String anchorName, long authorId, String author, String countryCode, int lcid, String language, long playNum, long playDuration, String showScreenshots, String shareScreenshot, String resourceId, String title, String subTitle, int videoStreamStatus, long createdTime, long uplongdTime, long upNum, long downNum, String anchorAvatarUrl, String anchorAvatarBoxUrl, String authorAvatarUrl, String authorAvatarBoxUrl, String roomTypeName, SimpleLiveRoomView onlineLiveRoomInfo, long roomId, String alise, int transcodeStatus, String videoResolution, int bWM, int iResoVideoType, long gameId, String type, String gameName, long lastUplongTime, float score, String showLcid, String tranCodeVideoUrl, int resolution, ArrayList<VideoItemView> multiResolutionVideoUrl, int cdnFlag, long lastUpdateTime, long updatedTime, ArrayList<Tag> tagList, int commentCount, int likeCount, int favor, String introduction, String videoTagId, String videoTagName, String tabId, String topicId, String topicTag, String activityId, String activityType, String eventId, String scheduleId, String teamId, String auditSpotState, String source, SimpleLiveRoomView authorLiveRoomInfo, int followStatus, int isAuthorBlock, String widthAndHeight, int commentControl, String videoMp4Url) {
    this.id = "";
    this.videoUrl = "";
    this.videoTheme = "";
    this.businessType = 0;
    this.dotType = 0;
    this.anchorId = 0L;
    this.anchorName = "";
    this.authorId = 0L;
    this.author = "";
    this.countryCode = "";
    this.lcid = 0;
    this.language = "";
    this.playNum = 0L;
    this.playDuration = 0L;
    this.showScreenshots = "";
    this.shareScreenshot = "";
    this.resourceId = "";
    this.title = "";
    this.subTitle = "";
    this.videoStreamStatus = 0;
    this.createdTime = 0L;
    this.uplongdTime = 0L;
    this.upNum = 0L;
    this.downNum = 0L;
    this.anchorAvatarUrl = "";
    this.anchorAvatarBoxUrl = "";
    this.authorAvatarUrl = "";
    this.authorAvatarBoxUrl = "";
    this.roomTypeName = "";
    this.onlineLiveRoomInfo = null;
    this.roomId = 0L;
    this.alise = "";
    this.transcodeStatus = 0;
    this.videoResolution = "";
    this.bWM = 0;
    this.iResoVideoType = 0;
    this.gameId = 0L;
    this.type = "video";
    this.gameName = "";
    this.lastUplongTime = 0L;
    this.score = 0.0F;
    this.showLcid = "";
    this.tranCodeVideoUrl = "";
    this.resolution = 0;
    this.multiResolutionVideoUrl = null;
    this.cdnFlag = 0;
    this.lastUpdateTime = 0L;
    this.updatedTime = 0L;
    this.tagList = null;
    this.commentCount = 0;
    this.likeCount = 0;
    this.favor = 0;
    this.introduction = "";
    this.videoTagId = "";
    this.videoTagName = "";
    this.tabId = "";
    this.topicId = "";
    this.topicTag = "";
    this.activityId = "";
    this.activityType = "";
    this.eventId = "";
    this.scheduleId = "";
    this.teamId = "";
    this.auditSpotState = "";
    this.source = "";
    this.authorLiveRoomInfo = null;
    this.followStatus = 0;
    this.isAuthorBlock = 0;
    this.widthAndHeight = "";
    this.commentControl = 0;
    this.videoMp4Url = "";
    // These setter calls overwrite every default assigned above. The defaults therefore matter
    // only if a setter is later changed to ignore some input.
    setId(id);
    setVideoUrl(videoUrl);
    setVideoTheme(videoTheme);
    setBusinessType(businessType);
    setDotType(dotType);
    setAnchorId(anchorId);
    setAnchorName(anchorName);
    setAuthorId(authorId);
    setAuthor(author);
    setCountryCode(countryCode);
    setLcid(lcid);
    setLanguage(language);
    setPlayNum(playNum);
    setPlayDuration(playDuration);
    setShowScreenshots(showScreenshots);
    setShareScreenshot(shareScreenshot);
    setResourceId(resourceId);
    setTitle(title);
    setSubTitle(subTitle);
    setVideoStreamStatus(videoStreamStatus);
    setCreatedTime(createdTime);
    setUplongdTime(uplongdTime);
    setUpNum(upNum);
    setDownNum(downNum);
    setAnchorAvatarUrl(anchorAvatarUrl);
    setAnchorAvatarBoxUrl(anchorAvatarBoxUrl);
    setAuthorAvatarUrl(authorAvatarUrl);
    setAuthorAvatarBoxUrl(authorAvatarBoxUrl);
    setRoomTypeName(roomTypeName);
    setOnlineLiveRoomInfo(onlineLiveRoomInfo);
    setRoomId(roomId);
    setAlise(alise);
    setTranscodeStatus(transcodeStatus);
    setVideoResolution(videoResolution);
    setBWM(bWM);
    setIResoVideoType(iResoVideoType);
    setGameId(gameId);
    setType(type);
    setGameName(gameName);
    setLastUplongTime(lastUplongTime);
    setScore(score);
    setShowLcid(showLcid);
    setTranCodeVideoUrl(tranCodeVideoUrl);
    setResolution(resolution);
    setMultiResolutionVideoUrl(multiResolutionVideoUrl);
    setCdnFlag(cdnFlag);
    setLastUpdateTime(lastUpdateTime);
    setUpdatedTime(updatedTime);
    setTagList(tagList);
    setCommentCount(commentCount);
    setLikeCount(likeCount);
    setFavor(favor);
    setIntroduction(introduction);
    setVideoTagId(videoTagId);
    setVideoTagName(videoTagName);
    setTabId(tabId);
    setTopicId(topicId);
    setTopicTag(topicTag);
    setActivityId(activityId);
    setActivityType(activityType);
    setEventId(eventId);
    setScheduleId(scheduleId);
    setTeamId(teamId);
    setAuditSpotState(auditSpotState);
    setSource(source);
    setAuthorLiveRoomInfo(authorLiveRoomInfo);
    setFollowStatus(followStatus);
    setIsAuthorBlock(isAuthorBlock);
    setWidthAndHeight(widthAndHeight);
    setCommentControl(commentControl);
    setVideoMp4Url(videoMp4Url);
  }
  
  /**
   * Relies on Object.clone, which makes a field-by-field shallow copy. Primitives and String
   * references are duplicated, but the two SimpleLiveRoomView objects and both ArrayLists end up
   * shared between the original and the copy. Mutating a list through one is therefore visible
   * through the other.
   */
  @Override
  public Object clone() {
    Object copy = null;
    try {
      Object cloned = super.clone();
      copy = cloned;
    } catch (CloneNotSupportedException cloneNotSupportedException) {}
    return copy;
  }
  
  /**
   * Returns the JCE-side struct name with its NimoBuss namespace. fullClassName returns the Java
   * package path instead; the two are not interchangeable.
   */
  public String className() {
    return "NimoBuss.LiveVideoView";
  }
  
  /**
   * Appends every field to builder with its name, in declaration order, through a JceDisplayer
   * created at the given indent level. Nested structs and lists are passed to the displayer as
   * objects rather than flattened here.
   */
  @Override
  public void display(StringBuilder builder, int level) {
    JceDisplayer jceDisplayer = new JceDisplayer(builder, level);
    jceDisplayer.display(this.id, "id");
    jceDisplayer.display(this.videoUrl, "videoUrl");
    jceDisplayer.display(this.videoTheme, "videoTheme");
    jceDisplayer.display(this.businessType, "businessType");
    jceDisplayer.display(this.dotType, "dotType");
    jceDisplayer.display(this.anchorId, "anchorId");
    jceDisplayer.display(this.anchorName, "anchorName");
    jceDisplayer.display(this.authorId, "authorId");
    jceDisplayer.display(this.author, "author");
    jceDisplayer.display(this.countryCode, "countryCode");
    jceDisplayer.display(this.lcid, "lcid");
    jceDisplayer.display(this.language, "language");
    jceDisplayer.display(this.playNum, "playNum");
    jceDisplayer.display(this.playDuration, "playDuration");
    jceDisplayer.display(this.showScreenshots, "showScreenshots");
    jceDisplayer.display(this.shareScreenshot, "shareScreenshot");
    jceDisplayer.display(this.resourceId, "resourceId");
    jceDisplayer.display(this.title, "title");
    jceDisplayer.display(this.subTitle, "subTitle");
    jceDisplayer.display(this.videoStreamStatus, "videoStreamStatus");
    jceDisplayer.display(this.createdTime, "createdTime");
    jceDisplayer.display(this.uplongdTime, "uplongdTime");
    jceDisplayer.display(this.upNum, "upNum");
    jceDisplayer.display(this.downNum, "downNum");
    jceDisplayer.display(this.anchorAvatarUrl, "anchorAvatarUrl");
    jceDisplayer.display(this.anchorAvatarBoxUrl, "anchorAvatarBoxUrl");
    jceDisplayer.display(this.authorAvatarUrl, "authorAvatarUrl");
    jceDisplayer.display(this.authorAvatarBoxUrl, "authorAvatarBoxUrl");
    jceDisplayer.display(this.roomTypeName, "roomTypeName");
    jceDisplayer.display(this.onlineLiveRoomInfo, "onlineLiveRoomInfo");
    jceDisplayer.display(this.roomId, "roomId");
    jceDisplayer.display(this.alise, "alise");
    jceDisplayer.display(this.transcodeStatus, "transcodeStatus");
    jceDisplayer.display(this.videoResolution, "videoResolution");
    jceDisplayer.display(this.bWM, "bWM");
    jceDisplayer.display(this.iResoVideoType, "iResoVideoType");
    jceDisplayer.display(this.gameId, "gameId");
    jceDisplayer.display(this.type, "type");
    jceDisplayer.display(this.gameName, "gameName");
    jceDisplayer.display(this.lastUplongTime, "lastUplongTime");
    jceDisplayer.display(this.score, "score");
    jceDisplayer.display(this.showLcid, "showLcid");
    jceDisplayer.display(this.tranCodeVideoUrl, "tranCodeVideoUrl");
    jceDisplayer.display(this.resolution, "resolution");
    jceDisplayer.display(this.multiResolutionVideoUrl, "multiResolutionVideoUrl");
    jceDisplayer.display(this.cdnFlag, "cdnFlag");
    jceDisplayer.display(this.lastUpdateTime, "lastUpdateTime");
    jceDisplayer.display(this.updatedTime, "updatedTime");
    jceDisplayer.display(this.tagList, "tagList");
    jceDisplayer.display(this.commentCount, "commentCount");
    jceDisplayer.display(this.likeCount, "likeCount");
    jceDisplayer.display(this.favor, "favor");
    jceDisplayer.display(this.introduction, "introduction");
    jceDisplayer.display(this.videoTagId, "videoTagId");
    jceDisplayer.display(this.videoTagName, "videoTagName");
    jceDisplayer.display(this.tabId, "tabId");
    jceDisplayer.display(this.topicId, "topicId");
    jceDisplayer.display(this.topicTag, "topicTag");
    jceDisplayer.display(this.activityId, "activityId");
    jceDisplayer.display(this.activityType, "activityType");
    jceDisplayer.display(this.eventId, "eventId");
    jceDisplayer.display(this.scheduleId, "scheduleId");
    jceDisplayer.display(this.teamId, "teamId");
    jceDisplayer.display(this.auditSpotState, "auditSpotState");
    jceDisplayer.display(this.source, "source");
    jceDisplayer.display(this.authorLiveRoomInfo, "authorLiveRoomInfo");
    jceDisplayer.display(this.followStatus, "followStatus");
    jceDisplayer.display(this.isAuthorBlock, "isAuthorBlock");
    jceDisplayer.display(this.widthAndHeight, "widthAndHeight");
    jceDisplayer.display(this.commentControl, "commentControl");
    jceDisplayer.display(this.videoMp4Url, "videoMp4Url");
  }
  
  /**
   * Compares all 71 fields through JceUtil.equals, one pair at a time, in declaration order. The
   * chained OR stops at the first mismatch and leaves result false. The field set must stay
   * identical to the one in hashCode, or two equal instances could hash differently.
   */
  @Override
  public boolean equals(Object other) {
    boolean result = true;
    LiveVideoView liveVideoView = null;
    // Identity shortcut: the same reference is always equal, without comparing any fields.
    if (this == other)
      return true; 
    // Uses getClass rather than instanceof, so an instance of a subclass never equals a
    // LiveVideoView, and vice versa, even if every field matches.
    if (other == null || getClass() != other.getClass())
      return false; 
    liveVideoView = (LiveVideoView)other;
    // The nested room views and both lists are compared through JceUtil.equals as whole objects.
    // How deep that comparison goes depends on those types' own equals.
    if (!JceUtil.equals(this.id, liveVideoView.id) || 
      !JceUtil.equals(this.videoUrl, liveVideoView.videoUrl) || 
      !JceUtil.equals(this.videoTheme, liveVideoView.videoTheme) || 
      !JceUtil.equals(this.businessType, liveVideoView.businessType) || 
      !JceUtil.equals(this.dotType, liveVideoView.dotType) || 
      !JceUtil.equals(this.anchorId, liveVideoView.anchorId) || 
      !JceUtil.equals(this.anchorName, liveVideoView.anchorName) || 
      !JceUtil.equals(this.authorId, liveVideoView.authorId) || 
      !JceUtil.equals(this.author, liveVideoView.author) || 
      !JceUtil.equals(this.countryCode, liveVideoView.countryCode) || 
      !JceUtil.equals(this.lcid, liveVideoView.lcid) || 
      !JceUtil.equals(this.language, liveVideoView.language) || 
      !JceUtil.equals(this.playNum, liveVideoView.playNum) || 
      !JceUtil.equals(this.playDuration, liveVideoView.playDuration) || 
      !JceUtil.equals(this.showScreenshots, liveVideoView.showScreenshots) || 
      !JceUtil.equals(this.shareScreenshot, liveVideoView.shareScreenshot) || 
      !JceUtil.equals(this.resourceId, liveVideoView.resourceId) || 
      !JceUtil.equals(this.title, liveVideoView.title) || 
      !JceUtil.equals(this.subTitle, liveVideoView.subTitle) || 
      !JceUtil.equals(this.videoStreamStatus, liveVideoView.videoStreamStatus) || 
      !JceUtil.equals(this.createdTime, liveVideoView.createdTime) || 
      !JceUtil.equals(this.uplongdTime, liveVideoView.uplongdTime) || 
      !JceUtil.equals(this.upNum, liveVideoView.upNum) || 
      !JceUtil.equals(this.downNum, liveVideoView.downNum) || 
      !JceUtil.equals(this.anchorAvatarUrl, liveVideoView.anchorAvatarUrl) || 
      !JceUtil.equals(this.anchorAvatarBoxUrl, liveVideoView.anchorAvatarBoxUrl) || 
      !JceUtil.equals(this.authorAvatarUrl, liveVideoView.authorAvatarUrl) || 
      !JceUtil.equals(this.authorAvatarBoxUrl, liveVideoView.authorAvatarBoxUrl) || 
      !JceUtil.equals(this.roomTypeName, liveVideoView.roomTypeName) || 
      !JceUtil.equals(this.onlineLiveRoomInfo, liveVideoView.onlineLiveRoomInfo) || 
      !JceUtil.equals(this.roomId, liveVideoView.roomId) || 
      !JceUtil.equals(this.alise, liveVideoView.alise) || 
      !JceUtil.equals(this.transcodeStatus, liveVideoView.transcodeStatus) || 
      !JceUtil.equals(this.videoResolution, liveVideoView.videoResolution) || 
      !JceUtil.equals(this.bWM, liveVideoView.bWM) || 
      !JceUtil.equals(this.iResoVideoType, liveVideoView.iResoVideoType) || 
      !JceUtil.equals(this.gameId, liveVideoView.gameId) || 
      !JceUtil.equals(this.type, liveVideoView.type) || 
      !JceUtil.equals(this.gameName, liveVideoView.gameName) || 
      !JceUtil.equals(this.lastUplongTime, liveVideoView.lastUplongTime) || 
      !JceUtil.equals(this.score, liveVideoView.score) || 
      !JceUtil.equals(this.showLcid, liveVideoView.showLcid) || 
      !JceUtil.equals(this.tranCodeVideoUrl, liveVideoView.tranCodeVideoUrl) || 
      !JceUtil.equals(this.resolution, liveVideoView.resolution) || 
      !JceUtil.equals(this.multiResolutionVideoUrl, liveVideoView.multiResolutionVideoUrl) || 
      !JceUtil.equals(this.cdnFlag, liveVideoView.cdnFlag) || 
      !JceUtil.equals(this.lastUpdateTime, liveVideoView.lastUpdateTime) || 
      !JceUtil.equals(this.updatedTime, liveVideoView.updatedTime) || 
      !JceUtil.equals(this.tagList, liveVideoView.tagList) || 
      !JceUtil.equals(this.commentCount, liveVideoView.commentCount) || 
      !JceUtil.equals(this.likeCount, liveVideoView.likeCount) || 
      !JceUtil.equals(this.favor, liveVideoView.favor) || 
      !JceUtil.equals(this.introduction, liveVideoView.introduction) || 
      !JceUtil.equals(this.videoTagId, liveVideoView.videoTagId) || 
      !JceUtil.equals(this.videoTagName, liveVideoView.videoTagName) || 
      !JceUtil.equals(this.tabId, liveVideoView.tabId) || 
      !JceUtil.equals(this.topicId, liveVideoView.topicId) || 
      !JceUtil.equals(this.topicTag, liveVideoView.topicTag) || 
      !JceUtil.equals(this.activityId, liveVideoView.activityId) || 
      !JceUtil.equals(this.activityType, liveVideoView.activityType) || 
      !JceUtil.equals(this.eventId, liveVideoView.eventId) || 
      !JceUtil.equals(this.scheduleId, liveVideoView.scheduleId) || 
      !JceUtil.equals(this.teamId, liveVideoView.teamId) || 
      !JceUtil.equals(this.auditSpotState, liveVideoView.auditSpotState) || 
      !JceUtil.equals(this.source, liveVideoView.source) || 
      !JceUtil.equals(this.authorLiveRoomInfo, liveVideoView.authorLiveRoomInfo) || 
      !JceUtil.equals(this.followStatus, liveVideoView.followStatus) || 
      !JceUtil.equals(this.isAuthorBlock, liveVideoView.isAuthorBlock) || 
      !JceUtil.equals(this.widthAndHeight, liveVideoView.widthAndHeight) || 
      !JceUtil.equals(this.commentControl, liveVideoView.commentControl) || 
      !JceUtil.equals(this.videoMp4Url, liveVideoView.videoMp4Url))
      result = false; 
    // Reaches true only if every one of the 71 comparisons above matched.
    return result;
  }
  
  /**
   * Returns 0 because writeToParcel puts only a byte array into the Parcel, with no file
   * descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }
  
  /**
   * The Java class path, as opposed to the JCE name returned by className.
   */
  public String fullClassName() {
    return "com.calnorel.wup.nimo_buss.LiveVideoView";
  }
  
  public String getActivityId() {
    return this.activityId;
  }
  
  public String getActivityType() {
    return this.activityType;
  }
  
  public String getAlise() {
    return this.alise;
  }
  
  public String getAnchorAvatarBoxUrl() {
    return this.anchorAvatarBoxUrl;
  }
  
  public String getAnchorAvatarUrl() {
    return this.anchorAvatarUrl;
  }
  
  public long getAnchorId() {
    return this.anchorId;
  }
  
  public String getAnchorName() {
    return this.anchorName;
  }
  
  public String getAuditSpotState() {
    return this.auditSpotState;
  }
  
  public String getAuthor() {
    return this.author;
  }
  
  public String getAuthorAvatarBoxUrl() {
    return this.authorAvatarBoxUrl;
  }
  
  public String getAuthorAvatarUrl() {
    return this.authorAvatarUrl;
  }
  
  public long getAuthorId() {
    return this.authorId;
  }
  
  /**
   * May return null. The field starts null and the setter accepts null. On a freshly constructed
   * instance this stays null until tag 65 is decoded or set.
   */
  public SimpleLiveRoomView getAuthorLiveRoomInfo() {
    return this.authorLiveRoomInfo;
  }
  
  public int getBWM() {
    return this.bWM;
  }
  
  public int getBusinessType() {
    return this.businessType;
  }
  
  public int getCdnFlag() {
    return this.cdnFlag;
  }
  
  public int getCommentControl() {
    return this.commentControl;
  }
  
  public int getCommentCount() {
    return this.commentCount;
  }
  
  public String getCountryCode() {
    return this.countryCode;
  }
  
  public long getCreatedTime() {
    return this.createdTime;
  }
  
  public int getDotType() {
    return this.dotType;
  }
  
  public long getDownNum() {
    return this.downNum;
  }
  
  public String getEventId() {
    return this.eventId;
  }
  
  public int getFavor() {
    return this.favor;
  }
  
  public int getFollowStatus() {
    return this.followStatus;
  }
  
  public long getGameId() {
    return this.gameId;
  }
  
  public String getGameName() {
    return this.gameName;
  }
  
  public int getIResoVideoType() {
    return this.iResoVideoType;
  }
  
  public String getId() {
    return this.id;
  }
  
  public String getIntroduction() {
    return this.introduction;
  }
  
  public int getIsAuthorBlock() {
    return this.isAuthorBlock;
  }
  
  public String getLanguage() {
    return this.language;
  }
  
  public long getLastUpdateTime() {
    return this.lastUpdateTime;
  }
  
  public long getLastUplongTime() {
    return this.lastUplongTime;
  }
  
  /**
   * Returns the int field at tag 10. showLcid, at tag 41, is a separate String field and is not
   * derived from this one.
   */
  public int getLcid() {
    return this.lcid;
  }
  
  public int getLikeCount() {
    return this.likeCount;
  }
  
  /**
   * Returns the stored list itself, not a copy. Adding or removing items through the result
   * changes this instance and also what writeTo will serialize. The result is null when nothing
   * was set or decoded.
   */
  public ArrayList<VideoItemView> getMultiResolutionVideoUrl() {
    return this.multiResolutionVideoUrl;
  }
  
  /**
   * May be null, and it is null by default. When it is null, writeTo omits tag 29.
   */
  public SimpleLiveRoomView getOnlineLiveRoomInfo() {
    return this.onlineLiveRoomInfo;
  }
  
  public long getPlayDuration() {
    return this.playDuration;
  }
  
  public long getPlayNum() {
    return this.playNum;
  }
  
  public int getResolution() {
    return this.resolution;
  }
  
  public String getResourceId() {
    return this.resourceId;
  }
  
  public long getRoomId() {
    return this.roomId;
  }
  
  public String getRoomTypeName() {
    return this.roomTypeName;
  }
  
  public String getScheduleId() {
    return this.scheduleId;
  }
  
  /**
   * Returns the float stored at tag 40, which is 0.0 unless it was set or decoded.
   */
  public float getScore() {
    return this.score;
  }
  
  public String getShareScreenshot() {
    return this.shareScreenshot;
  }
  
  public String getShowLcid() {
    return this.showLcid;
  }
  
  public String getShowScreenshots() {
    return this.showScreenshots;
  }
  
  public String getSource() {
    return this.source;
  }
  
  public String getSubTitle() {
    return this.subTitle;
  }
  
  public String getTabId() {
    return this.tabId;
  }
  
  /**
   * Like getMultiResolutionVideoUrl, this returns the live list reference, or null, so changes
   * made through it affect this object directly.
   */
  public ArrayList<Tag> getTagList() {
    return this.tagList;
  }
  
  public String getTeamId() {
    return this.teamId;
  }
  
  public String getTitle() {
    return this.title;
  }
  
  public String getTopicId() {
    return this.topicId;
  }
  
  public String getTopicTag() {
    return this.topicTag;
  }
  
  public String getTranCodeVideoUrl() {
    return this.tranCodeVideoUrl;
  }
  
  public int getTranscodeStatus() {
    return this.transcodeStatus;
  }
  
  /**
   * Starts as "video" from the constructors. After readFrom it holds whatever the stream produced
   * for tag 37.
   */
  public String getType() {
    return this.type;
  }
  
  public long getUpNum() {
    return this.upNum;
  }
  
  public long getUpdatedTime() {
    return this.updatedTime;
  }
  
  public long getUplongdTime() {
    return this.uplongdTime;
  }
  
  public String getVideoMp4Url() {
    return this.videoMp4Url;
  }
  
  public String getVideoResolution() {
    return this.videoResolution;
  }
  
  public int getVideoStreamStatus() {
    return this.videoStreamStatus;
  }
  
  public String getVideoTagId() {
    return this.videoTagId;
  }
  
  public String getVideoTagName() {
    return this.videoTagName;
  }
  
  public String getVideoTheme() {
    return this.videoTheme;
  }
  
  public String getVideoUrl() {
    return this.videoUrl;
  }
  
  public String getWidthAndHeight() {
    return this.widthAndHeight;
  }
  
  /**
   * Collects 71 per-field hashes from JceUtil.hashCode into an int array, in declaration order,
   * then folds them with Arrays.hashCode, which computes h = 31*h + e starting from 1. For a
   * two-element array {a, b} this gives 31*(31 + a) + b. Reordering or dropping entries changes
   * every hash value, and the field list must match equals.
   */
  @Override
  public int hashCode() {
    return Arrays.hashCode(new int[] { 
          JceUtil.hashCode(this.id), JceUtil.hashCode(this.videoUrl), JceUtil.hashCode(this.videoTheme), JceUtil.hashCode(this.businessType), JceUtil.hashCode(this.dotType), JceUtil.hashCode(this.anchorId), JceUtil.hashCode(this.anchorName), JceUtil.hashCode(this.authorId), JceUtil.hashCode(this.author), JceUtil.hashCode(this.countryCode), 
          JceUtil.hashCode(this.lcid), JceUtil.hashCode(this.language), JceUtil.hashCode(this.playNum), JceUtil.hashCode(this.playDuration), JceUtil.hashCode(this.showScreenshots), JceUtil.hashCode(this.shareScreenshot), JceUtil.hashCode(this.resourceId), JceUtil.hashCode(this.title), JceUtil.hashCode(this.subTitle), JceUtil.hashCode(this.videoStreamStatus), 
          JceUtil.hashCode(this.createdTime), JceUtil.hashCode(this.uplongdTime), JceUtil.hashCode(this.upNum), JceUtil.hashCode(this.downNum), JceUtil.hashCode(this.anchorAvatarUrl), JceUtil.hashCode(this.anchorAvatarBoxUrl), JceUtil.hashCode(this.authorAvatarUrl), JceUtil.hashCode(this.authorAvatarBoxUrl), JceUtil.hashCode(this.roomTypeName), JceUtil.hashCode(this.onlineLiveRoomInfo), 
          JceUtil.hashCode(this.roomId), JceUtil.hashCode(this.alise), JceUtil.hashCode(this.transcodeStatus), JceUtil.hashCode(this.videoResolution), JceUtil.hashCode(this.bWM), JceUtil.hashCode(this.iResoVideoType), JceUtil.hashCode(this.gameId), JceUtil.hashCode(this.type), JceUtil.hashCode(this.gameName), JceUtil.hashCode(this.lastUplongTime), 
          JceUtil.hashCode(this.score), JceUtil.hashCode(this.showLcid), JceUtil.hashCode(this.tranCodeVideoUrl), JceUtil.hashCode(this.resolution), JceUtil.hashCode(this.multiResolutionVideoUrl), JceUtil.hashCode(this.cdnFlag), JceUtil.hashCode(this.lastUpdateTime), JceUtil.hashCode(this.updatedTime), JceUtil.hashCode(this.tagList), JceUtil.hashCode(this.commentCount), 
          JceUtil.hashCode(this.likeCount), JceUtil.hashCode(this.favor), JceUtil.hashCode(this.introduction), JceUtil.hashCode(this.videoTagId), JceUtil.hashCode(this.videoTagName), JceUtil.hashCode(this.tabId), JceUtil.hashCode(this.topicId), JceUtil.hashCode(this.topicTag), JceUtil.hashCode(this.activityId), JceUtil.hashCode(this.activityType), 
          JceUtil.hashCode(this.eventId), JceUtil.hashCode(this.scheduleId), JceUtil.hashCode(this.teamId), JceUtil.hashCode(this.auditSpotState), JceUtil.hashCode(this.source), JceUtil.hashCode(this.authorLiveRoomInfo), JceUtil.hashCode(this.followStatus), JceUtil.hashCode(this.isAuthorBlock), JceUtil.hashCode(this.widthAndHeight), JceUtil.hashCode(this.commentControl), 
          JceUtil.hashCode(this.videoMp4Url) });
  }
  
  /**
   * Decodes tags in ascending order: 0 through 68, then 70 and 71. Every read passes false for the
   * required flag, so no single tag must be present. Numeric reads pass the field's current value
   * as the fallback the JCE stream returns when the tag is absent. String reads take no fallback,
   * so the stream's result for a missing string tag replaces the "" default. Every decoded value
   * goes through its setter.
   */
  @Override
  public void readFrom(JceInputStream stream) {
    setId(stream.readString(0, false));
    setVideoUrl(stream.readString(1, false));
    setVideoTheme(stream.readString(2, false));
    // Example: if the stream has no tag 3, businessType keeps the value it already held. On the
    // fresh instance that CREATOR builds, that value is 0.
    setBusinessType(stream.read(this.businessType, 3, false));
    setDotType(stream.read(this.dotType, 4, false));
    setAnchorId(stream.read(this.anchorId, 5, false));
    setAnchorName(stream.readString(6, false));
    setAuthorId(stream.read(this.authorId, 7, false));
    setAuthor(stream.readString(8, false));
    setCountryCode(stream.readString(9, false));
    setLcid(stream.read(this.lcid, 10, false));
    setLanguage(stream.readString(11, false));
    setPlayNum(stream.read(this.playNum, 12, false));
    setPlayDuration(stream.read(this.playDuration, 13, false));
    setShowScreenshots(stream.readString(14, false));
    setShareScreenshot(stream.readString(15, false));
    setResourceId(stream.readString(16, false));
    setTitle(stream.readString(17, false));
    setSubTitle(stream.readString(18, false));
    setVideoStreamStatus(stream.read(this.videoStreamStatus, 19, false));
    setCreatedTime(stream.read(this.createdTime, 20, false));
    setUplongdTime(stream.read(this.uplongdTime, 21, false));
    setUpNum(stream.read(this.upNum, 22, false));
    setDownNum(stream.read(this.downNum, 23, false));
    setAnchorAvatarUrl(stream.readString(24, false));
    setAnchorAvatarBoxUrl(stream.readString(25, false));
    setAuthorAvatarUrl(stream.readString(26, false));
    setAuthorAvatarBoxUrl(stream.readString(27, false));
    setRoomTypeName(stream.readString(28, false));
    // Creates the shared tag-29 prototype on first use only. Every later readFrom, on any
    // instance, reuses the same static object. The prototype tells the stream which struct type to
    // build, and the result of the read is stored through the setter.
    if (cache_onlineLiveRoomInfo == null)
      cache_onlineLiveRoomInfo = new SimpleLiveRoomView(); 
    setOnlineLiveRoomInfo((SimpleLiveRoomView)stream.read(cache_onlineLiveRoomInfo, 29, false));
    setRoomId(stream.read(this.roomId, 30, false));
    setAlise(stream.readString(31, false));
    setTranscodeStatus(stream.read(this.transcodeStatus, 32, false));
    setVideoResolution(stream.readString(33, false));
    setBWM(stream.read(this.bWM, 34, false));
    setIResoVideoType(stream.read(this.iResoVideoType, 35, false));
    setGameId(stream.read(this.gameId, 36, false));
    setType(stream.readString(37, false));
    setGameName(stream.readString(38, false));
    setLastUplongTime(stream.read(this.lastUplongTime, 39, false));
    setScore(stream.read(this.score, 40, false));
    setShowLcid(stream.readString(41, false));
    setTranCodeVideoUrl(stream.readString(42, false));
    setResolution(stream.read(this.resolution, 43, false));
    // A list prototype needs one element so the stream knows which element type to decode. This
    // VideoItemView is that sample element and is not copied into the decoded data. The prototype
    // is built only once, while the static field is still null.
    if (cache_multiResolutionVideoUrl == null) {
      cache_multiResolutionVideoUrl = new ArrayList<VideoItemView>();
      VideoItemView videoItemView = new VideoItemView();
      cache_multiResolutionVideoUrl.add(videoItemView);
    } 
    // The raw ArrayList cast is needed because the stream's generic read returns Object. The
    // element type is only as reliable as what the stream built from the prototype.
    setMultiResolutionVideoUrl((ArrayList)stream.read(cache_multiResolutionVideoUrl, 44, false));
    setCdnFlag(stream.read(this.cdnFlag, 45, false));
    setLastUpdateTime(stream.read(this.lastUpdateTime, 46, false));
    setUpdatedTime(stream.read(this.updatedTime, 47, false));
    // Same one-element prototype pattern as above, this time for the Tag list at tag 48.
    if (cache_tagList == null) {
      cache_tagList = new ArrayList<Tag>();
      Tag tag = new Tag();
      cache_tagList.add(tag);
    } 
    setTagList((ArrayList)stream.read(cache_tagList, 48, false));
    setCommentCount(stream.read(this.commentCount, 49, false));
    setLikeCount(stream.read(this.likeCount, 50, false));
    setFavor(stream.read(this.favor, 51, false));
    setIntroduction(stream.readString(52, false));
    setVideoTagId(stream.readString(53, false));
    setVideoTagName(stream.readString(54, false));
    setTabId(stream.readString(55, false));
    setTopicId(stream.readString(56, false));
    setTopicTag(stream.readString(57, false));
    setActivityId(stream.readString(58, false));
    setActivityType(stream.readString(59, false));
    setEventId(stream.readString(60, false));
    setScheduleId(stream.readString(61, false));
    setTeamId(stream.readString(62, false));
    setAuditSpotState(stream.readString(63, false));
    setSource(stream.readString(64, false));
    // Second SimpleLiveRoomView prototype, used only for tag 65. It is built lazily, exactly like
    // the tag-29 prototype.
    if (cache_authorLiveRoomInfo == null)
      cache_authorLiveRoomInfo = new SimpleLiveRoomView(); 
    setAuthorLiveRoomInfo((SimpleLiveRoomView)stream.read(cache_authorLiveRoomInfo, 65, false));
    setFollowStatus(stream.read(this.followStatus, 66, false));
    setIsAuthorBlock(stream.read(this.isAuthorBlock, 67, false));
    setWidthAndHeight(stream.readString(68, false));
    // Tag 70 comes directly after 68, because nothing is read at 69. This matches writeTo, which
    // also skips 69; changing either side alone would misalign the two.
    setCommentControl(stream.read(this.commentControl, 70, false));
    setVideoMp4Url(stream.readString(71, false));
  }
  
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
  
  /**
   * Accepts null. A null value here makes writeTo skip tag 65 and makes equals compare this field
   * as null.
   */
  public void setAuthorLiveRoomInfo(SimpleLiveRoomView authorLiveRoomInfo) {
    this.authorLiveRoomInfo = authorLiveRoomInfo;
  }
  
  public void setBWM(int bWM) {
    this.bWM = bWM;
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
  
  public void setCommentCount(int commentCount) {
    this.commentCount = commentCount;
  }
  
  public void setCountryCode(String countryCode) {
    this.countryCode = countryCode;
  }
  
  public void setCreatedTime(long createdTime) {
    this.createdTime = createdTime;
  }
  
  public void setDotType(int dotType) {
    this.dotType = dotType;
  }
  
  public void setDownNum(long downNum) {
    this.downNum = downNum;
  }
  
  public void setEventId(String eventId) {
    this.eventId = eventId;
  }
  
  public void setFavor(int favor) {
    this.favor = favor;
  }
  
  public void setFollowStatus(int followStatus) {
    this.followStatus = followStatus;
  }
  
  public void setGameId(long gameId) {
    this.gameId = gameId;
  }
  
  public void setGameName(String gameName) {
    this.gameName = gameName;
  }
  
  public void setIResoVideoType(int iResoVideoType) {
    this.iResoVideoType = iResoVideoType;
  }
  
  public void setId(String id) {
    this.id = id;
  }
  
  public void setIntroduction(String introduction) {
    this.introduction = introduction;
  }
  
  public void setIsAuthorBlock(int isAuthorBlock) {
    this.isAuthorBlock = isAuthorBlock;
  }
  
  public void setLanguage(String language) {
    this.language = language;
  }
  
  public void setLastUpdateTime(long lastUpdateTime) {
    this.lastUpdateTime = lastUpdateTime;
  }
  
  public void setLastUplongTime(long lastUplongTime) {
    this.lastUplongTime = lastUplongTime;
  }
  
  public void setLcid(int lcid) {
    this.lcid = lcid;
  }
  
  public void setLikeCount(int likeCount) {
    this.likeCount = likeCount;
  }
  
  /**
   * Stores the list reference directly, with no copy and no null check. The caller keeps the
   * ability to change the contents afterwards, and a null value drops tag 44 from writeTo.
   */
  public void setMultiResolutionVideoUrl(ArrayList<VideoItemView> multiResolutionVideoUrl) {
    this.multiResolutionVideoUrl = multiResolutionVideoUrl;
  }
  
  /**
   * Stores the reference as given. Passing null means tag 29 is omitted the next time writeTo
   * runs.
   */
  public void setOnlineLiveRoomInfo(SimpleLiveRoomView onlineLiveRoomInfo) {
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
  
  public void setRoomTypeName(String roomTypeName) {
    this.roomTypeName = roomTypeName;
  }
  
  public void setScheduleId(String scheduleId) {
    this.scheduleId = scheduleId;
  }
  
  public void setScore(float score) {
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
  
  public void setSubTitle(String subTitle) {
    this.subTitle = subTitle;
  }
  
  public void setTabId(String tabId) {
    this.tabId = tabId;
  }
  
  /**
   * Same reference-storing behavior as setMultiResolutionVideoUrl, here for tag 48.
   */
  public void setTagList(ArrayList<Tag> tagList) {
    this.tagList = tagList;
  }
  
  public void setTeamId(String teamId) {
    this.teamId = teamId;
  }
  
  public void setTitle(String title) {
    this.title = title;
  }
  
  public void setTopicId(String topicId) {
    this.topicId = topicId;
  }
  
  public void setTopicTag(String topicTag) {
    this.topicTag = topicTag;
  }
  
  public void setTranCodeVideoUrl(String tranCodeVideoUrl) {
    this.tranCodeVideoUrl = tranCodeVideoUrl;
  }
  
  public void setTranscodeStatus(int transcodeStatus) {
    this.transcodeStatus = transcodeStatus;
  }
  
  /**
   * Replaces the "video" default. A null value here means writeTo will omit tag 37 entirely.
   */
  public void setType(String type) {
    this.type = type;
  }
  
  public void setUpNum(long upNum) {
    this.upNum = upNum;
  }
  
  public void setUpdatedTime(long updatedTime) {
    this.updatedTime = updatedTime;
  }
  
  public void setUplongdTime(long uplongdTime) {
    this.uplongdTime = uplongdTime;
  }
  
  public void setVideoMp4Url(String videoMp4Url) {
    this.videoMp4Url = videoMp4Url;
  }
  
  public void setVideoResolution(String videoResolution) {
    this.videoResolution = videoResolution;
  }
  
  public void setVideoStreamStatus(int videoStreamStatus) {
    this.videoStreamStatus = videoStreamStatus;
  }
  
  public void setVideoTagId(String videoTagId) {
    this.videoTagId = videoTagId;
  }
  
  public void setVideoTagName(String videoTagName) {
    this.videoTagName = videoTagName;
  }
  
  public void setVideoTheme(String videoTheme) {
    this.videoTheme = videoTheme;
  }
  
  public void setVideoUrl(String videoUrl) {
    this.videoUrl = videoUrl;
  }
  
  public void setWidthAndHeight(String widthAndHeight) {
    this.widthAndHeight = widthAndHeight;
  }
  
  /**
   * Writes fields in the same ascending tag order that readFrom expects. Primitive fields are
   * always written. String, struct and list fields are written only when non-null, so a null
   * simply leaves its tag out of the output. Example: an instance straight from the no-argument
   * constructor emits every tag except 29, 44, 48 and 65, because those four fields start as null.
   */
  @Override
  public void writeTo(JceOutputStream stream) {
    // This null check, repeated for each reference field below, turns a null into an absent tag.
    // On the reading side, a missing tag is handled like any other optional tag.
    if (this.id != null)
      stream.write(this.id, 0); 
    if (this.videoUrl != null)
      stream.write(this.videoUrl, 1); 
    if (this.videoTheme != null)
      stream.write(this.videoTheme, 2); 
    // Numeric fields need no guard. Tags 3, 4 and 5 are emitted even when their values are 0.
    stream.write(this.businessType, 3);
    stream.write(this.dotType, 4);
    stream.write(this.anchorId, 5);
    if (this.anchorName != null)
      stream.write(this.anchorName, 6); 
    stream.write(this.authorId, 7);
    if (this.author != null)
      stream.write(this.author, 8); 
    if (this.countryCode != null)
      stream.write(this.countryCode, 9); 
    stream.write(this.lcid, 10);
    if (this.language != null)
      stream.write(this.language, 11); 
    stream.write(this.playNum, 12);
    stream.write(this.playDuration, 13);
    if (this.showScreenshots != null)
      stream.write(this.showScreenshots, 14); 
    if (this.shareScreenshot != null)
      stream.write(this.shareScreenshot, 15); 
    if (this.resourceId != null)
      stream.write(this.resourceId, 16); 
    if (this.title != null)
      stream.write(this.title, 17); 
    if (this.subTitle != null)
      stream.write(this.subTitle, 18); 
    stream.write(this.videoStreamStatus, 19);
    stream.write(this.createdTime, 20);
    stream.write(this.uplongdTime, 21);
    stream.write(this.upNum, 22);
    stream.write(this.downNum, 23);
    if (this.anchorAvatarUrl != null)
      stream.write(this.anchorAvatarUrl, 24); 
    if (this.anchorAvatarBoxUrl != null)
      stream.write(this.anchorAvatarBoxUrl, 25); 
    if (this.authorAvatarUrl != null)
      stream.write(this.authorAvatarUrl, 26); 
    if (this.authorAvatarBoxUrl != null)
      stream.write(this.authorAvatarBoxUrl, 27); 
    if (this.roomTypeName != null)
      stream.write(this.roomTypeName, 28); 
    // The nested struct is written as a whole under tag 29 and serializes its own fields inside
    // it.
    if (this.onlineLiveRoomInfo != null)
      stream.write(this.onlineLiveRoomInfo, 29); 
    stream.write(this.roomId, 30);
    if (this.alise != null)
      stream.write(this.alise, 31); 
    stream.write(this.transcodeStatus, 32);
    if (this.videoResolution != null)
      stream.write(this.videoResolution, 33); 
    stream.write(this.bWM, 34);
    stream.write(this.iResoVideoType, 35);
    stream.write(this.gameId, 36);
    if (this.type != null)
      stream.write(this.type, 37); 
    if (this.gameName != null)
      stream.write(this.gameName, 38); 
    stream.write(this.lastUplongTime, 39);
    stream.write(this.score, 40);
    if (this.showLcid != null)
      stream.write(this.showLcid, 41); 
    if (this.tranCodeVideoUrl != null)
      stream.write(this.tranCodeVideoUrl, 42); 
    stream.write(this.resolution, 43);
    // The list is written under a single tag 44, with the stream encoding each VideoItemView
    // element in turn.
    if (this.multiResolutionVideoUrl != null)
      stream.write(this.multiResolutionVideoUrl, 44); 
    stream.write(this.cdnFlag, 45);
    stream.write(this.lastUpdateTime, 46);
    stream.write(this.updatedTime, 47);
    if (this.tagList != null)
      stream.write(this.tagList, 48); 
    stream.write(this.commentCount, 49);
    stream.write(this.likeCount, 50);
    stream.write(this.favor, 51);
    if (this.introduction != null)
      stream.write(this.introduction, 52); 
    if (this.videoTagId != null)
      stream.write(this.videoTagId, 53); 
    if (this.videoTagName != null)
      stream.write(this.videoTagName, 54); 
    if (this.tabId != null)
      stream.write(this.tabId, 55); 
    if (this.topicId != null)
      stream.write(this.topicId, 56); 
    if (this.topicTag != null)
      stream.write(this.topicTag, 57); 
    if (this.activityId != null)
      stream.write(this.activityId, 58); 
    if (this.activityType != null)
      stream.write(this.activityType, 59); 
    if (this.eventId != null)
      stream.write(this.eventId, 60); 
    if (this.scheduleId != null)
      stream.write(this.scheduleId, 61); 
    if (this.teamId != null)
      stream.write(this.teamId, 62); 
    if (this.auditSpotState != null)
      stream.write(this.auditSpotState, 63); 
    if (this.source != null)
      stream.write(this.source, 64); 
    if (this.authorLiveRoomInfo != null)
      stream.write(this.authorLiveRoomInfo, 65); 
    stream.write(this.followStatus, 66);
    stream.write(this.isAuthorBlock, 67);
    if (this.widthAndHeight != null)
      stream.write(this.widthAndHeight, 68); 
    // Writes tag 70 right after 68, the same gap readFrom uses, so the reading and writing sides
    // stay aligned.
    stream.write(this.commentControl, 70);
    if (this.videoMp4Url != null)
      stream.write(this.videoMp4Url, 71); 
  }
  
  /**
   * Serializes the whole struct into a fresh JceOutputStream, then stores the resulting bytes in
   * the Parcel as one length-prefixed byte array. The flags argument is ignored, and the Parcel
   * carries only JCE bytes, never individual fields.
   */
  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    JceOutputStream jceOutputStream = new JceOutputStream();
    writeTo(jceOutputStream);
    parcel.writeByteArray(jceOutputStream.toByteArray());
  }
  
  static {
    // Builds the Parcelable creator once, when the class is initialized, so CREATOR is never null
    // when Android looks it up.
    CREATOR = new Parcelable.Creator<LiveVideoView>() {
        @Override
        public LiveVideoView createFromParcel(Parcel parcel) {
          // Reads back the length-prefixed array that writeToParcel stored. The two calls must
          // stay paired, or the Parcel's read position will not line up.
          byte[] bytes = parcel.createByteArray();
          JceInputStream jceInputStream = new JceInputStream();
          // Points the input stream at the bytes just read; the method name is used exactly as the
          // library defines it.
          jceInputStream.warp(bytes);
          // Decoding into a default-constructed instance means any numeric tag missing from the
          // bytes keeps its constructor default, such as 0.
          LiveVideoView liveVideoView = new LiveVideoView();
          liveVideoView.readFrom(jceInputStream);
          return liveVideoView;
        }
        
        @Override
        public LiveVideoView[] newArray(int size) {
          // Returns an array of the requested size with every slot null. Android fills the slots
          // itself afterwards.
          return new LiveVideoView[size];
        }
      };
  }
}
