/*
 * Carries a request to post content to a feed: text, author and other ids, picture and video
 * lists, tag and mention lists, a layout string and an optional live notice, plus a shared
 * BaseParam. writeTo emits each field under a fixed JCE tag from 0 to 17, skipping 7, and readFrom
 * reads the same tags back in the same order. readFrom uses static sample objects to tell the
 * reader which element types to build. The Parcelable path reuses this encoding as one byte array,
 * and equals, hashCode and display each visit all seventeen fields.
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

public class PostContentToFeedReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Declaration order is not wire order; the tag numbers in readFrom and writeTo decide
     * placement. For example, atUidList is declared first but travels at tag 15.
     */
    public ArrayList<Long> atUidList = null;
    public String authorId = "";
    public BaseParam baseParam = null;
    public String bizId = "";
    public long activityId = 0;
    public String appId = "";
    public int hashTag = 0;
    public String text = "";
    public int postSource = 0;
    public int iCreateTime = 0;
    public ArrayList<String> tagIdList = null;
    public ArrayList<PostPicture> postPictures = null;
    public ArrayList<Integer> postTypeList = null;
    public String wideToHeight = "";
    public ArrayList<String> pictures = null;
    public ArrayList<VideoVo> videos = null;
    public PostLiveNoticeReq postLiveNotice = null;
    /**
     * Static templates for readFrom, each built on first use and shared by all instances. Each
     * list template holds one sample element that tells the reader the element type.
     */
    static ArrayList<Long> cache_atUidList;
    static BaseParam cache_baseParam;
    static PostLiveNoticeReq cache_postLiveNotice;
    static ArrayList<PostPicture> cache_postPictures;
    static ArrayList<String> cache_tagIdList;
    static ArrayList<Integer> cache_postTypeList;
    static ArrayList<String> cache_pictures;
    static ArrayList<VideoVo> cache_videos;

    /**
     * Each setter receives the field's own initializer value, so a new instance keeps the
     * defaults: empty strings, zero numbers, and null lists and structs.
     */
    public PostContentToFeedReq() {
        setBaseParam(this.baseParam);
        setBizId(this.bizId);
        setAppId(this.appId);
        setAuthorId(this.authorId);
        setText(this.text);
        setPictures(this.pictures);
        setVideos(this.videos);
        setPostTypeList(this.postTypeList);
        setPostSource(this.postSource);
        setHashTag(this.hashTag);
        setActivityId(this.activityId);
        setTagIdList(this.tagIdList);
        setICreateTime(this.iCreateTime);
        setWideToHeight(this.wideToHeight);
        setAtUidList(this.atUidList);
        setPostPictures(this.postPictures);
        setPostLiveNotice(this.postLiveNotice);
    }

    /**
     * Stores every argument through its setter as given. Null lists or structs are accepted and
     * are then left out by writeTo.
     */
    public PostContentToFeedReq(BaseParam baseParam, String bizId, String appId, String authorId, String text, ArrayList<String> pictures, ArrayList<VideoVo> videos, ArrayList<Integer> postTypeList, int postSource, int hashTag, long activityId, ArrayList<String> tagIdList, int iCreateTime, String wideToHeight, ArrayList<Long> atUidList, ArrayList<PostPicture> postPictures, PostLiveNoticeReq postLiveNotice) {
        setBaseParam(baseParam);
        setBizId(bizId);
        setAppId(appId);
        setAuthorId(authorId);
        setText(text);
        setPictures(pictures);
        setVideos(videos);
        setPostTypeList(postTypeList);
        setPostSource(postSource);
        setHashTag(hashTag);
        setActivityId(activityId);
        setTagIdList(tagIdList);
        setICreateTime(iCreateTime);
        setWideToHeight(wideToHeight);
        setAtUidList(atUidList);
        setPostPictures(postPictures);
        setPostLiveNotice(postLiveNotice);
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // A CloneNotSupportedException from the superclass becomes a null return.
            return null;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PostContentToFeedReq postContentToFeedReq = (PostContentToFeedReq) obj;
        // Compares all seventeen fields with JceUtil.equals, in constructor order. The chain stops
        // at the first mismatch.
        if (JceUtil.equals(this.baseParam, postContentToFeedReq.baseParam) && JceUtil.equals(this.bizId, postContentToFeedReq.bizId) && JceUtil.equals(this.appId, postContentToFeedReq.appId) && JceUtil.equals(this.authorId, postContentToFeedReq.authorId) && JceUtil.equals(this.text, postContentToFeedReq.text) && JceUtil.equals(this.pictures, postContentToFeedReq.pictures) && JceUtil.equals(this.videos, postContentToFeedReq.videos) && JceUtil.equals(this.postTypeList, postContentToFeedReq.postTypeList) && JceUtil.equals(this.postSource, postContentToFeedReq.postSource) && JceUtil.equals(this.hashTag, postContentToFeedReq.hashTag) && JceUtil.equals(this.activityId, postContentToFeedReq.activityId) && JceUtil.equals(this.tagIdList, postContentToFeedReq.tagIdList) && JceUtil.equals(this.iCreateTime, postContentToFeedReq.iCreateTime) && JceUtil.equals(this.wideToHeight, postContentToFeedReq.wideToHeight) && JceUtil.equals(this.atUidList, postContentToFeedReq.atUidList) && JceUtil.equals(this.postPictures, postContentToFeedReq.postPictures) && JceUtil.equals(this.postLiveNotice, postContentToFeedReq.postLiveNotice)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Fields are hashed in constructor order, not tag order, and Arrays.hashCode folds them as
        // 31 * running + next, starting from 1, so reordering this array changes every hash value.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.bizId), JceUtil.hashCode(this.appId), JceUtil.hashCode(this.authorId), JceUtil.hashCode(this.text), JceUtil.hashCode(this.pictures), JceUtil.hashCode(this.videos), JceUtil.hashCode(this.postTypeList), JceUtil.hashCode(this.postSource), JceUtil.hashCode(this.hashTag), JceUtil.hashCode(this.activityId), JceUtil.hashCode(this.tagIdList), JceUtil.hashCode(this.iCreateTime), JceUtil.hashCode(this.wideToHeight), JceUtil.hashCode(this.atUidList), JceUtil.hashCode(this.postPictures), JceUtil.hashCode(this.postLiveNotice)});
    }

    public void display(StringBuilder sb, int level) {
        // Output lists fields in constructor order, which is not tag order.
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.baseParam, "baseParam");
        jceDisplayer.display(this.bizId, "bizId");
        jceDisplayer.display(this.appId, "appId");
        jceDisplayer.display(this.authorId, "authorId");
        jceDisplayer.display(this.text, "text");
        jceDisplayer.display(this.pictures, "pictures");
        jceDisplayer.display(this.videos, "videos");
        jceDisplayer.display(this.postTypeList, "postTypeList");
        jceDisplayer.display(this.postSource, "postSource");
        jceDisplayer.display(this.hashTag, "hashTag");
        jceDisplayer.display(this.activityId, "activityId");
        jceDisplayer.display(this.tagIdList, "tagIdList");
        jceDisplayer.display(this.iCreateTime, "iCreateTime");
        jceDisplayer.display(this.wideToHeight, "wideToHeight");
        jceDisplayer.display(this.atUidList, "atUidList");
        jceDisplayer.display(this.postPictures, "postPictures");
        jceDisplayer.display(this.postLiveNotice, "postLiveNotice");
    }

    public void readFrom(JceInputStream jceInputStream) {
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        // Tag 0 carries BaseParam, decoded against the shared template. The false flag marks the
        // field optional.
        setBaseParam((BaseParam) jceInputStream.read((JceStruct) cache_baseParam, 0, false));
        setBizId(jceInputStream.readString(1, false));
        setAppId(jceInputStream.readString(2, false));
        setAuthorId(jceInputStream.readString(3, false));
        setText(jceInputStream.readString(4, false));
        // The template holds one empty string so that tag 5 decodes as a list of strings.
        if (cache_pictures == null) {
            cache_pictures = new ArrayList<>();
            cache_pictures.add("");
        }
        setPictures((ArrayList) jceInputStream.read((Object) cache_pictures, 5, false));
        if (cache_videos == null) {
            cache_videos = new ArrayList<>();
            // A blank VideoVo is the element template for tag 6.
            cache_videos.add(new VideoVo());
        }
        setVideos((ArrayList) jceInputStream.read((Object) cache_videos, 6, false));
        // No tag 7 is read; postTypeList follows videos at tag 8, matching writeTo. The sample 0
        // makes the elements Integers.
        if (cache_postTypeList == null) {
            cache_postTypeList = new ArrayList<>();
            cache_postTypeList.add(0);
        }
        setPostTypeList((ArrayList) jceInputStream.read((Object) cache_postTypeList, 8, false));
        // Primitive fields pass their current value into the reader instead of a template; with
        // the no-argument constructor that value is 0.
        setPostSource(jceInputStream.read(this.postSource, 9, false));
        setHashTag(jceInputStream.read(this.hashTag, 10, false));
        setActivityId(jceInputStream.read(this.activityId, 11, false));
        if (cache_tagIdList == null) {
            cache_tagIdList = new ArrayList<>();
            cache_tagIdList.add("");
        }
        setTagIdList((ArrayList) jceInputStream.read((Object) cache_tagIdList, 12, false));
        setICreateTime(jceInputStream.read(this.iCreateTime, 13, false));
        setWideToHeight(jceInputStream.readString(14, false));
        if (cache_atUidList == null) {
            cache_atUidList = new ArrayList<>();
            // The sample is 0L, not 0, so the element is a Long and tag 15 decodes as a list of
            // longs, matching the declared ArrayList<Long>.
            cache_atUidList.add(0L);
        }
        setAtUidList((ArrayList) jceInputStream.read((Object) cache_atUidList, 15, false));
        if (cache_postPictures == null) {
            cache_postPictures = new ArrayList<>();
            // A fresh PostPicture is the element template for tag 16.
            cache_postPictures.add(new PostPicture());
        }
        setPostPictures((ArrayList) jceInputStream.read((Object) cache_postPictures, 16, false));
        if (cache_postLiveNotice == null) {
            cache_postLiveNotice = new PostLiveNoticeReq();
        }
        // The live notice at tag 17 is the last field read; its template is built lazily like the
        // others.
        setPostLiveNotice((PostLiveNoticeReq) jceInputStream.read((JceStruct) cache_postLiveNotice, 17, false));
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // Each reference field is written only when it is non-null, so null and absent look the
        // same on the wire. The tags here must stay equal to those in readFrom.
        if (this.baseParam != null) {
            jceOutputStream.write(this.baseParam, 0);
        }
        if (this.bizId != null) {
            jceOutputStream.write(this.bizId, 1);
        }
        if (this.appId != null) {
            jceOutputStream.write(this.appId, 2);
        }
        if (this.authorId != null) {
            jceOutputStream.write(this.authorId, 3);
        }
        if (this.text != null) {
            jceOutputStream.write(this.text, 4);
        }
        if (this.pictures != null) {
            jceOutputStream.write(this.pictures, 5);
        }
        if (this.videos != null) {
            jceOutputStream.write(this.videos, 6);
        }
        if (this.postTypeList != null) {
            jceOutputStream.write(this.postTypeList, 8);
        }
        // Primitive fields are always written, so zero values still appear in the stream under
        // tags 9, 10, 11 and 13.
        jceOutputStream.write(this.postSource, 9);
        jceOutputStream.write(this.hashTag, 10);
        jceOutputStream.write(this.activityId, 11);
        if (this.tagIdList != null) {
            jceOutputStream.write(this.tagIdList, 12);
        }
        jceOutputStream.write(this.iCreateTime, 13);
        if (this.wideToHeight != null) {
            jceOutputStream.write(this.wideToHeight, 14);
        }
        if (this.atUidList != null) {
            jceOutputStream.write(this.atUidList, 15);
        }
        if (this.postPictures != null) {
            jceOutputStream.write(this.postPictures, 16);
        }
        if (this.postLiveNotice != null) {
            jceOutputStream.write(this.postLiveNotice, 17);
        }
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public String getBizId() {
        return this.bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public String getAppId() {
        return this.appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAuthorId() {
        return this.authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public ArrayList<String> getPictures() {
        return this.pictures;
    }

    public void setPictures(ArrayList<String> pictures) {
        this.pictures = pictures;
    }

    public ArrayList<VideoVo> getVideos() {
        return this.videos;
    }

    public void setVideos(ArrayList<VideoVo> videos) {
        this.videos = videos;
    }

    public ArrayList<Integer> getPostTypeList() {
        return this.postTypeList;
    }

    public void setPostTypeList(ArrayList<Integer> postTypeList) {
        this.postTypeList = postTypeList;
    }

    public int getPostSource() {
        return this.postSource;
    }

    public void setPostSource(int postSource) {
        this.postSource = postSource;
    }

    public int getHashTag() {
        return this.hashTag;
    }

    public void setHashTag(int hashTag) {
        this.hashTag = hashTag;
    }

    public long getActivityId() {
        return this.activityId;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    public ArrayList<String> getTagIdList() {
        return this.tagIdList;
    }

    public void setTagIdList(ArrayList<String> tagIdList) {
        this.tagIdList = tagIdList;
    }

    public int getICreateTime() {
        return this.iCreateTime;
    }

    public void setICreateTime(int iCreateTime) {
        this.iCreateTime = iCreateTime;
    }

    public String getWideToHeight() {
        return this.wideToHeight;
    }

    public void setWideToHeight(String wideToHeight) {
        this.wideToHeight = wideToHeight;
    }

    public ArrayList<Long> getAtUidList() {
        return this.atUidList;
    }

    public void setAtUidList(ArrayList<Long> atUidList) {
        this.atUidList = atUidList;
    }

    public ArrayList<PostPicture> getPostPictures() {
        return this.postPictures;
    }

    public void setPostPictures(ArrayList<PostPicture> postPictures) {
        this.postPictures = postPictures;
    }

    public PostLiveNoticeReq getPostLiveNotice() {
        return this.postLiveNotice;
    }

    public void setPostLiveNotice(PostLiveNoticeReq postLiveNotice) {
        this.postLiveNotice = postLiveNotice;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        // The whole struct travels as one JCE byte array. The flags argument is not used.
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Parcelable.Creator<PostContentToFeedReq> CREATOR = new Parcelable.Creator<PostContentToFeedReq>() {
        public PostContentToFeedReq createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            // The no-argument constructor supplies defaults, which readFrom then overwrites tag by
            // tag from the wrapped bytes.
            PostContentToFeedReq postContentToFeedReq = new PostContentToFeedReq();
            postContentToFeedReq.readFrom(jceInputStream);
            return postContentToFeedReq;
        }

        public PostContentToFeedReq[] newArray(int size) {
            return new PostContentToFeedReq[size];
        }
    };

    public String className() {
        // JCE struct name; fullClassName gives the Java one.
        return "NimoBuss.PostContentToFeedReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.PostContentToFeedReq";
    }
}
