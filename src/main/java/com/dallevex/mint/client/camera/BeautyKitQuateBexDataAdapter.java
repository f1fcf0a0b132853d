/*
 * Converts detector output held in HYDetectInfo into the beauty kit's own structures and hands
 * them to the BKRenderWrapper inside a BKRenderWrapperImpl. setDetectResultData picks one
 * converter from a bit-flag data type, while setGestureData handles hand data on its own and
 * returns the detected hand action. Each converter builds fresh arrays on every call and copies
 * points into flat interleaved x,y or x,y,z float arrays. Most converters end with a single setter
 * call on the wrapper, passing null when nothing was detected; cartoon data instead goes to the
 * wrapper's cartoon face effect. Render wrappers of any other type are ignored.
 */
package com.dallevex.mint.client.camera;

import android.graphics.RectF;

import com.dallevex.ai.adapt.DetectInfo.HYBlendShape;
import com.dallevex.ai.adapt.DetectInfo.HYBodyInfo;
import com.dallevex.ai.adapt.DetectInfo.HYCartoonImageInfo;
import com.dallevex.ai.adapt.DetectInfo.HYDetectInfo;
import com.dallevex.ai.adapt.DetectInfo.HYFace106;
import com.dallevex.ai.adapt.DetectInfo.HYFaceMesh;
import com.dallevex.ai.adapt.DetectInfo.HYHandInfo;
import com.dallevex.ai.adapt.DetectInfo.HYPoint2f;
import com.dallevex.ai.adapt.DetectInfo.HYRect;
import com.dallevex.ai.adapt.DetectInfo.HYSegmentInfo;
import com.dallevex.beautykit.BKRenderWrapper;
import com.dallevex.beautykit.HBK3DFace;
import com.dallevex.beautykit.HBKBodyInfo;
import com.dallevex.beautykit.HBKCorners;
import com.dallevex.beautykit.HBKFace;
import com.dallevex.beautykit.HBKFaceBlendingEffect;
import com.dallevex.beautykit.HBKHandInfo;
import com.dallevex.beautykit.HBKImageInfo;
import com.dallevex.mint.filter.api.beatuty.IBKRenderWrapper;
import com.dallevex.mint.filter.beauty.BKRenderWrapperImpl;
import com.dallevex.mint.filter.manager.datawrapper.IBeautyKitQuateBexDataAdapter;

public class BeautyKitQuateBexDataAdapter implements IBeautyKitQuateBexDataAdapter {

    /**
     * Dispatches on one data type value per call; a type missing from the switch, or an inner
     * BKRenderWrapper that is null, does nothing. The five segmentation types share
     * getHBKSegmentImageInfo, which uses the same type value to choose the mask field, so each
     * value here must also appear as a case there.
     */
    @Override
    public void setDetectResultData(int dataType, IBKRenderWrapper IBKRenderWrapper, HYDetectInfo detectInfo) {
        if (IBKRenderWrapper instanceof BKRenderWrapperImpl) {
            BKRenderWrapperImpl renderWrapper = (BKRenderWrapperImpl) IBKRenderWrapper;
            BKRenderWrapper bkRenderWrapper = renderWrapper.getBKRenderWrapper();
            if (bkRenderWrapper == null) {
                return;
            }
            switch (dataType) {
                case 1: // face key points
                    setFaceData(bkRenderWrapper, detectInfo);
                    break;
                case 128: // cartoon style
                    // Cartoon data goes to the wrapper's cartoon face effect rather than to
                    // bkRenderWrapper, but it still only runs after the null check above.
                    setCartoonInfo(renderWrapper.mCartoonFaceEffect, detectInfo);
                    break;
                case 32: // body key points
                    setBodyKeyPointsData(bkRenderWrapper, detectInfo);
                    break;
                case 512: // 3D face mesh
                    setFace3DData(bkRenderWrapper, detectInfo);
                    break;
                case 4: // expression
                    setExpressionData(bkRenderWrapper, detectInfo);
                    break;
                case 16: // body segmentation
                    bkRenderWrapper.setBodySegmentInfo(getHBKSegmentImageInfo(dataType, detectInfo));
                    break;
                case 1024: // hair segmentation
                    bkRenderWrapper.setHairSegmentInfo(getHBKSegmentImageInfo(dataType, detectInfo));
                    break;
                case 4096: // face occlusion segmentation
                    bkRenderWrapper.setFaceOcclusionSegmentInfo(getHBKSegmentImageInfo(dataType, detectInfo));
                    break;
                case 2048: // hand segmentation
                    bkRenderWrapper.setHandSegmentInfo(getHBKSegmentImageInfo(dataType, detectInfo));
                    break;
                case 8192: // skin segmentation
                    bkRenderWrapper.setDorreRixInfo(getHBKSegmentImageInfo(dataType, detectInfo));
                    break;
            }
        }
    }

    /**
     * Builds one HBKFace per detected face, hFaceCount of them, and passes null when detectInfo,
     * its hFaces or the count is missing or zero. hFaces must hold at least hFaceCount entries,
     * each with a non-null hFace106Array.
     */
    public void setFaceData(BKRenderWrapper bkRenderWrapper, HYDetectInfo detectInfo) {
        HBKFace[] face = null;
        int count = 0;
        if (detectInfo != null && detectInfo.hFaces != null) {
            count = detectInfo.hFaceCount;
        }
        if (count > 0) {
            face = new HBKFace[count];
            for (int i = 0; i < count; i++) {
                // Always true on a freshly allocated array; the nested checks then allocate flat
                // buffers for 106, 2, 38 and 134 points at two floats each, so 106 points give 212
                // floats.
                if (face[i] == null) {
                    face[i] = new HBKFace();
                    if (face[i].points106 == null) {
                        face[i].points106 = new float[106 * 2];
                    }

                    if (face[i].eyeballCenterPoints2 == null) {
                        face[i].eyeballCenterPoints2 = new float[2 * 2];
                    }

                    if (face[i].eyeballContourPoints38 == null) {
                        face[i].eyeballContourPoints38 = new float[38 * 2];
                    }

                    if (face[i].extraFacePoints == null) {
                        face[i].extraFacePoints = new float[134 * 2];
                    }
                }

                HBKFace hbkface = face[i];

                float points106[] = hbkface.getPoints106();
                HYFace106 hFace = detectInfo.hFaces[i].hFace106Array;
                // Interleaves coordinates so that point j lands at 2*j for x and 2*j+1 for y;
                // point 5 fills indices 10 and 11.
                for (int j = 0; j < 106; j++) {
                    points106[2 * j] = hFace.hFacePoints[j].getX();
                    points106[2 * j + 1] = hFace.hFacePoints[j].getY();
                }
                hbkface.setPoints106(points106);
                // Score and visibility points are written back from the new HBKFace itself, so
                // nothing from the detector feeds these two fields.
                hbkface.setScore(hbkface.score);
                hbkface.setVisibilityPoints(hbkface.visibilityPoints);
                float extraFacePoints[] = hbkface.getExtraFacePoints();
                HYPoint2f[] extra = detectInfo.hFaces[i].hFaceExtraFacePoints;

                // A non-empty extra array is read for exactly 134 points, so the detector must
                // supply at least that many; an empty or null array sets the field to null rather
                // than leaving zeros.
                if (extra != null && extra.length > 0) {
                    for (int j = 0; j < 134; j++) {
                        extraFacePoints[2 * j] = extra[j].getX();
                        extraFacePoints[2 * j + 1] = extra[j].getY();
                    }
                    hbkface.setExtraFacePoints(extraFacePoints);
                } else {
                    hbkface.setExtraFacePoints(null);
                }

                float eyeballCenterPoints2[] = hbkface.getEyeballCenterPoints2();
                HYPoint2f[] eyeball = detectInfo.hFaces[i].hEyeBallCenterPoints;
                // Same pattern for the two eyeball centres: at least two points are needed when
                // the array is non-empty, and otherwise the field is set to null.
                if (eyeball != null && eyeball.length > 0) {
                    for (int j = 0; j < 2; j++) {
                        eyeballCenterPoints2[2 * j] = eyeball[j].getX();
                        eyeballCenterPoints2[2 * j + 1] = eyeball[j].getY();
                    }
                    hbkface.setEyeballCenterPoints2(eyeballCenterPoints2);
                } else {
                    hbkface.setEyeballCenterPoints2(null);
                }

                float eyeballContourPoints38[] = hbkface.getEyeballContourPoints38();
                HYPoint2f[] eyeBall38 = detectInfo.hFaces[i].hEyeBallContourPoints;
                // Same pattern for the eyeball contour, which reads exactly 38 points.
                if (eyeBall38 != null && eyeBall38.length > 0) {
                    for (int j = 0; j < 38; j++) {
                        eyeballContourPoints38[2 * j] = eyeBall38[j].getX();
                        eyeballContourPoints38[2 * j + 1] = eyeBall38[j].getY();
                    }
                    hbkface.setEyeballContourPoints38(eyeballContourPoints38);
                } else {
                    hbkface.setEyeballContourPoints38(null);
                }
                HYRect rect = detectInfo.hFaces[i].hFace106Array.hFaceRect;
                // A missing face rectangle passes null to setRect; RectF takes left, top, right,
                // bottom, which match the detector's edges directly.
                RectF r = null;
                if (rect != null) {
                    r = new RectF(rect.hLeft, rect.hTop, rect.hRight, rect.hBottom);
                }
                hbkface.setRect(r);

                hbkface.setYaw(detectInfo.hFaces[i].hFace106Array.hYaw);
                hbkface.setPitch(detectInfo.hFaces[i].hFace106Array.hPitch);
                hbkface.setRoll(detectInfo.hFaces[i].hFace106Array.hRoll);
                hbkface.setFaceId(detectInfo.hFaces[i].hFace106Array.hFaceID);
            }
        }
        // Called even when no faces were found, in which case face is null.
        bkRenderWrapper.setFaces(face);

    }

    /**
     * Converts up to hFace3DCount face meshes into HBK3DFace objects for set3DFaceMesh. A null
     * mesh stops the loop, leaving that entry and every later entry null.
     */
    private void setFace3DData(BKRenderWrapper bkRenderWrapper, HYDetectInfo detectInfo) {

        int faceNum = detectInfo != null ? detectInfo.hFace3DCount : 0;
        HBK3DFace face[] = null;
        if (faceNum != 0) {
            face = new HBK3DFace[faceNum];
            for (int i = 0; i < faceNum; i++) {
                HYFaceMesh faceMesh = detectInfo.hFace3DMesh[i];
                if (faceMesh == null) {
                    break;
                }
                if (face[i] == null) {
                    face[i] = new HBK3DFace();
                }

                int vertexCount = faceMesh.hVertexCount;
                // Triangle count comes from the index array length, while vertex count is taken
                // from hVertexCount and must not exceed the lengths of hVertexs or hTextureCoords.
                int triangleCount = faceMesh.hTriangleIndices != null ? faceMesh.hTriangleIndices.length : 0;
                face[i].setTriangleCount(triangleCount);
                face[i].setVertexCount(vertexCount);

                float faceTransform[] = faceMesh.hFaceTransM;
                // Null matrices are skipped, so their setters are not called for this face.
                if (faceTransform != null) {
                    face[i].setFaceTransform(faceTransform);
                }

                float worldMatrix[] = faceMesh.hProjectM;
                if (worldMatrix != null) {
                    face[i].setProjM(worldMatrix);
                }

                float viewMatrix[] = faceMesh.hViewM;
                if (viewMatrix != null) {
                    face[i].setViewM(viewMatrix);
                }


                float[] positionsF = new float[vertexCount * 3];
                // Texture coordinates use a stride of three like positions, with the third slot
                // fixed at 0; vertex 2 writes u, v, 0 at indices 6, 7, 8.
                float[] uvsF = new float[vertexCount * 3];
                short[] trianglesShort = new short[triangleCount * 3];

                for (int j = 0; j < vertexCount; j++) {
                    positionsF[j * 3 + 0] = faceMesh.hVertexs[j].x;
                    positionsF[j * 3 + 1] = faceMesh.hVertexs[j].y;
                    positionsF[j * 3 + 2] = faceMesh.hVertexs[j].z;

                    uvsF[j * 3 + 0] = faceMesh.hTextureCoords[j].x;
                    uvsF[j * 3 + 1] = faceMesh.hTextureCoords[j].y;
                    uvsF[j * 3 + 2] = 0.0f;

                }
                for (int j = 0; j < triangleCount; j++) {
                    // Indices are narrowed to short, so any index above 32767 wraps to a negative
                    // value; meshes must stay within that range.
                    trianglesShort[j * 3 + 0] = (short) faceMesh.hTriangleIndices[j].x;
                    trianglesShort[j * 3 + 1] = (short) faceMesh.hTriangleIndices[j].y;
                    trianglesShort[j * 3 + 2] = (short) faceMesh.hTriangleIndices[j].z;
                }
                face[i].setVertexs(positionsF);
                face[i].setTextureCoords(uvsF);
                face[i].setTriangleIndices(trianglesShort);
                face[i].setAlignM(faceMesh.hAlignM);
            }
        }
        // When the first mesh was null the loop broke before filling anything, so an array of only
        // nulls is replaced by null.
        if (null != face && face.length > 0 && null == face[0])
            face = null;
        bkRenderWrapper.set3DFaceMesh(face);
    }

    /**
     * Only the first detected face carries expression data: a one-element HBK3DFace array is built
     * from the blend shape of hFaces[0] and passed to set3DFace, or null is passed when there are
     * no faces.
     */
    private void setExpressionData(BKRenderWrapper bkRenderWrapper, HYDetectInfo detectInfo) {
        HBK3DFace face[] = null;
        if (detectInfo != null && detectInfo.hFaces != null && detectInfo.hFaces.length > 0) {
            face = new HBK3DFace[1];
            for (int i = 0; i < 1; i++) {
                if (face[i] == null) {
                    face[i] = new HBK3DFace();
                }

                HBK3DFace face3D = face[i];
                HYBlendShape blendShape = detectInfo.hFaces[0].hFaceAnimationBlendShape;

                if (blendShape != null) {
                    // Exactly 52 weights are copied, so blendShapeWeight needs at least 52
                    // entries; blendShapePose supplies pitch, yaw and roll at indices 0, 1 and 2.
                    face3D.mBlendshapeCount = 52;
                    face3D.mBlendShapes = new float[52];

                    for (int j = 0; j < 52; j++) {
                        face3D.mBlendShapes[j] = blendShape.blendShapeWeight[j];
                    }
                    face3D.pitch = blendShape.blendShapePose[0];
                    face3D.yaw = blendShape.blendShapePose[1];
                    face3D.roll = blendShape.blendShapePose[2];
                } else {
                    // Without blend shapes the face is still sent, with a zero count and no
                    // weights array assigned.
                    face3D.mBlendshapeCount = 0;
                }
            }
        }
        bkRenderWrapper.set3DFace(face);

    }

    /**
     * Converts only the first hand into one HBKHandInfo, passes it to setHandInfo, and returns its
     * action code. Returns 0 when the wrapper is of another type, the inner wrapper is null or no
     * hand is present; in the no-hand case setHandInfo receives null.
     */
    @Override
    public int setGestureData(IBKRenderWrapper IBKRenderWrapper, HYDetectInfo detectInfo) {
        int action = 0;
        if (IBKRenderWrapper instanceof BKRenderWrapperImpl) {
            BKRenderWrapperImpl renderWrapper = (BKRenderWrapperImpl) IBKRenderWrapper;
            BKRenderWrapper bkRenderWrapper = renderWrapper.getBKRenderWrapper();
            if (bkRenderWrapper != null) {
                // Only index 0 is read, so a non-null hHands must be non-empty.
                HYHandInfo hYHandInfo = (detectInfo != null && detectInfo.hHands != null) ? detectInfo.hHands[0] : null;
                float hand_rect[] = null;
                float hand_position[] = null;
                float gesture_position[] = null;

                HBKHandInfo hands[] = null;
                if (hYHandInfo != null) {
                    hands = new HBKHandInfo[1];
                    hands[0] = new HBKHandInfo();

                    HYRect hYRect = hYHandInfo.hHandRect;
                    if (hYRect != null) {
                        // The rectangle is stored as x, y, width, height: left 10, top 20, right
                        // 50, bottom 80 become 10, 20, 40, 60.
                        float[] rect = new float[4];
                        rect[0] = hYRect.hLeft;
                        rect[1] = hYRect.hTop;
                        rect[2] = hYRect.hRight - rect[0];
                        rect[3] = hYRect.hBottom - rect[1];
                        hand_rect = rect;
                    }

                    if (hYHandInfo.hExtra2DKeyPoints != null) {
                        // Twenty extra key points are copied into 40 interleaved floats, so
                        // hExtra2DKeyPoints needs at least 20 entries.
                        hand_position = new float[40];
                        for (int i = 0; i < 20; i++) {
                            hand_position[i * 2] = hYHandInfo.hExtra2DKeyPoints[i].x;
                            hand_position[i * 2 + 1] = hYHandInfo.hExtra2DKeyPoints[i].y;
                        }
                    }

                    action = hYHandInfo.hHandAction;
                    if (action != 0) {//非无手势
                        // The gesture position is the first entry of hKeyPoints and is read only
                        // when action is non-zero, so hKeyPoints must then be non-empty.
                        gesture_position = new float[2];
                        gesture_position[0] = hYHandInfo.hKeyPoints[0].x;
                        gesture_position[1] = hYHandInfo.hKeyPoints[0].y;
                    }
                    // Any of the three arrays not filled above is passed as null.
                    hands[0].setHand_rect(hand_rect);
                    hands[0].setHand_position(hand_position);
                    hands[0].setHand_gesture(action);
                    hands[0].setGesture_position(gesture_position);
                }
                bkRenderWrapper.setHandInfo(hands);
            }
        }
        return action;
    }

    /**
     * Picks the mask that matches the segmentation type and wraps its data, size and format in an
     * HBKImageInfo. Returns null for a missing detectInfo, a missing mask or a type not listed
     * below.
     */
    private HBKImageInfo getHBKSegmentImageInfo(int dataType, HYDetectInfo detectInfo) {
        HYSegmentInfo segmentInfo = null;
        HBKImageInfo segment = null;
        switch (dataType) {
            case 16: // body segmentation
                segmentInfo = detectInfo != null ? detectInfo.hBodySegImage : null;
                break;
            case 2048: // hand segmentation
                segmentInfo = detectInfo != null ? detectInfo.hHandSegImage : null;
                break;
            case 1024: // hair segmentation
                segmentInfo = detectInfo != null ? detectInfo.hHairSegImage : null;
                break;
            case 4096: // face occlusion segmentation
                segmentInfo = detectInfo != null ? detectInfo.hFaceSegImage : null;
                break;
            case 8192: // skin segmentation
                segmentInfo = detectInfo != null ? detectInfo.hSkinSegImage : null;
                break;
        }

        if (segmentInfo != null) {
            segment = new HBKImageInfo();
            segment.imageData = segmentInfo.hImageData;
            segment.width = segmentInfo.hWidth;
            segment.height = segmentInfo.hHeight;
            int pMixelFormat = segmentInfo.hPixelFormat;
            // Only face occlusion masks carry corners and an ROI. The eight corner floats are
            // regrouped as pairs (6,7), (0,1), (4,5), (2,3) in HBKCorners argument order, so the
            // array needs at least eight values.
            if (dataType == 4096) {
                float corders[] = segmentInfo.hConers;
                if (corders != null)
                    segment.corners = new HBKCorners(corders[6], corders[7], corders[0], corders[1], corders[4], corders[5], corders[2], corders[3]);
                HYRect hyRect = segmentInfo.hROIRect;
                if (hyRect != null)
                    segment.roiRect = new RectF(hyRect.hLeft, hyRect.hTop, hyRect.hRight, hyRect.hBottom);
            }

            // Only formats 0 and 2 are copied; any other value leaves pixelFormat as HBKImageInfo
            // initialises it.
            switch (pMixelFormat) {
                case 0:
                    segment.pixelFormat = 0;
                    break;
                case 2:
                    segment.pixelFormat = 2;
                    break;
            }
        }

        return segment;
    }

    /**
     * Builds one HBKBodyInfo per entry of hBody. Passes null when detectInfo or hBody is null,
     * while an empty hBody gives an empty array. Each entry needs a non-null hBodyRect and
     * hBodyKeyPoints.
     */
    private void setBodyKeyPointsData(BKRenderWrapper bkRenderWrapper, HYDetectInfo detectInfo) {
        HBKBodyInfo[] body = null;
        HYBodyInfo[] bodys = null;
        if (detectInfo != null)
            bodys = detectInfo.hBody;
        if (bodys != null) {
            body = new HBKBodyInfo[bodys.length];
            for (int k = 0; k < body.length; k++) {
                HBKBodyInfo info = new HBKBodyInfo();
                // The body ID field is filled from hBodyAction as the detector provides it.
                info.setBodyID(bodys[k].hBodyAction);
                info.setKeyPointsCount(bodys[k].hkeyPointsCount);
                HYRect rect = bodys[k].hBodyRect;
                // The ROI is converted to x, y, width, height, the same layout as the hand
                // rectangle.
                info.setRoiRect(new float[]{rect.hLeft, rect.hTop, rect.hRight - rect.hLeft, rect.hBottom - rect.hTop});

                // Key points are counted from the array length, independent of hkeyPointsCount,
                // which is passed on separately.
                int pointsCount = bodys[k].hBodyKeyPoints.length;
                float keyPoints[] = new float[2 * pointsCount];
                for (int i = 0; i < pointsCount; i++) {
                    float x = bodys[k].hBodyKeyPoints[i].x;
                    float y = bodys[k].hBodyKeyPoints[i].y;
                    keyPoints[i * 2] = x;
                    keyPoints[i * 2 + 1] = y;
                }
                info.setKeyPoints(keyPoints);
                body[k] = info;
            }
        }

        bkRenderWrapper.setBodyInfo(body);
    }

    /**
     * Updates the cartoon face effect directly and does nothing without an effect. When detectInfo
     * or its cartoon info is null, the image is reset with null data and zero size; the last
     * argument is 2 on both paths.
     */
    private void setCartoonInfo(HBKFaceBlendingEffect cartoonFaceEffect, HYDetectInfo detectInfo) {
        if (cartoonFaceEffect == null) {
            return;
        }
        HYCartoonImageInfo cartoonImageInfo = null;
        if (detectInfo != null)
            cartoonImageInfo = detectInfo.hCartoonStyleInfo;
        if (cartoonImageInfo != null) {
            if ((cartoonImageInfo.hCartoonImage != null)) {
                cartoonFaceEffect.setFacelImageData(cartoonImageInfo.hCartoonImage.hImageData,
                        cartoonImageInfo.hCartoonImage.hWidth,
                        cartoonImageInfo.hCartoonImage.hHeight,
                        2);
            }
            if (cartoonImageInfo.hCarRect != null) {
                float rect[] = cartoonImageInfo.hCarRect;
                // The eight-float rectangle is regrouped as pairs (0,1), (6,7), (2,3), (4,5) in
                // HBKCorners argument order, which differs from the order used for occlusion mask
                // corners.
                cartoonFaceEffect.setFacePosition(new HBKCorners(rect[0], rect[1], rect[6], rect[7], rect[2], rect[3], rect[4], rect[5]));
            }

        } else {
            cartoonFaceEffect.setFacelImageData(null, 0, 0, 2);
        }
    }
}
