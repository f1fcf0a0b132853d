/*
 * Carries one comment record of fifteen fields and converts it to and from the JCE tagged binary
 * format, numbering the fields with tags 0 through 14. writeTo and readFrom must keep the same
 * tag-to-field mapping, and display, equals and hashCode walk the same fields in the same order.
 * For Android, writeToParcel wraps the writeTo bytes in a single byte array, and CREATOR reverses
 * this by passing those bytes to readFrom on a new instance. The nested values are
 * NimoCommentContent and CommentUserInfo structs, decoded with the help of static template objects
 * shared by every instance.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 评论基础信息
 */
public class NimoCommentBaseInfo extends JceStruct implements Cloneable, Parcelable {

    /**
     * Field order here matches tags 0 to 14 in writeTo and readFrom. Strings start empty and ints
     * at zero, so a fresh instance writes all twelve string and int fields but none of the three
     * nested structs.
     */
    public String sCommentId = "";
    public String sTopicId = "";
    public String sParentId = "";
    public String sReplyCommentId = "";
    public int iCreateTime = 0;
    /**
     * Nested structs stay null until they are set or decoded, and writeTo leaves out tag 5, 9 or
     * 14 while the matching field is null.
     */
    public NimoCommentContent content = null;
    public int iAuditStatus = 0;
    public int iLikeCount = 0;
    public int iCommentCount = 0;
    public CommentUserInfo userInfo = null;
    public int iLikeStatus = 0;
    public String sAuthorId = "";
    public String sVideoAuthorId = "";
    public String sVideoAnchorId = "";
    public CommentUserInfo replyUserInfo = null;

    /**
     * Re-applies each field initializer through its setter, so a new instance holds empty strings,
     * zero ints and null structs. The setters are public and overridable, so a subclass that
     * overrides one sees these calls during construction.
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
        setSVideoAuthorId(this.sVideoAuthorId);
        setSVideoAnchorId(this.sVideoAnchorId);
        setReplyUserInfo(this.replyUserInfo);
    }

    /**
     * Stores every argument through its setter without validation. Null strings or structs are
     * accepted and are then skipped by writeTo.
     */
    public NimoCommentBaseInfo(String sCommentId, String sTopicId, String sParentId,
                               String sReplyCommentId, int iCreateTime,
                               NimoCommentContent content, int iAuditStatus,
                               int iLikeCount, int iCommentCount, CommentUserInfo userInfo,
                               int iLikeStatus, String sAuthorId, String sVideoAuthorId,
                               String sVideoAnchorId, CommentUserInfo replyUserInfo) {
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
        setSVideoAuthorId(sVideoAuthorId);
        setSVideoAnchorId(sVideoAnchorId);
        setReplyUserInfo(replyUserInfo);
    }

    /**
     * Appends each field with its name label through JceDisplayer at indent level l, in tag order,
     * so the printed order matches the wire order.
     */
    public void display(StringBuilder sb, int l) {
        JceDisplayer displayer = new JceDisplayer(sb, l);
        displayer.display(this.sCommentId, "sCommentId");
        displayer.display(this.sTopicId, "sTopicId");
        displayer.display(this.sParentId, "sParentId");
        displayer.display(this.sReplyCommentId, "sReplyCommentId");
        displayer.display(this.iCreateTime, "iCreateTime");
        displayer.display(this.content, "content");
        displayer.display(this.iAuditStatus, "iAuditStatus");
        displayer.display(this.iLikeCount, "iLikeCount");
        displayer.display(this.iCommentCount, "iCommentCount");
        displayer.display(this.userInfo, "userInfo");
        displayer.display(this.iLikeStatus, "iLikeStatus");
        displayer.display(this.sAuthorId, "sAuthorId");
        displayer.display(this.sVideoAuthorId, "sVideoAuthorId");
        displayer.display(this.sVideoAnchorId, "sVideoAnchorId");
        displayer.display(this.replyUserInfo, "replyUserInfo");
    }

    /**
     * Value equality over all fifteen fields via JceUtil.equals. The getClass check makes a
     * subclass instance unequal to a plain NimoCommentBaseInfo even when every field matches.
     */
    public boolean equals(Object o) {
        boolean z = true;
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NimoCommentBaseInfo other = (NimoCommentBaseInfo) o;
        // The || chain stops at the first field that differs and clears z; the method returns true
        // only when all fifteen comparisons pass.
        if (!JceUtil.equals(this.sCommentId, other.sCommentId) || !JceUtil.equals(this.sTopicId, other.sTopicId) || !JceUtil.equals(this.sParentId, other.sParentId) || !JceUtil.equals(this.sReplyCommentId, other.sReplyCommentId) || !JceUtil.equals(this.iCreateTime, other.iCreateTime) || !JceUtil.equals(this.content, other.content) || !JceUtil.equals(this.iAuditStatus, other.iAuditStatus) || !JceUtil.equals(this.iLikeCount, other.iLikeCount) || !JceUtil.equals(this.iCommentCount, other.iCommentCount) || !JceUtil.equals(this.userInfo, other.userInfo) || !JceUtil.equals(this.iLikeStatus, other.iLikeStatus) || !JceUtil.equals(this.sAuthorId, other.sAuthorId) || !JceUtil.equals(this.sVideoAuthorId, other.sVideoAuthorId) || !JceUtil.equals(this.sVideoAnchorId, other.sVideoAnchorId) || !JceUtil.equals(this.replyUserInfo, other.replyUserInfo)) {
            z = false;
        }
        return z;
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

    public CommentUserInfo getReplyUserInfo() {
        return this.replyUserInfo;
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

    public String getSVideoAnchorId() {
        return this.sVideoAnchorId;
    }

    public String getSVideoAuthorId() {
        return this.sVideoAuthorId;
    }

    public CommentUserInfo getUserInfo() {
        return this.userInfo;
    }

    /**
     * Hashes the same fifteen fields as equals, in the same order, so equal objects give equal
     * hashes. Arrays.hashCode starts from 1 and folds each field hash e as h = 31*h + e.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.sCommentId),
                JceUtil.hashCode(this.sTopicId),
                JceUtil.hashCode(this.sParentId),
                JceUtil.hashCode(this.sReplyCommentId),
                JceUtil.hashCode(this.iCreateTime),
                JceUtil.hashCode(this.content),
                JceUtil.hashCode(this.iAuditStatus),
                JceUtil.hashCode(this.iLikeCount),
                JceUtil.hashCode(this.iCommentCount),
                JceUtil.hashCode(this.userInfo),
                JceUtil.hashCode(this.iLikeStatus),
                JceUtil.hashCode(this.sAuthorId),
                JceUtil.hashCode(this.sVideoAuthorId),
                JceUtil.hashCode(this.sVideoAnchorId),
                JceUtil.hashCode(this.replyUserInfo)});
    }

    /**
     * Shared templates passed to the stream in readFrom as the struct type for tags 5, 14 and 9.
     * They belong to the class, not to any one instance.
     */
    static NimoCommentContent cache_content;
    static CommentUserInfo cache_replyUserInfo;
    static CommentUserInfo cache_userInfo;

    /**
     * Decodes tags 0 to 14 in field order, with every tag optional. Each setter receives whatever
     * the stream returns, so every field is overwritten even when its tag is absent. Int reads
     * pass the field's current value as the fallback for a missing tag, while readString and
     * struct reads take no fallback.
     */
    public void readFrom(JceInputStream _is) {
        setSCommentId(_is.readString(0, false));
        setSTopicId(_is.readString(1, false));
        setSParentId(_is.readString(2, false));
        setSReplyCommentId(_is.readString(3, false));
        setICreateTime(_is.read(this.iCreateTime, 4, false));
        // Built on the first decode by any instance and reused by every later read; the same
        // pattern applies to the two user-info templates below.
        if (cache_content == null) {
            cache_content = new NimoCommentContent();
        }
        setContent((NimoCommentContent) _is.read(cache_content, 5, false));
        setIAuditStatus(_is.read(this.iAuditStatus, 6, false));
        setILikeCount(_is.read(this.iLikeCount, 7, false));
        setICommentCount(_is.read(this.iCommentCount, 8, false));
        if (cache_userInfo == null) {
            cache_userInfo = new CommentUserInfo();
        }
        setUserInfo((CommentUserInfo) _is.read(cache_userInfo, 9, false));
        setILikeStatus(_is.read(this.iLikeStatus, 10, false));
        setSAuthorId(_is.readString(11, false));
        setSVideoAuthorId(_is.readString(12, false));
        setSVideoAnchorId(_is.readString(13, false));
        if (cache_replyUserInfo == null) {
            cache_replyUserInfo = new CommentUserInfo();
        }
        setReplyUserInfo((CommentUserInfo) _is.read(cache_replyUserInfo, 14, false));
    }

    /**
     * Setters assign without checks. A null string or struct is accepted here and later left out
     * by writeTo.
     */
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

    public void setReplyUserInfo(CommentUserInfo replyUserInfo) {
        this.replyUserInfo = replyUserInfo;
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

    public void setSVideoAnchorId(String sVideoAnchorId) {
        this.sVideoAnchorId = sVideoAnchorId;
    }

    public void setSVideoAuthorId(String sVideoAuthorId) {
        this.sVideoAuthorId = sVideoAuthorId;
    }

    public void setUserInfo(CommentUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Writes in tag order 0 to 14. The five ints are always written, while null strings and null
     * nested structs are skipped, so a reader sees those tags as absent. The tags must stay in
     * step with readFrom, or values land in the wrong fields.
     */
    public void writeTo(JceOutputStream _os) {
        String str = this.sCommentId;
        if (str != null) {
            _os.write(str, 0);
        }
        str = this.sTopicId;
        if (str != null) {
            _os.write(str, 1);
        }
        str = this.sParentId;
        if (str != null) {
            _os.write(str, 2);
        }
        str = this.sReplyCommentId;
        if (str != null) {
            _os.write(str, 3);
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
        str = this.sAuthorId;
        if (str != null) {
            _os.write(str, 11);
        }
        str = this.sVideoAuthorId;
        if (str != null) {
            _os.write(str, 12);
        }
        str = this.sVideoAnchorId;
        if (str != null) {
            _os.write(str, 13);
        }
        if (this.replyUserInfo != null) {
            _os.write(this.replyUserInfo, 14);
        }
    }

    /**
     * Delegates to super.clone(). If that throws CloneNotSupportedException, the caller gets null
     * instead of an exception.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }


    /**
     * Flattens the object with writeTo and stores the result as one byte array; flags is not
     * consulted. CREATOR must read back exactly this one array.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        dest.writeByteArray(os.toByteArray());
    }

    /**
     * Rebuilds an instance from the array written by writeToParcel. The bytes are wrapped in a
     * JceInputStream and decoded into a new default instance, so missing tags are handled as in
     * readFrom.
     */
    public static final Parcelable.Creator<NimoCommentBaseInfo> CREATOR = new Parcelable.Creator<NimoCommentBaseInfo>() {
        public NimoCommentBaseInfo createFromParcel(Parcel parcel) {
            byte[] bytez = parcel.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(bytez);
            NimoCommentBaseInfo result = new NimoCommentBaseInfo();
            result.readFrom(is);
            return result;
        }

        // Required by Parcelable.Creator; the returned array holds size null slots.
        public NimoCommentBaseInfo[] newArray(int size) {
            return new NimoCommentBaseInfo[size];
        }
    };

    /**
     * Zero, because the parcel carries only a byte array and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
    /**
     * Returns the dotted protocol-side struct name; fullClassName below returns the Java class
     * name instead.
     */
    public String className() {
        return "NimoBuss.NimoCommentBaseInfo";
    }
    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.NimoCommentBaseInfo";
    }
}
