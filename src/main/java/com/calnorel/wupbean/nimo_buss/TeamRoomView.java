/*
 * Describes a room entry made of a numeric room id, a title, an alise text, a live stream status
 * and a sort value, and carries it in Jce tagged form at tags 0 to 4. writeTo always writes the
 * three numbers and writes title and alise only when they are non-null. readFrom reads the same
 * five tags as optional, in the same order. For Android parcels, writeToParcel wraps the Jce bytes
 * in a Parcel byte array and CREATOR decodes them through readFrom, while equals, hashCode and
 * display span the same five fields.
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

public class TeamRoomView extends JceStruct implements Cloneable, Parcelable {
    public long roomId = 0;

    public String title = "";

    public String alise = "";

    public int liveStreamStatus = 0;

    public int sort = 0;


    /**
     * roomId is set from the literal 0 rather than from its field, which holds the same value. A
     * new view therefore has zero numbers and empty strings.
     */
    public TeamRoomView() {
        this.setRoomId(0);
        this.setTitle(title);
        this.setAlise(alise);
        this.setLiveStreamStatus(liveStreamStatus);
        this.setSort(sort);
    }


    public TeamRoomView(long roomId, String title, String alise, int liveStreamStatus, int sort) {
        this.setRoomId(roomId);
        this.setTitle(title);
        this.setAlise(alise);
        this.setLiveStreamStatus(liveStreamStatus);
        this.setSort(sort);
    }


    public String className() {
        return "NimoBuss.TeamRoomView";
    }


    /**
     * Shallow copy through Object.clone. All fields are primitives or Strings, so the copy shares
     * no mutable state with the original.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {

        }
        return o;
    }


    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);

        jceDisplayer.display(this.roomId, "roomId");

        jceDisplayer.display(this.title, "title");

        jceDisplayer.display(this.alise, "alise");

        jceDisplayer.display(this.liveStreamStatus, "liveStreamStatus");

        jceDisplayer.display(this.sort, "sort");
    }


    /**
     * Equal only for the exact same class, with all five fields matching through JceUtil.equals.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }

        if (getClass() != o.getClass()) {
            return false;
        }

        TeamRoomView other = (TeamRoomView) o;

        return (JceUtil.equals(this.roomId, other.roomId)) &&
                (JceUtil.equals(this.title, other.title)) && (JceUtil.equals(this.alise, other.alise)) && (JceUtil.equals(this.liveStreamStatus, other.liveStreamStatus)) && (JceUtil.equals(this.sort, other.sort));
    }


    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.TeamRoomView";
    }


    public long getRoomId() {
        return this.roomId;
    }


    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }


    public String getTitle() {
        return this.title;
    }


    public void setTitle(String title) {
        this.title = title;
    }


    public String getAlise() {
        return this.alise;
    }


    public void setAlise(String alise) {
        this.alise = alise;
    }


    public int getLiveStreamStatus() {
        return this.liveStreamStatus;
    }


    public void setLiveStreamStatus(int liveStreamStatus) {
        this.liveStreamStatus = liveStreamStatus;
    }


    public int getSort() {
        return this.sort;
    }


    public void setSort(int sort) {
        this.sort = sort;
    }


    /**
     * Hashes each of the five fields with JceUtil, then folds them with Arrays.hashCode, starting
     * from 1 and multiplying by 31 per element. This keeps the hash consistent with equals.
     */
    public int hashCode() {
        int[] result = new int[5];
        result[0] = JceUtil.hashCode(this.roomId);
        result[1] = JceUtil.hashCode(this.title);
        result[2] = JceUtil.hashCode(this.alise);
        result[3] = JceUtil.hashCode(this.liveStreamStatus);
        result[4] = JceUtil.hashCode(this.sort);

        return Arrays.hashCode(result);
    }


    /**
     * Must mirror writeTo tag for tag. For example, swapping tags 3 and 4 would decode the sort
     * value into liveStreamStatus without any error, because both are ints.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.setRoomId(jceInputStream.read(this.roomId, 0, false));

        this.setTitle(jceInputStream.readString(1, false));

        this.setAlise(jceInputStream.readString(2, false));

        this.setLiveStreamStatus(jceInputStream.read(this.liveStreamStatus, 3, false));

        this.setSort(jceInputStream.read(this.sort, 4, false));
    }


    /**
     * Numbers go out unconditionally, so a zero status or sort is still encoded. Null strings are
     * skipped and come back only as whatever readFrom yields for a missing optional tag.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.roomId, 0);

        if (null != this.title) {
            jceOutputStream.write(this.title, 1);
        }

        if (null != this.alise) {
            jceOutputStream.write(this.alise, 2);
        }

        jceOutputStream.write(this.liveStreamStatus, 3);

        jceOutputStream.write(this.sort, 4);
    }


    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static final field named CREATOR when unparceling, so its name
     * and modifiers must stay as they are.
     */
    public static final Creator<TeamRoomView> CREATOR = new Creator<TeamRoomView>() {


        // Decodes into a default-constructed instance, so the result's field values come only from
        // readFrom.
        public TeamRoomView createFromParcel(Parcel source) {
            byte[] r = source.createByteArray();

            JceInputStream jis = new JceInputStream();
            jis.warp(r);

            TeamRoomView result = new TeamRoomView();
            result.readFrom(jis);

            return result;
        }


        public TeamRoomView[] newArray(int size) {
            return new TeamRoomView[size];
        }
    };


    /**
     * Counterpart of createFromParcel: the length-prefixed byte array written here is what
     * createByteArray reads back.
     */
    public void writeToParcel(Parcel parcel, int flag) {
        JceOutputStream jos = new JceOutputStream();

        writeTo(jos);
        parcel.writeByteArray(jos.toByteArray());
    }
}
