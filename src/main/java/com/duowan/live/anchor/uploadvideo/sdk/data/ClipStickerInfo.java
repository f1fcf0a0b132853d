/*
 * Extends a clip with sticker placement: in and out points, translation, rotation, scale and a
 * track id. It reuses ClipInfo's copyTo and parcel code and adds its own fields after the base
 * ones. Because of that, the Parcel constructor must call super first and then read the extras in
 * the order writeToParcel appends them. Scale starts at 1 in both public constructors.
 */
package com.duowan.live.anchor.uploadvideo.sdk.data;

import android.graphics.PointF;
import android.os.Parcel;

public class ClipStickerInfo extends ClipInfo {

    private long m_inPoint;
    private long m_outPoint;

    private PointF m_translation;
    private float m_rotation;
    private int m_trackId;
    private float mScale;

    /**
     * Base fields come from the given clip through copyTo. The sticker fields keep Java defaults
     * (points 0, null translation, rotation 0, track 0), with scale at 1.
     */
    public ClipStickerInfo(ClipInfo clipInfo) {
        mScale = 1;
        clipInfo.copyTo(this);
    }

    /**
     * The inherited clone builds a plain ClipInfo, so this method creates a ClipStickerInfo
     * instead. It fills the base fields with copyTo, then the sticker ones. The translation PointF
     * is shared with the source.
     */
    public ClipStickerInfo cloneSticker() {
        ClipStickerInfo clipInfo = new ClipStickerInfo();
        this.copyTo(clipInfo);
        clipInfo.setInPoint(this.getInPoint());
        clipInfo.setOutPoint(this.getOutPoint());
        clipInfo.setTranslation(this.getTranslation());
        clipInfo.setRotation(this.getRotation());
        clipInfo.setTrackId(this.getTrackId());
        clipInfo.setScale(this.getScale());

        return clipInfo;
    }

    public long getInPoint() {
        return m_inPoint;
    }

    public long getOutPoint() {
        return m_outPoint;
    }

    public float getRotation() {
        return m_rotation;
    }

    public float getScale() {
        return mScale;
    }

    public int getTrackId() {
        return m_trackId;
    }

    public PointF getTranslation() {
        return m_translation;
    }

    public void setInPoint(long inPoint) {
        this.m_inPoint = inPoint;
    }

    public void setOutPoint(long outPoint) {
        this.m_outPoint = outPoint;
    }

    public void setRotation(float rotation) {
        this.m_rotation = rotation;
    }

    public void setScale(float scale) {
        this.mScale = scale;
    }

    public void setTrackId(int trackId) {
        this.m_trackId = trackId;
    }

    public void setTranslation(PointF translation) {
        this.m_translation = translation;
    }



    @Override
    public String toString() {
        return "ClipStickerInfo{" +
                "m_inPoint=" + m_inPoint +
                ", m_outPoint=" + m_outPoint +
                ", m_translation=" + m_translation +
                ", m_rotation=" + m_rotation +
                ", m_trackId=" + m_trackId +
                ", mScale=" + mScale +
                ", m_trimIn=" + this.getTrimIn() +
                ", m_trimOut=" + this.getTrimOut() +
                "}" + super.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first, matching the super(in) call in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.m_inPoint);
        dest.writeLong(this.m_outPoint);
        dest.writeParcelable(this.m_translation, flags);
        dest.writeFloat(this.m_rotation);
        dest.writeInt(this.m_trackId);
        dest.writeFloat(this.mScale);
    }

    public ClipStickerInfo() {
        mScale = 1;
    }

    protected ClipStickerInfo(Parcel in) {
        super(in);
        this.m_inPoint = in.readLong();
        this.m_outPoint = in.readLong();
        this.m_translation = in.readParcelable(PointF.class.getClassLoader());
        this.m_rotation = in.readFloat();
        this.m_trackId = in.readInt();
        this.mScale = in.readFloat();
    }

    /**
     * Hides ClipInfo.CREATOR, so a parcelled sticker is rebuilt as a ClipStickerInfo together with
     * its extra fields.
     */
    public static final Creator<ClipStickerInfo> CREATOR = new Creator<ClipStickerInfo>() {
        @Override
        public ClipStickerInfo createFromParcel(Parcel source) {
            return new ClipStickerInfo(source);
        }

        @Override
        public ClipStickerInfo[] newArray(int size) {
            return new ClipStickerInfo[size];
        }
    };


}
