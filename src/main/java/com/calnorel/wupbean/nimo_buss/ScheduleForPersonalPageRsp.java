/*
 * Bundles a list of NextLiveNoticeRsp entries, a BookRsp, a long endLiveTime and two ints,
 * liveRecordCount and canVote, and encodes them with JCE tags 1 to 5; no tag 0 is used. readFrom
 * decodes the nested list and struct through static template objects that are built on first use
 * and then shared by every instance. The Parcelable path runs writeTo, puts the byte array in the
 * parcel, and then CREATOR wraps the bytes and calls readFrom on a new instance. equals, hashCode
 * and display cover the five fields in tag order.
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

public class ScheduleForPersonalPageRsp
  extends JceStruct
  implements Cloneable, Parcelable
{
  /**
   * Template instance handed to the stream when decoding tag 2; it is created lazily in readFrom
   * and shared by all instances of the class.
   */
  static BookRsp cache_bookRsp = null;
  /**
   * One-element template list for decoding tag 1, built once in readFrom and then reused by every
   * later read.
   */
  static ArrayList<NextLiveNoticeRsp> cache_nextLiveNoticeRspList;
  public static final Parcelable.Creator<ScheduleForPersonalPageRsp> CREATOR = new Parcelable.Creator<ScheduleForPersonalPageRsp>()
  {
    public ScheduleForPersonalPageRsp createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      ScheduleForPersonalPageRsp rsp = new ScheduleForPersonalPageRsp();
      rsp.readFrom(stream);
      return rsp;
    }
    
    public ScheduleForPersonalPageRsp[] newArray(int size)
    {
      return new ScheduleForPersonalPageRsp[size];
    }
  };
  public BookRsp bookRsp = null;
  public int canVote = 0;
  public long endLiveTime = 0L;
  public int liveRecordCount = 0;
  public ArrayList<NextLiveNoticeRsp> nextLiveNoticeRspList = null;
  
  /**
   * Passes the declared defaults through the setters, so both references stay null and the numbers
   * stay zero.
   */
  public ScheduleForPersonalPageRsp() {
    setNextLiveNoticeRspList(this.nextLiveNoticeRspList);
    setBookRsp(this.bookRsp);
    setEndLiveTime(this.endLiveTime);
    setLiveRecordCount(this.liveRecordCount);
    setCanVote(this.canVote);
   }
  
  public ScheduleForPersonalPageRsp(ArrayList<NextLiveNoticeRsp> nextLiveNoticeRspList, BookRsp bookRsp, long endLiveTime, int liveRecordCount, int canVote)
  {
    setNextLiveNoticeRspList(nextLiveNoticeRspList);
    setBookRsp(bookRsp);
    setEndLiveTime(endLiveTime);
    setLiveRecordCount(liveRecordCount);
    setCanVote(canVote);
  }

    /**
     * Returns whatever the superclass clone produces, or null when CloneNotSupportedException is
     * thrown.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public String className() {
        return "NimoBuss.ScheduleForPersonalPageRsp";
    }

    public int describeContents() {
        return 0;
    }

    public void display(StringBuilder stringBuilder, int indent) {
        JceDisplayer displayer = new JceDisplayer(stringBuilder, indent);
        displayer.display(nextLiveNoticeRspList, "nextLiveNoticeRspList");
        displayer.display(bookRsp, "bookRsp");
        displayer.display(endLiveTime, "endLiveTime");
        displayer.display(liveRecordCount, "liveRecordCount");
        displayer.display(canVote, "canVote");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ScheduleForPersonalPageRsp other = (ScheduleForPersonalPageRsp) obj;
        // Uses JceUtil.equals for the list and the nested struct as well as for the numbers,
        // matching the fields hashed in hashCode.
        return JceUtil.equals(nextLiveNoticeRspList, other.nextLiveNoticeRspList) && JceUtil.equals(bookRsp, other.bookRsp) &&  JceUtil.equals((long) endLiveTime, (long) other.endLiveTime) &&  JceUtil.equals(liveRecordCount, other.liveRecordCount) &&  JceUtil.equals(canVote, other.canVote);
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.ScheduleForPersonalPageRsp";
    }

    public BookRsp getBookRsp() {
        return bookRsp;
    }

    public int getCanVote() {
        return canVote;
    }

    public long getEndLiveTime() {
        return endLiveTime;
    }

    public int getLiveRecordCount() {
        return liveRecordCount;
    }

    public ArrayList<NextLiveNoticeRsp> getNextLiveNoticeRspList() {
        return nextLiveNoticeRspList;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(nextLiveNoticeRspList), JceUtil.hashCode(bookRsp), JceUtil.hashCode(endLiveTime), JceUtil.hashCode(liveRecordCount), JceUtil.hashCode(canVote)});
    }

    /**
     * These tags must mirror writeTo. Each numeric read passes the current value as its default,
     * so a field whose tag is absent keeps what it held before the call.
     */
    public void readFrom(JceInputStream inputStream) {
        // the sample element tells the stream which element type to decode
        if (cache_nextLiveNoticeRspList == null) {
            cache_nextLiveNoticeRspList = new ArrayList();
            cache_nextLiveNoticeRspList.add(new NextLiveNoticeRsp());
        }
        setNextLiveNoticeRspList((ArrayList) inputStream.read(cache_nextLiveNoticeRspList, 1, false));
        // Same lazy set-up as the list template, giving the tag 2 read a BookRsp template.
        if (cache_bookRsp == null) {
            cache_bookRsp = new BookRsp();
        }
        setBookRsp((BookRsp) inputStream.read(cache_bookRsp, 2, false));
        setEndLiveTime(inputStream.read((long) endLiveTime, 3, false));
        setLiveRecordCount(inputStream.read(liveRecordCount, 4, false));
        setCanVote(inputStream.read(canVote, 5, false));
    }

    public void setBookRsp(BookRsp bookRsp) {
        this.bookRsp = bookRsp;
    }

    public void setCanVote(int canVote) {
        this.canVote = canVote;
    }

    public void setEndLiveTime(long endLiveTime) {
        this.endLiveTime = endLiveTime;
    }

    public void setLiveRecordCount(int liveRecordCount) {
        this.liveRecordCount = liveRecordCount;
    }

    public void setNextLiveNoticeRspList(ArrayList<NextLiveNoticeRsp> nextLiveNoticeRspList) {
        this.nextLiveNoticeRspList = nextLiveNoticeRspList;
    }

    /**
     * A null list or a null BookRsp leaves tag 1 or tag 2 out entirely, while tags 3 to 5 are
     * always written. An instance built with the no-argument constructor therefore encodes only
     * endLiveTime, liveRecordCount and canVote.
     */
    public void writeTo(JceOutputStream outputStream) {
        if (nextLiveNoticeRspList != null) {
            outputStream.write(nextLiveNoticeRspList, 1);
        }
        if (bookRsp != null) {
            outputStream.write(bookRsp, 2);
        }
        outputStream.write(endLiveTime, 3);
        outputStream.write(liveRecordCount, 4);
        outputStream.write(canVote, 5);
    }

    /**
     * Nests the full JCE encoding in the parcel as one byte array, which createFromParcel reads
     * back with createByteArray.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream outputStream = new JceOutputStream();
        writeTo(outputStream);
        parcel.writeByteArray(outputStream.toByteArray());
    }
}
