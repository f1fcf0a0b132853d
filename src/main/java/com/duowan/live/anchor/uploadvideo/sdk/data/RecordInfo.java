/*
 * Holds one video clip placed on an editing timeline: its track, title, source file, position on
 * the timeline (in and out points), the span of the source it uses (trim in and out), volume,
 * source duration, a change marker, a clip identifier and an opaque byte blob. Values are set
 * through plain setters and copied field by field by clone. The record crosses process boundaries
 * through the Parcelable pair of writeToParcel and the Parcel constructor, which must read the
 * fields in exactly the order they were written.
 */
package com.duowan.live.anchor.uploadvideo.sdk.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.dallevex.svkit.basic.entity.Changes;

/**
 * 视频片段
 */
public class RecordInfo implements Parcelable {

    private int trackId; //轨道id
    private String m_title = null; //标题
    private String m_filePath = null; //文件路径
    private long m_inPoint = 0; //入点：相对timeline
    private long m_outPoint = 0; //出点：相对timeline
    private long m_trimIn = 0; //裁剪入点：相对所用素材本身
    private long m_trimOut = 0; //裁剪出点：相对所用素材本身
    private float m_volume = 1.0f; //音量
    private long duration; // 媒体原时长

    /**
     * Defaults to Changes.None. It becomes null only after unparcelling a record that was written
     * with the -1 marker.
     */
    private Changes mChanges = Changes.None;
    /**
     * Stays -1 until setClipIdentify assigns a value; clone and parcelling carry it over
     * unchanged.
     */
    private int clipIdentify = -1;

    /**
     * 极速出片相关
     */
    private byte[] mFastCreateInfo = null;

    public RecordInfo() {
    }

    public void setInPoint(long m_inPoint) {
        this.m_inPoint = m_inPoint;
    }

    public void setOutPoint(long m_outPoint) {
        this.m_outPoint = m_outPoint;
    }

    public void setTitle(String m_title) {
        this.m_title = m_title;
    }

    public void setTrackId(int trackId) {
        this.trackId = trackId;
    }

    public void setTrimIn(long m_trimIn) {
        this.m_trimIn = m_trimIn;
    }

    public void setTrimOut(long m_trimOut) {
        this.m_trimOut = m_trimOut;
    }

    public void setVolume(float m_volume) {
        this.m_volume = m_volume;
    }


    @Override
    public RecordInfo clone() {
        // Builds the copy through setters rather than Object.clone. Numbers and immutable strings
        // are duplicated, but the fast-create blob is handed over as the same array object, so
        // writing into it through one record is visible through the other.
        RecordInfo info = new RecordInfo();
        info.setTrackId(getTrackId());
        info.setTitle(getTitle());
        info.setFilePath(getFilePath());
        info.setInPoint(getInPoint());
        info.setOutPoint(getOutPoint());
        info.setTrimIn(getTrimIn());
        info.setTrimOut(getTrimOut());
        info.setVolume(getVolume());
        info.setDuration(getDuration());
        info.setChanges(getChanges());
        info.setClipIdentify(getClipIdentify());
        info.setFastCreateInfo(getFastCreateInfo());

        return info;
    }

    public Changes getChanges() {
        return mChanges;
    }

    public int getClipIdentify() {
        return clipIdentify;
    }

    public long getDuration() {
        return duration;
    }

    public byte[] getFastCreateInfo() {
        return mFastCreateInfo;
    }

    public String getFilePath() {
        return m_filePath;
    }

    public long getInPoint() {
        return m_inPoint;
    }

    public long getOutPoint() {
        return m_outPoint;
    }

    public String getTitle() {
        return m_title;
    }

    public int getTrackId() {
        return trackId;
    }

    public long getTrimIn() {
        return m_trimIn;
    }

    public long getTrimOut() {
        return m_trimOut;
    }

    public float getVolume() {
        return m_volume;
    }

    public void setChanges(Changes changes) {
        this.mChanges = changes;
    }

    public void setClipIdentify(int clipIdentify) {
        this.clipIdentify = clipIdentify;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format. The Parcel constructor reads the same sequence, so
        // adding or reordering a field needs the matching change in both places.
        dest.writeInt(this.trackId);
        dest.writeString(this.m_title);
        dest.writeString(this.m_filePath);
        dest.writeLong(this.m_inPoint);
        dest.writeLong(this.m_outPoint);
        dest.writeLong(this.m_trimIn);
        dest.writeLong(this.m_trimOut);
        dest.writeFloat(this.m_volume);
        dest.writeLong(this.duration);
        // The enum is stored by ordinal, with -1 standing for null. Reordering the Changes
        // constants would make parcels written earlier decode to different values.
        dest.writeInt(this.mChanges == null ? -1 : this.mChanges.ordinal());
        dest.writeInt(this.clipIdentify);

        // A null blob is written as length 0 followed by an empty array. After a round trip the
        // field therefore holds an empty array rather than null.
        int fastCreateInfoLen = null == this.mFastCreateInfo ? 0 : this.mFastCreateInfo.length;
        dest.writeInt(fastCreateInfoLen);
        dest.writeByteArray(null == this.mFastCreateInfo ? new byte[0] : this.mFastCreateInfo);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setFastCreateInfo(byte[] bytes) {
        this.mFastCreateInfo = bytes;
    }

    public void setFilePath(String filePath) {
        this.m_filePath = filePath;
    }

    protected RecordInfo(Parcel in) {
        this.trackId = in.readInt();
        this.m_title = in.readString();
        this.m_filePath = in.readString();
        this.m_inPoint = in.readLong();
        this.m_outPoint = in.readLong();
        this.m_trimIn = in.readLong();
        this.m_trimOut = in.readLong();
        this.m_volume = in.readFloat();
        this.duration = in.readLong();

        int tmpMChanges = in.readInt();
        // Indexes Changes.values() with the stored ordinal; -1 restores null.
        this.mChanges = tmpMChanges == -1 ? null : Changes.values()[tmpMChanges];
        this.clipIdentify = in.readInt();

        // The explicit length lets the reader allocate an array of exactly the written size, which
        // readByteArray needs before it fills the array in place.
        int fastCreateInfoLen = in.readInt();
        this.mFastCreateInfo = new byte[fastCreateInfoLen];
        in.readByteArray(this.mFastCreateInfo);
    }

    /**
     * The Android framework uses this to rebuild records from a Parcel and to create typed arrays
     * of them.
     */
    public static final Creator<RecordInfo> CREATOR = new Creator<RecordInfo>() {
        @Override
        public RecordInfo createFromParcel(Parcel source) {
            return new RecordInfo(source);
        }

        @Override
        public RecordInfo[] newArray(int size) {
            return new RecordInfo[size];
        }
    };
}
