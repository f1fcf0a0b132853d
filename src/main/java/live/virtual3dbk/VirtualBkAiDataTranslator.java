/*
 * Converts detector output into the render wrapper's face format each frame. Only the first
 * detected face is converted: its 106 landmarks, optional extra face points, eyeball centers and
 * eyeball contours are copied as x/y pairs, together with its rect, angles and id. A blendshape
 * JSON, when given, overrides the angles with its own pose converted to the renderer's sign
 * convention. When no face is detected, an empty array is set, so the wrapper clears its faces.
 */
package live.virtual3dbk;

import android.content.res.Configuration;
import android.graphics.RectF;
import android.text.TextUtils;

import com.dallevex.ai.adapt.DetectInfo.HYDetectInfo;
import com.dallevex.ai.adapt.DetectInfo.HYFace106;
import com.dallevex.ai.adapt.DetectInfo.HYPoint2f;
import com.dallevex.ai.adapt.DetectInfo.HYRect;
import com.dallevex.beautykit.BKRenderWrapper;
import com.dallevex.beautykit.HBKFace;

import org.json.JSONArray;
import org.json.JSONObject;

import com.duowan.live.one.util.ThrottledLog;
import app.context.AppContext;

public class VirtualBkAiDataTranslator {

    private static final String TAG = "VirtualBkAiDataTranslat";

    /**
     * Reports portrait when the application or its configuration is unavailable.
     */
    private static boolean isLandscape() {
        if (AppContext.getInstance().getApplication() != null) {
            Configuration configuration = AppContext.getInstance().getApplication().getResources().getConfiguration();
            if (configuration != null && configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                return true;
            }
        }
        return false;
    }

    /**
     * Called from the renderer before each frame with the latest detect info and the first face's
     * blendshape JSON, which may be empty.
     */
    public static void fillFaces(BKRenderWrapper renderWrapper, HYDetectInfo faceDetectInfo, String bsJson) {

        // Both a null detect info and a null face array count as zero faces; otherwise the
        // detector's reported count is used.
        int faceCount = faceDetectInfo == null || faceDetectInfo.hFaces == null ? 0 : faceDetectInfo.hFaceCount;
        HBKFace[] bkFaces;
        if (faceCount > 0) {
            // Exactly one face is built even when more are detected.
            bkFaces = new HBKFace[1];
            for (int faceIndex = 0; faceIndex < 1; faceIndex++) {
                if (bkFaces[faceIndex] == null) {
                    bkFaces[faceIndex] = new HBKFace();

                    if (bkFaces[faceIndex].points106 == null) {
                        // Point buffers hold interleaved x and y, so 106 points need 212 floats,
                        // 134 extra points need 268, and so on.
                        bkFaces[faceIndex].points106 = new float[106 * 2];
                    }
                    if (bkFaces[faceIndex].eyeballCenterPoints2 == null) {
                        bkFaces[faceIndex].eyeballCenterPoints2 = new float[2 * 2];
                    }
                    if (bkFaces[faceIndex].eyeballContourPoints38 == null) {
                        bkFaces[faceIndex].eyeballContourPoints38 = new float[38 * 2];
                    }
                    if (bkFaces[faceIndex].extraFacePoints == null) {
                        bkFaces[faceIndex].extraFacePoints = new float[134 * 2];
                    }
                }

                float[] points = bkFaces[faceIndex].getPoints106();

                HYFace106 detectFacePoints = faceDetectInfo.hFaces[faceIndex].hFace106Array;
                // The detector's landmark array must hold at least 106 points.
                for (int pointIndex = 0; pointIndex < 106; pointIndex++) {
                    points[pointIndex * 2] = detectFacePoints.hFacePoints[pointIndex].getX();
                    points[pointIndex * 2 + 1] = detectFacePoints.hFacePoints[pointIndex].getY();
                }
                bkFaces[faceIndex].setPoints106(points);

                float[] extrapoints = bkFaces[faceIndex].getExtraFacePoints();

                HYPoint2f detectExtraFacePoints[] = faceDetectInfo.hFaces[faceIndex].hFaceExtraFacePoints;
                // A non-empty extra-point array is read for exactly 134 entries; a missing or
                // empty one clears the field instead.
                if (detectExtraFacePoints != null && detectExtraFacePoints.length > 0) {
                    for (int pointIndex = 0; pointIndex < 134; pointIndex++) {
                        extrapoints[pointIndex * 2] = detectExtraFacePoints[pointIndex].getX();
                        extrapoints[pointIndex * 2 + 1] = detectExtraFacePoints[pointIndex].getY();
                    }
                    bkFaces[faceIndex].setExtraFacePoints(extrapoints);
                } else {
                    bkFaces[faceIndex].setExtraFacePoints(null);
                }

                float[] eyePoints2 = bkFaces[faceIndex].getEyeballCenterPoints2();
                HYPoint2f eyePoints[] = faceDetectInfo.hFaces[faceIndex].hEyeBallCenterPoints;
                // As with the extra points, a non-empty array must hold 2 eyeball centers and 38
                // contour points, or the field is set to null.
                if (eyePoints != null && eyePoints.length > 0) {
                    for (int pointIndex = 0; pointIndex < 2; pointIndex++) {
                        eyePoints2[pointIndex * 2] = eyePoints[pointIndex].getX();
                        eyePoints2[pointIndex * 2 + 1] = eyePoints[pointIndex].getY();
                    }
                    bkFaces[faceIndex].setEyeballCenterPoints2(eyePoints2);
                } else {
                    bkFaces[faceIndex].setEyeballCenterPoints2(null);
                }

                float[] eyeContourPoints38 = bkFaces[faceIndex].getEyeballContourPoints38();

                HYPoint2f eyeContourPoints[] = faceDetectInfo.hFaces[faceIndex].hEyeBallContourPoints;
                if (eyeContourPoints != null && eyeContourPoints.length > 0) {
                    for (int pointIndex = 0; pointIndex < 38; pointIndex++) {
                        eyeContourPoints38[pointIndex * 2] = eyeContourPoints[pointIndex].getX();
                        eyeContourPoints38[pointIndex * 2 + 1] = eyeContourPoints[pointIndex].getY();
                    }
                    bkFaces[faceIndex].setEyeballContourPoints38(eyeContourPoints38);
                } else {
                    bkFaces[faceIndex].setEyeballContourPoints38(null);
                }

                HYRect faceRectF = faceDetectInfo.hFaces[faceIndex].hFace106Array.hFaceRect;
                RectF rect = null;
                if (faceRectF != null) {
                    rect = new RectF(faceRectF.hLeft, faceRectF.hTop, faceRectF.hRight, faceRectF.hBottom);
                }
                bkFaces[faceIndex].setRect(rect);

                // These detector angles stand unless a blendshape JSON with pose data replaces
                // them below.
                bkFaces[faceIndex].setYaw(faceDetectInfo.hFaces[faceIndex].hFace106Array.hYaw);
                bkFaces[faceIndex].setPitch(faceDetectInfo.hFaces[faceIndex].hFace106Array.hPitch);
                bkFaces[faceIndex].setRoll(faceDetectInfo.hFaces[faceIndex].hFace106Array.hRoll);
                bkFaces[faceIndex].setFaceId(faceDetectInfo.hFaces[faceIndex].hFace106Array.hFaceID);

                if (!TextUtils.isEmpty(bsJson)) {
                    JSONObject bsItem = null;
                    try {
                        JSONObject json = new JSONObject(bsJson);
                        // The "data" field may be an array, in which case its last entry is used,
                        // or a single object.
                        JSONArray bsItems = json.optJSONArray("data");
                        if (bsItems != null && bsItems.length() > 0) {
                            bsItem = bsItems.optJSONObject(bsItems.length() - 1);
                        } else {
                            bsItem = json.optJSONObject("data");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ThrottledLog.logf("virtual_detect", 10 * 1000, TAG,
                                "onDriverModelBS:rollDou, Exception %s", e.getMessage());
                        // A parse failure returns before setFaces, so the wrapper receives no new
                        // faces for this frame.
                        return;
                    }
                    if (bsItem != null) {
                        // Missing keys fall back to yaw -3.8, pitch -0.5 and roll -90.
                        float yaw = (float) bsItem.optDouble("yaw", -3.8f);
                        float pitch = (float) bsItem.optDouble("pitch", -0.5);
                        float roll = (float) bsItem.optDouble("roll", -90);
                        pitch = -pitch;
                        // Roll is shifted by 90 degrees in portrait and then negated. The default
                        // -90 becomes 0 in portrait and 90 in landscape, and a roll of 20 in
                        // landscape becomes -20.
                        if (!isLandscape()) {
                            roll += 90;
                        }
                        roll = -roll;
                        bkFaces[faceIndex].setYaw(-yaw);
                        bkFaces[faceIndex].setPitch(pitch);
                        bkFaces[faceIndex].setRoll(roll);
                    }
                }
                ThrottledLog.logf("virtual_detect3DBK", 10 * 1000, TAG,
                        "from-3dbk-points-modify:rollDou%s, pitchDou%s, yawDou%s",
                        bkFaces[faceIndex].roll, bkFaces[faceIndex].pitch, bkFaces[faceIndex].yaw);
            }
        } else {
            // faceCount is 0 here, so an empty, non-null array is set.
            bkFaces = new HBKFace[faceCount];
        }
        renderWrapper.setFaces(bkFaces);

        if (bkFaces.length >= 1) {
            ThrottledLog.logf(TAG, 10 * 1000, TAG,
                    "from-3dbk-points-result:rollDou%s, pitchDou%s, yawDou%s",
                    bkFaces[0].roll, bkFaces[0].pitch, bkFaces[0].yaw);
        }
    }
}
