/*
 * Holds one feed item as a JCE struct and moves it across two boundaries. writeTo and readFrom
 * encode and decode its 28 fields under tags 0 through 27. The Parcelable hooks wrap that same
 * encoding in a single byte array so the object can travel in an Android Parcel. readFrom relies
 * on static prototype objects, built on first use and shared by every instance, to tell the input
 * stream which element or struct type to build for list and nested fields. equals, hashCode and
 * display walk the same fields in the same tag order, so a field added to one belongs in all of
 * them.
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
 * Every field is public and can be read or set directly or through its getter and setter. The
 * setters only assign, with no checks and no copying, so a list handed in stays shared with the
 * caller, who can still change it.
 */
public class InformationFeedVo extends JceStruct implements Cloneable, Parcelable {
    /**
     * Strings start empty and numbers start at zero, while the list and nested-struct fields start
     * null. Because writeTo skips null references, a freshly built instance encodes none of tags
     * 7, 8, 13, 16, 17, 22, 24 and 26, but still writes every string and number tag.
     */
    public String contentId = "";
    public int createTime = 0;
    public int auditStatus = 0;
    public String authorId = "";
    public String authorAvatarUrl = "";
    public String authorNickName = "";
    public String text = "";
    public ArrayList<String> pictures = null;
    public VideoContentVo videoContentVo = null;
    public int shareCount = 0;
    public int commentCount = 0;
    public int likeCount = 0;
    public int favor = 0;
    public ArrayList<Integer> postTypeList = null;
    public int postSource = 0;
    public int hashTag = 0;
    public HashTagVo hashTagVo = null;
    public ArrayList<String> tagIdList = null;
    public int follow = 0;
    public int streamStatus = 0;
    public long nimoId = 0;
    public String wideToHeight = "";
    public ArrayList<AtUserInfo> atUserInfoList = null;
    public int isAuthorBlock = 0;
    public ArrayList<PostPicture> postPictures = null;
    public int isStreamer = 0;
    public PostLiveNoticeTimestamp postLiveNoticeTimestamp = null;
    public String jumpUrl = "";

    /**
     * Field initializers run before this body, so each setter call stores the value the field
     * already holds and the instance keeps the defaults declared above. createFromParcel starts
     * from an instance built here before filling it from the stream.
     */
    public InformationFeedVo() {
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
    }

    /**
     * super.clone makes a shallow copy: the copy shares the lists and nested structs with this
     * object, so adding to pictures on the copy changes this object's pictures too. The class
     * implements Cloneable, so the catch branch returns null only if Object.clone still refuses.
     */
    @Override // java.lang.Object
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder stringBuilder, int level) {
        // JceDisplayer appends each value under its field name to the builder, in tag order. level
        // sets the indentation depth used when nested structs and lists are printed inside this
        // one.
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.contentId, "contentId");
        jceDisplayer.display(this.createTime, "createTime");
        jceDisplayer.display(this.auditStatus, "auditStatus");
        jceDisplayer.display(this.authorId, "authorId");
        jceDisplayer.display(this.authorAvatarUrl, "authorAvatarUrl");
        jceDisplayer.display(this.authorNickName, "authorNickName");
        jceDisplayer.display(this.text, "text");
        jceDisplayer.display(this.pictures, "pictures");
        jceDisplayer.display(this.videoContentVo, "videoContentVo");
        jceDisplayer.display(this.shareCount, "shareCount");
        jceDisplayer.display(this.commentCount, "commentCount");
        jceDisplayer.display(this.likeCount, "likeCount");
        jceDisplayer.display(this.favor, "favor");
        jceDisplayer.display(this.postTypeList, "postTypeList");
        jceDisplayer.display(this.postSource, "postSource");
        jceDisplayer.display(this.hashTag, "hashTag");
        jceDisplayer.display(this.hashTagVo, "hashTagVo");
        jceDisplayer.display(this.tagIdList, "tagIdList");
        jceDisplayer.display(this.follow, "follow");
        jceDisplayer.display(this.streamStatus, "streamStatus");
        jceDisplayer.display(this.nimoId, "nimoId");
        jceDisplayer.display(this.wideToHeight, "wideToHeight");
        jceDisplayer.display(this.atUserInfoList, "atUserInfoList");
        jceDisplayer.display(this.isAuthorBlock, "isAuthorBlock");
        jceDisplayer.display(this.postPictures, "postPictures");
        jceDisplayer.display(this.isStreamer, "isStreamer");
        jceDisplayer.display(this.postLiveNoticeTimestamp, "postLiveNoticeTimestamp");
        jceDisplayer.display(this.jumpUrl, "jumpUrl");
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // An identity shortcut, then an exact runtime class match, so an instance of a subclass is
        // never equal to an InformationFeedVo even when every field matches.
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        InformationFeedVo informationFeedVo = (InformationFeedVo) obj;
        // All 28 fields must match, compared one by one through the JceUtil.equals overloads in
        // tag order. The && chain stops at the first mismatch, and hashCode covers exactly the
        // same fields.
        return JceUtil.equals(this.contentId, informationFeedVo.contentId) && JceUtil.equals(this.createTime, informationFeedVo.createTime) && JceUtil.equals(this.auditStatus, informationFeedVo.auditStatus) && JceUtil.equals(this.authorId, informationFeedVo.authorId) && JceUtil.equals(this.authorAvatarUrl, informationFeedVo.authorAvatarUrl) && JceUtil.equals(this.authorNickName, informationFeedVo.authorNickName) && JceUtil.equals(this.text, informationFeedVo.text) && JceUtil.equals(this.pictures, informationFeedVo.pictures) && JceUtil.equals(this.videoContentVo, informationFeedVo.videoContentVo) && JceUtil.equals(this.shareCount, informationFeedVo.shareCount) && JceUtil.equals(this.commentCount, informationFeedVo.commentCount) && JceUtil.equals(this.likeCount, informationFeedVo.likeCount) && JceUtil.equals(this.favor, informationFeedVo.favor) && JceUtil.equals(this.postTypeList, informationFeedVo.postTypeList) && JceUtil.equals(this.postSource, informationFeedVo.postSource) && JceUtil.equals(this.hashTag, informationFeedVo.hashTag) && JceUtil.equals(this.hashTagVo, informationFeedVo.hashTagVo) && JceUtil.equals(this.tagIdList, informationFeedVo.tagIdList) && JceUtil.equals(this.follow, informationFeedVo.follow) && JceUtil.equals(this.streamStatus, informationFeedVo.streamStatus) && JceUtil.equals(this.nimoId, informationFeedVo.nimoId) && JceUtil.equals(this.wideToHeight, informationFeedVo.wideToHeight) && JceUtil.equals(this.atUserInfoList, informationFeedVo.atUserInfoList) && JceUtil.equals(this.isAuthorBlock, informationFeedVo.isAuthorBlock) && JceUtil.equals(this.postPictures, informationFeedVo.postPictures) && JceUtil.equals(this.isStreamer, informationFeedVo.isStreamer) && JceUtil.equals(this.postLiveNoticeTimestamp, informationFeedVo.postLiveNoticeTimestamp) && JceUtil.equals(this.jumpUrl, informationFeedVo.jumpUrl);
    }

    /**
     * Returns the stored list itself rather than a copy, so edits made through it show up in this
     * object and in anything encoded from it afterwards.
     */
    public ArrayList<AtUserInfo> getAtUserInfoList() {
        return this.atUserInfoList;
    }

    public int getAuditStatus() {
        return this.auditStatus;
    }

    public String getAuthorAvatarUrl() {
        return this.authorAvatarUrl;
    }

    public String getAuthorId() {
        return this.authorId;
    }

    public String getAuthorNickName() {
        return this.authorNickName;
    }

    public int getCommentCount() {
        return this.commentCount;
    }

    public String getContentId() {
        return this.contentId;
    }

    public int getCreateTime() {
        return this.createTime;
    }

    public int getFavor() {
        return this.favor;
    }

    public int getFollow() {
        return this.follow;
    }

    public int getHashTag() {
        return this.hashTag;
    }

    public HashTagVo getHashTagVo() {
        return this.hashTagVo;
    }

    public int getIsAuthorBlock() {
        return this.isAuthorBlock;
    }

    public int getIsStreamer() {
        return this.isStreamer;
    }

    public String getJumpUrl() {
        return this.jumpUrl;
    }

    public int getLikeCount() {
        return this.likeCount;
    }

    public long getNimoId() {
        return this.nimoId;
    }

    public ArrayList<String> getPictures() {
        return this.pictures;
    }

    public PostLiveNoticeTimestamp getPostLiveNoticeTimestamp() {
        return this.postLiveNoticeTimestamp;
    }

    public ArrayList<PostPicture> getPostPictures() {
        return this.postPictures;
    }

    public int getPostSource() {
        return this.postSource;
    }

    public ArrayList<Integer> getPostTypeList() {
        return this.postTypeList;
    }

    public int getShareCount() {
        return this.shareCount;
    }

    public int getStreamStatus() {
        return this.streamStatus;
    }

    public ArrayList<String> getTagIdList() {
        return this.tagIdList;
    }

    public String getText() {
        return this.text;
    }

    public VideoContentVo getVideoContentVo() {
        return this.videoContentVo;
    }

    public String getWideToHeight() {
        return this.wideToHeight;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Hashes the same 28 fields that equals compares, each through JceUtil.hashCode.
        // Arrays.hashCode then folds the 28 ints starting from 1, taking 31 times the running
        // result plus the next value, so instances that are equal get equal hashes.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.contentId), JceUtil.hashCode(this.createTime), JceUtil.hashCode(this.auditStatus), JceUtil.hashCode(this.authorId), JceUtil.hashCode(this.authorAvatarUrl), JceUtil.hashCode(this.authorNickName), JceUtil.hashCode(this.text), JceUtil.hashCode(this.pictures), JceUtil.hashCode(this.videoContentVo), JceUtil.hashCode(this.shareCount), JceUtil.hashCode(this.commentCount), JceUtil.hashCode(this.likeCount), JceUtil.hashCode(this.favor), JceUtil.hashCode(this.postTypeList), JceUtil.hashCode(this.postSource), JceUtil.hashCode(this.hashTag), JceUtil.hashCode(this.hashTagVo), JceUtil.hashCode(this.tagIdList), JceUtil.hashCode(this.follow), JceUtil.hashCode(this.streamStatus), JceUtil.hashCode(this.nimoId), JceUtil.hashCode(this.wideToHeight), JceUtil.hashCode(this.atUserInfoList), JceUtil.hashCode(this.isAuthorBlock), JceUtil.hashCode(this.postPictures), JceUtil.hashCode(this.isStreamer), JceUtil.hashCode(this.postLiveNoticeTimestamp), JceUtil.hashCode(this.jumpUrl)});
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Reads follow the same rising tag order that writeTo uses. Each call passes false, which
        // marks the field optional. The int and long overloads also take the field's current
        // value, which the stream hands back when the tag is absent, so a missing tag 1 leaves
        // createTime unchanged.
        setContentId(jceInputStream.readString(0, false));
        setCreateTime(jceInputStream.read(this.createTime, 1, false));
        setAuditStatus(jceInputStream.read(this.auditStatus, 2, false));
        setAuthorId(jceInputStream.readString(3, false));
        setAuthorAvatarUrl(jceInputStream.readString(4, false));
        setAuthorNickName(jceInputStream.readString(5, false));
        setText(jceInputStream.readString(6, false));
        // A list read needs a sample element to know what to decode. The cached one-element list
        // with an empty string marks tag 7 as a list of String. It is built on the first readFrom
        // by any instance and reused afterwards.
        if (cache_pictures == null) {
            cache_pictures = new ArrayList<>();
            cache_pictures.add("");
        }
        setPictures((ArrayList) jceInputStream.read(cache_pictures, 7, false));
        // A nested struct is read against a prototype of its type. The cached VideoContentVo only
        // tells the stream what to build for tag 8, and whatever the stream returns is what this
        // object stores.
        if (cache_videoContentVo == null) {
            cache_videoContentVo = new VideoContentVo();
        }
        setVideoContentVo((VideoContentVo) jceInputStream.read(cache_videoContentVo, 8, false));
        setShareCount(jceInputStream.read(this.shareCount, 9, false));
        setCommentCount(jceInputStream.read(this.commentCount, 10, false));
        setLikeCount(jceInputStream.read(this.likeCount, 11, false));
        setFavor(jceInputStream.read(this.favor, 12, false));
        // Here the sample element 0 marks tag 13 as a list of Integer values.
        if (cache_postTypeList == null) {
            cache_postTypeList = new ArrayList<>();
            cache_postTypeList.add(0);
        }
        setPostTypeList((ArrayList) jceInputStream.read(cache_postTypeList, 13, false));
        setPostSource(jceInputStream.read(this.postSource, 14, false));
        setHashTag(jceInputStream.read(this.hashTag, 15, false));
        if (cache_hashTagVo == null) {
            cache_hashTagVo = new HashTagVo();
        }
        setHashTagVo((HashTagVo) jceInputStream.read(cache_hashTagVo, 16, false));
        // Same pattern as pictures: the empty-string sample marks tag 17 as a list of String.
        if (cache_tagIdList == null) {
            cache_tagIdList = new ArrayList<>();
            cache_tagIdList.add("");
        }
        setTagIdList((ArrayList) jceInputStream.read(cache_tagIdList, 17, false));
        setFollow(jceInputStream.read(this.follow, 18, false));
        setStreamStatus(jceInputStream.read(this.streamStatus, 19, false));
        setNimoId(jceInputStream.read(this.nimoId, 20, false));
        setWideToHeight(jceInputStream.readString(21, false));
        // For tags 22 and 24, the sample element is a default-built AtUserInfo or PostPicture, so
        // each list entry is decoded as that struct type.
        if (cache_atUserInfoList == null) {
            cache_atUserInfoList = new ArrayList<>();
            cache_atUserInfoList.add(new AtUserInfo());
        }
        setAtUserInfoList((ArrayList) jceInputStream.read(cache_atUserInfoList, 22, false));
        setIsAuthorBlock(jceInputStream.read(this.isAuthorBlock, 23, false));
        if (cache_postPictures == null) {
            cache_postPictures = new ArrayList<>();
            cache_postPictures.add(new PostPicture());
        }
        setPostPictures((ArrayList) jceInputStream.read(cache_postPictures, 24, false));
        setIsStreamer(jceInputStream.read(this.isStreamer, 25, false));
        // Tag 26 uses the same shared-prototype pattern as tags 8 and 16.
        if (cache_postLiveNoticeTimestamp == null) {
            cache_postLiveNoticeTimestamp = new PostLiveNoticeTimestamp();
        }
        setPostLiveNoticeTimestamp((PostLiveNoticeTimestamp) jceInputStream.read(cache_postLiveNoticeTimestamp, 26, false));
        setJumpUrl(jceInputStream.readString(27, false));
    }

    /**
     * Stores the caller's list reference as it is. A null here means tag 22 is left out on the
     * next writeTo.
     */
    public void setAtUserInfoList(ArrayList<AtUserInfo> atUserInfoList) {
        this.atUserInfoList = atUserInfoList;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setAuthorAvatarUrl(String authorAvatarUrl) {
        this.authorAvatarUrl = authorAvatarUrl;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public void setAuthorNickName(String authorNickName) {
        this.authorNickName = authorNickName;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public void setFavor(int favor) {
        this.favor = favor;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public void setHashTag(int hashTag) {
        this.hashTag = hashTag;
    }

    public void setHashTagVo(HashTagVo hashTagVo) {
        this.hashTagVo = hashTagVo;
    }

    public void setIsAuthorBlock(int isAuthorBlock) {
        this.isAuthorBlock = isAuthorBlock;
    }

    public void setIsStreamer(int isStreamer) {
        this.isStreamer = isStreamer;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setNimoId(long nimoId) {
        this.nimoId = nimoId;
    }

    public void setPictures(ArrayList<String> pictures) {
        this.pictures = pictures;
    }

    public void setPostLiveNoticeTimestamp(PostLiveNoticeTimestamp postLiveNoticeTimestamp) {
        this.postLiveNoticeTimestamp = postLiveNoticeTimestamp;
    }

    public void setPostPictures(ArrayList<PostPicture> postPictures) {
        this.postPictures = postPictures;
    }

    public void setPostSource(int postSource) {
        this.postSource = postSource;
    }

    public void setPostTypeList(ArrayList<Integer> postTypeList) {
        this.postTypeList = postTypeList;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public void setStreamStatus(int streamStatus) {
        this.streamStatus = streamStatus;
    }

    public void setTagIdList(ArrayList<String> tagIdList) {
        this.tagIdList = tagIdList;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setVideoContentVo(VideoContentVo videoContentVo) {
        this.videoContentVo = videoContentVo;
    }

    public void setWideToHeight(String wideToHeight) {
        this.wideToHeight = wideToHeight;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Reference fields are written only when non-null, while the ints and the long go out on
        // every call, even when zero. A null contentId is therefore absent from the bytes, and tag
        // 0 is simply missing when they are read back.
        if (this.contentId != null) {
            jceOutputStream.write(this.contentId, 0);
        }
        jceOutputStream.write(this.createTime, 1);
        jceOutputStream.write(this.auditStatus, 2);
        if (this.authorId != null) {
            jceOutputStream.write(this.authorId, 3);
        }
        if (this.authorAvatarUrl != null) {
            jceOutputStream.write(this.authorAvatarUrl, 4);
        }
        if (this.authorNickName != null) {
            jceOutputStream.write(this.authorNickName, 5);
        }
        if (this.text != null) {
            jceOutputStream.write(this.text, 6);
        }
        // A list goes out whole under one tag: pictures holding three URLs becomes a single tag-7
        // entry containing three strings. An empty list is still written, because only null is
        // skipped.
        if (this.pictures != null) {
            jceOutputStream.write(this.pictures, 7);
        }
        if (this.videoContentVo != null) {
            jceOutputStream.write(this.videoContentVo, 8);
        }
        jceOutputStream.write(this.shareCount, 9);
        jceOutputStream.write(this.commentCount, 10);
        jceOutputStream.write(this.likeCount, 11);
        jceOutputStream.write(this.favor, 12);
        if (this.postTypeList != null) {
            jceOutputStream.write(this.postTypeList, 13);
        }
        jceOutputStream.write(this.postSource, 14);
        jceOutputStream.write(this.hashTag, 15);
        if (this.hashTagVo != null) {
            jceOutputStream.write(this.hashTagVo, 16);
        }
        if (this.tagIdList != null) {
            jceOutputStream.write(this.tagIdList, 17);
        }
        jceOutputStream.write(this.follow, 18);
        jceOutputStream.write(this.streamStatus, 19);
        // nimoId is the only long field and uses the long overload. The matching read at tag 20 in
        // readFrom passes the current long value as its default.
        jceOutputStream.write(this.nimoId, 20);
        if (this.wideToHeight != null) {
            jceOutputStream.write(this.wideToHeight, 21);
        }
        if (this.atUserInfoList != null) {
            jceOutputStream.write(this.atUserInfoList, 22);
        }
        jceOutputStream.write(this.isAuthorBlock, 23);
        if (this.postPictures != null) {
            jceOutputStream.write(this.postPictures, 24);
        }
        jceOutputStream.write(this.isStreamer, 25);
        if (this.postLiveNoticeTimestamp != null) {
            jceOutputStream.write(this.postLiveNoticeTimestamp, 26);
        }
        if (this.jumpUrl != null) {
            jceOutputStream.write(this.jumpUrl, 27);
        }
    }

    /**
     * Stores the arguments in tag order with no null checks or copies. A null list or struct
     * argument is kept as null and later left out by writeTo.
     */
    public InformationFeedVo(String contentId, int createTime, int auditStatus, String authorId, String authorAvatarUrl, String authorNickName, String text, ArrayList<String> pictures, VideoContentVo videoContentVo, int shareCount, int commentCount, int likeCount, int favor, ArrayList<Integer> postTypeList, int postSource, int hashTag, HashTagVo hashTagVo, ArrayList<String> tagIdList, int follow, int streamStatus, long nimoId, String wideToHeight, ArrayList<AtUserInfo> atUserInfoList, int isAuthorBlock, ArrayList<PostPicture> postPictures, int isStreamer, PostLiveNoticeTimestamp postLiveNoticeTimestamp, String jumpUrl) {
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
    }

    public String className() {
        return "NimoBuss.InformationFeedVo";
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Zero, because the parcel carries only a byte array and no file descriptors.
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.InformationFeedVo";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // Encodes the whole struct with writeTo into a fresh JCE buffer, then puts the bytes into
        // the parcel as one length-prefixed array. flags is not consulted, so the output is the
        // same for any flags value.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel. It must
     * consume exactly what writeToParcel produced, which is one byte array.
     */
    public static final Parcelable.Creator<InformationFeedVo> CREATOR = new Parcelable.Creator<InformationFeedVo>() {

        @Override // android.os.Parcelable.Creator
        public InformationFeedVo createFromParcel(Parcel parcel) {
            // createByteArray reads back the array written by writeToParcel, and warp points the
            // input stream at those bytes. readFrom then fills a default-built instance, so int
            // and long fields whose tags are missing keep their zero defaults.
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            InformationFeedVo informationFeedVo = new InformationFeedVo();
            informationFeedVo.readFrom(jceInputStream);
            return informationFeedVo;
        }

        @Override // android.os.Parcelable.Creator
        public InformationFeedVo[] newArray(int size) {
            return new InformationFeedVo[size];
        }
    };
    /**
     * Prototype objects for readFrom, created lazily on first use and shared across all instances.
     * writeTo never encodes them; they only tell the stream what type to build for their tag.
     */
    static ArrayList<AtUserInfo> cache_atUserInfoList;
    static HashTagVo cache_hashTagVo;
    static ArrayList<String> cache_pictures;
    static PostLiveNoticeTimestamp cache_postLiveNoticeTimestamp;
    static ArrayList<PostPicture> cache_postPictures;
    static ArrayList<Integer> cache_postTypeList;
    static ArrayList<String> cache_tagIdList;
    static VideoContentVo cache_videoContentVo;
}
