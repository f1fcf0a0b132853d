/*
 * Carries a BaseParam, a scheduleId, pageSize and pageNum ints, a language string, a list of Long
 * values and a videoId, encoded in the JCE tagged format under tags 0 to 6. readFrom relies on two
 * static templates, a BaseParam and a one-element Long list, which are created on the first decode
 * and then reused by every instance. writeToParcel and CREATOR convert between a parcel byte array
 * and that encoding by calling writeTo and readFrom, so both must keep the same tags. equals,
 * hashCode and display cover all seven fields.
 */
package com.calnorel.wupbean.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimo_buss.BaseParam;

import java.util.ArrayList;
import java.util.Arrays;

public class ScheduleVideoReq
  extends JceStruct
  implements Cloneable, Parcelable
{
  /**
   * Template for decoding tag 0, built once in readFrom and then shared by every instance.
   */
  static BaseParam cache_baseParam;
  /**
   * One-element template list for decoding tag 5; its single entry is the Long 0 added in
   * readFrom.
   */
  static ArrayList<Long> cache_vidList;
  public static final Parcelable.Creator<ScheduleVideoReq> CREATOR = new Parcelable.Creator<ScheduleVideoReq>()
  {
    public ScheduleVideoReq[] newArray(int size)
    {
      return new ScheduleVideoReq[size];
    }
    
    public ScheduleVideoReq createFromParcel(Parcel parcel)
    {
      byte[] bytes = parcel.createByteArray();
      JceInputStream stream = new JceInputStream();
      stream.warp(bytes);
      ScheduleVideoReq req = new ScheduleVideoReq();
      req.readFrom(stream);
      return req;
    }
  };
  public BaseParam baseParam = null;
  public String language = "";
  public int pageNum = 0;
  public int pageSize = 0;
  public long scheduleId = 0L;
  public ArrayList<Long> vidList = null;
  public long videoId = 0L;
  
  /**
   * The setters receive the field initialisers, so a new request has a null baseParam and vidList,
   * an empty language and zeros elsewhere.
   */
  public ScheduleVideoReq() {
    setBaseParam(this.baseParam);
    setScheduleId(scheduleId);
    setPageSize(pageSize);
    setPageNum(pageNum);
    setLanguage(language);
    setVidList(vidList);
    setVideoId(videoId);
   }

  public ScheduleVideoReq(BaseParam baseParam, long scheduleId, int pageSize, int pageNum, String language, ArrayList<Long> vidList, long videoId)
  {
    setBaseParam(baseParam);
    setScheduleId(scheduleId);
    setPageSize(pageSize);
    setPageNum(pageNum);
    setLanguage(language);
    setVidList(vidList);
    setVideoId(videoId);
  }

    /**
     * Returns the superclass clone, or null when CloneNotSupportedException is thrown.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public String className() {
        return "NimoBuss.ScheduleVideoReq";
    }

    public int describeContents() {
        return 0;
    }

    public void display(StringBuilder stringBuilder, int indent) {
        JceDisplayer displayer = new JceDisplayer(stringBuilder, indent);
        displayer.display(baseParam, "baseParam");
        displayer.display(scheduleId, "scheduleId");
        displayer.display(pageSize, "pageSize");
        displayer.display(pageNum, "pageNum");
        displayer.display(language, "language");
        displayer.display(vidList, "vidList");
        displayer.display(videoId, "videoId");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ScheduleVideoReq video = (ScheduleVideoReq) obj;
        // Checks all seven fields with JceUtil.equals, the same set that hashCode combines, so
        // equal requests hash alike.
        return JceUtil.equals(baseParam, video.baseParam) && JceUtil.equals((long) scheduleId, (long) video.scheduleId) &&  JceUtil.equals((int) pageSize, (int) video.pageSize) && JceUtil.equals((int) pageNum, (int) video.pageNum) && JceUtil.equals(language, video.language) && JceUtil.equals(vidList, video.vidList) && JceUtil.equals((long) videoId, (long) video.videoId);
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.ScheduleVideoReq";
    }

    public BaseParam getBaseParam() {
        return baseParam;
    }

    public String getLanguage() {
        return language;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public long getScheduleId() {
        return scheduleId;
    }

    public ArrayList<Long> getVidList() {
        return vidList;
    }

    public long getVideoId() {
        return videoId;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(baseParam), JceUtil.hashCode(scheduleId), JceUtil.hashCode(pageSize), JceUtil.hashCode(pageNum), JceUtil.hashCode(language), JceUtil.hashCode(vidList), JceUtil.hashCode(videoId)});
    }

    /**
     * Each numeric read passes the current field as its default, so a field whose tag is missing
     * keeps its prior value. For example, a stream holding only tags 1 to 3 with 7, 20 and 1 sets
     * scheduleId 7, pageSize 20 and pageNum 1, and leaves videoId unchanged.
     */
    public void readFrom(JceInputStream inputStream) {
        // Created on the first decode only; later calls reuse the same template for the tag 0
        // read.
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        setBaseParam((BaseParam) inputStream.read(cache_baseParam, 0, false));
        setScheduleId(inputStream.read((long) scheduleId, 1, false));
        setPageSize(inputStream.read(pageSize, 2, false));
        setPageNum(inputStream.read(pageNum, 3, false));
        setLanguage(inputStream.readString(4, false));
        // the sample element tells the stream which element type to decode
        if (cache_vidList == null) {
            cache_vidList = new ArrayList();
            cache_vidList.add(Long.valueOf(0));
        }
        setVidList((ArrayList) inputStream.read(cache_vidList, 5, false));
        setVideoId(inputStream.read((long) videoId, 6, false));
    }

    public void setBaseParam(BaseParam baseparam) {
        this.baseParam = baseparam;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setScheduleId(long scheduleId) {
        this.scheduleId = scheduleId;
    }

    public void setVidList(ArrayList<Long> vidList) {
        this.vidList = vidList;
    }

    public void setVideoId(long videoId) {
        this.videoId = videoId;
    }

    /**
     * baseParam, language and vidList are written only when non-null, so each null one leaves its
     * tag out, while scheduleId, pageSize, pageNum and videoId are always written. An instance
     * from the no-argument constructor thus writes tags 1, 2, 3, 4 and 6, since its empty language
     * is not null.
     */
    public void writeTo(JceOutputStream outputStream) {
        if (baseParam != null) {
            outputStream.write(baseParam, 0);
        }
        outputStream.write(scheduleId, 1);
        outputStream.write(pageSize, 2);
        outputStream.write(pageNum, 3);
        if (language != null) {
            outputStream.write(language, 4);
        }
        if (vidList != null) {
            outputStream.write(vidList, 5);
        }
        outputStream.write(videoId, 6);
    }

    /**
     * Puts the whole writeTo encoding into the parcel as one byte array for createFromParcel to
     * unwrap.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream outputStream = new JceOutputStream();
        writeTo(outputStream);
        parcel.writeByteArray(outputStream.toByteArray());
    }
}
