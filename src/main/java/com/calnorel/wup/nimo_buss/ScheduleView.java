/*
 * Holds one schedule entry as a JCE struct of twenty tagged fields, tags 0 to 19, that can be
 * encoded to a JCE byte stream, decoded from one, and carried through an Android Parcel. writeTo
 * and readFrom must use the same tag for each field, because the tag is the only thing that links
 * a value in the bytes to a field. writeToParcel and CREATOR wrap those two methods, so a Parcel
 * carries only the encoded byte array. The nested team list is decoded through the static
 * cache_teamViewList prototype, which all instances share and which is built on the first
 * readFrom. equals and hashCode cover the same twenty fields, so the two agree.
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

public class ScheduleView extends JceStruct implements Cloneable, Parcelable {

    /**
     * Returns the struct's name in its JCE module, which is not the same string as the Java path
     * that fullClassName returns.
     */
    public String className() {
        return "NimoBuss.ScheduleView";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.ScheduleView";
    }

    /**
     * Field initializers run before this body, so each setter stores the field's own default back.
     * Strings stay empty, numbers stay zero and teamViewList stays null, which is the same state
     * as a struct read from a stream with no tags.
     */
    public ScheduleView() {
        this.setScheduleId(0L);
        this.setIsReservation(isReservation);
        this.setAnchorId(anchorId);
        this.setEventLogo(eventLogo);
        this.setEventName(eventName);
        this.setTeamViewList(teamViewList);
        this.setId(id);
        this.setEventId(eventId);
        this.setRoomId(roomId);
        this.setName(name);
        this.setGameType(gameType);
        this.setScheduleStatus(scheduleStatus);
        this.setTeamSupportSwitch(teamSupportSwitch);
        this.setStatus(status);
        this.setLcid(lcid);
        this.setCountryCode(countryCode);
        this.setVideoId(videoId);
        this.setDotType(dotType);
        this.setStartDate(startDate);
        this.setEndDate(endDate);
    }

    /**
     * Sets all twenty fields in tag order. The list is stored by reference, so later changes the
     * caller makes to it show up in this struct.
     */
    public ScheduleView(long scheduleId, int isReservation, long anchorId, String eventLogo, String eventName, ArrayList<TeamView> teamViewList, long id, long eventId, long roomId, String name, int gameType, int scheduleStatus, int teamSupportSwitch, int status, int lcid, String countryCode, String videoId, int dotType, long startDate, long endDate) {
        this.setScheduleId(scheduleId);
        this.setIsReservation(isReservation);
        this.setAnchorId(anchorId);
        this.setEventLogo(eventLogo);
        this.setEventName(eventName);
        this.setTeamViewList(teamViewList);
        this.setId(id);
        this.setEventId(eventId);
        this.setRoomId(roomId);
        this.setName(name);
        this.setGameType(gameType);
        this.setScheduleStatus(scheduleStatus);
        this.setTeamSupportSwitch(teamSupportSwitch);
        this.setStatus(status);
        this.setLcid(lcid);
        this.setCountryCode(countryCode);
        this.setVideoId(videoId);
        this.setDotType(dotType);
        this.setStartDate(startDate);
        this.setEndDate(endDate);
    }

    /**
     * Each primitive is written under its tag on every call. A null String or a null list is
     * skipped, so its tag is absent from the bytes. The tag numbers form the wire contract and
     * must stay equal to those in readFrom.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.scheduleId, 0);
        _os.write(this.isReservation, 1);
        _os.write(this.anchorId, 2);
        // eventLogo starts as an empty string, so it is written unless a setter or readFrom has
        // left it null.
        if (null != this.eventLogo) {
            _os.write(this.eventLogo, 3);
        }
        if (null != this.eventName) {
            _os.write(this.eventName, 4);
        }
        if (null != this.teamViewList) {
            _os.write(this.teamViewList, 5);
        }
        _os.write(this.id, 6);
        _os.write(this.eventId, 7);
        _os.write(this.roomId, 8);
        if (null != this.name) {
            _os.write(this.name, 9);
        }
        _os.write(this.gameType, 10);
        _os.write(this.scheduleStatus, 11);
        _os.write(this.teamSupportSwitch, 12);
        _os.write(this.status, 13);
        _os.write(this.lcid, 14);
        if (null != this.countryCode) {
            _os.write(this.countryCode, 15);
        }
        if (null != this.videoId) {
            _os.write(this.videoId, 16);
        }
        _os.write(this.dotType, 17);
        _os.write(this.startDate, 18);
        _os.write(this.endDate, 19);
    }

    /**
     * Every tag is read as optional. The numeric reads pass the current field value as the
     * fallback, so on a fresh instance a missing tag leaves 0. The string and list reads get no
     * fallback, so whatever the stream returns for a missing tag replaces the field, including its
     * empty-string default.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        this.setScheduleId(_is.read(this.scheduleId, 0, false));
        this.setIsReservation(_is.read(this.isReservation, 1, false));
        this.setAnchorId(_is.read(this.anchorId, 2, false));
        this.setEventLogo(_is.readString(3, false));
        this.setEventName(_is.readString(4, false));
        // Decoding the list needs a sample element to tell the stream what type each entry is. A
        // one-element list holding a blank TeamView is built once and kept in the static field,
        // and every later read by any instance reuses it.
        if (null == cache_teamViewList) {
            cache_teamViewList = new ArrayList();
            TeamView teamView = new TeamView();
            cache_teamViewList.add(teamView);
        }

        this.setTeamViewList((ArrayList) _is.read(cache_teamViewList, 5, false));
        this.setId(_is.read(this.id, 6, false));
        this.setEventId(_is.read(this.eventId, 7, false));
        this.setRoomId(_is.read(this.roomId, 8, false));
        this.setName(_is.readString(9, false));
        this.setGameType(_is.read(this.gameType, 10, false));
        this.setScheduleStatus(_is.read(this.scheduleStatus, 11, false));
        this.setTeamSupportSwitch(_is.read(this.teamSupportSwitch, 12, false));
        this.setStatus(_is.read(this.status, 13, false));
        this.setLcid(_is.read(this.lcid, 14, false));
        this.setCountryCode(_is.readString(15, false));
        this.setVideoId(_is.readString(16, false));
        this.setDotType(_is.read(this.dotType, 17, false));
        this.setStartDate(_is.read(this.startDate, 18, false));
        this.setEndDate(_is.read(this.endDate, 19, false));
    }

    /**
     * Appends each field with its label at indent level _level, in tag order, to build readable
     * debug text.
     */
    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.scheduleId, "scheduleId");
        _ds.display(this.isReservation, "isReservation");
        _ds.display(this.anchorId, "anchorId");
        _ds.display(this.eventLogo, "eventLogo");
        _ds.display(this.eventName, "eventName");
        _ds.display(this.teamViewList, "teamViewList");
        _ds.display(this.id, "id");
        _ds.display(this.eventId, "eventId");
        _ds.display(this.roomId, "roomId");
        _ds.display(this.name, "name");
        _ds.display(this.gameType, "gameType");
        _ds.display(this.scheduleStatus, "scheduleStatus");
        _ds.display(this.teamSupportSwitch, "teamSupportSwitch");
        _ds.display(this.status, "status");
        _ds.display(this.lcid, "lcid");
        _ds.display(this.countryCode, "countryCode");
        _ds.display(this.videoId, "videoId");
        _ds.display(this.dotType, "dotType");
        _ds.display(this.startDate, "startDate");
        _ds.display(this.endDate, "endDate");
    }

    /**
     * Makes a shallow copy through Object.clone, so the clone shares teamViewList and its TeamView
     * objects with this instance. If cloning is refused, the exception is swallowed and null is
     * returned.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return o;
    }

    /**
     * Two objects are equal only if they are of exactly the same class. Fields are then compared
     * in tag order and the chain stops at the first mismatch, so objects that differ only in
     * endDate are compared on all nineteen earlier fields first.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (null != o && this.getClass() == o.getClass()) {
            ScheduleView t = (ScheduleView) o;
            return !JceUtil.equals(this.scheduleId, t.scheduleId) ? false : (!JceUtil.equals(this.isReservation, t.isReservation) ? false : (!JceUtil.equals(this.anchorId, t.anchorId) ? false : (!JceUtil.equals(this.eventLogo, t.eventLogo) ? false : (!JceUtil.equals(this.eventName, t.eventName) ? false : (!JceUtil.equals(this.teamViewList, t.teamViewList) ? false : (!JceUtil.equals(this.id, t.id) ? false : (!JceUtil.equals(this.eventId, t.eventId) ? false : (!JceUtil.equals(this.roomId, t.roomId) ? false : (!JceUtil.equals(this.name, t.name) ? false : (!JceUtil.equals(this.gameType, t.gameType) ? false : (!JceUtil.equals(this.scheduleStatus, t.scheduleStatus) ? false : (!JceUtil.equals(this.teamSupportSwitch, t.teamSupportSwitch) ? false : (!JceUtil.equals(this.status, t.status) ? false : (!JceUtil.equals(this.lcid, t.lcid) ? false : (!JceUtil.equals(this.countryCode, t.countryCode) ? false : (!JceUtil.equals(this.videoId, t.videoId) ? false : (!JceUtil.equals(this.dotType, t.dotType) ? false : (!JceUtil.equals(this.startDate, t.startDate) ? false : JceUtil.equals(this.endDate, t.endDate)))))))))))))))))));
        } else {
            return false;
        }
    }

    /**
     * Hashes the same twenty fields that equals compares, each through JceUtil, and folds the
     * twenty ints with Arrays.hashCode, so equal instances give equal hashes.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.scheduleId), JceUtil.hashCode(this.isReservation), JceUtil.hashCode(this.anchorId), JceUtil.hashCode(this.eventLogo), JceUtil.hashCode(this.eventName), JceUtil.hashCode(this.teamViewList), JceUtil.hashCode(this.id), JceUtil.hashCode(this.eventId), JceUtil.hashCode(this.roomId), JceUtil.hashCode(this.name), JceUtil.hashCode(this.gameType), JceUtil.hashCode(this.scheduleStatus), JceUtil.hashCode(this.teamSupportSwitch), JceUtil.hashCode(this.status), JceUtil.hashCode(this.lcid), JceUtil.hashCode(this.countryCode), JceUtil.hashCode(this.videoId), JceUtil.hashCode(this.dotType), JceUtil.hashCode(this.startDate), JceUtil.hashCode(this.endDate)});
    }

    public long getScheduleId() {
        return this.scheduleId;
    }

    public void setScheduleId(long scheduleId) {
        this.scheduleId = scheduleId;
    }

    public int getIsReservation() {
        return this.isReservation;
    }

    public void setIsReservation(int isReservation) {
        this.isReservation = isReservation;
    }

    public long getAnchorId() {
        return this.anchorId;
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    public String getEventLogo() {
        return this.eventLogo;
    }

    public void setEventLogo(String eventLogo) {
        this.eventLogo = eventLogo;
    }

    public String getEventName() {
        return this.eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    /**
     * Returns the live list, not a copy, so edits made through it change what writeTo encodes and
     * what equals compares.
     */
    public ArrayList<TeamView> getTeamViewList() {
        return this.teamViewList;
    }

    public void setTeamViewList(ArrayList<TeamView> teamViewList) {
        this.teamViewList = teamViewList;
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getEventId() {
        return this.eventId;
    }

    public void setEventId(long eventId) {
        this.eventId = eventId;
    }

    public long getRoomId() {
        return this.roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getGameType() {
        return this.gameType;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public int getScheduleStatus() {
        return this.scheduleStatus;
    }

    public void setScheduleStatus(int scheduleStatus) {
        this.scheduleStatus = scheduleStatus;
    }

    public int getTeamSupportSwitch() {
        return this.teamSupportSwitch;
    }

    public void setTeamSupportSwitch(int teamSupportSwitch) {
        this.teamSupportSwitch = teamSupportSwitch;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getLcid() {
        return this.lcid;
    }

    public void setLcid(int lcid) {
        this.lcid = lcid;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getVideoId() {
        return this.videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public int getDotType() {
        return this.dotType;
    }

    public void setDotType(int dotType) {
        this.dotType = dotType;
    }

    public long getStartDate() {
        return this.startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public long getEndDate() {
        return this.endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    /**
     * Zero means the parcelled form holds no file descriptors; it is only a byte array.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Encodes the whole struct with writeTo and stores the bytes as one array, ignoring flags.
     * CREATOR reads that array back with createByteArray.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    /**
     * Tag 0; the fields below are declared in tag order up to endDate at tag 19.
     */
    public long scheduleId = 0L;
//直播预约
    public int isReservation = 0;
    //主播ID
    public long anchorId = 0L;
    //赛事图标
    public String eventLogo = "";
    //赛事名字
    public String eventName = "";
    //战队信息
    public ArrayList<TeamView> teamViewList = null;
    public long id = 0L;
    public long eventId = 0L;
    public long roomId = 0L;
    public String name = "";
    public int gameType = 0;
    public int scheduleStatus = 0;
    public int teamSupportSwitch = 0;
    public int status = 0;
    public int lcid = 0;
    public String countryCode = "";
    public String videoId = "";
    public int dotType = 0;
    //日期
    public long startDate = 0L;
    public long endDate = 0L;
    /**
     * Static and shared by all instances. It is null until the first readFrom fills it with the
     * one-element prototype list.
     */
    static ArrayList<TeamView> cache_teamViewList;

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel. It takes the byte array, wraps
     * it in a JceInputStream and runs readFrom on a fresh object, so numeric tags missing from the
     * bytes keep their zero defaults.
     */
    public static final Parcelable.Creator<ScheduleView> CREATOR = new Parcelable.Creator() {
        public ScheduleView createFromParcel(Parcel in) {
            byte[] buff = in.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(buff);
            ScheduleView view = new ScheduleView();
            view.readFrom(_is);
            return view;
        }

        // Returns an array of the requested size for the Parcelable framework; its entries start
        // as null.
        public ScheduleView[] newArray(int size) {
            return new ScheduleView[size];
        }
    };
}
