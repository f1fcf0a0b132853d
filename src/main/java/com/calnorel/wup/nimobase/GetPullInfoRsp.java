/*
 * Carries a pull-info reply, a status code plus optional room line data and playback video data,
 * converted to and from JCE bytes and Android parcels. writeTo puts code at tag 0, roomLine at 1
 * and playblackvideodata at 2, and readFrom reads them back in that order. It uses static
 * prototype structs for the two nested types. Parcels carry the JCE bytes as a single byte array,
 * written by writeToParcel and read by CREATOR.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GetPullInfoRsp extends JceStruct implements Cloneable, Parcelable {
    static int cache_code;
    /**
     * Prototype structs for readFrom, made on the first read and shared by every instance. They
     * only tell the stream which struct type each tag holds.
     */
    static GetVideoListRsp cache_playblackvideodata;
    static RoomLineInfo cache_roomLine;
    /**
     * Reads the byte array written by writeToParcel and fills a fresh reply through readFrom.
     */
    public static final Creator<GetPullInfoRsp> CREATOR = new Creator<GetPullInfoRsp>() {
        public GetPullInfoRsp createFromParcel(Parcel in) {
            byte[] barray = in.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(barray);
            GetPullInfoRsp gpRsp = new GetPullInfoRsp();
            gpRsp.readFrom(_is);
            return gpRsp;
        }

        public GetPullInfoRsp[] newArray(int size) {
            return new GetPullInfoRsp[size];
        }
    };
    public int code;
    public GetVideoListRsp playblackvideodata;
    public RoomLineInfo roomLine;

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.GetPullInfoRsp";
    }

    public String className() {
        return "Nimo.GetPullInfoRsp";
    }

    /**
     * Starts with code 0 and no nested data, so writeTo on a fresh reply emits only tag 0.
     */
    public GetPullInfoRsp() {
        this.code = 0;
        this.roomLine = null;
        this.playblackvideodata = null;
        setCode(this.code);
        setRoomLine(this.roomLine);
        setPlayblackvideodata(this.playblackvideodata);
    }

    /**
     * Stores both nested structs by reference; nothing is copied.
     */
    public GetPullInfoRsp(int code, RoomLineInfo roomLine, GetVideoListRsp playblackvideodata) {
        this.code = 0;
        this.roomLine = null;
        this.playblackvideodata = null;
        setCode(code);
        setRoomLine(roomLine);
        setPlayblackvideodata(playblackvideodata);
    }

    public int getCode() {
        return this.code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public RoomLineInfo getRoomLine() {
        return this.roomLine;
    }

    public void setRoomLine(RoomLineInfo roomLine) {
        this.roomLine = roomLine;
    }

    public GetVideoListRsp getPlayblackvideodata() {
        return this.playblackvideodata;
    }

    public void setPlayblackvideodata(GetVideoListRsp playblackvideodata) {
        this.playblackvideodata = playblackvideodata;
    }

    /**
     * Makes a shallow copy, so roomLine and playblackvideodata stay shared with the original.
     */
    public Object clone() {
        try {
            return (GetPullInfoRsp) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Equal when the class matches exactly and code, roomLine and playblackvideodata all match
     * under JceUtil.equals.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetPullInfoRsp that = (GetPullInfoRsp) o;
        if (!JceUtil.equals(this.code, that.code) || !JceUtil.equals(this.roomLine, that.roomLine) || !JceUtil.equals(this.playblackvideodata, that.playblackvideodata)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.code), JceUtil.hashCode(this.roomLine), JceUtil.hashCode(this.playblackvideodata)});
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.code, "code");
        _ds.display(this.roomLine, "roomLine");
        _ds.display(this.playblackvideodata, "playblackvideodata");
    }

    /**
     * code is always written, even when 0. The two structs are skipped when null, so a reader
     * finds those tags absent.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.code, 0);
        if (this.roomLine != null) {
            _os.write(this.roomLine, 1);
        }
        if (this.playblackvideodata != null) {
            _os.write(this.playblackvideodata, 2);
        }
    }

    public void readFrom(JceInputStream _is) {
        // Passing the current code as the default means a missing tag 0 leaves it unchanged, which
        // is 0 on a fresh instance.
        setCode(_is.read(this.code, 0, false));
        if (cache_roomLine == null) {
            cache_roomLine = new RoomLineInfo();
        }
        setRoomLine((RoomLineInfo) _is.read(cache_roomLine, 1, false));
        if (cache_playblackvideodata == null) {
            cache_playblackvideodata = new GetVideoListRsp();
        }
        setPlayblackvideodata((GetVideoListRsp) _is.read(cache_playblackvideodata, 2, false));
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Serializes with writeTo and stores the bytes as one array for CREATOR to read.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        parcel.writeByteArray(os.toByteArray());
    }
}
