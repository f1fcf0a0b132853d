/*
 * Callback that receives face detection results as STFaceData.
 */
package com.dallevex.nimogameassist.beauty.view;

import com.dallevex.mint.quatebex.api.facedetect.STFaceData;

/**
 * 人脸检测的回调
 */
public interface FaceDetectResultListener {

    void onFaceResult(STFaceData data);
}
