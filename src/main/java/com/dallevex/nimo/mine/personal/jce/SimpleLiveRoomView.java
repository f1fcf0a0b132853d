/*
 * Describes a live room in brief: a numeric id, a theme string, a numeric room type with its
 * display name, and an int stream status. writeTo encodes them at tags 0 to 4, always writing the
 * numbers and writing the two strings only when non-null; readFrom reads the same tags in the same
 * order. The Parcelable methods carry those JCE bytes as one byte array, and className and
 * fullClassName give fixed names for the struct.
 */
package com.dallevex.nimo.mine.personal.jce;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 精简直播房间视图
 *
 */

public class SimpleLiveRoomView extends JceStruct implements Cloneable ,Parcelable{

    /**
     * Tags used by writeTo and readFrom are id 0, roomTheme 1, roomType 2, roomTypeName 3 and
     * liveStreamStatus 4; changing one breaks decoding of bytes made with the old numbers.
     */
    public long id = 0;
    public String roomTheme = "";
    public long roomType = 0;
    public String roomTypeName = "";
    public int liveStreamStatus = 0;

    /**
     * Re-applies the initial values, so a default instance has zero numbers and empty, not null,
     * strings.
     */
    public SimpleLiveRoomView() {
        this.setId(id);
        this.setRoomTheme(roomTheme);
        this.setRoomType(roomType);
        this.setRoomTypeName(roomTypeName);
        this.setLiveStreamStatus(liveStreamStatus);
    }

    /**
     * Strings are stored as passed, null included; a null theme or type name is later left out of
     * the encoding rather than written as empty.
     */
    public SimpleLiveRoomView(long id, String roomTheme, long roomType, String roomTypeName, int liveStreamStatus) {
        this.setId(id);
        this.setRoomTheme(roomTheme);
        this.setRoomType(roomType);
        this.setRoomTypeName(roomTypeName);
        this.setLiveStreamStatus(liveStreamStatus);
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getRoomTheme() {
        return this.roomTheme;
    }

    public void setRoomTheme(String roomTheme) {
        this.roomTheme = roomTheme;
    }

    public long getRoomType() {
        return this.roomType;
    }

    public void setRoomType(long roomType) {
        this.roomType = roomType;
    }

    public String getRoomTypeName() {
        return this.roomTypeName;
    }

    public void setRoomTypeName(String roomTypeName) {
        this.roomTypeName = roomTypeName;
    }

    public int getLiveStreamStatus() {
        return this.liveStreamStatus;
    }

    public void setLiveStreamStatus(int liveStreamStatus) {
        this.liveStreamStatus = liveStreamStatus;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (null == o)
            return false;
        if (getClass() != o.getClass())
            return false;
        SimpleLiveRoomView other = (SimpleLiveRoomView) o;
        // Every field counts, so two views with the same room id but different themes are not
        // equal.
        return (JceUtil.equals(this.id, other.id))
                && (JceUtil.equals(this.roomTheme, other.roomTheme))
                && (JceUtil.equals(this.roomType, other.roomType))
                && (JceUtil.equals(this.roomTypeName, other.roomTypeName))
                && (JceUtil.equals(this.liveStreamStatus, other.liveStreamStatus));
    }

    @Override
    public int hashCode() {
        // One slot per field, in tag order, combined by Arrays.hashCode so the result rests on the
        // same fields equals compares.
        int[] hashes = new int[5];
        hashes[0] = JceUtil.hashCode(this.id);
        hashes[1] = JceUtil.hashCode(this.roomTheme);
        hashes[2] = JceUtil.hashCode(this.roomType);
        hashes[3] = JceUtil.hashCode(this.roomTypeName);
        hashes[4] = JceUtil.hashCode(this.liveStreamStatus);
        return Arrays.hashCode(hashes);
    }

    @Override
    public Object clone() {
        Object cloned = null;
        try {
            cloned = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return cloned;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(this.id, 0);
        // The null check keeps a null string out of the stream; the tag is then absent, and
        // readFrom, which reads it as not required, accepts that.
        if (null != this.roomTheme)
            os.write(this.roomTheme, 1);
        os.write(this.roomType, 2);
        if (null != this.roomTypeName)
            os.write(this.roomTypeName, 3);
        os.write(this.liveStreamStatus, 4);
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.setId(is.read(this.id, 0, false));
        // Unlike the numeric reads, readString takes no fallback, so the field's initial empty
        // string is not offered as a default for a missing tag.
        this.setRoomTheme(is.readString(1, false));
        this.setRoomType(is.read(this.roomType, 2, false));
        this.setRoomTypeName(is.readString(3, false));
        this.setLiveStreamStatus(is.read(this.liveStreamStatus, 4, false));
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer displayer = new JceDisplayer(sb, level);
        displayer.display(this.id, "id");
        displayer.display(this.roomTheme, "roomTheme");
        displayer.display(this.roomType, "roomType");
        displayer.display(this.roomTypeName, "roomTypeName");
        displayer.display(this.liveStreamStatus, "liveStreamStatus");
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        // The encoded bytes go in as one array; createFromParcel reads them back with
        // createByteArray, so the two calls must stay paired.
        parcel.writeByteArray(stream.toByteArray());
    }

    public static final Creator<SimpleLiveRoomView> CREATOR = new Creator<SimpleLiveRoomView>() {
        @Override
        public SimpleLiveRoomView createFromParcel(Parcel parcel) {
            byte[] data = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(data);
            // A default instance supplies the numeric fallbacks for tags missing from the bytes.
            SimpleLiveRoomView sView = new SimpleLiveRoomView();
            sView.readFrom(jceInputStream);
            return sView;
        }

        @Override
        public SimpleLiveRoomView[] newArray(int size) {
            return new SimpleLiveRoomView[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String className() {
        return "NimoBuss.SimpleLiveRoomView";
    }

    /**
     * Fixed name strings independent of this class's Java package; moving the class does not
     * change them.
     */
    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.SimpleLiveRoomView";
    }
}
