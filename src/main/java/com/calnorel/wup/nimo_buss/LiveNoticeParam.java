/*
 * Holds fifteen fields, including a nested BaseParam and a list of integers, and converts them to
 * and from the Jce tagged binary format under tags 0 to 14. writeTo and readFrom must use the same
 * tag for every field. readFrom relies on two static template objects, created on the first decode
 * and shared by every instance, to tell the stream what type the nested struct and the list hold.
 * Parcelling wraps the same encoding in one byte array, and equals, hashCode and display walk all
 * fields in tag order.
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

public class LiveNoticeParam extends JceStruct implements Cloneable, Parcelable {
    /**
     * Null by default and written only when set, so a default instance leaves out tag 0.
     */
    public BaseParam baseParam = null;
    public long anchorId = 0;
    public int switchOn = 0;
    /**
     * Also null by default, unlike the strings, so tag 3 is left out until a list is set.
     */
    public ArrayList<Integer> dayOfWeek = null;
    public int hour = 0;
    public int minute = 0;
    /**
     * timeZone and desc start as empty strings rather than null, so both are written unless they
     * are explicitly set to null.
     */
    public String timeZone = "";
    public int type = 0;
    public int endHour = 0;
    public int endMinute = 0;
    public int year = 0;
    public int month = 0;
    public int day = 0;
    public int pushBefore = 0;
    public String desc = "";

    /**
     * Routes each declared default through its setter; baseParam and dayOfWeek stay null, and
     * every other field is zero or empty.
     */
    public LiveNoticeParam() {
        setBaseParam(this.baseParam);
        setAnchorId(this.anchorId);
        setSwitchOn(this.switchOn);
        setDayOfWeek(this.dayOfWeek);
        setHour(this.hour);
        setMinute(this.minute);
        setTimeZone(this.timeZone);
        setType(this.type);
        setEndHour(this.endHour);
        setEndMinute(this.endMinute);
        setYear(this.year);
        setMonth(this.month);
        setDay(this.day);
        setPushBefore(this.pushBefore);
        setDesc(this.desc);
    }

    public String className() {
        return "NimoBuss.LiveNoticeParam";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.LiveNoticeParam";
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Encodes the struct with writeTo and stores the result as one byte array; the flag is not
     * used.
     */
    public void writeToParcel(Parcel parcel, int flag) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        parcel.writeByteArray(os.toByteArray());
    }

    public static final Parcelable.Creator<LiveNoticeParam> CREATOR = new Parcelable.Creator<LiveNoticeParam>() {
        public LiveNoticeParam createFromParcel(Parcel parcel) {
            // Expects the byte array written by writeToParcel; it is decoded through the same
            // readFrom used for network data.
            byte[] buffer = parcel.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(buffer);
            // A fresh default instance is the starting point, so primitive tags missing from the
            // bytes leave those fields at zero.
            LiveNoticeParam t = new LiveNoticeParam();
            t.readFrom(is);
            return t;
        }

        public LiveNoticeParam[] newArray(int size) {
            return new LiveNoticeParam[size];
        }
    };
    /**
     * Creates a new instance of LiveNoticeParam.
     */
    public LiveNoticeParam(BaseParam baseParam, long anchorId, int switchOn, ArrayList<Integer> dayOfWeek, int hour, int minute, String timeZone, int type, int endHour, int endMinute, int year, int month, int day, int pushBefore, String desc) {
        setBaseParam(baseParam);
        setAnchorId(anchorId);
        setSwitchOn(switchOn);
        setDayOfWeek(dayOfWeek);
        setHour(hour);
        setMinute(minute);
        setTimeZone(timeZone);
        setType(type);
        setEndHour(endHour);
        setEndMinute(endMinute);
        setYear(year);
        setMonth(month);
        setDay(day);
        setPushBefore(pushBefore);
        setDesc(desc);
    }

    /**
     * Requires the exact same class, then compares all fifteen fields through JceUtil.equals,
     * including the nested BaseParam and the list.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (null == o || getClass() != o.getClass()) return false;
        LiveNoticeParam t = (LiveNoticeParam) o;
        return (JceUtil.equals(this.baseParam, t.baseParam) && JceUtil.equals(this.anchorId, t.anchorId) && JceUtil.equals(this.switchOn, t.switchOn) && JceUtil.equals(this.dayOfWeek, t.dayOfWeek) && JceUtil.equals(this.hour, t.hour) && JceUtil.equals(this.minute, t.minute) && JceUtil.equals(this.timeZone, t.timeZone) && JceUtil.equals(this.type, t.type) && JceUtil.equals(this.endHour, t.endHour) && JceUtil.equals(this.endMinute, t.endMinute) && JceUtil.equals(this.year, t.year) && JceUtil.equals(this.month, t.month) && JceUtil.equals(this.day, t.day) && JceUtil.equals(this.pushBefore, t.pushBefore) && JceUtil.equals(this.desc, t.desc));
    }

    /**
     * Starts at 1 and, for each of the fifteen fields in tag order, multiplies by 31 and adds that
     * field's hash. For example, if the first field hashed to 4 and every other field hashed to 0,
     * the result would be 31^15 + 4*31^14, wrapped to int. It uses the same fields as equals, so
     * equal objects hash alike.
     */
    public int hashCode() {
        int result = 1;
        result = 31 * result + JceUtil.hashCode(this.baseParam);
        result = 31 * result + JceUtil.hashCode(this.anchorId);
        result = 31 * result + JceUtil.hashCode(this.switchOn);
        result = 31 * result + JceUtil.hashCode(this.dayOfWeek);
        result = 31 * result + JceUtil.hashCode(this.hour);
        result = 31 * result + JceUtil.hashCode(this.minute);
        result = 31 * result + JceUtil.hashCode(this.timeZone);
        result = 31 * result + JceUtil.hashCode(this.type);
        result = 31 * result + JceUtil.hashCode(this.endHour);
        result = 31 * result + JceUtil.hashCode(this.endMinute);
        result = 31 * result + JceUtil.hashCode(this.year);
        result = 31 * result + JceUtil.hashCode(this.month);
        result = 31 * result + JceUtil.hashCode(this.day);
        result = 31 * result + JceUtil.hashCode(this.pushBefore);
        result = 31 * result + JceUtil.hashCode(this.desc);
        return result;
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    public long getAnchorId() {
        return this.anchorId;
    }

    public void setSwitchOn(int switchOn) {
        this.switchOn = switchOn;
    }

    public int getSwitchOn() {
        return this.switchOn;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes the caller makes to that list
     * show up in this struct and in its next encoding.
     */
    public void setDayOfWeek(ArrayList<Integer> dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public ArrayList<Integer> getDayOfWeek() {
        return this.dayOfWeek;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getHour() {
        return this.hour;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public int getMinute() {
        return this.minute;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public String getTimeZone() {
        return this.timeZone;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return this.type;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public int getEndHour() {
        return this.endHour;
    }

    public void setEndMinute(int endMinute) {
        this.endMinute = endMinute;
    }

    public int getEndMinute() {
        return this.endMinute;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getYear() {
        return this.year;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getMonth() {
        return this.month;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getDay() {
        return this.day;
    }

    public void setPushBefore(int pushBefore) {
        this.pushBefore = pushBefore;
    }

    public int getPushBefore() {
        return this.pushBefore;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return this.desc;
    }

    /**
     * Object.clone gives a shallow copy: the clone and the original share the same BaseParam and
     * the same dayOfWeek list, so a change made through either one is seen by both.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        }
        catch (CloneNotSupportedException e) {
        }
        return o;
    }

    /**
     * Appends every field with its label, in tag order, at the given indent level, including the
     * nested struct and the list.
     */
    public void display(StringBuilder sb, int level) {
        JceDisplayer ds = new JceDisplayer(sb, level);
        ds.display(this.baseParam, "baseParam");
        ds.display(this.anchorId, "anchorId");
        ds.display(this.switchOn, "switchOn");
        ds.display(this.dayOfWeek, "dayOfWeek");
        ds.display(this.hour, "hour");
        ds.display(this.minute, "minute");
        ds.display(this.timeZone, "timeZone");
        ds.display(this.type, "type");
        ds.display(this.endHour, "endHour");
        ds.display(this.endMinute, "endMinute");
        ds.display(this.year, "year");
        ds.display(this.month, "month");
        ds.display(this.day, "day");
        ds.display(this.pushBefore, "pushBefore");
        ds.display(this.desc, "desc");
    }

    /**
     * Reads tags 0 to 14 in the order writeTo writes them. Each read is optional, so a missing tag
     * does not fail the decode.
     */
    public void readFrom(JceInputStream is) {
        // The template is built once, on the first decode by any instance, and then reused by
        // every later decode.
        if (null == cache_baseParam) {
            cache_baseParam = new BaseParam();
        }
        setBaseParam(((BaseParam) is.read(cache_baseParam, 0, false)));
        // For primitive fields, the current value is handed to the stream as the value to return
        // when the tag is absent.
        setAnchorId(is.read(this.anchorId, 1, false));
        setSwitchOn(is.read(this.switchOn, 2, false));
        // The list template gets one Integer element so that the stream has an element type to
        // decode into. An empty list could not supply that type, because generic types are erased
        // at run time.
        if (null == cache_dayOfWeek) {
            cache_dayOfWeek = new ArrayList<Integer>();
            cache_dayOfWeek.add(0);
        }
        // This cast is unchecked; it holds as long as the stream builds the list from the Integer
        // template.
        setDayOfWeek(((ArrayList<Integer>) is.read(cache_dayOfWeek, 3, false)));
        setHour(is.read(this.hour, 4, false));
        setMinute(is.read(this.minute, 5, false));
        setTimeZone(is.readString(6, false));
        setType(is.read(this.type, 7, false));
        setEndHour(is.read(this.endHour, 8, false));
        setEndMinute(is.read(this.endMinute, 9, false));
        setYear(is.read(this.year, 10, false));
        setMonth(is.read(this.month, 11, false));
        setDay(is.read(this.day, 12, false));
        setPushBefore(is.read(this.pushBefore, 13, false));
        setDesc(is.readString(14, false));
    }

    /**
     * Static, so both templates are shared by every instance and every decode. They only guide
     * readFrom, and writeTo never reads them.
     */
    static BaseParam cache_baseParam;
    static ArrayList<Integer> cache_dayOfWeek;

    /**
     * Writes tags in ascending order. A null baseParam, dayOfWeek, timeZone or desc is skipped,
     * and readFrom then treats that tag as absent.
     */
    public void writeTo(JceOutputStream os) {
        if (null != this.baseParam) {
            os.write(this.baseParam, 0);
        }
        os.write(this.anchorId, 1);
        os.write(this.switchOn, 2);
        if (null != this.dayOfWeek) {
            os.write(this.dayOfWeek, 3);
        }
        os.write(this.hour, 4);
        os.write(this.minute, 5);
        if (null != this.timeZone) {
            os.write(this.timeZone, 6);
        }
        os.write(this.type, 7);
        os.write(this.endHour, 8);
        os.write(this.endMinute, 9);
        os.write(this.year, 10);
        os.write(this.month, 11);
        os.write(this.day, 12);
        os.write(this.pushBefore, 13);
        if (null != this.desc) {
            os.write(this.desc, 14);
        }
    }
}
