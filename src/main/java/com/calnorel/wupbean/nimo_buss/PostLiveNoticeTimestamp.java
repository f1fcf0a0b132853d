/*
 * Holds a post's live-notice timing data as a five-field Jce struct. writeTo encodes the fields
 * under tags 0 to 4, readFrom decodes the same tags through the setters, and the Parcelable
 * methods carry that encoding as a single byte array.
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

public class PostLiveNoticeTimestamp extends JceStruct implements Cloneable, Parcelable {
    public long nextLiveNoticeTimestamp = 0L;
    public String desc = "";
    public long createTime = 0L;
    public int bookStatus = 0;
    public String postId = "";

    /**
     * Runs each default back through its setter, leaving zeros and empty strings; CREATOR decodes
     * into an instance in this state.
     */
    public PostLiveNoticeTimestamp() {
        setNextLiveNoticeTimestamp(this.nextLiveNoticeTimestamp);
        setDesc(this.desc);
        setCreateTime(this.createTime);
        setBookStatus(this.bookStatus);
        setPostId(this.postId);
    }

    public PostLiveNoticeTimestamp(long nextLiveNoticeTimestamp, String desc, long createTime, int bookStatus, String postId) {
        setNextLiveNoticeTimestamp(nextLiveNoticeTimestamp);
        setDesc(desc);
        setCreateTime(createTime);
        setBookStatus(bookStatus);
        setPostId(postId);
    }

    /**
     * Object.clone makes a shallow copy, but every field is a primitive or an immutable String, so
     * the copy shares no state that can change. Returns null if cloning is refused.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.nextLiveNoticeTimestamp, "nextLiveNoticeTimestamp");
        jceDisplayer.display(this.desc, "desc");
        jceDisplayer.display(this.createTime, "createTime");
        jceDisplayer.display(this.bookStatus, "bookStatus");
        jceDisplayer.display(this.postId, "postId");
    }

    /**
     * Equal only for exactly the same class with all five fields matching; hashCode below uses the
     * same fields in the same order, which keeps the two consistent.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PostLiveNoticeTimestamp postLiveNoticeTimestamp = (PostLiveNoticeTimestamp) obj;
        return JceUtil.equals(this.nextLiveNoticeTimestamp, postLiveNoticeTimestamp.nextLiveNoticeTimestamp) && JceUtil.equals(this.desc, postLiveNoticeTimestamp.desc) && JceUtil.equals(this.createTime, postLiveNoticeTimestamp.createTime) && JceUtil.equals(this.bookStatus, postLiveNoticeTimestamp.bookStatus) && JceUtil.equals(this.postId, postLiveNoticeTimestamp.postId);
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.PostLiveNoticeTimestamp";
    }

    public String className() {
        return "NimoBuss.PostLiveNoticeTimestamp";
    }

    public int getBookStatus() {
        return this.bookStatus;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public String getDesc() {
        return this.desc;
    }

    public long getNextLiveNoticeTimestamp() {
        return this.nextLiveNoticeTimestamp;
    }

    public String getPostId() {
        return this.postId;
    }

    /**
     * Arrays.hashCode folds the five field hashes as h = 31 * h + value, starting from 1.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.nextLiveNoticeTimestamp), JceUtil.hashCode(this.desc), JceUtil.hashCode(this.createTime), JceUtil.hashCode(this.bookStatus), JceUtil.hashCode(this.postId)});
    }

    /**
     * Tags 0 to 4 must stay in step with writeTo. The false argument marks each field optional,
     * and the numeric reads receive the current field value as an argument.
     */
    public void readFrom(JceInputStream jceInputStream) {
        setNextLiveNoticeTimestamp(jceInputStream.read(this.nextLiveNoticeTimestamp, 0, false));
        setDesc(jceInputStream.readString(1, false));
        setCreateTime(jceInputStream.read(this.createTime, 2, false));
        setBookStatus(jceInputStream.read(this.bookStatus, 3, false));
        setPostId(jceInputStream.readString(4, false));
    }

    public void setBookStatus(int bookStatus) {
        this.bookStatus = bookStatus;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setNextLiveNoticeTimestamp(long nextLiveNoticeTimestamp) {
        this.nextLiveNoticeTimestamp = nextLiveNoticeTimestamp;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    /**
     * Numeric fields at tags 0, 2 and 3 are always written, even when zero; desc and postId are
     * written only when non-null, so a null string produces no tag. Example: a default instance
     * writes all five tags, because its strings are empty rather than null.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.nextLiveNoticeTimestamp, 0);
        if (this.desc != null) {
            jceOutputStream.write(this.desc, 1);
        }
        jceOutputStream.write(this.createTime, 2);
        jceOutputStream.write(this.bookStatus, 3);
        if (this.postId != null) {
            jceOutputStream.write(this.postId, 4);
        }
    }

    /**
     * Decodes a parcel by reading back the byte array from writeToParcel and running readFrom on a
     * blank instance.
     */
    public static final Creator<PostLiveNoticeTimestamp> CREATOR = new Creator<PostLiveNoticeTimestamp>() {
        public PostLiveNoticeTimestamp createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            PostLiveNoticeTimestamp postLiveNoticeTimestamp = new PostLiveNoticeTimestamp();
            postLiveNoticeTimestamp.readFrom(jceInputStream);
            return postLiveNoticeTimestamp;
        }

        // Returns an array of the given size with all slots null.
        public PostLiveNoticeTimestamp[] newArray(int size) {
            return new PostLiveNoticeTimestamp[size];
        }
    };

    /**
     * Returns 0 because the parcel holds only bytes and no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Encodes the struct with writeTo and writes the bytes as one array; flags is not used.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
