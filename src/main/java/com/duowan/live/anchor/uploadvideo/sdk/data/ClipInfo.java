/*
 * Holds the settings of one media clip: source path, trim range, speed, volumes, rotation and
 * scale, crop, filter, template data and ids. It can be flattened into an Android Parcel and read
 * back. The no-argument constructor sets working defaults. copyTo pushes fields into another
 * instance through its setters, and clone builds on it. writeToParcel and the Parcel constructor
 * move the same fields in one fixed order that both sides must keep. Trim out starts at -1, and
 * setDuration replaces that with the real duration. The links to the previous and next clip are
 * left out of both copying and parceling.
 */
package com.duowan.live.anchor.uploadvideo.sdk.data;

import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

import com.dallevex.svkit.basic.entity.Changes;

public class ClipInfo implements Parcelable {

    private String m_filePath;

    private float m_speed;
    /**
     * Trim range in the clip's own time units. A trim out of -1 marks an end that has not been
     * set, and setDuration fills it in.
     */
    private long m_trimIn;
    private long m_trimOut;
    private float m_volume;

    private int m_rotateAngle;
    /**
     * Both scale values start at -2 in the no-argument constructor and are copied and parcelled as
     * they are.
     */
    private int m_scaleX;
    private int m_scaleY;


    private int clipType;//视频片段的类型

    private boolean isOpenPhotoMove = false;// 是否开启动态图片

    /**
     * Start and end regions are shared by reference in copyTo. Either may be null, and
     * writeParcelable carries a null through.
     */
    private RectF m_normalStartROI;
    private RectF m_normalEndROI;

    /**
     * Starts as an empty FilterConfig. When the source has a filter, copyTo gives the target a
     * clone of it, and when the source holds null it gives a fresh FilterConfig, so a copy never
     * shares its filter object with the source.
     */
    private FilterConfig filterConfig;


    private long mDuration;

    private String clipDesc;

    private long templateDuration;//模版特定属性

    private boolean needExport;//模版特定属性


    private String clipExportPath;

    private int templatePos;

    private int mResourceKind;

    private int width;
    private int height;
    private String mTravelPath;

    private float mOpacity;

    private String mVideoUrl;
    private float mVideoVolume;

    /**
     * Defaults to Changes.None. It is parcelled as its enum ordinal, so reordering the Changes
     * constants changes what a stored parcel reads back as.
     */
    private Changes mChanges;
    /**
     * Crop rectangle, defaulting to (0,0)-(1,1). copyTo gives each copy its own RectF.
     */
    private RectF mCropRectF;
    private int mCropMode;
    private int mVideoId;

    //更新 videoId 前的上一个 id
    private int mLastVideoId;
    private String vid;

    /**
     * Opaque bytes passed through unchanged. copyTo shares the same array with the copy. After a
     * parcel round trip, null comes back as an empty array.
     */
    private byte[] mFastCreateInfo;

    /**
     * The clips before and after this one on the timeline; TimelineData.clearClipLinks breaks them.
     */
    private ClipInfo mPrevLink;
    /**
     * copyTo, clone and the Parcel form all leave these links out, so any copy starts unlinked.
     */
    private ClipInfo mNextLink;

    public void setPrevLink(ClipInfo prevLink) {
        mPrevLink = prevLink;
    }

    public void setNextLink(ClipInfo nextLink) {
        mNextLink = nextLink;
    }

    public int getScaleX() {
        return m_scaleX;
    }

    public void setVolume(float volume) {
        this.m_volume = volume;
    }

    public int getScaleY() {
        return m_scaleY;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public float getSpeed() {
        return m_speed;
    }


    /**
     * Saves the outgoing id in mLastVideoId before storing the new one. With id 5,
     * updateVideoId(9) leaves last 5 and current 9. Calling setVideoId directly records no
     * previous id.
     */
    public void updateVideoId(int videoId) {
        this.setLastVideoId(mVideoId);
        this.setVideoId(videoId);
    }

    public long getTemplateDuration() {
        return templateDuration;
    }

    public int getTemplatePos() {
        return templatePos;
    }

    public String getTravelPath() {
        return mTravelPath;
    }

    public long getTrimIn() {
        return m_trimIn;
    }

    public long getTrimOut() {
        return m_trimOut;
    }

    public String getVid() {
        return vid;
    }

    public int getVideoId() {
        return mVideoId;
    }

    public String getVideoUrl() {
        return mVideoUrl;
    }

    public float getVideoVolume() {
        return mVideoVolume;
    }

    public float getVolume() {
        return m_volume;
    }

    /**
     * Only clip type 2 counts as a picture.
     */
    public boolean isPictureClip() {
        return getClipType() == 2;
    }

    public boolean isNeedExport() {
        return needExport;
    }

    public boolean isOpenPhotoMove() {
        return isOpenPhotoMove;
    }

    public void setChanges(Changes changes) {
        mChanges = changes;
    }

    public void setClipDesc(String clipDesc) {
        this.clipDesc = clipDesc;
    }

    public void setClipExportPath(String clipExportPath) {
        this.clipExportPath = clipExportPath;
    }

    public void setClipType(int clipType) {
        this.clipType = clipType;
    }

    public void setCropMode(int cropMode) {
        mCropMode = cropMode;
    }

    @Override
    public ClipInfo clone() {
        ClipInfo clipInfo = new ClipInfo();
        copyTo(clipInfo);

        return clipInfo;
    }

    public void setCropRectF(RectF cropRectF) {
        mCropRectF = cropRectF;
    }

    /**
     * Copies through the target's setters. Strings, the ROI rectangles, Changes and the
     * fast-create bytes are shared by reference, while the filter config and crop rectangle get
     * new objects. The source's crop rectangle must be non-null, because new RectF(RectF) reads
     * its fields.
     */
    public void copyTo(ClipInfo clipInfo) {

        clipInfo.setFilePath(this.m_filePath);
        clipInfo.setSpeed(this.getSpeed());
        clipInfo.setTrimIn(this.getTrimIn());
        clipInfo.setTrimOut(this.getTrimOut());
        clipInfo.setVolume(this.getVolume());
        clipInfo.setRotateAngle(this.getRotateAngle());
        clipInfo.setScaleX(this.getScaleX());
        clipInfo.setScaleY(this.getScaleY());
        clipInfo.setClipType(this.getClipType());
        clipInfo.setOpenPhotoMove(this.isOpenPhotoMove());
        clipInfo.setNormalStartROI(this.getNormalStartROI());
        clipInfo.setNormalEndROI(this.getNormalEndROI());
        if (this.getFilterConfig() != null) {
            clipInfo.setFilterConfig(this.getFilterConfig().clone());
        } else {
            clipInfo.setFilterConfig(new FilterConfig());
        }
        // Runs after setTrimOut, so the -1 fill-in inside setDuration only fires when the source's
        // own trim out was -1. A source with trim out -1 and duration 5000 gives a copy with trim
        // out 5000, while a source trim out of 3000 stays 3000.
        clipInfo.setDuration(this.getDuration());
        clipInfo.setClipDesc(this.getClipDesc());
        clipInfo.setTemplateDuration(this.getTemplateDuration());
        clipInfo.setNeedExport(this.isNeedExport());
        clipInfo.setClipExportPath(this.getClipExportPath());
        clipInfo.setTemplatePos(this.getTemplatePos());
        clipInfo.setResourceKind(this.getResourceKind());

        clipInfo.setWidth(this.getWidth());
        clipInfo.setHeight(this.getHeight());
        clipInfo.setTravelPath(this.getTravelPath());
        clipInfo.setOpacity(this.getOpacity());

        clipInfo.setVideoVolume(this.getVideoVolume());
        clipInfo.setChanges(this.getChanges());
        clipInfo.setCropRectF(new RectF(this.getCropRectF()));
        clipInfo.setVideoId(this.getVideoId());
        clipInfo.setLastVideoId(this.getLastVideoId());
        clipInfo.setVid(this.getVid());
        clipInfo.setCropMode(this.getCropMode());
        clipInfo.setVideoUrl(this.getVideoUrl());
        clipInfo.setFastCreateInfo(this.getFastCreateInfo());
    }

    /**
     * A trim out of -1 means no end was set, so the first duration fills it and later calls leave
     * an explicit trim out alone. For a new clip, setDuration(8000) makes trim out 8000, and a
     * second setDuration(9000) keeps 8000 unless setTrimOut(-1) is called first.
     */
    public void setDuration(long duration) {
        this.mDuration = duration;
        if (this.m_trimOut == -1) {
            this.m_trimOut = duration;
        }
    }

    public Changes getChanges() {
        return mChanges;
    }

    public void setFastCreateInfo(byte[] fastCreateInfo) {
        mFastCreateInfo = fastCreateInfo;
    }

    public void setFilePath(String filePath) {
        this.m_filePath = filePath;
    }

    public void setFilterConfig(FilterConfig filterConfig) {
        this.filterConfig = filterConfig;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getClipDesc() {
        return clipDesc;
    }

    public void setLastVideoId(int lastVideoId) {
        mLastVideoId = lastVideoId;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public String getClipExportPath() {
        return clipExportPath;
    }

    public void setNeedExport(boolean needExport) {
        this.needExport = needExport;
    }

    public int getClipType() {
        return clipType;
    }

    public void setNormalEndROI(RectF normalEndROI) {
        this.m_normalEndROI = normalEndROI;
    }

    public void setNormalStartROI(RectF normalStartROI) {
        this.m_normalStartROI = normalStartROI;
    }

    public int getCropMode() {
        return mCropMode;
    }

    public void setOpacity(float opacity) {
        mOpacity = opacity;
    }

    public RectF getCropRectF() {
        return mCropRectF;
    }

    public void setOpenPhotoMove(boolean openPhotoMove) {
        isOpenPhotoMove = openPhotoMove;
    }

    public void setResourceKind(int resourceKind) {
        mResourceKind = resourceKind;
    }

    public long getDuration() {
        return mDuration;
    }

    public void setRotateAngle(int rotateAngle) {
        this.m_rotateAngle = rotateAngle;
    }

    public byte[] getFastCreateInfo() {
        return mFastCreateInfo;
    }

    public void setScaleX(int scaleX) {
        this.m_scaleX = scaleX;
    }

    public String getFilePath() {
        return m_filePath;
    }

    public void setScaleY(int scaleY) {
        this.m_scaleY = scaleY;
    }

    public FilterConfig getFilterConfig() {
        return filterConfig;
    }

    public void setSpeed(float speed) {
        this.m_speed = speed;
    }

    public void setTemplateDuration(long templateDuration) {
        this.templateDuration = templateDuration;
    }

    public int getLastVideoId() {
        return mLastVideoId;
    }

    public void setTemplatePos(int templatePos) {
        this.templatePos = templatePos;
    }

    public void setTravelPath(String travelPath) {
        mTravelPath = travelPath;
    }

    @Override
    public String toString() {
        return "ClipInfo{" +
                "m_filePath='" + m_filePath + '\'' +
                ", m_speed=" + m_speed +
                ", m_trimIn=" + m_trimIn +
                ", m_trimOut=" + m_trimOut +
                ", m_volume=" + m_volume +
                ", m_rotateAngle=" + m_rotateAngle +
                ", m_scaleX=" + m_scaleX +
                ", m_scaleY=" + m_scaleY +
                ", clipType=" + clipType +
                ", isOpenPhotoMove=" + isOpenPhotoMove +
                ", m_normalStartROI=" + m_normalStartROI +
                ", m_normalEndROI=" + m_normalEndROI +
                ", filterConfig=" + filterConfig +
                ", mDuration=" + mDuration +
                ", clipDesc='" + clipDesc + '\'' +
                ", templateDuration=" + templateDuration +
                ", needExport=" + needExport +
                ", clipExportPath='" + clipExportPath + '\'' +
                ", templatePos=" + templatePos +
                ", mResourceKind=" + mResourceKind +
                ", width=" + width +
                ", height=" + height +
                ", mTravelPath='" + mTravelPath + '\'' +
                ", mOpacity=" + mOpacity +
                ", mVideoUrl=" + mVideoUrl +
                ", mVideoVolume=" + mVideoVolume +
                ", mChanges=" + mChanges +
                ", mCropRectF=" + mCropRectF +
                ", mCropMode=" + mCropMode +
                ", mVideoId=" + mVideoId +
                ", mLastVideoId=" + mLastVideoId +
                ", vid='" + vid + '\'' +
                '}';
    }

    public RectF getNormalEndROI() {
        return m_normalEndROI;
    }

    public void setTrimIn(long trimIn) {
        this.m_trimIn = trimIn;
    }

    public RectF getNormalStartROI() {
        return m_normalStartROI;
    }

    public void setTrimOut(long trimOut) {
        this.m_trimOut = trimOut;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.m_filePath);
        dest.writeFloat(this.m_speed);
        dest.writeLong(this.m_trimIn);
        dest.writeLong(this.m_trimOut);
        dest.writeFloat(this.m_volume);
        dest.writeInt(this.m_rotateAngle);
        dest.writeInt(this.m_scaleX);
        dest.writeInt(this.m_scaleY);
        dest.writeInt(this.clipType);
        dest.writeByte(this.isOpenPhotoMove ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.m_normalStartROI, flags);
        dest.writeParcelable(this.m_normalEndROI, flags);
        dest.writeParcelable(this.filterConfig, flags);
        dest.writeLong(this.mDuration);
        dest.writeString(this.clipDesc);
        dest.writeLong(this.templateDuration);
        dest.writeByte(this.needExport ? (byte) 1 : (byte) 0);
        dest.writeString(this.clipExportPath);
        dest.writeInt(this.templatePos);
        dest.writeInt(this.mResourceKind);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeString(this.mTravelPath);
        dest.writeFloat(this.mOpacity);
        dest.writeFloat(this.mVideoVolume);
        // Writes -1 for a null Changes, otherwise the constant's ordinal.
        dest.writeInt(this.mChanges == null ? -1 : this.mChanges.ordinal());
        dest.writeParcelable(this.mCropRectF, flags);
        dest.writeInt(this.mVideoId);
        dest.writeInt(this.mLastVideoId);
        dest.writeString(this.vid);
        dest.writeString(this.mVideoUrl);
        dest.writeInt(this.mCropMode);
        // The length goes first so the reader can size its array before readByteArray, which
        // expects the array to match the stored length. Null is written as length 0 followed by an
        // empty array.
        dest.writeInt(mFastCreateInfo == null ? 0 : mFastCreateInfo.length);
        dest.writeByteArray(mFastCreateInfo == null ? new byte[0] : mFastCreateInfo);
    }

    public float getOpacity() {
        return mOpacity;
    }

    public void setVideoId(int videoId) {
        mVideoId = videoId;
    }

    public int getResourceKind() {
        return mResourceKind;
    }

    public void setVideoUrl(String videoUrl) {
        mVideoUrl = videoUrl;
    }

    public int getRotateAngle() {
        return m_rotateAngle;
    }

    public void setVideoVolume(float videoVolume) {
        this.mVideoVolume = videoVolume;
    }

    /**
     * Speed, volume, opacity and video volume start at 1. Trim covers the whole source until a
     * duration arrives. The crop covers the full unit rectangle, and the filter is empty.
     */
    public ClipInfo() {
        m_filePath = null;
        m_speed = 1.0f;
        m_trimIn = 0;
        m_trimOut = -1;
        m_volume = 1.0f;
        m_rotateAngle = 0;
        m_scaleX = -2;
        m_scaleY = -2;
        filterConfig = new FilterConfig();
        mOpacity = 1;
        mVideoVolume = 1;
        mChanges = Changes.None;
        mCropRectF = new RectF(0, 0, 1, 1);
        mCropMode = 0;
        mFastCreateInfo = null;
    }

    protected ClipInfo(Parcel in) {
        this.m_filePath = in.readString();
        this.m_speed = in.readFloat();
        this.m_trimIn = in.readLong();
        this.m_trimOut = in.readLong();
        this.m_volume = in.readFloat();
        this.m_rotateAngle = in.readInt();
        this.m_scaleX = in.readInt();
        this.m_scaleY = in.readInt();
        this.clipType = in.readInt();
        this.isOpenPhotoMove = in.readByte() != 0;
        this.m_normalStartROI = in.readParcelable(RectF.class.getClassLoader());
        this.m_normalEndROI = in.readParcelable(RectF.class.getClassLoader());
        this.filterConfig = in.readParcelable(FilterConfig.class.getClassLoader());
        this.mDuration = in.readLong();
        this.clipDesc = in.readString();
        this.templateDuration = in.readLong();
        this.needExport = in.readByte() != 0;
        this.clipExportPath = in.readString();
        this.templatePos = in.readInt();
        this.mResourceKind = in.readInt();
        this.width = in.readInt();
        this.height = in.readInt();
        this.mTravelPath = in.readString();
        this.mOpacity = in.readFloat();
        this.mVideoVolume = in.readFloat();
        int tmpMChanges = in.readInt();
        // Maps the ordinal back through Changes.values(). A value of -1 yields null, not the
        // constructor's Changes.None default.
        this.mChanges = tmpMChanges == -1 ? null : Changes.values()[tmpMChanges];
        this.mCropRectF = in.readParcelable(RectF.class.getClassLoader());
        this.mVideoId = in.readInt();
        this.mLastVideoId = in.readInt();
        this.vid = in.readString();
        this.mVideoUrl = in.readString();
        this.mCropMode = in.readInt();
        // Allocates exactly the written length so readByteArray accepts it. A clip written with
        // null bytes reads back holding an empty array.
        mFastCreateInfo = new byte[in.readInt()];
        in.readByteArray(mFastCreateInfo);
    }

    /**
     * Android reads this static field to rebuild a ClipInfo from a Parcel.
     */
    public static final Creator<ClipInfo> CREATOR = new Creator<ClipInfo>() {
        @Override
        public ClipInfo createFromParcel(Parcel source) {
            return new ClipInfo(source);
        }

        @Override
        public ClipInfo[] newArray(int size) {
            return new ClipInfo[size];
        }
    };
}
