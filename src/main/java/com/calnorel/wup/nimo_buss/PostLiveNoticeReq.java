/*
 * Carries nine plain values (five date and time integers, a description string, an integer flag, a
 * time zone string and a long) and converts them to and from JCE tagged fields. writeTo and
 * readFrom fix the tag layout. The Parcelable methods reuse that same encoding by storing the
 * writeTo bytes as one Parcel byte array and decoding them back through readFrom. equals, hashCode
 * and display all walk the nine fields in the same tag order.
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

public class PostLiveNoticeReq extends JceStruct implements Cloneable, Parcelable {

  /**
   * Each field is bound to a JCE tag by readFrom and writeTo, from year as tag 0 to nextValidTime
   * as tag 8. Reordering the declarations changes nothing on the wire, but renumbering a tag
   * breaks data encoded with the old numbers.
   */
  public int year = 0;
  public int month = 0;
  public int day = 0;
  public int hour = 0;
  public int minute = 0;
  public String desc = "";
  public int syncToLiveNotice = 0;

  public String timeZone = "";

  public long nextValidTime = 0L;

  /**
   * Rebuilds an instance by reading the byte array that writeToParcel stored, wrapping it in a
   * JceInputStream and decoding it with readFrom into a default-constructed object. The two sides
   * must stay symmetric.
   */
  public static final Creator<PostLiveNoticeReq> CREATOR =
      new Creator<PostLiveNoticeReq>() {
        public PostLiveNoticeReq createFromParcel(Parcel in) {
          byte[] pos = in.createByteArray();
          JceInputStream jceStream = new JceInputStream();
          jceStream.warp(pos);
          PostLiveNoticeReq result = new PostLiveNoticeReq();
          result.readFrom(jceStream);
          return result;
        }

        public PostLiveNoticeReq[] newArray(int size) {
          return new PostLiveNoticeReq[size];
        }
      };

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Encodes through writeTo into a JCE buffer and writes it as a single byte array; flags is not
   * used.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    JceOutputStream jceStream = new JceOutputStream();
    writeTo(jceStream);
    dest.writeByteArray(jceStream.toByteArray());
  }

  /**
   * Field initialisers have already run when this body executes, so each setter stores the default
   * the field already holds. setYear(0) matches year's initialiser, so a new request holds zeros
   * and empty strings.
   */
  public PostLiveNoticeReq() {
    setYear(0);
    setMonth(month);
    setDay(day);
    setHour(hour);
    setMinute(minute);
    setDesc(desc);
    setSyncToLiveNotice(syncToLiveNotice);
    setTimeZone(timeZone);
    setNextValidTime(nextValidTime);
  }

  public PostLiveNoticeReq(
      int year,
      int month,
      int day,
      int hour,
      int minute,
      String desc,
      int syncToLiveNotice,
      String timeZone,
      long nextValidTime) {
    setYear(year);
    setMonth(month);
    setDay(day);
    setHour(hour);
    setMinute(minute);
    setDesc(desc);
    setSyncToLiveNotice(syncToLiveNotice);
    setTimeZone(timeZone);
    setNextValidTime(nextValidTime);
  }

  /**
   * Equal only for the same class with all nine fields matching under JceUtil.equals, compared in
   * tag order.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PostLiveNoticeReq t = (PostLiveNoticeReq) o;
    return (JceUtil.equals(year, t.year)
        && JceUtil.equals(month, t.month)
        && JceUtil.equals(day, t.day)
        && JceUtil.equals(hour, t.hour)
        && JceUtil.equals(minute, t.minute)
        && JceUtil.equals(desc, t.desc)
        && JceUtil.equals(syncToLiveNotice, t.syncToLiveNotice)
        && JceUtil.equals(timeZone, t.timeZone)
        && JceUtil.equals(nextValidTime, t.nextValidTime));
  }

  /**
   * Packs the nine per-field JceUtil hashes into an int array and hashes that array. Position
   * matters, and the result agrees with equals because both use the same fields.
   */
  @Override
  public int hashCode() {
    return Arrays.hashCode(
        new int[] {
          JceUtil.hashCode(year),
          JceUtil.hashCode(month),
          JceUtil.hashCode(day),
          JceUtil.hashCode(hour),
          JceUtil.hashCode(minute),
          JceUtil.hashCode(desc),
          JceUtil.hashCode(syncToLiveNotice),
          JceUtil.hashCode(timeZone),
          JceUtil.hashCode(nextValidTime)
        });
  }

  /**
   * Shallow copy via super.clone(). Every field is a primitive or an immutable String, so the copy
   * shares nothing mutable. If super.clone() throws, null is returned.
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
    _ds.display(this.year, "year");
    _ds.display(this.month, "month");
    _ds.display(this.day, "day");
    _ds.display(this.hour, "hour");
    _ds.display(this.minute, "minute");
    _ds.display(this.desc, "desc");
    _ds.display(this.syncToLiveNotice, "syncToLiveNotice");
    _ds.display(this.timeZone, "timeZone");
    _ds.display(this.nextValidTime, "nextValidTime");
  }

  /**
   * With required set to false, each numeric read passes the field's current value as the fallback
   * for a missing tag, so absent tags keep the defaults. The two string reads pass no fallback and
   * store whatever readString returns for tags 5 and 7.
   */
  public void readFrom(JceInputStream _is) {
    setYear(_is.read(this.year, 0, false));
    setMonth(_is.read(this.month, 1, false));
    setDay(_is.read(this.day, 2, false));
    setHour(_is.read(this.hour, 3, false));
    setMinute(_is.read(this.minute, 4, false));
    setDesc(_is.readString(5, false));
    setSyncToLiveNotice(_is.read(this.syncToLiveNotice, 6, false));
    setTimeZone(_is.readString(7, false));
    setNextValidTime(_is.read(this.nextValidTime, 8, false));
  }

  public void writeTo(JceOutputStream _os) {
    _os.write(this.year, 0);
    _os.write(this.month, 1);
    _os.write(this.day, 2);
    _os.write(this.hour, 3);
    _os.write(this.minute, 4);
    // A null desc is not written, so tag 5 is missing from the output; the same holds for timeZone
    // and tag 7. The numeric tags are always written.
    if (this.desc != null) {
      _os.write(this.desc, 5);
    }
    _os.write(this.syncToLiveNotice, 6);
    if (this.timeZone != null) {
      _os.write(this.timeZone, 7);
    }
    _os.write(this.nextValidTime, 8);
  }

  public String className() {
    return "NimoBuss.PostLiveNoticeReq";
  }

  public String fullClassName() {
    return "com.calnorel.wup.nimo_buss.PostLiveNoticeReq";
  }

  public int getYear() {
    return this.year;
  }

  public int getMonth() {
    return this.month;
  }

  public int getDay() {
    return this.day;
  }

  public int getHour() {
    return this.hour;
  }

  public int getMinute() {
    return this.minute;
  }

  public String getDesc() {
    return this.desc;
  }

  public int getSyncToLiveNotice() {
    return this.syncToLiveNotice;
  }

  public String getTimeZone() {
    return this.timeZone;
  }

  public long getNextValidTime() {
    return this.nextValidTime;
  }

  public void setYear(int year) {
    this.year = year;
  }

  public void setMonth(int month) {
    this.month = month;
  }

  public void setDay(int day) {
    this.day = day;
  }

  public void setHour(int hour) {
    this.hour = hour;
  }

  public void setMinute(int minute) {
    this.minute = minute;
  }

  public void setDesc(String desc) {
    this.desc = desc;
  }

  public void setSyncToLiveNotice(int syncToLiveNotice) {
    this.syncToLiveNotice = syncToLiveNotice;
  }

  public void setTimeZone(String timeZone) {
    this.timeZone = timeZone;
  }

  public void setNextValidTime(long nextValidTime) {
    this.nextValidTime = nextValidTime;
  }
}
