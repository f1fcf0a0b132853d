/*
 * Carries a request with a BaseParam, a schedule id, paging values, a language string, a list of
 * Long ids and a single video id, encoded in the JCE tag format under tags 0 to 6. writeTo and
 * readFrom must keep the same tag for each field; writeTo leaves out the BaseParam, language and
 * list when they are null, while the four numbers are always written. Parcel transfer reuses that
 * encoding: writeToParcel stores the JCE bytes as one byte array and CREATOR decodes them through
 * readFrom. Static cache objects, built on the first decode, are shared prototypes that tell the
 * reader which struct and element types to create.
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

public class ScheduleVideoReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Prototype passed to the decoder for tag 0 so that it builds a BaseParam.
     */
    static BaseParam cache_baseParam;
    /**
     * One-element list holding a Long zero; its element tells the decoder that tag 5 holds Long
     * values.
     */
    static ArrayList<Long> cache_vidList;
    /**
     * Reverse of writeToParcel: unwraps the byte array into a JceInputStream and fills a fresh
     * request with readFrom.
     */
    public static final Creator<ScheduleVideoReq> CREATOR = new Creator<ScheduleVideoReq>() {
        public ScheduleVideoReq createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            ScheduleVideoReq req = new ScheduleVideoReq();
            req.readFrom(jceInputStream);
            return req;
        }

        public ScheduleVideoReq[] newArray(int size) {
            return new ScheduleVideoReq[size];
        }
    };
    public BaseParam baseParam = null;
    public int pageNum = 0;
    public int pageSize = 0;
    public long scheduleId = 0;
    /**
     * Defaults to an empty string rather than null, so a new request still writes tag 4 unless
     * language is set to null.
     */
    public String language = "";
    public long videoId = 0;
    public ArrayList<Long> vidList = null;

    public Object clone() {
        Object obj = null;
        try {
            obj = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return obj;
    }

    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.baseParam, "baseParam");
        jceDisplayer.display(this.scheduleId, "scheduleId");
        jceDisplayer.display(this.pageSize, "pageSize");
        jceDisplayer.display(this.pageNum, "pageNum");
        jceDisplayer.display(this.language, "language");
        jceDisplayer.display(this.vidList, "vidList");
        jceDisplayer.display(this.videoId, "videoId");
    }

    /**
     * Requires the exact same class and compares all seven fields through JceUtil.equals; hashCode
     * hashes the same seven fields, so equal requests share a hash.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            ScheduleVideoReq other = (ScheduleVideoReq) obj;
            if (JceUtil.equals(this.baseParam, other.baseParam) && JceUtil.equals(this.scheduleId, other.scheduleId) && JceUtil.equals(this.pageSize, other.pageSize) && JceUtil.equals(this.pageNum, other.pageNum) && JceUtil.equals(this.language, other.language) && JceUtil.equals(this.vidList, other.vidList) && JceUtil.equals(this.videoId, other.videoId)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public String getLanguage() {
        return this.language;
    }

    public int getPageNum() {
        return this.pageNum;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public long getScheduleId() {
        return this.scheduleId;
    }

    public ArrayList<Long> getVidList() {
        return this.vidList;
    }

    public long getVideoId() {
        return this.videoId;
    }

    public String className() {
        return "NimoBuss.ScheduleVideoReq";
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.ScheduleVideoReq";
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.scheduleId), JceUtil.hashCode(this.pageSize), JceUtil.hashCode(this.pageNum), JceUtil.hashCode(this.language), JceUtil.hashCode(this.vidList), JceUtil.hashCode(this.videoId)});
    }

    /**
     * Reads tags 0 to 6 in order, all optional; each number passes its current field value as the
     * fallback for a missing tag.
     */
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        setBaseParam((BaseParam) jceInputStream.read(cache_baseParam, 0, false));
        setScheduleId(jceInputStream.read(this.scheduleId, 1, false));
        setPageSize(jceInputStream.read(this.pageSize, 2, false));
        setPageNum(jceInputStream.read(this.pageNum, 3, false));
        // Unlike the numeric reads, no current value is passed in here, so the result comes from
        // the stream call alone.
        setLanguage(jceInputStream.readString(4, false));
        if (cache_vidList == null) {
            cache_vidList = new ArrayList();
            cache_vidList.add(Long.valueOf(0));
        }
        setVidList((ArrayList) jceInputStream.read(cache_vidList, 5, false));
        setVideoId(jceInputStream.read(this.videoId, 6, false));
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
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
     * For example, a request with a null baseParam, the default empty language and a null vidList
     * writes tags 1, 2, 3, 4 and 6: tags 0 and 5 are skipped, while zero numbers are still
     * written.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.baseParam != null) {
            jceOutputStream.write(this.baseParam, 0);
        }
        jceOutputStream.write(this.scheduleId, 1);
        jceOutputStream.write(this.pageSize, 2);
        jceOutputStream.write(this.pageNum, 3);
        if (this.language != null) {
            jceOutputStream.write(this.language, 4);
        }
        if (this.vidList != null) {
            jceOutputStream.write(this.vidList, 5);
        }
        jceOutputStream.write(this.videoId, 6);
    }

    /**
     * flags is ignored; the parcel receives only this one byte array.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Sends each field's declared default through its setter, leaving baseParam and vidList null,
     * language empty and the numbers zero.
     */
    public ScheduleVideoReq() {
        setBaseParam(this.baseParam);
        setScheduleId(this.scheduleId);
        setPageSize(this.pageSize);
        setPageNum(this.pageNum);
        setLanguage(this.language);
        setVidList(this.vidList);
        setVideoId(this.videoId);
    }

    /**
     * Arguments are stored as given; a null language or vidList later drops that tag from the
     * writeTo output.
     */
    public ScheduleVideoReq(BaseParam baseParam, long scheduleId, int pageSize, int pageNum, String language, ArrayList<Long> vidList, long videoId) {
        setBaseParam(baseParam);
        setScheduleId(scheduleId);
        setPageSize(pageSize);
        setPageNum(pageNum);
        setLanguage(language);
        setVidList(vidList);
        setVideoId(videoId);
    }
}
