/*
 * Holds one post's details (ids, author fields, text, a picture list, a LiveVideoView, counters
 * and a list of type codes) and converts them to and from the Jce tagged binary format, each field
 * under a fixed tag from 0 to 13. writeTo and readFrom must use the same tag for each field.
 * writeToParcel and CREATOR reuse them, so an Android Parcel carries the Jce encoding as one byte
 * array. readFrom draws on three static sample objects, shared by all instances, to tell the
 * stream which types to decode. equals, hashCode and display cover the same fourteen fields.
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
 * 动态具体信息
 */
public class PostInformationDetailVo extends JceStruct implements Cloneable , Parcelable {
    /**
     * Rebuilds an instance by taking the byte array that writeToParcel stored, wrapping it in a
     * JceInputStream and letting readFrom fill a fresh instance, so both sides depend on the
     * parcel holding exactly that one array.
     */
    public final static Creator<PostInformationDetailVo> CREATOR = new Creator<PostInformationDetailVo>() {
        @Override
        public PostInformationDetailVo createFromParcel(Parcel source) {
            byte[] byteArray = source.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(byteArray);
            PostInformationDetailVo jceStruct = new PostInformationDetailVo();
            jceStruct.readFrom(jceInputStream);
            return jceStruct;
        }

        @Override
        public PostInformationDetailVo[] newArray(int size) {
            return new PostInformationDetailVo[size];
        }
    };
    public String contentId = "";
    public int createTime = 0;
    public int auditStatus = 0;
    public String authorId = "";
    public String authorAvatarUrl = "";
    public String authorNickName = "";
    public String text = "";
    /**
     * Stays null until set or read; while null, writeTo leaves tag 7 out entirely.
     */
    public ArrayList<String> pictures = null;
    public LiveVideoView LiveVideoView = null ;
    public int shareCount = 0;
    public int commentCount = 0;
    public int likeCount = 0;
    public int favor = 0 ;
    public ArrayList<Integer> postTypeList = null;
    /**
     * Passes each field's initializer value back through its setter. A new instance therefore has
     * empty strings, zero counters and null for pictures, LiveVideoView and postTypeList.
     */
    public PostInformationDetailVo() {
        setContentId(contentId);
        setCreateTime(createTime);
        setAuditStatus(auditStatus);
        setAuthorId(authorId);
        setAuthorAvatarUrl(authorAvatarUrl);
        setAuthorNickName(authorNickName);
        setText(text);
        setPictures(pictures);;
        setLiveVideoView(LiveVideoView);
        setShareCount(shareCount);
        setCommentCount(commentCount);
        setLikeCount(likeCount);
        setFavor(favor);
        setPostTypeList(postTypeList);
    }

    /**
     * Object.clone gives a shallow copy, so the clone shares the pictures list, postTypeList and
     * LiveVideoView with the original, and changing one list changes both. The empty catch leaves
     * cloned null, so a refusal would yield null. The class implements Cloneable, so Object.clone
     * does not refuse here.
     */
    public Object clone() {
        Object cloned = null;
        try {
            Object copy = super.clone();
            cloned = copy;
        } catch (CloneNotSupportedException e) {
        }

        return cloned;
    }

    /**
     * Appends each field with its name to builder in tag order, indented to the given nesting
     * level by JceDisplayer.
     */
    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder,
                level);

        displayer.display( this.contentId , "contentId");
        displayer.display( this.createTime , "createTime");
        displayer.display( this.auditStatus , "auditStatus");
        displayer.display( this.authorId, "authorId");
        displayer.display( this.authorAvatarUrl, "authorAvatarUrl");
        displayer.display( this.authorNickName, "authorNickName");
        displayer.display( this.text, "text");
        displayer.display( this.pictures, "pictures");
        displayer.display( this.LiveVideoView, "LiveVideoView");
        displayer.display( this.shareCount, "shareCount");
        displayer.display( this.commentCount, "commentCount");
        displayer.display( this.likeCount, "likeCount");
        displayer.display( this.favor, "favor");
        displayer.display( this.postTypeList, "postTypeList");

    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals an instance of this class.
        if ((other == null) || (getClass() != other.getClass())) {
            return false;
        }

        PostInformationDetailVo that = (PostInformationDetailVo) other;

         // Every one of the fourteen fields must match through JceUtil.equals; the first mismatch
         // short-circuits to false. Any field added here must also go into hashCode, or equal
         // objects could hash differently.
         if ( JceUtil.equals(this.contentId, that.contentId ) && JceUtil.equals(this.createTime,
                that.createTime ) && JceUtil.equals(this.auditStatus, that.auditStatus ) &&
                 JceUtil.equals(this.authorId, that.authorId ) && JceUtil.equals(this.authorAvatarUrl, that.authorAvatarUrl )&&
                 JceUtil.equals(this.authorNickName, that.authorNickName )&& JceUtil.equals(this.text, that.text )&&
                 JceUtil.equals(this.pictures, that.pictures )&& JceUtil.equals(this.LiveVideoView, that.LiveVideoView )&& JceUtil.equals(this.shareCount, that.shareCount )  && JceUtil.equals(this.commentCount,
                 that.commentCount) && JceUtil.equals(this.likeCount, that.likeCount )&& JceUtil.equals(this.favor, that.favor)
              && JceUtil.equals(this.postTypeList, that.postTypeList  )
                 ) {
            return true;
        }
        return false;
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

    public int getLikeCount() {
        return this.likeCount;
    }

    public LiveVideoView getLiveVideoView() {
        return this.LiveVideoView;
    }

    public ArrayList<String> getPictures() {
        return this.pictures;
    }
    public ArrayList<Integer> getPostTypeList() {
        return this.postTypeList;
    }

    public int getShareCount() {
        return this.shareCount;
    }

    public String getText() {
        return this.text;
    }

    public int hashCode() {
        // Feeds each field's JceUtil hash, in tag order, into Arrays.hashCode. Because these are
        // the same fields equals compares, equal instances get equal hashes.
        return Arrays.hashCode(new int[]{ JceUtil.hashCode(this.contentId), JceUtil.hashCode(this.createTime), JceUtil.hashCode(this.auditStatus),
                JceUtil.hashCode(this.authorId) , JceUtil.hashCode(this.authorAvatarUrl) , JceUtil.hashCode(this.authorNickName) , JceUtil.hashCode(this.text) ,
                JceUtil.hashCode(this.pictures) , JceUtil.hashCode(this.LiveVideoView) , JceUtil.hashCode(this.shareCount) ,
                JceUtil.hashCode(this.commentCount) , JceUtil.hashCode(this.likeCount) , JceUtil.hashCode(this.favor) ,
                JceUtil.hashCode(this.postTypeList)}
                );
    }

    /**
     * Reads every field as optional, with false meaning not required, and uses the same tag
     * writeTo used. For the int fields, the current value goes in as the fallback.
     */
    public void readFrom(JceInputStream inputStream) {

        setContentId(inputStream.readString(0 , false));
        // If tag 1 is absent, the createTime passed in, zero on a fresh instance, comes back
        // unchanged.
        setCreateTime(inputStream.read( this.createTime , 1 , false));
        setAuditStatus(inputStream.read( this.auditStatus , 2 , false));
        setAuthorId(inputStream.readString(3 , false));
        setAuthorAvatarUrl(inputStream.readString(4 , false));
        setAuthorNickName(inputStream.readString(5 , false));
        setText(inputStream.readString(6 , false));
        // The static list is built once, on the first call, and reused. Its single "" element
        // gives the read call a sample of the element type, so tag 7 decodes as a list of strings.
        if(cachePictures == null) {
            cachePictures = new ArrayList<String>();
            cachePictures.add("");
        }
        setPictures((ArrayList<String>) inputStream.read(this.cachePictures, 7 , false));
        // Gives the read call a LiveVideoView instance as the sample, so tag 8 decodes into that
        // struct type.
        if (cacheLiveVideoView == null) {
            cacheLiveVideoView = new LiveVideoView();
        }
        setLiveVideoView((LiveVideoView)inputStream.read(this.cacheLiveVideoView , 8, false));
        setShareCount(inputStream.read( this.shareCount , 9 , false));
        setCommentCount(inputStream.read( this.commentCount , 10 , false));
        setLikeCount(inputStream.read(this.likeCount , 11  , false));
        setFavor(inputStream.read(this.favor , 12  , false));
        // The single 0 element marks the elements as integers, so tag 13 decodes as a list of
        // Integer.
        if(cachePostTypeList == null) {
            cachePostTypeList = new ArrayList<Integer>();
            cachePostTypeList.add(0);
        }
        setPostTypeList((ArrayList<Integer>) inputStream.read(this.cachePostTypeList , 13, false));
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

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setLiveVideoView(LiveVideoView LiveVideoView) {
        this.LiveVideoView = LiveVideoView;
    }

    public void setPictures(ArrayList<String> pictures) {
        this.pictures = pictures;
    }

    public void setPostTypeList(ArrayList<Integer> postTypeList) {
        this.postTypeList = postTypeList;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Reference fields are written only when non-null, so their tags are absent from the output.
     * The int fields are always written. Example: with text null and everything else set, tags 0
     * to 5 and 7 to 13 are written, and readFrom later finds no tag 6.
     */
    public void writeTo(JceOutputStream outputStream) {

        if (this.contentId != null) {
            outputStream.write(this.contentId , 0);
        }
        outputStream.write(this.createTime , 1);
        outputStream.write( this.auditStatus , 2);
        if (this.authorId != null) {
            outputStream.write(this.authorId, 3);
        }
        if (this.authorAvatarUrl != null) {
            outputStream.write(this.authorAvatarUrl, 4);
        }
        if (this.authorNickName != null) {
            outputStream.write(this.authorNickName, 5);
        }
        if (this.text != null) {
            outputStream.write(this.text , 6);
        }
        if (this.pictures != null) {
            outputStream.write(this.pictures, 7);
        }
        if (this.LiveVideoView != null) {
            outputStream.write(this.LiveVideoView , 8);
        }
        outputStream.write(this.shareCount, 9);
        outputStream.write(this.commentCount, 10);
        outputStream.write(this.likeCount, 11);
        outputStream.write(this.favor, 12);
        if (this.postTypeList != null) {
            outputStream.write(this.postTypeList, 13);
        }

    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    @Override
    public int describeContents () {
        return 0;
    }


    /**
     * Encodes the whole object through writeTo and stores the result as one byte array, the form
     * CREATOR reads back with createByteArray; flags is not used.
     */
    @Override
    public void writeToParcel (Parcel dest , int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        byte[] bytes = jceOutputStream.toByteArray();
        dest.writeByteArray(bytes);
    }

    /**
     * Stores each argument through its setter exactly as given. Nulls are accepted, and writeTo
     * then omits those tags.
     */
    public PostInformationDetailVo(String contentId, int createTime, int auditStatus, String authorId, String authorAvatarUrl, String authorNickName, String text, ArrayList<String> pictures, LiveVideoView LiveVideoView, int shareCount, int commentCount, int likeCount, int favor, ArrayList<Integer> postTypeList) {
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
    }

    /**
     * className and fullClassName return fixed strings, so renaming or moving this class does not
     * change what they report.
     */
    public String className() {
        return "NimoBuss.PostInformationDetailVo";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.PostInformationDetailVo";
    }

    /**
     * These static samples are created lazily by readFrom, then shared by every later readFrom
     * call on any instance.
     */
    static LiveVideoView cacheLiveVideoView = null;
    static ArrayList<String> cachePictures = null;
    static ArrayList<Integer> cachePostTypeList = null;
}
