/*
 * Holds one post's data and moves it through the Jce tagged binary format: author details, text,
 * pictures, counters, tag lists and several nested structs. writeTo encodes each field under a
 * fixed numeric tag from 0 to 25, and readFrom decodes the same tags back through the setters, so
 * the two methods must keep the same tag-to-field mapping. Android parceling reuses this encoding:
 * writeToParcel stores the Jce bytes as one byte array, and CREATOR rebuilds a fresh instance from
 * that array. Static cache_ fields, shared by all instances, give readFrom sample values for the
 * list and struct tags. equals, hashCode and display each cover the same 26 fields.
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
 * Public fields with matching getters and setters. The setters only assign, with no checks and no
 * copying, so a list or struct passed in stays shared with the caller.
 */
public class PostInformationDetailVo extends JceStruct implements Cloneable, Parcelable
{
  /**
   * String fields start empty and list or struct fields start null; writeTo omits any reference
   * field that is null, while int and long fields are always written.
   */
  public String contentId = "";
  public int createTime = 0;
  public int auditStatus = 0;
  public String authorId = "";
  public String authorAvatarUrl = "";
  public String authorNickName = "";
  public String text = "";
  public ArrayList<String> pictures = null;
  /**
   * The field has the same name as its type. In expressions such as this.LiveVideoView the name
   * means the field, while in casts and new expressions it means the type.
   */
  public LiveVideoView LiveVideoView = null;
  public int shareCount = 0;
  public int commentCount = 0;
  public int likeCount = 0;
  public int favor = 0;
  public ArrayList<Integer> postTypeList = null;
  public int postSource = 0;
  public int hashTag = 0;
  public HashTagVo hashTagVo = null;
  public ArrayList<String> tagIdList = null;
  public int streamStatus = 0;
  /**
   * The only long field; it is written and read under tag 19 as a long rather than an int.
   */
  public long nimoId = 0L;
  public String wideToHeight = "";
  public ArrayList<AtUserInfo> atUserInfoList = null;
  public ArrayList<PostPicture> postPictures = null;
  public PostLiveNoticeTimestamp postLiveNoticeTimestamp = null;
  public int follow = 0;
  public String jumpUrl = "";
  /**
   * Android reaches this through the static CREATOR name to rebuild parceled instances. It must
   * read exactly what writeToParcel wrote: one byte array holding the whole Jce-encoded struct.
   */
  public static final Parcelable.Creator<PostInformationDetailVo> CREATOR = new Parcelable.Creator<PostInformationDetailVo>()
  {
    public PostInformationDetailVo createFromParcel(Parcel parcel)
    {
      // Reads back the single array written by writeByteArray in writeToParcel.
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      // Points the stream at the bytes so that readFrom decodes from them.
      stream.warp(bytes);
      PostInformationDetailVo vo = new PostInformationDetailVo();
      // For an int or long tag missing from the bytes, the default constructor's value (zero) is
      // kept, because readFrom passes the current value as the fallback.
      vo.readFrom(stream);
      return vo;
    }

    // Returns an array of nulls of the requested length, as Parcelable.Creator requires.
    public PostInformationDetailVo[] newArray(int size)
    {
      return new PostInformationDetailVo[size];
    }
  };
  /**
   * Static sample values for readFrom. Each is built on first use and then shared by every
   * instance. The lists hold one element so that the stream knows what element type to decode for
   * tags 7, 13, 17, 21 and 22.
   */
  static ArrayList<String> cache_pictures;
  static LiveVideoView cache_LiveVideoView;
  static ArrayList<Integer> cache_postTypeList;
  static HashTagVo cache_hashTagVo;
  static ArrayList<String> cache_tagIdList;
  static ArrayList<AtUserInfo> cache_atUserInfoList;
  static ArrayList<PostPicture> cache_postPictures;
  static PostLiveNoticeTimestamp cache_postLiveNoticeTimestamp;

  /**
   * Passes each field's own initial value to its setter. Because the setters only assign, the
   * object keeps its defaults: empty strings, zeros and null lists and structs.
   */
  public PostInformationDetailVo()
  {
    setContentId(this.contentId);
    setCreateTime(this.createTime);
    setAuditStatus(this.auditStatus);
    setAuthorId(this.authorId);
    setAuthorAvatarUrl(this.authorAvatarUrl);
    setAuthorNickName(this.authorNickName);
    setText(this.text);
    setPictures(this.pictures);
    setLiveVideoView(this.LiveVideoView);
    setShareCount(this.shareCount);
    setCommentCount(this.commentCount);
    setLikeCount(this.likeCount);
    setFavor(this.favor);
    setPostTypeList(this.postTypeList);
    setPostSource(this.postSource);
    setHashTag(this.hashTag);
    setHashTagVo(this.hashTagVo);
    setTagIdList(this.tagIdList);
    setStreamStatus(this.streamStatus);
    setNimoId(this.nimoId);
    setWideToHeight(this.wideToHeight);
    setAtUserInfoList(this.atUserInfoList);
    setPostPictures(this.postPictures);
    setPostLiveNoticeTimestamp(this.postLiveNoticeTimestamp);
    setFollow(this.follow);
    setJumpUrl(this.jumpUrl);
  }

  /**
   * Stores every argument as given through its setter, nulls included. A null reference argument
   * leaves that tag out of any later writeTo.
   */
  public PostInformationDetailVo(String contentId, int createTime, int auditStatus, String authorId, String authorAvatarUrl, String authorNickName, String text, ArrayList<String> pictures, LiveVideoView LiveVideoView, int shareCount, int commentCount, int likeCount, int favor, ArrayList<Integer> postTypeList, int postSource, int hashTag, HashTagVo hashTagVo, ArrayList<String> tagIdList, int streamStatus, long nimoId, String wideToHeight, ArrayList<AtUserInfo> atUserInfoList, ArrayList<PostPicture> postPictures, PostLiveNoticeTimestamp postLiveNoticeTimestamp, int follow, String jumpUrl)
  {
    setContentId(contentId);
    setCreateTime(createTime);
    setAuditStatus(auditStatus);
    setAuthorId(authorId);
    setAuthorAvatarUrl(authorAvatarUrl);
    setAuthorNickName(authorNickName);
    setText(text);
    setPictures(pictures);
    setLiveVideoView(LiveVideoView);
    setShareCount(shareCount);
    setCommentCount(commentCount);
    setLikeCount(likeCount);
    setFavor(favor);
    setPostTypeList(postTypeList);
    setPostSource(postSource);
    setHashTag(hashTag);
    setHashTagVo(hashTagVo);
    setTagIdList(tagIdList);
    setStreamStatus(streamStatus);
    setNimoId(nimoId);
    setWideToHeight(wideToHeight);
    setAtUserInfoList(atUserInfoList);
    setPostPictures(postPictures);
    setPostLiveNoticeTimestamp(postLiveNoticeTimestamp);
    setFollow(follow);
    setJumpUrl(jumpUrl);
  }

  /**
   * Delegates to super.clone(). The nested lists and structs are not copied here.
   */
  public Object clone()
  {
    Object copy = null;
    try
    {
      copy = super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      // cloning is supported, so this is not expected
    }
    // Null is returned only if super.clone() threw CloneNotSupportedException.
    return copy;
  }

  /**
   * Zero tells Android that the parceled form holds no special objects such as file descriptors;
   * it is just a byte array.
   */
  public int describeContents()
  {
    return 0;
  }

  /**
   * Appends every field, each labelled with its name, to the builder at the given indent level, in
   * the same order as the tags.
   */
  public void display(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.contentId, "contentId");
    displayer.display(this.createTime, "createTime");
    displayer.display(this.auditStatus, "auditStatus");
    displayer.display(this.authorId, "authorId");
    displayer.display(this.authorAvatarUrl, "authorAvatarUrl");
    displayer.display(this.authorNickName, "authorNickName");
    displayer.display(this.text, "text");
    displayer.display(this.pictures, "pictures");
    displayer.display(this.LiveVideoView, "LiveVideoView");
    displayer.display(this.shareCount, "shareCount");
    displayer.display(this.commentCount, "commentCount");
    displayer.display(this.likeCount, "likeCount");
    displayer.display(this.favor, "favor");
    displayer.display(this.postTypeList, "postTypeList");
    displayer.display(this.postSource, "postSource");
    displayer.display(this.hashTag, "hashTag");
    displayer.display(this.hashTagVo, "hashTagVo");
    displayer.display(this.tagIdList, "tagIdList");
    displayer.display(this.streamStatus, "streamStatus");
    displayer.display(this.nimoId, "nimoId");
    displayer.display(this.wideToHeight, "wideToHeight");
    displayer.display(this.atUserInfoList, "atUserInfoList");
    displayer.display(this.postPictures, "postPictures");
    displayer.display(this.postLiveNoticeTimestamp, "postLiveNoticeTimestamp");
    displayer.display(this.follow, "follow");
    displayer.display(this.jumpUrl, "jumpUrl");
  }

  /**
   * Two objects are equal only when all 26 fields match under JceUtil.equals. Identical references
   * return true at once.
   */
  public boolean equals(Object other)
  {
    if (this == other)
      return true;
    // Comparing getClass() rather than using instanceof means a subclass instance is never equal
    // to a plain PostInformationDetailVo.
    if (other == null || getClass() != other.getClass())
      return false;
    PostInformationDetailVo vo = (PostInformationDetailVo)other;
    // The fields compared here must stay in step with hashCode, so that equal objects always hash
    // alike; a new field has to be added to both methods.
    return JceUtil.equals(this.contentId, vo.contentId)
        && JceUtil.equals(this.createTime, vo.createTime)
        && JceUtil.equals(this.auditStatus, vo.auditStatus)
        && JceUtil.equals(this.authorId, vo.authorId)
        && JceUtil.equals(this.authorAvatarUrl, vo.authorAvatarUrl)
        && JceUtil.equals(this.authorNickName, vo.authorNickName)
        && JceUtil.equals(this.text, vo.text)
        && JceUtil.equals(this.pictures, vo.pictures)
        && JceUtil.equals(this.LiveVideoView, vo.LiveVideoView)
        && JceUtil.equals(this.shareCount, vo.shareCount)
        && JceUtil.equals(this.commentCount, vo.commentCount)
        && JceUtil.equals(this.likeCount, vo.likeCount)
        && JceUtil.equals(this.favor, vo.favor)
        && JceUtil.equals(this.postTypeList, vo.postTypeList)
        && JceUtil.equals(this.postSource, vo.postSource)
        && JceUtil.equals(this.hashTag, vo.hashTag)
        && JceUtil.equals(this.hashTagVo, vo.hashTagVo)
        && JceUtil.equals(this.tagIdList, vo.tagIdList)
        && JceUtil.equals(this.streamStatus, vo.streamStatus)
        && JceUtil.equals(this.nimoId, vo.nimoId)
        && JceUtil.equals(this.wideToHeight, vo.wideToHeight)
        && JceUtil.equals(this.atUserInfoList, vo.atUserInfoList)
        && JceUtil.equals(this.postPictures, vo.postPictures)
        && JceUtil.equals(this.postLiveNoticeTimestamp, vo.postLiveNoticeTimestamp)
        && JceUtil.equals(this.follow, vo.follow)
        && JceUtil.equals(this.jumpUrl, vo.jumpUrl);
  }

  /**
   * Returns the Java package-qualified name; className returns a different, dotted name.
   */
  public String fullClassName()
  {
    return "com.calnorel.wup.nimo_buss.PostInformationDetailVo";
  }

  public String className()
  {
    return "NimoBuss.PostInformationDetailVo";
  }

  /**
   * Returns the stored list itself, not a copy, so changes made by the caller show up in this
   * object and in its next writeTo.
   */
  public ArrayList<AtUserInfo> getAtUserInfoList()
  {
    return this.atUserInfoList;
  }

  public int getAuditStatus()
  {
    return this.auditStatus;
  }

  public String getAuthorAvatarUrl()
  {
    return this.authorAvatarUrl;
  }

  public String getAuthorId()
  {
    return this.authorId;
  }

  public String getAuthorNickName()
  {
    return this.authorNickName;
  }

  public int getCommentCount()
  {
    return this.commentCount;
  }

  public String getContentId()
  {
    return this.contentId;
  }

  public int getCreateTime()
  {
    return this.createTime;
  }

  public int getFavor()
  {
    return this.favor;
  }

  public int getFollow()
  {
    return this.follow;
  }

  public int getHashTag()
  {
    return this.hashTag;
  }

  public HashTagVo getHashTagVo()
  {
    return this.hashTagVo;
  }

  public String getJumpUrl()
  {
    return this.jumpUrl;
  }

  public int getLikeCount()
  {
    return this.likeCount;
  }

  public LiveVideoView getLiveVideoView()
  {
    return this.LiveVideoView;
  }

  public long getNimoId()
  {
    return this.nimoId;
  }

  public ArrayList<String> getPictures()
  {
    return this.pictures;
  }

  public PostLiveNoticeTimestamp getPostLiveNoticeTimestamp()
  {
    return this.postLiveNoticeTimestamp;
  }

  public ArrayList<PostPicture> getPostPictures()
  {
    return this.postPictures;
  }

  public int getPostSource()
  {
    return this.postSource;
  }

  public ArrayList<Integer> getPostTypeList()
  {
    return this.postTypeList;
  }

  public int getShareCount()
  {
    return this.shareCount;
  }

  public int getStreamStatus()
  {
    return this.streamStatus;
  }

  public ArrayList<String> getTagIdList()
  {
    return this.tagIdList;
  }

  public String getText()
  {
    return this.text;
  }

  public String getWideToHeight()
  {
    return this.wideToHeight;
  }

  /**
   * Hashes each field with JceUtil.hashCode and combines the 26 results with Arrays.hashCode, so
   * both field order and values affect the result.
   */
  public int hashCode()
  {
    // The length must equal the number of fields hashed below; adding a field without enlarging
    // the array throws ArrayIndexOutOfBoundsException.
    int[] hashes = new int[26];
    hashes[0] = JceUtil.hashCode(this.contentId);
    hashes[1] = JceUtil.hashCode(this.createTime);
    hashes[2] = JceUtil.hashCode(this.auditStatus);
    hashes[3] = JceUtil.hashCode(this.authorId);
    hashes[4] = JceUtil.hashCode(this.authorAvatarUrl);
    hashes[5] = JceUtil.hashCode(this.authorNickName);
    hashes[6] = JceUtil.hashCode(this.text);
    hashes[7] = JceUtil.hashCode(this.pictures);
    hashes[8] = JceUtil.hashCode(this.LiveVideoView);
    hashes[9] = JceUtil.hashCode(this.shareCount);
    hashes[10] = JceUtil.hashCode(this.commentCount);
    hashes[11] = JceUtil.hashCode(this.likeCount);
    hashes[12] = JceUtil.hashCode(this.favor);
    hashes[13] = JceUtil.hashCode(this.postTypeList);
    hashes[14] = JceUtil.hashCode(this.postSource);
    hashes[15] = JceUtil.hashCode(this.hashTag);
    hashes[16] = JceUtil.hashCode(this.hashTagVo);
    hashes[17] = JceUtil.hashCode(this.tagIdList);
    hashes[18] = JceUtil.hashCode(this.streamStatus);
    hashes[19] = JceUtil.hashCode(this.nimoId);
    hashes[20] = JceUtil.hashCode(this.wideToHeight);
    hashes[21] = JceUtil.hashCode(this.atUserInfoList);
    hashes[22] = JceUtil.hashCode(this.postPictures);
    hashes[23] = JceUtil.hashCode(this.postLiveNoticeTimestamp);
    hashes[24] = JceUtil.hashCode(this.follow);
    hashes[25] = JceUtil.hashCode(this.jumpUrl);
    return Arrays.hashCode(hashes);
  }

  /**
   * Decodes tags 0 to 25 in order into the setters, all read as optional (false). A missing
   * optional tag does not stop the read.
   */
  public void readFrom(JceInputStream stream)
  {
    // Unlike the int reads, the string reads pass no current value as a fallback, so what a
    // missing string tag yields depends on readString alone.
    setContentId(stream.readString(0, false));
    // Passes the current createTime as the fallback, so if tag 1 is absent the field keeps its
    // value.
    setCreateTime(stream.read(this.createTime, 1, false));
    setAuditStatus(stream.read(this.auditStatus, 2, false));
    setAuthorId(stream.readString(3, false));
    setAuthorAvatarUrl(stream.readString(4, false));
    setAuthorNickName(stream.readString(5, false));
    setText(stream.readString(6, false));
    // On the first read only, builds the shared sample list with one empty string. Later reads
    // reuse it without rebuilding.
    if (cache_pictures == null)
    {
      cache_pictures = new ArrayList();
      cache_pictures.add("");
    }
    // The stream returns an untyped object, so it is cast to the raw ArrayList; the element type
    // comes from the sample list's single entry.
    setPictures((ArrayList)stream.read(cache_pictures, 7, false));
    if (cache_LiveVideoView == null)
      cache_LiveVideoView = new LiveVideoView();
    // The struct sample tells the stream which type to decode tag 8 into.
    setLiveVideoView((LiveVideoView)stream.read(cache_LiveVideoView, 8, false));
    setShareCount(stream.read(this.shareCount, 9, false));
    setCommentCount(stream.read(this.commentCount, 10, false));
    setLikeCount(stream.read(this.likeCount, 11, false));
    setFavor(stream.read(this.favor, 12, false));
    if (cache_postTypeList == null)
    {
      cache_postTypeList = new ArrayList();
      // A single boxed zero marks the elements of tag 13 as integers.
      cache_postTypeList.add(Integer.valueOf(0));
    }
    setPostTypeList((ArrayList)stream.read(cache_postTypeList, 13, false));
    setPostSource(stream.read(this.postSource, 14, false));
    setHashTag(stream.read(this.hashTag, 15, false));
    if (cache_hashTagVo == null)
      cache_hashTagVo = new HashTagVo();
    setHashTagVo((HashTagVo)stream.read(cache_hashTagVo, 16, false));
    if (cache_tagIdList == null)
    {
      cache_tagIdList = new ArrayList();
      cache_tagIdList.add("");
    }
    setTagIdList((ArrayList)stream.read(cache_tagIdList, 17, false));
    setStreamStatus(stream.read(this.streamStatus, 18, false));
    // Passing the long field selects the long read for tag 19.
    setNimoId(stream.read(this.nimoId, 19, false));
    setWideToHeight(stream.readString(20, false));
    if (cache_atUserInfoList == null)
    {
      cache_atUserInfoList = new ArrayList();
      // A single empty AtUserInfo marks the elements of tag 21 as that struct type.
      cache_atUserInfoList.add(new AtUserInfo());
    }
    setAtUserInfoList((ArrayList)stream.read(cache_atUserInfoList, 21, false));
    if (cache_postPictures == null)
    {
      cache_postPictures = new ArrayList();
      // A single empty PostPicture marks the elements of tag 22 as that struct type.
      cache_postPictures.add(new PostPicture());
    }
    setPostPictures((ArrayList)stream.read(cache_postPictures, 22, false));
    // The sample is created once and shared by all instances, as with the other caches.
    if (cache_postLiveNoticeTimestamp == null)
      cache_postLiveNoticeTimestamp = new PostLiveNoticeTimestamp();
    setPostLiveNoticeTimestamp((PostLiveNoticeTimestamp)stream.read(cache_postLiveNoticeTimestamp, 23, false));
    setFollow(stream.read(this.follow, 24, false));
    // Tag 25 is the last one read; a new field would take tag 26 here and in writeTo.
    setJumpUrl(stream.readString(25, false));
  }

  /**
   * Stores the list reference as given; null is allowed and makes writeTo skip tag 21.
   */
  public void setAtUserInfoList(ArrayList<AtUserInfo> atUserInfoList)
  {
    this.atUserInfoList = atUserInfoList;
  }

  public void setAuditStatus(int auditStatus)
  {
    this.auditStatus = auditStatus;
  }

  public void setAuthorAvatarUrl(String authorAvatarUrl)
  {
    this.authorAvatarUrl = authorAvatarUrl;
  }

  public void setAuthorId(String authorId)
  {
    this.authorId = authorId;
  }

  public void setAuthorNickName(String authorNickName)
  {
    this.authorNickName = authorNickName;
  }

  public void setCommentCount(int commentCount)
  {
    this.commentCount = commentCount;
  }

  public void setContentId(String contentId)
  {
    this.contentId = contentId;
  }

  public void setCreateTime(int createTime)
  {
    this.createTime = createTime;
  }

  public void setFavor(int favor)
  {
    this.favor = favor;
  }

  public void setFollow(int follow)
  {
    this.follow = follow;
  }

  public void setHashTag(int hashTag)
  {
    this.hashTag = hashTag;
  }

  public void setHashTagVo(HashTagVo hashTagVo)
  {
    this.hashTagVo = hashTagVo;
  }

  public void setJumpUrl(String jumpUrl)
  {
    this.jumpUrl = jumpUrl;
  }

  public void setLikeCount(int likeCount)
  {
    this.likeCount = likeCount;
  }

  public void setLiveVideoView(LiveVideoView LiveVideoView)
  {
    this.LiveVideoView = LiveVideoView;
  }

  public void setNimoId(long nimoId)
  {
    this.nimoId = nimoId;
  }

  public void setPictures(ArrayList<String> pictures)
  {
    this.pictures = pictures;
  }

  public void setPostLiveNoticeTimestamp(PostLiveNoticeTimestamp postLiveNoticeTimestamp)
  {
    this.postLiveNoticeTimestamp = postLiveNoticeTimestamp;
  }

  public void setPostPictures(ArrayList<PostPicture> postPictures)
  {
    this.postPictures = postPictures;
  }

  public void setPostSource(int postSource)
  {
    this.postSource = postSource;
  }

  public void setPostTypeList(ArrayList<Integer> postTypeList)
  {
    this.postTypeList = postTypeList;
  }

  public void setShareCount(int shareCount)
  {
    this.shareCount = shareCount;
  }

  public void setStreamStatus(int streamStatus)
  {
    this.streamStatus = streamStatus;
  }

  public void setTagIdList(ArrayList<String> tagIdList)
  {
    this.tagIdList = tagIdList;
  }

  public void setText(String text)
  {
    this.text = text;
  }

  public void setWideToHeight(String wideToHeight)
  {
    this.wideToHeight = wideToHeight;
  }

  /**
   * Writes the fields in tag order 0 to 25. For example, with authorId null and follow set to 3,
   * tag 3 is omitted and tag 24 carries 3, so a reader finds no tag 3 at all.
   */
  public void writeTo(JceOutputStream stream)
  {
    // Null reference fields are skipped rather than written, which makes the tag absent on the
    // reading side.
    if (this.contentId != null)
      stream.write(this.contentId, 0);
    // The int fields are always written, even when they are zero.
    stream.write(this.createTime, 1);
    stream.write(this.auditStatus, 2);
    if (this.authorId != null)
      stream.write(this.authorId, 3);
    if (this.authorAvatarUrl != null)
      stream.write(this.authorAvatarUrl, 4);
    if (this.authorNickName != null)
      stream.write(this.authorNickName, 5);
    if (this.text != null)
      stream.write(this.text, 6);
    // The list is written with its elements; the nested element structs encode themselves.
    if (this.pictures != null)
      stream.write(this.pictures, 7);
    if (this.LiveVideoView != null)
      stream.write(this.LiveVideoView, 8);
    stream.write(this.shareCount, 9);
    stream.write(this.commentCount, 10);
    stream.write(this.likeCount, 11);
    stream.write(this.favor, 12);
    if (this.postTypeList != null)
      stream.write(this.postTypeList, 13);
    stream.write(this.postSource, 14);
    stream.write(this.hashTag, 15);
    if (this.hashTagVo != null)
      stream.write(this.hashTagVo, 16);
    if (this.tagIdList != null)
      stream.write(this.tagIdList, 17);
    stream.write(this.streamStatus, 18);
    // The long is written under tag 19, which matches the long read in readFrom.
    stream.write(this.nimoId, 19);
    if (this.wideToHeight != null)
      stream.write(this.wideToHeight, 20);
    if (this.atUserInfoList != null)
      stream.write(this.atUserInfoList, 21);
    if (this.postPictures != null)
      stream.write(this.postPictures, 22);
    if (this.postLiveNoticeTimestamp != null)
      stream.write(this.postLiveNoticeTimestamp, 23);
    stream.write(this.follow, 24);
    if (this.jumpUrl != null)
      stream.write(this.jumpUrl, 25);
  }

  /**
   * Encodes the whole struct with writeTo into a new stream, then stores the result in the parcel
   * as one byte array. The flags argument is not used.
   */
  public void writeToParcel(Parcel parcel, int flags)
  {
    JceOutputStream stream = new JceOutputStream();
    writeTo(stream);
    // createFromParcel reads back exactly this one byte array, so nothing else may be written to
    // the parcel before or after it here.
    parcel.writeByteArray(stream.toByteArray());
  }
}
