/*
 * Describes one sticker overlay on the editing timeline. It holds image and package paths,
 * placement (translation, rotation, uniform and per-axis scale, flips), the source image size,
 * timeline in and out points, mosaic and AI-tracking flags, and an optional StickerAnimItem
 * carrying keyframe path items. The animation getters delegate to that item and fall back to -1,
 * false, 0 or null when it is absent. clone goes through copyFields, which copies every field
 * declared here plus the inherited level. Parcelling writes the LevelBean part first and then
 * these fields, and the Parcel constructor reads them back in the same order.
 */
package com.duowan.live.anchor.uploadvideo.sdk.data;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 特效贴图
 */
public class StickerInfo extends LevelBean {
    private int id;
    private int m_trackId;
    private String m_imagePath;
    private String m_packagePath;
    /**
     * This uniform scale is kept apart from the per-axis m_scaleX and m_scaleY. All three start at
     * 1, and nothing in this class combines them.
     */
    private float m_scaleFactor = 1f;
    private float m_rotation;
    /**
     * May stay null; copyFields, parcelling and toString all accept a null point.
     */
    private PointF m_translation;

    private long m_inPoint;
    private long m_outPoint;

    private String exportImagePath;
    //贴图左右翻转
    private boolean flipHorizontal;
    //贴图上下翻转
    private boolean flipVertical;
    //图片初始宽
    private int width;
    //图片初始高
    private int height;

    //动画贴纸 -> 关键帧列表
    private StickerAnimItem mStickerAnimItem = null;
    private boolean isMosaic = false;
    private boolean mAiTracking = false;

    /**
     * 贴纸的水平和竖直方向上的缩放
     */
    private float m_scaleX = 1f;
    private float m_scaleY = 1f;

    public StickerInfo() {
    }

    public int getTrackId() {
        return m_trackId;
    }

    public float getRotation() {
        return m_rotation;
    }

    public float getScaleFactor() {
        return m_scaleFactor;
    }

    public PointF getTranslation() {
        return m_translation;
    }

    /**
     * Reports the anim item's video id, or -1 when the sticker has no anim item. setAnimIndex
     * writes this same value.
     */
    public int getAnimIndex() {
        if (mStickerAnimItem == null) {
            return -1;
        }
        return mStickerAnimItem.getVideoId();
    }

    public boolean isAiTracking() {
        return mAiTracking;
    }

    public boolean isAnimated() {
        // True only when an anim item exists and holds at least one path item. For example, an
        // item with zero path items counts as not animated.
        return !(mStickerAnimItem == null || mStickerAnimItem.getPathItemCount() == 0);
    }

    public boolean isAnimLoop() {
        if (mStickerAnimItem == null) {
            return false;
        }
        // Uses the same test as isChangeSticker: the sticker loops only when its anim item reports
        // a change.
        return mStickerAnimItem.hasChange();
    }

    public boolean isFlipHorizontal() {
        return flipHorizontal;
    }

    public boolean isFlipVertical() {
        return flipVertical;
    }

    public boolean isMosaic() {
        return isMosaic;
    }

    public void setAiTracking(boolean aiTracking) {
        mAiTracking = aiTracking;
    }

    public void setExportImagePath(String exportImagePath) {
        this.exportImagePath = exportImagePath;
    }

    public void setFlipHorizontal(boolean flipHorizontal) {
        this.flipHorizontal = flipHorizontal;
    }

    public void setFlipVertical(boolean flipVertical) {
        this.flipVertical = flipVertical;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImagePath(String m_imagePath) {
        this.m_imagePath = m_imagePath;
    }

    public void setInPoint(long m_inPoint) {
        this.m_inPoint = m_inPoint;
    }

    public void setMosaic(boolean mosaic) {
        isMosaic = mosaic;
    }

    public void setOutPoint(long m_outPoint) {
        this.m_outPoint = m_outPoint;
    }

    public void setPackagePath(String m_packagePath) {
        this.m_packagePath = m_packagePath;
    }

    public void setRotation(float m_rotation) {
        this.m_rotation = m_rotation;
    }

    public void setScaleFactor(float m_scaleFactor) {
        this.m_scaleFactor = m_scaleFactor;
    }

    public void setScaleX(float m_scaleX) {
        this.m_scaleX = m_scaleX;
    }

    @Override
    public StickerInfo clone() {
        StickerInfo info = new StickerInfo();
        // Fills a fresh instance instead of using Object.clone. The copy gets a new PointF and the
        // result of the anim item's copy() rather than this sticker's references.
        copyFields(info, this);
        return info;
    }

    public void setScaleY(float m_scaleY) {
        this.m_scaleY = m_scaleY;
    }

    public void setStickerAnimItem(StickerAnimItem stickerAnimItem) {
        mStickerAnimItem = stickerAnimItem;
    }

    public void setTrackId(int m_trackId) {
        this.m_trackId = m_trackId;
    }

    public void setTranslation(PointF m_translation) {
        this.m_translation = m_translation;
    }

    /**
     * Copies src into dst through setters and never reads this, so it works between any two
     * stickers. When src has no translation, dst keeps whatever translation it already had; for
     * the fresh instance made by clone, that is null.
     */
    public void copyFields(StickerInfo dst, StickerInfo src) {
        dst.setId(src.getId());
        dst.setTrackId(src.getTrackId());
        dst.setImagePath(src.getImagePath());
        dst.setPackagePath(src.getPackagePath());
        dst.setRotation(src.getRotation());
        dst.setScaleFactor(src.getScaleFactor());
        PointF translation = src.getTranslation();
        if (translation != null) {
            dst.setTranslation(new PointF(translation.x, translation.y));
        }
        dst.setInPoint(src.getInPoint());
        dst.setOutPoint(src.getOutPoint());
        dst.setExportImagePath(src.getExportImagePath());
        dst.setFlipHorizontal(src.isFlipHorizontal());
        dst.setFlipVertical(src.isFlipVertical());
        dst.setWidth(src.getWidth());
        dst.setHeight(src.getHeight());
        // A null anim item is carried over as null. Otherwise dst receives the item's copy()
        // result instead of the shared reference.
        dst.setStickerAnimItem(src.getStickerAnimItem() == null ? null : src.getStickerAnimItem().copy());
        // The level belongs to LevelBean, so it is copied here alongside the fields declared in
        // this class.
        dst.setLevel(src.getLevel());
        dst.setAiTracking(src.isAiTracking());
        dst.setMosaic(src.isMosaic);
        dst.setScaleX(src.getScaleX());
        dst.setScaleY(src.getScaleY());
    }

    public void setAnimIndex(int animIndex) {
        // Without an anim item there is nowhere to store the index. The call is ignored, and
        // getAnimIndex keeps returning -1.
        if (mStickerAnimItem == null) {
            return;
        }
        mStickerAnimItem.setVideoId(animIndex);
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    /**
     * Returns the anim item's change id, or -1 when there is no anim item.
     */
    public int getAnimId() {
        if (mStickerAnimItem == null) {
            return -1;
        }
        return mStickerAnimItem.getChangeId();
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public String getExportImagePath() {
        return exportImagePath;
    }

    public int getId() {
        return id;
    }

    public String getImagePath() {
        return m_imagePath;
    }

    public long getInPoint() {
        return m_inPoint;
    }

    public long getOutPoint() {
        return m_outPoint;
    }

    public String getPackagePath() {
        return m_packagePath;
    }

    public int getAnimFrameCount() {
        // Returns 0 for a missing item and for a null path-item list. isAnimated, by contrast,
        // checks only the count.
        if (mStickerAnimItem == null || mStickerAnimItem.getPathItems() == null) {
            return 0;
        }
        return mStickerAnimItem.getPathItemCount();
    }

    /**
     * Hands back the anim item's own list, or null when there is no item, so callers must handle
     * null.
     */
    public List<StickerPathItem> getPathItems() {
        if (mStickerAnimItem == null) {
            return null;
        }
        return mStickerAnimItem.getPathItems();
    }

    @Override
    public String toString() {
        return "StickerInfo{" +
                "id=" + id +
                ", m_trackId=" + m_trackId +
                ", m_imagePath='" + m_imagePath + '\'' +
                ", m_packagePath='" + m_packagePath + '\'' +
                ", m_scaleFactor=" + m_scaleFactor +
                ", m_rotation=" + m_rotation +
                ", m_translation=" + m_translation +
                ", m_inPoint=" + m_inPoint +
                ", m_outPoint=" + m_outPoint +
                ", exportImagePath='" + exportImagePath + '\'' +
                ", m_level=" + m_level +
                ", flipHorizontal=" + flipHorizontal +
                ", flipVertical=" + flipVertical +
                ", width=" + width +
                ", height=" + height +
                ", mStickerAnimItem=" + mStickerAnimItem +
                ", m_scaleX=" + m_scaleX +
                ", m_scaleY=" + m_scaleY +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The LevelBean part goes first because the Parcel constructor calls super(in) before
        // reading the fields below.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.m_trackId);
        dest.writeInt(this.id);
        dest.writeString(this.m_imagePath);
        dest.writeString(this.m_packagePath);
        dest.writeFloat(this.m_scaleFactor);
        dest.writeFloat(this.m_rotation);
        // writeParcelable also records null, so a sticker without a translation or an anim item
        // round-trips with null.
        dest.writeParcelable(this.m_translation, flags);
        dest.writeLong(this.m_inPoint);
        dest.writeLong(this.m_outPoint);
        dest.writeString(this.exportImagePath);

        // Booleans are stored as single bytes, 1 or 0, and read back with a nonzero test.
        dest.writeByte(this.flipHorizontal ? (byte) 1 : (byte) 0);
        dest.writeByte(this.flipVertical ? (byte) 1 : (byte) 0);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeParcelable(this.mStickerAnimItem, flags);
        dest.writeByte(this.mAiTracking ? (byte) 1 : (byte) 0);
        dest.writeByte((byte) (this.isMosaic ? 1 : 0));
        dest.writeFloat(this.m_scaleX);
        dest.writeFloat(this.m_scaleY);
    }

    protected StickerInfo(Parcel in) {
        // Must run first so that LevelBean reads its data from the start of the stream written by
        // writeToParcel.
        super(in);
        this.isMosaic = false;
        this.flipHorizontal = false;
        this.flipVertical = false;
        this.m_trackId = in.readInt();
        this.id = in.readInt();
        this.m_imagePath = in.readString();
        this.m_packagePath = in.readString();
        this.m_scaleFactor = in.readFloat();
        this.m_rotation = in.readFloat();
        // The class loaders are needed to instantiate the parcelled PointF and StickerAnimItem.
        this.m_translation = in.readParcelable(PointF.class.getClassLoader());
        this.m_inPoint = in.readLong();
        this.m_outPoint = in.readLong();
        this.exportImagePath = in.readString();
        this.flipHorizontal = in.readByte() != 0;
        this.flipVertical = in.readByte() != 0;
        this.width = in.readInt();
        this.height = in.readInt();
        this.mStickerAnimItem = in.readParcelable(StickerAnimItem.class.getClassLoader());
        this.mAiTracking = in.readByte() != 0;
        this.isMosaic = in.readByte() != 0;
        this.m_scaleX = in.readFloat();
        this.m_scaleY = in.readFloat();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The framework uses this hook to rebuild stickers from a Parcel and to create typed arrays of
     * them.
     */
    public static final Parcelable.Creator<StickerInfo> CREATOR = new Parcelable.Creator<StickerInfo>() {
        @Override
        public StickerInfo createFromParcel(Parcel source) {
            return new StickerInfo(source);
        }

        @Override
        public StickerInfo[] newArray(int size) {
            return new StickerInfo[size];
        }
    };

    public float getScaleX() {
        return m_scaleX;
    }

    public float getScaleY() {
        return m_scaleY;
    }

    public StickerAnimItem getStickerAnimItem() {
        return mStickerAnimItem;
    }

    /**
     * A head-change sticker: its anim item carries a changeId.
     */
    public boolean isChangeSticker() {
        // Evaluates exactly the same condition as isAnimLoop.
        return mStickerAnimItem != null && mStickerAnimItem.hasChange();
    }
}
