/*
 * Holds one face's detection result as mutable public fields with matching getters and setters,
 * performing no computation or validation. Setters store references as given, so arrays and the
 * RectF are shared with the caller rather than copied, and a change through either reference shows
 * up in both. Until set, numbers stay zero and the rect and arrays stay null.
 */
package com.dallevex.beautykit;

import android.graphics.RectF;

public class HBKFace {
    public RectF rect; /// 人脸位置

    public float pitch; /// Pitch
    public float yaw; /// Yaw
    public float roll; /// Roll

    public float score; /// 置信度
    /**
     * Defaults to 0, so an unset id cannot be told apart from an id that was set to 0.
     */
    public int faceId;

    /**
     * The count in the name is not enforced: setPoints106 accepts an array of any length, or null.
     */
    public float[] points106; /// 106个人脸关键点位置
    public float[] visibilityPoints; /// 人脸关键点可见度
    public float[] eyelidsPoints12; /// 眼睑关键点位置
    public float[] eyeballCenterPoints2; /// 眼珠中心点位置
    public float[] eyeballContourPoints38; /// 眼球轮廓关键点位置
    public float[] foreheadPoints18; /// 额头关键点位置
    public float[] applecheeksPoints14; /// 苹果肌关键点位置
    public float[] extraFacePoints; /// 人脸外部关键点

    /**
     * Leaves every field at its Java default; values arrive only through the setters or direct
     * field writes.
     */
    public HBKFace() { }

    public RectF getRect() { return rect; }

    public float getPitch() { return pitch; }

    public float getYaw() { return yaw; }

    public float getRoll() { return roll; }

    public float getScore() { return score; }

    public int getFaceId() { return faceId; }

    /**
     * Returns the stored array itself, so edits by the caller change this face's data.
     */
    public float[] getPoints106() { return points106; }

    public float[] getVisibilityPoints() { return visibilityPoints; }

    public float[] getEyelidsPoints12() { return eyelidsPoints12; }

    public float[] getEyeballCenterPoints2() { return eyeballCenterPoints2; }

    public float[] getEyeballContourPoints38() { return eyeballContourPoints38; }

    public float[] getForeheadPoints18() { return foreheadPoints18; }

    public float[] getApplecheeksPoints14() { return applecheeksPoints14; }

    public float[] getExtraFacePoints() { return extraFacePoints; }


    /**
     * Stores the caller's RectF reference; later changes to that object alter this face's rect.
     */
    public void setRect(RectF rect) { this.rect = rect; }

    public void setPitch(float pitch) { this.pitch = pitch; }

    public void setYaw(float yaw) { this.yaw = yaw; }

    public void setRoll(float roll) { this.roll = roll; }

    public void setScore(float score) { this.score = score; }

    public void setFaceId(int faceId) { this.faceId = faceId; }

    /**
     * No length or null check; the array reference replaces the previous one as is.
     */
    public void setPoints106(float[] points106) { this.points106 = points106; }

    public void setVisibilityPoints(float[] visibilityPoints) { this.visibilityPoints = visibilityPoints; }

    public void setEyelidsPoints12(float[] eyelidsPoints12) { this.eyelidsPoints12 = eyelidsPoints12; }

    public void setEyeballCenterPoints2(float[] eyeballCenterPoints2) { this.eyeballCenterPoints2 = eyeballCenterPoints2; }

    public void setEyeballContourPoints38(float[] eyeballContourPoints38) { this.eyeballContourPoints38 = eyeballContourPoints38; }

    public void setForeheadPoints18(float[] foreheadPoints18) { this.foreheadPoints18 = foreheadPoints18; }

    public void setApplecheeksPoints14(float[] applecheeksPoints14) { this.applecheeksPoints14 = applecheeksPoints14; }

    public void setExtraFacePoints(float[] extraFacePoints) { this.extraFacePoints = extraFacePoints; }
}
