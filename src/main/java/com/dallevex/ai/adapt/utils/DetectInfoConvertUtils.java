/*
 * Rotates face landmarks and face boxes of a detect result in place. rotateDetectFaceInfo hands
 * each point array of every face to rotatePoints. rotateRect rotates a box as two corner points
 * and rebuilds its edges from their min and max.
 */
package com.dallevex.ai.adapt.utils;

import com.dallevex.ai.adapt.DetectInfo.HYDetectInfo;
import com.dallevex.ai.adapt.DetectInfo.HYFace106;
import com.dallevex.ai.adapt.DetectInfo.HYFaceInfo;
import com.dallevex.ai.adapt.DetectInfo.HYPoint2f;
import com.dallevex.ai.adapt.DetectInfo.HYRect;

/**
 * Converts detect results between image spaces.
 */
public class DetectInfoConvertUtils {

    /**
     * Rotates the face points and rects of a result, found on a width x height frame, clockwise
     * by the detect orientation (its ordinal counts quarter turns: 0, 90, 180, 270 degrees), into
     * the space of the upright preview. The result is changed in place.
     */
    public static void rotateDetectFaceInfo(HYDetectInfo info, Enum<?> orientation, int width, int height) {
        if (info == null || info.hFaces == null || orientation == null) {
            return;
        }
        // Ordinals beyond 3 wrap around; quarter 0 means already upright, so nothing changes.
        int quarter = orientation.ordinal() % 4;
        if (quarter == 0) {
            return;
        }
        for (HYFaceInfo face : info.hFaces) {
            if (face == null) {
                continue;
            }
            HYFace106 face106 = face.hFace106Array;
            if (face106 != null) {
                rotatePoints(face106.hFacePoints, quarter, width, height);
                rotateRect(face106.hFaceRect, quarter, width, height);
            }
            rotatePoints(face.hFaceExtraFacePoints, quarter, width, height);
            rotatePoints(face.hEyeBallCenterPoints, quarter, width, height);
            rotatePoints(face.hEyeBallContourPoints, quarter, width, height);
            rotatePoints(face.forheadPoints, quarter, width, height);
        }
    }

    private static void rotatePoints(HYPoint2f[] points, int quarter, int width, int height) {
        if (points == null) {
            return;
        }
        for (HYPoint2f point : points) {
            if (point == null) {
                continue;
            }
            // Both coordinates are copied first because cases 1 and 3 swap them.
            float x = point.x;
            float y = point.y;
            switch (quarter) {
                case 1:
                    // Example, quarter 1 on a 640x480 frame: (100, 50) becomes (480 - 50, 100) =
                    // (430, 100), so the new width is the old height.
                    point.x = height - y;
                    point.y = x;
                    break;
                case 2:
                    point.x = width - x;
                    point.y = height - y;
                    break;
                case 3:
                    // Same frame, quarter 3: (100, 50) becomes (50, 640 - 100) = (50, 540).
                    point.x = y;
                    point.y = width - x;
                    break;
                default:
                    break;
            }
        }
    }

    private static void rotateRect(HYRect rect, int quarter, int width, int height) {
        if (rect == null) {
            return;
        }
        HYPoint2f[] corners = {new HYPoint2f(rect.hLeft, rect.hTop), new HYPoint2f(rect.hRight, rect.hBottom)};
        rotatePoints(corners, quarter, width, height);
        // Min and max are needed because a turn can swap which corner is left or top. Under
        // quarter 2, the old top-left corner ends up bottom-right.
        rect.hLeft = Math.min(corners[0].x, corners[1].x);
        rect.hRight = Math.max(corners[0].x, corners[1].x);
        rect.hTop = Math.min(corners[0].y, corners[1].y);
        rect.hBottom = Math.max(corners[0].y, corners[1].y);
    }
}
