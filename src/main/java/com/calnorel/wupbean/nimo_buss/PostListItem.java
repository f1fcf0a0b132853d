/*
 * Holds one post entry as a Jce struct and moves it between Jce bytes and Android parcels. writeTo
 * encodes each field under a fixed numeric tag from 0 to 22, and readFrom decodes the same tags in
 * the same order through the setters, so together the two methods define the wire layout.
 * Parcelling reuses that layout: writeToParcel stores the encoded bytes as one byte array, and
 * CREATOR decodes them into a new instance. The static cache_ fields are shared by all instances
 * and are built lazily the first time readFrom needs them.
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
 * Every field is public and can also be reached through getters and setters that only read or
 * assign it, so code may use either path with the same effect.
 */
public class PostListItem extends JceStruct implements Cloneable, Parcelable {
    // Prototype values telling the Jce reader which element types to decode
    static ArrayList<AtUserInfo> cache_atUserInfoList;
    static ArrayList<String> cache_imageUrl;
    static ArrayList<Integer> cache_postTypeList;
    static ArrayList<String> cache_tagIdList;
    /**
     * Unlike the list caches, this one is a single struct instance, handed to the reader as the
     * template for the nested value under tag 20.
     */
    static VideoContentVo cache_videoContentVo;
    /**
     * Fields start as empty strings, zeros or null; writeTo omits reference fields left null but
     * always writes primitive fields.
     */
    public String postId = "";
    public String hashTagId = "";
    public String textContent = "";
    public ArrayList<String> imageUrl = null;
    public String videoId = "";
    public String authorId = "";
    public String authorName = "";
    public long authorFanCount = 0L;
    public long publishTime = 0L;
    public int likeCount = 0;
    public int commentCount = 0;
    public String avatarUrl = "";
    public int favor = 0;
    public int publishSource = 0;
    public int postType = 0;
    public ArrayList<Integer> postTypeList = null;
    public ArrayList<String> tagIdList = null;
    public int streamStatus = 0;
    public long nimoId = 0L;
    public String wideToHeight = "";
    public VideoContentVo videoContentVo = null;
    public ArrayList<AtUserInfo> atUserInfoList = null;
    public int isAuthorBlock = 0;

    /**
     * Passes each field's own initial value back through its setter, so a new instance keeps the
     * defaults above: empty strings, zero numbers, and null lists and nested struct. CREATOR
     * relies on this blank state before it calls readFrom.
     */
    public PostListItem() {
        setPostId(this.postId);
        setHashTagId(this.hashTagId);
        setTextContent(this.textContent);
        setImageUrl(this.imageUrl);
        setVideoId(this.videoId);
        setAuthorId(this.authorId);
        setAuthorName(this.authorName);
        setAuthorFanCount(this.authorFanCount);
        setPublishTime(this.publishTime);
        setLikeCount(this.likeCount);
        setCommentCount(this.commentCount);
        setAvatarUrl(this.avatarUrl);
        setFavor(this.favor);
        setPublishSource(this.publishSource);
        setPostType(this.postType);
        setPostTypeList(this.postTypeList);
        setTagIdList(this.tagIdList);
        setStreamStatus(this.streamStatus);
        setNimoId(this.nimoId);
        setWideToHeight(this.wideToHeight);
        setVideoContentVo(this.videoContentVo);
        setAtUserInfoList(this.atUserInfoList);
        setIsAuthorBlock(this.isAuthorBlock);
    }

    /**
     * Assigns all 23 fields through the setters in tag order; lists and the nested struct are
     * stored by reference, so later changes to the caller's objects show through this item.
     */
    public PostListItem(String postId, String hashTagId, String textContent, ArrayList<String> imageUrl, String videoId, String authorId, String authorName, long authorFanCount, long publishTime, int likeCount, int commentCount, String avatarUrl, int favor, int publishSource, int postType, ArrayList<Integer> postTypeList, ArrayList<String> tagIdList, int streamStatus, long nimoId, String wideToHeight, VideoContentVo videoContentVo, ArrayList<AtUserInfo> atUserInfoList, int isAuthorBlock) {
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
    }

    /**
     * Object.clone makes a shallow copy, so the clone shares the same lists and VideoContentVo
     * with the original; copy those before changing them on one side. Returns null if cloning is
     * refused.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Appends every field with its name to the builder at the given indent level, in tag order.
     */
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.postId, "postId");
        jceDisplayer.display(this.hashTagId, "hashTagId");
        jceDisplayer.display(this.textContent, "textContent");
        jceDisplayer.display(this.imageUrl, "imageUrl");
        jceDisplayer.display(this.videoId, "videoId");
        jceDisplayer.display(this.authorId, "authorId");
        jceDisplayer.display(this.authorName, "authorName");
        jceDisplayer.display(this.authorFanCount, "authorFanCount");
        jceDisplayer.display(this.publishTime, "publishTime");
        jceDisplayer.display(this.likeCount, "likeCount");
        jceDisplayer.display(this.commentCount, "commentCount");
        jceDisplayer.display(this.avatarUrl, "avatarUrl");
        jceDisplayer.display(this.favor, "favor");
        jceDisplayer.display(this.publishSource, "publishSource");
        jceDisplayer.display(this.postType, "postType");
        jceDisplayer.display(this.postTypeList, "postTypeList");
        jceDisplayer.display(this.tagIdList, "tagIdList");
        jceDisplayer.display(this.streamStatus, "streamStatus");
        jceDisplayer.display(this.nimoId, "nimoId");
        jceDisplayer.display(this.wideToHeight, "wideToHeight");
        jceDisplayer.display(this.videoContentVo, "videoContentVo");
        jceDisplayer.display(this.atUserInfoList, "atUserInfoList");
        jceDisplayer.display(this.isAuthorBlock, "isAuthorBlock");
    }

    /**
     * Two items are equal only when they have exactly the same class and all 23 fields match, so a
     * subclass instance never equals a PostListItem.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PostListItem postListItem = (PostListItem) obj;
        // Fields are compared in tag order joined by &&, so the check stops at the first field
        // that differs.
        return JceUtil.equals(this.postId, postListItem.postId) && JceUtil.equals(this.hashTagId, postListItem.hashTagId) && JceUtil.equals(this.textContent, postListItem.textContent) && JceUtil.equals(this.imageUrl, postListItem.imageUrl) && JceUtil.equals(this.videoId, postListItem.videoId) && JceUtil.equals(this.authorId, postListItem.authorId) && JceUtil.equals(this.authorName, postListItem.authorName) && JceUtil.equals(this.authorFanCount, postListItem.authorFanCount) && JceUtil.equals(this.publishTime, postListItem.publishTime) && JceUtil.equals(this.likeCount, postListItem.likeCount) && JceUtil.equals(this.commentCount, postListItem.commentCount) && JceUtil.equals(this.avatarUrl, postListItem.avatarUrl) && JceUtil.equals(this.favor, postListItem.favor) && JceUtil.equals(this.publishSource, postListItem.publishSource) && JceUtil.equals(this.postType, postListItem.postType) && JceUtil.equals(this.postTypeList, postListItem.postTypeList) && JceUtil.equals(this.tagIdList, postListItem.tagIdList) && JceUtil.equals(this.streamStatus, postListItem.streamStatus) && JceUtil.equals(this.nimoId, postListItem.nimoId) && JceUtil.equals(this.wideToHeight, postListItem.wideToHeight) && JceUtil.equals(this.videoContentVo, postListItem.videoContentVo) && JceUtil.equals(this.atUserInfoList, postListItem.atUserInfoList) && JceUtil.equals(this.isAuthorBlock, postListItem.isAuthorBlock);
    }

    /**
     * Both name methods return constant strings, so moving or renaming the Java class leaves them
     * unchanged.
     */
    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.PostListItem";
    }

    public String className() {
        return "NimoBuss.PostListItem";
    }

    public ArrayList<AtUserInfo> getAtUserInfoList() {
        return this.atUserInfoList;
    }

    public long getAuthorFanCount() {
        return this.authorFanCount;
    }

    public String getAuthorId() {
        return this.authorId;
    }

    public String getAuthorName() {
        return this.authorName;
    }

    public String getAvatarUrl() {
        return this.avatarUrl;
    }

    public int getCommentCount() {
        return this.commentCount;
    }

    public int getFavor() {
        return this.favor;
    }

    public String getHashTagId() {
        return this.hashTagId;
    }

    public ArrayList<String> getImageUrl() {
        return this.imageUrl;
    }

    public int getIsAuthorBlock() {
        return this.isAuthorBlock;
    }

    public int getLikeCount() {
        return this.likeCount;
    }

    public long getNimoId() {
        return this.nimoId;
    }

    public String getPostId() {
        return this.postId;
    }

    public int getPostType() {
        return this.postType;
    }

    public ArrayList<Integer> getPostTypeList() {
        return this.postTypeList;
    }

    public int getPublishSource() {
        return this.publishSource;
    }

    public long getPublishTime() {
        return this.publishTime;
    }

    public int getStreamStatus() {
        return this.streamStatus;
    }

    public ArrayList<String> getTagIdList() {
        return this.tagIdList;
    }

    public String getTextContent() {
        return this.textContent;
    }

    public VideoContentVo getVideoContentVo() {
        return this.videoContentVo;
    }

    public String getVideoId() {
        return this.videoId;
    }

    public String getWideToHeight() {
        return this.wideToHeight;
    }

    public int hashCode() {
        // Hashes the same 23 fields that equals compares, so equal items get equal hash codes.
        // Arrays.hashCode folds them as h = 31 * h + value, starting from 1; for two values a and
        // b the result is 31 * (31 + a) + b.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.postId), JceUtil.hashCode(this.hashTagId), JceUtil.hashCode(this.textContent), JceUtil.hashCode(this.imageUrl), JceUtil.hashCode(this.videoId), JceUtil.hashCode(this.authorId), JceUtil.hashCode(this.authorName), JceUtil.hashCode(this.authorFanCount), JceUtil.hashCode(this.publishTime), JceUtil.hashCode(this.likeCount), JceUtil.hashCode(this.commentCount), JceUtil.hashCode(this.avatarUrl), JceUtil.hashCode(this.favor), JceUtil.hashCode(this.publishSource), JceUtil.hashCode(this.postType), JceUtil.hashCode(this.postTypeList), JceUtil.hashCode(this.tagIdList), JceUtil.hashCode(this.streamStatus), JceUtil.hashCode(this.nimoId), JceUtil.hashCode(this.wideToHeight), JceUtil.hashCode(this.videoContentVo), JceUtil.hashCode(this.atUserInfoList), JceUtil.hashCode(this.isAuthorBlock)});
    }

    /**
     * Decodes each field by its tag into this instance through the setters, with the false
     * argument marking every field optional. The tags must match writeTo exactly, or values land
     * in the wrong fields.
     */
    public void readFrom(JceInputStream jceInputStream) {
        setPostId(jceInputStream.readString(0, false));
        setHashTagId(jceInputStream.readString(1, false));
        setTextContent(jceInputStream.readString(2, false));
        // Built once with a single empty string so the reader decodes tag 3 as a list of strings;
        // later calls and other instances reuse it.
        if (cache_imageUrl == null) {
            cache_imageUrl = new ArrayList<>();
            cache_imageUrl.add("");
        }
        // The reader returns a general object, so the result is cast back to a list before it is
        // stored.
        setImageUrl((ArrayList) jceInputStream.read(cache_imageUrl, 3, false));
        setVideoId(jceInputStream.readString(4, false));
        setAuthorId(jceInputStream.readString(5, false));
        setAuthorName(jceInputStream.readString(6, false));
        // Numeric reads such as this one receive the field's current value as an argument, so in
        // an instance made by the no-arg constructor they start from 0.
        setAuthorFanCount(jceInputStream.read(this.authorFanCount, 7, false));
        setPublishTime(jceInputStream.read(this.publishTime, 8, false));
        setLikeCount(jceInputStream.read(this.likeCount, 9, false));
        setCommentCount(jceInputStream.read(this.commentCount, 10, false));
        setAvatarUrl(jceInputStream.readString(11, false));
        setFavor(jceInputStream.read(this.favor, 12, false));
        setPublishSource(jceInputStream.read(this.publishSource, 13, false));
        setPostType(jceInputStream.read(this.postType, 14, false));
        // A single Integer 0 marks tag 15 as a list of integers.
        if (cache_postTypeList == null) {
            cache_postTypeList = new ArrayList<>();
            cache_postTypeList.add(0);
        }
        setPostTypeList((ArrayList) jceInputStream.read(cache_postTypeList, 15, false));
        // A single empty string marks tag 16 as a list of strings, kept separate from the tag 3
        // prototype.
        if (cache_tagIdList == null) {
            cache_tagIdList = new ArrayList<>();
            cache_tagIdList.add("");
        }
        setTagIdList((ArrayList) jceInputStream.read(cache_tagIdList, 16, false));
        setStreamStatus(jceInputStream.read(this.streamStatus, 17, false));
        setNimoId(jceInputStream.read(this.nimoId, 18, false));
        setWideToHeight(jceInputStream.readString(19, false));
        // A blank VideoContentVo is the template for the nested struct under tag 20.
        if (cache_videoContentVo == null) {
            cache_videoContentVo = new VideoContentVo();
        }
        setVideoContentVo((VideoContentVo) jceInputStream.read(cache_videoContentVo, 20, false));
        // One blank AtUserInfo marks tag 21 as a list of those structs.
        if (cache_atUserInfoList == null) {
            cache_atUserInfoList = new ArrayList<>();
            cache_atUserInfoList.add(new AtUserInfo());
        }
        setAtUserInfoList((ArrayList) jceInputStream.read(cache_atUserInfoList, 21, false));
        // Tag 22 is the last field read, so no higher tag in the stream is stored in this item.
        setIsAuthorBlock(jceInputStream.read(this.isAuthorBlock, 22, false));
    }

    public void setAtUserInfoList(ArrayList<AtUserInfo> atUserInfoList) {
        this.atUserInfoList = atUserInfoList;
    }

    public void setAuthorFanCount(long authorFanCount) {
        this.authorFanCount = authorFanCount;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setFavor(int favor) {
        this.favor = favor;
    }

    public void setHashTagId(String hashTagId) {
        this.hashTagId = hashTagId;
    }

    public void setImageUrl(ArrayList<String> imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsAuthorBlock(int isAuthorBlock) {
        this.isAuthorBlock = isAuthorBlock;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setNimoId(long nimoId) {
        this.nimoId = nimoId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setPostType(int postType) {
        this.postType = postType;
    }

    public void setPostTypeList(ArrayList<Integer> postTypeList) {
        this.postTypeList = postTypeList;
    }

    public void setPublishSource(int publishSource) {
        this.publishSource = publishSource;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public void setStreamStatus(int streamStatus) {
        this.streamStatus = streamStatus;
    }

    public void setTagIdList(ArrayList<String> tagIdList) {
        this.tagIdList = tagIdList;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }

    public void setVideoContentVo(VideoContentVo videoContentVo) {
        this.videoContentVo = videoContentVo;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setWideToHeight(String wideToHeight) {
        this.wideToHeight = wideToHeight;
    }

    /**
     * Writes fields in ascending tag order, 0 through 22, matching readFrom. A null reference
     * field is skipped entirely, so no tag is written for it, while numeric fields are always
     * written, even when they are zero.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        String postId = this.postId;
        // Example: an item whose only set field is postId "p1" still writes the empty strings
        // under tags 1, 2, 4, 5, 6, 11 and 19 because they are non-null. It skips the null lists
        // and nested struct at tags 3, 15, 16, 20 and 21, and writes zeros under the numeric tags
        // 7, 8, 9, 10, 12, 13, 14, 17, 18 and 22.
        if (postId != null) {
            jceOutputStream.write(postId, 0);
        }
        if (this.hashTagId != null) {
            jceOutputStream.write(this.hashTagId, 1);
        }
        if (this.textContent != null) {
            jceOutputStream.write(this.textContent, 2);
        }
        if (this.imageUrl != null) {
            jceOutputStream.write(this.imageUrl, 3);
        }
        if (this.videoId != null) {
            jceOutputStream.write(this.videoId, 4);
        }
        if (this.authorId != null) {
            jceOutputStream.write(this.authorId, 5);
        }
        if (this.authorName != null) {
            jceOutputStream.write(this.authorName, 6);
        }
        jceOutputStream.write(this.authorFanCount, 7);
        jceOutputStream.write(this.publishTime, 8);
        jceOutputStream.write(this.likeCount, 9);
        jceOutputStream.write(this.commentCount, 10);
        if (this.avatarUrl != null) {
            jceOutputStream.write(this.avatarUrl, 11);
        }
        jceOutputStream.write(this.favor, 12);
        jceOutputStream.write(this.publishSource, 13);
        jceOutputStream.write(this.postType, 14);
        if (this.postTypeList != null) {
            jceOutputStream.write(this.postTypeList, 15);
        }
        if (this.tagIdList != null) {
            jceOutputStream.write(this.tagIdList, 16);
        }
        jceOutputStream.write(this.streamStatus, 17);
        jceOutputStream.write(this.nimoId, 18);
        if (this.wideToHeight != null) {
            jceOutputStream.write(this.wideToHeight, 19);
        }
        if (this.videoContentVo != null) {
            jceOutputStream.write(this.videoContentVo, 20);
        }
        if (this.atUserInfoList != null) {
            jceOutputStream.write(this.atUserInfoList, 21);
        }
        jceOutputStream.write(this.isAuthorBlock, 22);
    }

    /**
     * Rebuilds an item from a parcel by reading back the byte array that writeToParcel stored and
     * decoding it with readFrom into a blank instance.
     */
    public static final Creator<PostListItem> CREATOR = new Creator<PostListItem>() {
        public PostListItem createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            PostListItem postListItem = new PostListItem();
            postListItem.readFrom(jceInputStream);
            return postListItem;
        }

        // Allocates an array of the requested size with every slot null, as Parcelable arrays
        // need.
        public PostListItem[] newArray(int size) {
            return new PostListItem[size];
        }
    };

    /**
     * Returns 0 because the parcel carries only a byte array and no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Encodes the whole item with writeTo and stores the bytes as one array; flags is ignored, so
     * every call produces the same encoding for the same field values.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
