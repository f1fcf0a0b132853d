/*
 * Holds the request that starts a cloud mixture: user id, room number, input stream name and its
 * start timestamp, video, audio and layout sub-structs, and the output stream name. Values come in
 * through the constructors or setters. writeTo then encodes each field under a fixed tag from 0 to
 * 7, and readFrom decodes them back under the same tags. The Parcelable methods carry the object
 * across Android IPC by wrapping that same tagged encoding in one byte array, so both paths share
 * one layout. The three static cache fields are shared by every instance and are filled lazily on
 * the first decode.
 */
package com.dallevex.live.virtual3d.bean.HUYA.cloudmix;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class VACloudMixtureStartReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Shared templates handed to the stream reader so it knows which struct type to decode for
     * tags 4 to 6. They are created once, on the first readFrom, and reused by every later call on
     * any instance.
     */
    static VACloudMixtureAudioInfo cache_audioInfo;
    static VACloudMixtureLayoutInfo cache_layoutInfo;
    static VACloudMixtureVideoInfo cache_videoInfo;
    /**
     * Rebuilds a request from a parcel by taking back the single byte array that writeToParcel
     * wrote and decoding it with readFrom, so the parcel must hold exactly what writeToParcel
     * produced.
     */
    public static final Creator<VACloudMixtureStartReq> CREATOR = new Creator<VACloudMixtureStartReq>() {

        @Override
        public VACloudMixtureStartReq createFromParcel(Parcel source) {
            byte[] data = source.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(data);
            VACloudMixtureStartReq reqPkg = new VACloudMixtureStartReq();
            reqPkg.readFrom(jis);
            return reqPkg;
        }

        @Override
        public VACloudMixtureStartReq[] newArray(int size) {
            return new VACloudMixtureStartReq[size];
        }

    };
    //用户UID
    public long lUid = 0L;
    //房间号
    public int iRoomID = 0;
    //输入流
    public String sStream = "";
    //输入流开始时间戳
    public long lSteamPts = 0L;
    //视频信息
    public VACloudMixtureVideoInfo videoInfo = null;
    //音频信息
    public VACloudMixtureAudioInfo audioInfo = null;
    //布局信息
    public VACloudMixtureLayoutInfo layoutInfo = null;
    //输出流
    public String sOutputStream = "";

    /**
     * Each setter here receives the field's declared default. A new request therefore has zero
     * uid, room and timestamp, empty stream names and null sub-structs.
     */
    public VACloudMixtureStartReq() {
        this.setLUid(lUid);
        this.setIRoomID(iRoomID);
        this.setSStream(sStream);
        this.setLSteamPts(lSteamPts);
        this.setVideoInfo(videoInfo);
        this.setAudioInfo(audioInfo);
        this.setLayoutInfo(layoutInfo);
        this.setSOutputStream(sOutputStream);
    }

    /**
     * Stores the arguments as given, with no checks. Null strings or sub-structs are accepted and
     * are later skipped by writeTo.
     */
    public VACloudMixtureStartReq(long lUid, int iRoomID, String sStream, long lSteamPts, VACloudMixtureVideoInfo videoInfo, VACloudMixtureAudioInfo audioInfo, VACloudMixtureLayoutInfo layoutInfo, String sOutputStream) {
        this.setLUid(lUid);
        this.setIRoomID(iRoomID);
        this.setSStream(sStream);
        this.setLSteamPts(lSteamPts);
        this.setVideoInfo(videoInfo);
        this.setAudioInfo(audioInfo);
        this.setLayoutInfo(layoutInfo);
        this.setSOutputStream(sOutputStream);
    }

    public long getLUid() {
        return lUid;
    }

    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    public int getIRoomID() {
        return iRoomID;
    }

    public void setIRoomID(int iRoomID) {
        this.iRoomID = iRoomID;
    }

    public String getSStream() {
        return sStream;
    }

    public void setSStream(String sStream) {
        this.sStream = sStream;
    }

    public long getLSteamPts() {
        return lSteamPts;
    }

    public void setLSteamPts(long lSteamPts) {
        this.lSteamPts = lSteamPts;
    }

    public VACloudMixtureVideoInfo getVideoInfo() {
        return videoInfo;
    }

    public void setVideoInfo(VACloudMixtureVideoInfo videoInfo) {
        this.videoInfo = videoInfo;
    }

    public VACloudMixtureAudioInfo getAudioInfo() {
        return audioInfo;
    }

    public void setAudioInfo(VACloudMixtureAudioInfo audioInfo) {
        this.audioInfo = audioInfo;
    }

    public VACloudMixtureLayoutInfo getLayoutInfo() {
        return layoutInfo;
    }

    public void setLayoutInfo(VACloudMixtureLayoutInfo layoutInfo) {
        this.layoutInfo = layoutInfo;
    }

    public String getSOutputStream() {
        return sOutputStream;
    }

    public void setSOutputStream(String sOutputStream) {
        this.sOutputStream = sOutputStream;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Encodes to the tagged format first and writes the result as one length-prefixed byte
        // array, which createFromParcel reads back with createByteArray.
        JceOutputStream jos = new JceOutputStream();
        this.writeTo(jos);
        dest.writeByteArray(jos.toByteArray());
    }

    @Override
    public Object clone() {
        // If super.clone throws CloneNotSupportedException, the exception is dropped and null is
        // returned; callers cast the result themselves.
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Tags are the wire contract and must match readFrom: 0 uid, 1 room, 2 input stream, 3
        // timestamp, 4 video, 5 audio, 6 layout, 7 output stream. Numeric fields are always
        // written. Each reference field is written only when non-null, so a null leaves its tag
        // absent from the output.
        jceOutputStream.write(this.lUid, 0);
        jceOutputStream.write(this.iRoomID, 1);
        if (null != this.sStream) {
            jceOutputStream.write(this.sStream, 2);
        }
        jceOutputStream.write(this.lSteamPts, 3);
        if (null != this.videoInfo) {
            jceOutputStream.write(this.videoInfo, 4);
        }
        if (null != this.audioInfo) {
            jceOutputStream.write(this.audioInfo, 5);
        }
        if (null != this.layoutInfo) {
            jceOutputStream.write(this.layoutInfo, 6);
        }
        if (null != this.sOutputStream) {
            jceOutputStream.write(this.sOutputStream, 7);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each numeric read passes the current field value as the fallback for an absent tag, and
        // false marks the tag optional. A missing uid therefore keeps whatever lUid held before
        // the call.
        this.setLUid(jceInputStream.read(this.lUid, 0, false));
        this.setIRoomID(jceInputStream.read(this.iRoomID, 1, false));
        this.setSStream(jceInputStream.readString(2, false));
        this.setLSteamPts(jceInputStream.read(this.lSteamPts, 3, false));
        // The cached template must exist before the read that names its type. Creating it here on
        // first use spares later decodes from allocating a new template each time.
        if (null == cache_videoInfo) {
            cache_videoInfo = new VACloudMixtureVideoInfo();
        }
        this.setVideoInfo((VACloudMixtureVideoInfo) jceInputStream.read(cache_videoInfo, 4, false));
        if (null == cache_audioInfo) {
            cache_audioInfo = new VACloudMixtureAudioInfo();
        }
        this.setAudioInfo((VACloudMixtureAudioInfo) jceInputStream.read(cache_audioInfo, 5, false));
        if (null == cache_layoutInfo) {
            cache_layoutInfo = new VACloudMixtureLayoutInfo();
        }
        this.setLayoutInfo((VACloudMixtureLayoutInfo) jceInputStream.read(cache_layoutInfo, 6, false));
        this.setSOutputStream(jceInputStream.readString(7, false));
    }

    @Override
    public void display(StringBuilder sb, int level) {
        // Appends every field with its name at the given indent level, in tag order.
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.lUid, "lUid");
        jd.display(this.iRoomID, "iRoomID");
        jd.display(this.sStream, "sStream");
        jd.display(this.lSteamPts, "lSteamPts");
        jd.display(this.videoInfo, "videoInfo");
        jd.display(this.audioInfo, "audioInfo");
        jd.display(this.layoutInfo, "layoutInfo");
        jd.display(this.sOutputStream, "sOutputStream");
    }

    /**
     * Fixed names that do not follow the Java package of this class.
     */
    public String className() {
        return "HuyaVirtualActor.VACloudMixtureStartReq";
    }

    public String fullClassName() {
        return "com.duowan.HuyaVirtualActor.VACloudMixtureStartReq";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        VACloudMixtureStartReq reqObj = (VACloudMixtureStartReq) o;

        if (!JceUtil.equals(this.lUid, reqObj.lUid)) {
            return false;
        }
        if (!JceUtil.equals(this.iRoomID, reqObj.iRoomID)) {
            return false;
        }
        if (!JceUtil.equals(this.sStream, reqObj.sStream)) {
            return false;
        }
        if (!JceUtil.equals(this.lSteamPts, reqObj.lSteamPts)) {
            return false;
        }
        if (!JceUtil.equals(this.videoInfo, reqObj.videoInfo)) {
            return false;
        }
        if (!JceUtil.equals(this.audioInfo, reqObj.audioInfo)) {
            return false;
        }
        if (!JceUtil.equals(this.layoutInfo, reqObj.layoutInfo)) {
            return false;
        }
        if (!JceUtil.equals(this.sOutputStream, reqObj.sOutputStream)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same eight field hashes that equals compares, so equal requests hash alike.
        // Arrays.hashCode folds them as 31 times the running value plus the next hash, starting
        // from 1; for example, hashes 2 and 3 alone would give (31 + 2) * 31 + 3 = 1026.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lUid), JceUtil.hashCode(this.iRoomID), JceUtil.hashCode(this.sStream), JceUtil.hashCode(this.lSteamPts), JceUtil.hashCode(this.videoInfo), JceUtil.hashCode(this.audioInfo), JceUtil.hashCode(this.layoutInfo), JceUtil.hashCode(this.sOutputStream)});
    }
}
