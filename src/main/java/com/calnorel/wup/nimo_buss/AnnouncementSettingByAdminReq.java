/*
 * Request carrying a BaseParam, an anchorUdbId and an anchorAnnouncement text as JCE tags 0, 1 and
 * 2. writeTo and readFrom must keep these tag numbers in step, and the parcel path reuses them by
 * writing and reading the same JCE bytes. A static BaseParam template, created on the first decode
 * and shared by all instances, tells the reader which struct type to build for tag 0.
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
 * 管理员设置主播公告
 */
public class AnnouncementSettingByAdminReq extends JceStruct implements Cloneable, Parcelable {
    static BaseParam cache_baseParam = null;

    /**
     * Decodes a parcel by reading back the byte array from writeToParcel and running readFrom over
     * it.
     */
    public static final Parcelable.Creator<AnnouncementSettingByAdminReq> CREATOR = new Parcelable.Creator<AnnouncementSettingByAdminReq>() {
        @Override
        public AnnouncementSettingByAdminReq createFromParcel(Parcel parcel) {
            byte[] bs = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bs);
            AnnouncementSettingByAdminReq announcementSettingByAdminReq = new AnnouncementSettingByAdminReq();
            announcementSettingByAdminReq.readFrom(jceInputStream);
            return announcementSettingByAdminReq;
        }

        @Override
        public AnnouncementSettingByAdminReq[] newArray(int size) {
            return new AnnouncementSettingByAdminReq[size];
        }
    };

    public String className() {
        return "NimoBuss.AnnouncementSettingByAdminReq";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 基本参数
     */
    public BaseParam baseParam = null;
    /**
     * This number is always written under tag 1, even when it is zero.
     */
    public long anchorUdbId = 0;
    /**
     * 主播公告
     */
    public String anchorAnnouncement = "";

    /**
     * Starts with a null baseParam, a zero anchorUdbId and an empty announcement.
     */
    public AnnouncementSettingByAdminReq() {
        setBaseParam(null);
        setAnchorUdbId(anchorUdbId);
        setAnchorAnnouncement(anchorAnnouncement);
    }

    /**
     * Stores the writeTo encoding as one byte array; the flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.AnnouncementSettingByAdminReq";
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public long getAnchorUdbId() {
        return this.anchorUdbId;
    }

    public void setAnchorUdbId(long anchorUdbId) {
        this.anchorUdbId = anchorUdbId;
    }

    public String getAnchorAnnouncement() {
        return this.anchorAnnouncement;
    }

    public void setAnchorAnnouncement(String anchorAnnouncement) {
        this.anchorAnnouncement = anchorAnnouncement;
    }

    /**
     * Stores the three values through the setters as given; a null baseParam or a null
     * announcement is accepted, and writeTo later leaves it out.
     */
    public AnnouncementSettingByAdminReq(BaseParam baseParam, long anchorUdbId, String anchorAnnouncement) {
        setBaseParam(baseParam);
        setAnchorUdbId(anchorUdbId);
        setAnchorAnnouncement(anchorAnnouncement);
    }

    @Override
    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.baseParam, "baseParam");
        jceDisplayer.display(this.anchorUdbId, "anchorUdbId");
        jceDisplayer.display(this.anchorAnnouncement, "anchorAnnouncement");
    }

    /**
     * Returns true only for an object of exactly this class whose three fields all match under
     * JceUtil.equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AnnouncementSettingByAdminReq announcementSettingByAdminReq = (AnnouncementSettingByAdminReq) obj;
        return JceUtil.equals(this.baseParam, announcementSettingByAdminReq.baseParam) && JceUtil.equals(this.anchorUdbId, announcementSettingByAdminReq.anchorUdbId) && JceUtil.equals(this.anchorAnnouncement, announcementSettingByAdminReq.anchorAnnouncement);
    }

    /**
     * Arrays.hashCode folds the three hashes as ((31 + h0) * 31 + h1) * 31 + h2, where h0, h1 and
     * h2 are the field hashes in tag order.
     */
    @Override
    public int hashCode() {
        return (Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.anchorUdbId), JceUtil.hashCode(this.anchorAnnouncement)}));
    }

    /**
     * Only anchorUdbId is written unconditionally, and a null baseParam or announcement drops tag
     * 0 or tag 2; a request from the no-argument constructor therefore writes tags 1 and 2 only.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.baseParam != null) {
            jceOutputStream.write(this.baseParam, 0);
        }
        jceOutputStream.write(this.anchorUdbId, 1);
        if (this.anchorAnnouncement != null) {
            jceOutputStream.write(this.anchorAnnouncement, 2);
        }
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Reads tags 0 to 2 as optional, in the order writeTo emits them; the id read passes the
     * current value as the value to keep when tag 1 is missing.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The template is created once and then reused by every later decode of any instance.
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        setBaseParam((BaseParam) jceInputStream.read(cache_baseParam, 0, false));
        setAnchorUdbId(jceInputStream.read(this.anchorUdbId, 1, false));
        setAnchorAnnouncement(jceInputStream.readString(2, false));
    }
}
