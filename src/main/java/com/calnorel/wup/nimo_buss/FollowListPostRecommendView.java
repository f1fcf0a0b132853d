/*
 * Holds one recommendation entry (jumpType, hashTagId, post ids, picture URLs, picType and title)
 * and moves it across the wire as a JCE struct under tags 0 to 5. writeTo and readFrom must give
 * each field the same tag. The Parcelable methods reuse that encoding by wrapping the whole JCE
 * output in one byte array. The two static sample lists that readFrom needs are shared by every
 * instance and built on the first decode.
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

public class FollowListPostRecommendView extends JceStruct implements Cloneable, Parcelable {

    public int jumpType = 0;
    public int hashTagId = 0;
    public ArrayList<String> postIds = null;
    public ArrayList<String> picUrls = null;
    public int picType = 0;
    public String title = "";

    /**
     * Each setter receives the field's own initial value, so a new instance keeps the int fields
     * at 0, both lists null and title empty; createFromParcel starts from this state before
     * readFrom fills it.
     */
    public FollowListPostRecommendView() {
        setJumpType(this.jumpType);
        setHashTagId(this.hashTagId);
        setPostIds(this.postIds);
        setPicUrls(this.picUrls);
        setPicType(this.picType);
        setTitle(this.title);
    }

    /**
     * Object.clone makes a shallow copy, so the original and the clone share the same postIds and
     * picUrls lists; because the class implements Cloneable the catch is not expected to run, and
     * if it did the method would return null.
     */
    @Override
    public Object clone() {
        Object obj = null;
        try {
            obj = super.clone();
        } catch (CloneNotSupportedException ignored) {
        }
        return obj;
    }

    /**
     * Name of the struct in the JCE schema namespace, as opposed to the Java name returned by
     * fullClassName.
     */
    public String className() {
        return "NimoBuss.FollowListPostRecommendView";
    }

    public FollowListPostRecommendView(int jumpType, int hashTagId, ArrayList<String> postIds, ArrayList<String> picUrls, int picType, String title) {
        setJumpType(jumpType);
        setHashTagId(hashTagId);
        setPostIds(postIds);
        setPicUrls(picUrls);
        setPicType(picType);
        setTitle(title);
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.jumpType, "jumpType");
        jd.display(this.hashTagId, "hashTagId");
        jd.display(this.postIds, "postIds");
        jd.display(this.picUrls, "picUrls");
        jd.display(this.picType, "picType");
        jd.display(this.title, "title");
    }

    /**
     * Objects are equal only when their classes match exactly and all six fields match through
     * JceUtil.equals; hashCode uses the same six fields, so equal objects hash alike.
     */
    public boolean equals(Object pO) {
        if (this == pO) {
            return true;
        }
        if (pO == null) {
            return false;
        }
        if (getClass() != pO.getClass()) {
            return false;
        }
        FollowListPostRecommendView other = (FollowListPostRecommendView) pO;
        return JceUtil.equals(this.jumpType, other.jumpType)
                && JceUtil.equals(this.hashTagId, other.hashTagId)
                && JceUtil.equals(this.postIds, other.postIds)
                && JceUtil.equals(this.picUrls, other.picUrls)
                && JceUtil.equals(this.picType, other.picType)
                && JceUtil.equals(this.title, other.title);
    }

    public int getHashTagId() {
        return this.hashTagId;
    }

    public int getJumpType() {
        return this.jumpType;
    }

    public int getPicType() {
        return this.picType;
    }

    public ArrayList<String> getPicUrls() {
        return this.picUrls;
    }

    public ArrayList<String> getPostIds() {
        return this.postIds;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * Folds the six per-field hashes in field order with Arrays.hashCode, so the position of each
     * value affects the result.
     */
    public int hashCode() {
        return Arrays.hashCode(
                new int[]{
                        JceUtil.hashCode(this.jumpType),
                        JceUtil.hashCode(this.hashTagId),
                        JceUtil.hashCode(this.postIds),
                        JceUtil.hashCode(this.picUrls),
                        JceUtil.hashCode(this.picType),
                        JceUtil.hashCode(this.title)});
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.FollowListPostRecommendView";
    }

    public void readFrom(JceInputStream _is) {
        // The current field value is passed as the default, so if a tag is absent the field keeps
        // its value (0 on a fresh instance).
        setJumpType(_is.read(this.jumpType, 0, false));
        setHashTagId(_is.read(this.hashTagId, 1, false));
        // The one-element list is only a sample that tells the stream what element type tag 2
        // holds; it is built once and kept in a static field shared by all instances.
        if (cache_postIds == null) {
            cache_postIds = new ArrayList<>();
            cache_postIds.add("");
        }
        setPostIds((ArrayList<String>) _is.read(cache_postIds, 2, false));
        if (cache_picUrls == null) {
            cache_picUrls = new ArrayList<>();
            cache_picUrls.add("");
        }
        setPicUrls((ArrayList<String>) _is.read(cache_picUrls, 3, false));
        setPicType(_is.read(this.picType, 4, false));
        // Unlike the numeric fields, no current value is passed here, so title takes whatever
        // readString returns for tag 5.
        setTitle(_is.readString(5, false));
    }

    public void setHashTagId(int hashTagId) {
        this.hashTagId = hashTagId;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public void setPicType(int picType) {
        this.picType = picType;
    }

    public void setPicUrls(ArrayList<String> picUrls) {
        this.picUrls = picUrls;
    }

    public void setPostIds(ArrayList<String> postIds) {
        this.postIds = postIds;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Tags must match readFrom: 0 jumpType, 1 hashTagId, 2 postIds, 3 picUrls, 4 picType, 5 title.
     * The ints are always written, but a null list or title is omitted, and a reader then finds
     * that tag absent.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.jumpType, 0);
        _os.write(this.hashTagId, 1);
        if (this.postIds != null) {
            _os.write(this.postIds, 2);
        }
        if (this.picUrls != null) {
            _os.write(this.picUrls, 3);
        }
        _os.write(this.picType, 4);
        if (this.title != null) {
            _os.write(this.title, 5);
        }
    }

    public static final Creator<FollowListPostRecommendView> CREATOR = new Creator<FollowListPostRecommendView>() {

        @Override
        public FollowListPostRecommendView createFromParcel(Parcel source) {
            // The parcel carries a single byte array holding the JCE encoding from writeToParcel;
            // wrapping it and running readFrom on a default instance reverses that step.
            byte[] readByteArray = source.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(readByteArray);
            FollowListPostRecommendView jceStruct = new FollowListPostRecommendView();
            jceStruct.readFrom(jceInputStream);
            return jceStruct;
        }

        @Override
        public FollowListPostRecommendView[] newArray(int size) {
            return new FollowListPostRecommendView[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    /**
     * flags is not used; the struct is serialized through writeTo and stored as one byte array,
     * which createFromParcel reads back.
     */
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        dest.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Static type samples for readFrom; they stay null until the first decode.
     */
    static ArrayList<String> cache_postIds;
    static ArrayList<String> cache_picUrls;
}
