package com.duowan.live.anchor.uploadvideo.sdk.view.track;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * timeline record data, view bean for timeline
 */
public class TrackData implements Parcelable {

    /**
     * Track identification
     */
    public int trackId;
    /**
     * Unique identification of timeline records
     */
    public int id;

    /**
     * The X-axis chooses the starting position on the screen.
     */
    public float startX;
    /**
     * The X-axis chooses the end position on the screen.
     */
    public float endX;

    /**
     * The beginning position of the element
     */
    public float trimInX;
    /**
     * End position of element
     */
    public float trimOutX;

    /**
     * The minimum limit position when the element moves
     */
    public float minX;
    /**
     * The maximum limit position of the element when it moves
     */
    public float maxX;

    /**
     * Subtitle Text
     */
    public String text;

    /**
     * Sticker Path
     */
    public String imgPath;

    /**
     * Music title
     */
    public String musicTitle;

    /**
     * Recorded voice or not
     */
    public boolean isRecord;
    /**
     * Whether to read voice or not
     */
    public boolean isSyntheticVoice;

    /**
     * In point of the element
     */
    public long inPoint;
    /**
     * Out point of the element
     */
    public long outPoint;

    /**
     * Whether the element is being moved
     */
    public boolean isOnMove = false;

    // Whether the element crosses tracks
    public boolean isCrossTrack = false;

    /**
     * Whether the element is enabled
     */
    public boolean isEnable = true;

    /**
     * Start time of sticker synthesis
     */
    public long mVideoStickerBitmapTime = -1;

    /**
     * Whether this is a clip sticker
     */
    public boolean isClipSticker;

    /**
     * Frame list of the element
     */
    public List<Integer> framePath;

    /**
     * Video Sticker Path
     */
    public String videoStickerPath;
    
    // Animation durations
    
    public float animInDurationLength;
    public float animOutDurationLength;
    public float animLoopDurationLength;

    /**
     * Any non-null musicTitle counts, even an empty one, and a recorded voice counts even with no
     * title.
     */
    public boolean hasMusicOrRecord() {
        return musicTitle != null || isRecord;
    }

    /**
     * The copy shares the same framePath list, so changes to that list show in both objects.
     * isOnMove, isCrossTrack and isEnable are not copied: the copy starts with false, false and
     * true.
     */
    public TrackData copy() {
        TrackData that = new TrackData();
        that.id = id;
        that.startX = startX;
        that.endX = endX;
        that.framePath = framePath;
        that.imgPath = imgPath;
        that.isClipSticker = isClipSticker;
        that.isRecord = isRecord;
        that.isSyntheticVoice = isSyntheticVoice;
        that.maxX = maxX;
        that.minX = minX;
        that.musicTitle = musicTitle;
        that.text = text;
        that.trackId = trackId;
        that.trimInX = trimInX;
        that.trimOutX = trimOutX;
        that.videoStickerPath = videoStickerPath;
        that.inPoint = inPoint;
        that.outPoint = outPoint;
        that.mVideoStickerBitmapTime = mVideoStickerBitmapTime;
        that.animInDurationLength = animInDurationLength;
        that.animOutDurationLength = animOutDurationLength;
        that.animLoopDurationLength = animLoopDurationLength;
        return that;
    }

    public void setOnMove(boolean onMove) {
        isOnMove = onMove;
    }

    @Override
    public String toString() {
        return "TrackData{" +
                "trackId=" + trackId +
                ", id=" + id +
                ", startX=" + startX +
                ", endX=" + endX +
                ", trimInX=" + trimInX +
                ", trimOutX=" + trimOutX +
                ", minX=" + minX +
                ", maxX=" + maxX +
                ", text='" + text + '\'' +
                ", imgPath='" + imgPath + '\'' +
                ", musicTitle='" + musicTitle + '\'' +
                ", isRecord=" + isRecord +
                ", isSyntheticVoice=" + isSyntheticVoice +
                ", inPoint=" + inPoint +
                ", outPoint=" + outPoint +
                ", isClipSticker=" + isClipSticker +
                ", mVideoStickerBitmapTime=" + mVideoStickerBitmapTime +
                ", framePath=" + framePath +
                ", videoStickerPath='" + videoStickerPath + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields are written in a fixed order, and TrackData(Parcel) must read them back in exactly
     * that order; add any new field at the same place in both. isClipSticker, isOnMove,
     * isCrossTrack and isEnable are not written, so they come back at their defaults.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.trackId);
        dest.writeInt(this.id);
        dest.writeFloat(this.startX);
        dest.writeFloat(this.endX);
        dest.writeFloat(this.trimInX);
        dest.writeFloat(this.trimOutX);
        dest.writeFloat(this.minX);
        dest.writeFloat(this.maxX);
        dest.writeString(this.text);
        dest.writeString(this.imgPath);
        dest.writeString(this.musicTitle);
        // Each boolean is stored as one byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.isRecord ? (byte) 1 : 0);
        dest.writeByte(this.isSyntheticVoice ? (byte) 1 : 0);
        dest.writeList(framePath);
        dest.writeString(this.videoStickerPath);
        dest.writeLong(this.inPoint);
        dest.writeLong(this.outPoint);
        dest.writeLong(this.mVideoStickerBitmapTime);
        dest.writeFloat(this.animInDurationLength);
        dest.writeFloat(this.animOutDurationLength);
        dest.writeFloat(this.animLoopDurationLength);
    }

    public TrackData() {
    }

    /**
     * Reads fields in the same order writeToParcel writes them.
     */
    protected TrackData(Parcel in) {
        this.trackId = in.readInt();
        this.id = in.readInt();
        this.startX = in.readFloat();
        this.endX = in.readFloat();
        this.trimInX = in.readFloat();
        this.trimOutX = in.readFloat();
        this.minX = in.readFloat();
        this.maxX = in.readFloat();
        this.text = in.readString();
        this.imgPath = in.readString();
        this.musicTitle = in.readString();
        this.isRecord = in.readByte() != 0;
        this.isSyntheticVoice = in.readByte() != 0;
        // After unparceling, framePath is always a new list, never the sender's instance.
        this.framePath = new ArrayList();
        in.readList(this.framePath, Integer.class.getClassLoader());
        this.videoStickerPath = in.readString();
        this.inPoint = in.readLong();
        this.outPoint = in.readLong();
        this.mVideoStickerBitmapTime = in.readLong();
        this.animInDurationLength = in.readFloat();
        this.animOutDurationLength = in.readFloat();
        this.animLoopDurationLength = in.readFloat();
    }

    /**
     * Required by Parcelable; Android finds this static field by its name to rebuild a TrackData
     * from a Parcel.
     */
    public static final Parcelable.Creator<TrackData> CREATOR = new Parcelable.Creator<TrackData>() {
        @Override
        public TrackData createFromParcel(Parcel source) {
            return new TrackData(source);
        }

        @Override
        public TrackData[] newArray(int size) {
            return new TrackData[size];
        }
    };
}
