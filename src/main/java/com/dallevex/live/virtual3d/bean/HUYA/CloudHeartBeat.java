/*
 * Packs a room string and four long values (lUid, lAppTimestamp, audioDts, delayTime) into one Jce
 * struct with tags 0 through 4, and ships it through a Parcel as a single encoded byte array. The
 * constructors, display, equals, hashCode, readFrom and writeTo all walk the fields in that same
 * tag order. Only the room string can be absent on the wire; the four longs are primitives and are
 * always written.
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

public class CloudHeartBeat extends JceStruct implements Cloneable, Parcelable {
    public static final Parcelable.Creator<CloudHeartBeat> CREATOR = new Parcelable.Creator<CloudHeartBeat>() {

        @Override // android.os.Parcelable.Creator
        public CloudHeartBeat createFromParcel(Parcel parcel) {
            // Reads back the one byte array written by writeToParcel and decodes it with readFrom.
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            CloudHeartBeat cloudHeartBeat = new CloudHeartBeat();
            cloudHeartBeat.readFrom(jceInputStream);
            return cloudHeartBeat;
        }

        @Override // android.os.Parcelable.Creator
        public CloudHeartBeat[] newArray(int size) {
            return new CloudHeartBeat[size];
        }
    };
    /**
     * Each long defaults to 0, which is also what readFrom falls back to for a missing tag on a
     * freshly constructed instance.
     */
    public long audioDts = 0;
    public long delayTime = 0;
    public long lAppTimestamp = 0;
    public long lUid = 0;
    public String sRoomId = "";

    public CloudHeartBeat() {
        setSRoomId(this.sRoomId);
        setLUid(this.lUid);
        setLAppTimestamp(this.lAppTimestamp);
        setAudioDts(this.audioDts);
        setDelayTime(this.delayTime);
    }

    /**
     * Arguments are stored as given, with no range checks, so negative or zero values pass through
     * to the encoding unchanged.
     */
    public CloudHeartBeat(String sRoomId, long lUid, long lAppTimestamp, long audioDts, long delayTime) {
        setSRoomId(sRoomId);
        setLUid(lUid);
        setLAppTimestamp(lAppTimestamp);
        setAudioDts(audioDts);
        setDelayTime(delayTime);
    }

    public String className() {
        return "HUYA.CloudHeartBeat";
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.sRoomId, "sRoomId");
        jceDisplayer.display(this.lUid, "lUid");
        jceDisplayer.display(this.lAppTimestamp, "lAppTimestamp");
        jceDisplayer.display(this.audioDts, "audioDts");
        jceDisplayer.display(this.delayTime, "delayTime");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CloudHeartBeat cloudHeartBeat = (CloudHeartBeat) obj;
        // All five fields must match; the getClass comparison above means a subclass instance
        // never equals a CloudHeartBeat.
        return JceUtil.equals(this.sRoomId, cloudHeartBeat.sRoomId) && JceUtil.equals(this.lUid, cloudHeartBeat.lUid) && JceUtil.equals(this.lAppTimestamp, cloudHeartBeat.lAppTimestamp) && JceUtil.equals(this.audioDts, cloudHeartBeat.audioDts) && JceUtil.equals(this.delayTime, cloudHeartBeat.delayTime);
    }

    public String fullClassName() {
        return "com.dallevex.live.virtual3d.bean.HUYA.CloudHeartBeat";
    }

    public long getAudioDts() {
        return this.audioDts;
    }

    public long getDelayTime() {
        return this.delayTime;
    }

    public long getLAppTimestamp() {
        return this.lAppTimestamp;
    }

    public long getLUid() {
        return this.lUid;
    }

    public String getSRoomId() {
        return this.sRoomId;
    }

    @Override
    public int hashCode() {
        // Covers exactly the five fields that equals compares, which keeps the equals and hashCode
        // contract.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.sRoomId), JceUtil.hashCode(this.lUid), JceUtil.hashCode(this.lAppTimestamp), JceUtil.hashCode(this.audioDts), JceUtil.hashCode(this.delayTime)});
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // The room string is optional at tag 0; for tags 1 to 4 the current field value is handed
        // to the stream as the default used when that tag is absent.
        setSRoomId(jceInputStream.readString(0, false));
        setLUid(jceInputStream.read(this.lUid, 1, false));
        setLAppTimestamp(jceInputStream.read(this.lAppTimestamp, 2, false));
        setAudioDts(jceInputStream.read(this.audioDts, 3, false));
        setDelayTime(jceInputStream.read(this.delayTime, 4, false));
    }

    public void setAudioDts(long audioDts) {
        this.audioDts = audioDts;
    }

    public void setDelayTime(long delayTime) {
        this.delayTime = delayTime;
    }

    public void setLAppTimestamp(long lAppTimestamp) {
        this.lAppTimestamp = lAppTimestamp;
    }

    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    public void setSRoomId(String sRoomId) {
        this.sRoomId = sRoomId;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Only sRoomId is null-checked; for example, an instance with sRoomId null and lUid 5
        // encodes tags 1 to 4 but no tag 0.
        String roomId = this.sRoomId;
        if (roomId != null) {
            jceOutputStream.write(roomId, 0);
        }
        // Longs are written even when they are 0, so every encoded heartbeat carries tags 1 to 4.
        jceOutputStream.write(this.lUid, 1);
        jceOutputStream.write(this.lAppTimestamp, 2);
        jceOutputStream.write(this.audioDts, 3);
        jceOutputStream.write(this.delayTime, 4);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
