/*
 * Describes a stream by room id, user id, stream name, a nested VideoCodecParams, a second long id
 * and audioDts, mapped to JCE tags 0 to 5. Parcel transport wraps the JCE encoding: writeToParcel
 * stores writeTo's output as one byte array, and CREATOR decodes it with readFrom into a default
 * instance. The nested params is decoded through a static template, cache_params, that all
 * instances share.
 */
package com.dallevex.live.virtual3d.bean.HUYA;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class StartGameLive extends JceStruct implements Cloneable,Parcelable {
    /**
     * The setters re-apply the initial values (empty strings, zeros and a null params) because
     * initializers have already run; CREATOR relies on this constructor.
     */
    public StartGameLive() {
        setSRoomId(this.sRoomId);
        setLUid(this.lUid);
        setStreamName(this.streamName);
        setParams(this.params);
        setLSid(this.lSid);
        setAudioDts(this.audioDts);
    }
    /**
     * params is kept by reference, so later changes to the passed VideoCodecParams show through
     * this object.
     */
    public StartGameLive(String sRoomId, long lUid, String streamName, VideoCodecParams params, long lSid, long audioDts) {
        setSRoomId(sRoomId);
        setLUid(lUid);
        setStreamName(streamName);
        setParams(params);
        setLSid(lSid);
        setAudioDts(audioDts);
    }
    public String className() {
        return "HUYA.StartGameLive";
    }
    public static final Parcelable.Creator<StartGameLive> CREATOR = new Parcelable.Creator<StartGameLive>() {
        // Expects the exact bytes written by writeToParcel; readFrom then replaces the fields
        // present in the stream.
        public StartGameLive createFromParcel(Parcel parcel) {
            byte[] buffer = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(buffer);
            StartGameLive cls = new StartGameLive();
            cls.readFrom(jceInputStream);
            return cls;
        }

        public StartGameLive[] newArray(int size) {
            return new StartGameLive[size];
        }
    };

    /**
     * Returns null instead of throwing when the superclass clone reports
     * CloneNotSupportedException.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        byte[] bytes = jos.toByteArray();
        parcel.writeByteArray(bytes);
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.dallevex.live.virtual3d.bean.HUYA.StartGameLive";
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.sRoomId, "sRoomId");
        _ds.display(this.lUid, "lUid");
        _ds.display(this.streamName, "streamName");
        _ds.display(this.params, "params");
        _ds.display(this.lSid, "lSid");
        _ds.display(this.audioDts, "audioDts");
    }

    /**
     * Equality requires the exact same class and covers all six fields, including the nested
     * params, which is compared through JceUtil.equals.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StartGameLive cls = (StartGameLive) o;
        return JceUtil.equals(this.sRoomId, cls.sRoomId) && JceUtil.equals(this.lUid, cls.lUid) && JceUtil.equals(this.streamName, cls.streamName) && JceUtil.equals(this.params, cls.params) && JceUtil.equals(this.lSid, cls.lSid) && JceUtil.equals(this.audioDts, cls.audioDts);
    }

    /**
     * Combines the six JceUtil hashes with Arrays.hashCode, in the same order equals uses.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.sRoomId), JceUtil.hashCode(this.lUid), JceUtil.hashCode(this.streamName), JceUtil.hashCode(this.params), JceUtil.hashCode(this.lSid), JceUtil.hashCode(this.audioDts)});
    }


    public String getSRoomId() {
        return this.sRoomId;
    }

    public void setSRoomId(String sRoomId) {
        this.sRoomId = sRoomId;
    }

    public long getLUid() {
        return this.lUid;
    }

    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    public String getStreamName() {
        return this.streamName;
    }

    public void setStreamName(String streamName) {
        this.streamName = streamName;
    }

    public VideoCodecParams getParams() {
        return this.params;
    }

    public void setParams(VideoCodecParams params) {
        this.params = params;
    }

    public long getLSid() {
        return this.lSid;
    }

    public void setLSid(long lSid) {
        this.lSid = lSid;
    }

    public long getAudioDts() {
        return this.audioDts;
    }

    public void setAudioDts(long audioDts) {
        this.audioDts = audioDts;
    }

    /**
     * Reads tags in ascending order from 0 to 5, all optional. The three longs hand their current
     * value to the stream for a missing tag, and cache_params is created once on first use as the
     * template for tag 3.
     */
    public void readFrom(JceInputStream _is) {
        setSRoomId(_is.readString(0, false));
        setLUid(_is.read(this.lUid, 1, false));
        setStreamName(_is.readString(2, false));
        if (cache_params == null) {
            cache_params = new VideoCodecParams();
        }
        setParams((VideoCodecParams) _is.read((JceStruct) cache_params, 3, false));
        setLSid(_is.read(this.lSid, 4, false));
        setAudioDts(_is.read(this.audioDts, 5, false));
    }

    /**
     * Null strings and a null params leave their tags out; lUid, lSid and audioDts are always
     * written, so a reader always finds tags 1, 4 and 5.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.sRoomId != null) {
            _os.write(this.sRoomId, 0);
        }
        _os.write(this.lUid, 1);
        if (this.streamName != null) {
            _os.write(this.streamName, 2);
        }
        if (this.params != null) {
            _os.write((JceStruct) this.params, 3);
        }
        _os.write(this.lSid, 4);
        _os.write(this.audioDts, 5);
    }

    public String sRoomId = "";
    public long lUid = 0;
    public String streamName = "";
    public VideoCodecParams params = null;
    public long lSid = 0;
    public long audioDts = 0;
    /**
     * Static and shared by every StartGameLive, and used only as the decoding template in
     * readFrom; it is separate from the field of the same name in SetEncodeParams.
     */
    static VideoCodecParams cache_params;
}
