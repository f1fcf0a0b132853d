/*
 * Plain holder for one face: image size, box, yaw, pitch and roll, 106 points and eye state.
 * Static helpers convert detector output into these fields: toExtPoint flips y against the image
 * height, toExtRect scales a float box to ints, three methods test bits of an action flag, and two
 * compute eye ratios from 134 extra points. newInstance copies every argument into a new object.
 */
package com.dallevex.mint.quatebex.api.facedetect;

import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.dallevex.ai.adapt.DetectInfo.HYPoint2f;

public class STFaceData {
    public int width;
    public int height;
    public Rect rect;
    public float yaw;
    public float pitch;
    public float roll;
    public PointF[] points;
    public float leftEyeRatio;
    public float rightEyeRatio;
    public boolean leftEyeClose;
    public boolean rightEyeClose;

    /**
     * The input must hold at least 106 points; y is measured from the bottom, so with an image
     * height of 720 a point at y 100 becomes 620.
     */
    public static PointF[] toExtPoint(HYPoint2f[] hFacePoints, int imageHeight) {
        if (hFacePoints == null) {
            return null;
        }
        PointF[] points = new PointF[106];
        for (int i = 0; i < 106; i++) {
            points[i] = new PointF();
            points[i].x = hFacePoints[i].x;
            points[i].y = imageHeight - hFacePoints[i].y;
        }
        return points;
    }

    /**
     * Each edge is scaled and then cut toward zero, so a left of 10.7 with rx 2 becomes 21.
     */
    public static Rect toExtRect(RectF faceRect, float rx, float ry) {
        if (faceRect == null) {
            return null;
        }
        Rect rect = new Rect();
        rect.left = (int) (faceRect.left * rx);
        rect.top = (int) (faceRect.top * ry);
        rect.right = (int) (faceRect.right * rx);
        rect.bottom = (int) (faceRect.bottom * ry);
        return rect;
    }

    /**
     * Tests the bit with value 16; rightEyeClose tests 8 and eyeClose tests 1024.
     */
    public static boolean leftEyeClose(long actionFlag) {
        return (actionFlag & 16) != 0;
    }

    public static boolean rightEyeClose(long actionFlag) {
        return (actionFlag & 8) != 0;
    }

    public static boolean eyeClose(long actionFlag) {
        return (actionFlag & 1024) != 0;
    }

    /**
     * Divides the vertical gap between points 5 and 16 by the horizontal gap between 10 and 11, so
     * 10 over 40 gives 0.25. It returns 1 for a missing array or one whose length is not 134, and
     * float division gives Infinity or NaN when the horizontal gap is zero.
     */
    public static float leftEyeRatio(HYPoint2f[] hFaceExtraFacePoints) {
        if (hFaceExtraFacePoints == null || hFaceExtraFacePoints.length != 134) {
            return 1;
        }
        return Math.abs(hFaceExtraFacePoints[5].y - hFaceExtraFacePoints[16].y) / Math.abs(hFaceExtraFacePoints[10].x - hFaceExtraFacePoints[11].x);
    }

    /**
     * Same calculation for the other eye, using points 26 and 37 over points 33 and 32.
     */
    public static float rightEyeRatio(HYPoint2f[] hFaceExtraFacePoints) {
        if (hFaceExtraFacePoints == null || hFaceExtraFacePoints.length != 134) {
            return 1;
        }
        return Math.abs(hFaceExtraFacePoints[26].y - hFaceExtraFacePoints[37].y) / Math.abs(hFaceExtraFacePoints[33].x - hFaceExtraFacePoints[32].x);
    }

    public static STFaceData newInstance(int width, int height, Rect rects, float yaw, float pitch, float roll, PointF[] points, float leftEyeRatio, float rightEyeRatio, boolean leftEyeClose, boolean rightEyeClose) {
        STFaceData st = new STFaceData();
        st.width = width;
        st.height = height;
        st.rect = rects;
        st.yaw = yaw;
        st.pitch = pitch;
        st.roll = roll;
        st.points = points;
        st.leftEyeRatio = leftEyeRatio;
        st.rightEyeRatio = rightEyeRatio;
        st.leftEyeClose = leftEyeClose;
        st.rightEyeClose = rightEyeClose;
        return st;
    }

    /**
     * The points array is left out of the text.
     */
    @NonNull
    @Override
    public String toString() {
        return "STFaceData{" +
                "width=" + width +
                ", height=" + height +
                ", rect=" + rect +
                ", yaw=" + yaw +
                ", pitch=" + pitch +
                ", roll=" + roll +
                ", leftEyeRatio=" + leftEyeRatio +
                ", rightEyeRatio=" + rightEyeRatio +
                ", leftEyeClose=" + leftEyeClose +
                ", rightEyeClose=" + rightEyeClose +
                '}';
    }
}
