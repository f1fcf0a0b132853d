/*
 * Describes one comment: its comment, topic, parent, reply and author ids, a creation time, audit
 * and like status, like and reply counts, a nested NimoCommentContent and a nested
 * CommentUserInfo. writeTo and readFrom map the twelve fields to tags 0 to 11 in the same
 * ascending order, so each side decodes what the other writes. The nested structs are decoded
 * through static prototype instances that all objects share. Parceling reuses the JCE encoding:
 * writeToParcel writes the encoded bytes, and CREATOR decodes them into a fresh object. equals,
 * hashCode and display all cover the same twelve fields.
 */
package com.calnorel.wupbean.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class NimoCommentBaseInfo extends JceStruct implements Cloneable, Parcelable {
    /**
     * These static prototypes are shared by every instance and are created lazily inside readFrom.
     * They only tell the reader which struct type to decode for tags 5 and 9.
     */
    static NimoCommentContent cache_content;
    static CommentUserInfo cache_userInfo;
    public String sCommentId = "";
    public String sTopicId = "";
    public String sParentId = "";
    public String sReplyCommentId = "";
    public int iCreateTime = 0;
    public NimoCommentContent content = null;
    public int iAuditStatus = 0;
    public int iLikeCount = 0;
    public int iCommentCount = 0;
    public CommentUserInfo userInfo = null;
    public int iLikeStatus = 0;
    public String sAuthorId = "";

    /**
     * Passes each field's initial value back through its setter. A new object therefore has empty
     * id strings, zero counts and status, and null content and userInfo.
     */
    public NimoCommentBaseInfo() {
        setSCommentId(this.sCommentId);
        setSTopicId(this.sTopicId);
        setSParentId(this.sParentId);
        setSReplyCommentId(this.sReplyCommentId);
        setICreateTime(this.iCreateTime);
        setContent(this.content);
        setIAuditStatus(this.iAuditStatus);
        setILikeCount(this.iLikeCount);
        setICommentCount(this.iCommentCount);
        setUserInfo(this.userInfo);
        setILikeStatus(this.iLikeStatus);
        setSAuthorId(this.sAuthorId);
    }

    public Object clone() {
        try {
            // Object.clone makes a field-by-field copy, so the copy shares the original's content
            // and userInfo objects. A change made through one of them is visible in the other.
            return (NimoCommentBaseInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.sCommentId, "sCommentId");
        _ds.display(this.sTopicId, "sTopicId");
        _ds.display(this.sParentId, "sParentId");
        _ds.display(this.sReplyCommentId, "sReplyCommentId");
        _ds.display(this.iCreateTime, "iCreateTime");
        _ds.display(this.content, "content");
        _ds.display(this.iAuditStatus, "iAuditStatus");
        _ds.display(this.iLikeCount, "iLikeCount");
        _ds.display(this.iCommentCount, "iCommentCount");
        _ds.display(this.userInfo, "userInfo");
        _ds.display(this.iLikeStatus, "iLikeStatus");
        _ds.display(this.sAuthorId, "sAuthorId");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares all twelve fields with JceUtil.equals. Because getClass must match, an instance
        // of a subclass is never equal to this class.
        if (o != null && getClass() == o.getClass()) {
            NimoCommentBaseInfo nimoCommentBaseInfo = (NimoCommentBaseInfo) o;
            if (!JceUtil.equals(this.sCommentId, nimoCommentBaseInfo.sCommentId) || !JceUtil.equals(this.sTopicId, nimoCommentBaseInfo.sTopicId) || !JceUtil.equals(this.sParentId, nimoCommentBaseInfo.sParentId) || !JceUtil.equals(this.sReplyCommentId, nimoCommentBaseInfo.sReplyCommentId) || !JceUtil.equals(this.iCreateTime, nimoCommentBaseInfo.iCreateTime) || !JceUtil.equals(this.content, nimoCommentBaseInfo.content) || !JceUtil.equals(this.iAuditStatus, nimoCommentBaseInfo.iAuditStatus) || !JceUtil.equals(this.iLikeCount, nimoCommentBaseInfo.iLikeCount) || !JceUtil.equals(this.iCommentCount, nimoCommentBaseInfo.iCommentCount) || !JceUtil.equals(this.userInfo, nimoCommentBaseInfo.userInfo) || !JceUtil.equals(this.iLikeStatus, nimoCommentBaseInfo.iLikeStatus) || !JceUtil.equals(this.sAuthorId, nimoCommentBaseInfo.sAuthorId)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public NimoCommentContent getContent() {
        return this.content;
    }

    public int getIAuditStatus() {
        return this.iAuditStatus;
    }

    public int getICommentCount() {
        return this.iCommentCount;
    }

    public int getICreateTime() {
        return this.iCreateTime;
    }

    public int getILikeCount() {
        return this.iLikeCount;
    }

    public int getILikeStatus() {
        return this.iLikeStatus;
    }

    public String getSAuthorId() {
        return this.sAuthorId;
    }

    public String getSCommentId() {
        return this.sCommentId;
    }

    public String getSParentId() {
        return this.sParentId;
    }

    public String getSReplyCommentId() {
        return this.sReplyCommentId;
    }

    public String getSTopicId() {
        return this.sTopicId;
    }

    public CommentUserInfo getUserInfo() {
        return this.userInfo;
    }

    public int hashCode() {
        // Builds the hash from the same twelve fields, in the same order that equals compares
        // them. This keeps the two methods consistent for use in hash-based collections.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.sCommentId), JceUtil.hashCode(this.sTopicId), JceUtil.hashCode(this.sParentId), JceUtil.hashCode(this.sReplyCommentId), JceUtil.hashCode(this.iCreateTime), JceUtil.hashCode(this.content), JceUtil.hashCode(this.iAuditStatus), JceUtil.hashCode(this.iLikeCount), JceUtil.hashCode(this.iCommentCount), JceUtil.hashCode(this.userInfo), JceUtil.hashCode(this.iLikeStatus), JceUtil.hashCode(this.sAuthorId)});
    }

    /**
     * Reads the tags in ascending order, matching writeTo, and none of them is required. For a
     * missing string tag (0 to 3 or 11), readString returns null, replacing the empty-string
     * default.
     */
    public void readFrom(JceInputStream _is) {
        setSCommentId(_is.readString(0, false));
        setSTopicId(_is.readString(1, false));
        setSParentId(_is.readString(2, false));
        setSReplyCommentId(_is.readString(3, false));
        // The current value is passed as the fallback. If tag 4 is absent, iCreateTime keeps what
        // it held, which is 0 for an object made by CREATOR.
        setICreateTime(_is.read(this.iCreateTime, 4, false));
        // The check-then-create is needed because the static field starts out null and the reader
        // needs a non-null template to know the target type.
        if (cache_content == null) {
            cache_content = new NimoCommentContent();
        }
        // The value stored comes from the reader's return value and is not the prototype itself. A
        // missing tag 5 leaves content null.
        setContent((NimoCommentContent) _is.read(cache_content, 5, false));
        setIAuditStatus(_is.read(this.iAuditStatus, 6, false));
        setILikeCount(_is.read(this.iLikeCount, 7, false));
        setICommentCount(_is.read(this.iCommentCount, 8, false));
        if (cache_userInfo == null) {
            cache_userInfo = new CommentUserInfo();
        }
        // This uses the same template pattern as content, for tag 9. A payload without user data
        // leaves userInfo null.
        setUserInfo((CommentUserInfo) _is.read(cache_userInfo, 9, false));
        setILikeStatus(_is.read(this.iLikeStatus, 10, false));
        setSAuthorId(_is.readString(11, false));
    }

    public void setContent(NimoCommentContent content) {
        this.content = content;
    }

    public void setIAuditStatus(int iAuditStatus) {
        this.iAuditStatus = iAuditStatus;
    }

    public void setICommentCount(int iCommentCount) {
        this.iCommentCount = iCommentCount;
    }

    public void setICreateTime(int iCreateTime) {
        this.iCreateTime = iCreateTime;
    }

    public void setILikeCount(int iLikeCount) {
        this.iLikeCount = iLikeCount;
    }

    public void setILikeStatus(int iLikeStatus) {
        this.iLikeStatus = iLikeStatus;
    }

    public void setSAuthorId(String sAuthorId) {
        this.sAuthorId = sAuthorId;
    }

    public void setSCommentId(String sCommentId) {
        this.sCommentId = sCommentId;
    }

    public void setSParentId(String sParentId) {
        this.sParentId = sParentId;
    }

    public void setSReplyCommentId(String sReplyCommentId) {
        this.sReplyCommentId = sReplyCommentId;
    }

    public void setSTopicId(String sTopicId) {
        this.sTopicId = sTopicId;
    }

    public void setUserInfo(CommentUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * String and struct fields are written only when they are non-null. The five int fields are
     * always written, even when they are 0. For example, an object with a null sParentId and an
     * iLikeCount of 0 emits no tag 2 but still emits tag 7 with the value 0. After decoding,
     * sParentId is null and iLikeCount is 0.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.sCommentId != null) {
            _os.write(this.sCommentId, 0);
        }
        if (this.sTopicId != null) {
            _os.write(this.sTopicId, 1);
        }
        if (this.sParentId != null) {
            _os.write(this.sParentId, 2);
        }
        if (this.sReplyCommentId != null) {
            _os.write(this.sReplyCommentId, 3);
        }
        _os.write(this.iCreateTime, 4);
        if (this.content != null) {
            _os.write(this.content, 5);
        }
        _os.write(this.iAuditStatus, 6);
        _os.write(this.iLikeCount, 7);
        _os.write(this.iCommentCount, 8);
        if (this.userInfo != null) {
            _os.write(this.userInfo, 9);
        }
        _os.write(this.iLikeStatus, 10);
        if (this.sAuthorId != null) {
            _os.write(this.sAuthorId, 11);
        }
    }

    /**
     * Wraps the whole JCE encoding in a single parcel byte array. CREATOR must read it back with
     * createByteArray. The flags are not used.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream outputStream = new JceOutputStream();
        writeTo(outputStream);
        parcel.writeByteArray(outputStream.toByteArray());
    }

    /**
     * Stores each argument through its setter as given. Nested objects are kept by reference, and
     * null strings stay null until writeTo skips them.
     */
    public NimoCommentBaseInfo(String sCommentId, String sTopicId, String sParentId, String sReplyCommentId, int iCreateTime, NimoCommentContent content, int iAuditStatus, int iLikeCount, int iCommentCount, CommentUserInfo userInfo, int iLikeStatus, String sAuthorId) {
        setSCommentId(sCommentId);
        setSTopicId(sTopicId);
        setSParentId(sParentId);
        setSReplyCommentId(sReplyCommentId);
        setICreateTime(iCreateTime);
        setContent(content);
        setIAuditStatus(iAuditStatus);
        setILikeCount(iLikeCount);
        setICommentCount(iCommentCount);
        setUserInfo(userInfo);
        setILikeStatus(iLikeStatus);
        setSAuthorId(sAuthorId);
    }

    /**
     * className and fullClassName return fixed strings for the JCE layer, not names taken from the
     * Java class.
     */
    public String className() {
        return "NimoBuss.NimoCommentBaseInfo";
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.NimoCommentBaseInfo";
    }

    public static final Parcelable.Creator<NimoCommentBaseInfo> CREATOR = new Parcelable.Creator<NimoCommentBaseInfo>() {
        public NimoCommentBaseInfo createFromParcel(Parcel parcel) {
            // Reverses writeToParcel: it wraps the bytes in a JceInputStream and fills a default
            // object through readFrom.
            byte[] bytes = parcel.createByteArray();
            JceInputStream inputStream = new JceInputStream();
            inputStream.warp(bytes);
            NimoCommentBaseInfo nimoCommentBaseInfo = new NimoCommentBaseInfo();
            nimoCommentBaseInfo.readFrom(inputStream);
            return nimoCommentBaseInfo;
        }

        public NimoCommentBaseInfo[] newArray(int size) {
            return new NimoCommentBaseInfo[size];
        }
    };
}
