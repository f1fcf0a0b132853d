/*
 * Holds a parameter set of fifteen fields (a nested BaseParam struct, an id, an integer list, a
 * time zone string, a description and several integer time and date fields) and converts it to and
 * from the Jce tagged binary format. writeTo writes tags 0 to 14 in field order, skipping the
 * struct, list and string fields when null, and readFrom reads the same tags back. readFrom relies
 * on two lazily created static templates, shared by all instances, that tell the Jce reader how to
 * decode the nested struct and the list. Parceling stores the Jce bytes as one byte array, and
 * CREATOR decodes them into a default instance through readFrom.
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

public class LiveNoticeParam extends JceStruct implements Cloneable, Parcelable {

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    /**
     * Jce tag 0, a nested struct; null by default, and writeTo omits the tag while it stays null.
     */
    public BaseParam baseParam = null;

    public long getAnchorId() {
        return this.anchorId;
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    /**
     * Jce tag 1, the only long field.
     */
    public long anchorId = 0L;

    public int getSwitchOn() {
        return this.switchOn;
    }

    public void setSwitchOn(int switchOn) {
        this.switchOn = switchOn;
    }

    public int switchOn = 0;

    public ArrayList<Integer> getDayOfWeek() {
        return this.dayOfWeek;
    }

    public void setDayOfWeek(ArrayList<Integer> dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    /**
     * Jce tag 3; null by default, and a null list is left out of the encoding rather than written
     * empty.
     */
    public ArrayList<Integer> dayOfWeek = null;

    public int getHour() {
        return this.hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    /**
     * Jce tag 4; hour, minute, endHour, endMinute, year, month, day and pushBefore are stored
     * without any range check.
     */
    public int hour = 0;

    public int getMinute() {
        return this.minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public int minute = 0;

    public String getTimeZone() {
        return this.timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    /**
     * Jce tag 6; skipped on write while null.
     */
    public String timeZone = "";

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int type = 0;

    public int getEndHour() {
        return this.endHour;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public int endHour = 0;

    public int getEndMinute() {
        return this.endMinute;
    }

    public void setEndMinute(int endMinute) {
        this.endMinute = endMinute;
    }

    public int endMinute = 0;

    public int getYear() {
        return this.year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int year = 0;

    public int getMonth() {
        return this.month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int month = 0;

    public int getDay() {
        return this.day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int day = 0;

    public int getPushBefore() {
        return this.pushBefore;
    }

    public void setPushBefore(int pushBefore) {
        this.pushBefore = pushBefore;
    }

    public int pushBefore = 0;

    public String getDesc() {
        return this.desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Jce tag 14, the last tag; skipped on write while null.
     */
    public String desc = "";

    /**
     * Each field gets its own initializer back, so the object field and the list both stay null
     * and the rest keep their defaults.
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

    /**
     * Stores every argument as given; the list is kept by reference, so later changes to the
     * caller's list show through this object.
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

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        LiveNoticeParam other = (LiveNoticeParam) obj;
        // baseParam and dayOfWeek are compared through JceUtil.equals like the other fields, and
        // the first difference ends the check.
        if (!JceUtil.equals(this.baseParam, other.baseParam)) {
            return false;
        }
        if (!JceUtil.equals(this.anchorId, other.anchorId)) {
            return false;
        }
        if (!JceUtil.equals(this.switchOn, other.switchOn)) {
            return false;
        }
        if (!JceUtil.equals(this.dayOfWeek, other.dayOfWeek)) {
            return false;
        }
        if (!JceUtil.equals(this.hour, other.hour)) {
            return false;
        }
        if (!JceUtil.equals(this.minute, other.minute)) {
            return false;
        }
        if (!JceUtil.equals(this.timeZone, other.timeZone)) {
            return false;
        }
        if (!JceUtil.equals(this.type, other.type)) {
            return false;
        }
        if (!JceUtil.equals(this.endHour, other.endHour)) {
            return false;
        }
        if (!JceUtil.equals(this.endMinute, other.endMinute)) {
            return false;
        }
        if (!JceUtil.equals(this.year, other.year)) {
            return false;
        }
        if (!JceUtil.equals(this.month, other.month)) {
            return false;
        }
        if (!JceUtil.equals(this.day, other.day)) {
            return false;
        }
        if (!JceUtil.equals(this.pushBefore, other.pushBefore)) {
            return false;
        }
        if (!JceUtil.equals(this.desc, other.desc)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fifteen slots in declaration order, combined by Arrays.hashCode as 31 * result + slot;
        // the nested struct and the list take part through JceUtil.hashCode.
        int[] hashes = new int[15];
        hashes[0] = JceUtil.hashCode(this.baseParam);
        hashes[1] = JceUtil.hashCode(this.anchorId);
        hashes[2] = JceUtil.hashCode(this.switchOn);
        hashes[3] = JceUtil.hashCode(this.dayOfWeek);
        hashes[4] = JceUtil.hashCode(this.hour);
        hashes[5] = JceUtil.hashCode(this.minute);
        hashes[6] = JceUtil.hashCode(this.timeZone);
        hashes[7] = JceUtil.hashCode(this.type);
        hashes[8] = JceUtil.hashCode(this.endHour);
        hashes[9] = JceUtil.hashCode(this.endMinute);
        hashes[10] = JceUtil.hashCode(this.year);
        hashes[11] = JceUtil.hashCode(this.month);
        hashes[12] = JceUtil.hashCode(this.day);
        hashes[13] = JceUtil.hashCode(this.pushBefore);
        hashes[14] = JceUtil.hashCode(this.desc);
        return Arrays.hashCode(hashes);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            // super.clone() copies references, so a clone shares baseParam and the dayOfWeek list
            // with the original; on CloneNotSupportedException null is returned.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return o;
        }
    }

    public String className() {
        return "NimoBuss.LiveNoticeParam";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.LiveNoticeParam";
    }

    @Override 
    public void writeToParcel(Parcel parcel, int flags) {
        // The full Jce encoding of the struct, nested BaseParam included, becomes a single byte
        // array in the parcel; flags is not consulted.
        JceOutputStream bos = new JceOutputStream();
        writeTo(bos);
        parcel.writeByteArray(bos.toByteArray());
    }

    @Override 
    public void writeTo(JceOutputStream _os) {
        // The nested struct is written under tag 0 only when present; a null baseParam leaves tag
        // 0 out of the stream.
        if (this.baseParam != null) {
            _os.write(this.baseParam, 0);
        }
        _os.write(this.anchorId, 1);
        _os.write(this.switchOn, 2);
        // A null list is skipped, so tag 3 appears only when dayOfWeek is set.
        if (this.dayOfWeek != null) {
            _os.write(this.dayOfWeek, 3);
        }
        _os.write(this.hour, 4);
        _os.write(this.minute, 5);
        if (this.timeZone != null) {
            _os.write(this.timeZone, 6);
        }
        // Tags 7 to 13 hold plain ints and are always written, even at 0.
        _os.write(this.type, 7);
        _os.write(this.endHour, 8);
        _os.write(this.endMinute, 9);
        _os.write(this.year, 10);
        _os.write(this.month, 11);
        _os.write(this.day, 12);
        _os.write(this.pushBefore, 13);
        if (this.desc != null) {
            _os.write(this.desc, 14);
        }
    }

    @Override 
    public void display(StringBuilder _out, int _l) {
        // Appends each field with its name at level _l, the nested struct and the list included.
        JceDisplayer _ds = new JceDisplayer(_out, _l);
        _ds.display(this.baseParam, "baseParam");
        _ds.display(this.anchorId, "anchorId");
        _ds.display(this.switchOn, "switchOn");
        _ds.display(this.dayOfWeek, "dayOfWeek");
        _ds.display(this.hour, "hour");
        _ds.display(this.minute, "minute");
        _ds.display(this.timeZone, "timeZone");
        _ds.display(this.type, "type");
        _ds.display(this.endHour, "endHour");
        _ds.display(this.endMinute, "endMinute");
        _ds.display(this.year, "year");
        _ds.display(this.month, "month");
        _ds.display(this.day, "day");
        _ds.display(this.pushBefore, "pushBefore");
        _ds.display(this.desc, "desc");
    }

    /**
     * Static templates shared by every instance and built on the first readFrom; the Jce reader
     * uses them to know which struct and element types to decode at tags 0 and 3.
     */
    static BaseParam cache_baseParam = null;
    static ArrayList<Integer> cache_dayOfWeek = null;

    @Override 
    public void readFrom(JceInputStream _is) {
        // Creates the BaseParam template once; later calls reuse it.
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        // read returns the general struct type, hence the cast; with required false a missing tag
        // 0 does not throw.
        setBaseParam((BaseParam) _is.read(cache_baseParam, 0, false));
        setAnchorId(_is.read(this.anchorId, 1, false));
        setSwitchOn(_is.read(this.switchOn, 2, false));
        // The template list holds one Integer 0, and that element marks the list elements as
        // integers for the reader.
        if (cache_dayOfWeek == null) {
            cache_dayOfWeek = new ArrayList<>();
            cache_dayOfWeek.add(0);
        }
        // The raw ArrayList cast drops the generic type, so the Integer element type comes from
        // the template and is not checked here.
        setDayOfWeek((ArrayList) _is.read(cache_dayOfWeek, 3, false));
        setHour(_is.read(this.hour, 4, false));
        setMinute(_is.read(this.minute, 5, false));
        // Strings at tags 6 and 14 are read without a fallback value, unlike the numeric fields.
        setTimeZone(_is.readString(6, false));
        setType(_is.read(this.type, 7, false));
        setEndHour(_is.read(this.endHour, 8, false));
        setEndMinute(_is.read(this.endMinute, 9, false));
        setYear(_is.read(this.year, 10, false));
        setMonth(_is.read(this.month, 11, false));
        setDay(_is.read(this.day, 12, false));
        // A missing tag 13 keeps the current pushBefore, which is 0 on a freshly built instance.
        setPushBefore(_is.read(this.pushBefore, 13, false));
        setDesc(_is.readString(14, false));
    }

    @Override 
    public int describeContents() {
        // The parcel carries no file descriptors, so 0 is returned.
        return 0;
    }

    public static final Creator<LiveNoticeParam> CREATOR = new Creator<LiveNoticeParam>() {
        @Override 
        public LiveNoticeParam createFromParcel(Parcel parcel) {
            // Must match writeToParcel: one byte array per object, handed to the Jce stream by
            // warp.
            byte[] byteArray = parcel.createByteArray();
            JceInputStream bis = new JceInputStream();
            bis.warp(byteArray);
            // A default instance keeps the absent numeric tags at 0 while readFrom fills the rest.
            LiveNoticeParam rsp = new LiveNoticeParam();
            rsp.readFrom(bis);
            return rsp;
        }

        @Override 
        public LiveNoticeParam[] newArray(int size) {
            return new LiveNoticeParam[size];
        }
    };

}
