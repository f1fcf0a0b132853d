/*
 * Holds five settings for a live room (theme, type, anchor id, lcid and announcement text) and
 * converts them to and from JCE bytes and Android parcels. It has no nested struct or list, so
 * readFrom needs no cached samples. Tags follow the order used in writeTo, not the field
 * declaration order: roomTheme is 0, roomType 1, anchorId 2, lcid 3 and broadcastAnnouncement 4.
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

public class LiveParam extends JceStruct implements Cloneable, Parcelable {
    /**
     * Declared first but encoded under tag 2. The tag numbers are set in writeTo and readFrom, not
     * by where the fields are declared.
     */
    public long anchorId = 0;
    public String broadcastAnnouncement = "";
    public int lcid = 0;
    public String roomTheme = "";
    public long roomType = 0;

    /**
     * Reassigns each field its declared default, in tag order, leaving empty strings and zeros.
     */
    public LiveParam() {
        setRoomTheme(this.roomTheme);
        setRoomType(this.roomType);
        setAnchorId(this.anchorId);
        setLcid(this.lcid);
        setBroadcastAnnouncement(this.broadcastAnnouncement);
    }

    /**
     * The arguments follow tag order rather than field declaration order, so anchorId is the third
     * argument, not the first.
     */
    public LiveParam(String roomTheme, long roomType, long anchorId, int lcid, String broadcastAnnouncement) {
        setRoomTheme(roomTheme);
        setRoomType(roomType);
        setAnchorId(anchorId);
        setLcid(lcid);
        setBroadcastAnnouncement(broadcastAnnouncement);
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

    public long getAnchorId() {
        return this.anchorId;
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    public int getLcid() {
        return this.lcid;
    }

    public void setLcid(int lcid) {
        this.lcid = lcid;
    }

    public String getBroadcastAnnouncement() {
        return this.broadcastAnnouncement;
    }

    public void setBroadcastAnnouncement(String broadcastAnnouncement) {
        this.broadcastAnnouncement = broadcastAnnouncement;
    }

    public String className() {
        return "NimoBuss.LiveParam";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.LiveParam";
    }

    /**
     * The two strings are omitted when null, while the three numbers are always written, even when
     * zero.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.roomTheme != null) {
            _os.write(this.roomTheme, 0);
        }
        _os.write(this.roomType, 1);
        _os.write(this.anchorId, 2);
        _os.write(this.lcid, 3);
        if (this.broadcastAnnouncement != null) {
            _os.write(this.broadcastAnnouncement, 4);
        }
    }

    /**
     * Lists the fields in tag order with their names, at the given nesting level.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.roomTheme, "roomTheme");
        _ds.display(this.roomType, "roomType");
        _ds.display(this.anchorId, "anchorId");
        _ds.display(this.lcid, "lcid");
        _ds.display(this.broadcastAnnouncement, "broadcastAnnouncement");
    }

    /**
     * Equal when the runtime class matches and all five fields match under JceUtil.equals.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LiveParam that = (LiveParam) o;
        if (JceUtil.equals(this.roomTheme, that.roomTheme) && JceUtil.equals(this.roomType, that.roomType) && JceUtil.equals(this.anchorId, that.anchorId) && JceUtil.equals(this.lcid, that.lcid) && JceUtil.equals(this.broadcastAnnouncement, that.broadcastAnnouncement)) {
            return true;
        }
        return false;
    }

    /**
     * Folds the five field hashes in tag order with Arrays.hashCode, covering the same fields that
     * equals compares, so equal objects hash alike.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.roomTheme), JceUtil.hashCode(this.roomType), JceUtil.hashCode(this.anchorId), JceUtil.hashCode(this.lcid), JceUtil.hashCode(this.broadcastAnnouncement)});
    }

    /**
     * The numeric reads fall back to the current field value when a tag is missing. The strings
     * come from readString alone, with no fallback argument.
     */
    public void readFrom(JceInputStream _is) {
        setRoomTheme(_is.readString(0, false));
        setRoomType(_is.read(this.roomType, 1, false));
        setAnchorId(_is.read(this.anchorId, 2, false));
        setLcid(_is.read(this.lcid, 3, false));
        setBroadcastAnnouncement(_is.readString(4, false));
    }

    public Object clone() {
        try {
            return (LiveParam) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Encodes with writeTo and stores the result in the parcel as a single byte array.
     */
    public void writeToParcel(Parcel parcel, int flag) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        parcel.writeByteArray(jos.toByteArray());
    }

    /**
     * Decodes the byte array written by writeToParcel into a newly constructed LiveParam.
     */
    public static final Creator<LiveParam> CREATOR = new Creator<LiveParam>() {
        public LiveParam createFromParcel(Parcel parcel) {
            byte[] byteArray = parcel.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(byteArray);
            LiveParam item = new LiveParam();
            item.readFrom(jis);
            return item;
        }

        public LiveParam[] newArray(int size) {
            return new LiveParam[size];
        }
    };
}
