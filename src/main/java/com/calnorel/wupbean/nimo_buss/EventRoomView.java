/*
 * Describes one room entry by title, alias, room id, weight, update time and live-stream status,
 * and converts it between Jce bytes, Android parcels and text. Fields map to tags 0 to 5 in that
 * order. The full constructor, writeTo, readFrom, display, equals and hashCode all follow this
 * order. The parcel form is writeTo's bytes stored as one byte array and decoded back through
 * readFrom.
 */
package com.calnorel.wupbean.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class EventRoomView extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<EventRoomView> CREATOR = new Creator<EventRoomView>() {
        // Decodes the single byte array written by writeToParcel into a new instance.
        public EventRoomView createFromParcel(Parcel source) {
            byte[] data = source.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(data);
            EventRoomView jceStruct = new EventRoomView();
            jceStruct.readFrom(jis);
            return jceStruct;
        }

        public EventRoomView[] newArray(int size) {
            return new EventRoomView[size];
        }
    };
    public String alise = "";
    public int liveStreamStatus = 0;
    public long roomId = 0;
    public String title = "";
    public long updateTime = 0;
    public int weight = 0;

    /**
     * Leaves the defaults: empty title and alias, and zero for the room id, weight, update time
     * and status.
     */
    public EventRoomView() {
        setTitle(this.title);
        setRoomId(this.roomId);
        setAlise(this.alise);
        setWeight(this.weight);
        setUpdateTime(this.updateTime);
        setLiveStreamStatus(this.liveStreamStatus);
    }

    public String className() {
        return "NimoBuss.EventRoomView";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.EventRoomView";
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getRoomId() {
        return this.roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public String getAlise() {
        return this.alise;
    }

    public void setAlise(String alise) {
        this.alise = alise;
    }

    public int getWeight() {
        return this.weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getLiveStreamStatus() {
        return this.liveStreamStatus;
    }

    public void setLiveStreamStatus(int liveStreamStatus) {
        this.liveStreamStatus = liveStreamStatus;
    }

    /**
     * Parameters follow tag order, so roomId is second and liveStreamStatus last.
     */
    public EventRoomView(String title, long roomId, String alise, int weight, long updateTime, int liveStreamStatus) {
        setTitle(title);
        setRoomId(roomId);
        setAlise(alise);
        setWeight(weight);
        setUpdateTime(updateTime);
        setLiveStreamStatus(liveStreamStatus);
    }

    /**
     * Only the two strings can be skipped, and only when null; the four numbers are written every
     * time. For example, an instance with a null title and roomId 7 writes tags 1 to 5 but not tag
     * 0.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.title != null) {
            _os.write(this.title, 0);
        }
        _os.write(this.roomId, 1);
        if (this.alise != null) {
            _os.write(this.alise, 2);
        }
        _os.write(this.weight, 3);
        _os.write(this.updateTime, 4);
        _os.write(this.liveStreamStatus, 5);
    }

    public void readFrom(JceInputStream _is) {
        setTitle(_is.readString(0, false));
        // Each numeric read passes the field's current value as the one to keep when its tag is
        // missing, and every tag is read as not required.
        setRoomId(_is.read(this.roomId, 1, false));
        setAlise(_is.readString(2, false));
        setWeight(_is.read(this.weight, 3, false));
        setUpdateTime(_is.read(this.updateTime, 4, false));
        setLiveStreamStatus(_is.read(this.liveStreamStatus, 5, false));
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.title, "title");
        _ds.display(this.roomId, "roomId");
        _ds.display(this.alise, "alise");
        _ds.display(this.weight, "weight");
        _ds.display(this.updateTime, "updateTime");
        _ds.display(this.liveStreamStatus, "liveStreamStatus");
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
     * Compares all six fields, numbers as well as strings, through JceUtil.equals, and only
     * against the exact same class.
     */
    public boolean equals(Object other) {
        boolean isEqual = false;
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        EventRoomView otherObj = (EventRoomView) other;
        if (JceUtil.equals(this.title, otherObj.title) && JceUtil.equals(this.roomId, otherObj.roomId) && JceUtil.equals(this.alise, otherObj.alise) && JceUtil.equals(this.weight, otherObj.weight) && JceUtil.equals(this.updateTime, otherObj.updateTime) && JceUtil.equals(this.liveStreamStatus, otherObj.liveStreamStatus)) {
            isEqual = true;
        }
        return isEqual;
    }

    /**
     * Combines the six per-field hashes in tag order, covering the same fields that equals checks.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.title), JceUtil.hashCode(this.roomId), JceUtil.hashCode(this.alise), JceUtil.hashCode(this.weight), JceUtil.hashCode(this.updateTime), JceUtil.hashCode(this.liveStreamStatus)});
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Stores writeTo's full encoding as one byte array; createFromParcel must read it back the
     * same way.
     */
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        dest.writeByteArray(jos.toByteArray());
    }
}
