/*
 * Carries a next-notice timestamp, a description, a creation time, an integer status and a post
 * id, and converts them to and from JCE tags 0 through 4. The Parcel path reuses this encoding:
 * writeToParcel stores the writeTo bytes as one byte array, and CREATOR decodes them back through
 * readFrom. equals, hashCode and display cover the same five fields in tag order.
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

public class PostLiveNoticeTimestamp extends JceStruct implements Cloneable, Parcelable {

  /**
   * Tags follow readFrom and writeTo: nextLiveNoticeTimestamp 0, desc 1, createTime 2, bookStatus
   * 3, postId 4. Both methods must keep the same numbers.
   */
  public long nextLiveNoticeTimestamp = 0L;
  public String desc = "";
  public long createTime = 0L;
  public int bookStatus = 0;

  public String postId = "";

  /**
   * Reads back the byte array from writeToParcel, wraps it, and fills a default-constructed
   * instance via readFrom. Any numeric tag absent from the bytes therefore keeps its default.
   */
  public static final Creator<PostLiveNoticeTimestamp> CREATOR =
      new Creator<PostLiveNoticeTimestamp>() {
        public PostLiveNoticeTimestamp createFromParcel(Parcel in) {
          byte[] pos = in.createByteArray();
          JceInputStream jceStream = new JceInputStream();
          jceStream.warp(pos);
          PostLiveNoticeTimestamp result = new PostLiveNoticeTimestamp();
          result.readFrom(jceStream);
          return result;
        }

        public PostLiveNoticeTimestamp[] newArray(int size) {
          return new PostLiveNoticeTimestamp[size];
        }
      };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    JceOutputStream jceStream = new JceOutputStream();
    writeTo(jceStream);
    dest.writeByteArray(jceStream.toByteArray());
  }

  /**
   * The setters receive the values the field initialisers just assigned, so a new instance holds
   * 0L, 0 and empty strings.
   */
  public PostLiveNoticeTimestamp() {
    setNextLiveNoticeTimestamp(nextLiveNoticeTimestamp);
    setDesc(desc);
    setCreateTime(createTime);
    setBookStatus(bookStatus);
    setPostId(postId);
  }

  public PostLiveNoticeTimestamp(
      long nextLiveNoticeTimestamp,
      String desc,
      long createTime,
      int bookStatus,
      String postId) {
    setNextLiveNoticeTimestamp(nextLiveNoticeTimestamp);
    setDesc(desc);
    setCreateTime(createTime);
    setBookStatus(bookStatus);
    setPostId(postId);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PostLiveNoticeTimestamp t = (PostLiveNoticeTimestamp) o;
    return (JceUtil.equals(nextLiveNoticeTimestamp, t.nextLiveNoticeTimestamp)
        && JceUtil.equals(desc, t.desc)
        && JceUtil.equals(createTime, t.createTime)
        && JceUtil.equals(bookStatus, t.bookStatus)
        && JceUtil.equals(postId, t.postId));
  }

  /**
   * Hashes the five JceUtil field hashes in a fixed order, so two objects equal under equals
   * produce equal hashes.
   */
  @Override
  public int hashCode() {
    return Arrays.hashCode(
        new int[] {
          JceUtil.hashCode(nextLiveNoticeTimestamp),
          JceUtil.hashCode(desc),
          JceUtil.hashCode(createTime),
          JceUtil.hashCode(bookStatus),
          JceUtil.hashCode(postId)
        });
  }

  /**
   * Shallow copy via super.clone(). The fields are longs, an int and Strings, so nothing mutable
   * is shared. Null is returned if cloning throws.
   */
  @Override
  public Object clone() {
    Object o = null;
    try {
      o = super.clone();
    } catch (CloneNotSupportedException ex) {
    }
    return o;
  }

  public void display(StringBuilder sb, int level) {
    JceDisplayer _ds = new JceDisplayer(sb, level);
    _ds.display(nextLiveNoticeTimestamp, "nextLiveNoticeTimestamp");
    _ds.display(desc, "desc");
    _ds.display(createTime, "createTime");
    _ds.display(bookStatus, "bookStatus");
    _ds.display(postId, "postId");
  }

  /**
   * The long and int reads fall back to the current field value when their tag is missing, and
   * with required false a missing tag is not an error. desc and postId take whatever readString
   * returns for tags 1 and 4.
   */
  public void readFrom(JceInputStream _is) {
    setNextLiveNoticeTimestamp(_is.read(nextLiveNoticeTimestamp, 0, false));
    setDesc(_is.readString(1, false));
    setCreateTime(_is.read(createTime, 2, false));
    setBookStatus(_is.read(bookStatus, 3, false));
    setPostId(_is.readString(4, false));
  }

  /**
   * A null desc or postId is left out rather than written, so tags 1 or 4 may be missing for a
   * reader. The long and int tags are always present.
   */
  public void writeTo(JceOutputStream _os) {
    _os.write(nextLiveNoticeTimestamp, 0);
    if (desc != null) {
      _os.write(desc, 1);
    }
    _os.write(createTime, 2);
    _os.write(bookStatus, 3);
    if (postId != null) {
      _os.write(postId, 4);
    }
  }

  public String className() {
    return "NimoBuss.PostLiveNoticeTimestamp";
  }

  public String fullClassName() {
    return "com.calnorel.wup.nimo_buss.PostLiveNoticeTimestamp";
  }

  public long getNextLiveNoticeTimestamp() {
    return this.nextLiveNoticeTimestamp;
  }

  public String getDesc() {
    return this.desc;
  }

  public long getCreateTime() {
    return this.createTime;
  }

  public int getBookStatus() {
    return this.bookStatus;
  }

  public String getPostId() {
    return this.postId;
  }

  public void setNextLiveNoticeTimestamp(long nextLiveNoticeTimestamp) {
    this.nextLiveNoticeTimestamp = nextLiveNoticeTimestamp;
  }

  public void setDesc(String desc) {
    this.desc = desc;
  }

  public void setCreateTime(long createTime) {
    this.createTime = createTime;
  }

  public void setBookStatus(int bookStatus) {
    this.bookStatus = bookStatus;
  }

  public void setPostId(String postId) {
    this.postId = postId;
  }
}
