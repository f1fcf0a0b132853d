/*
 * Represents one activity entry with fourteen fields, each carried at a fixed JCE tag from 0
 * (activityId) to 13 (configId). writeTo, readFrom, equals, hashCode, display and the full
 * constructor all walk the fields in that tag order, even though configId is declared first. The
 * Parcel path wraps the same JCE bytes, so adding or moving a field means changing its tag in
 * writeTo and readFrom together. ActivityRsp decodes lists of these and uses a default ActivityVo
 * as its element template.
 */
package com.calnorel.wup.nimosailactivity;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class ActivityVo extends JceStruct implements Cloneable, Parcelable {
    /**
     * Declared first but carried at the last tag, 13; the order of declarations has no effect on
     * the encoding.
     */
    public long configId = 0;
    public long activityId = 0;
    /**
     * icon, title and url start empty rather than null, so a default instance still writes tags 1,
     * 2 and 10.
     */
    public String icon = "";
    public String title = "";
    public long startTime = 0;
    public long endTime = 0;
    public int status = 0;
    public int booked = 0;
    public long bookedNum = 0;
    public int jumpType = 0;
    public long roomId = 0;
    public String url = "";
    public long anchorId = 0;
    public int isTop = 0;

    public String className() {
        return "NimoSailActivity.ActivityVo";
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimosailactivity.ActivityVo";
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    /**
     * The order here follows the tags, so configId comes last.
     */
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.activityId, "activityId");
        jceDisplayer.display(this.icon, "icon");
        jceDisplayer.display(this.title, "title");
        jceDisplayer.display(this.startTime, "startTime");
        jceDisplayer.display(this.endTime, "endTime");
        jceDisplayer.display(this.status, "status");
        jceDisplayer.display(this.booked, "booked");
        jceDisplayer.display(this.bookedNum, "bookedNum");
        jceDisplayer.display(this.jumpType, "jumpType");
        jceDisplayer.display(this.roomId, "roomId");
        jceDisplayer.display(this.url, "url");
        jceDisplayer.display(this.anchorId, "anchorId");
        jceDisplayer.display(this.isTop, "isTop");
        jceDisplayer.display(this.configId, "configId");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActivityVo activityVo = (ActivityVo) obj;
        // Fourteen comparisons run in tag order, and the first mismatch ends the check.
        return JceUtil.equals(this.activityId, activityVo.activityId) && JceUtil.equals(this.icon, activityVo.icon) && JceUtil.equals(this.title, activityVo.title) && JceUtil.equals(this.startTime, activityVo.startTime) && JceUtil.equals(this.endTime, activityVo.endTime) && JceUtil.equals(this.status, activityVo.status) && JceUtil.equals(this.booked, activityVo.booked) && JceUtil.equals(this.bookedNum, activityVo.bookedNum) && JceUtil.equals(this.jumpType, activityVo.jumpType) && JceUtil.equals(this.roomId, activityVo.roomId) && JceUtil.equals(this.url, activityVo.url) && JceUtil.equals(this.anchorId, activityVo.anchorId) && JceUtil.equals(this.isTop, activityVo.isTop) && JceUtil.equals(this.configId, activityVo.configId);
    }

    public int hashCode() {
        // Hashes fold as result = 31*result + h starting from 1; for example, first hashes 1 and 2
        // give 31*(31+1)+2=994, and fourteen steps can wrap around in int arithmetic.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.activityId), JceUtil.hashCode(this.icon), JceUtil.hashCode(this.title), JceUtil.hashCode(this.startTime), JceUtil.hashCode(this.endTime), JceUtil.hashCode(this.status), JceUtil.hashCode(this.booked), JceUtil.hashCode(this.bookedNum), JceUtil.hashCode(this.jumpType), JceUtil.hashCode(this.roomId), JceUtil.hashCode(this.url), JceUtil.hashCode(this.anchorId), JceUtil.hashCode(this.isTop), JceUtil.hashCode(this.configId)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Each numeric read passes the field's current value as the value to keep when its
        // optional tag is absent, so on a fresh instance a missing numeric tag leaves 0.
        setActivityId(jceInputStream.read(this.activityId, 0, false));
        // Strings take no fallback argument, unlike the numeric reads around them.
        setIcon(jceInputStream.readString(1, false));
        setTitle(jceInputStream.readString(2, false));
        setStartTime(jceInputStream.read(this.startTime, 3, false));
        setEndTime(jceInputStream.read(this.endTime, 4, false));
        setStatus(jceInputStream.read(this.status, 5, false));
        setBooked(jceInputStream.read(this.booked, 6, false));
        setBookedNum(jceInputStream.read(this.bookedNum, 7, false));
        setJumpType(jceInputStream.read(this.jumpType, 8, false));
        setRoomId(jceInputStream.read(this.roomId, 9, false));
        setUrl(jceInputStream.readString(10, false));
        setAnchorId(jceInputStream.read(this.anchorId, 11, false));
        setIsTop(jceInputStream.read(this.isTop, 12, false));
        // configId is read last to match tag 13, the same position writeTo uses.
        setConfigId(jceInputStream.read(this.configId, 13, false));
    }

    public static final Parcelable.Creator<ActivityVo> CREATOR = new Parcelable.Creator<ActivityVo>() {
        @Override
        public ActivityVo[] newArray(int size) {
            return new ActivityVo[size];
        }

        @Override
        public ActivityVo createFromParcel(Parcel p) {
            // Expects the single byte array that writeToParcel writes and decodes it into a new
            // instance.
            byte[] data = p.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(data);
            ActivityVo res = new ActivityVo();
            res.readFrom(jceInputStream);
            return res;
        }
    };

    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        // The parcel holds exactly the bytes writeTo produces, so parcel and wire stay in step.
        this.writeTo(jceOutputStream);
        dest.writeByteArray(jceOutputStream.toByteArray());
    }

    public ActivityVo() {
        // Re-applies every declared default: zero for numbers and empty for strings.
        setActivityId(this.activityId);
        setIcon(this.icon);
        setTitle(this.title);
        setStartTime(this.startTime);
        setEndTime(this.endTime);
        setStatus(this.status);
        setBooked(this.booked);
        setBookedNum(this.bookedNum);
        setJumpType(this.jumpType);
        setRoomId(this.roomId);
        setUrl(this.url);
        setAnchorId(this.anchorId);
        setIsTop(this.isTop);
        setConfigId(this.configId);
    }

    /**
     * Parameters follow tag order, so configId is the last argument even though it is the first
     * field declared.
     */
    public ActivityVo(long activityId, String icon, String title, long startTime, long endTime, int status, int booked, long bookedNum, int jumpType, long roomId, String url, long anchorId, int isTop, long configId) {
        setActivityId(activityId);
        setIcon(icon);
        setTitle(title);
        setStartTime(startTime);
        setEndTime(endTime);
        setStatus(status);
        setBooked(booked);
        setBookedNum(bookedNum);
        setJumpType(jumpType);
        setRoomId(roomId);
        setUrl(url);
        setAnchorId(anchorId);
        setIsTop(isTop);
        setConfigId(configId);
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    public long getActivityId() {
        return this.activityId;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIcon() {
        return this.icon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return this.title;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return this.status;
    }

    public void setBooked(int booked) {
        this.booked = booked;
    }

    public int getBooked() {
        return this.booked;
    }

    public void setBookedNum(long bookedNum) {
        this.bookedNum = bookedNum;
    }

    public long getBookedNum() {
        return this.bookedNum;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public int getJumpType() {
        return this.jumpType;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public long getRoomId() {
        return this.roomId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return this.url;
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    public long getAnchorId() {
        return this.anchorId;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public int getIsTop() {
        return this.isTop;
    }

    public void setConfigId(long configId) {
        this.configId = configId;
    }

    public long getConfigId() {
        return this.configId;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // Numeric fields are always written, even when they are zero; only the three strings are
        // skipped when null, which leaves gaps at tags 1, 2 or 10.
        jceOutputStream.write(this.activityId, 0);
        if (this.icon != null) {
            jceOutputStream.write(this.icon, 1);
        }
        if (this.title != null) {
            jceOutputStream.write(this.title, 2);
        }
        jceOutputStream.write(this.startTime, 3);
        jceOutputStream.write(this.endTime, 4);
        jceOutputStream.write(this.status, 5);
        jceOutputStream.write(this.booked, 6);
        jceOutputStream.write(this.bookedNum, 7);
        jceOutputStream.write(this.jumpType, 8);
        jceOutputStream.write(this.roomId, 9);
        if (this.url != null) {
            jceOutputStream.write(this.url, 10);
        }
        jceOutputStream.write(this.anchorId, 11);
        jceOutputStream.write(this.isTop, 12);
        // Written last, matching the order in which readFrom reads the tags.
        jceOutputStream.write(this.configId, 13);
    }
}
