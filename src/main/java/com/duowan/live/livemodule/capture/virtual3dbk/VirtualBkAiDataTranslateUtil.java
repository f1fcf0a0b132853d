/*
 * Converts one frame of face-detection output into the beauty-kit face format and hands it to a
 * BKRenderWrapper. setFaceData copies the first detected face's 106 landmarks, the optional 134
 * extra points, the pupil centres and the pupil contour into a new HBKFace, along with the face
 * rect and the yaw, pitch and roll angles. When an angle string is supplied, the roll, pitch and
 * yaw in its JSON replace the detector's angles. The roll adjustment is chosen by isLand from the
 * app's current orientation. The resulting array, which may be empty, is passed to setFaces.
 */
package com.duowan.live.livemodule.capture.virtual3dbk;

import android.content.res.Configuration;
import android.graphics.RectF;
import android.text.TextUtils;

import com.dallevex.mint.common.logutils.TimeLogUtil;
import com.dallevex.ai.adapt.DetectInfo.HYDetectInfo;
import com.dallevex.ai.adapt.DetectInfo.HYFace106;
import com.dallevex.ai.adapt.DetectInfo.HYPoint2f;
import com.dallevex.ai.adapt.DetectInfo.HYRect;
import com.dallevex.beautykit.BKRenderWrapper;
import com.dallevex.beautykit.HBKFace;
import com.dallevex.mint.common.base.MintConfig;

import org.json.JSONArray;
import org.json.JSONObject;

public class VirtualBkAiDataTranslateUtil {

    private static final String TAG = "VirtualBkAiDataTranslat";

    /**
     * faceCount is 0 when dataOut or its face array is null, which sends control to the else
     * branch. Otherwise only index 0 of dataOut.hFaces is read, so at most one face reaches the
     * renderer, whatever hFaceCount says.
     */
    public static void setFaceData(BKRenderWrapper bkRenderWrapper,  HYDetectInfo dataOut, String rollDou) {
        int faceCount = (dataOut != null && dataOut.hFaces != null) ? dataOut.hFaceCount : 0;
        HBKFace[] hbkFaces = null;
        if (faceCount > 0) {
            hbkFaces = new HBKFace[1];
            for (int i = 0; i < 1; ++i) {
                if (hbkFaces[i] == null) {
                    hbkFaces[i] = new HBKFace();
                    // Each buffer holds interleaved x,y floats, so n points need n * 2 floats. The
                    // pupil contour buffer is 19 * 2 * 2 = 76 floats, which fits the 38 points
                    // copied below.
                    if (hbkFaces[i].points106 == null) {
                        hbkFaces[i].points106 = new float[106 * 2];
                    }

                    if (hbkFaces[i].eyeballCenterPoints2 == null) {
                        hbkFaces[i].eyeballCenterPoints2 = new float[2 * 2];
                    }
                    if (hbkFaces[i].eyeballContourPoints38 == null) {
                        hbkFaces[i].eyeballContourPoints38 = new float[19 * 2 * 2];
                    }

                    if (hbkFaces[i].extraFacePoints == null) {
                        hbkFaces[i].extraFacePoints = new float[134 * 2];
                    }
                }

                // 106点
                float[] points106Array = hbkFaces[i].getPoints106();
                HYFace106 hyFace106 = dataOut.hFaces[i].hFace106Array;
                // Point j is written to slots 2j and 2j+1; for example, point 3 fills indices 6
                // and 7.
                for (int j = 0; j < 106; ++j) {
                    points106Array[j * 2] = hyFace106.hFacePoints[j].getX();
                    points106Array[j * 2 + 1] = hyFace106.hFacePoints[j].getY();
                }
                // 设置点
                hbkFaces[i].setPoints106(points106Array);

                // 134点
                float[] extraPointsArray = hbkFaces[i].getExtraFacePoints();
                HYPoint2f[] hyPoint2fArray = dataOut.hFaces[i].hFaceExtraFacePoints;
                // An absent or empty extra-point array sets the face's extra points to null
                // instead of keeping the buffer. The two pupil blocks below follow the same rule.
                if (hyPoint2fArray != null && hyPoint2fArray.length > 0) {
                    for (int j = 0; j < 134; ++j) {
                        extraPointsArray[j * 2] = hyPoint2fArray[j].getX();
                        extraPointsArray[j * 2 + 1] = hyPoint2fArray[j].getY();
                    }
                    hbkFaces[i].setExtraFacePoints(extraPointsArray);
                } else {
                    hbkFaces[i].setExtraFacePoints(null);
                }

                // 瞳孔
                float[] eyeballCenterArray = hbkFaces[i].getEyeballCenterPoints2();
                HYPoint2f[] hyPoint2f = dataOut.hFaces[i].hEyeBallCenterPoints;
                if (hyPoint2f != null && hyPoint2f.length > 0) {
                    for (int j = 0; j < 2; ++j) {
                        eyeballCenterArray[j * 2] = hyPoint2f[j].getX();
                        eyeballCenterArray[j * 2 + 1] = hyPoint2f[j].getY();
                    }
                    hbkFaces[i].setEyeballCenterPoints2(eyeballCenterArray);
                } else {
                    hbkFaces[i].setEyeballCenterPoints2(null);
                }

                // 瞳孔轮廓点 38个
                float[] eyeballContourArray = hbkFaces[i].getEyeballContourPoints38();
                HYPoint2f[] hyPoint2fArray38 = dataOut.hFaces[i].hEyeBallContourPoints;
                if (hyPoint2fArray38 != null && hyPoint2fArray38.length > 0) {
                    for (int j = 0; j < 38; ++j) {
                        eyeballContourArray[j * 2] = hyPoint2fArray38[j].getX();
                        eyeballContourArray[j * 2 + 1] = hyPoint2fArray38[j].getY();
                    }
                    hbkFaces[i].setEyeballContourPoints38(eyeballContourArray);
                } else {
                    hbkFaces[i].setEyeballContourPoints38(null);
                }


                // A null rect from the detector is passed on as a null RectF.
                HYRect face106Rect = dataOut.hFaces[i].hFace106Array.hFaceRect;
                RectF bkRectF = null;
                if (face106Rect != null) {
                    bkRectF = new RectF(face106Rect.hLeft,
                            face106Rect.hTop,
                            face106Rect.hRight,
                            face106Rect.hBottom);
                }
                hbkFaces[i].setRect(bkRectF);
                // These detector angles survive only when rollDou is empty; otherwise the block
                // below overwrites all three.
                hbkFaces[i].setYaw(dataOut.hFaces[i].hFace106Array.hYaw);
                hbkFaces[i].setPitch(dataOut.hFaces[i].hFace106Array.hPitch);
                hbkFaces[i].setRoll(dataOut.hFaces[i].hFace106Array.hRoll);
                hbkFaces[i].setFaceId(dataOut.hFaces[i].hFace106Array.hFaceID);

                if (!TextUtils.isEmpty(rollDou)) {

                    JSONObject json;
                    float rollJson;
                    float pitchJson;
                    float yawJson;
                    try {
                        JSONObject jsonObject = new JSONObject(rollDou);
                        // "data" may be an array, in which case its last element is used, or a
                        // single object. If neither yields an object, an empty one is used, so
                        // every angle falls back to its default.
                        JSONArray dataArr = jsonObject.optJSONArray("data");
                        if (dataArr != null && dataArr.length() > 0) {
                            json = dataArr.optJSONObject(dataArr.length() -1);
                        } else {
                            json = jsonObject.optJSONObject("data");
                        }
                        if (json == null) {
                            json = new JSONObject();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        TimeLogUtil.info("virtual_detect", 10000L, TAG,
                                "onDriverModelBS:rollDou, Exception %s", e.getMessage());
                        return;
                    }
                    // Missing keys take the given defaults, and yaw is negated on read. Trace in
                    // portrait with roll 10, pitch 5, yaw 5: the result is roll -(10+90) = -100,
                    // pitch -5, yaw -5. In landscape the roll is -10. With every key missing in
                    // portrait, the result is roll -(-90+90) = 0, pitch 0.5, yaw 3.8.
                    rollJson = (float) json.optDouble("roll", -90);
                    pitchJson = (float) json.optDouble("pitch", -0.5f);
                    yawJson = -(float) json.optDouble("yaw", -3.8f);


                    float pitch = pitchJson;
                    float yaw = yawJson;
                    pitch = -pitch;

                    float roll = rollJson;
                    if (!isLand()) {
                        roll += 90;
                    }
                    roll = -roll;

                    hbkFaces[i].setYaw(yaw);
                    hbkFaces[i].setPitch(pitch);
                    hbkFaces[i].setRoll(roll);
                }
                TimeLogUtil.info("virtual_detect3DBK", (long)(10 * 1000), TAG, "from-3dbk-points-modify:rollDou%s, pitchDou%s, yawDou%s",
                        hbkFaces[i].roll, hbkFaces[i].pitch, hbkFaces[i].yaw);
            }
        } else {
            // With no faces this builds a zero-length array, so setFaces receives an empty array
            // rather than null.
            hbkFaces = new HBKFace[faceCount];
        }

        bkRenderWrapper.setFaces(hbkFaces);
        if (hbkFaces != null && hbkFaces.length >= 1) {
            HBKFace face = hbkFaces[0];
            TimeLogUtil.info(TAG, (long)(10 * 1000), TAG, "from-3dbk-points-result:rollDou%s, pitchDou%s, yawDou%s",
                    face.roll, face.pitch, face.yaw);
        }


    }

    /**
     * Reports landscape only when the app context and its configuration both exist and the
     * orientation is ORIENTATION_LANDSCAPE. Any missing piece counts as portrait, which makes
     * setFaceData add 90 to the roll.
     */
    private static boolean isLand() {
        if (MintConfig.getInstance().getAppContext() == null) {
            return false;
        }

        Configuration configuration = MintConfig.getInstance().getAppContext().getResources().getConfiguration();
        if (configuration == null) {
            return false;
        }
        return configuration.orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

}
