/*
 * Holds one frame transform for a clip: a rotation angle plus horizontal and vertical mirror
 * flags. The deprecated constructor ties it to a time window inherited from BaseEffectEntity; the
 * others use a video id. It crosses process boundaries as a Parcelable through the shared CREATOR,
 * with the base fields written before its own. Equality looks only at the transform and the time
 * window.
 */
package com.dallevex.svkit.basic.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.dallevex.svkit.parcel.FrameEffectEntityCreator;

/**
 * 添加特效对象
 */
public class FrameEffectEntity extends BaseEffectEntity {
    /**
     * Android looks up this public static field by the name CREATOR when unparcelling.
     */
    public static final Parcelable.Creator<FrameEffectEntity> CREATOR = new FrameEffectEntityCreator();

    // 旋转角度
    public int theta;

    // 水平翻转
    public int mirrorHorizontal;

    // 垂直翻转
    public int mirrorVertical;

    public String videoId;


    /**
     * The parameter order puts mirrorVertical before mirrorHorizontal, so swapping the arguments
     * at a call site silently swaps the flip axes.
     */
    public FrameEffectEntity(int theta, int mirrorVertical, int mirrorHorizontal, String videoId) {
        this.theta = theta;
        this.mirrorVertical = mirrorVertical;
        this.mirrorHorizontal = mirrorHorizontal;
        this.videoId = videoId;
    }


    /**
     * Fills the inherited startTime and durationTime in milliseconds and leaves videoId null.
     */
    @Deprecated
    public FrameEffectEntity(int theta, int mirrorVertical, int mirrorHorizontal, int startTimeMs, int durationMs) {
        this.theta = theta;
        this.mirrorVertical = mirrorVertical;
        this.mirrorHorizontal = mirrorHorizontal;
        this.startTime = startTimeMs;
        this.durationTime = durationMs;
    }

    @Deprecated
    public FrameEffectEntity(FrameEffectEntity item) {
        // A null item yields an entity with every field at its default: zeros and a null videoId.
        if (item != null) {
            startTime = item.startTime;
            durationTime = item.durationTime;

            theta = item.theta;
            mirrorVertical = item.mirrorVertical;
            mirrorHorizontal = item.mirrorHorizontal;

            videoId = item.videoId;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o != null && o instanceof FrameEffectEntity){
            FrameEffectEntity other = (FrameEffectEntity) o;
            // videoId is not compared, so two entities for different videos with the same
            // transform and window are equal; when any compared field differs, the result comes
            // from the superclass equals.
            if(other.getTheta() == getTheta()
                    && other.getMirrorHorizontal() == getMirrorHorizontal()
                    && other.getMirrorVertical() == this.getMirrorVertical()
                    && other.getStartTime() == getStartTime()
                    && other.getDurationTime() == getDurationTime()){
                return true;
            }
            return super.equals(o);
        }
        return false;
    }

    /**
     * Reads the base fields first, then theta, mirrorVertical, mirrorHorizontal, videoId; this order must
     * stay identical to writeToParcel.
     */
    public FrameEffectEntity(Parcel in) {
        super(in);
        theta = in.readInt();
        mirrorVertical = in.readInt();
        mirrorHorizontal = in.readInt();
        videoId = in.readString();
    }

    public int getMirrorHorizontal() {
        return mirrorHorizontal;
    }

    public int getMirrorVertical() {
        return mirrorVertical;
    }

    public int getTheta() {
        return theta;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setMirrorHorizontal(int mirrorHorizontal) {
        this.mirrorHorizontal = mirrorHorizontal;
    }

    public void setMirrorVertical(int mirrorVertical) {
        this.mirrorVertical = mirrorVertical;
    }

    public void setTheta(int theta) {
        this.theta = theta;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("theta:").append(theta).append(";");
        sb.append("mirrorHorizontal:").append(mirrorHorizontal).append(";");
        sb.append("mirrorVertical:").append(mirrorVertical).append(";");
        sb.append("startTime:").append(startTime).append(";");
        sb.append("durationTime:").append(durationTime);
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first because the Parcel constructor calls super(in) before it reads
        // theta.
        super.writeToParcel(dest, flags);
        dest.writeInt(theta);
        dest.writeInt(mirrorVertical);
        dest.writeInt(mirrorHorizontal);
        dest.writeString(videoId);
    }

    @Override
    public int getType() {
        // Type code 0 identifies this subclass; MusicEffectEntity reports 5.
        return 0;
    }

}
