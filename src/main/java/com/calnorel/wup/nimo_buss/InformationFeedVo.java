/*
 * Holds one feed entry as a JCE struct of 29 fields, each bound to a fixed tag from 0 to 28, and
 * moves it across Android Parcels by wrapping its JCE bytes. writeTo emits the fields in ascending
 * tag order and skips null reference fields, and readFrom reads the same tags back in the same
 * order, all as optional. For list and struct fields, readFrom passes shared static template
 * objects to the stream so the decoder knows what element or struct type to build. writeToParcel
 * and CREATOR form a matched pair: one stores the JCE encoding as a single byte array and the
 * other decodes it into a fresh instance. equals, hashCode and display all walk every field in tag
 * order, so a field added to the struct has to be added to each of them and to both stream
 * methods.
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

public class InformationFeedVo extends JceStruct
        implements Cloneable, Parcelable
{
    /**
     * The static cache_ fields are type templates for readFrom. Each is created on the first
     * readFrom call that reaches it and is then shared by every instance of the class. They never
     * hold data belonging to any one object.
     */
    static ArrayList<AtUserInfo> cache_atUserInfoList;
    static HashTagVo cache_hashTagVo;
    static ArrayList<String> cache_pictures;
    static PostLiveNoticeTimestamp cache_postLiveNoticeTimestamp;
    static ArrayList<PostPicture> cache_postPictures;
    static ArrayList<Integer> cache_postTypeList;
    static ArrayList<String> cache_tagIdList;
    static VideoContentVo cache_videoContentVo;
    /**
     * Rebuilds an instance from a Parcel written by writeToParcel. It relies on the whole struct
     * having been stored as one JCE-encoded byte array, so the two sides must keep the same
     * format.
     */
    public static final Creator<InformationFeedVo> CREATOR = new Creator<InformationFeedVo>()
    {
        public InformationFeedVo createFromParcel(Parcel parcel)
        {
            // Reads back the length-prefixed array that writeToParcel stored with writeByteArray.
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            // warp hands the raw bytes to the stream so readFrom can decode tags from them.
            stream.warp(bytes);
            InformationFeedVo vo = new InformationFeedVo();
            // The fields start at their declared defaults, and readFrom then overwrites each one
            // from its tag.
            vo.readFrom(stream);
            return vo;
        }

        public InformationFeedVo[] newArray(int size)
        {
            return new InformationFeedVo[size];
        }
    };
    /**
     * Strings default to an empty string, numbers to 0 or 0L, and lists and nested structs to
     * null. A null reference field is left out entirely by writeTo, so no tag is emitted for it.
     */
    public ArrayList<AtUserInfo> atUserInfoList = null;
    public String authorAvatarUrl = "";
    public String authorId = "";
    public String authorNickName = "";
    public int auditStatus = 0;
    public int commentCount = 0;
    public String contentId = "";
    public int createTime = 0;
    public int favor= 0;
    public int follow= 0;
    public int hashTag= 0;
    public HashTagVo hashTagVo = null;
    public int isAuthorBlock = 0;
    public int isStreamer= 0;
    public String jumpUrl = "";
    public int likeCount= 0;
    /**
     * Unlike the other numeric fields this one is a long, and it travels as tag 20.
     */
    public long nimoId = 0L;
    public ArrayList<String> pictures = null;
    public PostLiveNoticeTimestamp postLiveNoticeTimestamp = null;
    public ArrayList<PostPicture> postPictures = null;
    public int postSource= 0;
    public ArrayList<Integer> postTypeList = null;
    public int shareCount= 0;
    public int streamStatus= 0;
    public ArrayList<String> tagIdList = null;
    public String text = "";
    public String traceId = "";
    public VideoContentVo videoContentVo = null;
    public String wideToHeight = "";

    /**
     * Each setter is called with the field's own initializer value, so the net effect is that
     * every field keeps its declared default.
     */
    public InformationFeedVo()
    {
        setContentId(this.contentId);
        setCreateTime(this.createTime);
        setAuditStatus(this.auditStatus);
        setAuthorId(this.authorId);
        setAuthorAvatarUrl(this.authorAvatarUrl);
        setAuthorNickName(this.authorNickName);
        setText(this.text);
        setPictures(this.pictures);
        setVideoContentVo(this.videoContentVo);
        setShareCount(this.shareCount);
        setCommentCount(this.commentCount);
        setLikeCount(this.likeCount);
        setFavor(this.favor);
        setPostTypeList(this.postTypeList);
        setPostSource(this.postSource);
        setHashTag(this.hashTag);
        setHashTagVo(this.hashTagVo);
        setTagIdList(this.tagIdList);
        setFollow(this.follow);
        setStreamStatus(this.streamStatus);
        setNimoId(this.nimoId);
        setWideToHeight(this.wideToHeight);
        setAtUserInfoList(this.atUserInfoList);
        setIsAuthorBlock(this.isAuthorBlock);
        setPostPictures(this.postPictures);
        setIsStreamer(this.isStreamer);
        setPostLiveNoticeTimestamp(this.postLiveNoticeTimestamp);
        setJumpUrl(this.jumpUrl);
        setTraceId(this.traceId);
    }

    /**
     * Each argument goes through its setter, and each setter only assigns. As a result, the lists
     * and nested structs passed in are stored by reference, and later changes made by the caller
     * are visible through this object.
     */
    public InformationFeedVo(String contentId, int createTime, int auditStatus, String authorId, String authorAvatarUrl, String authorNickName, String text, ArrayList<String> pictures, VideoContentVo videoContentVo, int shareCount, int commentCount, int likeCount, int favor, ArrayList<Integer> postTypeList, int postSource, int hashTag, HashTagVo hashTagVo, ArrayList<String> tagIdList, int follow, int streamStatus, long nimoId, String wideToHeight, ArrayList<AtUserInfo> atUserInfoList, int isAuthorBlock, ArrayList<PostPicture> postPictures, int isStreamer, PostLiveNoticeTimestamp postLiveNoticeTimestamp, String jumpUrl, String traceId)
    {
        setContentId(contentId);
        setCreateTime(createTime);
        setAuditStatus(auditStatus);
        setAuthorId(authorId);
        setAuthorAvatarUrl(authorAvatarUrl);
        setAuthorNickName(authorNickName);
        setText(text);
        setPictures(pictures);
        setVideoContentVo(videoContentVo);
        setShareCount(shareCount);
        setCommentCount(commentCount);
        setLikeCount(likeCount);
        setFavor(favor);
        setPostTypeList(postTypeList);
        setPostSource(postSource);
        setHashTag(hashTag);
        setHashTagVo(hashTagVo);
        setTagIdList(tagIdList);
        setFollow(follow);
        setStreamStatus(streamStatus);
        setNimoId(nimoId);
        setWideToHeight(wideToHeight);
        setAtUserInfoList(atUserInfoList);
        setIsAuthorBlock(isAuthorBlock);
        setPostPictures(postPictures);
        setIsStreamer(isStreamer);
        setPostLiveNoticeTimestamp(postLiveNoticeTimestamp);
        setJumpUrl(jumpUrl);
        setTraceId(traceId);
    }

    /**
     * Delegates to super.clone(). Because the class implements Cloneable, the catch branch returns
     * null only if that call throws.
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
            // cloning is supported; a failure yields null
        }
        return copy;
    }

    /**
     * This is the struct name on the JCE side, which is distinct from the Java name returned by
     * fullClassName.
     */
    public String className()
    {
        return "NimoBuss.InformationFeedVo";
    }

    /**
     * Appends every field with its label to the builder at the given indent level, in the same tag
     * order that writeTo uses.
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
        displayer.display(this.videoContentVo, "videoContentVo");
        displayer.display(this.shareCount, "shareCount");
        displayer.display(this.commentCount, "commentCount");
        displayer.display(this.likeCount, "likeCount");
        displayer.display(this.favor, "favor");
        displayer.display(this.postTypeList, "postTypeList");
        displayer.display(this.postSource, "postSource");
        displayer.display(this.hashTag, "hashTag");
        displayer.display(this.hashTagVo, "hashTagVo");
        displayer.display(this.tagIdList, "tagIdList");
        displayer.display(this.follow, "follow");
        displayer.display(this.streamStatus, "streamStatus");
        displayer.display(this.nimoId, "nimoId");
        displayer.display(this.wideToHeight, "wideToHeight");
        displayer.display(this.atUserInfoList, "atUserInfoList");
        displayer.display(this.isAuthorBlock, "isAuthorBlock");
        displayer.display(this.postPictures, "postPictures");
        displayer.display(this.isStreamer, "isStreamer");
        displayer.display(this.postLiveNoticeTimestamp, "postLiveNoticeTimestamp");
        displayer.display(this.jumpUrl, "jumpUrl");
        displayer.display(this.traceId, "traceId");
    }

    /**
     * Two objects are equal only if they are of exactly the same runtime class and all 29 fields
     * match. The field set here must stay identical to the one in hashCode.
     */
    public boolean equals(Object o)
    {
        if (this == o) {
            return true;
        }
        // Comparing getClass() instead of using instanceof means an instance of a subclass never
        // equals an instance of this class.
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        InformationFeedVo other = (InformationFeedVo)o;
        // Each field is compared through JceUtil.equals, in tag order from contentId to traceId.
        // This covers the lists and nested structs as well as the primitive fields.
        if ((JceUtil.equals(this.contentId, other.contentId)) && (JceUtil.equals(this.createTime, other.createTime)) && (JceUtil.equals(this.auditStatus, other.auditStatus)) && (JceUtil.equals(this.authorId, other.authorId)) && (JceUtil.equals(this.authorAvatarUrl, other.authorAvatarUrl)) && (JceUtil.equals(this.authorNickName, other.authorNickName)) && (JceUtil.equals(this.text, other.text)) && (JceUtil.equals(this.pictures, other.pictures)) && (JceUtil.equals(this.videoContentVo, other.videoContentVo)) && (JceUtil.equals(this.shareCount, other.shareCount)) && (JceUtil.equals(this.commentCount, other.commentCount)) && (JceUtil.equals(this.likeCount, other.likeCount)) && (JceUtil.equals(this.favor, other.favor)) && (JceUtil.equals(this.postTypeList, other.postTypeList)) && (JceUtil.equals(this.postSource, other.postSource)) && (JceUtil.equals(this.hashTag, other.hashTag)) && (JceUtil.equals(this.hashTagVo, other.hashTagVo)) && (JceUtil.equals(this.tagIdList, other.tagIdList)) && (JceUtil.equals(this.follow, other.follow)) && (JceUtil.equals(this.streamStatus, other.streamStatus)) && (JceUtil.equals(this.nimoId, other.nimoId)) && (JceUtil.equals(this.wideToHeight, other.wideToHeight)) && (JceUtil.equals(this.atUserInfoList, other.atUserInfoList)) && (JceUtil.equals(this.isAuthorBlock, other.isAuthorBlock)) && (JceUtil.equals(this.postPictures, other.postPictures)) && (JceUtil.equals(this.isStreamer, other.isStreamer)) && (JceUtil.equals(this.postLiveNoticeTimestamp, other.postLiveNoticeTimestamp)) && (JceUtil.equals(this.jumpUrl, other.jumpUrl)) && (JceUtil.equals(this.traceId, other.traceId))) {
            return true;
        }
        return false;
    }

    /**
     * Returns 0 because the parcel holds only a byte array and no file descriptors.
     */
    public int describeContents()
    {
        return 0;
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.nimo_buss.InformationFeedVo";
    }

    /**
     * The getters return the stored references directly, so changing a returned list changes this
     * object.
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

    public int getIsAuthorBlock()
    {
        return this.isAuthorBlock;
    }

    public int getIsStreamer()
    {
        return this.isStreamer;
    }

    public String getJumpUrl()
    {
        return this.jumpUrl;
    }

    public int getLikeCount()
    {
        return this.likeCount;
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

    public String getTraceId()
    {
        return this.traceId;
    }

    public VideoContentVo getVideoContentVo()
    {
        return this.videoContentVo;
    }

    public String getWideToHeight()
    {
        return this.wideToHeight;
    }

    /**
     * Hashes the same 29 fields that equals compares, in the same order, so objects that are equal
     * produce equal hash codes. Arrays.hashCode folds the per-field values into a single int.
     */
    public int hashCode()
    {
        return Arrays.hashCode(new int[] { JceUtil.hashCode(this.contentId), JceUtil.hashCode(this.createTime), JceUtil.hashCode(this.auditStatus), JceUtil.hashCode(this.authorId), JceUtil.hashCode(this.authorAvatarUrl), JceUtil.hashCode(this.authorNickName), JceUtil.hashCode(this.text), JceUtil.hashCode(this.pictures), JceUtil.hashCode(this.videoContentVo), JceUtil.hashCode(this.shareCount), JceUtil.hashCode(this.commentCount), JceUtil.hashCode(this.likeCount), JceUtil.hashCode(this.favor), JceUtil.hashCode(this.postTypeList), JceUtil.hashCode(this.postSource), JceUtil.hashCode(this.hashTag), JceUtil.hashCode(this.hashTagVo), JceUtil.hashCode(this.tagIdList), JceUtil.hashCode(this.follow), JceUtil.hashCode(this.streamStatus), JceUtil.hashCode(this.nimoId), JceUtil.hashCode(this.wideToHeight), JceUtil.hashCode(this.atUserInfoList), JceUtil.hashCode(this.isAuthorBlock), JceUtil.hashCode(this.postPictures), JceUtil.hashCode(this.isStreamer), JceUtil.hashCode(this.postLiveNoticeTimestamp), JceUtil.hashCode(this.jumpUrl), JceUtil.hashCode(this.traceId) });
    }

    /**
     * Reads tags 0 to 28 in ascending order, and each call passes false, so no tag is required.
     * The tag numbers here must match the ones in writeTo exactly. For example, postTypeList is
     * written as tag 13 and is read back from tag 13.
     */
    public void readFrom(JceInputStream stream)
    {
        setContentId(stream.readString(0, false));
        // For primitive fields the current value is passed as the fallback, so a tag that is
        // absent from the stream leaves the field at its existing value.
        setCreateTime(stream.read(this.createTime, 1, false));
        setAuditStatus(stream.read(this.auditStatus, 2, false));
        setAuthorId(stream.readString(3, false));
        setAuthorAvatarUrl(stream.readString(4, false));
        setAuthorNickName(stream.readString(5, false));
        setText(stream.readString(6, false));
        // The single empty-string element tells the decoder that tag 7 is a list of strings. It is
        // a type template and never becomes part of the decoded data.
        if (cache_pictures == null)
        {
            cache_pictures = new ArrayList();
            cache_pictures.add("");
        }
        // The raw ArrayList cast is needed because the stream's read method is generic over the
        // template and does not return the typed list.
        setPictures((ArrayList)stream.read(cache_pictures, 7, false));
        // An empty VideoContentVo acts as the template that shows the decoder which struct type to
        // build for tag 8.
        if (cache_videoContentVo == null) {
            cache_videoContentVo = new VideoContentVo();
        }
        setVideoContentVo((VideoContentVo)stream.read(cache_videoContentVo, 8, false));
        setShareCount(stream.read(this.shareCount, 9, false));
        setCommentCount(stream.read(this.commentCount, 10, false));
        setLikeCount(stream.read(this.likeCount, 11, false));
        setFavor(stream.read(this.favor, 12, false));
        if (cache_postTypeList == null)
        {
            // The single Integer 0 in this list marks tag 13 as a list of integers for the
            // decoder.
            cache_postTypeList = new ArrayList();
            cache_postTypeList.add(Integer.valueOf(0));
        }
        setPostTypeList((ArrayList)stream.read(cache_postTypeList, 13, false));
        setPostSource(stream.read(this.postSource, 14, false));
        setHashTag(stream.read(this.hashTag, 15, false));
        // This template tells the decoder to build a HashTagVo for tag 16.
        if (cache_hashTagVo == null) {
            cache_hashTagVo = new HashTagVo();
        }
        setHashTagVo((HashTagVo)stream.read(cache_hashTagVo, 16, false));
        if (cache_tagIdList == null)
        {
            // As with pictures, the one-string seed gives tag 17 its element type.
            cache_tagIdList = new ArrayList();
            cache_tagIdList.add("");
        }
        setTagIdList((ArrayList)stream.read(cache_tagIdList, 17, false));
        setFollow(stream.read(this.follow, 18, false));
        setStreamStatus(stream.read(this.streamStatus, 19, false));
        // Because nimoId is passed as a long, the long overload of read is selected, which matches
        // the long write used for tag 20.
        setNimoId(stream.read(this.nimoId, 20, false));
        setWideToHeight(stream.readString(21, false));
        // A default AtUserInfo in the list tells the decoder that the elements of tag 22 are
        // AtUserInfo structs.
        if (cache_atUserInfoList == null)
        {
            cache_atUserInfoList = new ArrayList();
            cache_atUserInfoList.add(new AtUserInfo());
        }
        setAtUserInfoList((ArrayList)stream.read(cache_atUserInfoList, 22, false));
        setIsAuthorBlock(stream.read(this.isAuthorBlock, 23, false));
        // A default PostPicture in the list gives the decoder the element type for tag 24.
        if (cache_postPictures == null)
        {
            cache_postPictures = new ArrayList();
            cache_postPictures.add(new PostPicture());
        }
        setPostPictures((ArrayList)stream.read(cache_postPictures, 24, false));
        setIsStreamer(stream.read(this.isStreamer, 25, false));
        // This template sets the struct type for tag 26.
        if (cache_postLiveNoticeTimestamp == null) {
            cache_postLiveNoticeTimestamp = new PostLiveNoticeTimestamp();
        }
        setPostLiveNoticeTimestamp((PostLiveNoticeTimestamp)stream.read(cache_postLiveNoticeTimestamp, 26, false));
        setJumpUrl(stream.readString(27, false));
        setTraceId(stream.readString(28, false));
    }

    /**
     * Like the other setters, this one stores the given reference without copying it or checking
     * it for null.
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

    public void setIsAuthorBlock(int isAuthorBlock)
    {
        this.isAuthorBlock = isAuthorBlock;
    }

    public void setIsStreamer(int isStreamer)
    {
        this.isStreamer = isStreamer;
    }

    public void setJumpUrl(String jumpUrl)
    {
        this.jumpUrl = jumpUrl;
    }

    public void setLikeCount(int likeCount)
    {
        this.likeCount = likeCount;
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

    public void setTraceId(String traceId)
    {
        this.traceId = traceId;
    }

    public void setVideoContentVo(VideoContentVo videoContentVo)
    {
        this.videoContentVo = videoContentVo;
    }

    public void setWideToHeight(String wideToHeight)
    {
        this.wideToHeight = wideToHeight;
    }

    /**
     * Writes the fields in ascending tag order. Primitive fields are always written, and reference
     * fields only when they are non-null. For example, with text set to "hi" and pictures null,
     * tag 6 is emitted and tag 7 is skipped, and the stream continues with tag 8 if videoContentVo
     * is set.
     */
    public void writeTo(JceOutputStream stream)
    {
        if (this.contentId != null) {
            stream.write(this.contentId, 0);
        }
        // The int fields are written even when they are 0, so the encoding always carries tags 1
        // and 2.
        stream.write(this.createTime, 1);
        stream.write(this.auditStatus, 2);
        if (this.authorId != null) {
            stream.write(this.authorId, 3);
        }
        if (this.authorAvatarUrl != null) {
            stream.write(this.authorAvatarUrl, 4);
        }
        if (this.authorNickName != null) {
            stream.write(this.authorNickName, 5);
        }
        if (this.text != null) {
            stream.write(this.text, 6);
        }
        // A null list produces no tag 7 at all, which is different from writing an empty list.
        if (this.pictures != null) {
            stream.write(this.pictures, 7);
        }
        if (this.videoContentVo != null) {
            stream.write(this.videoContentVo, 8);
        }
        stream.write(this.shareCount, 9);
        stream.write(this.commentCount, 10);
        stream.write(this.likeCount, 11);
        stream.write(this.favor, 12);
        if (this.postTypeList != null) {
            stream.write(this.postTypeList, 13);
        }
        stream.write(this.postSource, 14);
        stream.write(this.hashTag, 15);
        if (this.hashTagVo != null) {
            stream.write(this.hashTagVo, 16);
        }
        if (this.tagIdList != null) {
            stream.write(this.tagIdList, 17);
        }
        stream.write(this.follow, 18);
        stream.write(this.streamStatus, 19);
        // nimoId is written as a long under tag 20, matching the long read in readFrom.
        stream.write(this.nimoId, 20);
        if (this.wideToHeight != null) {
            stream.write(this.wideToHeight, 21);
        }
        if (this.atUserInfoList != null) {
            stream.write(this.atUserInfoList, 22);
        }
        stream.write(this.isAuthorBlock, 23);
        if (this.postPictures != null) {
            stream.write(this.postPictures, 24);
        }
        stream.write(this.isStreamer, 25);
        // The nested struct is encoded inside tag 26 using that struct's own writeTo.
        if (this.postLiveNoticeTimestamp != null) {
            stream.write(this.postLiveNoticeTimestamp, 26);
        }
        if (this.jumpUrl != null) {
            stream.write(this.jumpUrl, 27);
        }
        // traceId is the last tag, and readFrom reads it last as well.
        if (this.traceId != null) {
            stream.write(this.traceId, 28);
        }
    }

    /**
     * Encodes the whole struct with writeTo and stores the result as a single byte array, which
     * CREATOR reads back with createByteArray. The flags argument is not used.
     */
    public void writeToParcel(Parcel parcel, int flags)
    {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        // toByteArray takes the bytes accumulated by writeTo. The stream is a local object, so
        // each call starts from an empty buffer.
        parcel.writeByteArray(stream.toByteArray());
    }
}
