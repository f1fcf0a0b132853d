/*
 * Holds one post-list entry as 29 tagged fields and converts it to and from the Jce binary format.
 * writeTo emits the fields under tags 0 to 28 in ascending order, and readFrom reads them back in
 * the same order, so a field's tag must match in both methods. The Parcelable support reuses that
 * encoding: writeToParcel stores the Jce bytes as one byte array, and CREATOR rebuilds an instance
 * from them. readFrom takes the element types of list and nested-struct fields from static
 * prototype objects that are created lazily and shared by every instance. equals, hashCode and
 * display all cover the same 29 fields.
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
 * Every field is public and can also be set through its setter; no setter in this class validates
 * or copies its argument.
 */
public class PostListItem extends JceStruct implements Cloneable, android.os.Parcelable {

    /**
     * Reverses writeToParcel: the parcel holds nothing but one byte array of Jce data, so reading
     * it back is the only way to restore the fields.
     */
    public static final Parcelable.Creator<PostListItem> CREATOR = new Parcelable.Creator<PostListItem>() {
        @Override
        public PostListItem createFromParcel(Parcel parcel) {
            // createByteArray must consume exactly the array that writeToParcel wrote with
            // writeByteArray; any other parcel layout would break this pairing.
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            // Points the stream at the byte array so that readFrom can scan it for tags.
            jceInputStream.warp(bytes);
            PostListItem postListItem = new PostListItem();
            // Starts from a default instance, so the field initializers remain in place for
            // primitives whose tags are missing from the bytes.
            postListItem.readFrom(jceInputStream);
            return postListItem;
        }

        // Lets Android allocate typed arrays of this class during parcel unmarshalling; the slots
        // start as null.
        @Override
        public PostListItem[] newArray(int size) {
            return new PostListItem[size];
        }
    };

    /**
     * Each setter assigns its argument directly, and readFrom and both constructors write every
     * field through these setters.
     */
    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getPostId() {
        return postId;
    }


    public void setHashTagId(String hashTagId) {
        this.hashTagId = hashTagId;
    }

    public String getHashTagId() {
        return hashTagId;
    }


    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }

    public String getTextContent() {
        return textContent;
    }


    /**
     * Stores the caller's list reference as is, so later changes to that list show through in this
     * item and in its serialized output.
     */
    public void setImageUrl(ArrayList<String> imageUrl) {
        this.imageUrl = imageUrl;
    }

    public ArrayList<String> getImageUrl() {
        return imageUrl;
    }


    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoId() {
        return videoId;
    }


    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public String getAuthorId() {
        return authorId;
    }


    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getAuthorName() {
        return authorName;
    }


    public void setAuthorFanCount(long authorFanCount) {
        this.authorFanCount = authorFanCount;
    }

    public long getAuthorFanCount() {
        return authorFanCount;
    }


    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public long getPublishTime() {
        return publishTime;
    }


    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getLikeCount() {
        return likeCount;
    }


    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getCommentCount() {
        return commentCount;
    }


    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }


    public void setFavor(int favor) {
        this.favor = favor;
    }

    public int getFavor() {
        return favor;
    }


    public void setPublishSource(int publishSource) {
        this.publishSource = publishSource;
    }

    public int getPublishSource() {
        return publishSource;
    }


    public void setPostType(int postType) {
        this.postType = postType;
    }

    public int getPostType() {
        return postType;
    }


    public void setPostTypeList(ArrayList<Integer> postTypeList) {
        this.postTypeList = postTypeList;
    }

    public ArrayList<Integer> getPostTypeList() {
        return postTypeList;
    }


    public void setTagIdList(ArrayList<String> tagIdList) {
        this.tagIdList = tagIdList;
    }

    public ArrayList<String> getTagIdList() {
        return tagIdList;
    }


    public void setStreamStatus(int streamStatus) {
        this.streamStatus = streamStatus;
    }

    public int getStreamStatus() {
        return streamStatus;
    }


    public void setNimoId(long nimoId) {
        this.nimoId = nimoId;
    }

    public long getNimoId() {
        return nimoId;
    }


    public void setWideToHeight(String wideToHeight) {
        this.wideToHeight = wideToHeight;
    }

    public String getWideToHeight() {
        return wideToHeight;
    }


    /**
     * Stores the nested struct by reference; writeTo serializes it under tag 20 only when it is
     * non-null.
     */
    public void setVideoContentVo(VideoContentVo videoContentVo) {
        this.videoContentVo = videoContentVo;
    }

    public VideoContentVo getVideoContentVo() {
        return videoContentVo;
    }


    public void setAtUserInfoList(ArrayList<AtUserInfo> atUserInfoList) {
        this.atUserInfoList = atUserInfoList;
    }

    public ArrayList<AtUserInfo> getAtUserInfoList() {
        return atUserInfoList;
    }


    public void setIsAuthorBlock(int isAuthorBlock) {
        this.isAuthorBlock = isAuthorBlock;
    }

    public int getIsAuthorBlock() {
        return isAuthorBlock;
    }


    public void setPostPictures(ArrayList<PostPicture> postPictures) {
        this.postPictures = postPictures;
    }

    public ArrayList<PostPicture> getPostPictures() {
        return postPictures;
    }


    public void setIsStreamer(int isStreamer) {
        this.isStreamer = isStreamer;
    }

    public int getIsStreamer() {
        return isStreamer;
    }


    public void setPostLiveNoticeTimestamp(PostLiveNoticeTimestamp postLiveNoticeTimestamp) {
        this.postLiveNoticeTimestamp = postLiveNoticeTimestamp;
    }

    public PostLiveNoticeTimestamp getPostLiveNoticeTimestamp() {
        return postLiveNoticeTimestamp;
    }


    public void setFollow(int follow) {
        this.follow = follow;
    }

    public int getFollow() {
        return follow;
    }


    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }


    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public String getTraceId() {
        return traceId;
    }


    /**
     * Fills all 29 fields in tag order from the arguments; list and struct arguments are kept by
     * reference, and null values are allowed but make writeTo omit those tags.
     */
    public PostListItem(String postId, String hashTagId, String textContent, ArrayList<String> imageUrl, String videoId, String authorId, String authorName, long authorFanCount, long publishTime, int likeCount, int commentCount, String avatarUrl, int favor, int publishSource, int postType, ArrayList<Integer> postTypeList, ArrayList<String> tagIdList, int streamStatus, long nimoId, String wideToHeight, VideoContentVo videoContentVo, ArrayList<AtUserInfo> atUserInfoList, int isAuthorBlock, ArrayList<PostPicture> postPictures, int isStreamer, PostLiveNoticeTimestamp postLiveNoticeTimestamp, int follow, String jumpUrl, String traceId) {
        setPostId(postId);
        setHashTagId(hashTagId);
        setTextContent(textContent);
        setImageUrl(imageUrl);
        setVideoId(videoId);
        setAuthorId(authorId);
        setAuthorName(authorName);
        setAuthorFanCount(authorFanCount);
        setPublishTime(publishTime);
        setLikeCount(likeCount);
        setCommentCount(commentCount);
        setAvatarUrl(avatarUrl);
        setFavor(favor);
        setPublishSource(publishSource);
        setPostType(postType);
        setPostTypeList(postTypeList);
        setTagIdList(tagIdList);
        setStreamStatus(streamStatus);
        setNimoId(nimoId);
        setWideToHeight(wideToHeight);
        setVideoContentVo(videoContentVo);
        setAtUserInfoList(atUserInfoList);
        setIsAuthorBlock(isAuthorBlock);
        setPostPictures(postPictures);
        setIsStreamer(isStreamer);
        setPostLiveNoticeTimestamp(postLiveNoticeTimestamp);
        setFollow(follow);
        setJumpUrl(jumpUrl);
        setTraceId(traceId);
    }

    /**
     * Returns the Jce-side struct name, which is distinct from the Java name that fullClassName
     * returns.
     */
    public String className() {
        return "NimoBuss.PostListItem";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.PostListItem";
    }

    /**
     * Returns 0 because the parcel carries only a byte array and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Encodes the whole struct with writeTo and writes it as one byte array, so the parcel format
     * follows the Jce tag layout; flags are ignored.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh stream per call means nothing is carried over between parcel writes.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Field initializers run before this body, so each call here only assigns a field its own
     * default value, for example postId stays "" and imageUrl stays null.
     */
    public PostListItem() {
        setPostId(postId);
        setHashTagId(hashTagId);
        setTextContent(textContent);
        setImageUrl(imageUrl);
        setVideoId(videoId);
        setAuthorId(authorId);
        setAuthorName(authorName);
        setAuthorFanCount(authorFanCount);
        setPublishTime(publishTime);
        setLikeCount(likeCount);
        setCommentCount(commentCount);
        setAvatarUrl(avatarUrl);
        setFavor(favor);
        setPublishSource(publishSource);
        setPostType(postType);
        setPostTypeList(postTypeList);
        setTagIdList(tagIdList);
        setStreamStatus(streamStatus);
        setNimoId(nimoId);
        setWideToHeight(wideToHeight);
        setVideoContentVo(videoContentVo);
        setAtUserInfoList(atUserInfoList);
        setIsAuthorBlock(isAuthorBlock);
        setPostPictures(postPictures);
        setIsStreamer(isStreamer);
        setPostLiveNoticeTimestamp(postLiveNoticeTimestamp);
        setFollow(follow);
        setJumpUrl(jumpUrl);
        setTraceId(traceId);
    }

    /**
     * Every tag is read with isRequire false, so a missing tag does not fail the read on that
     * account. Primitive reads pass the current field value as the default, so an absent tag 9
     * leaves likeCount at whatever value it already had, 0 on a fresh instance.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tags 0 to 28 are read in ascending order, matching the order writeTo emits them; a new
        // field should take a new tag number in both methods.
        setPostId(jceInputStream.readString(0, false));
        setHashTagId(jceInputStream.readString(1, false));
        setTextContent(jceInputStream.readString(2, false));
        // The list reader needs a sample element to know what type to decode, so the prototype
        // holds one empty string; because the prototype is static, it is built once and reused for
        // every later read.
        if (cache_imageUrl == null) {
            cache_imageUrl = new ArrayList<>();
            cache_imageUrl.add("");
        }
        // The cast relies on the stream returning a list shaped like the prototype passed in.
        setImageUrl((ArrayList<String>) jceInputStream.read(cache_imageUrl, 3, false));
        setVideoId(jceInputStream.readString(4, false));
        setAuthorId(jceInputStream.readString(5, false));
        setAuthorName(jceInputStream.readString(6, false));
        // The long reads at tags 7, 8 and 18 pass a long default, so the long overload of read is
        // chosen and the result fits the long setter.
        setAuthorFanCount(jceInputStream.read(authorFanCount, 7, false));
        setPublishTime(jceInputStream.read(publishTime, 8, false));
        setLikeCount(jceInputStream.read(likeCount, 9, false));
        setCommentCount(jceInputStream.read(commentCount, 10, false));
        setAvatarUrl(jceInputStream.readString(11, false));
        setFavor(jceInputStream.read(favor, 12, false));
        setPublishSource(jceInputStream.read(publishSource, 13, false));
        setPostType(jceInputStream.read(postType, 14, false));
        // Same prototype pattern as cache_imageUrl, here with one Integer 0 so that tag 15 decodes
        // as a list of integers.
        if (cache_postTypeList == null) {
            cache_postTypeList = new ArrayList<>();
            cache_postTypeList.add(0);
        }
        setPostTypeList((ArrayList<Integer>) jceInputStream.read(cache_postTypeList, 15, false));
        if (cache_tagIdList == null) {
            cache_tagIdList = new ArrayList<>();
            cache_tagIdList.add("");
        }
        setTagIdList((ArrayList<String>) jceInputStream.read(cache_tagIdList, 16, false));
        setStreamStatus(jceInputStream.read(streamStatus, 17, false));
        setNimoId(jceInputStream.read(nimoId, 18, false));
        setWideToHeight(jceInputStream.readString(19, false));
        // A single empty VideoContentVo serves as the struct template for tag 20; the result is
        // cast back to that type.
        if (cache_videoContentVo == null) {
            cache_videoContentVo = new VideoContentVo();
        }
        setVideoContentVo((VideoContentVo) jceInputStream.read(cache_videoContentVo, 20, false));
        // The list prototype holds one empty AtUserInfo so that each element of tag 21 is decoded
        // as that struct type; the PostPicture list at tag 23 uses the same pattern.
        if (cache_atUserInfoList == null) {
            cache_atUserInfoList = new ArrayList<>();
            cache_atUserInfoList.add(new AtUserInfo());
        }
        setAtUserInfoList((ArrayList<AtUserInfo>) jceInputStream.read(cache_atUserInfoList, 21, false));
        setIsAuthorBlock(jceInputStream.read(isAuthorBlock, 22, false));
        if (cache_postPictures == null) {
            cache_postPictures = new ArrayList<>();
            cache_postPictures.add(new PostPicture());
        }
        setPostPictures((ArrayList<PostPicture>) jceInputStream.read(cache_postPictures, 23, false));
        setIsStreamer(jceInputStream.read(isStreamer, 24, false));
        if (cache_postLiveNoticeTimestamp == null) {
            cache_postLiveNoticeTimestamp = new PostLiveNoticeTimestamp();
        }
        setPostLiveNoticeTimestamp((PostLiveNoticeTimestamp) jceInputStream.read(cache_postLiveNoticeTimestamp, 25, false));
        setFollow(jceInputStream.read(follow, 26, false));
        setJumpUrl(jceInputStream.readString(27, false));
        setTraceId(jceInputStream.readString(28, false));
    }

    /**
     * Reference fields are written only when non-null, so a null field is absent from the output,
     * while every primitive field is always written, even when it is 0. Example: with imageUrl
     * null and likeCount 0, tag 3 is skipped and tag 9 is still written with value 0.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Copies the field into a local so that the null check and the write use the same
        // reference.
        String postId = this.postId;
        if (postId != null) {
            jceOutputStream.write(postId, 0);
        }
        String hashTagId = this.hashTagId;
        if (hashTagId != null) {
            jceOutputStream.write(hashTagId, 1);
        }
        String textContent = this.textContent;
        if (textContent != null) {
            jceOutputStream.write(textContent, 2);
        }
        ArrayList<String> imageUrl = this.imageUrl;
        if (imageUrl != null) {
            jceOutputStream.write(imageUrl, 3);
        }
        String videoId = this.videoId;
        if (videoId != null) {
            jceOutputStream.write(videoId, 4);
        }
        String authorId = this.authorId;
        if (authorId != null) {
            jceOutputStream.write(authorId, 5);
        }
        String authorName = this.authorName;
        if (authorName != null) {
            jceOutputStream.write(authorName, 6);
        }
        // These primitives have no null state, so they are written unconditionally under tags 7 to
        // 10.
        jceOutputStream.write(authorFanCount, 7);
        jceOutputStream.write(publishTime, 8);
        jceOutputStream.write(likeCount, 9);
        jceOutputStream.write(commentCount, 10);
        String avatarUrl = this.avatarUrl;
        if (avatarUrl != null) {
            jceOutputStream.write(avatarUrl, 11);
        }
        jceOutputStream.write(favor, 12);
        jceOutputStream.write(publishSource, 13);
        jceOutputStream.write(postType, 14);
        ArrayList<Integer> postTypeList = this.postTypeList;
        if (postTypeList != null) {
            jceOutputStream.write(postTypeList, 15);
        }
        ArrayList<String> tagIdList = this.tagIdList;
        if (tagIdList != null) {
            jceOutputStream.write(tagIdList, 16);
        }
        jceOutputStream.write(streamStatus, 17);
        jceOutputStream.write(nimoId, 18);
        String wideToHeight = this.wideToHeight;
        if (wideToHeight != null) {
            jceOutputStream.write(wideToHeight, 19);
        }
        VideoContentVo videoContentVo = this.videoContentVo;
        if (videoContentVo != null) {
            jceOutputStream.write(videoContentVo, 20);
        }
        ArrayList<AtUserInfo> atUserInfoList = this.atUserInfoList;
        if (atUserInfoList != null) {
            jceOutputStream.write(atUserInfoList, 21);
        }
        jceOutputStream.write(isAuthorBlock, 22);
        ArrayList<PostPicture> postPictures = this.postPictures;
        if (postPictures != null) {
            jceOutputStream.write(postPictures, 23);
        }
        jceOutputStream.write(isStreamer, 24);
        PostLiveNoticeTimestamp postLiveNoticeTimestamp = this.postLiveNoticeTimestamp;
        if (postLiveNoticeTimestamp != null) {
            jceOutputStream.write(postLiveNoticeTimestamp, 25);
        }
        jceOutputStream.write(follow, 26);
        String jumpUrl = this.jumpUrl;
        if (jumpUrl != null) {
            jceOutputStream.write(jumpUrl, 27);
        }
        String traceId = this.traceId;
        if (traceId != null) {
            jceOutputStream.write(traceId, 28);
        }
    }

    /**
     * Makes a shallow copy through Object.clone: the lists and nested structs are shared with the
     * original, not duplicated.
     */
    @Override
    public Object clone()  {
        Object obj;
        try {
            obj = super.clone();
        } catch (CloneNotSupportedException e) {
            // Returns null instead of throwing when super.clone refuses, so callers must handle a
            // null result.
            obj = null;
        }
        return obj;
    }

    /**
     * Appends each of the 29 fields with its name at the given indentation level; the order
     * follows the tag order used by writeTo.
     */
    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(postId, "postId");
        jceDisplayer.display(hashTagId, "hashTagId");
        jceDisplayer.display(textContent, "textContent");
        jceDisplayer.display(imageUrl, "imageUrl");
        jceDisplayer.display(videoId, "videoId");
        jceDisplayer.display(authorId, "authorId");
        jceDisplayer.display(authorName, "authorName");
        jceDisplayer.display(authorFanCount, "authorFanCount");
        jceDisplayer.display(publishTime, "publishTime");
        jceDisplayer.display(likeCount, "likeCount");
        jceDisplayer.display(commentCount, "commentCount");
        jceDisplayer.display(avatarUrl, "avatarUrl");
        jceDisplayer.display(favor, "favor");
        jceDisplayer.display(publishSource, "publishSource");
        jceDisplayer.display(postType, "postType");
        jceDisplayer.display(postTypeList, "postTypeList");
        jceDisplayer.display(tagIdList, "tagIdList");
        jceDisplayer.display(streamStatus, "streamStatus");
        jceDisplayer.display(nimoId, "nimoId");
        jceDisplayer.display(wideToHeight, "wideToHeight");
        jceDisplayer.display(videoContentVo, "videoContentVo");
        jceDisplayer.display(atUserInfoList, "atUserInfoList");
        jceDisplayer.display(isAuthorBlock, "isAuthorBlock");
        jceDisplayer.display(postPictures, "postPictures");
        jceDisplayer.display(isStreamer, "isStreamer");
        jceDisplayer.display(postLiveNoticeTimestamp, "postLiveNoticeTimestamp");
        jceDisplayer.display(follow, "follow");
        jceDisplayer.display(jumpUrl, "jumpUrl");
        jceDisplayer.display(traceId, "traceId");
    }

    /**
     * Two items are equal only when they have the same runtime class and all 29 fields match under
     * JceUtil.equals.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Using getClass rather than instanceof means a subclass instance never equals a plain
        // PostListItem.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        PostListItem postListItem = (PostListItem) other;
        // Compares the same fields in the same order that hashCode hashes them, which keeps equal
        // objects with equal hash codes.
        return JceUtil.equals(postId, postListItem.postId) && JceUtil.equals(hashTagId, postListItem.hashTagId) && JceUtil.equals(textContent, postListItem.textContent) && JceUtil.equals(imageUrl, postListItem.imageUrl) && JceUtil.equals(videoId, postListItem.videoId) && JceUtil.equals(authorId, postListItem.authorId) && JceUtil.equals(authorName, postListItem.authorName) && JceUtil.equals(authorFanCount, postListItem.authorFanCount) && JceUtil.equals(publishTime, postListItem.publishTime) && JceUtil.equals(likeCount, postListItem.likeCount) && JceUtil.equals(commentCount, postListItem.commentCount) && JceUtil.equals(avatarUrl, postListItem.avatarUrl) && JceUtil.equals(favor, postListItem.favor) && JceUtil.equals(publishSource, postListItem.publishSource) && JceUtil.equals(postType, postListItem.postType) && JceUtil.equals(postTypeList, postListItem.postTypeList) && JceUtil.equals(tagIdList, postListItem.tagIdList) && JceUtil.equals(streamStatus, postListItem.streamStatus) && JceUtil.equals(nimoId, postListItem.nimoId) && JceUtil.equals(wideToHeight, postListItem.wideToHeight) && JceUtil.equals(videoContentVo, postListItem.videoContentVo) && JceUtil.equals(atUserInfoList, postListItem.atUserInfoList) && JceUtil.equals(isAuthorBlock, postListItem.isAuthorBlock) && JceUtil.equals(postPictures, postListItem.postPictures) && JceUtil.equals(isStreamer, postListItem.isStreamer) && JceUtil.equals(postLiveNoticeTimestamp, postListItem.postLiveNoticeTimestamp) && JceUtil.equals(follow, postListItem.follow) && JceUtil.equals(jumpUrl, postListItem.jumpUrl) && JceUtil.equals(traceId, postListItem.traceId);
    }

    /**
     * Hashes the array of per-field JceUtil hashes, so a change to any single field, including a
     * list's contents, can change the result.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(postId), JceUtil.hashCode(hashTagId), JceUtil.hashCode(textContent), JceUtil.hashCode(imageUrl), JceUtil.hashCode(videoId), JceUtil.hashCode(authorId), JceUtil.hashCode(authorName), JceUtil.hashCode(authorFanCount), JceUtil.hashCode(publishTime), JceUtil.hashCode(likeCount), JceUtil.hashCode(commentCount), JceUtil.hashCode(avatarUrl), JceUtil.hashCode(favor), JceUtil.hashCode(publishSource), JceUtil.hashCode(postType), JceUtil.hashCode(postTypeList), JceUtil.hashCode(tagIdList), JceUtil.hashCode(streamStatus), JceUtil.hashCode(nimoId), JceUtil.hashCode(wideToHeight), JceUtil.hashCode(videoContentVo), JceUtil.hashCode(atUserInfoList), JceUtil.hashCode(isAuthorBlock), JceUtil.hashCode(postPictures), JceUtil.hashCode(isStreamer), JceUtil.hashCode(postLiveNoticeTimestamp), JceUtil.hashCode(follow), JceUtil.hashCode(jumpUrl), JceUtil.hashCode(traceId)});
    }

    /**
     * String fields default to "" while list and struct fields default to null; the difference
     * matters in writeTo, which skips only null values.
     */
    public String postId = "";

    public String hashTagId = "";

    public String textContent = "";

    /**
     * A null list is omitted from the serialized output, while an empty list is written as a list
     * with no elements.
     */
    public ArrayList<String> imageUrl = null;

    public String videoId = "";

    public String authorId = "";

    public String authorName = "";

    /**
     * The numeric defaults of 0 are also the fallback that readFrom keeps when the matching tag is
     * absent from the input.
     */
    public long authorFanCount = 0;

    public long publishTime = 0;

    public int likeCount = 0;

    public int commentCount = 0;

    public String avatarUrl = "";

    public int favor = 0;

    public int publishSource = 0;

    public int postType = 0;

    public ArrayList<Integer> postTypeList = null;

    public ArrayList<String> tagIdList = null;

    public int streamStatus = 0;

    public long nimoId = 0;

    public String wideToHeight = "";

    public VideoContentVo videoContentVo = null;

    public ArrayList<AtUserInfo> atUserInfoList = null;

    public int isAuthorBlock = 0;

    public ArrayList<PostPicture> postPictures = null;

    public int isStreamer = 0;

    public PostLiveNoticeTimestamp postLiveNoticeTimestamp = null;

    public int follow = 0;

    public String jumpUrl = "";

    public String traceId = "";

    /**
     * Static prototypes used only by readFrom to tell the stream what element or struct type to
     * decode; each one is created on the first read that needs it.
     */
    static ArrayList<String> cache_imageUrl = null;

    static ArrayList<Integer> cache_postTypeList = null;

    static ArrayList<String> cache_tagIdList = null;

    /**
     * Unlike the list prototypes, these two are bare structs used as templates for tags 20 and 25.
     */
    static VideoContentVo cache_videoContentVo = null;

    static ArrayList<AtUserInfo> cache_atUserInfoList = null;

    static ArrayList<PostPicture> cache_postPictures = null;

    static PostLiveNoticeTimestamp cache_postLiveNoticeTimestamp = null;
}
